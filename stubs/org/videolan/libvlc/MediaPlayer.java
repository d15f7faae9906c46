/* Stand-in for libVLC's org.videolan.libvlc.MediaPlayer (plain stand-in: libVLC's Android native code
 * can't load here). play() with a media set and views attached shows the stream: on the main thread
 * the listener gets Event.Vout and the layout listener the window's size; no frames are decoded. */
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;

import org.videolan.libvlc.interfaces.ILibVLC;

public class MediaPlayer {
    public static class Event {
        /** A video output was created: the stream is being shown. */
        public static final int Vout = 1;

        public final int type;

        Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private final VLCVout vout = new VLCVout();
    private final Handler main = new Handler(Looper.getMainLooper());
    private EventListener listener;
    private Media media;
    private boolean playing;

    public MediaPlayer(ILibVLC libVLC) {
    }

    public VLCVout getVlcVout() {
        return vout;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    /** Scale and aspect ratio change nothing here: no frames are drawn. */
    public void setScale(float scale) {
    }

    public void setAspectRatio(String aspectRatio) {
    }

    public void play() {
        if (playing || media == null || !vout.attached()) return;
        playing = true;
        main.post(() -> {
            if (!playing) return;
            if (vout.layoutListener != null)
                vout.layoutListener.onNewVideoLayout(vout, vout.width, vout.height, vout.width, vout.height, 1, 1);
            if (listener != null) listener.onEvent(new Event(Event.Vout));
        });
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        playing = false;
        listener = null;
    }
}
