/*
 * Ignores repeated taps: isValid returns true and restarts the timer only when more than
 * validInterval ms have passed since construction or the last accepted call; with 500, a call 300
 * ms later is rejected.
 */
package com.zenvitec.billiscore.util

import android.util.Log
import java.util.Calendar

class MultiTouchChecker(private val validInterval:Int) {
    private var lastClicked: Calendar  = Calendar.getInstance()

    fun isValid(): Boolean {
        val current = Calendar.getInstance()
        var diff = (current.time.time - lastClicked.time.time)
        return if (diff > validInterval) {
            lastClicked = current
            true
        } else {
            Log.d("TAGTAG", "$diff 클릭무시됨")
            false
        }
    }
}
