/*
 * Sends every EventHelper callback to Firebase Analytics. Each callback sets the provider, copies
 * the non-empty params into a new Bundle and the logger, logs one event, then flushes. Button
 * clicks and errors use fixed event names, screen views use the standard screen-view event, and
 * custom events use the event's id. Revenue events go through the custom-event path, so the
 * revenue amount is not sent. The FirebaseAnalytics instance is looked up from the stored context
 * on each call.
 */
package app.tracking

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.valnovik.app.extra.tracking.type.EventHelper

internal class FirebaseTracker @Inject constructor(@ApplicationContext var context: Context) : EventHelper {
    override fun buttonClicked(params: Map<String, String>, logger: TrackingLogger) {
        logger.setProvider(TrackingProvider.FIREBASE)
        val bundle = Bundle()
        putParams(params, bundle, logger)
        FirebaseAnalytics.getInstance(context).logEvent("button_clicked", bundle)
        logger.flush()
    }

    override fun errorOccurred(params: Map<String, String>, logger: TrackingLogger) {
        logger.setProvider(TrackingProvider.FIREBASE)
        val bundle = Bundle()
        putParams(params, bundle, logger)
        FirebaseAnalytics.getInstance(context).logEvent("error_occurred", bundle)
        logger.flush()
    }

    override fun logCustomEvent(
        trackingEvent: AnalyticsEvent,
        params: Map<String, String>,
        logger: TrackingLogger
    ) {
        logger.setProvider(TrackingProvider.FIREBASE)
        val bundle = Bundle()
        putParams(params, bundle, logger)
        // The Firebase event name comes from trackingEvent.getId(), not from a token table. Unlike
        // the Adjust path, every AnalyticsEvent is therefore logged.
        FirebaseAnalytics.getInstance(context).logEvent(trackingEvent.getId(), bundle)
        logger.flush()
    }

    override fun logRevenueEvent(
        trackingEvent: AnalyticsEvent,
        params: Map<String, String>,
        revenue: Double,
        logger: TrackingLogger
    ) {
        // The revenue argument is ignored, so Firebase receives only the event name and its
        // params.
        logCustomEvent(trackingEvent, params, logger)
    }

    override fun screenAppeared(params: Map<String, String>, logger: TrackingLogger) {
        logger.setProvider(TrackingProvider.FIREBASE)
        val bundle = Bundle()
        putParams(params, bundle, logger)
        // A screen view uses the platform's standard screen-view name, so the only extra detail
        // comes from the params in the Bundle.
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        logger.flush()
    }

    companion object {
        private fun putParams(params: Map<String, String>?, bundle: Bundle, logger: TrackingLogger) {
            if (params.isNullOrEmpty()) return
            // Empty keys or values are skipped. For example, {"button"="ok", ""="x"} puts only
            // button=ok into the Bundle and the logger.
            params.forEach { (key, value) ->
                if (key.isNotEmpty() && value.isNotEmpty()) {
                    bundle.putString(key, value)
                    logger.addParam(key, value)
                }
            }
        }
    }
}
