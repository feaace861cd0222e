/*
 * Collects the wrapped flow through a ThrottleCollector. Its timer and drop flag are created on
 * each invoke, so every collection starts its own interval at call time.
 */
package app.extensions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThrottleFlowLambda(
    private val flow: Flow<Any?>,
    private val intervalMillis: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val lastTime = Ref.LongRef().apply { element = System.currentTimeMillis() }
        val dropping = Ref.BooleanRef()
        flow.collect(ThrottleCollector(lastTime, intervalMillis, dropping, collector))
    }
}
