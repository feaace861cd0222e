/*
 * Launches a coroutine at construction that collects the given flow in the owner's lifecycle
 * scope, restarting collection each time the owner re-enters STARTED.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LifecycleFlow<T>(lifecycleOwner: LifecycleOwner, flow: Flow<T>) {

    val flow: Flow<T> = flow

    init {
        // Keeps the flow collected while the owner is at least STARTED.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collecting with no action only runs the flow and its upstream operators; emitted
                // values are dropped.
                this@LifecycleFlow.flow.collect()
            }
        }
    }
}
