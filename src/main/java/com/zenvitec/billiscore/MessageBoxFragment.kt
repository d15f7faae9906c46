/*
 * Shows a full-screen message dialog that the back key cannot close, with a title and text. It
 * closes itself after a delay, when its wrapper view is tapped, or when the application notifies
 * its observers. Callers use show or newInstance, which store the title, text and delay in the
 * fragment arguments. onCreate reads them back, then onCreateDialog binds them and starts the
 * close timer. The timer task runs on a background thread and hands off to a main-looper handler
 * that dismisses the dialog; setClosetime swaps that task, and onDestroyView stops the timer and
 * unregisters the observer.
 */
package com.zenvitec.billiscore

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvitec.billiscore.databinding.DialogMessageboxBinding
import java.util.Timer
import java.util.TimerTask

class MessageBoxFragment : DialogFragment(), View.OnClickListener, IObserver {

    private lateinit var title: String
    private lateinit var infoMsg: String
    private var ttClosetime: TimerTask? = null
    /**
     * Replaced in onCreate when arguments exist (10000 unless given); it is the first-run delay in
     * milliseconds.
     */
    private var delay = 101000L
    /**
     * One timer per instance; onDestroyView cancels it, after which it takes no new tasks.
     */
    private val timerClosetime = Timer()
    /**
     * Bound to the main looper so the dismiss runs on the UI thread, not on the timer's thread.
     */
    private val timerClosetimeHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback {
        this.dismissAllowingStateLoss()
        true
    })
    private lateinit var _binding: DialogMessageboxBinding

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_INFO = "arg_info"
        private const val ARG_DELAY = "arg_delay"

        fun newInstance(
            title: String? = "안내",
            infoMsg: String,
            delay: Long = 10000L
        ): MessageBoxFragment {
            val fragment = MessageBoxFragment()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_INFO, infoMsg)
                putLong(ARG_DELAY, delay)
            }
            fragment.arguments = args
            return fragment
        }

        fun show(
            fragmentManager: FragmentManager,
            infoMsg: String,
            title: String? = "안내",
            delay: Long = 10000L
        ) {
            val newFragment = newInstance(title, infoMsg, delay)
            newFragment.show(fragmentManager, "MessageBoxFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString falls back to the default when the key is absent or holds null, so
            // passing title = null still shows the default title.
            title = it.getString(ARG_TITLE, "안내")
            infoMsg = it.getString(ARG_INFO, "")
            delay = it.getLong(ARG_DELAY, 10000L)
        }
    }

    private fun taskClosetime(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // Cancelling itself stops the 1000 ms repeat, so the dismiss message is sent once.
                ttClosetime?.cancel()
                timerClosetimeHandler.sendMessage(timerClosetimeHandler.obtainMessage())
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            requireContext(),
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        _binding = DialogMessageboxBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(_binding.root)
        // Back press does not close the dialog; the wrapper tap, the timer or an observer notice
        // close it instead.
        dialog.setCancelable(false)

        dialog.window?.let { window ->
            F.hideStatusBar(window, _binding.root)
        }

        _binding.wrapper.setOnClickListener(this)

        _binding.tvTitle.text = title
        _binding.tvInfo.text = infoMsg

        // A fresh task is needed because a TimerTask that was already scheduled cannot be
        // scheduled again.
        ttClosetime = taskClosetime()
        // The first run comes after delay ms; for example, 10000 closes the box after 10 seconds.
        timerClosetime.schedule(ttClosetime, delay, 1000)
        // Registered here and removed in onDestroyView, so onNotifyReceived can dismiss the box
        // while it is shown.
        BilliScoreApplication.application.attachObserver(this)

        return dialog
    }

    fun setClosetime(ctm: Int) {
        ttClosetime?.cancel()
        ttClosetime = taskClosetime()
        // ctm counts tens of seconds from now: ctm = 3 gives 3 * 10000 = 30000 ms.
        timerClosetime.schedule(ttClosetime, ctm * 10000L, 1000)
    }

    override fun onClick(v: View) {
        // Sets stayTime to zero on Common.actRePlay when it is not null, before closing.
        Common.actRePlay?.stayTime = 0
        this.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ttClosetime?.cancel()
        timerClosetime.cancel()
        BilliScoreApplication.application.dettachObserver(this)
    }

    override fun onNotifyReceived() {
        this.dismissAllowingStateLoss()
    }
}
