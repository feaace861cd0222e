/*
 * Drives an ExoPlayer inside a PlayerView and keeps the custom controls in step with it. loadVideo
 * must run first: it builds the player for a progressive HTTP stream and wires up the listener,
 * the seek bar and the pause and play clicks. The listener toggles the spinner, binds and starts
 * the player when it is ready, and rewinds at the end. While playback runs, updateProgress repeats
 * each second through ProgressTicker.
 */
package app.player

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.SeekBar
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import app.extensions.setVisible
import mobi.foo.zain.R
import org.valnovik.app.databinding.CustomPlayerControlsBinding

class PlayerHandler(
    val context: Context,
    val playerView: PlayerView,
    val controls: CustomPlayerControlsBinding
) {

    /**
     * This is null until loadVideo runs and again after the owner releases it, so every use here
     * goes through a safe call.
     */
    var player: ExoPlayer? = null

    val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // 1: idle; 2: buffering; 3: ready; 4: ended
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    controls.loadingIndicator.setVisible(true)
                }

                Player.STATE_READY -> {
                    controls.loadingIndicator.setVisible(false)
                    // This branch runs on every transition to ready, not only the first one, and
                    // each time it rebinds the view and calls play.
                    playerView.setPlayer(player)
                    play()
                }

                Player.STATE_ENDED -> {
                    // Rewinds to the start, and seekTo also sets playWhenReady, so the video plays
                    // again from the beginning.
                    seekTo(0)
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                // Starts the once-a-second progress loop, and updateProgress keeps reposting
                // itself for as long as playback continues.
                playerView.postDelayed(ProgressTicker(this@PlayerHandler), 1000)
            }
        }
    }

    @OptIn(UnstableApi::class) fun loadVideo(videoUrl: String) {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        val videoSource =
            ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(
                MediaItem.fromUri(Uri.parse(videoUrl))
            )
        controls.loadingIndicator.setVisible(true)
        player = ExoPlayer.Builder(context).build()
        player?.setMediaSource(videoSource)
        player?.prepare()
        player?.addListener(playerListener)
        controls.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only drags by the user should seek. The progress values that updateProgress sets
                // also fire this callback, and without this check they would seek the player every
                // second.
                if (fromUser) {
                    player?.seekTo(progress.toLong())
                    controls.currentTimeText.text = progress.toLong().formatTime()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        // Tapping anywhere on the controls layer pauses, and the play button, shown only while
        // paused, resumes.
        controls.layoutControls.setOnClickListener(PauseClickListener(this))
        controls.playButton.setOnClickListener(PlayClickListener(this))
    }

    fun pause() {
        player?.playWhenReady = false

        controls.playButton.setVisible(true)
        controls.layoutControls.setBackgroundColor(
            context.getColor(R.color.videoplayer_controls_paused_background)
        )
    }

    fun play() {
        player?.playWhenReady = true

        controls.playButton.setVisible(false)
        controls.layoutControls.setBackgroundColor(Color.TRANSPARENT)
    }

    fun updateProgress() {
        // Returning here when playback is not running ends the repost loop until
        // onIsPlayingChanged starts it again.
        if (player == null || player?.isPlaying == false) {
            return
        }
        player?.let {
            val currentPosition = it.currentPosition
            val duration = it.duration

            // The seek bar works in milliseconds. For example, a 95000 ms video at 30000 ms gives
            // a max of 95000 and a progress of 30000.
            controls.seekBar.max = duration.toInt()
            controls.seekBar.progress = currentPosition.toInt()

            controls.currentTimeText.text = currentPosition.formatTime()
            controls.fullLengthText.text = duration.formatTime()
        }
        playerView.postDelayed(ProgressTicker(this), 1000)
    }

    fun seekTo(time: Long) {
        player?.seekTo(time)
        // This also resumes playback, so seeking while paused starts the video playing.
        player?.playWhenReady = true
    }

    fun setFullScreenListener(isFullScreen: Boolean, listener: View.OnClickListener) {
        controls.fullScreenButton.apply {
            setImageDrawable(
                this@PlayerHandler.context.getDrawable(
                    if (isFullScreen) R.drawable.ic_exit_fullscreen
                    else R.drawable.ic_fullscreen
                )
            )
            // Wrapping the listener makes the full-screen button itself the reported view.
            setOnClickListener(ButtonClickForwarder(listener, this))
        }
    }

    companion object {
        // Helper function to format time in mm:ss format
        fun Long.formatTime(): String {
            // Integer division turns milliseconds into minutes and seconds. For example, 125000
            // gives 02:05, and because hours are not split out, 3725000 gives 62:05.
            val minutes = (this / 1000) / 60
            val seconds = (this / 1000) % 60
            return String.format("%02d:%02d", minutes, seconds)
        }
    }
}
