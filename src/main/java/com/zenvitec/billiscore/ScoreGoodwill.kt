/*
 * Drives one player's panel on a handicap billiards scoreboard. The activity held in
 * Common.actBilliardBoard sends commands through setOrder, and taps on the panel come back through
 * addScore, the handicap keypad and the cushion check boxes. All scores live in the shared
 * MatchResultInfo at Common.matchInfoList[playerNo], so the board and the other panels see every
 * change. gameStatus moves from normal play to handicap reached, then through optional
 * cushion/empty checks to finished, and that feeds ranking and turn passing. Three java.util.Timer
 * tasks post to main-looper handlers to auto-confirm the handicap, clear the inning point and run
 * the shot-interval countdown.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvitec.billiscore.Common.OrderType
import com.zenvitec.billiscore.databinding.FragmentScoreGoodwillBinding
import com.zenvitec.billiscore.util.MultiTouchChecker
import com.zenvitec.billiscore.util.autoCleared
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Most methods return at once when Common.actBilliardBoard is null, so without an active board the
 * commands and taps do little more than redraw.
 */
class ScoreGoodwill : Fragment(), IScoreGoodwill {
    /**
     * Player slot parsed from the fragment argument in onCreate. It indexes Common.matchInfoList,
     * ppOrder, ppTurns and the inning board columns. Only slots 1 and 2 write the inning board or
     * host a doubles pair.
     */
    private var playerNo = 0
    private var orderNo = 0
    // 0-정상진행(이닝점수 가감), 1-핸디 도달(쿠션 없음), 2-쿠션 진행중, 3-쿠션 완료, -1-핸디에 도달
    private var gameStatus: Int = 0
    /**
     * Index used only by playerChoice when it stores the picked customer; onCreate gives it the
     * same value as playerNo.
     */
    private var playerNoBouble = 0
    /**
     * Doubles layout last applied by weightAdjust, so the three name views are switched only when
     * the board's doubles flag actually changes.
     */
    private var meDouble = false

    /**
     * In doubles, chooses which partner name gets the focus mark on the next scotchChange call. It
     * flips after every highlight and is set back to true when scores are cleared or SIMPLE is
     * applied, so the first partner is always highlighted first.
     */
    private var scotchStep: Boolean = true
    /**
     * Debounces score taps when Common.useClickInterval is on; addScore drops a tap for which
     * isValid() returns false.
     */
    private val multiTouchChecker = MultiTouchChecker(Common.clickInterval)

    /**
     * True in normal play (0) or while cushion boxes are still open (2). False after the handicap
     * is reached with nothing to check, and once every box is checked.
     */
    override val isNormalProgressOrCushionProgress: Boolean
        get() = gameStatus == 0 || gameStatus == 2

    /**
     * Chooses the white or yellow digit images. playerSetting sets it from the slot, weightAdjust
     * then overrides it from ppOrder parity, and the COLOR_CHANGE, WHITE and YELLOW orders change
     * it later.
     */
    override var isWhite: Boolean = false

    /**
     * Looks up the shared entry on every access instead of caching it, so a replaced list entry is
     * seen at once.
     */
    private val playerMatchResultInfo: MatchResultInfo
        get() = Common.matchInfoList[playerNo]

    override val textScoreSize: Float
        get() = binding.textScore.textSize

    override val fragment: Fragment
        get() = this

    /**
     * Each java.util.Timer runs its tasks on its own background thread. Views can't be touched
     * there, so every task only posts a message to the matching main-looper handler.
     */
    private val timerHandiHide = Timer()
    private lateinit var reqSupportLauncher: ActivityResultLauncher<Intent>
    /**
     * Current auto-confirm task. A cancelled TimerTask can't be scheduled again, so ttHandiReset
     * builds a fresh one each time.
     */
    private var ttHandiHide: TimerTask? = null

