/*
 * Plays one Video in landscape. initData reads the Video and a start position from the launching
 * Intent, builds a PlayerHandler on the binding's player views, loads the URL and seeks if needed.
 * The lifecycle overrides then pause in onPause, play in onResume and release the player in
 * onDestroy. Each of them returns early when no Video arrived, because playerHandler is only
 * created in that case.
 */
package org.valnovik.app.ui.video

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Parcelable
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.debounceClick
import org.valnovik.app.databinding.ActivityVideoBinding
import player.BaseVideoActivity
import app.player.CloseClickListener
import app.player.PlayerHandler

@AndroidEntryPoint
class VideoActivity : BaseVideoActivity<ActivityVideoBinding>() {

    private var video: Video? = null

    private var position: Long = 0

    private lateinit var playerHandler: PlayerHandler

    override fun initViews() {
        debounceClick(binding.backNavigation, 1500L) { finish() }
    }

    override fun initData() {
        position = intent.getLongExtra("arg.video.position", 0)
        // API 33 and later use the typed getParcelableExtra. Older versions read a plain
        // Parcelable and cast it, which gives null for any other type.
        video = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("arg.videoactivity.video", Video::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("arg.videoactivity.video") as? Video
        }

        if (video != null) {
            playerHandler = PlayerHandler(this, binding.playerView, binding.playerControlsLayout)

            playerHandler.loadVideo(video!!.getUrl())

            playerHandler.setFullScreenListener(true, CloseClickListener(this))

            // A position of 0, which includes a missing extra, starts playback from the beginning
            // without a seek.
            if (position != 0L) {
                playerHandler.seekTo(position)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!::playerHandler.isInitialized) return
        playerHandler.player?.playWhenReady = false
        playerHandler.player?.release()
        playerHandler.player = null
    }

    override fun onPause() {
        super.onPause()
        if (!::playerHandler.isInitialized) return
        playerHandler.pause()
    }

    override fun onResume() {
        super.onResume()
        if (!::playerHandler.isInitialized) return
        playerHandler.play()
    }

}
