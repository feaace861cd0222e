/*
 * Lifecycle observer that cancels each still-active coroutine Job in its jobs list when the owner
 * pauses or is destroyed, then empties the list; callers add jobs and register it with a
 * lifecycle.
 */
package org.valnovik.app.extra.eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import kotlinx.coroutines.Job

class AutoCancelJob @Inject constructor() : LifecycleEventObserver {

    @JvmField
    val jobs = ArrayList<Job>()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> {
                jobs.forEach { if (it.isActive) it.cancel() }
                // Clearing keeps finished jobs from piling up across pause and resume cycles.
                jobs.clear()
            }

            else -> {
                // not performing any action
            }
        }
    }
}
