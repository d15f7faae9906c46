/* Stand-in for libVLC's org.videolan.libvlc.Media (plain stand-in: libVLC's Android native code can't
 * load here): a stream address; its options are not used, nothing is decoded. */
package org.videolan.libvlc;

import android.net.Uri;

import org.videolan.libvlc.interfaces.ILibVLC;

public class Media {
    public Media(ILibVLC libVLC, Uri uri) {
    }

    public void addOption(String option) {
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    public void release() {
    }
}
