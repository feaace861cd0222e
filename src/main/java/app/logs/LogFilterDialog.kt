/*
 * Dialog for choosing which log tags to filter by, from a fixed list of options. setupView copies
 * the saved filters from the injected helper into selectedFilters, which the model builder and the
 * toggle listener both work on. Submit saves that list, passes it to onFiltersSaved and dismisses
 * the dialog.
 */
package app.logs

import dagger.hilt.android.AndroidEntryPoint
import app.extensions.setDebouncedClick
import javax.inject.Inject
import org.valnovik.app.databinding.DialogLogsFilterBinding
import org.valnovik.app.extra.utils.logs.LogsHelper

@AndroidEntryPoint
class LogFilterDialog : LogsHiltFragment<DialogLogsFilterBinding>() {

	companion object {

		const val DEFAULT_INDEX = 0

	}

	@Inject
	lateinit var logsHelper: LogsHelper

	var filterOptions: List<String> = listOf(
		"TRACKING_MANAGER",
		"GAL_UNRESOLVED_CONTENT",
		"GAL_API_REQUEST",
		"GAL_API_RESPONSE",
		"GAL_CONTENT_REMOVED"
	)

	var selectedFilters = mutableListOf<String>()
	/**
	 * Defaults to a no-op so submit still works when no caller sets a callback.
	 */
	var onFiltersSaved: (List<String>) -> Unit = NoOpFiltersListener

	override fun setupListeners() {
		// Cancel
		setDebouncedClick(binding.actionCancel) {
			dismissAllowingStateLoss()
		}

		// Submit
		setDebouncedClick(binding.actionSubmit) {
			// Save
			logsHelper.saveFilter(selectedFilters)

			// Call back
			onFiltersSaved.invoke(selectedFilters)

			// Close
			dismissAllowingStateLoss()
		}
	}

	override fun setupView() {
		selectedFilters = logsHelper.filters.toMutableList()
		binding.filtersList.withModels(FilterModelsBuilder(this))
	}

	private object NoOpFiltersListener : (List<String>) -> Unit {
		override fun invoke(list: List<String>) {}
	}

}
