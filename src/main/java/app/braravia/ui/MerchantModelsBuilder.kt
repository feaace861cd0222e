/*
 * Fills an Epoxy controller with one voucher row per merchant, in list order. Texts are localized
 * with the fragment's current language. A click logs an analytics event, then opens the merchant's
 * detail screen with a shared-element transition from the tapped view. Used as a function value,
 * so a controller's build step can just invoke it.
 */
package app.braravia.ui

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.analytics.AnalyticsEvent
import app.offers5.getLocalizedText
import com.airbnb.epoxy.EpoxyController
import logging.Logger2
import mobi.foo.zain.R
import org.valnovik.app.domain.models.braravia.Merchant
import org.valnovik.app.ui.braravia.details.BraraviaDetailActivity
import org.valnovik.app.ui.braravia.models.BraraviaSubDetailModel_

class MerchantModelsBuilder(
    private val merchants: List<Merchant>,
    private val fragment: BraraviaSubFragment,
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        merchants.forEach { merchant ->
            BraraviaSubDetailModel_().apply {
                // Epoxy diffs rows by this id, so each merchant's shortName keys its row across
                // rebuilds.
                id(merchant.shortName)
                offerId(merchant.shortName)

                // A merchant with no name shows an empty label rather than failing; the same holds
                // for the offers text below.
                offerName(
                    merchant.name?.getLocalizedText(
                        fragment.currentLang
                    ) ?: "",
                )

                icon(merchant.iconImage)

                discountLabel(
                    merchant.offers?.getLocalizedText(
                        fragment.currentLang
                    ) ?: "",
                )

                // The transition name comes from a string resource, so the detail screen must use
                // the same name for the animation to match.
                clickOnItem { view: View, id: String ->
                    val activityOptionsCompat: ActivityOptionsCompat =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            fragment.requireActivity(),
                            view,
                            fragment.getString(R.string.braravia_transition_name)
                        )

                    // The event is tracked before navigation, so it is recorded even if starting
                    // the activity fails.
                    fragment.trackingManager.trackEvent(AnalyticsEvent.DIGITAL_VOUCHER_SELECTED)

                    fragment.startActivity(
                        BraraviaDetailActivity.createIntent(
                            fragment.requireContext(),
                            fragment.msisdn,
                            fragment.governorateShortName,
                            id,
                        ),
                        activityOptionsCompat.toBundle(),
                    )
                    Logger2.logd("Offer with id $id clicked")
                }
            }.also(controller::add)
        }
    }
}
