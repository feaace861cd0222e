/*
 * Holds one app-wide event stream: emit pushes any value into events, and publicEvents wraps that
 * same flow for subscribers.
 */
package flow

import flowkit.EventFlow
import flowkit.MutableEventFlow
import flowkit.SharedFlowFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventBus @Inject constructor() {
   val events: MutableEventFlow<Any> = SharedFlowFactory.create(1, 0, null, 6)
   val publicEvents = EventFlow(events)
   suspend fun emit(value: Any) {
      events.emit(value)
   }

}
