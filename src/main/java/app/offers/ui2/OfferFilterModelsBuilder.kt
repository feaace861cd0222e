/*
 * Builds the Epoxy rows for the offer filter dialog: one row for each main offer type, plus a
 * single row for all other offers when there are any. Each row's selected state comes from the
 * dialog's applied filter. Clicks go to handlers that hold the same dialog.
 */
package app.offers.ui2

import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.ui.dashboard.offers.models.OfferFilterTypeModel_
import org.valnovik.app.ui.dashboard.offers.objects.OfferFilter

class OfferFilterModelsBuilder(
    private val filter: OfferFilter,
    private val viewModel: OfferFilterDialog,
) : (EpoxyController) -> Unit {
    override fun invoke(collector: EpoxyController) {
        val ctg = filter.mainOffers
        if (ctg != null) {
            // Row ids come from position, so the third entry always gets "filter_position 2",
            // whatever its type.
            for ((index, x) in ctg.withIndex()) {
                collector.add(
                    OfferFilterTypeModel_()
                        .id("filter_position $index")
                        .offerType(x)
                        .selected(viewModel.appliedFilter.mainOffers?.contains(x) == true)
                        .clickFilter(OfferSelectionHandler(viewModel))
                )
            }
        }
        val o = filter.otherOffers
        // A null list and an empty list both skip the extra row.
        if (o?.isNotEmpty() == true) {
            collector.add(
                OfferFilterTypeModel_()
                    .id("offer_filter_other")
                    .offerType(viewModel.otherOption)
                    .selected(viewModel.appliedFilter.otherOffers?.isNotEmpty() == true)
                    .clickFilter(OfferSelectionListener(viewModel))
            )
        }
    }
}
