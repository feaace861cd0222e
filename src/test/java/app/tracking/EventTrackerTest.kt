/*
 * Tests how EventTracker routes analytics events to FirebaseTracker and AdjustTracker, observing
 * them through the TRACKING_MANAGER entries in graph.logsHelper. Each delivered event writes one
 * line per destination, and the line begins with FIREBASE or ADJUST.
 */
package app.tracking

import app.analytics.AnalyticsEvent
import app.data.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventTrackerTest : BackendTest() {
    /**
     * A getter, so each use builds a new EventTracker; all of them write to the same graph log.
     */
    private val tracker get() = EventTracker(graph.context, FirebaseTracker(graph.context), AdjustTracker(), graph.logsHelper, graph.clientUtils())

    private fun trackedLines(count: Int): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        fun lines() = graph.logsHelper.logs.filter { it.tag == "TRACKING_MANAGER" }.map { it.log }
        while (lines().size < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The extra 200 ms lets any line beyond the expected count arrive too, so a test can catch
        // one line too many.
        Thread.sleep(200)
        return lines()
    }

    @Test
    fun anEventGoesToFirebaseAndAdjustWithTheCommonParams() {
        tracker.logEvent(AnalyticsEvent.LOGIN_SUCCESS, mutableMapOf("method" to "password"))
        val lines = trackedLines(2)
        // The Firebase line comes before the Adjust line, and both carry the event name, its own
        // params and the common app_fix_version param.
        assertEquals(listOf("FIREBASE", "ADJUST"), lines.map { it.substringBefore(" ") })
        lines.forEach {
            assertTrue(it, it.contains("triggered by=LOGIN_SUCCESS"))
            assertTrue(it, it.contains("method=password") && it.contains("app_fix_version="))
        }
    }

    @Test
    fun screenViewsGoToFirebaseAloneAndEventsWithoutAnAdjustTokenSkipAdjust() {
        tracker.logEvent(AnalyticsEvent.SCREEN_VIEW, mutableMapOf("screen_view" to "scr_9"))
        trackedLines(1)
        tracker.trackEvent(AnalyticsEvent.BRARAVIA_MAIN_PAGE_OPENED)
        val lines = trackedLines(2)
        assertEquals(2, lines.size)
        assertTrue(lines.all { it.startsWith("FIREBASE") })
        // Only two lines, both for Firebase. The screen view has no common params, the main-page
        // event has them, and neither reaches Adjust.
        assertTrue(lines.any { it.contains("screen_view=scr_9") && !it.contains("app_fix_version") })
        assertTrue(lines.any { it.contains("BRARAVIA_MAIN_PAGE_OPENED") && it.contains("app_fix_version") })
    }
}
