/*
 * Handles a tap on a merchant offer in the list. It clears the fragment's search, tracks an
 * analytics event and starts the offer detail activity. The launch uses a shared-element
 * transition from the tapped view. The detail screen gets the fragment's msisdn, its governorate
 * short name and the tapped id through string-keyed extras.
 */
package merchantoffers

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import mobi.foo.zain.R
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailActivity
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersFragment
import logging.Logger2
import app.analytics.AnalyticsEvent

class OpenMerchantOfferAction(
    private val fragment: MerchantOffersFragment
) : (View, String) -> Unit {
    override fun invoke(view: View, id: String) {
        fragment.clearSearch()

        // The shared-element transition pairs the tapped view with the detail screen through the
        // braravia_transition_name string, so both sides must use it.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            fragment.requireActivity(),
            view,
            fragment.getString(R.string.braravia_transition_name)
        )
        fragment.trackingManager.trackEvent(AnalyticsEvent.MERCHANT_OFFER_SELECTED)
        // requireContext and requireActivity throw if the fragment is not attached, so this action
        // must run only while it is.
        fragment.requireContext().run {
            // The extra keys are plain strings, so the detail activity has to read exactly these
            // names; the id argument is sent under ARG_MERCHANT_SHORTNAME.
            fragment.startActivity(
                Intent(
                    this,
                    BraraviaMerchantOfferDetailActivity::class.java
                )
                    .putExtra("ARG_MSISDN", fragment.msisdn)
                    .putExtra(
                        "ARG_GOVERNORATE_SHORTNAME",
                        fragment.governorateShortName
                    )
                    .putExtra(
                        "ARG_MERCHANT_SHORTNAME",
                        id
                    ),
                options.toBundle()
            )
        }
        Logger2.d("Offer with id $id clicked")
    }
}
