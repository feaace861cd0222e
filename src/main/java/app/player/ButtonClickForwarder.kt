/*
 * Forwards each click to the wrapped listener, passing the stored button in place of the clicked
 * view.
 */
package app.player

import android.view.View
import android.widget.ImageButton

class ButtonClickForwarder(
    private val listener: View.OnClickListener,
    private val button: ImageButton
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClick(button)
    }
}
