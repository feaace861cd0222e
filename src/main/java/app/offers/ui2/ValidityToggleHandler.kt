/*
 * Adds or removes a validity code in the dialog's applied filter, depending on the row's new
 * selected state.
 */
package app.offers.ui2

class ValidityToggleHandler(
    private val viewModel: OfferFilterDialog,
) : (Int, Boolean) -> Unit {
    override fun invoke(validity: Int, selected: Boolean) {
        if (selected)
            viewModel.appliedFilter.validityCodes.add(validity)
        else
            viewModel.appliedFilter.validityCodes.remove(validity)
    }
}
