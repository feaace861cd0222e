/*
 * Click handler that pauses playback through the given PlayerHandler.
 */
package app.player

import android.view.View

class PauseClickListener(private val handler: PlayerHandler) : View.OnClickListener {
    override fun onClick(v: View?) {
        handler.pause()
    }
}
