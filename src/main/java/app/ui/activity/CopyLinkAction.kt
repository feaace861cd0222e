/*
 * Copies a fixed text to the clipboard through an extension on Context, then sets a shared state
 * flag to true when invoked.
 */
package app.ui.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import app.extensions.copyToClipboard

class CopyLinkAction(
    private val context: Context,
    private val text: String,
    private val shownState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
            context.copyToClipboard(text)
            shownState.value = true
    }
}
