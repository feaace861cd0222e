/*
 * Single shared holder of the current flex status that pushes every change to the registered
 * listeners.
 */
package app.flex2

import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.ui.flex.OnFlexStatusChangedListener

object FlexStatusHolder {
    private val listeners = ArrayList<OnFlexStatusChangedListener>()

    private var status = FlexStatus.UNDEFINED_STATUS

    /**
     * A new listener gets the current status at once, UNDEFINED_STATUS until setStatus runs.
     * Adding the same listener twice gives duplicate callbacks.
     */
    fun addListener(listener: OnFlexStatusChangedListener) {
        listener.onFlexStatusChanged(status)
        listeners.add(listener)
    }

    fun removeListener(listener: OnFlexStatusChangedListener) {
        listeners.remove(listener)
    }

    fun setStatus(status: FlexStatus) {
        this.status = status
        listeners.forEach { listener ->
            listener.onFlexStatusChanged(status)
        }
    }
}
