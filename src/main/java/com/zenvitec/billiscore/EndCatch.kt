/*
 * A service that can only be started, never bound, and whose one behaviour is logging a warning
 * when its task is removed.
 */
package com.zenvitec.billiscore

import android.app.Service
import android.content.Intent
import android.os.IBinder

class EndCatch : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        LogUtil.w(this, "onTaskRemoved")
        super.onTaskRemoved(rootIntent)
    }
}
