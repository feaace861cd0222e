/*
 * Wraps one object that is used two ways. As a resolver, it casts the object to
 * WaitForRepeatingRequestStart and passes it with the completer to that type's static a. As a
 * success listener, it casts the object to a function and invokes it with the result, so callers
 * must supply the type that matches the interface they use.
 */
package androidx.camera.camera2.internal.compat.workaround

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.OnSuccessListener

class a_2 : CallbackToFutureAdapter.Resolver<Any?>, OnSuccessListener<Any?> {
    val a: Any

    constructor(a: Any) {
        this.a = a
    }

    override public fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return WaitForRepeatingRequestStart.a(a as WaitForRepeatingRequestStart,
            completer)
    }

    override public fun onSuccess(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        (a as Function1<Any?, Unit>).invoke(o)
    }
}
