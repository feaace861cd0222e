package app.dashboard.lambdas

import app.state.UiState
import flowkit.FlowUtils
import kb.EventCollectBlock
import kb.EventFilter
import org.valnovik.app.ui.dashboard.DashboardActivity

/**
 * Sends only UiState events from the activity's bus to BusEventHandler.
 */
internal suspend fun collectBusEvents(activity: DashboardActivity) {
    val eventBus = activity.eventBus
    val bus = eventBus.events
    FlowUtils.collect(
        filter = EventFilter(
            bus = bus,
            clazz = UiState::class.java
        ),
        collectAction = EventCollectBlock(
            onCollect = BusEventHandler(activity)
        )
    )
}
