package app.extensions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only the first value of each interval; later values in the same interval are dropped.
 */
class ThrottleCollector(
    private val lastTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val dropping: Ref.BooleanRef,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val now = System.currentTimeMillis()
        val diff = now - lastTime.element
        if (diff >= intervalMillis) {
            // Advance by whole intervals only, so windows stay on a grid from the start time. With
            // an interval of 1500, lastTime 0 and now 3200, lastTime becomes 3000, not 3200.
            lastTime.element += diff / intervalMillis * intervalMillis
            dropping.element = false
        }
        // Only the first value reaching a window is forwarded. Later ones are dropped until the
        // next window opens.
        if (!dropping.element) {
            collector.emit(value)
            dropping.element = true
        }
    }
}
