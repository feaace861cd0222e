/*
 * Gathers the params of one tracking call and writes them as a single line to logcat and to
 * LogsHelper. Trackers call setProvider, then addParam for each param, then flush. The provider
 * and event only appear on the line when trackingEvent is non-null.
 */
package app.tracking

import android.util.Log
import app.analytics.AnalyticsEvent
import org.valnovik.app.extra.utils.logs.LogItem
import org.valnovik.app.extra.utils.logs.LogsHelper

class TrackingLogger(
    val trackingEvent: AnalyticsEvent?,
    val logsHelper: LogsHelper,
) {
    val paramsBuilder = StringBuilder()
    val propertiesBuilder = StringBuilder()
    private var provider: TrackingProvider = TrackingProvider.UNDEFINED

    fun addParam(name: String, value: String) {
        // A " | " separator is added only once the builder holds more than two characters. For
        // example, after "a=1" (3 chars), adding b=2 gives "a=1 | b=2".
        if (paramsBuilder.length > 2) paramsBuilder.append(" | ")
        paramsBuilder.append(name).append('=').append(value)
    }

    // Writes the collected event line to logcat and the log store, then clears the builders.
    fun flush() {
        val stringBuilder = StringBuilder()
        // With a null trackingEvent, the line has no provider/event prefix and starts directly
        // with any params.
        if (trackingEvent != null) stringBuilder.apply {
            append(provider.type)
            append(" Event ")
            append("triggered by=")
            append(trackingEvent)
        }
        if (paramsBuilder.length > 2) stringBuilder.apply {
            append(" | Params => ")
            append(paramsBuilder.toString())
        }
        if (propertiesBuilder.length > 2) stringBuilder.apply {
            append(" | Properties => ")
            append(propertiesBuilder.toString())
        }

        Log.i("TRACKING_MANAGER", stringBuilder.toString())
        logsHelper.writeLog(LogItem("TRACKING_MANAGER", stringBuilder.toString()))

        // Each builder is deleted from index 0 up to the composed line's length.
        // StringBuilder.delete clamps an end that lies past the builder's own length.
        paramsBuilder.delete(0, stringBuilder.length)
        propertiesBuilder.delete(0, stringBuilder.length)
        stringBuilder.delete(0, stringBuilder.length)
    }

    fun setProvider(provider: TrackingProvider) {
        this.provider = provider
    }
}
