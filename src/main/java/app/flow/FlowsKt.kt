package app.flow

import androidx.annotation.RestrictTo
import flowkit.ActionFlow
import flowkit.FlowBuilder

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public fun <T> FlowBuilder.asFlow(value: T): FlowWrapper<T> {
    // The action emits the given value to the collector; this builder is the source.
    return FlowWrapper(ActionFlow({ emit(value) }, this))
}
