/*
 * Builds one Epoxy model per filter option of the dialog, marking it selected when the dialog's
 * selection holds it.
 */
package app.logs

import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.extra.utils.logs.models.LogFilterModel_

class FilterModelsBuilder(val dialog: LogFilterDialog) : (EpoxyController) -> Unit {

	override fun invoke(controller: EpoxyController) {
		// Using the index in the id keeps ids unique even when two options have the same text.
		dialog.filterOptions.forEachIndexed { index, filter ->
			val model = LogFilterModel_()
				.id("log_filer$index")
				.filter(filter)
				.selected(dialog.selectedFilters.contains(filter))
				.clickFilter(FilterToggleListener(dialog))
			controller.add(model)
		}
	}

}
