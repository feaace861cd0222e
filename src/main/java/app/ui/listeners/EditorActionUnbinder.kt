/*
 * Detaches whatever editor-action listener the view holds by setting it to null.
 */
package app.ui.listeners

import android.widget.TextView

class EditorActionUnbinder(
    private val view: TextView
) : Function0<Unit> {
    override fun invoke() {
        view.setOnEditorActionListener(null)
    }
}
