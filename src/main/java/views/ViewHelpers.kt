/*
 * Static helpers that show a view, hide it as GONE so it takes no layout space, or set whether it
 * is enabled.
 */
package views

import android.view.View

object ViewHelpers {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
