/* Stand-in for libVLC's org.videolan.libvlc.LibVLC (plain stand-in: libVLC's Android native code can't
 * load here). Its options are not used: nothing is decoded. */
package org.videolan.libvlc;

import android.content.Context;

import org.videolan.libvlc.interfaces.ILibVLC;

import java.util.List;

public class LibVLC implements ILibVLC {
    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
