/*
 * Adds a filter to the dialog's selection when selected, otherwise removes one occurrence.
 */
package app.logs

class FilterToggleListener(val dialog: LogFilterDialog) : (String, Boolean) -> Unit {

	override fun invoke(filter: String, sel: Boolean) {
		if (sel) {
			dialog.selectedFilters.add(filter)
		} else {
			dialog.selectedFilters.remove(filter)
		}
	}

}
