/*
 * Click handler that finishes the given VideoActivity, closing that screen.
 */
package app.player

import android.view.View
import org.valnovik.app.ui.video.VideoActivity

class CloseClickListener(private val activity: VideoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
