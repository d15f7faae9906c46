package com.zenvitec.billiscore

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Full-screen busy indicator shown while a screen or a download starts. It closes when the
 * application calls requireWaitingClose(), or by itself after the given seconds.
 */
class WaitingFragment : DialogFragment(), IObserver {

    companion object {
        private const val ARG_SECONDS = "arg_seconds"

        fun show(fragmentManager: FragmentManager, seconds: Int = 10) {
            WaitingFragment().apply { arguments = bundleOf(ARG_SECONDS to seconds) }
                .show(fragmentManager, "WaitingFragment")
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val close = Runnable { dismissAllowingStateLoss() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(FrameLayout(requireContext()).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        })
        dialog.setCancelable(false)
        handler.postDelayed(close, (arguments?.getInt(ARG_SECONDS) ?: 10) * 1000L)
        BilliScoreApplication.application.attachObserver(this)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(close)
        BilliScoreApplication.application.dettachObserver(this)
    }

    // May be called from a socket thread, so the dismissal goes to the main looper.
    override fun onNotifyReceived() {
        handler.post(close)
    }
}
