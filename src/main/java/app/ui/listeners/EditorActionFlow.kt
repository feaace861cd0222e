/*
 * Exposes a TextView's editor actions as a cold Flow of action ids. Each collector installs an
 * EditorActionSender, and the listener is cleared when the flow closes. handled accepts every
 * action by default.
 */
package app.ui.listeners

import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun TextView.editorActionFlow(handled: (Int) -> Boolean = { true }) = callbackFlow<Int> {
    val emit = TrySendAdapter(this)
    setOnEditorActionListener(EditorActionSender(this, handled, emit))
    awaitClose { EditorActionUnbinder(this@editorActionFlow).invoke() }
}
