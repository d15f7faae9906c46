/*
 * Shows a half-screen chooser that maps each mode button to an integer game code and highlights
 * the current one. It returns the chosen code through setResult on the launching intent about 200
 * ms later. Code 4 opens a two-digit inning-limit panel instead of finishing. When limit
 * management is on, confirming or leaving that panel first needs a password from KeyboardNumber,
 * whose result replays the blocked action. The fields gameType, vGetId, iSonClick, isLock and
 * inningLimit carry state between the click handlers, the launcher callback and the timer task.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.billiscore.databinding.ActivityGameChangeBinding
import java.util.Timer
import java.util.TimerTask

class GameChange : AppCompatActivity(), View.OnClickListener {
    private lateinit var _binding: ActivityGameChangeBinding
    private var gameType = 0                //게임유형
    private var textScoreSize = 0           //기본글자크기
    private lateinit var reqKeyboardNumberLauncher: ActivityResultLauncher<Intent>

    /**
     * One TimerTask instance can be scheduled only once; scheduling it again throws
     * IllegalStateException. This is why iSonClick blocks repeat clicks before the schedule. The
     * task runs on the Timer's thread and hands the result to the UI thread.
     */
    private val timerFinish = Timer()
    private val ttFinish: TimerTask = object : TimerTask() {
        override fun run() {
            runOnUiThread { finishResult() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityGameChangeBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // The callback handles two kinds of result. For password modes, a matching PASS clears
        // isLock and resumes the blocked action: "pass_lock_a" replays the limit confirm and
        // "pass_lock_c" replays onClickAct with the stored vGetId. A wrong password leaves the
        // lock in place. Otherwise a VALUE above 10 ends the activity with gameType 0 and that
        // number as textScoreSize.
        reqKeyboardNumberLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val data = result.data
                if (data != null) {
                    val nameValue = data.getStringExtra("VALUE")!!
                    val modeValue = data.getStringExtra("MODE")!!
                    val passValue = data.getStringExtra("PASS")
                    if (modeValue.contains("pass_lock")) {
                        if (passValue == Common.password) {
                            isLock = false
                            if (modeValue == "pass_lock_a")
                                limitOkActOnClick()
                            if (modeValue == "pass_lock_c")
                                onClickAct()
                        }
                        return@registerForActivityResult
                    }
                    else if (F.cint(nameValue) > 10) {
                        // The result is written into the intent that started this activity, so its
                        // other extras travel back as well.
                        val intentBB = intent//데이터 받기
                        intentBB.putExtra("gameType", 0)
                        intentBB.putExtra("textScoreSize", F.cint(nameValue))
                        setResult(Common.RES_CODE_SUCCESS, intentBB)//결과 저장
                        finish()
                        return@registerForActivityResult
                    }
                }
            }
        }

        // The window takes half the screen in each direction; a 1920x1080 display gives a 960x540
        // window.
        val dm = applicationContext.resources.displayMetrics
        val width = (dm.widthPixels * 0.5).toInt()
        val height = (dm.heightPixels * 0.5).toInt()
        window.attributes.width = width
        window.attributes.height = height

        _binding.ibtnMatch.setOnClickListener(this)
        _binding.ibtnTimer.setOnClickListener(this)
        _binding.ibtnInning.setOnClickListener(this)
        _binding.ibtn2player.setOnClickListener(this)
        _binding.ibtn3player.setOnClickListener(this)
        _binding.ibtn4player.setOnClickListener(this)
        _binding.ibtnDouble.setOnClickListener(this)
        _binding.ibtn5player.setOnClickListener(this)
        _binding.ibtn6player.setOnClickListener(this)
        _binding.ibtn7player.setOnClickListener(this)
        _binding.ibtn8player.setOnClickListener(this)
        _binding.ibtnExit.setOnClickListener(this)
        _binding.ibtnLimitOk.setOnClickListener { limitOkOnClick() }
        _binding.ibtnLimitCancel.setOnClickListener { view -> limitCancelOnClick(view) }
        arrayOf(
            _binding.tvNum0, _binding.tvNum1, _binding.tvNum2, _binding.tvNum3, _binding.tvNum4,
            _binding.tvNum5, _binding.tvNum6, _binding.tvNum7, _binding.tvNum8, _binding.tvNum9
        ).forEach { v ->
            v.setOnClickListener { limitNumOnClick(v) }
        }

        val intentBB = intent//데이터 받기
        gameType = intentBB.getIntExtra("gameType", 0)//게임유형
        textScoreSize = intentBB.getIntExtra("textScoreSize", 0)//기본글자크기
        // The keypad display starts from the stored limit, so confirming without typing keeps that
        // value.
        inningLimit = F.cstr(Common.limitInning)
        _binding.tvInningLimit.text = inningLimit

        setBackResource(true)

        // If the caller's current mode is inning mode, the limit panel is open from the start.
        if (gameType == 4)
            setInningLimitDp(true)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN)
            BilliScoreApplication.application.applicationViewModel.touch()

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Passing true paints the button of the current gameType with shape_rectangle8, and false
     * restores shape_rectangle7. Codes 2 and 4 share both the match and inning buttons. Codes with
     * no button, such as 0, change nothing. onClickAct clears before changing gameType and sets
     * after, so only one mode looks selected.
     */
    private fun setBackResource(sets: Boolean) {
        val backResource = if (sets) R.drawable.shape_rectangle8 else R.drawable.shape_rectangle7
        when (gameType) {
            2, 4 -> {
                _binding.ibtnMatch.setBackgroundResource(backResource)
                _binding.ibtnInning.setBackgroundResource(backResource)
            }
            3 -> _binding.ibtnTimer.setBackgroundResource(backResource)
            8 -> _binding.ibtnDouble.setBackgroundResource(backResource)
            20 -> _binding.ibtn2player.setBackgroundResource(backResource)
            30 -> _binding.ibtn3player.setBackgroundResource(backResource)
            40 -> _binding.ibtn4player.setBackgroundResource(backResource)
            50 -> _binding.ibtn5player.setBackgroundResource(backResource)
            60 -> _binding.ibtn6player.setBackgroundResource(backResource)
            70 -> _binding.ibtn7player.setBackgroundResource(backResource)
            80 -> _binding.ibtn8player.setBackgroundResource(backResource)
        }
    }

    override fun onResume() {
        super.onResume()
        F.hideStatusBar(window, _binding.wrapper)
    }

    override fun onDestroy() {
        // Cancelling the timer drops any scheduled task, so finishResult cannot run after the
        // activity is gone.
        timerFinish.cancel()
        super.onDestroy()
    }

    /**
     * vGetId keeps the last clicked id so onClickAct can replay it after an unlock. iSonClick
     * stays true once a finish is scheduled, and the schedule is attempted only while it is false.
     */
    private var vGetId: Int = 0
    private var iSonClick = false
    override fun onClick(v: View) {
        vGetId = v.id
        // Only in inning mode with limit management on and the panel showing does the lock apply.
        // Exit closes with no result, and any other button, while locked, asks for the password
        // with mode "c" and waits.
        if (gameType == 4 && Common.isLimitMng) {
            if (_binding.glInningLimit.visibility == View.VISIBLE) {
                if (v.id == R.id.ibtnExit) {
                    finish()
                    return
                }
                if (isLock) {
                    unLock("c")
                    return
                }
            }
        }
        onClickAct()
    }

    private fun onClickAct() {
        // While the panel is visible, any click, including cancel or a click replayed after
        // unlocking, only hides it; choosing a mode takes another click.
        if (_binding.glInningLimit.visibility == View.VISIBLE) {
            setInningLimitDp(false)
            return
        }
        if (iSonClick) return

        iSonClick = true

        setBackResource(false)
        gameType = when (vGetId) {
            R.id.ibtnMatch -> 2
            R.id.ibtnTimer -> 3
            R.id.ibtnInning -> 4
            R.id.ibtn2player -> 20
            R.id.ibtn3player -> 30
            R.id.ibtn4player -> 40
            R.id.ibtnDouble -> 8
            R.id.ibtn5player -> 50
            R.id.ibtn6player -> 60
            R.id.ibtn7player -> 70
            R.id.ibtn8player -> 80
            R.id.ibtnExit -> 0
            else -> return
        }
        setBackResource(true)

        // Codes 0, 3, 8, 20, 30 and 40 finish after 200 ms. Codes 2 and 50 to 80 finish the same
        // way unless memory is low; in that case they show a message and re-enable clicks. Code 4
        // opens the limit panel and re-enables clicks instead of finishing.
        when (gameType) {
            0, 3, 8,
            20, 30,
            40, 200
            -> timerFinish.schedule(ttFinish, 200)
            2,
            50, 60,
            70, 80
            -> {
                if (Common.isLowMemory) {
                    MessageBoxFragment.show(supportFragmentManager, "Low Memory")
                    iSonClick = false
                }
                else
                    timerFinish.schedule(ttFinish, 200)
            }
            4 -> {
                iSonClick = false
                setInningLimitDp(true)
            }
            else -> iSonClick = false
        }
    }

    /**
     * The panel and six of the mode buttons swap visibility, while match, timer, inning, 2-player,
     * 5-player and exit stay shown.
     */
    private fun setInningLimitDp(isLimit: Boolean) {
        val limitDp = if (isLimit) View.VISIBLE else View.INVISIBLE
        val backDp = if (isLimit) View.INVISIBLE else View.VISIBLE

        _binding.glInningLimit.visibility = limitDp
        _binding.ibtn3player.visibility = backDp
        _binding.ibtn4player.visibility = backDp
        _binding.ibtnDouble.visibility = backDp
        _binding.ibtn6player.visibility = backDp
        _binding.ibtn7player.visibility = backDp
        _binding.ibtn8player.visibility = backDp
    }

    /**
     * The result carries the chosen code with textScoreSize 0; exit therefore returns gameType 0.
     */
    private fun finishResult() {
        if (gameType >= 0) {
            val intentBB = intent//데이터 받기
            intentBB.putExtra("gameType", gameType)//게임유형
            intentBB.putExtra("textScoreSize", 0)//기본글자크기
            setResult(Common.RES_CODE_SUCCESS, intentBB)//결과 저장
        }
        finish()
    }

    /**
     * inningLimit holds the typed digits as text, at most two characters after each key press.
     */
    private var inningLimit = ""
    private fun limitOkOnClick() {
        // A limit of zero or below is refused with a message, before any password prompt.
        if (F.cint(inningLimit) <= 0) {
            BilliScoreApplication.application.applicationViewModel
                .sendShowMessageBoxEvent("1 이닝 이상으로 하세요!\n")
            return
        }
        if (Common.isLimitMng && isLock) {
            unLock("a")
            return
        }
        limitOkActOnClick()
    }

    /**
     * The limit is committed to Common and saved under "limitInning" before finishing as inning
     * mode. The iSonClick guard stops a double tap from scheduling the task twice.
     */
    private fun limitOkActOnClick() {
        if (iSonClick) return
        iSonClick = true
        Common.limitInning = F.cint(inningLimit)
        Db.setOptions("limitInning", Common.limitInning)
        gameType = 4
        timerFinish.schedule(ttFinish, 200)
    }

    /**
     * Cancel is routed through onClick so it obeys the same lock and panel rules as the mode
     * buttons.
     */
    private fun limitCancelOnClick(v: View) {
        onClick(v)
    }

    /**
     * Each digit comes from the view's tag. Starting from "5", pressing 7 gives "57". Pressing 3
     * then clears the full value and gives "3". A lone "0" is replaced by the next digit, so "0"
     * then 4 gives "4".
     */
    private fun limitNumOnClick(v: View) {
        if (inningLimit.length >= 2 || inningLimit == "0") {
            inningLimit = ""
        }
        Log.d("TAGTAG", "limitNumOnClick ${v.tag}")
        inningLimit = F.rightstring("$inningLimit${v.tag}", 2)
        _binding.tvInningLimit.text = inningLimit
    }

    /**
     * The lock starts set for each instance and is cleared only by a correct password, so one
     * unlock lasts until the activity closes.
     */
    private var isLock = true
    /**
     * The act suffix ("a" or "c") travels in MODE and comes back in the result, telling the
     * callback which action to resume.
     */
    private fun unLock(act: String) {
        val intent = Intent(applicationContext, KeyboardNumber::class.java)
            .putExtra("TITLE", "비밀번호(잠금해제)")
            .putExtra("MODE", "pass_lock_$act")
            .putExtra("VALUE", "")
            .putExtra("PASS", "")
        reqKeyboardNumberLauncher.launch(intent)
    }

}
