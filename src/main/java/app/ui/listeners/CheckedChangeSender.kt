/*
 * Checked-change listener that forwards each new checked state to the emitter, but only when the
 * producer scope reports isChannelActive; otherwise the change is ignored.
 */
package app.ui.listeners

import android.widget.CompoundButton
import app.coroutines.isChannelActive
import kotlinx.coroutines.channels.ProducerScope

class CheckedChangeSender(
    private val scope: ProducerScope<Boolean>,
    private val emitter: (Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val activeScope = scope.isChannelActive()
        val sendAction = emitter
        if (activeScope) {
            sendAction(isChecked)
        }
    }
}
