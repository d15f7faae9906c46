/* Stand-in for the camera maker's decoder library class org.MediaPlayer.PlayM4.Player (plain stand-in).
 * No play port is ever opened here, so setting a window on a port fails. */
package org.MediaPlayer.PlayM4;

import android.view.SurfaceHolder;

public class Player {
    private static final Player instance = new Player();

    public static Player getInstance() {
        return instance;
    }

    public boolean setVideoWindow(int port, int regionNum, SurfaceHolder holder) {
        return false;
    }
}
