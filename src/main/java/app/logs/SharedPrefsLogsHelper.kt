package app.logs

import android.content.Context
import app.json.GsonHelper
import app.prefs.getPreferences
import app.prefs.putValue
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.valnovik.app.extra.utils.logs.LogItem
import org.valnovik.app.extra.utils.logs.LogsHelper

class SharedPrefsLogsHelper @Inject constructor(@ApplicationContext private val context: Context) : LogsHelper {

	val logsTag = "TAG_LOGS"
	val trackingKey = "KEY_STATE_TRACKING"
	val filtersKey = "KEY_FILTERS"

	override fun clearLogs() {
		// An empty string reads back as no logs.
		putValue(getPreferences(context), logsTag, "")
	}

	/**
	 * Nothing stored gives an empty list, meaning no filters are saved.
	 */
	override fun getFilters(): List<String> {
		val json = context.getSharedPreferences("DEFAULT_SHARED_PREFERENCES", Context.MODE_PRIVATE)
			.getString(filtersKey, "") as String
		return if (json.isNotEmpty()) {
			GsonHelper().fromJson(Array<String>::class.java, json).toList()
		} else {
			emptyList()
		}
	}

	override fun getLogs(): MutableList<LogItem> {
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
	 * Tracking is on until first switched, since the default is true.
	 */
	override fun getStateLogsTracking(): Boolean =
		context.getSharedPreferences("DEFAULT_SHARED_PREFERENCES", Context.MODE_PRIVATE)
			.getBoolean(trackingKey, true)

	override fun saveFilter(filters: List<String>) {
		putValue(getPreferences(context), filtersKey, GsonHelper().toJson(filters))
	}

	override fun switchTrackLogs() {
		putValue(getPreferences(context), trackingKey, !getStateLogsTracking())
	}

	override fun writeLog(log: LogItem) {
		if (getStateLogsTracking()) {
			val logs = getLogs()
			// The size is checked before adding, so at most 1001 entries are stored. After that,
			// new logs are dropped.
			if (logs.size <= 1000) {
				logs.add(log)
				putValue(getPreferences(context), logsTag, GsonHelper().toJson(logs))
			}
		}
	}

}
