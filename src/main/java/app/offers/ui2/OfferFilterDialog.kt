/*
 * Bottom sheet for choosing offer types and durations. setupView reads the full filter and the
 * current selection from arguments, then builds the two lists. toggleSelection edits the selection
 * in appliedFilter, and apply passes that selection to onFilterApplied before dismissing. Cancel
 * dismisses without calling the callback.
 */
package app.offers.ui2

import app.auth2.BaseBottomSheetFragment
import app.extensions.hide
import app.extensions.setDebouncedClick
import org.valnovik.app.databinding.DialogOffersFilterBinding
import org.valnovik.app.domain.models.lokalise_text.LokaliseText
import org.valnovik.app.ui.dashboard.offers.objects.OfferFilter

class OfferFilterDialog : BaseBottomSheetFragment<DialogOffersFilterBinding>() {

    /**
     * Defaults to a callback that ignores the result.
     */
    var onFilterApplied: (OfferFilter) -> Unit = DefaultFilterCallback
    val otherOption by lazy(OtherLokaliseTextFactory)

    var appliedFilter: OfferFilter = OfferFilter()
    var filter: OfferFilter = OfferFilter()


    override fun setupListeners() {
        // Click on cancel.
        setDebouncedClick(binding.actionCancel) {
            dismissAllowingStateLoss()
        }

        // Click on apply.
        setDebouncedClick(binding.actionSubmit) {
            onFilterApplied(appliedFilter)
            dismissAllowingStateLoss()
        }
    }

    override fun setupView() {
        filter = arguments?.getParcelable("ARG_FILTER_OFFER") ?: OfferFilter()
        appliedFilter = arguments?.getParcelable("ARG_APPLIED_FILTER_OFFER")
            ?: OfferFilter()
        // toMutableList makes new lists, so toggle edits never reach the lists held by the
        // argument filter, and add or remove can act on them.
        appliedFilter = OfferFilter(
            mainOffers = appliedFilter.mainOffers?.toMutableList(),
            otherOffers = appliedFilter.otherOffers?.toMutableList(),
            validityCodes = appliedFilter.validityCodes.toMutableList()
        )
        // Only an empty, non-null mainOffers hides the type section; a null mainOffers still
        // builds the list.
        if (filter.mainOffers != null && filter.mainOffers!!.isEmpty()) {
            binding.tvOfferType.hide()
        } else {
            binding.offerFiltersList.withModels {
                OfferFilterModelsBuilder(filter, this@OfferFilterDialog)(this)
            }
        }
        if (filter.validityCodes.isNotEmpty()) {
            binding.filterDurationList.withModels {
                ValidityModelsBuilder(filter, this@OfferFilterDialog)(this)
            }
        } else binding.tvOfferDuration.hide()
    }

    companion object {
        @JvmStatic
        fun toggleSelection(dialog: OfferFilterDialog, offer: LokaliseText, selected: Boolean) {
            // The "Other" row stands for every entry in filter.otherOffers, so it adds or removes
            // them all at once; a null list on either side does nothing.
            if (offer.en == "Other") {
                val allOthers = dialog.filter.otherOffers
                if (allOthers != null) {
                    if (selected) {
                        dialog.appliedFilter.otherOffers?.addAll(allOthers)
                    } else {
                        dialog.appliedFilter.otherOffers?.removeAll(allOthers)
                    }
                }
            } else {
                if (selected) {
                    dialog.appliedFilter.mainOffers?.add(offer)
                } else {
                    dialog.appliedFilter.mainOffers?.remove(offer)
                }
            }
        }
    }
}
