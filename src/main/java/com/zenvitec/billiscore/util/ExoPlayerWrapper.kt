/*
 * Wraps a Media3 ExoPlayer bound to one PlayerView behind MediaPlayer-style methods: setVideoPath
 * loads a local file, then start, pause, seekTo and setSpeed drive playback. The listener setters
 * turn ExoPlayer playback-state changes into prepared, completion and buffering-info callbacks,
 * passing null for the MediaPlayer argument. Each setter adds a new Player.Listener and keeps the
 * earlier ones, so calling a setter twice leaves both callbacks active. release detaches the view
 * and frees the player.
 */
package com.zenvitec.billiscore.util

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.io.File

class ExoPlayerWrapper(context: Context, private val playerView: PlayerView) {
    /**
     * The player is created paused, so playback begins only when start is called, even after
     * prepare.
     */
    private val player = ExoPlayer.Builder(context).build().apply {
        playWhenReady = false
    }
    private var infoListener: ((MediaPlayer?, Int, Int) -> Boolean)? = null
    /**
     * This is the last state seen by the info listener, used to spot the buffering-to-ready change
     * that reports the end of buffering.
     */
    private var lastState = Player.STATE_IDLE
    init {
        playerView.player = player // Set player to view
        playerView.useController = false // Vẫn tắt default controller
        playerView.hideController() // Đảm bảo ẩn controller
        playerView.controllerShowTimeoutMs = 0 // Ngăn tự hiện controller
    }
    fun setSpeed(speed: Float) {
        player.playbackParameters = player.playbackParameters.withSpeed(speed)
    }

    fun setVideoPath(path: String) {
        val file = File(path)
        val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
        player.setMediaItem(mediaItem)
        // prepare loads asynchronously, and readiness arrives through the prepared listener on
        // STATE_READY.
        player.prepare()
    }

    fun requestFocus() {
        playerView.requestFocus()
    }

    fun start() {
        player.play()
    }

    fun pause() {
        player.pause()
    }

    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    fun stopPlayback() {
        // Exceptions from stop are swallowed so the media items are still cleared.
        try { player.stop() } catch (_: Exception) {}
        player.clearMediaItems()
    }

    fun seekTo(ms: Int) {
        player.seekTo(ms.toLong())
    }

    /**
     * Milliseconds from the player's Long are narrowed to Int.
     */
    fun getCurrentPosition(): Int {
        return player.currentPosition.toInt()
    }

    fun setMediaController(controller: Any?) {
        // Không cần MediaController của native, bỏ qua
    }

    fun setOnPreparedListener(listener: () -> Unit) {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // This can fire again on later returns to STATE_READY, such as after a seek, and
                // not only on first preparation.
                if (state == Player.STATE_READY) listener()
            }
        })
    }

    fun setOnCompletionListener(listener: () -> Unit) {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) listener()
            }
        })
    }

    fun setOnInfoListener(listener: (MediaPlayer?, Int, Int) -> Boolean) {
        infoListener = listener
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // IDLE→BUFFERING reports BUFFERING_START, BUFFERING→READY reports BUFFERING_END,
                // and READY→ENDED reports nothing but still updates lastState.
                if (state != lastState) {
                    if (state == Player.STATE_BUFFERING) {
                        infoListener?.invoke(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0)
                    } else if (lastState == Player.STATE_BUFFERING && state == Player.STATE_READY) {
                        infoListener?.invoke(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0)
                    }
                    lastState = state
                }
            }
        })
    }

    fun setOnTouchListener(l: (View, MotionEvent) -> Boolean) {
        playerView.setOnTouchListener(l)
    }

    fun release() {
        // Ngắt kết nối player khỏi view trước khi release
        playerView.player = null
        // The view is unhooked first so it no longer references a released player.
        player.release()
    }
}
