/*
 * Contract for sending analytics through a given TrackingLogger. Screen, button and error calls
 * take only string params. Revenue and custom calls also take an AnalyticsEvent, and revenue adds
 * a numeric value.
 */
package org.valnovik.app.extra.tracking.type

import app.analytics.AnalyticsEvent
import app.tracking.TrackingLogger

interface EventHelper {

    fun screenAppeared(params: Map<String, String>, logger: TrackingLogger)
    fun buttonClicked(params: Map<String, String>, logger: TrackingLogger)
    fun errorOccurred(params: Map<String, String>, logger: TrackingLogger)
    fun logRevenueEvent(trackingEvent: AnalyticsEvent, params: Map<String, String>, value: Double, logger: TrackingLogger)
    fun logCustomEvent(trackingEvent: AnalyticsEvent, params: Map<String, String>, logger: TrackingLogger)
}
