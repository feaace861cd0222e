/*
 * Adds throttle to FlowBuilder; each collection runs a new ThrottleFlowLambda.
 */
package app.extensions

import flowkit.FlowBuilder
import flowkit.SuspendFlow

fun FlowBuilder.throttle(intervalMillis: Long) = SuspendFlow {
    ThrottleFlowLambda(this@throttle, intervalMillis)(this)
}
