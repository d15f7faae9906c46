/* Stand-in for libVLC's video output of a player (MediaPlayer.getVLCVout; plain stand-in: libVLC's
 * Android native code can't load here): the view it draws on, its size, and the layout listener. */
package org.videolan.libvlc;

import android.view.SurfaceView;

public class VLCVout {
    /** Told the video's size once a stream is shown. */
    public interface OnNewVideoLayoutListener {
        void onNewVideoLayout(VLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight,
                              int sarNum, int sarDen);
    }

    SurfaceView view;
    OnNewVideoLayoutListener layoutListener;
    int width, height;

    public void setVideoView(SurfaceView view) {
        this.view = view;
    }

    public void setWindowSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void attachViews(OnNewVideoLayoutListener listener) {
        layoutListener = listener;
    }

    public void detachViews() {
        layoutListener = null;
        view = null;
    }

    boolean attached() {
        return view != null && layoutListener != null;
    }
}
