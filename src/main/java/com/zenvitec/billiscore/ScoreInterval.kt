/*
 * Shows a 50-cell countdown bar with a seconds label and the game's start, pause, exit and
 * turn-cancel buttons, and sends every button click to the host activity through IBilliardBoard.
 * Button visibility follows LiveData from the shared BilliardBoardViewModel.
 * intervalReset(valueSet) copies the rule and auto flag from Common.actBilliardBoard, refills the
 * cells and may start the countdown. A java.util.Timer thread ticks once a second and posts to a
 * main-looper Handler, which decrements the count, greys out cells and ends the interval at zero.
 * intervalRun toggles between running and stopped.
 */
package com.zenvitec.billiscore

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvitec.billiscore.databinding.FragmentScoreIntervalBinding
import com.zenvitec.billiscore.util.autoCleared
import com.zenvitec.billiscore.viewmodel.BilliardBoardViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt

class ScoreInterval : Fragment(), IScoreInterval {
    private var _binding: FragmentScoreIntervalBinding by autoCleared()

    private val billiardBoardViewModel: BilliardBoardViewModel by activityViewModel()

    /**
     * The 50 bar cells, built in intervalReset; the tick handler reads them with !!, so a reset
     * must come before any run.
     */
    private var iViewList : List<View>? = null
    private var intervalRule : Int = 0
    /**
     * Seconds remaining; -1 means the countdown already ran out, and both intervalRun overloads do
     * nothing until intervalReset refills it.
     */
    private var intervalLeft : Int = 0
    private var isIntervalRun : Boolean = false
    private var isIntervalAuto: Boolean = false

    private var ttIntervaltime : TimerTask? = null
    /**
     * A single timer thread is shared by every run; each run schedules a new task on it.
     */
    private val timerIntervaltime = Timer()

    override val fragment: Fragment
        get() = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScoreIntervalBinding.inflate(inflater, container, false)
        _binding.root.post {
            Log.d("TAGTAG9", "ScoreInterval Size = ${_binding.root.width} x ${_binding.root.height}")
        }

        // start/pause/exit button control
        billiardBoardViewModel.startButtonVisible.observe(viewLifecycleOwner) {
            _binding.ibtnStart.visibility = F.getBooleanToVisibility(it)
        }
        billiardBoardViewModel.pauseButtonVisible.observe(viewLifecycleOwner) {
            _binding.ibtnPause.visibility = F.getBooleanToVisibility(it)
        }
        billiardBoardViewModel.exitButtonVisible.observe(viewLifecycleOwner) {
            _binding.ibtnExit.visibility = F.getBooleanToVisibility(it)
        }
        billiardBoardViewModel.turnCancelButtonVisible.observe(viewLifecycleOwner) {
            _binding.ibtnTurnCancel.visibility = F.getBooleanToVisibility(it)
        }

        // set start/pause/exit button click listener
        _binding.ibtnStart.setOnClickListener { (requireActivity() as IBilliardBoard).startOnClick() }
        _binding.ibtnPause.setOnClickListener { (requireActivity() as IBilliardBoard).pauseOnClick() }
        _binding.ibtnExit.setOnClickListener { (requireActivity() as IBilliardBoard).exitOnClick() }
        _binding.ibtnTurnCancel.setOnClickListener { (requireActivity() as IBilliardBoard).turnCancelOnClick() }
        // set interval click listener
        listOf(_binding.llIntervalBar, _binding.ibtnIntervalStart, _binding.ibtnIntervalStop).forEach {
                it.setOnClickListener {(requireActivity() as IBilliardBoard).intervalBarOnClick() }
            }
        _binding.ibtnInterval.setOnClickListener { (requireActivity() as IBilliardBoard).intervalOnClick() }

