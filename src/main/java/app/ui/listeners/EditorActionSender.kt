/*
 * Editor-action listener that emits the action id and consumes the event only when the channel is
 * active and handled accepts the id. Otherwise it returns false, so the TextView's default
 * handling runs.
 */
package app.ui.listeners

import android.view.KeyEvent
import android.widget.TextView
import app.coroutines.isChannelActive
import kotlinx.coroutines.channels.ProducerScope

class EditorActionSender(
    private val scope: ProducerScope<Int>,
    private val handled: (Int) -> Boolean,
    private val emitter: (Int) -> Unit
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (scope.isChannelActive() && handled(actionId)) {
            emitter(actionId)
            return true
        }
        return false
    }
}
