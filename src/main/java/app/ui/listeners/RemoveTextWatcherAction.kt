/*
 * Removes the given TextChangeSender from the view's watchers; runs when the text flow closes.
 */
package app.ui.listeners

import android.widget.TextView

class RemoveTextWatcherAction(
    private val view: TextView,
    private val watcher: TextChangeSender
) : Function0<Unit> {
    override fun invoke() {
        view.removeTextChangedListener(watcher)
    }
}