    /**
     * Runs on the main thread when the keypad has sat idle for the scheduled period. It commits
     * whatever is in the input box, then cancels the repeating task so it acts only once.
     */
    val timerHandiHideHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            handiOk()
            ttHandiHide?.cancel()
        }
    }

    private val timerInningHide = Timer()
    private var ttInningHide: TimerTask? = null

    /**
     * Resets the inning point display to 0 after the wait set in addScore, then cancels its task
     * so it does not repeat.
     */
    val timerInningHideHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            binding.textNowPoint.text = "0"
            ttInningHide?.cancel()
        }
    }

    // -- 인터발 타이머 --//
    private var ttIntervaltime: TimerTask? = null // 인터발 타이머
    /**
     * Running flag toggled by intervalRun(). intervalRun(Boolean) sets it to the opposite of the
     * wish first, so it ends true only right after a new countdown task is scheduled.
     */
    private var isIntervalRun = false // 타이머 동작 상태
    private var isIntervalAuto = false // 타이머 자동 시작
    /**
     * Seconds left on the shot clock. intervalReset sets it back to intervalRule. A stop at 0 sets
     * it to -1, and intervalRun then ignores every call until the next reset.
     */
    var intervalLeft = 0 //잔여초
    /**
     * Shot clock length in seconds, copied from the board on FOCUS_INTERVAL; 0 turns the countdown
     * and its text off.
     */
    var intervalRule = 0 // 설정시간(룰)
    private val timerIntervaltime = Timer()


    val timerIntervaltimeHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            // Called once a second while the countdown runs. The gauge has 50 slots with ids i01
            // to i50, and the slots from 1 up to the elapsed share turn grey. Example: rule 40
            // with 30 left gives 30/40*50 = 37.5, rounded to 38, so kucha = 12 and i01..i12 turn
            // gainsboro. At 0 left the gauge is 0 and kucha is 50, so the foul branch below runs.
            override fun handleMessage(msg: Message) {
                intervalLeft -= 1
                binding.IntervalInfo.text = "%s초".format(intervalLeft)
                val gaugeCount: Double = (intervalLeft.toDouble() / intervalRule.toDouble()) * 50.0
                val gagybar: Int = gaugeCount.roundToInt()
                // Voice alerts play on the tick that leaves 11 seconds and on the tick that leaves
                // 6, and only when Common.intervalSoundAlert is on.
                if (intervalLeft == 11 && Common.intervalSoundAlert) {
                    BilliScoreApplication.application.applicationViewModel.say("left_10second")
                } else if (intervalLeft == 6 && Common.intervalSoundAlert) {
                    BilliScoreApplication.application.applicationViewModel.say("left_5second")
                }
                var kucha = 50
                kucha -= gagybar
                for (i in 1..kucha) {
                    // Ids are looked up by name on every tick. A missing id, or a view that is
                    // already gone, throws, and that slot is skipped silently.
                    try {
                        val slide: Int = resources.getIdentifier(
                            String.format(
                                Locale.getDefault(),
                                "i%02d",
                                i
                            ), "id", requireActivity().packageName
                        )
                        requireView().findViewById<View>(slide).setBackgroundResource(R.color.colorGainsboro)
                    } catch (ex: Exception) {
                    }
                }
                // kucha reaches 50 only when left/rule*50 rounds to 0; for rules up to 100 seconds
                // that happens only at 0 left. intervalRun(false) then cancels the task and,
                // because intervalLeft is 0, marks the clock as spent.
                if (kucha >= 50) {
                    BilliScoreApplication.application.applicationViewModel.say("foul")
                    binding.IntervalInfo.text = "파울"
                    intervalRun(false)
                }
            }
        }

    /**
     * Held through the autoCleared delegate. onDestroyView cancels the tasks and removes pending
     * handler messages, so no timer callback reaches the binding after the view is gone.
     */
    private var binding: FragmentScoreGoodwillBinding by autoCleared()
    /**
     * Registers the cushion-settings result callback here, because the Activity Result API
     * requires registration before the fragment is started. Then it reads the player slot from the
     * arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reqSupportLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val returnValue = result.data
                if (returnValue != null) {
                    val mode = returnValue.getStringExtra("MODE")
                    if (mode != null) {
                        if (mode == "Cushion") {
                            if (Common.actBilliardBoard != null) {
                                if (playerMatchResultInfo.handiScore > 0) {
                                    playerMatchResultInfo.cushionCnt =
                                        returnValue.getIntExtra("CUSHION", 0)
                                    playerMatchResultInfo.emptyCnt =
                                        returnValue.getIntExtra("EMPTY", 0)
                                    // cushionCheck(0) rebuilds the check boxes for the new counts
                                    // and recomputes the status. setGoodwill is then called with
                                    // 2, the same code this class uses after every cushion-state
                                    // change.
                                    cushionCheck(0)
                                    Common.actBilliardBoard!!.setGoodwill(
                                        playerNo,
                                        2
                                    )
                                }
                                playerMatchResultInfo.cushionAdjust = 1
                            }

                        }
                    }
                }
            }
        }
        // ARG_PARAM1 must be present, or the !! throws; newInstance always puts it.
        val playerNo: String = requireArguments().getString(ARG_PARAM1)!!
        this.playerNo = F.cint(playerNo)
        orderNo = this.playerNo
        playerNoBouble = this.playerNo

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentScoreGoodwillBinding.inflate(inflater, container, false)

        (requireActivity() as BilliardBoard).gameStartSignal.observe(viewLifecycleOwner) {
            // If the board signals a game start while the keypad is still open, the typed handicap
            // is committed rather than left pending.
            if (it == true && binding.llHandi.visibility == View.VISIBLE) {
                handiOk()
            }
        }
        // The interval text starts hidden. INNING_RUN and FOCUS_INTERVAL show it for the active
        // player when a rule is set.
        binding.IntervalInfo.visibility = View.INVISIBLE
        // In low-memory mode the focus bar is a plain red colour; otherwise Glide plays the
        // movebar raw resource in it.
        if (Common.isLowMemory) {
            binding.cueFocusBar.setBackgroundResource(R.color.colorRed)
        } else {
            val target = DrawableImageViewTarget(binding.cueFocusBar)
            Glide.with(requireActivity()).load(R.raw.movebar).into(target)
        }

        //---------------------------------------------------------------- 버튼 설정 -//

        // 설정을 할 View가 많아서... 배열로 처리하여 반복문을 돌림
        listOf(
            binding.ivCushion1,
            binding.ivCushion2,
            binding.ivCushion3,
            binding.ivCushion4
        ).forEach {
            // Tapping any cushion icon opens the Support screen to edit the cushion and empty
            // counts.
            it.setOnClickListener {
                privateCushion()
            }
        }

        listOf(
            binding.ibtnCushionCheck1,
            binding.ibtnCushionCheck2,
            binding.ibtnCushionCheck3,
            binding.ibtnCushionCheck4
        ).forEach {
            // Each check box keeps its state in its tag (0/1 for a cushion, 2/3 for an empty), and
            // cushionClick toggles it.
            it.setOnClickListener { p1 -> cushionClick(p1) }
        }

        listOf(
            binding.textPlayerName,
            binding.textPlayerName1,
            binding.textPlayerName2
        ).forEachIndexed { idx, view ->
            view.setOnClickListener {
                // Any of the three name views opens the member picker through callPlayer, which
                // first requires certification.
                callPlayer(idx)
            }
        }

        listOf(
            binding.ibtnHandi,
            binding.textHandiScore
        ).forEach {
            it.setOnClickListener {
                // Tapping the handicap button or the handicap value reopens the keypad, prefilled
                // with the current handicap.
                handiWinShow()
            }
        }

        listOf(
            binding.textPh0,
            binding.textPh1,
            binding.textPh2,
            binding.textPh3,
            binding.textPh4,
            binding.textPh5,
            binding.textPh6,
            binding.textPh7,
            binding.textPh8,
            binding.textPh9
        ).forEach {
            it.setOnClickListener { v ->
                handiNumClick(v)
            }
        }

        binding.ibtnHandiClear.setOnClickListener {
            // Clearing sets the input to 0 and empties the tag, so the next digit replaces the
            // text instead of being appended.
            binding.textHandiInput.text = "0"
            binding.textHandiInput.tag = ""
        }

        binding.ibtnHandiOk.setOnClickListener {
            handiOk()
        }

        listOf(
            binding.vOneLeftGap,
            binding.vOneRightGap,
            binding.vTenLeftGap,
            binding.vTenRightGap,
            binding.ibtnOne,
            binding.ibtnTen,
            binding.ibtnTenOne,
            binding.textScore,
            binding.textNowPoint,
            binding.goodwillInterval,
            binding.pointBox
        ).forEach {
            // The panel's large areas all act as one tap target that adds one point.
            it.setOnClickListener {
                addScore(1)
            }
        }

        binding.ibtnPlus.setOnClickListener {
            // When Common.isScoreAdd is false the panel shows remaining points (handicap minus
            // game score). Plus and minus therefore swap signs, so plus always raises the number
            // on screen.
            addScore(if (Common.isScoreAdd) 1 else -1)
        }

        binding.ibtnMinus.setOnClickListener {
            addScore(if (Common.isScoreAdd) -1 else 1)
        }

        if (!Common.isScoreAdd) {
            // In remaining mode addScore(-1) raises the displayed number, so this button gets the
            // plus image while it still calls addScore(-1).
            binding.ibtnMinusCushion.setImageResource(R.drawable.plus)
        }

        binding.ibtnMinusCushion.setOnClickListener {
            addScore(-1)
        }

        // Order matters here: colours and layout come first, then SCORE_CLEAR, which resets scores
        // only while the board's isGameMove is false.
        playerSetting(playerNo)
        setOrder(OrderType.SCORE_CLEAR)
        // The slot 4 panel in low-memory mode, or the slot 8 panel otherwise, clears the board's
        // isGameMove once its own setup is done.
        if (Common.actBilliardBoard != null) {
            try {
                if (Common.isLowMemory) {
                    if (playerNo == 4) {
                        Common.actBilliardBoard!!.isGameMove = false
                    }
                } else {
                    if (playerNo == 8) Common.actBilliardBoard!!.isGameMove =
                        false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setTextScoreSize()
        if (!Common.isScoreAdd) {
            // In remaining mode nothing useful can be shown without a handicap, so the keypad
            // opens straight away.
            handiWinShow()
        }

        return binding.root
    }

    /**
     * Single entry point for board commands. Each branch reads or writes the shared entry, then
     * redraws the parts it touched. With no board it does nothing.
     */
    override fun setOrder(order: OrderType) {
        if (Common.actBilliardBoard == null) return
        when (order) {
            // Redraws everything from the stored values. cushionCheck(4) rederives gameStatus from
            // the handicap and the score. In a running game, setOrder is then called again with
            // INNING_RUN for the player whose turn it is and with INNING_END for everyone else.
            OrderType.GAME_MOVE -> {
                setPlayerName()
                handiScoreDisplay(23)
                winCountDisplay()
                gameScoreDisplay()
                cushionCheck(4)
                bottomVisible()
                if (Common.actBilliardBoard!!.isRunning) {
                    setOrder(
                        if (Common.actBilliardBoard!!.nowPlayer == playerNo) OrderType.INNING_RUN else OrderType.INNING_END
                    )
                }
                // In remaining mode a player still without a handicap is sent to the keypad.
                if (!Common.isScoreAdd) {
                    if (playerMatchResultInfo.handiScore == 0) {
                        handiWinShow()
                    }
                }
            }

            // Drops the customer identity and all scores. Unless the board is moving an existing
            // game, it also resets the inning state and the handicap display, the same way
            // SCORE_CLEAR does.
            OrderType.PLAYER_CLEAR -> {
                playerMatchResultInfo.custNo = 0
                playerMatchResultInfo.combineNo = 0
                setPlayerName()
                playerMatchResultInfo.setScore = 0
                playerMatchResultInfo.handiScore = 0
                playerMatchResultInfo.inningScore = 0
                playerMatchResultInfo.gameScore = 0
                winCountDisplay()
                if (!Common.actBilliardBoard!!.isGameMove) {
                    playerMatchResultInfo.gameScore = 0
                    playerMatchResultInfo.inningScore = 0
                    scotchStep = true
                    gameStatus = 0
                    binding.textNowPoint.text = "0"
                    if (binding.llHandi.visibility == View.VISIBLE) {
                        binding.llHandi.visibility = View.INVISIBLE
                    }
                    handiScoreDisplay(22)
                    gameScoreDisplay()
                    cushionCheck(1)
                    bottomVisible()
                }
            }

            OrderType.PLAYER_SET -> {
                setPlayerName()
                handiScoreDisplay(21)
                winCountDisplay()
                gameScoreDisplay()
                cushionCheck(0)
                bottomVisible()
            }

            // Closes the gap left by a player who lost their rank: ranks above Common.tempRank
            // move up by one. Example: with tempRank 2, rank 3 becomes 2 and rank 4 becomes 3,
            // while rank 1 stays.
            OrderType.RANK_ADJUST -> {
                if (playerMatchResultInfo.rank > Common.tempRank) {
                    playerMatchResultInfo.rank--
                }
                // In doubles, slots 1 and 2 copy their rank into the partner entry at playerNo +
                // 2.
                if (Common.actBilliardBoard!!.isDouble && playerNo <= 2) {
                    Common.matchInfoList[playerNo + 2].rank =
                        playerMatchResultInfo.rank
                }
                if (Common.actBilliardBoard != null) {
                    Common.actBilliardBoard!!.writeSubtitle()
                }
                rankVisible()
            }

            // Skipped while the board is moving a game, so the stored scores survive. Otherwise it
            // zeroes the scores and returns to normal play. cushionCheck(1) rebuilds only the
            // check boxes when this is not the active player of a running game.
            OrderType.SCORE_CLEAR -> if (!Common.actBilliardBoard!!.isGameMove) {
                playerMatchResultInfo.gameScore = 0
                playerMatchResultInfo.inningScore = 0
                scotchStep = true
                gameStatus = 0
                binding.textNowPoint.text = "0"
                if (binding.llHandi.visibility == View.VISIBLE) {
                    binding.llHandi.visibility = View.INVISIBLE
                }
                handiScoreDisplay(22)
                gameScoreDisplay()
                cushionCheck(1)
                bottomVisible()
            }

            // Starts this player's inning. For slots 1 and 2 the inning score is reloaded from the
            // inning board row at inningCnt, when that row exists, so a resumed inning shows its
            // points.
            OrderType.INNING_RUN -> {
                playerMatchResultInfo.inningScore = 0
                if(Common.actBilliardBoard!!.inningBoard.size > Common.actBilliardBoard!!.inningCnt) {
                    if (this.playerNo <= 2) playerMatchResultInfo.inningScore = Common.actBilliardBoard!!.inningBoard[Common.actBilliardBoard!!.inningCnt][playerNo]
                }

                binding.textNowPoint.text = playerMatchResultInfo.inningScore.toString()

                if (Common.actBilliardBoard!!.isRunning) {
                    cushionCheck(2)
                } else {
                    bottomVisible()
                }

                // A player who has already finished (1 or 3) passes the turn at once instead of
                // getting the focus bar and the shot clock.
                if (gameStatus == 1 || gameStatus == 3) {
                    Common.actBilliardBoard!!.turnOver(true)
                } else {
                    // Simple mode hides the shot clock and the focus bar. Otherwise the clock is
                    // reset, and may start on its own, when a rule is set, and the doubles focus
                    // moves.
                    if (Common.actBilliardBoard!!.isSimple) {
                        binding.IntervalInfo.visibility = View.INVISIBLE
                        binding.cueFocusBar.visibility = View.INVISIBLE
                    } else {
                        if (intervalRule > 0) {
                            binding.IntervalInfo.visibility = View.VISIBLE
                            intervalReset(true)
                        }
                        binding.cueFocusBar.visibility = View.VISIBLE
                        scotchChange(true)
                    }
                }
            }

            // Closes this player's inning. The best inning is kept as a running maximum, and the
            // shot clock stops without its seconds being reloaded. The focus marks are cleared and
            // the inning point reads 0 again.
            OrderType.INNING_END -> {
                playerMatchResultInfo.highScore = playerMatchResultInfo.highScore.coerceAtLeast(
                    playerMatchResultInfo.inningScore
                )
                if (Common.actBilliardBoard != null) {
                    Common.actBilliardBoard!!.writeSubtitle()
                } //이닝종료시 전광판
                bottomVisible()
                binding.IntervalInfo.visibility = View.INVISIBLE
                intervalReset(false)
                binding.cueFocusBar.visibility = View.INVISIBLE
                scotchChange(false)
                binding.textNowPoint.text = "0"
                // Any pending inning-hide task is cancelled, because the point has already been
                // cleared here.
                if (Common.inningStay > 0) {
                    try {
                        if (ttInningHide != null) {
                            ttInningHide!!.cancel()
                        }
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                }
            }

            OrderType.WINNER_COUNT -> {
                winCountDisplay()
                rankVisible()
            }

            OrderType.SCOTCH_CHANGE -> scotchChange(true)
            // Rebuilds the cushion state for the current counts and notifies the board with code
            // 2.
            OrderType.CUSHION_CHECK -> {
                cushionCheck(0)
                Common.actBilliardBoard!!.setGoodwill(playerNo, 2)
            }

            OrderType.COLOR_CHANGE -> {
                isWhite = !isWhite
                gameScoreDisplay()
            }

            OrderType.WHITE -> {
                isWhite = true
                gameScoreDisplay()
            }

            OrderType.YELLOW -> {
                isWhite = false
                gameScoreDisplay()
            }

            // Reapplies the simple or detailed layout. Only the active player of a running game
            // shows the shot clock and the focus bar. Slots 1 and 2 restart the doubles focus
            // alternation from the first partner.
            OrderType.SIMPLE -> {
                bottomVisible()
                if (Common.actBilliardBoard!!.isRunning) {
                    if (Common.actBilliardBoard!!.nowPlayer == playerNo) {
                        if (Common.actBilliardBoard!!.isSimple) {
                            binding.IntervalInfo.visibility = View.INVISIBLE
                            binding.cueFocusBar.visibility = View.INVISIBLE
                        } else {
                            if (intervalRule > 0) {
                                binding.IntervalInfo.visibility = View.VISIBLE
                            }
                            binding.cueFocusBar.visibility = View.VISIBLE
                            cushionCheck(2)
                        }
                    }
                }
                if (playerNo <= 2) {
                    scotchStep = true
                    scotchChange(true)
                }
            }

            // Copies the shot clock settings from the board into this panel. Only the player whose
            // turn it is updates the visibility and resets the clock.
            OrderType.FOCUS_INTERVAL -> {
                isIntervalAuto = Common.actBilliardBoard!!.isIntervalAuto
                intervalRule = Common.actBilliardBoard!!.intervalRule
                if (playerNo == Common.actBilliardBoard!!.nowPlayer) {
                    if (Common.actBilliardBoard!!.isSimple) {
                        binding.IntervalInfo.visibility = View.INVISIBLE
                        binding.cueFocusBar.visibility = View.INVISIBLE
                    } else {
                        if (Common.actBilliardBoard!!.isRunning) {
                            if (intervalRule > 0) {
                                binding.IntervalInfo.visibility = View.VISIBLE
                                binding.cueFocusBar.visibility = View.INVISIBLE
                            }
                            binding.cueFocusBar.visibility = View.VISIBLE
                        } else {
                            if (intervalRule > 0) binding.IntervalInfo.visibility = View.VISIBLE else {
                                binding.IntervalInfo.visibility = View.INVISIBLE
                            }
                            binding.cueFocusBar.visibility = View.INVISIBLE
                        }
                    }
                    intervalReset(true)
                }
            }

            // Start and stop commands go straight to intervalRun.
            OrderType.INTERVAL_RUN -> intervalRun(true)
            OrderType.INTERVAL_STOP -> intervalRun(false)
            else -> {}
        }
    }

    /**
     * Picks the background, name strip and inning-point colour by slot: 1 and 5 look the same, as
     * do 2/6, 3/7 and 4/8. It then hides the shot clock, the focus bar and the inning point, and
     * lays the panel out for the current player count.
     */
    private fun playerSetting(playerNo: Int) {
        if (Common.actBilliardBoard == null) return
        when (playerNo) {
            1, 5 -> {
                binding.goodwillBackground.setBackgroundResource(R.drawable.goodwill1)
                binding.nameBackground.setBackgroundResource(R.color.goodwill1)
                binding.textNowPoint.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.goodwill1)
                )
                isWhite = true
            }

            2, 6 -> {
                binding.goodwillBackground.setBackgroundResource(R.drawable.goodwill2)
                binding.nameBackground.setBackgroundResource(R.color.goodwill2)
                binding.textNowPoint.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.goodwill2)
                )
                isWhite = false
            }

            3, 7 -> {
                binding.goodwillBackground.setBackgroundResource(R.drawable.goodwill3)
                binding.nameBackground.setBackgroundResource(R.color.goodwill3)
                binding.textNowPoint.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.goodwill3)
                )
                isWhite = true
            }

            4, 8 -> {
                binding.goodwillBackground.setBackgroundResource(R.drawable.goodwill4)
                binding.nameBackground.setBackgroundResource(R.color.goodwill4)
                binding.textNowPoint.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.goodwill4
                    )
                )
                isWhite = false
            }

        }
        binding.IntervalInfo.visibility = View.INVISIBLE
        binding.cueFocusBar.visibility = View.INVISIBLE
        binding.glNowPoint.visibility = View.INVISIBLE
        weightAdjust(Common.actBilliardBoard!!.howManyPlayer, Common.actBilliardBoard!!.isDouble)
    }

    /**
     * Sizes the panel for the number of players. The side spacers get weights around the centre
     * handicap column, for example 30/40/30 with 2 players and 10/80/10 with 4. Text sizes come in
     * pairs: the m values for screens of 160 dpi or less, the h values above that. With densityDpi
     * 0 the sizes are left unchanged. Example: 3 players at 240 dpi give name and inning point 45,
     * handicap 35, input 30 and interval text 45 - 45/4 = 33.75.
     */
    override fun weightAdjust(howMany: Int, ifDouble: Boolean) {
        var mdpi = 60
        var hdpi = 40
        var mpadd = 11
        var hpadd = 7
        var mScore = 52
        var hScore = 35
        if (Common.actBilliardBoard == null) return
        setPlayerName()
        // Digit colour follows the player's position in ppOrder: even positions use white digits
        // and odd ones yellow. This replaces the colour set by playerSetting.
        if (Common.actBilliardBoard!!.ppOrder[playerNo] % 2 == 0) {
            isWhite = true
            gameScoreDisplay()
        } else {
            isWhite = false
            gameScoreDisplay()
        }
        val lParams: LinearLayout.LayoutParams =
            binding.handiL.layoutParams as LinearLayout.LayoutParams
        val mParams: LinearLayout.LayoutParams =
            binding.handiC.layoutParams as LinearLayout.LayoutParams
        val rParams: LinearLayout.LayoutParams =
            binding.handiR.layoutParams as LinearLayout.LayoutParams
        when (howMany) {
            2 -> {
                lParams.weight = 30f
                mParams.weight = 40f
                rParams.weight = 30f
                mdpi = 75
                hdpi = 50
                mpadd = 30
                hpadd = 20
            }

            3 -> {
                lParams.weight = 20f
                mParams.weight = 60f
                rParams.weight = 20f
                mdpi = 67
                hdpi = 45
                mpadd = 22
                hpadd = 15
            }

            4 -> {
                lParams.weight = 10f
                mParams.weight = 80f
                rParams.weight = 10f
                mdpi = 60
                hdpi = 40
                mpadd = 2
                hpadd = 2
            }

            5, 6 -> {
                lParams.weight = 20f
                mParams.weight = 60f
                rParams.weight = 20f
                mdpi = 45
                hdpi = 30
                mScore = 30
                hScore = 20
                mpadd = 2
                hpadd = 2
            }

            7, 8 -> {
                lParams.weight = 10f
                mParams.weight = 80f
                rParams.weight = 10f
                mdpi = 45
                hdpi = 30
                mScore = 30
                hScore = 20
                mpadd = 2
                hpadd = 2
            }
        }
        // With more than 4 players the interval and percentage texts are half the name size;
        // otherwise they are three quarters of it.
        if (Common.densityDpi > 0) {
            if (Common.densityDpi <= 160) {
                binding.textPlayerName.textSize = mdpi.toFloat()
                binding.textHandiScore.textSize = mScore.toFloat()
                binding.textHandiInput.textSize = (mScore - 5).toFloat()
                binding.textNowPoint.textSize = mdpi.toFloat()
                if (howMany > 4) {
                    binding.IntervalInfo.textSize = mdpi - mdpi / 2f
                    binding.textAccomGW.textSize = mdpi - mdpi / 2f
                } else {
                    binding.IntervalInfo.textSize = mdpi - mdpi / 4f
                    binding.textAccomGW.textSize = mdpi - mdpi / 4f
                }
                // 2인 경기일 때만 오른쪽 여백을 준다.
                val rpadd = if (howMany == 2) mpadd else 0
                binding.ibtnCushionCheck1.setPadding(mpadd, 0, rpadd, 0)
                binding.ibtnCushionCheck2.setPadding(mpadd, 0, rpadd, 0)
                binding.ibtnCushionCheck3.setPadding(mpadd, 0, rpadd, 0)
                binding.ibtnCushionCheck4.setPadding(mpadd, 0, rpadd, 0)
            } else {
                binding.textPlayerName.textSize = hdpi.toFloat()
                binding.textHandiScore.textSize = hScore.toFloat()
                binding.textHandiInput.textSize = (hScore - 5).toFloat()
                binding.textNowPoint.textSize = hdpi.toFloat()
                if (howMany > 4) {
                    binding.IntervalInfo.textSize = hdpi - hdpi / 2f
                    binding.textAccomGW.textSize = hdpi - hdpi / 2f
                } else {
                    binding.IntervalInfo.textSize = hdpi - hdpi / 4f
                    binding.textAccomGW.textSize = hdpi - hdpi / 4f
                }

                val rpadd = if (howMany == 2) hpadd else 0
                binding.ibtnCushionCheck1.setPadding(hpadd, 0, rpadd, 0)
                binding.ibtnCushionCheck2.setPadding(hpadd, 0, rpadd, 0)
                binding.ibtnCushionCheck3.setPadding(hpadd, 0, rpadd, 0)
                binding.ibtnCushionCheck4.setPadding(hpadd, 0, rpadd, 0)
            }
        }
        // The params are written back so the new weights take effect.
        binding.handiL.layoutParams = lParams
        binding.handiC.layoutParams = mParams
        binding.handiR.layoutParams = rParams
        val lp: LinearLayout.LayoutParams =
            binding.handiC.layoutParams as LinearLayout.LayoutParams
        // The dp values are scaled with Common.density. With more than 4 players the handicap
        // label is hidden and the margins move to the sides, with -20 pixels top and bottom.
        if (howMany <= 4) {
            binding.ivHandiText.visibility = View.VISIBLE //핸디 문구
            val dpValue = (30 * Common.density).roundToInt()
            lp.setMargins(0, dpValue, 0, dpValue)
            binding.handiC.layoutParams = lp
        } else if (howMany <= 6) {
            binding.ivHandiText.visibility = View.INVISIBLE
            val dpValue = (40 * Common.density).roundToInt()
            lp.setMargins(dpValue, -20, dpValue, -20)
            binding.handiC.layoutParams = lp
        } else {
            binding.ivHandiText.visibility = View.INVISIBLE
            val dpValue = (30 * Common.density).roundToInt()
            lp.setMargins(dpValue, -20, dpValue, -20)
            binding.handiC.layoutParams = lp
        }
        // Only slots 1 and 2 can host a doubles pair, so only they switch between the single name
        // and the two partner names.
        if (playerNo <= 2) {
            if (meDouble != ifDouble) {
                if (ifDouble) {
                    binding.textPlayerName.visibility = View.INVISIBLE
                    binding.textPlayerName1.visibility = View.VISIBLE
                    binding.textPlayerName2.visibility = View.VISIBLE
                } else {
                    binding.textPlayerName.visibility = View.VISIBLE
                    binding.textPlayerName1.visibility = View.INVISIBLE
                    binding.textPlayerName2.visibility = View.INVISIBLE
                }
                meDouble = ifDouble
            }
        }
    }

    /**
     * Opens the board's member picker only when Common.certifyStatus is 0; any other value shows a
     * notice instead.
     */
    private fun callPlayer(col: Int) {
        if (Common.actBilliardBoard == null) return
        if (Common.certifyStatus != 0) {
            Common.actBilliardBoard!!.showMessage("인증이 되어야\n\n선택할 수 있습니다.\n")
            return
        }
        Common.actBilliardBoard!!.multMember()
    }

    /**
     * Shows the names. For players without a customer number it writes the default label back into
     * custName, so the board's subtitle has a name to show.
     */
    override fun setPlayerName() {
        if (Common.actBilliardBoard == null) return
        // In doubles, slot 1 shows entries 1 and 3 and slot 2 shows entries 2 and 4. Other slots
        // return without notifying the board. The partner entry is notified before this slot.
        if (Common.actBilliardBoard!!.isDouble) {
            if (playerNo == 1) {
                if (Common.player1MatchResultInfo.custNo == 0) {
                    binding.textPlayerName1.text = "Player1"
                    Common.player1MatchResultInfo.custName =
                        binding.textPlayerName1.text.toString()
                } else {
                    binding.textPlayerName1.text =
                        Common.player1MatchResultInfo.custName
                }
                if (Common.player3MatchResultInfo.custNo == 0) {
                    binding.textPlayerName2.text = "Player2"
                    Common.player3MatchResultInfo.custName =
                        binding.textPlayerName2.text.toString()
                } else {
                    binding.textPlayerName2.text =
                        Common.player3MatchResultInfo.custName
                }
            } else if (playerNo == 2) {
                if (Common.player2MatchResultInfo.custNo == 0) {
                    binding.textPlayerName1.text = "Player3"
                    Common.player2MatchResultInfo.custName =
                        binding.textPlayerName1.text.toString()
                } else {
                    binding.textPlayerName1.text =
                        Common.player2MatchResultInfo.custName
                }
                if (Common.player4MatchResultInfo.custNo == 0) {
                    binding.textPlayerName2.text = "Player4"
                    Common.player4MatchResultInfo.custName =
                        binding.textPlayerName2.text.toString()
                } else {
                    binding.textPlayerName2.text =
                        Common.player4MatchResultInfo.custName
                }
            } else {
                return
            }
            Common.actBilliardBoard!!.setGoodwill(playerNo + 2, 0)
        } else {
            // The default singles label uses the player's ppOrder position, not the slot number.
            if (playerMatchResultInfo.custNo == 0) {
                binding.textPlayerName.text =
                    "Player" + Common.actBilliardBoard!!.ppOrder[playerNo]
            } else {
                binding.textPlayerName.text = playerMatchResultInfo.custName
            }
        }
        Common.actBilliardBoard!!.setGoodwill(playerNo, 0)
        if (Common.actBilliardBoard != null) Common.actBilliardBoard!!.writeSubtitle() //플레이어명 전광판에 표시한다.
    }

    private fun handiHide(): TimerTask {
        // Runs on the Timer thread, so it only posts an empty message; the handler does the work
        // on the main thread.
        return object : TimerTask() {
            override fun run() {
                val msg = timerHandiHideHandler.obtainMessage()
                timerHandiHideHandler.sendMessage(msg)
            }
        }
    }

    /**
     * Restarts the keypad idle timer. In remaining mode with no handicap yet it waits 300000 ms
     * before confirming; in every other case it waits 10000 ms. The timer repeats, but the handler
     * cancels the task on its first run.
     */
    private fun ttHandiReset() {
        try {
            if (ttHandiHide != null) ttHandiHide!!.cancel()
        } catch (e: RuntimeException) {
        }
        ttHandiHide = handiHide()
        if (!Common.isScoreAdd) {
            if (playerMatchResultInfo.handiScore == 0) timerHandiHide.schedule(
                ttHandiHide,
                300000,
                300000
            ) else timerHandiHide.schedule(ttHandiHide, 10000, 10000)
        } else timerHandiHide.schedule(ttHandiHide, 10000, 10000)
    }

    /**
     * Opens the keypad prefilled with the current handicap. The tag is set to the very same
     * CharSequence object, which is how handiNumClick tells that no digit has been typed yet.
     */
    override fun handiWinShow() {
        binding.textHandiInput.text = playerMatchResultInfo.handiScore.toString()
        binding.textHandiInput.tag = binding.textHandiInput.text
        binding.llHandi.visibility = View.VISIBLE
        binding.llOne.visibility = View.INVISIBLE
        binding.llTen.visibility = View.INVISIBLE
        binding.llTextScore.visibility = View.INVISIBLE
        ttHandiReset()
    }

    /**
     * Builds at most two digits from the tapped key's tag. The first digit replaces the text when
     * the text is still the prefilled value, reads as 0, or already has two characters. A second
     * digit is appended and commits at once. Example: with 25 prefilled, tapping 3 gives 3, then
     * tapping 0 gives 30 and handiOk runs without the OK button.
     */
    private fun handiNumClick(v: View?) {
        if (binding.textHandiInput.text === binding.textHandiInput.tag || F.cint(
                binding.textHandiInput.text.toString()
            ) == 0 || binding.textHandiInput.text.length >= 2
        ) {
            binding.textHandiInput.text = v!!.tag.toString()
            binding.textHandiInput.tag = ""
        } else {
            binding.textHandiInput.append(v!!.tag.toString())
            if (binding.textHandiInput.text.length == 2) {
                handiOk()
                return
            }
        }
        // Each digit that does not commit restarts the idle timer, so the auto-confirm waits for
        // the user.
        ttHandiReset()
    }

    // OK 버튼 클릭
    fun handiOk() {
        if (Common.actBilliardBoard == null) return
        playerMatchResultInfo.handiScore =
            binding.textHandiInput.text.toString().toInt()
        handiScoreDisplay(25)
        gameScoreDisplay()
        Common.actBilliardBoard!!.setGoodwill(playerNo, 0)
        if (Common.actBilliardBoard != null) Common.actBilliardBoard!!.writeSubtitle() //핸디변경시 전광판에 표시한다.
    }

    /**
     * Shows either the handicap or the keypad button. A positive handicap fills missing cushion
     * and empty counts from the board defaults when cushionCnt is 0. No handicap clears both
     * counts. The counts are captured first, so if they change the check boxes are rebuilt and the
     * board is notified.
     */
    override fun handiScoreDisplay(posi: Int) {
        if (Common.actBilliardBoard == null) return
        val cCnt = playerMatchResultInfo.cushionCnt
        val eCnt = playerMatchResultInfo.emptyCnt
        if (playerMatchResultInfo.handiScore > 0) {
            binding.textHandiScore.text = F.cstr(playerMatchResultInfo.handiScore)
            binding.textHandiScore.visibility = View.VISIBLE
            binding.ibtnHandi.visibility = View.INVISIBLE
            if (playerMatchResultInfo.cushionCnt == 0) {
                if (playerMatchResultInfo.cushionCnt == 0) {
                    playerMatchResultInfo.cushionCnt =
                        Common.actBilliardBoard!!.cushionCount
                }
                if (playerMatchResultInfo.emptyCnt == 0) {
                    playerMatchResultInfo.emptyCnt =
                        Common.actBilliardBoard!!.emptyCount
                }
            }
        } else {
            binding.textHandiScore.text = ""
            binding.textHandiScore.visibility = View.INVISIBLE
            binding.ibtnHandi.visibility = View.VISIBLE
            playerMatchResultInfo.cushionCnt = 0
            playerMatchResultInfo.emptyCnt = 0
        }
        // Remaining points and the percentage depend on the handicap, so they are refreshed here.
        leftScoreDisplay()
        try {
            if (ttHandiHide != null) ttHandiHide!!.cancel()
        } catch (e: RuntimeException) {
        }
        if (cCnt != playerMatchResultInfo.cushionCnt || eCnt != playerMatchResultInfo.emptyCnt) {
            cushionCheck(0)
            Common.actBilliardBoard!!.setGoodwill(
                playerNo,
                2
            )
        }
    }

    /**
     * Draws the big score with digit images. The value is the game score, or in remaining mode the
     * handicap minus the game score. Example: 27 gives tens 2 and ones 7 with the two-digit group
     * shown; 7 uses the one-digit group.
     */
    private fun gameScoreDisplay() {
        var rs = if (Common.isScoreAdd) {
            playerMatchResultInfo.gameScore
        } else {
            playerMatchResultInfo.handiScore - playerMatchResultInfo.gameScore
        }
        var iScore =
            rs / 10 //10의자리
        var iOnes = rs % 10 //1의자리
        // A negative value draws a minus image in the tens place and the last digit in the ones
        // place. rs is forced to 11 only to select the two-digit group. Example: handicap 20 and
        // game score 23 in remaining mode give -3, shown as minus and 3.
        if (rs < 0) {
            iScore = -1
            iOnes = abs(rs) % 10
            // 음수는 10의자리(마이너스 기호)까지 표시한다.
            rs = 11
        }
        // Every redraw also closes the keypad.
        binding.llHandi.visibility = View.INVISIBLE
        if (rs >= 10) {
            binding.llOne.visibility = View.INVISIBLE
            binding.llTen.visibility = View.VISIBLE
        } else {
            binding.llOne.visibility = View.VISIBLE
            binding.llTen.visibility = View.INVISIBLE
        }
        // Finished players (1 or 3) get the g digit set; the others get white or yellow by
        // isWhite. Both one-digit and two-digit groups receive the ones image, so switching groups
        // never shows a stale digit. A tens value above 9 matches no branch and leaves the
        // previous image.
        if (gameStatus == 1 || gameStatus == 3) {
            when (iScore) {
                0 -> binding.ibtnTen.setImageResource(R.drawable.gdigt0)
                1 -> binding.ibtnTen.setImageResource(R.drawable.gdigt1)
                2 -> binding.ibtnTen.setImageResource(R.drawable.gdigt2)
                3 -> binding.ibtnTen.setImageResource(R.drawable.gdigt3)
                4 -> binding.ibtnTen.setImageResource(R.drawable.gdigt4)
                5 -> binding.ibtnTen.setImageResource(R.drawable.gdigt5)
                6 -> binding.ibtnTen.setImageResource(R.drawable.gdigt6)
                7 -> binding.ibtnTen.setImageResource(R.drawable.gdigt7)
                8 -> binding.ibtnTen.setImageResource(R.drawable.gdigt8)
                9 -> binding.ibtnTen.setImageResource(R.drawable.gdigt9)
                -1 -> binding.ibtnTen.setImageResource(R.drawable.gdigt_minus)
            }
            when (iOnes) {
                0 -> {
                    binding.ibtnOne.setImageResource(R.drawable.gdigt0)
                    binding.ibtnTenOne.setImageResource(R.drawable.gdigt0)
                }

                1 -> {
                    binding.ibtnOne.setImageResource(R.drawable.gdigt1)
                    binding.ibtnTenOne.setImageResource(R.drawable.gdigt1)
                }

                2 -> {
                    binding.ibtnOne.setImageResource(R.drawable.gdigt2)
                    binding.ibtnTenOne.setImageResource(R.drawable.gdigt2)
                }

                3 -> {
                    binding.ibtnOne.setImageResource(R.drawable.gdigt3)
                    binding.ibtnTenOne.setImageResource(R.drawable.gdigt3)
                }

                4 -> {
                    binding.ibtnOne.setImageResource(R.drawable.gdigt4)
                    binding.ibtnTenOne.setImageResource(R.drawable.gdigt4)
                }

                5 -> {
                    binding.ibtnOne.setImageResource(R.drawable.gdigt5)
                    binding.ibtnTenOne.setImageResource(R.drawable.gdigt5)
                }

                6 -> {
                    binding.ibtnOne.setImageResource(R.drawable.gdigt6)
                    binding.ibtnTenOne.setImageResource(R.drawable.gdigt6)
                }

                7 -> {
                    binding.ibtnOne.setImageResource(R.drawable.gdigt7)
                    binding.ibtnTenOne.setImageResource(R.drawable.gdigt7)
                }

                8 -> {
                    binding.ibtnOne.setImageResource(R.drawable.gdigt8)
                    binding.ibtnTenOne.setImageResource(R.drawable.gdigt8)
                }

                9 -> {
                    binding.ibtnOne.setImageResource(R.drawable.gdigt9)
                    binding.ibtnTenOne.setImageResource(R.drawable.gdigt9)
                }

            }
        } else {
            if (isWhite) {
                when (iScore) {
                    0 -> binding.ibtnTen.setImageResource(R.drawable.wdigt0)
                    1 -> binding.ibtnTen.setImageResource(R.drawable.wdigt1)
                    2 -> binding.ibtnTen.setImageResource(R.drawable.wdigt2)
                    3 -> binding.ibtnTen.setImageResource(R.drawable.wdigt3)
                    4 -> binding.ibtnTen.setImageResource(R.drawable.wdigt4)
                    5 -> binding.ibtnTen.setImageResource(R.drawable.wdigt5)
                    6 -> binding.ibtnTen.setImageResource(R.drawable.wdigt6)
                    7 -> binding.ibtnTen.setImageResource(R.drawable.wdigt7)
                    8 -> binding.ibtnTen.setImageResource(R.drawable.wdigt8)
                    9 -> binding.ibtnTen.setImageResource(R.drawable.wdigt9)
                    -1 -> binding.ibtnTen.setImageResource(R.drawable.wdigt_minus)
                }
                when (iOnes) {
                    0 -> {
                        binding.ibtnOne.setImageResource(R.drawable.wdigt0)
                        binding.ibtnTenOne.setImageResource(R.drawable.wdigt0)
                    }

                    1 -> {
                        binding.ibtnOne.setImageResource(R.drawable.wdigt1)
                        binding.ibtnTenOne.setImageResource(R.drawable.wdigt1)
                    }

                    2 -> {
                        binding.ibtnOne.setImageResource(R.drawable.wdigt2)
                        binding.ibtnTenOne.setImageResource(R.drawable.wdigt2)
                    }

                    3 -> {
                        binding.ibtnOne.setImageResource(R.drawable.wdigt3)
                        binding.ibtnTenOne.setImageResource(R.drawable.wdigt3)
                    }

                    4 -> {
                        binding.ibtnOne.setImageResource(R.drawable.wdigt4)
                        binding.ibtnTenOne.setImageResource(R.drawable.wdigt4)
                    }

                    5 -> {
                        binding.ibtnOne.setImageResource(R.drawable.wdigt5)
                        binding.ibtnTenOne.setImageResource(R.drawable.wdigt5)
                    }

                    6 -> {
                        binding.ibtnOne.setImageResource(R.drawable.wdigt6)
                        binding.ibtnTenOne.setImageResource(R.drawable.wdigt6)
                    }

                    7 -> {
                        binding.ibtnOne.setImageResource(R.drawable.wdigt7)
                        binding.ibtnTenOne.setImageResource(R.drawable.wdigt7)
                    }

                    8 -> {
                        binding.ibtnOne.setImageResource(R.drawable.wdigt8)
                        binding.ibtnTenOne.setImageResource(R.drawable.wdigt8)
                    }

                    9 -> {
                        binding.ibtnOne.setImageResource(R.drawable.wdigt9)
                        binding.ibtnTenOne.setImageResource(R.drawable.wdigt9)
                    }

                }
            } else {
                when (iScore) {
                    0 -> binding.ibtnTen.setImageResource(R.drawable.ydigt0)
                    1 -> binding.ibtnTen.setImageResource(R.drawable.ydigt1)
                    2 -> binding.ibtnTen.setImageResource(R.drawable.ydigt2)
                    3 -> binding.ibtnTen.setImageResource(R.drawable.ydigt3)
                    4 -> binding.ibtnTen.setImageResource(R.drawable.ydigt4)
                    5 -> binding.ibtnTen.setImageResource(R.drawable.ydigt5)
                    6 -> binding.ibtnTen.setImageResource(R.drawable.ydigt6)
                    7 -> binding.ibtnTen.setImageResource(R.drawable.ydigt7)
                    8 -> binding.ibtnTen.setImageResource(R.drawable.ydigt8)
                    9 -> binding.ibtnTen.setImageResource(R.drawable.ydigt9)
                    -1 -> binding.ibtnTen.setImageResource(R.drawable.ydigt_minus)
                }
                //--------------------이미지로 숫자표시 -------------------//
                when (iOnes) {
                    0 -> {
                        binding.ibtnOne.setImageResource(R.drawable.ydigt0)
                        binding.ibtnTenOne.setImageResource(R.drawable.ydigt0)
                    }

                    1 -> {
                        binding.ibtnOne.setImageResource(R.drawable.ydigt1)
                        binding.ibtnTenOne.setImageResource(R.drawable.ydigt1)
                    }

                    2 -> {
                        binding.ibtnOne.setImageResource(R.drawable.ydigt2)
                        binding.ibtnTenOne.setImageResource(R.drawable.ydigt2)
                    }

                    3 -> {
                        binding.ibtnOne.setImageResource(R.drawable.ydigt3)
                        binding.ibtnTenOne.setImageResource(R.drawable.ydigt3)
                    }

                    4 -> {
                        binding.ibtnOne.setImageResource(R.drawable.ydigt4)
                        binding.ibtnTenOne.setImageResource(R.drawable.ydigt4)
                    }

                    5 -> {
                        binding.ibtnOne.setImageResource(R.drawable.ydigt5)
                        binding.ibtnTenOne.setImageResource(R.drawable.ydigt5)
                    }

                    6 -> {
                        binding.ibtnOne.setImageResource(R.drawable.ydigt6)
                        binding.ibtnTenOne.setImageResource(R.drawable.ydigt6)
                    }

                    7 -> {
                        binding.ibtnOne.setImageResource(R.drawable.ydigt7)
                        binding.ibtnTenOne.setImageResource(R.drawable.ydigt7)
                    }

                    8 -> {
                        binding.ibtnOne.setImageResource(R.drawable.ydigt8)
                        binding.ibtnTenOne.setImageResource(R.drawable.ydigt8)
                    }

                    9 -> {
                        binding.ibtnOne.setImageResource(R.drawable.ydigt9)
                        binding.ibtnTenOne.setImageResource(R.drawable.ydigt9)
                    }

                }
            }
        }
    }

    //hmScore = 1 또는 -1
    private fun addScore(hmScore: Int) {
        // Applies one tap. When the game is not running it asks the board to start instead of
        // scoring.
        if (Common.actBilliardBoard == null) return
        if (!Common.actBilliardBoard!!.isRunning) {
            Common.actBilliardBoard!!.askRuning()
            return
        }
        // After finishing, only downward corrections pass. Before that, a tap on a panel whose
        // turn it is not moves the turn to it with inningSkip, and in detailed mode that tap is
        // not counted.
        if (gameStatus == 1 || gameStatus == 3) {
            if (hmScore > 0) {
                return
            }
        } else {
            if (Common.actBilliardBoard!!.ppTurns[Common.actBilliardBoard!!.nowPlayer] != playerNo) {
                Common.actBilliardBoard!!.inningSkip(playerNo)
                if (!Common.actBilliardBoard!!.isSimple) return
                //비단순은 이닝종료후 이닝점수가 반영안됨
            }
        }
        if (Common.useClickInterval) {
            if (!multiTouchChecker.isValid()) return
        }
        // Points are added only in normal play. A positive tap in a cushion state still reaches
        // the redraws below, but without changing the score.
        if (hmScore >= 0 && gameStatus == 0) {
            playerMatchResultInfo.inningScore += hmScore
            playerMatchResultInfo.gameScore += hmScore
            if (Common.actBilliardBoard!!.isScotch) scotchChange(true)
        } else if (hmScore < 0 && gameStatus != 3 && (gameStatus == 0 || gameStatus == 1 ||
                    (gameStatus == 2 && playerMatchResultInfo.cushionHit + playerMatchResultInfo.emptyHit == 0))
        ) {
            // A downward tap always subtracts exactly 1. It is allowed in normal play, after
            // reaching the handicap with no cushions, and in cushion play before any box is
            // checked.
            playerMatchResultInfo.inningScore -= 1
            playerMatchResultInfo.gameScore -= 1
            if (Common.actBilliardBoard!!.isScotch) scotchChange(true)
            // Dropping back below the handicap returns to normal play, gives the turn to this
            // player and rebuilds the cushion boxes.
            if (gameStatus == 1 || gameStatus == 2) {
                if (playerMatchResultInfo.handiScore > playerMatchResultInfo.gameScore) {
                    gameStatus = 0
                    Common.actBilliardBoard!!.inningSkip(playerNo)
                    cushionCheck(0)
                }
            }
        }
        // With inningStay set, the inning point is cleared 5000 ms times inningStay after the last
        // tap in normal play; for example, 2 gives 10 seconds. Each tap cancels the old wait and
        // starts a new one.
        if (Common.inningStay > 0) {
            try {
                if (ttInningHide != null) {
                    ttInningHide!!.cancel()
                }
            } catch (e: RuntimeException) {
            }
            if (gameStatus == 0) {
                ttInningHide = createInningHideTask()
                timerInningHide.schedule(
                    ttInningHide,
                    5000L * Common.inningStay,
                    5000L * Common.inningStay
                )
            }
        }
        // Slots 1 and 2 keep their best inning and rewrite the current inning row as [inningCnt,
        // score of 1, score of 2], keeping the other player's column as it was.
        if (playerNo <= 2) {
            playerMatchResultInfo.highScore =
                playerMatchResultInfo.highScore.coerceAtLeast(
                    playerMatchResultInfo.inningScore
                )
            var rs1 = Common.actBilliardBoard!!.inningBoard[Common.actBilliardBoard!!.inningCnt][1]
            var rs2 = Common.actBilliardBoard!!.inningBoard[Common.actBilliardBoard!!.inningCnt][2]
            if (playerNo == 1) {
                rs1 = Common.player1MatchResultInfo.inningScore
            } else {
                rs2 = Common.player2MatchResultInfo.inningScore
            }
            Common.actBilliardBoard!!.inningBoard[Common.actBilliardBoard!!.inningCnt] =
                arrayOf(Common.actBilliardBoard!!.inningCnt, rs1, rs2)
        }

        gameScoreDisplay()
        binding.textNowPoint.text = playerMatchResultInfo.inningScore.toString()

        leftScoreDisplay()
        Common.actBilliardBoard!!.setGoodwill(playerNo, 1)
        if (playerNo <= 2) Common.actBilliardBoard!!.displayInningBoard(playerNo, 0)
        // Any tap that gets this far restarts the shot clock from intervalRule.
        intervalReset()

        //핸디 승 표시
        if (playerMatchResultInfo.gameScore >= playerMatchResultInfo.handiScore && playerMatchResultInfo.handiScore > 0 && hmScore > 0) {
            // Reaching the handicap with an upward tap sets -1, and cushionCheck(0) turns that
            // into 1, 2 or 3 depending on the cushions. Example: handicap 20 and game score 19,
            // then a tap makes 20 and the status -1. Any other tap announces the inning score
            // instead.
            gameStatus = -1
            cushionCheck(0)
        } else {
            Log.d("TAGTAG9","gameScore = " + playerMatchResultInfo.gameScore + ", handiScore = " + playerMatchResultInfo.handiScore + ", hmScore = " + hmScore)
            Common.actBilliardBoard!!.inningScoreSay(playerNo)
        }
        if (Common.actBilliardBoard != null) Common.actBilliardBoard!!.writeSubtitle()
    }

    /**
     * With a handicap in a running game it shows the points left (never below 0), or the game
     * score in remaining mode, plus the share done with one decimal. Example: handicap 30 and game
     * score 12 give 18 and 40.0%. Otherwise both texts are blank.
     */
    private fun leftScoreDisplay() {
        var dpLeft = ""
        var accomplish = ""
        if (playerMatchResultInfo.handiScore > 0 && Common.actBilliardBoard!!.isRunning == true) {
            val rs = (playerMatchResultInfo.handiScore - playerMatchResultInfo.gameScore).coerceAtLeast(
                0
            )
            dpLeft = rs.toString()
            if (!Common.isScoreAdd) dpLeft = playerMatchResultInfo.gameScore.toString()
            accomplish = String.format(
                Locale.getDefault(),
                "%.1f",
                (playerMatchResultInfo.gameScore.toDouble()
                        / playerMatchResultInfo.handiScore.toDouble()) * 100
            ) + "%"
        }
        binding.textLeftScore.text = dpLeft
        binding.textAccomGW.text = accomplish
    }


    private fun createInningHideTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                val msg = timerInningHideHandler.obtainMessage()
                timerInningHideHandler.sendMessage(msg)
            }
        }
    }

    private fun winCountDisplay() {
        var last = ""
        // Shows the set wins with a win suffix, or nothing when there are none.
        if (playerMatchResultInfo.setScore > 0) last =
            playerMatchResultInfo.setScore.toString() + "승"
        binding.textWinCount.text = last
    }

    /**
     * Opens the Support screen in Cushion mode with the current counts; the answer comes back
     * through the launcher registered in onCreate.
     */
    private fun privateCushion() {
        if (Common.actBilliardBoard == null) return
        Common.actBilliardBoard!!.isCushionCall = true
        val intent = Intent(requireActivity().applicationContext, Support::class.java)
            .putExtra("MODE", "Cushion")
            .putExtra("CUSHION", playerMatchResultInfo.cushionCnt)
            .putExtra("EMPTY", playerMatchResultInfo.emptyCnt)
            .putExtra("VALUE", "score")
        reqSupportLauncher.launch(intent)
    }

    /**
     * Toggles the tapped box by its tag, then recounts hits over the first cushionCnt + emptyCnt
     * boxes. Status stays 2 until every box is on, then becomes 3. Example: 2 cushions and 1 empty
     * with boxes 1 and 3 on give cushionHit 1 and emptyHit 1, so 2 of 3 are done and the status is
     * 2.
     */
    private fun cushionClick(v: View) {
        val n = F.cint(v.tag.toString())
        when (n) {
            0 -> {
                (v as ImageButton).tag = 1
                v.setImageResource(R.drawable.cushion_check)
            }

            1 -> {
                (v as ImageButton).tag = 0
                v.setImageResource(R.drawable.cushion_uncheck)
            }

            2 -> {
                (v as ImageButton).tag = 3
                v.setImageResource(R.drawable.empty_check)
            }

            3 -> {
                (v as ImageButton).tag = 2
                v.setImageResource(R.drawable.empty_uncheck)
            }
        }
        playerMatchResultInfo.cushionHit = 0
        playerMatchResultInfo.emptyHit = 0
        val vsCnt =
            playerMatchResultInfo.cushionCnt + playerMatchResultInfo.emptyCnt
        var tagch: String? = ""
        for (i in 1..vsCnt) {
            when (i) {
                1 -> tagch = binding.ibtnCushionCheck1.tag.toString()
                2 -> tagch = binding.ibtnCushionCheck2.tag.toString()
                3 -> tagch = binding.ibtnCushionCheck3.tag.toString()
                4 -> tagch = binding.ibtnCushionCheck4.tag.toString()
            }
            // Tags are compared as strings. countChangeAct stores them as Int, and toString gives
            // the same digits.
            if (tagch == "1") playerMatchResultInfo.cushionHit =
                playerMatchResultInfo.cushionHit + 1 else if (tagch == "3") playerMatchResultInfo.emptyHit =
                playerMatchResultInfo.emptyHit + 1
        }
        gameStatus =
            if (playerMatchResultInfo.cushionHit + playerMatchResultInfo.emptyHit < playerMatchResultInfo.cushionCnt + playerMatchResultInfo.emptyCnt) 2 else 3
        cushionCheck(0)
        Common.actBilliardBoard!!.setGoodwill(playerNo, 2)
    }

    /**
     * countChange selects the job. 1 and 3 only rebuild the boxes when this is not the active
     * player of a running game. 4 rederives gameStatus from the scores. 2 refreshes the status and
     * layout without rebuilding the boxes. 0 does everything.
     */
    private fun cushionCheck(countChange: Int) {
        if (Common.actBilliardBoard == null) return
        if (countChange == 1 || countChange == 3) {
            if (!Common.actBilliardBoard!!.isRunning || Common.actBilliardBoard!!.nowPlayer != playerNo)
            {
                countChangeAct()
                return
            }
        }
        if (countChange == 4) gameStatus = if (playerMatchResultInfo.handiScore <= playerMatchResultInfo.gameScore
            && playerMatchResultInfo.handiScore != 0
        ) -1 else 0
        // -1 never lasts: with no cushions or empties it becomes 1 (finished), otherwise 2 while
        // boxes remain open or 3 when all are checked.
        if (gameStatus == -1) {
            gameStatus = if (playerMatchResultInfo.cushionCnt + playerMatchResultInfo.emptyCnt > 0) {
                if (playerMatchResultInfo.cushionHit + playerMatchResultInfo.emptyHit < playerMatchResultInfo.cushionCnt + playerMatchResultInfo.emptyCnt) 2 else 3
            } else 1
        }
        // The minus button in the cushion area hides once any box is checked, matching addScore,
        // which then refuses downward taps.
        if (playerMatchResultInfo.cushionHit + playerMatchResultInfo.emptyHit > 0) {
            binding.ibtnMinusCushion.visibility = View.INVISIBLE
        } else binding.ibtnMinusCushion.visibility = View.VISIBLE
        // Statuses 1 and 3 count as finished for ranking and 2 does not. Status 0 calls ranking
        // with false, which can take a rank away from a player who fell back.
        if (Common.actBilliardBoard!!.isRunning) {
            if (gameStatus == 0) {
                binding.glNowPoint.visibility = View.VISIBLE
                binding.glCushion.visibility = View.INVISIBLE
                ranking(false, countChange)
            } else {
                binding.glNowPoint.visibility = View.INVISIBLE
                binding.glCushion.visibility = View.VISIBLE
                ranking(gameStatus != 2, countChange)
            }
        }
        gameScoreDisplay()
        if (countChange == 2) return
        countChangeAct()
    }

    /**
     * Rebuilds the four boxes. It clears them all, clamps the hits to the counts (notifying the
     * board), then draws the cushion boxes first with red icons and the empty boxes after them
     * with yellow icons, ticked in order up to the hit count. Example: 1 cushion, 2 empties and
     * emptyHit 1 give box 1 red unticked, box 2 yellow ticked and box 3 yellow unticked.
     */
    private fun countChangeAct() {
        if (Common.actBilliardBoard == null) return
        binding.ivCushion1.setImageResource(0)
        binding.ivCushion2.setImageResource(0)
        binding.ivCushion3.setImageResource(0)
        binding.ivCushion4.setImageResource(0)
        binding.ibtnCushionCheck1.visibility = View.INVISIBLE
        binding.ibtnCushionCheck2.visibility = View.INVISIBLE
        binding.ibtnCushionCheck3.visibility = View.INVISIBLE
        binding.ibtnCushionCheck4.visibility = View.INVISIBLE
        var okCnt = 0
        if (playerMatchResultInfo.cushionHit > playerMatchResultInfo.cushionCnt) {
            playerMatchResultInfo.cushionHit = playerMatchResultInfo.cushionCnt
            Common.actBilliardBoard!!.setGoodwill(
                playerNo,
                2
            )
        }
        if (playerMatchResultInfo.emptyHit > playerMatchResultInfo.emptyCnt) {
            playerMatchResultInfo.emptyHit = playerMatchResultInfo.emptyCnt
            Common.actBilliardBoard!!.setGoodwill(
                playerNo,
                2
            )
        }
        for (i in 1..playerMatchResultInfo.cushionCnt) {
            okCnt++
            val ckOk: Boolean = playerMatchResultInfo.cushionHit >= okCnt
            var idx = R.drawable.cushion_uncheck
            var n = 0
            if (ckOk) {
                idx = R.drawable.cushion_check
                n = 1
            }
            // Cushion boxes are drawn only at positions 1 and 2.
            when (i) {
                1 -> {
                    binding.ibtnCushionCheck1.setImageResource(idx)
                    binding.ibtnCushionCheck1.tag = n
                    binding.ibtnCushionCheck1.visibility = View.VISIBLE
                    binding.ivCushion1.setImageResource(R.drawable.cushion_red)
                }

                2 -> {
                    binding.ibtnCushionCheck2.setImageResource(idx)
                    binding.ibtnCushionCheck2.tag = n
                    binding.ibtnCushionCheck2.visibility = View.VISIBLE
                    binding.ivCushion2.setImageResource(R.drawable.cushion_red)
                }

            }
        }
        okCnt = 0
        for (i in playerMatchResultInfo.cushionCnt + 1..playerMatchResultInfo.cushionCnt + playerMatchResultInfo.emptyCnt) {
            okCnt++
            val ckOk: Boolean = playerMatchResultInfo.emptyHit >= okCnt
            var idx = R.drawable.empty_uncheck
            var n = 2
            if (ckOk) {
                idx = R.drawable.empty_check
                n = 3
            }
            when (i) {
                1 -> {
                    binding.ibtnCushionCheck1.setImageResource(idx)
                    binding.ibtnCushionCheck1.tag = n
                    binding.ibtnCushionCheck1.visibility = View.VISIBLE
                    binding.ivCushion1.setImageResource(R.drawable.cushion_yellow)
                }

                2 -> {
                    binding.ibtnCushionCheck2.setImageResource(idx)
                    binding.ibtnCushionCheck2.tag = n
                    binding.ibtnCushionCheck2.visibility = View.VISIBLE
                    binding.ivCushion2.setImageResource(R.drawable.cushion_yellow)
                }

                3 -> {
                    binding.ibtnCushionCheck3.setImageResource(idx)
                    binding.ibtnCushionCheck3.tag = n
                    binding.ibtnCushionCheck3.visibility = View.VISIBLE
                    binding.ivCushion3.setImageResource(R.drawable.cushion_yellow)
                }

                4 -> {
                    binding.ibtnCushionCheck4.setImageResource(idx)
                    binding.ibtnCushionCheck4.tag = n
                    binding.ibtnCushionCheck4.visibility = View.VISIBLE
                    binding.ivCushion4.setImageResource(R.drawable.cushion_yellow)
                }

            }
        }
        // The status is recomputed from scratch. If it changes while the game runs,
        // cushionCheck(0) runs again, which redraws the layout and ranking and calls back here.
        val oldStatus = gameStatus
        gameStatus = if (playerMatchResultInfo.handiScore <= playerMatchResultInfo.gameScore && playerMatchResultInfo.handiScore != 0) {
            if (playerMatchResultInfo.cushionCnt + playerMatchResultInfo.emptyCnt > 0) {
                if (playerMatchResultInfo.cushionHit + playerMatchResultInfo.emptyHit >= playerMatchResultInfo.cushionCnt + playerMatchResultInfo.emptyCnt) 3 else 2
            } else 1
        } else 0
        if (oldStatus != gameStatus && Common.actBilliardBoard!!.isRunning) {
            cushionCheck(0)
        }
    }

    /**
     * Simple mode swaps the inning point and the cushion group by status. Detailed mode never
     * shows the inning point here, and shows the cushion group only after the handicap is reached.
     */
    private fun bottomVisible() {
        if (Common.actBilliardBoard == null) return
        if (Common.actBilliardBoard!!.isSimple) {
            if (gameStatus == 0) {
                binding.glNowPoint.visibility = View.VISIBLE
                binding.glCushion.visibility = View.INVISIBLE
            } else {
                binding.glNowPoint.visibility = View.INVISIBLE
                binding.glCushion.visibility = View.VISIBLE
            }
        } else {
            binding.glNowPoint.visibility = View.INVISIBLE
            if (gameStatus == 0) binding.glCushion.visibility = View.INVISIBLE else binding.glCushion.visibility =
                View.VISIBLE
        }
    }

    /**
     * ifFinish gives an unranked player the next rank: howRemaining drops and rank = howManyPlayer
     * - howRemaining. Example: 4 players with 4 remaining give rank 1 and leave 3; the next
     * finisher gets 2. The turn then passes, and with one player left the board checks for the end
     * of the game. fromAbacus 4 only redraws.
     */
    private fun ranking(ifFinish: Boolean, fromAbacus: Int) {
        if (Common.actBilliardBoard == null) return
        if (fromAbacus == 4) {
            rankVisible()
            return
        }
        if (ifFinish) {
            if (playerMatchResultInfo.rank == 0) {
                Common.actBilliardBoard!!.howRemaining--
                playerMatchResultInfo.rank =
                    Common.actBilliardBoard!!.howManyPlayer - Common.actBilliardBoard!!.howRemaining
                rankVisible()
                Common.actBilliardBoard!!.turnOver(true)
                if (Common.actBilliardBoard!!.howRemaining == 1) Common.actBilliardBoard!!.gameEndCheck(
                    playerNo
                )
            }
        } else {
            // A ranked player who is no longer finished gives the rank back through
            // Common.tempRank and rankAdjust, then takes the turn.
            if (playerMatchResultInfo.rank > 0) {
                Common.actBilliardBoard!!.howRemaining++
                Common.tempRank = playerMatchResultInfo.rank
                playerMatchResultInfo.rank = 0
                Common.actBilliardBoard!!.rankAdjust()
                Common.actBilliardBoard!!.inningSkip(playerNo)
            }
        }
        // In doubles the partner entry mirrors the rank.
        if (Common.actBilliardBoard!!.isDouble && playerNo <= 2) Common.matchInfoList[playerNo + 2].rank =
            playerMatchResultInfo.rank
    }

    /**
     * Ranks 1 to 4 have images. Rank 0 hides the icon, and a rank above 4 keeps whichever image
     * was set last.
     */
    private fun rankVisible() {
        when (playerMatchResultInfo.rank) {
            1 -> binding.ivRank.setImageResource(R.drawable.rank1)
            2 -> binding.ivRank.setImageResource(R.drawable.rank2)
            3 -> binding.ivRank.setImageResource(R.drawable.rank3)
            4 -> binding.ivRank.setImageResource(R.drawable.rank4)
        }
        if (playerMatchResultInfo.rank > 0) binding.ivRank.visibility =
            View.VISIBLE else binding.ivRank.visibility = View.INVISIBLE
    }

    /**
     * In doubles, on the active player's inning, each call moves the highlight between the two
     * partner names, starting with the first. addScore calls it on each counted tap when isScotch
     * is on. In every other case both highlights are hidden.
     */
    private fun scotchChange(inning: Boolean) {
        if (Common.actBilliardBoard == null) return
        if (Common.actBilliardBoard!!.isDouble) {
            if (Common.actBilliardBoard!!.nowPlayer == playerNo && inning) {
                if (scotchStep) {
                    binding.vPlayerName1focus.visibility = View.VISIBLE
                    binding.vPlayerName2focus.visibility = View.INVISIBLE
                } else {
                    binding.vPlayerName1focus.visibility = View.INVISIBLE
                    binding.vPlayerName2focus.visibility = View.VISIBLE
                }
                scotchStep = !scotchStep
            } else {
                binding.vPlayerName1focus.visibility = View.INVISIBLE
                binding.vPlayerName2focus.visibility = View.INVISIBLE
            }
        } else {
            binding.vPlayerName1focus.visibility = View.INVISIBLE
            binding.vPlayerName2focus.visibility = View.INVISIBLE
        }
    }

    /**
     * Works only in low-memory mode. It picks a size from the board's tsSize by player count:
     * index 0 for 2 or any unlisted count, 1 for 3, 2 for 4, 3 for 5-6 and 4 for 7-8. It falls
     * back to 20 when that entry is 0.
     */
    override fun setTextScoreSize() {
        if (Common.actBilliardBoard == null) return
        if (!Common.isLowMemory) return
        var hmp = 0
        when (Common.actBilliardBoard!!.howManyPlayer) {
            3 -> hmp = 1
            4 -> hmp = 2
            5, 6 -> hmp = 3
            7, 8 -> hmp = 4
        }
        var tsSize = Common.actBilliardBoard!!.tsSize[hmp]
        if (tsSize == 0) tsSize = 20
        if (binding.textScore.textSize.toInt() != tsSize) binding.textScore.textSize =
            tsSize.toFloat()
    }

    /**
     * Public start and stop. It sets isIntervalRun to the opposite of the wish, because
     * intervalRun() acts on the current state and then flips it. A start schedules a new
     * one-second task; a stop cancels it and shows the seconds with a pause label. The call is
     * ignored when the clock is off or spent.
     */
    fun intervalRun(ifRun: Boolean) {
        if (intervalLeft >= 0 && intervalRule != 0) {
            isIntervalRun = !ifRun
            intervalRun()
        }
    }

    private fun intervalRun() {
        if (intervalLeft < 0 || intervalRule == 0) return
        if (isIntervalRun) {
            if (ttIntervaltime != null) ttIntervaltime!!.cancel()
            if (intervalLeft > 0) binding.IntervalInfo.text =
                ((if (intervalLeft > 0) String.format("%s초", intervalLeft) else "") + " 멈춤")
        } else {
            ttIntervaltime = createIntervalTask()
            timerIntervaltime.schedule(ttIntervaltime, 1000, 1000)
        }
        isIntervalRun = !isIntervalRun
        intervalSSButton(isIntervalRun)
        // A stop at 0 marks the clock as spent (-1) until intervalReset loads the rule again.
        if (intervalLeft == 0) intervalLeft = -1
    }

    /**
     * false only stops the countdown and keeps the seconds; true reloads the full rule.
     */
    private fun intervalReset(valueSet: Boolean) {
        if (!valueSet) {
            isIntervalRun = false
            if (ttIntervaltime != null) ttIntervaltime!!.cancel()
        } else intervalReset()
    }

    /**
     * Stops the clock and reloads it with intervalRule seconds. It starts on its own only when the
     * game runs, is not paused, and the auto flag copied from the board is set. A rule of 0 blanks
     * the text.
     */
    private fun intervalReset() {
        isIntervalRun = false
        if (ttIntervaltime != null) ttIntervaltime!!.cancel()
        if (intervalRule == 0) {
            binding.IntervalInfo.text = ""
            intervalSSButton(isIntervalRun)
            return
        }
        intervalLeft = intervalRule
        binding.IntervalInfo.text = String.format("%s초", intervalLeft)
        if (Common.actBilliardBoard!!.isRunning && !Common.actBilliardBoard!!.isPause) {
            if (intervalRule > 0 && isIntervalAuto) intervalRun(true) else intervalSSButton(
                isIntervalRun
            )
        } else intervalSSButton(isIntervalRun)
    }

    private fun intervalSSButton(ifRun: Boolean) {}

    /**
     * The tasks are cancelled and queued messages dropped before the view goes, so no handler runs
     * against a view that no longer exists.
     */
    override fun onDestroyView() {
        ttHandiHide?.cancel()
        ttInningHide?.cancel()
        ttIntervaltime?.cancel()
        timerHandiHideHandler.removeCallbacksAndMessages(null)
        timerInningHideHandler.removeCallbacksAndMessages(null)
        timerIntervaltimeHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * The Timer objects live as long as the fragment, across view recreation, and cancelling them
     * here ends their background threads.
     */
    override fun onDestroy() {
        timerHandiHide.cancel()
        timerInningHide.cancel()
        timerIntervaltime.cancel()
        super.onDestroy()
    }

    private fun createIntervalTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                val msg = timerIntervaltimeHandler.obtainMessage()
                timerIntervaltimeHandler.sendMessage(msg)
            }
        }
    }

    /**
     * Applies a picked player. A customer number with an empty name is filled from the Customer
     * table (name, combine number and 3-ball handicap) when the query returns data. Picking a
     * different customer who has no handicap plays a voice prompt and reopens the keypad after the
     * values are stored.
     */
    override fun playerChoice(p: F.PlayerInfo) {
        var reHandi = false
        if (p.custNo > 0 && p.custName == "") {
            val player: ArrayList<String> = Db.valueArray(
                """SELECT Cust_Name, Combine_No, Handi3Ball
                                         |FROM Customer
                                         |WHERE Cust_No = ${p.custNo}""".trimMargin()
            )
            if (player.size > 1) {
                p.custName = player[0]
                p.combine = player[1].toInt()
                p.handi3Ball = player[2].toInt()
            }
        } else if (p.custNo != playerMatchResultInfo.custNo && p.handi3Ball == 0) {
            BilliScoreApplication.application.applicationViewModel.say("handi_input")
            playerMatchResultInfo.handiScore = 0
            reHandi = true
        }
        // The values are written into the entry at playerNoBouble, and custName must be non-null
        // here.
        val info: MatchResultInfo = Common.matchInfoList[playerNoBouble]
        info.custNo = p.custNo
        info.custName = p.custName!!
        info.combineNo = p.combine
        info.handiScore = p.handi3Ball

        handiScoreDisplay(24)
        setPlayerName()
        gameScoreDisplay()
        if (reHandi) handiWinShow()
        if (Common.actBilliardBoard != null) {
            Common.actBilliardBoard!!.writeSubtitle()
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        @JvmStatic
        fun newInstance(param1: String, param2: String): ScoreGoodwill {
            val fragment = ScoreGoodwill()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
