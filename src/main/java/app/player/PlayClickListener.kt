/*
 * Click handler that resumes playback through the given PlayerHandler.
 */
package app.player

import android.view.View

class PlayClickListener(private val handler: PlayerHandler) : View.OnClickListener {
    override fun onClick(v: View?) {
        handler.play()
    }
}
