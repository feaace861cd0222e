/*
 * Reloads the activity's logs whenever invoked, ignoring the filter list passed.
 */
package app.logs

import org.valnovik.app.extra.utils.logs.LogsActivity

class LogsRefreshListener(val activity: LogsActivity) : (List<String>) -> Unit {

	override fun invoke(filters: List<String>) {
		activity.reloadLogs()
	}

}
