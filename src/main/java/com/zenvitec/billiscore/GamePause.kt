/*
 * Shows the pause and result screen between billiard games: it reads the game's statistics from
 * intent extras, fills a pause panel, a goodwill-end panel and a winner panel, and switches
 * between them. A coroutine started in onCreate ticks about once per second, counting pause time
 * and a close countdown, and runs the close action on the main thread. Buttons, the password
 * keyboard result and the timers end in one of three places: a stop request sent over the socket,
 * nextGame or endGame, or pauseResult, which returns pauseTime, pauseResult and callTime to the
 * caller and finishes. winnerSend writes the result to the local BilliGame table and, depending on
 * the socket role and game type, sends result records to the server. Most paths dereference
 * Common.actBilliardBoard with !!, so it must be set while this screen runs, and
 * Common.actGamePause points here while the activity lives.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.zenvitec.billiscore.databinding.ActivityGamePauseBinding
import com.zenvitec.billiscore.util.FullScreenHelper
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GamePause : AppCompatActivity(), IGamePause {
    /**
     * Pause counter in seconds: the schedule counts it down while Common.pauseTime > 0 and the
     * game has not ended, otherwise up. It goes back to the caller as the "pauseTime" extra.
     */
    private var pauseTime = 0L
    /**
     * Ticks since the schedule started. It only grows, so the == 10 test in the loop fires exactly
     * once.
     */
    private var cameraTime = 0L
    /**
     * Close countdown in seconds, decremented each tick while above zero. When directId > 0 and it
     * reaches zero, the close action in startSchedule runs. A touch while finishStep >= 3 resets
     * it to 600.
     */
    private var closeTime = 60
    /**
     * Opens KeyboardNumber for the password. Its callback resumes the clear or next-game action
     * that unLock deferred.
     */
    private var reqKeyboardNumberLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by buttonOnClick and cleared by the schedule loop on the second tick after a click.
     */
    private var intOnClickCnt = 0
    private var isOnClick = false
    /**
     * Assigned in onCreate from startSchedule. Every cancel site wraps it in try, because a
     * lateinit read before assignment throws.
     */
    private lateinit var scheduleJob: Job
    private var gameSeq :String? = ""
    private var alreadyGameSeq = ""
    private var alreadyGameDate = ""
    /**
     * Close state: 0 while the pause panel counts; R.id.ibtnEnd or R.id.ibtnNext while an end or
     * next result is pending; 9 once results are handled and only the final exit remains.
     */
    private var directId = 0
    private lateinit var _binding : ActivityGamePauseBinding
    /**
     * The p1/p2 fields are parsed from the tab-separated "winnerInfo" extra and reused for the
     * screen, the SQL update and every server message.
     */
    private var p1Inning :String?  = null
    private var p1HR:String? = null
    private var p1AVR:String? = null
    private var p1Blank:String? = null
    private var p1Rank : String? = null
    private var p2Inning :String?  = null
    private var p2HR:String? = null
    private var p2AVR:String? = null
    private var p2Blank:String? = null
    private var gameTime = 0L
    /**
     * Becomes 1 when the game ran longer than 60 seconds. It is written to the Official column and
     * sent in the result messages.
     */
    private var official = 0
    private var restStep = 0
    private var callTime :String? = ""
    /**
     * Intent flag. When true, the pause counter counts up, auto-continue is skipped and a
     * 60-second job ends the game.
     */
    private var _gameEnd = false
    /**
     * The delayed endGame job started for a finished game. It is cancelled by endGame, nextGame
     * and onDestroy.
     */
    private var job: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityGamePauseBinding.inflate(layoutInflater)
        FullScreenHelper.setNoTitle(this)
        super.setContentView(_binding.root)
        FullScreenHelper.changeFullScreen(window,_binding.root)
        // The empty callback swallows Back, so the screen can only be left through its buttons or
        // timers.
        onBackPressedDispatcher.addCallback(this) { }

        // Acts only on a success code whose MODE contains pass_lock and whose PASS equals
        // Common.password. unLock builds the modes, so suffix a resumes clear and suffix c resumes
        // next game.
        reqKeyboardNumberLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                result?.data?.let {
                    it.getStringExtra("MODE")?.let { mode ->
                        val pass = it.getStringExtra("PASS")
                        if (mode.contains("pass_lock") && pass == Common.password) {
                            // Process the unlock with the valid password
                            if (mode == "pass_lock_a") ibtnClearAct()
                            if (mode == "pass_lock_c") nextGame()
                        }
                    }
                }
            }
        }
        // Registers this instance as the current pause screen and clears any previous pause
        // result.
        Common.actGamePause = this
        Common.gamePauseResult = ""

        // All nine buttons share buttonOnClick, which dispatches on the view id.
        listOf(
            _binding.ibtnClear,
            _binding.ibtnSecond,
            _binding.ibtnContinue,
            _binding.ibtnNext,
            _binding.ibtnEnd,
            _binding.ibtnNewStartGW,
            _binding.ibtnExitGW,
            _binding.ibtnNewStartWin,
            _binding.ibtnExitWin
        ).forEach { button ->
            button.setOnClickListener { buttonOnClick(it) }
        }

        // Requests the clip upload for the board's current gameID and hides the prompt.
        _binding.ibtnAskClipUp.setOnClickListener {
            ClipUpload.clipUploadCheck(Common.actBilliardBoard!!.gameID)
            _binding.askClipUpload.visibility = View.INVISIBLE
        }

        // Both new-start buttons stay hidden until nextGame shows the one on the panel it opens.
        _binding.ibtnNewStartWin.visibility = View.GONE
        _binding.ibtnNewStartGW.visibility = View.GONE

        // Extras that are absent default to null, 0 or false.
        gameSeq= intent.getStringExtra("gameSeq")
        gameTime = intent.getLongExtra("gameTime",0)!!
        pauseTime = intent.getLongExtra("pauseTime",0)!!
        restStep = intent.getIntExtra("restStep",0)!!
        callTime = intent.getStringExtra("callTime")
        _gameEnd = intent.getBooleanExtra("gameEnd",false)

        val winnerInfo = intent.getStringExtra("winnerInfo")
        assert(winnerInfo != null)

        // winnerInfo needs at least nine tab-separated fields in this order. Fewer fields throw
        // IndexOutOfBoundsException, and a missing extra throws at the !!.
        val wi = winnerInfo!!.split("\t")
        p1Inning = wi[0]
        p2Inning = wi[1]
        p1HR = wi[2]
        p2HR = wi[3]
        p1AVR = wi[4]
        p2AVR= wi[5]
        p1Blank = wi[6]
        p2Blank = wi[7]
        p1Rank = wi[8]
        var per1 = ""
        var per2 = ""

        // Rate is gameScore / handiScore × 100 with one decimal, e.g. 18 of 25 gives "72.0%". Both
        // rates stay blank unless both handicaps are positive.
        if (Common.player1MatchResultInfo.handiScore > 0 && Common.player2MatchResultInfo.handiScore > 0) {
            val dblRate1 = Common.player1MatchResultInfo.gameScore.toDouble() / Common.player1MatchResultInfo.handiScore * 100.0
            val dblRate2 = Common.player2MatchResultInfo.gameScore.toDouble() / Common.player2MatchResultInfo.handiScore * 100.0
            per1 =  String.format(Locale.getDefault(), "%.1f", dblRate1) + "%"
            per2 = String.format(Locale.getDefault(),"%.1f",dblRate2)+"%"
        }
        _binding.pp1Inning.text = p1Inning
        _binding.pp2Inning.text = p2Inning
        _binding.pp1Hr.text = p1HR
        _binding.pp2Hr.text = p2HR
        _binding.pp1Avr.text = p1AVR
        _binding.pp2Avr.text = p2AVR
        _binding.pp1Blank.text = p1Blank
        _binding.pp2Blank.text = p2Blank
        _binding.pp1Rate.text = per1
        _binding.pp2Rate.text = per2

        // Only p1Rank "1" makes player 1 the winner (blue). Any other value, including null, makes
        // player 2 the winner.
        if (p1Rank == "1") {
            _binding.pp1Win.setText("승자\n\n" + Common.player1MatchResultInfo.custName)
            _binding.pp1Win.setTextColor(Color.BLUE)
            _binding.pp2Win.setText("패자\n\n" +Common.player2MatchResultInfo.custName)
            _binding.pp2Win.setTextColor(Color.DKGRAY)
        } else {
            _binding.pp1Win.setText("패자\n\n" + Common.player1MatchResultInfo.custName)
            _binding.pp1Win.setTextColor(Color.DKGRAY)
            _binding.pp2Win.setText("승자\n\n" + Common.player2MatchResultInfo.custName)
            _binding.pp2Win.setTextColor(Color.BLUE)
        }

        // gameTime is in seconds, as the minute and span formatting shows, so a game counts as
        // official after more than one minute.
        if (gameTime > 60) official = 1

        // Fills the goodwill panel for non-match games. pzl maps view slots 1–8 to matchInfoList
        // indices, and slots beyond howManyPlayer stay 0 and are hidden. The array has nine
        // entries, so howManyPlayer must be at most 8.
        if (!Common.actBilliardBoard!!.isMatch) {
            val pzl = intArrayOf(0,0,0,0,0,0,0,0,0)
            for (jc in 1..Common.actBilliardBoard!!.howManyPlayer) pzl[jc] = jc
            Common.actBilliardBoard!!.isGoodwill
            // In doubles the first two views show the pairs 1+3 and 2+4. Slots 1 and 2 are zeroed
            // so the loop below neither overwrites these texts nor hides them, since only slots
            // 3–8 have a hide branch.
            if (Common.actBilliardBoard!!.isDouble) {
                _binding.gwPlayer1.setText(Common.player1MatchResultInfo.custName
                        + "\n" + Common.player3MatchResultInfo.custName + "\n" + getRate(1))
                _binding.gwPlayer2.setText(Common.player2MatchResultInfo.custName
                        + "\n" + Common.player4MatchResultInfo.custName + "\n" + getRate(2))
                pzl[1] = 0
                pzl[2] = 0
            }
            // Example: five players, not doubles, gives slots 1–5 a name with its rate and hides
            // views 6–8.
            for (jc in 1..8) {
                if (pzl[jc] == 0) {
                    when(jc) {
                        3 -> _binding.gwPlayer3.visibility = View.GONE
                        4 -> _binding.gwPlayer4.visibility = View.GONE
                        5 -> _binding.gwPlayer5.visibility = View.GONE
                        6 -> _binding.gwPlayer6.visibility = View.GONE
                        7 -> _binding.gwPlayer7.visibility = View.GONE
                        8 -> _binding.gwPlayer8.visibility = View.GONE
                    }
                } else {
                    when (jc) {
                        1 -> _binding.gwPlayer1.text = Common.matchInfoList[pzl[jc]].custName + "\n" + getRate(pzl[jc])
                        2 -> _binding.gwPlayer2.text = Common.matchInfoList[pzl[jc]].custName + "\n" + getRate(pzl[jc])
                        3 -> _binding.gwPlayer3.text = Common.matchInfoList[pzl[jc]].custName + "\n" + getRate(pzl[jc])
                        4 -> _binding.gwPlayer4.text = Common.matchInfoList[pzl[jc]].custName + "\n" + getRate(pzl[jc])
                        5 -> _binding.gwPlayer5.text = Common.matchInfoList[pzl[jc]].custName + "\n" + getRate(pzl[jc])
                        6 -> _binding.gwPlayer6.text = Common.matchInfoList[pzl[jc]].custName + "\n" + getRate(pzl[jc])
                        7 -> _binding.gwPlayer7.text = Common.matchInfoList[pzl[jc]].custName + "\n" + getRate(pzl[jc])
                        8 -> _binding.gwPlayer8.text = Common.matchInfoList[pzl[jc]].custName + "\n" + getRate(pzl[jc])
                    }
                }
            }
        }

        // Minutes are rounded: 150 s gives 2.5, which roundToInt turns into 3. The winner panel
        // gets the same text with " : " replaced by a line break.
        var gt = "게임시간 : " + ( gameTime/60.0).roundToInt() + "분"
        _binding.textGameTime.setText(gt)
        _binding.textGameTimeGW.setText(gt)
        gt = gt.replace(" : ", "\n")
        _binding.textGameTimeWin.setText(gt)
        // The ticker starts before the panel choice below, so it runs even when the board is not
        // running.
        scheduleJob = startSchedule()

        // Pause-panel setup, the announcement and both timer modes apply only while the board
        // reports isRunning.
        if (Common.actBilliardBoard!!.isRunning) {
            _binding.llPause.visibility = View.VISIBLE
            _binding.llgwEnd.visibility = View.INVISIBLE
            _binding.llWinner.visibility = View.INVISIBLE
            BilliScoreApplication.application.applicationViewModel.say( "game_pause")
            // For a finished game, matches with ifSecondPlay swap Continue for the second-play
            // button. pauseTime restarts from 0 and counts up, and endGame runs after 60 s on the
            // main thread unless job is cancelled first.
            if (_gameEnd) {
                if (Common.actBilliardBoard!!.isMatch) {
                    if (Common.actBilliardBoard!!.ifSecondPlay) {
                        _binding.ibtnSecond.visibility = View.VISIBLE
                        _binding.ibtnContinue.visibility = View.INVISIBLE
                    }
                }
                if (isClipUpload()) {
                    _binding.askClipUpload.visibility = View.VISIBLE
                }
                pauseTime = 0L
                job = CoroutineScope(Dispatchers.Default).launch {
                    delay(60000)
                    withContext(Dispatchers.Main) {
                        endGame()
                    }
                }
            } else {
                // Auto-start mode: with Common.pauseTime minutes set, per-rest mode restarts the
                // countdown at that many seconds, while per-game mode keeps the remaining
                // pauseTime from the intent. A value of zero or less becomes 10 s. Example: 3
                // minutes per rest gives a 180-second countdown, and the schedule presses Continue
                // at zero.
                if (Common.pauseTime > 0) {
                    _binding.textPauseTitle.text = "  자동시작"
                    _binding.textPerGame.visibility = View.VISIBLE
                    _binding.textPerGame.text = "휴식시간 : " + (if (Common.isPerGame) "휴식당" else "경기당") + " " + F.cstr(Common.pauseTime) + "분"
                    if (Common.isPerGame) pauseTime = Common.pauseTime * 60L
                    if (pauseTime <= 0) pauseTime = 10L
                }
            }
        }

        // A direct stop saves and sends the results at once, then starts the end flow, which may
        // still show the confirm dialog.
        if(Common.actBilliardBoard!!.isDirectStop) {
            winnerSend()
            endGame()
        }
    }

    /**
     * Same formula as the two player rates, applied to one matchInfoList entry, e.g. 30 of 40
     * gives "75.0%". It returns "" when the handicap is zero or less.
     */
    private fun getRate(pnum: Int):String {
        var rtnRate = ""
        if (Common.matchInfoList[pnum].handiScore > 0) {
            val dblRate1 = Common.matchInfoList[pnum].gameScore.toDouble() / Common.matchInfoList[pnum].handiScore * 100.0
            val s = String.format(Locale.getDefault(), "%.1f", dblRate1)
            rtnRate = "$s%"
        }
        return rtnRate
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every finger-down is reported to the view model. Any touch while finishStep >= 3 pushes
        // the close countdown back to 600 s.
        if (ev.action == MotionEvent.ACTION_DOWN) BilliScoreApplication.application.applicationViewModel.touch()
        if (Common.actBilliardBoard!!.finishStep >= 3) closeTime = 600

        return super.dispatchTouchEvent(ev)
    }

    override fun onStart() {
        // requireWaitingClose is called both here and in onDestroy.
        super.onStart()
        (application as BilliScoreApplication).requireWaitingClose()
    }

    override fun onResume() {
        super.onResume()
        FullScreenHelper.changeFullScreen(window,_binding.root)
    }

    override fun onDestroy() {
        // Cancelling both jobs first stops a pending endGame or tick from touching this screen
        // after it is destroyed. The global reference is cleared as well.
        job?.cancel()
        Common.actGamePause = null
        Log.d("TAGTAG","GamePause onDestroy 호출")
        try {
            // If onCreate never assigned scheduleJob, the lateinit read throws
            // UninitializedPropertyAccessException, a RuntimeException, which this catch absorbs.
            scheduleJob.cancel()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        (application as BilliScoreApplication).requireWaitingClose()
        try {
            // Failures while clearing the cache or requesting GC are ignored so that
            // super.onDestroy still runs.
            BilliScoreApplication.application.applicationViewModel.clearApplicationCache(null)
            System.gc()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }


    /**
     * Formats seconds as mm:ss, adding an hh: prefix only when the hour part is nonzero. Whole
     * days are dropped by the % 24. Example: 3725 gives "01:02:05" and 125 gives "02:05".
     */
    private fun pausetimeSpan(ts: Long): String {
        var times = ts
        var span = ""
        var x = times % 60
        span = String.format(Locale.getDefault(),"%02d",x)
        times /= 60
        x = times % 60
        span = String.format(Locale.getDefault(),"%02d",x)+":"+span
        times /= 60
        x = times % 24
        span = if (x==0L) {
            span
        } else {
            String.format(Locale.getDefault(),"%02d",x)+":"+span
        }
        return span
    }

    /**
     * Formats seconds as HH:mm and drops the seconds, e.g. 3725 gives "01:02". The result is
     * stored in Span_Time.
     */
    private fun gametimeSpan(ts: Long): String {
        var times = ts
        var span = ""
        var x = (times / 60) % 60
        span = String.format(Locale.getDefault(),"%02d",x)
        x = (times / 3600) % 24
        span = String.format(Locale.getDefault(),"%02d",x)+":"+span
        return span
    }

    /**
     * With ifWinnerSend the results are saved and sent and the caller gets "GameExit". Otherwise
     * it gets an empty result.
     */
    override fun fastClose(ifWinnerSend: Boolean) {
        if (ifWinnerSend) {
            winnerSend()
            pauseResult("GameExit")
        }
        else pauseResult("")
        try {
            scheduleJob.cancel()
        } catch (e: Exception) {
        }
        finish()
    }

    private fun waitShow(){
    }

    /**
     * Passing the same id again zeroes closeTime, so the next tick runs the close action at once.
     * A new id is stored, and the clip-upload prompt adds 5 s: endGameProcess's 1 s becomes 6 s.
     */
    private fun setDirectId(dID: Int) {
        Log.d("TAGTAG","setDirectId 기존 directId = $directId = $dID")
        if (directId == dID) {
            closeTime = 0
            _binding.textPauseTime.text = F.cstr(closeTime) + "초전"
            return
        }
        directId = dID
        if(isClipUpload()){
            _binding.askClipUpload.visibility = View.VISIBLE
            closeTime += 5
        }
        _binding.tvLeftTimeGW.text = "화면닫기 : "
        _binding.tvLeftTimeWin.text = "화면닫기\n"
    }

    /**
     * Runs for clicks and for the schedule's auto-continue. Second and Continue only record the
     * choice and send the stop request, and this method does not finish the activity for them.
     */
    private fun buttonOnClick(v: View) {
        Log.d("TAGTAG","buttonOnClick")
        isOnClick = true
        intOnClickCnt = 0
        Common.actGamePause = this
        _binding.askClipUpload.visibility = View.INVISIBLE
        if (v.id == R.id.ibtnClear) {
            Log.d("TAGTAG","by R.id.ibtnClear")
            // In matches under Common.isLimitMng, Clear and Next first need the password. The
            // launcher callback then calls ibtnClearAct or nextGame.
            if (Common.actBilliardBoard!!.isMatch) {
                if (Common.isLimitMng) {
                    unLock("a")
                    return
                }
            }
            ibtnClearAct()
        }
        else if (v.id == R.id.ibtnSecond) {
            Log.d("TAGTAG","by R.id.ibtnSecond")
            Common.gamePauseResult = "Second"
            waitShow()
            //서버에 정지요청
            SocketUtil.sendToServer(31, "S\t!!" + gameSeq + "\t")
        } else if (v.id == R.id.ibtnContinue) {
            Log.d("TAGTAG","by R.id.ibtnContinue")
            Common.gamePauseResult = "Continue"
            waitShow()
            //서버에 정지요청
            SocketUtil.sendToServer(31, "S\t!!" + gameSeq + "\t")
        } else if (v.id == R.id.ibtnNext) {
            Log.d("TAGTAG","by R.id.ibtnNext")
            // With low memory, Next only shows a message and the game stays paused.
            if (Common.isLowMemory) {
                MessageBoxFragment.show(supportFragmentManager, "Low Memory")
                return
            } else if (Common.actBilliardBoard!!.isMatch) {
                if (Common.isLimitMng) {
                    unLock("c")
                    return
                }
            }
            nextGame()
        } else if (v.id == R.id.ibtnEnd) {
            Log.d("TAGTAG","by R.id.ibtnEnd")
            endGame()
        } else if (listOf(R.id.ibtnExitGW, R.id.ibtnExitWin).contains(v.id)) {
            Log.d("TAGTAG","by R.id.ibtnExitGW OR R.id.ibtnExitWin")
            exitGame()
        }
        else if (listOf(R.id.ibtnNewStartGW, R.id.ibtnNewStartWin).contains(v.id)) {
            // Both new-start buttons are disabled first so a second tap cannot send the results
            // twice. The caller then gets "ReStart".
            listOf(_binding.ibtnNewStartGW, _binding.ibtnNewStartWin).forEach { it.isEnabled = false }
            Log.d("TAGTAG","by R.id.ibtnNewStartGW OR R.id.ibtnNewStartWin")
            Log.d("TAGTAG","다음 게임 클릭됨")
            winnerSend()
            pauseResult("ReStart")
        }
    }

    /**
     * Marks the result as Clear and sends the same stop request as Second and Continue.
     */
    private fun ibtnClearAct () {
        Common.gamePauseResult = "Clear"
        waitShow()
        //서버에 정지요청
        SocketUtil.sendToServer(31, "S\t!!" + gameSeq+ "\t")
    }

    /**
     * Only GameExit and ReStart change gameClosing, to true and false. Any other value leaves it
     * as it is.
     */
    private fun pauseResult(rtnValue: String) {
        if (rtnValue == "GameExit")
            (application as BilliScoreApplication).applicationViewModel.gameClosing = true
        if (rtnValue == "ReStart")
            (application as BilliScoreApplication).applicationViewModel.gameClosing = false
        Log.d("TAGTAG","pauseResult 호출 rtnValue = $rtnValue")
        // The result carries the current pauseTime, so the caller receives the counted or
        // remaining pause seconds.
        setResult(Common.RES_CODE_SUCCESS, Intent().putExtra("pauseTime", pauseTime).putExtra("pauseResult", rtnValue).putExtra("callTime", callTime))
        try {
            scheduleJob.cancel()
        } catch (ignored: Exception) { }
        finish()
    }

    /**
     * Builds the one-second ticker. Counters change on the Default dispatcher, while all view work
     * runs in mainThreadJob on the main thread.
     */
    private fun startSchedule(): Job {

        val mainThreadJob : () -> Unit = mainThreadJob@{
            Common.actGamePause = this@GamePause
            // Once the board is gone the screen closes with GameExit on the next tick.
            if (Common.actBilliardBoard == null) {
                pauseResult("GameExit")
            } else {
                // Close mode. The countdown text updates every tick, and the panel timers show
                // only once directId is 9.
                if (directId > 0) {
                    _binding.textPauseTime.text = F.cstr(closeTime) + "초전"
                    if (directId == 9) {
                        _binding.tvLeftTimeGW.text = "화면닫기 : " + F.cstr(closeTime) + "초전"
                        _binding.tvLeftTimeWin.text = "화면닫기\n" + F.cstr(closeTime) + "초전"
                    }
                    // Worked path for End: endGameProcess sets closeTime 1, and the loop
                    // decrements it to 0 before this runs. The result is then sent, closeTime
                    // becomes 61 and directId 9, so about 61 ticks later exitGame closes the
                    // screen.
                    if (closeTime <= 0) {
                        if (directId == 9) {
                            scheduleJob.cancel()
                            exitGame()
                            return@mainThreadJob
                        } else {
                            Common.actBilliardBoard?.coverView()
                            BilliScoreApplication.application.applicationViewModel.say( "game_stop")
                            winnerSend()
                            waitShow()
                            // Direct stop exits at once. Otherwise only the End path restarts the
                            // countdown and sends its server message.
                            if (Common.actBilliardBoard!!.isDirectStop) {
                                pauseResult("GameExit")
                            } else if (directId == R.id.ibtnEnd) {
                                closeTime = 61
                                Common.gamePauseResult = "GameEnd"
                                SocketUtil.sendToServer(32, "P\t!!$gameSeq\t@B")
                            }
                        }
                        directId = 9
                    }
                } else {
                    // Pause mode: shows the counter, and when an auto-start countdown reaches zero
                    // for an unfinished game, it stops ticking and presses Continue.
                    _binding.textPauseTime.text = pausetimeSpan(pauseTime)
                    if (Common.pauseTime > 0 && pauseTime <= 0 && !_gameEnd) {
                        scheduleJob.cancel()
                        buttonOnClick(_binding.ibtnContinue)
                    }
                }

            }
        }
        // Order in each pass: adjust pauseTime, closeTime and the click counter, run the
        // main-thread work, then wait. Each tick is therefore 1 s plus the main-thread time.
        return CoroutineScope(Dispatchers.Default).launch {
            while(true) {
                if (Common.pauseTime > 0 && !_gameEnd) --pauseTime else ++pauseTime
                if (closeTime > 0) --closeTime

                //클릭이벤트 인터벌타임 체크
                if (isOnClick && ++intOnClickCnt >= 2) isOnClick = false
                withContext(Dispatchers.Main) {
                    mainThreadJob()
                }
                ++cameraTime
                // pauseRecord is called on the board once, on the tenth tick.
                if (cameraTime == 10L) Common.actBilliardBoard?.pauseRecord()
                delay(1000)
            }
        }
    }

    private var isSending = false
    /**
     * isSending is set before the database write and never cleared, so results are saved and sent
     * at most once per screen, whichever path calls first.
     */
    private fun winnerSend() {
        if (isSending) return
        var p1Cust = Common.player1MatchResultInfo.custNo
        var p2Cust = Common.player2MatchResultInfo.custNo
        // When neither player has a customer number, the values 2 and 3 replace them in the winner
        // and loser records and in the Looser column.
        if (p1Cust == 0 && p2Cust == 0) {
            p1Cust = 2
            p2Cust = 3
        }
        // Winner and loser records are tab-joined as custNo, HR, AVR and handicap, chosen by
        // p1Rank as on screen.
        val winnerQ = if (p1Rank == "1") listOf<Any?>(p1Cust, p1HR, p1AVR, Common.player1MatchResultInfo.handiScore).joinToString("\t")
        else listOf<Any?>(p2Cust, p2HR, p2AVR, Common.player2MatchResultInfo.handiScore).joinToString("\t")
        val losersQ = if (p1Rank == "1") listOf<Any?>(p2Cust, p2HR, p2AVR, Common.player2MatchResultInfo.handiScore).joinToString("\t")
        else listOf<Any?>(p1Cust, p1HR, p1AVR, Common.player1MatchResultInfo.handiScore).joinToString("\t")
        // In matches and doubles, ranks 1 and 2 follow p1Rank. Partners 3 and 4 copy the rank and
        // score of players 1 and 2, and these copies are then read by the server messages.
        if (Common.actBilliardBoard!!.isMatch || Common.actBilliardBoard!!.isDouble) {
            if (p1Rank == "1") {
                Common.player1MatchResultInfo.rank = 1
                Common.player2MatchResultInfo.rank = 2
            } else {
                Common.player1MatchResultInfo.rank = 2
                Common.player2MatchResultInfo.rank = 1
            }
            Common.player3MatchResultInfo.rank = Common.player1MatchResultInfo.rank
            Common.player4MatchResultInfo.rank = Common.player2MatchResultInfo.rank
            Common.player3MatchResultInfo.gameScore = Common.player1MatchResultInfo.gameScore
            Common.player4MatchResultInfo.gameScore = Common.player2MatchResultInfo.gameScore
        }
        isSending = true
        val gameID = Common.actBilliardBoard?.gameID
        val gameSeq = Common.actBilliardBoard?.gameSeq
        val gameDate = Common.actBilliardBoard?.gameDate
        // The Official value is read before the update below changes it, and combineMatch receives
        // it later.
        val beforOfficial = Db.value("SELECT Official FROM BilliGame WHERE GameID = "+gameID)

        var notes = ""
        //합병 결과 처리
        if (Common.networkMode == NetworkModeType.INTERNET) {
            // Internet mode adds a Notes assignment to the same UPDATE.
            notes = ",Notes = 'meSelf'"
        }
        // Marks the game complete with stop time, span, both players' statistics, the loser's
        // customer number, official flag and inning count. Strings are quoted with F.q and numbers
        // are passed through F.cstr.
        Db.query("""
              |UPDATE BilliGame
              |SET Complete      = 1
              |    ,Stop_Time     = ${F.q(F.dateFormat("yyyy-MM-dd HH:mm:ss"))}
              |    ,Span_Time     = ${F.q(gametimeSpan(gameTime))}
              |    ,Player1HR     = ${F.q(p1HR.orEmpty())}
              |    ,Player1Avr    = ${F.q(p1AVR.orEmpty())}
              |    ,Player1Score  = ${F.cstr(Common.player1MatchResultInfo.gameScore)}
              |    ,Player1Blank  = ${F.q(p1Blank.orEmpty())}
              |    ,Player1Inning = ${F.q(p1Inning.orEmpty())}
              |    ,Player2HR     = ${F.q(p2HR.orEmpty())}
              |    ,Player2Avr    = ${F.q(p2AVR.orEmpty())}
              |    ,Player2Score  = ${F.cstr(Common.player2MatchResultInfo.gameScore)}
              |    ,Player2Blank  = ${F.q(p2Blank.orEmpty())}
              |    ,Player2Inning = ${F.q(p2Inning.orEmpty())}
              |    ,Looser        = ${F.cstr(if (p1Rank == "1") p2Cust else p1Cust)}
              |    ,Official      = ${F.cstr(official)}
              |    ,Inning        = ${F.cstr(Common.actBilliardBoard!!.inningCnt)}$notes
              |WHERE GameID        = $gameID
            """.trimMargin()
        )

        // Non-match games set every player's goodwill state to 9. With matchLoadType 0 they return
        // here and skip all server messages and host sync.
        if (!Common.actBilliardBoard!!.isMatch) {
            for (i in 1..Common.actBilliardBoard!!.howManyPlayer)
                Common.actBilliardBoard!!.setGoodwill(i,9)
            if (Common.actBilliardBoard!!.matchLoadType == 0) return
        }
        // Only a client that is not the score host and has a gameSeq other than "0" sends these
        // messages.
        if (gameSeq!= "0" && SocketUtil.isClient && !SocketUtil.isScoreHost) {
            if (Common.actBilliardBoard!!.matchLoadType == 0) {
                SocketUtil.sendToServer(235,listOf<Any>(gameSeq!!,gameDate!!
                    ,Common.player1MatchResultInfo.custNo,Common.player1MatchResultInfo.gameScore
                    ,p1Blank!!,p1Inning!!
                    ,Common.player2MatchResultInfo.custNo,Common.player2MatchResultInfo.gameScore
                    ,p2Blank!!,p2Inning!!
                ).appendTab()
                )
                // A 100 ms pause separates consecutive messages here and in the records below.
                SocketUtil.sleep(100)
                SocketUtil.sendToServer(35,listOf<Any>(gameSeq,winnerQ,losersQ
                    ,Common.actBilliardBoard!!.inningCnt ,official
                ).appendTab()
                )
            } else {
                if (Common.actBilliardBoard!!.matchLoadType != 0) {
                    var score = 0
                    var rank = 0
                    if (!Common.actBilliardBoard!!.isDouble) {
                        var scoreSt = 0
                        var scoreLeft = 0
                        if (Common.actBilliardBoard!!.isGoodwill) {
                            when(Common.actBilliardBoard!!.howManyPlayer) {
                                5-> {
                                    Common.movePlayer(4,5)
                                    Common.movePlayer(5,6)
                                    Common.movePlayer(6,7)
                                }
                                6-> {
                                    Common.movePlayer(4,5)
                                    Common.movePlayer(5,6)
                                    Common.movePlayer(6,7)
                                }
                            }
                            // Goodwill ranking starts above the highest rank already given. Each
                            // pass ranks the unranked player with the highest gameScore, and a tie
                            // goes to fewer points left (handiScore − gameScore). Example: A 10
                            // with 5 left and B 10 with 3 left makes B rank next. A pass that
                            // finds no unranked player ends the loop.
                            for (x in 1..Common.actBilliardBoard!!.howManyPlayer) {
                                rank = Common.matchInfoList[x].rank.coerceAtLeast(rank)
                            }
                            do {
                                score = 0
                                scoreSt = 0
                                scoreLeft = 0
                                for (x in 1..Common.actBilliardBoard!!.howManyPlayer) {
                                    val info = Common.matchInfoList[x]
                                    if (info.rank == 0) {
                                        if (score < info.gameScore) {
                                            score = info.gameScore
                                            scoreSt = x
                                            scoreLeft = info.handiScore - info.gameScore
                                        } else if (score == info.gameScore) {
                                            if (scoreLeft >= info.handiScore - info.gameScore) {
                                                scoreSt = x
                                                scoreLeft = info.handiScore - info.gameScore
                                            } else if (scoreSt == 0) {
                                                scoreSt = x
                                            }
                                        }
                                    }
                                }
                                if (scoreSt > 0)
                                    Common.matchInfoList[scoreSt].rank = ++rank
                            } while (scoreSt > 0)
                        } else if (Common.actBilliardBoard!!.isSurvival) {
                            // Survival adds each player's cushionCnt into gameScore in the shared
                            // list, then ranks like goodwill. Ties here go to the larger
                            // handiScore instead.
                            for (x in 1..Common.actBilliardBoard!!.howManyPlayer) {
                                rank = Common.matchInfoList[x].rank.coerceAtLeast(rank)
                                Common.matchInfoList[x].gameScore += Common.matchInfoList[x].cushionCnt
                            }
                            do {
                                score = 0
                                scoreSt = 0
                                scoreLeft = 0
                                for (x in 1..Common.actBilliardBoard!!.howManyPlayer) {
                                    val info = Common.matchInfoList[x]
                                    val score1 = info.gameScore
                                    if (info.rank == 0) {
                                        if (score < score1) {
                                            score = score1
                                            scoreSt = x
                                            scoreLeft = info.handiScore
                                        } else if (score == score1) {
                                            if (scoreLeft < info.handiScore) {
                                                scoreSt = x
                                                scoreLeft = info.handiScore
                                            } else if (scoreSt == 0) {
                                                scoreSt = x
                                            }
                                        }
                                    }
                                }
                                if (scoreSt > 0)
                                    Common.matchInfoList[scoreSt].rank = ++rank
                            } while (scoreSt > 0)
                        }
                    }
                    // Inning and blank fields carry real values only in matches and doubles. Other
                    // games send "0".
                    var fp1Inning = "0"
                    var fp2Inning = "0"
                    var fp1Blank = "0"
                    var fp2Blank = "0"
                    if (Common.actBilliardBoard!!.isMatch || Common.actBilliardBoard!!.isDouble) {
                        fp1Inning = p1Inning!!
                        fp2Inning = p2Inning!!
                        fp1Blank = p1Blank!!
                        fp2Blank = p2Blank!!
                    }
                    // Record A carries entries 1–2. B carries 3–4 when there are three or more
                    // players or matchLoadType is 8, C carries 5–6 and D carries 7–8.
                    // matchInfoList must hold every index read, e.g. entry 4 for three players.
                    SocketUtil.sendToServer(276,listOf<Any>("A",gameSeq!!,gameDate!!
                        ,Common.actBilliardBoard!!.matchLoadType
                        ,Common.matchInfoList[1].gameScore,fp1Blank,fp1Inning
                        ,Common.matchInfoList[2].gameScore,fp2Blank,fp2Inning
                    ).appendTab())
                    if (Common.actBilliardBoard!!.howManyPlayer >= 3 || Common.actBilliardBoard!!.matchLoadType == 8) {
                        SocketUtil.sleep(100)
                        SocketUtil.sendToServer(276,listOf<Any>("B",gameSeq,gameDate,
                            Common.actBilliardBoard!!.matchLoadType
                            ,Common.matchInfoList[3].gameScore,fp1Blank,fp1Inning
                            ,Common.matchInfoList[4].gameScore,fp2Blank,fp2Inning
                        ).appendTab()
                        )
                    }
                    if (Common.actBilliardBoard!!.howManyPlayer >= 5) {
                        SocketUtil.sleep(100)
                        SocketUtil.sendToServer(276,listOf<Any>("C",gameSeq,gameDate,
                            Common.actBilliardBoard!!.matchLoadType
                            ,Common.matchInfoList[5].gameScore,"0","0"
                            ,Common.matchInfoList[6].gameScore,"0","0"
                        ).appendTab()
                        )
                    }
                    if (Common.actBilliardBoard!!.howManyPlayer >= 7) {
                        SocketUtil.sleep(100)
                        SocketUtil.sendToServer(276,listOf<Any>("D",gameSeq,gameDate,
                            Common.actBilliardBoard!!.matchLoadType
                            ,Common.matchInfoList[7].gameScore,"0","0"
                            ,Common.matchInfoList[8].gameScore,"0","0"
                        ).appendTab()
                        )
                    }

                    // One record per player, with cnt forced to 4 for matchLoadType 8. The label k
                    // + 64 gives 'A' for 1, 'B' for 2 and so on. Matches and doubles reuse player
                    // 1's statistics for slots 1 and 3 and player 2's for 2 and 4, while other
                    // games send only highScore.
                    var stAvr = ""
                    var stHigh = ""
                    var stInn = ""
                    var cnt = Common.actBilliardBoard!!.howManyPlayer
                    if (Common.actBilliardBoard!!.matchLoadType == 8) cnt = 4
                    for (k in 1..cnt) {
                        val rkStr = (k + 64).toChar()
                        val st = k
                        if (Common.actBilliardBoard!!.isMatch || Common.actBilliardBoard!!.isDouble) when (st) {
                            1, 3 -> {
                                stAvr = p1AVR!!
                                stHigh = p1HR!!
                                stInn = p1Inning!!
                            }
                            2, 4 -> {
                                stAvr = p2AVR!!
                                stHigh = p2HR!!
                                stInn = p2Inning!!
                            }
                            else -> {
                                stAvr = "0"
                                stHigh = "0"
                                stInn = "0"
                            }
                        } else {
                            stAvr = "0"
                            stHigh = F.cstr(Common.matchInfoList[st].highScore)
                            stInn = "0"
                        }
                        SocketUtil.sleep(100)
                        SocketUtil.sendToServer(76,listOf<Any>(rkStr,gameSeq
                            ,Common.actBilliardBoard!!.matchLoadType
                            ,Common.matchInfoList[st].combineNo
                            ,Common.matchInfoList[st].handiScore
                            ,stAvr,stHigh,stInn
                            ,Common.matchInfoList[st].rank
                            ,official
                        ).appendTab()
                        )
                    }
                }
            }
        }
        // A client that is the score host sends the saved row back. Only the time columns have ':'
        // replaced by '|', and the four groups are joined into one message ending in a tab.
        if (SocketUtil.isClient && SocketUtil.isScoreHost) {

            val selectSql = "SELECT * FROM BilliGame WHERE GameID = $gameID"
            Db.select(selectSql) { c: Cursor ->
                if (c.moveToNext()) {
                    val billigame = listOf(
                        c.getStringOrEmptyByFieldName("Create_Time"),
                        c.getStringOrEmptyByFieldName("Begin_Time"),
                        c.getStringOrEmptyByFieldName("Stop_Time"),
                        c.getStringOrEmptyByFieldName("Span_Time"),
                        c.getStringOrEmptyByFieldName("MatchGameID")
                    ).appendTab().replace(":", "|")
                    val toBillimath = listOf<Any>(
                        Common.player1MatchResultInfo.custNo,
                        Common.player1MatchResultInfo.handiScore,
                        p1HR!!, p1AVR!!,
                        Common.player2MatchResultInfo.custNo,
                        Common.player2MatchResultInfo.handiScore,
                        p2HR!!, p2AVR!!,
                        if (p1Rank == "1") p2Cust else p1Cust,
                        official, Common.actBilliardBoard!!.inningCnt
                    ).appendTab()
                    val toBillidtal = listOf<Any>(
                        Common.player1MatchResultInfo.gameScore, p1Blank!!, p1Inning!!,
                        Common.player2MatchResultInfo.gameScore, p2Blank!!, p2Inning!!
                    ).appendTab()
                    val toBilliID = listOf(alreadyGameDate, alreadyGameSeq).appendTab()
                    SocketUtil.sendToServer(
                        72,
                        billigame + toBillimath + toBillidtal + toBilliID + "\t"
                    )
                }
            }
        }

        //결과처리
        if (Common.actBilliardBoard!!.isMatch) {
            // Match results in internet mode: each player with a positive custNo whose Vip is not
            // 1 is set to Vip 1 with an Adjust timestamp and passed to combineSave. combineMatch
            // then runs with the pre-update Official value.
            if (Common.networkMode == NetworkModeType.INTERNET) {
                val sSql = "UPDATE Customer SET Vip = 1, Adjust = '" +
                        F.dateFormat("yyyyMMddHHmmss") +
                        "' WHERE Cust_No = %s"

                if (Common.player1MatchResultInfo.custNo > 0) {
                    val iChk = Db.valueInt("SELECT Vip FROM Customer WHERE Cust_No = " + F.cstr(Common.player1MatchResultInfo.custNo))
                    if (iChk != 1) {
                        val customerSql = String.format(sSql, F.cstr(Common.player1MatchResultInfo.custNo))
                        Db.query(customerSql)
                        F.combineSave(Common.player1MatchResultInfo.custNo, "")
                    }
                }
                if (Common.player2MatchResultInfo.custNo > 0) {
                    val iChk = Db.valueInt("SELECT Vip FROM Customer WHERE Cust_No = " + F.cstr(Common.player2MatchResultInfo.custNo))
                    if (iChk != 1) {
                        val customerSql = String.format(sSql, F.cstr(Common.player2MatchResultInfo.custNo))
                        Db.query(customerSql)
                        F.combineSave(Common.player2MatchResultInfo.custNo, "")
                    }
                }

                F.combineMatch(gameID!!, beforOfficial) //합병 결과 전송
            }
        }
    }

    private fun isClipUpload(): Boolean {
        // True only for a match with a non-empty gameID, at least one player customer number
        // (their sum above zero), clipUpload set to 2 and a camera on the board.
        return if (Common.actBilliardBoard!!.isMatch){
            if (Common.actBilliardBoard!!.gameID != "" && Common.player1MatchResultInfo.custNo + Common.player2MatchResultInfo.custNo > 0) {
                if (Common.clipUpload == 2) {
                    if (Common.actBilliardBoard!!.isCamera) true
                    else false
                } else false
            }else false
        }
        else false
    }

    private fun unLock(act: String) {
        // Opens the numeric keyboard with mode pass_lock_a or pass_lock_c. The action continues in
        // the launcher callback only when the password matches.
        reqKeyboardNumberLauncher!!.launch(
            Intent(applicationContext, KeyboardNumber::class.java)
                .putExtra("TITLE", "비밀번호(잠금해제)")
                .putExtra("MODE", "pass_lock_${act}")
                .putExtra("VALUE", "")
                .putExtra("PASS", "")
        )
    }

    /**
     * Swaps the pause panel for the winner panel in matches or the goodwill panel otherwise.
     * closeTime 1 makes the next tick run the close action, unless the clip prompt adds 5 s.
     */
    private fun endGameProcess() {
        _binding.llPause.visibility = View.INVISIBLE
        if (Common.actBilliardBoard!!.isMatch) _binding.llWinner.visibility = View.VISIBLE
        else _binding.llgwEnd.visibility = View.VISIBLE
        closeTime = 1
        setDirectId(R.id.ibtnEnd)
    }

    fun endGame() {
        // Cancels the automatic 60-second end, so a manual End does not trigger it a second time.
        job?.cancel()
        // 스코어 동일 체크
        val scoreFinish = { index:Int ->
            when (index) {
                1 ->{
                    Common.player1MatchResultInfo.gameScore == Common.player1MatchResultInfo.handiScore
                }
                2 ->{
                    Common.player2MatchResultInfo.gameScore == Common.player2MatchResultInfo.handiScore
                }
                3 ->{
                    Common.player3MatchResultInfo.gameScore == Common.player3MatchResultInfo.handiScore
                }
                4 ->{
                    Common.player4MatchResultInfo.gameScore == Common.player4MatchResultInfo.handiScore
                }
                else ->{
                    false
                }
            }
        }
        var isEnd :Boolean
        //플레이어 구분
        if( Common.howManyPlayer in 2..4){
            Log.d("TAGTAG","handi = "+Common.player1MatchResultInfo.handiScore+", score = "+Common.player1MatchResultInfo.gameScore)
            isEnd = (scoreFinish(1) || scoreFinish(2))
            if (Common.howManyPlayer == 3) isEnd = (isEnd || scoreFinish(3))
            if (Common.howManyPlayer == 4) isEnd = (isEnd || scoreFinish(4))

        }else{
            isEnd = true
        }

        // The confirm dialog appears only while the game is unfinished and neither the inning
        // limit nor a time limit (minutes × 60 ≥ elapsed seconds) has been passed.
        if (  !isEnd && !Common.limitInningOver && (Common.limitTimeMinute == 0 || Common.limitTimeMinute * 60 >= Common.gameTimeSecond) ) {
            // OK runs endGameProcess. Cancel only dismisses, leaving the pause panel and timers
            // unchanged.
            AlertDialog.Builder(this)
                .setView(R.layout.dialog_game_close)
                .show()
                ?.let { dialog ->
                    dialog.window?.let {
                        // The transparent window background leaves only the dialog layout visible.
                        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    //승부처리
                    dialog.findViewById<AppCompatButton>(R.id.btn_ok)?.setOnClickListener {
                        endGameProcess()
                        dialog.dismiss()
                    }
                    //취소
                    dialog.findViewById<AppCompatButton>(R.id.btn_cancel)?.setOnClickListener {
                        dialog.dismiss()
                    }
                }
        }
        else {
            endGameProcess()
        }
    }


    /**
     * Next game: the buttons stay disabled while results are saved and messages are sent, then are
     * re-enabled.
     */
    private fun nextGame() {
        job?.cancel()
        listOf(_binding.ibtnNext, _binding.ibtnNewStartGW, _binding.ibtnNewStartWin).forEach { it.isEnabled = false }
        _binding.llPause.visibility = View.INVISIBLE
        if (Common.actBilliardBoard!!.isMatch) {
            _binding.llWinner.visibility = View.VISIBLE
            _binding.ibtnNewStartWin.visibility = View.VISIBLE
        } else {
            _binding.llgwEnd.visibility = View.VISIBLE
            _binding.ibtnNewStartGW.visibility = View.VISIBLE
        }
        // setDirectId runs before closeTime is set to 601, so any 5 s it adds is overwritten. With
        // directId 9 the ticker exits after about 601 seconds unless a touch resets the countdown.
        setDirectId(R.id.ibtnNext)
        Common.actBilliardBoard?.coverView()
        BilliScoreApplication.application.applicationViewModel.say( "game_stop")
        winnerSend()
        waitShow()
        closeTime = 601
        Common.gamePauseResult = "Next"
        SocketUtil.sendToServer(32, "P\t!!$gameSeq\t@A")
        SocketUtil.sendToServer(33, "C" + "\t@\t")
        listOf(_binding.ibtnNext, _binding.ibtnNewStartGW, _binding.ibtnNewStartWin).forEach { it.isEnabled = true }

        directId = 9
    }

    /**
     * Clears the match load data, sends the closing message and returns GameExit to the caller.
     */
    private fun exitGame() {
        Log.d("TAGTAG","exitGame 호출")
        waitShow()
        BilliScoreApplication.application.applicationViewModel.say( "close")
        BilliScoreApplication.application.applicationViewModel.setMatchLoadData(null)
        SocketUtil.sendToServer(32, "P\t!!" + gameSeq + "\t@C")
        pauseResult("GameExit")
    }

    /**
     * Result strings the caller can receive as "pauseResult" and that Common.gamePauseResult
     * holds. The code above writes the same values as literals.
     */
    companion object {
        const val RESULT_EMPTY =""
        const val RESULT_RE_START ="ReStart"
        const val RESULT_RE_READY = "ReReady"
        const val RESULT_CLEAR = "Clear"
        const val RESULT_SECOND ="Second"
        const val RESULT_CONTINUE = "Continue"
        const val RESULT_NEXT = "Next"
        const val RESULT_GAME_EXIT = "GameExit"
        const val RESULT_GAME_END = "GameEnd"
    }
}
