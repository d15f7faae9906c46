/*
 * Formats a count of seconds as zero-padded hours:minutes:seconds game time.
 */
package com.zenvitec.billiscore.util

import java.util.Locale

class DateUtil {
    companion object {
        fun gametimeHMS(ts: Long) : String {
            var seconds = ts
            val s = seconds % 60
            seconds /= 60;
            val m = seconds % 60
            seconds /= 60;
            // Hours wrap at 24, so 90061 seconds (1 day, 1 h, 1 min, 1 s) gives 01:01:01.
            val h = seconds % 24
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s)
        }
    }
}
