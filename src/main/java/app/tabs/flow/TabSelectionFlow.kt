package app.tabs.flow

import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Converts the tab selection callbacks of a [TabLayout] into a cold [Flow] of selected tabs,
 * emitting the initial selection (if any) at collection time.
 */
fun TabLayout.tabSelectionFlow(): Flow<TabLayout.Tab> =
    callbackFlow {
        // The listener reports only later changes, so a tab already selected is emitted first;
        // nothing is emitted when no tab is selected.
        selectedTabPosition.takeIf { it != TabLayout.Tab.INVALID_POSITION }?.let { position ->
            val initialTab = getTabAt(position)!!
            TabSelectedSender(channel).invoke(initialTab)
        }
        val eventSender = TabEventSender(channel)
        val listener = TabSelectionListener(this, eventSender)
        addOnTabSelectedListener(listener)

        // Removing the listener when collection ends stops further callbacks into the closed
        // channel.
        awaitClose(ListenerRemover(this@tabSelectionFlow, listener))
    }

/**
 * Pushes a selected [TabLayout.Tab] into [channel] without suspending, dropping it if the channel
 * is already closed. Dedicated function class for the initial tab emitted during flow collection.
 */
class TabSelectedSender(
    private val channel: SendChannel<TabLayout.Tab>,
) : (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        // A failed trySend, on a closed or full channel, is ignored and the tab is lost.
        channel.trySend(tab)
    }
}

/**
 * Pushes a selected [TabLayout.Tab] into [channel] without suspending, dropping it if the channel
 * is already closed. Dedicated function class for tab selection events.
 */
class TabEventSender(
    private val channel: SendChannel<TabLayout.Tab>,
) : (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        channel.trySend(tab)
    }
}

/**
 * Removes a [TabLayout.OnTabSelectedListener] from its [TabLayout]. Dedicated function class used
 * as the body of [callbackFlow]'s [awaitClose].
 */
class ListenerRemover(
    private val tabLayout: TabLayout,
    private val listener: TabSelectionListener,
) : () -> Unit {
    override fun invoke() {
        tabLayout.removeOnTabSelectedListener(listener)
    }
}
