/*
 * Bottom sheet that plays the video passed in its arguments. It creates a PlayerHandler in
 * setupView, then pauses, resumes and releases it along with the fragment lifecycle.
 */
package app.player

import app.auth2.BaseBottomSheetFragment
import app.extensions.setDebouncedClick
import org.valnovik.app.databinding.DialogVideoBinding
import org.valnovik.app.ui.video.Video

class VideoDialogFragment : BaseBottomSheetFragment<DialogVideoBinding>() {

    lateinit var playerHandler: PlayerHandler

    /**
     * OpenFullScreenListener reads this field to pass the video on to full screen.
     */
    var selectedVideo: Video? = null

    override fun setupView() {
        // Without a video under ARG_VIDEO the handler is never created, so the lifecycle methods
        // check isInitialized first.
        selectedVideo = arguments?.getParcelable(ARG_VIDEO)
        selectedVideo?.let { video ->
            playerHandler =
                PlayerHandler(requireContext(), binding.playerView, binding.playerControlsLayout)
            playerHandler.loadVideo(video.getUrl())
            playerHandler.setFullScreenListener(false, OpenFullScreenListener(this))

            binding.title.text = context?.getString(video.headerResId)
            binding.description.text = context?.getString(video.descriptionResId)
        }
    }

    override fun setupListeners() {
        setDebouncedClick(binding.actionOk) {
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::playerHandler.isInitialized) playerHandler.pause()
    }

    override fun onResume() {
        super.onResume()
        if (::playerHandler.isInitialized) playerHandler.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!::playerHandler.isInitialized) return
        playerHandler.player?.let { player ->
            player.playWhenReady = false
            player.release()
        }
        // Setting the released player to null turns later play or pause calls into updates of the
        // controls only.
        playerHandler.player = null
    }

    companion object {
        const val ARG_VIDEO = "video.arg"
    }
}
