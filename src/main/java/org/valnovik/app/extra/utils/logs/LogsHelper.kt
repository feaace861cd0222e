/*
 * Store behind the logs screen: entries, tag filters and a tracking on/off switch.
 */
package org.valnovik.app.extra.utils.logs

interface LogsHelper {
    val logs: List<LogItem>
    val filters: List<String>
    val stateLogsTracking: Boolean
    fun writeLog(logItem: LogItem)
    fun clearLogs()
    fun saveFilter(filters: List<String>)
    fun switchTrackLogs()
}
