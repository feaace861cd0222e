/*
 * Builds one Epoxy row per governorate and sends each row's click either to a notice dialog or to
 * a fragment swap. The class is itself a function of EpoxyController, so the list builder passes
 * the controller in and each governorate becomes a model added in list order. Labels and
 * navigation read the host fragment's language, msisdn, subtype and fragment manager, so that
 * fragment must be attached when rows are built or clicked.
 */
package app.briverel

import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.analytics.AnalyticsEvent
import app.braravia.ui.BraraviaSubFragment
import app.offers2.OfferFeature
import app.offers5.getLocalizedText
import com.airbnb.epoxy.EpoxyController
import dialog.CustomDialog
import logging.Logger2
import mobi.foo.zain.R
import org.valnovik.app.domain.models.braravia.Governorate
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersFragment
import org.valnovik.app.ui.braravia.models.BraraviaGovernorateModel_

class GovernorateModelsBuilder(
    private val governorates: List<Governorate>,
    private val fragment: BraraviaGovernorateFragment
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        governorates.forEach { governorate ->
            BraraviaGovernorateModel_().apply {
                // Epoxy tracks rows by this id across rebuilds, so each governorate's shortName
                // should be distinct within the list.
                id(governorate.shortName)
                governorateId(governorate.shortName)
                // A missing name renders as an empty label rather than null.
                governorateName(governorate.name?.getLocalizedText(this@GovernorateModelsBuilder.fragment.currentLang).orEmpty())
                // The merchant count label appears only when the count is present; a count of 0
                // still shows, and only null skips it.
                governorate.merchants?.let { merchants ->
                    merchantLabel(this@GovernorateModelsBuilder.fragment.getString(R.string.braravia_governorate_list_lbl_merchants,
                        merchants))
                }
                clickOnItem {
                    Logger2.logInfo("Governorate with id $it clicked")
                    fragment.trackingManager.trackEvent(AnalyticsEvent.GOVERNORATE_SELECTED)
                    // Navigation is allowed only for a positive count: merchants = null or 0 opens
                    // the notice dialog, while merchants = 3 falls through to the subtype branch.
                    if (governorate.merchants == null || governorate.merchants!! <= 0L) {
                        CustomDialog().run {
                            this.arguments = bundleOf(
                                "title.text" to fragment.getString(R.string.braravia_governorate_list_no_merchants_popup_title),
                                "body.text" to fragment.getString(R.string.braravia_governorate_list_no_merchants_popup_body),
                                "positive.text" to fragment.getString(R.string.general_ok)
                            )
                            positiveClickListener = PopupClickListener()
                            // The dialog can be dismissed without pressing OK.
                            isCancelable = true
                            show(fragment.parentFragmentManager, CustomDialog::class.java.simpleName)
                        }
                    } else {
                        // Only the two subtypes below navigate; any other subtype makes a
                        // positive-count click do nothing beyond the log and tracking event.
                        when(fragment.subtype) {
                            OfferFeature.DIGITAL_VOUCHERS -> {
                                val name = governorate.name
                                val nameStr = name?.getLocalizedText(fragment.currentLang).orEmpty()
                                fragment.parentFragmentManager
                                    .commit {
                                        // Called inside the commit block, so it runs before the
                                        // transaction is committed.
                                        fragment.setupTransitions()
                                        setReorderingAllowed(true)
                                        // The back stack entry lets Back pop this replacement and
                                        // show the governorate list again.
                                        addToBackStack("BraraviaGovernorate")
                                        replace(
                                            R.id.fragment_container,
                                            BraraviaSubFragment().apply {
                                                // it is the value the click callback delivers
                                                // (logged above as the id), passed on as the
                                                // governorate short name together with the localized
                                                // name computed outside the transaction.
                                                arguments = bundleOf(
                                                    "ARG_MSISDN" to fragment.msisdn,
                                                    "ARG_GOVERNORATE_SHORTNAME" to it,
                                                    "ARG_GOVERNORATE_NAME" to nameStr
                                                )
                                            }
                                        )
                                    }
                            }
                            // Same transaction and argument keys as the voucher branch, differing
                            // only in the target fragment.
                            OfferFeature.MERCHANT_OFFERS -> {
                                val name = governorate.name
                                val nameStr = name?.getLocalizedText(fragment.currentLang).orEmpty()
                                fragment.parentFragmentManager
                                    .commit {
                                        fragment.setupTransitions()
                                        setReorderingAllowed(true)
                                        addToBackStack("BraraviaGovernorate")
                                        replace(
                                            R.id.fragment_container,
                                            MerchantOffersFragment().apply {
                                                arguments = bundleOf(
                                                    "ARG_MSISDN" to fragment.msisdn,
                                                    "ARG_GOVERNORATE_SHORTNAME" to it,
                                                    "ARG_GOVERNORATE_NAME" to nameStr
                                                )
                                            }
                                        )
                                    }
                            }
                            else -> {}
                        }
                    }
                }
            }.addTo(controller)
        }
    }
}
