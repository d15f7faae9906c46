/*
 * Shows a landscape-only screen that closes when the handiRull view is tapped, and hides the
 * status bar again on every resume.
 */
package com.zenvitec.billiscore

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.billiscore.databinding.ActivityHandiRullBinding

class HandiRull : AppCompatActivity() {

    // for binding
    private var _binding: ActivityHandiRullBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // for binding
        _binding = ActivityHandiRullBinding.inflate(layoutInflater)
        setContentView(_binding!!.root)

        // The orientation is set after setContentView, so this screen is only shown in landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Tapping handiRull finishes the activity and returns to the screen that started it.
        _binding!!.handiRull.setOnClickListener{finish()}
    }

    override fun onResume() {
        super.onResume()

        // set full screen
        F.hideStatusBar(this.window, _binding!!.wrapper)
    }
}
