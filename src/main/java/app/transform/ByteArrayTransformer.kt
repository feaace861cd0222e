/*
 * Gathers static flow and validation helpers with a Transformer that casts each event to
 * ByteArray. The file-level suppression lets emitAbort reference the internal AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transform

import com.google.android.datatransport.Transformer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

object ByteArrayTransformer : Transformer<Any, Any?> {

    /**
     * Emits [value] to [collector] and then aborts the collecting flow.
     */
    @JvmStatic
    suspend fun <T> emitAbort(collector: FlowCollector<T>, value: T): Nothing {
        collector.emit(value)
        // Thrown right after the emit so that collection stops once this single value has been
        // delivered.
        throw AbortFlowException(collector)
    }

    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        // A value of zero or below fails. For example, 0 throws IllegalArgumentException with a
        // message naming 0.
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }

    @JvmStatic
    fun granularityName(granularity: Int): String = when (granularity) {
        0 -> "GRANULARITY_PERMISSION_LEVEL"
        1 -> "GRANULARITY_COARSE"
        2 -> "GRANULARITY_FINE"
        else -> throw IllegalArgumentException()
    }

    override fun apply(event: Any): Any {
        // Any event that is not a ByteArray makes this throw ClassCastException.
        return event as ByteArray
    }
}
