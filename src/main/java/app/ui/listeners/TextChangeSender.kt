/*
 * TextWatcher that reports only onTextChanged, passing the text to the emitter whenever the
 * producer scope reports isChannelActive. beforeTextChanged and afterTextChanged are left empty.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import app.coroutines.isChannelActive
import kotlinx.coroutines.channels.ProducerScope

class TextChangeSender(
    private val scope: ProducerScope<CharSequence>,
    private val emitter: (CharSequence) -> Unit
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * body is the whole text after the change, not just the inserted part; start, before and count
     * are ignored.
     */
    override fun onTextChanged(body: CharSequence, start: Int, before: Int, count: Int) {
        val activeScope = scope.isChannelActive()
        val sendAction = emitter
        if (activeScope) {
            sendAction(body)
        }
    }
}
