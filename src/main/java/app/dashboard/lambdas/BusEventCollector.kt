/*
 * Collects the activity's event bus stream inside a suspend call and hands each item that passes a
 * UiState type filter to BusEventHandler. It runs only while the calling coroutine is active.
 */
package app.dashboard.lambdas

import app.state.UiState
import flow.EventCollectBlock
import flow.EventFilter
import flowkit.EventFlow
import flowkit.FlowUtils
import org.valnovik.app.ui.dashboard.DashboardActivity

internal suspend fun collectBusEvents(activity: DashboardActivity) {
    val eventBus = activity.eventBus
    // Wraps the bus's raw events as untyped values, so the filter below does the UiState
    // narrowing.
    val bus = EventFlow<Any?>(eventBus.events)
    FlowUtils.collect(
        filter = EventFilter(
            upstream = bus,
            type = UiState::class.java
        ),
        collectAction = EventCollectBlock(
            callback = BusEventHandler(activity)
        )::invoke
    )
}