        return _binding.root
    }

    /**
     * Stops the timer thread along with any scheduled task.
     */
    override fun onDestroy() {
        ttIntervaltime?.cancel()
        timerIntervaltime.cancel()
        super.onDestroy()
    }

    /**
     * Sets the flag to the opposite of the wanted state so the toggle below ends in ifRun. For
     * example, true sets the flag to false, so the toggle schedules a task and flips the flag to
     * true.
     */
    override fun intervalRun(ifRun: Boolean) {
        if (intervalLeft < 0 || intervalRule == 0) {
            return
        }

        isIntervalRun = !ifRun

        intervalRun()
    }

    override fun intervalRun() {
        if (intervalLeft < 0 || intervalRule == 0) {
            return
        }

        if (isIntervalRun) {  // stop
            if (ttIntervaltime != null) {
                ttIntervaltime?.cancel()
                // After the count runs out intervalLeft is 0, so the label keeps the end text
                // instead of showing a pause.
                if (intervalLeft > 0) {
                    _binding.IntervalInfo.text = "${intervalLeft}초 멈춤"
                }
            }
        } else { // run
            // A cancelled TimerTask cannot be scheduled again, so each start makes a new one.
            ttIntervaltime = createIntervalTask()
            // 1초 후 실행, 1초마다 실행
            timerIntervaltime.schedule(ttIntervaltime, 1000, 1000)
        }
        // Flips the state only after acting on the old value, so isIntervalRun now matches the
        // button shown below.
        isIntervalRun = isIntervalRun xor true // reverse boolean

        intervalSSButton(isIntervalRun) // display Start/Stop Button
        if (intervalLeft == 0) { // After Foul or Limit - Game Off
            intervalLeft = -1
        }
    }

    /**
     * Reads the settings before resetting, so intervalReset() works from the current rule and auto
     * flag.
     */
    override fun intervalReset(valueSet: Boolean) {
        isIntervalAuto = Common.actBilliardBoard!!.isIntervalAuto
        intervalRule = Common.actBilliardBoard!!.intervalRule
        intervalReset()
    }

    override fun intervalReset() {
        isIntervalRun = false
        // Cancels any running task before the rule check, so a rule of 0 also stops the countdown.
        ttIntervaltime?.cancel()
        if (intervalRule == 0) {
            _binding.IntervalInfo.text = ""
            intervalSSButton(isIntervalRun) // display Start/Stop Button
            return
        }
        // 녹색 1-10, 초록색 11-20, 노란색 21-30, 오렌지색 31-40, 붉은색 41-50
        // 배경색list
        iViewList = listOf(
            _binding.i01, _binding.i02, _binding.i03, _binding.i04, _binding.i05,
            _binding.i06, _binding.i07, _binding.i08, _binding.i09, _binding.i10,
            _binding.i11, _binding.i12, _binding.i13, _binding.i14, _binding.i15,
            _binding.i16, _binding.i17, _binding.i18, _binding.i19, _binding.i20,
            _binding.i21, _binding.i22, _binding.i23, _binding.i24, _binding.i25,
            _binding.i26, _binding.i27, _binding.i28, _binding.i29, _binding.i30,
            _binding.i31, _binding.i32, _binding.i33, _binding.i34, _binding.i35,
            _binding.i36, _binding.i37, _binding.i38, _binding.i39, _binding.i40,
            _binding.i41, _binding.i42, _binding.i43, _binding.i44, _binding.i45,
            _binding.i46, _binding.i47, _binding.i48, _binding.i49, _binding.i50
        )

        // Refills every cell in five bands of ten by index, undoing the grey cells from the last
        // countdown.
        iViewList?.forEachIndexed { i, v ->
            when {
                i < 10 -> v.setBackgroundResource(R.color.colorGreen)
                i < 20 -> v.setBackgroundResource(R.color.colorLimegreen)
                i < 30 -> v.setBackgroundResource(R.color.colorYellow)
                i < 40 -> v.setBackgroundResource(R.color.colorOrange)
                else -> v.setBackgroundResource(R.color.colorRed)
            }
        }
        intervalLeft = intervalRule
        _binding.IntervalInfo.text = String.format("%s초", intervalLeft)
        // 경기 진행 중이면서 경기 일시 정지가 아니고 & interval이 설정이고 & 인터벌 자동 실행이면,
        if (Common.actBilliardBoard!!.isRunning && !Common.actBilliardBoard!!.isPause &&
            intervalRule > 0 && isIntervalAuto) {
            intervalRun(true) // autoplay
        } else {
            intervalSSButton(isIntervalRun) // display Start/Stop Image Button
        }
    }

    private fun createIntervalTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // Timer runs on a background thread, so it posts a message and views are changed
                // only on the main thread.
                val msg = timerIntervaltimeHandler.obtainMessage()
                timerIntervaltimeHandler.sendMessage(msg)
            }
        }
    }

    val timerIntervaltimeHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            intervalLeft--
            _binding.IntervalInfo.text = String.format("%s초", intervalLeft)

            // Scales the seconds left to a count of coloured cells; with rule 40 and 30 left,
            // 30/40*50 = 37.5 rounds to 38, so the first 12 cells turn grey.
            var t : Double = (intervalLeft.toDouble() / intervalRule) * 50.0

            val left = t.roundToInt()
            // These checks use the value after the decrement, so the warnings are spoken when the
            // counter reaches 11 and 6.
            if ((intervalLeft == 11) && Common.intervalSoundAlert) // 10초 경고
                BilliScoreApplication.application.applicationViewModel.say("left_10second")
            else if ((intervalLeft == 6) && Common.intervalSoundAlert) { // 5sec warning
                BilliScoreApplication.application.applicationViewModel.say("left_5second")
            }

            t = (50 - left).toDouble()

            iViewList!!.take(t.toInt()).forEach { it.setBackgroundResource(R.color.colorGainsboro) }
            // t reaches 50 only when the rounded share is 0, which happens when intervalLeft hits
            // 0.
            if (t >= 50.0) {
                // A rule of 61 shows the game time limit ending; any other rule counts as a foul.
                if (intervalRule == 61)
                    _binding.IntervalInfo.text = "${Common.actBilliardBoard!!.limitTime}분 경기 종료"
                else {
                    BilliScoreApplication.application.applicationViewModel.say("foul", 0.3f)
                    _binding.IntervalInfo.text = "파울"
                }
                // Passing false makes the toggle stop the task; because intervalLeft is 0,
                // intervalRun then sets it to -1.
                intervalRun(false) // Game End - Stop Run
            }
        }
    }

    /**
     * Shows one of three buttons: none when the rule is 0, stop while running, and start
     * otherwise.
     */
    private fun intervalSSButton(ifRun: Boolean) {
        // 인터벌 없음, 정지, 작동중
        if (intervalRule == 0) {
            _binding.ibtnIntervalNone.visibility = View.VISIBLE
            _binding.ibtnIntervalStart.visibility = View.INVISIBLE
            _binding.ibtnIntervalStop.visibility = View.INVISIBLE
        } else {
            _binding.ibtnIntervalNone.visibility = View.INVISIBLE
            if (ifRun) {
                _binding.ibtnIntervalStart.visibility = View.INVISIBLE
                _binding.ibtnIntervalStop.visibility = View.VISIBLE
            } else {
                _binding.ibtnIntervalStart.visibility = View.VISIBLE
                _binding.ibtnIntervalStop.visibility = View.INVISIBLE
            }
        }
    }

    override fun onDestroyView() {
        ttIntervaltime?.cancel()
        // Drops ticks that are already queued, so none of them touch the binding after it is
        // cleared.
        timerIntervaltimeHandler.removeCallbacksAndMessages(null)
        isIntervalRun = false
        super.onDestroyView()
        iViewList = null
    }
}
