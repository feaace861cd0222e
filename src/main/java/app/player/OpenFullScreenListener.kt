/*
 * On click, hands playback from the dialog over to VideoActivity, passing the video and the
 * current position as extras, then dismisses the dialog.
 */
package app.player

import android.content.Intent
import android.view.View
import org.valnovik.app.ui.video.VideoActivity

class OpenFullScreenListener(
    private val dialog: VideoDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens when no video is selected; if the player is missing, the activity starts
        // at position 0.
        dialog.selectedVideo?.let { video ->
            val position = dialog.playerHandler.player?.contentPosition ?: 0L
            val intent = Intent(this.dialog.requireContext(), VideoActivity::class.java)
            intent.putExtra("arg.video.position", position)
            intent.putExtra("arg.videoactivity.video", video)
            this.dialog.startActivity(intent)
            this.dialog.dismiss()
        }
    }
}
