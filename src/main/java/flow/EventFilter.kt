/*
 * Narrows an event flow to one class, re-emitting only upstream values that are instances of type.
 */
package flow

import flowkit.EventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFilter(upstream: EventFlow<Any?>, val type: Class<*>): Flow<Any?> {
   val upstream: Flow<Any?> = upstream

   override suspend fun collect(collector: FlowCollector<Any?>) {
      upstream.collect {
         // isInstance is false for null, so null events are dropped.
         if (type.isInstance(it)) {
            collector.emit(it)
         }
      }
   }
}
