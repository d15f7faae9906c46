/*
 * Ties the lifecycle of the board's video preview surface to the media player: once the surface
 * exists it attaches the player and starts the stream, and when the surface is destroyed it stops
 * and detaches the player.
 */
package com.zenvitec.billiscore

import android.util.Log
import android.view.SurfaceHolder

class PlayPreviewSurfaceCallback(private val player: MyMediaPlayer, private val board: BilliardBoard) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        val videoPreview = board._binding.videoPreview

        player.attachSurface(videoPreview)
        Log.d("TAGTAG2", "홀더에 콜백으로 attachSurfacev")
        board.playStream()
        Log.d("TAGTAG2", "홀더에 콜백으로 플레이")
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Stop runs before detach; any exception is logged rather than thrown out of the callback.
        try{

            player.stop()
            Log.d("TAGTAG2", "surfaceDestroyed Stop")
            player.detachSurface()
            Log.d("TAGTAG2", "surfaceDestroyed detachSurface")
        }catch (ex: Exception) {
            Log.d("TAGTAG", ex.message ?: ex.toString())

        }
    }
}
