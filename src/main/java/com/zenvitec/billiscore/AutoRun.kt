/*
 * Starts MainActivity when the device finishes booting, unless the manual-run marker path from
 * StorageManager exists.
 */
package com.zenvitec.billiscore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.billiscore.util.StorageManager
import java.io.File

class AutoRun : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val dirPath = File(StorageManager.manualRunPath)
        // Skip auto-start when the manual-run marker exists
        if (dirPath.exists()) return
        if (action != null) {
            if (action == "android.intent.action.BOOT_COMPLETED") {
                val i = Intent(context, MainActivity::class.java)
                // NEW_TASK is required to start an activity from a receiver's non-activity
                // context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(i)
            }
        }
    }
}
