/*
 * Adds one Epoxy row for each validity code in the filter. The code is used as both the row id and
 * the displayed value. A row starts selected when the applied filter already holds its code.
 */
package app.offers.ui2

import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.ui.dashboard.offers.models.OfferFilterValidityModel_
import org.valnovik.app.ui.dashboard.offers.objects.OfferFilter

class ValidityModelsBuilder(
    private val filter: OfferFilter,
    private val viewModel: OfferFilterDialog,
) :
    (EpoxyController) -> Unit {
    override fun invoke(collector: EpoxyController) {
        for (index in filter.validityCodes) {
            collector.add(
                OfferFilterValidityModel_()
                    .id(index)
                    .validity(index)
                    .selected(viewModel.appliedFilter.validityCodes.contains(index))
                    .clickFilter(ValidityToggleHandler(viewModel))
            )
        }
    }
}
