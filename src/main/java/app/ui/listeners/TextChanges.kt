/*
 * Turns an EditText's edits into a FlowWrapper. A callbackFlow registers one TextChangeSender per
 * collector and removes it on close, and asFlow is given the field's current text.
 */
package app.ui.listeners

import android.widget.EditText
import androidx.annotation.CheckResult
import app.flow.FlowWrapper
import app.flow.asFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

@CheckResult
public fun EditText.textChanges(): FlowWrapper<CharSequence> {
    val flow = callbackFlow {
        val emit = TextChangeSendAdapter(this)
        val watcher = TextChangeSender(this, emit)
        addTextChangedListener(watcher)
        awaitClose { RemoveTextWatcherAction(this@textChanges, watcher).invoke() }
    }
    return flow.asFlow(text)
}
