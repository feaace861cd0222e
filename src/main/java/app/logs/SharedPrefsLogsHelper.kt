/*
 * Stores logs, saved filters and the tracking switch as preference values, keeping logs and
 * filters as JSON arrays. Each getter reads and parses storage again, so writeLog loads the whole
 * list, appends to it and writes it back.
 */
package app.logs

import android.content.Context
import app.json.GsonHelper
import prefs.getDefaultPreferences
import prefs.putValue
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.valnovik.app.extra.utils.logs.LogItem
import org.valnovik.app.extra.utils.logs.LogsHelper

class SharedPrefsLogsHelper @Inject constructor(@ApplicationContext private val context: Context) : LogsHelper {

	val logsTag = "TAG_LOGS"
	val trackingKey = "KEY_STATE_TRACKING"
	val filtersKey = "KEY_FILTERS"

	override fun clearLogs() {
		getDefaultPreferences(context).putValue(logsTag, "")
	}

	override val filters: List<String> get() {
		val json = context.getSharedPreferences("DEFAULT_SHARED_PREFERENCES", Context.MODE_PRIVATE)
			.getString(filtersKey, "") as String
		// An empty stored string means no filters have been saved yet.
		return if (json.isNotEmpty()) {
			GsonHelper().fromJson(Array<String>::class.java, json).toList()
		} else {
			emptyList()
		}
	}

	override val logs: MutableList<LogItem> get() {
		val json = context.getSharedPreferences("DEFAULT_SHARED_PREFERENCES", Context.MODE_PRIVATE)
			.getString(logsTag, "") as String

		return if (json.isNotEmpty()) {
			try {
				GsonHelper().fromJson(Array<LogItem>::class.java, json).toMutableList()
			} catch (ex: Exception) {
				// Stored logs can't be parsed, drop them
				clearLogs()
				mutableListOf()
			}
		} else {
			mutableListOf()
		}
	}

	/**
	 * Tracking is on unless it has been turned off explicitly.
	 */
	override val stateLogsTracking: Boolean get() =
		context.getSharedPreferences("DEFAULT_SHARED_PREFERENCES", Context.MODE_PRIVATE)
			.getBoolean(trackingKey, true)

	override fun saveFilter(filters: List<String>) {
		getDefaultPreferences(context).putValue(filtersKey, GsonHelper().toJson(filters))
	}

	override fun switchTrackLogs() {
		// Flips the current value, so each call toggles tracking.
		getDefaultPreferences(context).putValue(trackingKey, !stateLogsTracking)
	}

	override fun writeLog(log: LogItem) {
		// Logs are dropped while tracking is off.
		if (stateLogsTracking) {
			val logs = logs
			// Appends only while at most 1000 entries are stored, so the list stops growing at
			// 1001 and later logs are discarded.
			if (logs.size <= 1000) {
				logs.add(log)
				getDefaultPreferences(context).putValue(logsTag, GsonHelper().toJson(logs))
			}
		}
	}

}
