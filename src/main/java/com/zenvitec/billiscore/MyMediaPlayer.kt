/*
 * Extends the VLC media player so a screen can send its video output to a SurfaceView and detach
 * it again.
 */
package com.zenvitec.billiscore

import android.view.SurfaceView
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.ILibVLC

class MyMediaPlayer(libVLC: ILibVLC) : MediaPlayer(libVLC) {

    fun attachSurface(surfaceView: SurfaceView) {
        vlcVout.setVideoView(surfaceView)
        vlcVout.attachViews({ vlcVout, width, height, visibleWidth, visibleHeight, sarNum, sarDen ->
            // Video layout changes are ignored
        })
    }

    fun detachSurface() {
        vlcVout.detachViews()
    }
}
