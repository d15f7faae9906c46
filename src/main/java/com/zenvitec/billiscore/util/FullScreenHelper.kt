/*
 * Hides system UI for an activity window. changeFullScreen first hides the status bar. It uses the
 * platform insets controller when Common.isAndroid11OrAbove holds, and the legacy FLAG_FULLSCREEN
 * flag otherwise. It then lets content draw behind the system bars and hides them through the
 * AndroidX compat controller, so a swipe reveals them only for a short time. setNoTitle must run
 * before the activity sets its content view, because requestWindowFeature requires that.
 */
package com.zenvitec.billiscore.util

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zenvitec.billiscore.Common

class FullScreenHelper {
    companion object {

        private fun hideStatusBar(window: Window) {
            if (Common.isAndroid11OrAbove) {
                // insetsController is called null-safely, so nothing is hidden if the window has
                // no controller yet.
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                )
            }
        }

        private fun hideMenuBar(window: Window, view: View) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowsInsetsControllerCompat = WindowInsetsControllerCompat(window, view)
            windowsInsetsControllerCompat.let {
                it.hide(WindowInsetsCompat.Type.systemBars())
                it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }

        fun setNoTitle(activity: Activity) {
            // Remove the title bar
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        fun changeFullScreen(window: Window, view: View) {
            // Hide the status bar
            hideStatusBar(window)
            // Hide the menu bar
            hideMenuBar(window, view)
        }
    }
}
