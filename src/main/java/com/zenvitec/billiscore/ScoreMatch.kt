/*
 * Shows and edits one player's half of a billiards scoreboard: the name, the handicap, the game
 * score drawn as digit images, the points of the current inning, and a row of six action buttons.
 * The player number comes from the fragment argument and selects the shared MatchResultInfo in
 * Common.matchInfoList, so all score state lives outside the fragment. The hosting activity,
 * reached through requireActivity() and Common.actBilliardBoard, drives turns by calling setOrder
 * and btnSetting. Taps flow back out through addScore and btnAction. Handicap entry uses a keypad
 * panel that closes itself: a java.util.Timer task posts a message to a main-looper Handler, and
 * the Handler commits the value through handiOk.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zenvitec.billiscore.databinding.FragmentScoreMatchBinding
import com.zenvitec.billiscore.util.autoCleared
import com.zenvitec.billiscore.util.MultiTouchChecker
import com.zenvitec.billiscore.viewmodel.BilliardBoardViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * Implements IScoreMatch so the activity can push turn, color and reset events into this panel.
 * Each instance serves exactly one player number, fixed in onCreate and playerSetting.
 */
class ScoreMatch : Fragment(), IScoreMatch {
    /**
     * Becomes true only after a keypad digit is pressed. handiOk copies the typed text into
     * handiScore only when this is true, so opening and closing the keypad without typing keeps
     * the stored handicap.
     */
    private var isHandiNumClick = false
    /**
     * Chooses white or yellow digit images and frame colors in gameScoreDisplay. playerSetting
     * starts player 1 as white and player 2 as yellow, and setOrder WHITE or YELLOW overrides that
     * later.
     */
    override var isWhite = false
    /**
     * Index into Common.matchInfoList and into the columns of each inningBoard row. Column 0 of a
     * row holds the inning number, so only 1 and 2 fit here.
     */
    private var playerNo = 0

    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the fragment starts. callPlayer uses it to open PlayerMember.
     */
    private lateinit var reqPlayerMemberLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the pending auto-close task for the keypad. ttHandiReset replaces it on every keypad
     * action. handiScoreDisplay and the handler cancel it.
     */
    var ttHandiHide: TimerTask? = null

    /**
     * Rejects taps that come too close together, using Common.clickInterval. The opponent button
     * always consults it; addScore consults it only when Common.useClickInterval is on.
     */
    private val multiTouchChecker: MultiTouchChecker = MultiTouchChecker(Common.clickInterval)
    /**
     * Assigned in onCreateView. Every display method below reads it, so they may only be called
     * while this fragment's view exists.
     */
    private var _binding: FragmentScoreMatchBinding by autoCleared()
    /**
     * Activity-scoped view model. Only ifClipBoard is read here: it hides one edge button and
     * mirrors that button's image and tag onto the activity.
     */
    private val _vm: BilliardBoardViewModel by activityViewModel()

    /**
     * One Timer serves the whole fragment life and is cancelled in onDestroy. A cancelled
     * java.util.Timer throws IllegalStateException on any later schedule call.
     */
    private var timerHandiHide: Timer = Timer()

    // 핸디 숨기기 핸들러
    val timerHandiHideHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main thread, because the Handler is bound to the main Looper. handiOk
        // commits and closes the keypad, and the cancel stops the repeating 10-second task from
        // firing again.
        override fun handleMessage(msg: Message) { //핸디 숨기기
            handiOk()
            ttHandiHide?.cancel()
        }
    }

    /**
     * Lets callers that hold only the IScoreMatch interface reach Fragment APIs.
     */
    override val fragment: Fragment
        get() = this

    /**
     * Plain widget setters, so the activity can update this panel without touching the binding.
     */
    override fun textAvrNewSetText(text: CharSequence) {
        _binding.textAvrNew.text = text
    }

    override fun ibtnFirstSetImage(image: Int) {
        _binding.ibtnFirst.setImageResource(image)
    }

    override fun ibtnFirstSetVisibility(visibility: Int) {
        _binding.ibtnFirst.visibility = visibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback acts only on Common.RES_CODE_SUCCESS with non-null data. Any other result
        // leaves the player unchanged.
        reqPlayerMemberLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Common.RES_CODE_SUCCESS) {
                    result.data?.let {
                        val p = F.PlayerInfo()
                        // A true "CANCEL" extra turns the player back into a non-member.
                        // playerChoice ignores a PlayerInfo whose custNo is 0 unless its solo
                        // field is 9.
                        if (it.getBooleanExtra("CANCEL", false)) {
                            p.custNo = 0
                            p.custName = ""
                            p.combine = 0
                            p.handi3Ball = 0
                        } else {
                            // The customer and combine numbers come from the player already shown,
                            // not from the result. Only the name and handicap are read from the
                            // returned Intent.
                            p.custNo = playerMatchResultInfo.custNo
                            p.custName = it.getStringExtra("NAME")
                            p.combine = playerMatchResultInfo.combineNo
                            p.handi3Ball = it.getIntExtra("HANDI", 0)
                        }
                        // playerChoice decides whether to accept, reload or ignore the built
                        // PlayerInfo.
                        playerChoice(p)
                    }
                }
            }

        // playerNo: 1 -플레이어, 2-상대
        val mParam1 = requireArguments().getString(ARG_PARAM1)
        // The player number must arrive as a numeric string. If the argument is absent, !! throws,
        // so instances should come from newInstance with a non-null param1.
        this.playerNo = F.cint(mParam1!!)
    }

    /**
     * Builds the view, clears the score texts, wires every listener, and then lays out the player
     * side. It opens the handicap keypad with the stored handicap already filled in.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        //Inflate the layout for this fragment
        _binding = FragmentScoreMatchBinding.inflate(inflater, container, false)
        // The score texts start empty; setOrder and addScoreRun fill them once play begins.
        _binding.textNowPointNew.text = ""
        _binding.textAccomNew.text = ""
        _binding.textAccom.text = ""
        _binding.textAvrNew.text = ""
        // 버튼 그룹 감추기
        _binding.llBtnGroup.visibility = View.INVISIBLE

        // cue_focus_bar 배경 설정
        val gifImage = DrawableImageViewTarget(_binding.cueFocusBar)
        // Glide plays the animated raw resource in the focus bar. The bar's visibility marks whose
        // turn it is, and btnSetting copies that visibility onto the four frame views.
        Glide.with(this.requireActivity())
                .load(R.raw.movebar)
                .into(gifImage)
        // A non-member name goes to the activity's member lookup. A member name opens
        // PlayerMember, and the result returns through reqPlayerMemberLauncher.
        _binding.textPlayerName.setOnClickListener {
            // 비회원이면 회원 호출, 회원이면 플레이어 선택
            if (playerMatchResultInfo.custNo == 0) {
                Common.actBilliardBoard!!.callMember(playerNo)
            } else {
                callPlayer()
            }
        }
        // 핸디 입력 또는 회원 호출
        _binding.ibtnNameLeft.setOnClickListener {
            // The action depends on the view's tag, which playerSetting sets for player 2: "handi"
            // opens the keypad, and any other string calls the member lookup.
            val type = it.tag as String
            if (type == "handi") {
                handiWinShow()
            } else {
                Common.actBilliardBoard!!.callMember(playerNo)
            }
        }
        // 핸디 입력 또는 회원 호출
        _binding.ibtnNameRight.setOnClickListener {
            // Mirrors the left button; it reads its own tag for the same decision.
            val type = it.tag as String
            if (type == "handi") {
                handiWinShow()
            } else {
                Common.actBilliardBoard!!.callMember(playerNo)
            }
        }
        // Tapping the handicap number reopens the keypad with the current value.
        _binding.textHandiScore.setOnClickListener { handiWinShow() }
        _binding.ibtnMatchLoad.setOnClickListener { }

        // 큐선택 - 클릭시 선공 클릭 된다.
        for (v in listOf(_binding.vFirst, _binding.ibtnFirst)) {
            // Both views forward to the activity's firstCueOnClick. They cast to the concrete
            // BilliardBoard class rather than to the interface.
            v.setOnClickListener { (requireActivity() as BilliardBoard).firstCueOnClick() }
        }
        // 상대 버튼
        _binding.ibtnOpponent.setOnClickListener {
            // Guarded against rapid repeats before the opponent click is passed to the activity.
            if (multiTouchChecker.isValid()) {
                (requireActivity() as IBilliardBoard).opponentOnClick(
                        it
                )
            }
        }
        // 핸디 숫자 입력
        for (v in listOf(_binding.textPh0, _binding.textPh1, _binding.textPh2, _binding.textPh3, _binding.textPh4,
                _binding.textPh5, _binding.textPh6, _binding.textPh7, _binding.textPh8, _binding.textPh9)) {
            // Each digit view carries its digit in its tag; handiNumClick appends or replaces
            // using that tag.
            v.setOnClickListener { handiNumClick(it) }
        }
        // 클리어 버튼
        _binding.ibtnHandiClear.setOnClickListener {
            // Text "0" with an empty tag makes the next digit replace the value rather than append
            // to it, because handiNumClick appends only to a non-zero value.
            _binding.textHandiInput.text = "0"
            _binding.textHandiInput.tag = ""
        }
        _binding.ibtnHandiOk.setOnClickListener { handiOk() }
        // 점수판 클릭
        for (v in listOf(_binding.vOneLeftGap, _binding.vOneRightGap, _binding.vTenLeftGap, _binding.vTenRightGap,
                _binding.llNowPoint, _binding.vNowLeftGap, _binding.vNowRightGap, _binding.ibtnOne, _binding.ibtnTen,
                _binding.ibtnTenOne, _binding.textNowPoint)) {
            // Any tap on the score area counts as one point, and it passes through all of
            // addScore's turn checks.
            v.setOnClickListener { addScore(1) }
        }
        // 점수 추가/뺄셈
        _binding.ibtnPlus.setOnClickListener {
            // In subtraction mode the display shows handicap minus score, so plus and minus swap
            // their meaning. With handicap 20 and score 5 the display shows 15; plus calls
            // addScore(-1), the score drops to 4, and the display rises to 16.
            if (Common.isScoreAdd) {
                addScore(1)
            } else {
                addScore(-1)
            }
        }
        _binding.ibtnMinus.setOnClickListener {
            if (Common.isScoreAdd) {
                addScore(-1)
            } else {
                addScore(1)
            }
        }
        // 좌우 버튼
        for (ibtn in listOf(_binding.ibtn0, _binding.ibtn1, _binding.ibtn2, _binding.ibtn3, _binding.ibtn4, _binding.ibtn5)) {
            // The tag is read when the tap happens, so btnSetting can relabel the buttons later
            // without rewiring them.
            ibtn.setOnClickListener { btnAction(it.tag as String?) }
        }
        // playerSetting must come first: it sets isWhite and the tags that the later display calls
        // depend on.
        playerSetting(playerNo)
        handiWinShow()
        if (!Common.isScoreAdd) {
            // Subtraction mode uses a different opponent image.
            _binding.ibtnOpponent.setImageResource(R.drawable.opposer)
        }
        return _binding.root
    }

    // 순서가 결정 되었을 때 흰공, 노란공, 핸디 설정 종료
    override fun setOrder(order: Common.OrderType) {
        // Pins the current MatchResultInfo once, so every branch below updates the same object.
        val playerMatchResultInfo = playerMatchResultInfo
        when (order) {
            Common.OrderType.WHITE -> {
                // Sets the ball color and then redraws, because the digit images and frame colors
                // depend on isWhite.
                isWhite = true
                gameScoreDisplay()
            }
            Common.OrderType.YELLOW -> {
                isWhite = false
                gameScoreDisplay()
            }
            // gameScoreDisplay always hides the keypad panel, which is how this branch closes it.
            Common.OrderType.HANDI_CLOSE -> {
                gameScoreDisplay() //핸디점수창 닫기
            }
            Common.OrderType.PLAYER_CLEAR -> {
                // The customer number is zeroed before setPlayerName, so the name falls back to
                // "Player<n>".
                playerMatchResultInfo.custNo = 0
                playerMatchResultInfo.combineNo = 0

                setPlayerName() // 플레이어 명 결정

                // Set wins, handicap, inning and game scores all return to zero; only the ball
                // color stays.
                playerMatchResultInfo.setScore = 0
                playerMatchResultInfo.handiScore = 0
                playerMatchResultInfo.inningScore = 0
                playerMatchResultInfo.gameScore = 0
                _binding.textFirstLeft.text = ""
                _binding.textFirstRight.text = ""
                _binding.textNowPoint.text = "0"
                _binding.textNowPointNew.text = _binding.textNowPoint.text
                _binding.textNowPointNew.text = ""
                _binding.textAccomNew.text = ""
                _binding.textAccom.text = ""
                _binding.textAvrNew.text = ""
                // If the keypad is open, handiOk closes it and redraws. If digits were typed, the
                // typed value replaces the handicap just zeroed.
                if (_binding.llHandi.visibility == View.VISIBLE) {
                    handiOk() // 핸디 입력이 오픈되어 있으면
                } else { // 그렇지 않으면
                    handiScoreDisplay() // 핸디 디스플레이
                    gameScoreDisplay()
                }
                // The button row returns to the run layout only when this player is the activity's
                // first player.
                btnSetting(playerNo == Common.actBilliardBoard!!.firstPlayer)
            }
            // Clears only the game and inning scores. The member, handicap and set wins remain.
            Common.OrderType.SCORE_CLEAR -> {
                playerMatchResultInfo.gameScore = 0
                playerMatchResultInfo.inningScore = 0

                _binding.textNowPoint.text = "0"
                _binding.textNowPointNew.text = _binding.textNowPoint.text
                _binding.textNowPointNew.text = ""
                _binding.textAccomNew.text = ""
                _binding.textAccom.text = ""
                _binding.textAvrNew.text = ""

                if (_binding.llHandi.visibility == View.VISIBLE) {
                    handiOk() // 핸디 입력이 오픈되어 있으면
                } else { // 그렇지 않으면
                    handiScoreDisplay() // 핸디 디스플레이
                    gameScoreDisplay()
                }
                btnSetting(playerNo == Common.actBilliardBoard!!.firstPlayer)
            }
            // Starts this player's turn. The inning score is reloaded from inningBoard row
            // inningCnt, column playerNo, when that row exists; otherwise it stays 0. Example:
            // with inningCnt 3 and board size 3 there is no row, so it shows 0.
            Common.OrderType.INNING_RUN -> {
                playerMatchResultInfo.inningScore = 0
                if (Common.actBilliardBoard!!.inningBoard.size > Common.actBilliardBoard!!.inningCnt) {
                    playerMatchResultInfo.inningScore = Common.actBilliardBoard!!.inningBoard[Common.actBilliardBoard!!.inningCnt][playerNo]
                    // The high run is recomputed from the board, because the reloaded inning may
                    // change it.
                    highRun()
                }
                Common.actBilliardBoard!!.displayInningBoard(playerNo, 0)
                // 현재 점수
                _binding.textNowPoint.text = playerMatchResultInfo.inningScore.toString()
                _binding.textNowPointNew.text = _binding.textNowPoint.text
                _binding.textNowPoint.visibility = View.VISIBLE
                _binding.ibtnPlus.visibility = View.VISIBLE
                _binding.ibtnMinus.visibility = View.VISIBLE
                // 선공/상대
                _binding.ibtnFirst.visibility = View.VISIBLE
                // 배경
                _binding.cueFocusBar.visibility = View.VISIBLE
                // The opponent button hides during one's own turn. oldPoint and newPoint follow
                // from that, so newPoint shows and oldPoint hides.
                _binding.ibtnOpponent.visibility = View.INVISIBLE
                _binding.oldPoint.visibility = if (_binding.ibtnOpponent.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
                _binding.newPoint.visibility = if (_binding.ibtnOpponent.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                // The focus bar is made visible just before this call, so btnSetting shows the
                // frames and uses the run layout.
                btnSetting(true)
            }
            // Same as INNING_RUN, but the activity's inning board is not redrawn.
            Common.OrderType.INNING_RUN_NOT_CHANGE_SCORE -> {
                playerMatchResultInfo.inningScore = 0
                if (Common.actBilliardBoard!!.inningBoard.size > Common.actBilliardBoard!!.inningCnt) {
                    playerMatchResultInfo.inningScore = Common.actBilliardBoard!!.inningBoard[Common.actBilliardBoard!!.inningCnt][playerNo]
                    highRun()
                }
                // 현재 점수
                _binding.textNowPoint.text = playerMatchResultInfo.inningScore.toString()
                _binding.textNowPointNew.text = _binding.textNowPoint.text
                _binding.textNowPoint.visibility = View.VISIBLE
                _binding.ibtnPlus.visibility = View.VISIBLE
                _binding.ibtnMinus.visibility = View.VISIBLE
                // 선공/상대
                _binding.ibtnFirst.visibility = View.VISIBLE
                // 배경
                _binding.cueFocusBar.visibility = View.VISIBLE
                _binding.ibtnOpponent.visibility = View.INVISIBLE
                _binding.oldPoint.visibility = if (_binding.ibtnOpponent.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
                _binding.newPoint.visibility = if (_binding.ibtnOpponent.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                btnSetting(true)
            }
            // Ends this player's turn. The inning score stays visible only in textNowPointNew,
            // while the controls, cue image and focus bar hide.
            Common.OrderType.INNING_END -> {
                highRun()
                if (Common.actBilliardBoard != null) {
                    Common.actBilliardBoard!!.writeSubtitle()
                }
                _binding.textNowPoint.text = playerMatchResultInfo.inningScore.toString()
                _binding.textNowPointNew.text = _binding.textNowPoint.text
                // 현재 점수
                _binding.textNowPoint.visibility = View.INVISIBLE
                _binding.ibtnPlus.visibility = View.INVISIBLE
                _binding.ibtnMinus.visibility = View.INVISIBLE
                _binding.ibtnFirst.visibility = View.INVISIBLE
                // 배경
                _binding.cueFocusBar.visibility = View.INVISIBLE
                // The opponent button appears only while a game is running.
                if (Common.actBilliardBoard!!.isRunning) {
                    _binding.ibtnOpponent.visibility = View.VISIBLE
                } else {
                    _binding.ibtnOpponent.visibility = View.INVISIBLE
                }
                _binding.oldPoint.visibility = if (_binding.ibtnOpponent.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
                _binding.newPoint.visibility = if (_binding.ibtnOpponent.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                // The focus bar was hidden above, so the frames hide too, and the idle layout
                // (bell, interval, chair, color, game) appears.
                btnSetting(false)
            }
            // Redraws the name, handicap, wins and score from the current MatchResultInfo. Turn
            // widgets stay as they are.
            Common.OrderType.CHAIR_CHANGE -> {
                setPlayerName()
                handiScoreDisplay()
                winCountDisplay()
                gameScoreDisplay()
            }
            // Same redraw as CHAIR_CHANGE. During a running game it also re-enters the turn state
            // by calling setOrder recursively with INNING_RUN for the current player or INNING_END
            // otherwise.
            Common.OrderType.GAME_MOVE -> {
                setPlayerName()
                handiScoreDisplay()
                winCountDisplay()
                gameScoreDisplay()
                if (Common.actBilliardBoard!!.isRunning) {
                    setOrder(if (Common.actBilliardBoard!!.nowPlayer == playerNo) Common.OrderType.INNING_RUN else Common.OrderType.INNING_END)
                }
            }
            else -> {
            }
        }
    }

    // 플레이어 결정
    private fun callPlayer() {
        // Passes the current customer number and this player's slot to PlayerMember. The result is
        // handled by the launcher registered in onCreate.
        val intCallMember = Intent(requireActivity().applicationContext, PlayerMember::class.java)
                .putExtra("CUST_NO", playerMatchResultInfo.custNo)
                .putExtra("CALL_PLAYER", playerNo)
                .putExtra("IS_FIND", false)
                .putExtra("DIRECT", 1)
        reqPlayerMemberLauncher.launch(intCallMember)
    }

    // 플레이어 명 결정
    private fun setPlayerName() {
        val playerMatchResultInfo = playerMatchResultInfo
        // A non-member is labelled "Player1" or "Player2", and that label is written back into
        // custName so later subtitle writes read it. The game title is hidden for non-members.
        if (playerMatchResultInfo.custNo == 0) { // 비회원은 Play1/Player2로 한다.
            _binding.textPlayerName.text = "Player$playerNo"
            playerMatchResultInfo.custName = _binding.textPlayerName.text.toString()
            setGameTitle("") // game명 감추기
        } else {
            _binding.textPlayerName.text = playerMatchResultInfo.custName
        }
        // 자막 기록
        if (Common.actBilliardBoard != null) {
            // Subtitles are written only once the activity reference exists; before that this step
            // is skipped.
            Common.actBilliardBoard!!.writeSubtitle()
        }
    }

    override fun setGameTitle(gameTitle: String) {
        _binding.textGameTitle.text = gameTitle
        // An empty title hides the view. INVISIBLE keeps its space in the layout; any other text
        // makes it visible.
        if (gameTitle == "") {
            _binding.textGameTitle.visibility = View.INVISIBLE
        } else {
            _binding.textGameTitle.visibility = View.VISIBLE
        }
    }

    // 플레이어 선정
    override fun playerChoice(p: F.PlayerInfo) { // 플레이어 정보설정
        // Accepts p only when custNo > 0 or solo is 9. A named player, or one without a member
        // number, is used as given. A member number with an empty name is reloaded from the
        // Customer table. Finally the choice is committed to the shared MatchResultInfo and
        // redrawn.
        val playerMatchResultInfo = playerMatchResultInfo
        isHandiNumClick = false
        // Closes any open keypad and forgets typed digits before the new player is applied.
        _binding.llHandi.visibility = View.INVISIBLE
        var callHandiWinShow = false
        gameScoreDisplay()
        if (p.custNo > 0 || p.solo == 9) {
            if (p.custNo <= 0 || p.custName != "") {
                // The spoken prompt and the zeroed handicap apply only when a different customer
                // arrives with no handicap. Reselecting the same customer keeps the stored
                // handicap.
                if (p.custNo != playerMatchResultInfo.custNo && p.handi3Ball == 0) {
                    // 회원 핸디 입력 안내 음성 출력
                    BilliScoreApplication.application.applicationViewModel.say("handi_input")
                    playerMatchResultInfo.handiScore = 0
                    callHandiWinShow = true
                }
                // 미등록 된 회원 등록
                if (p.vip < 0) {
                    val custNo = Db.valueInt("SELECT Cust_No FROM Customer WHERE Cust_No = " + p.custNo)
                    if (custNo == 0) {
                        // Single quotes in the name are doubled to fit the SQL string literal.
                        Db.query("""INSERT INTO Customer (Cust_No, Cust_Name, Combine_No, Handi3Ball, Vip)
                                  |             VALUES (${p.custNo}, '${p.custName?.replace("'", "''")}', ${p.combine}, ${p.handi3Ball}, 1)""".trimMargin())
                    }
                }
            } else {
                // 고객정보 다시 읽기
                val valueArr = Db.valueArray("""SELECT Cust_Name, Combine_No, Handi3Ball
                                             |FROM Customer
                                             |WHERE Cust_No = ${p.custNo}""".trimMargin())
                // The three values map to name, combine number and handicap. When the lookup
                // yields fewer than two values, the method returns and leaves the player
                // unchanged.
                if (valueArr.size > 1) {
                    p.custName = valueArr[0]
                    p.combine = valueArr[1].toInt()
                    p.handi3Ball = valueArr[2].toInt()
                } else {
                    return
                }
            }
        } else {
            // Neither a member number nor solo 9 was given, so nothing is committed. The keypad
            // has still been hidden above.
            return
        }
        // Commits the chosen player into the shared object that every display method reads.
        playerMatchResultInfo.custNo = p.custNo
        playerMatchResultInfo.custName = p.custName!!
        playerMatchResultInfo.combineNo = p.combine
        playerMatchResultInfo.handiScore = p.handi3Ball

        // 핸디 점수창에 핸디 등록
        _binding.textHandiInput.setText(F.cstr(p.handi3Ball))
        handiScoreDisplay()

        // 플레이어 명 결정
        setPlayerName()
        gameScoreDisplay()
        // The keypad opens last, after the name and score are drawn, so it shows the handicap that
        // was just zeroed.
        if (callHandiWinShow) {
            handiWinShow() // 핸디 입력을 위해서 핸디창을 띄운다
        }
        // 자막 기록
        if (Common.actBilliardBoard != null) {
            Common.actBilliardBoard!!.writeSubtitle()
        }
    }

    /**
     * A TimerTask runs on the Timer's own thread, so it only posts a message. The main-thread
     * handler does the UI work.
     */
    private fun handiHide(): TimerTask { //핸디 감추기
        return object : TimerTask() {
            override fun run() {
                val msg = timerHandiHideHandler.obtainMessage()
                timerHandiHideHandler.sendMessage(msg)
            }
        }
    }

    override fun onDestroy() {
        F.debugLog("ScoreMatch OnDestroy")
        // Cancelling the timer discards any pending auto-close, so no message is posted after the
        // fragment is destroyed.
        timerHandiHide.cancel()
        super.onDestroy()
    }

    /**
     * A TimerTask cannot be scheduled twice, so each reset builds a new one. It first fires after
     * 10000 ms and then repeats every 10000 ms. Each keypad press therefore pushes the auto-close
     * back by 10 seconds.
     */
    private fun ttHandiReset() { //핸디 시간 초기화
        try {
            ttHandiHide?.cancel()
        } catch (e: RuntimeException) {
        }
        ttHandiHide = handiHide()
        timerHandiHide.schedule(ttHandiHide!!, 10000, 10000)
    }

    private fun handiWinShow() { // 핸디설정 창 열기
        // The tag is set to the very same text object, so handiNumClick's identity check sees an
        // untouched value and replaces it on the first digit.
        _binding.textHandiInput.setText(playerMatchResultInfo.handiScore.toString())
        _binding.textHandiInput.tag = _binding.textHandiInput.text
        isHandiNumClick = false
        _binding.llHandi.visibility = View.VISIBLE
        // Both score digit layouts hide while the keypad is open. gameScoreDisplay restores one of
        // them when the keypad closes.
        _binding.llOne.visibility = View.INVISIBLE
        _binding.llTen.visibility = View.INVISIBLE
        ttHandiReset()
    }

    /**
     * Two digits at most. The first press after opening, a press on value 0, or a press after
     * clear replaces the text. Otherwise the digit is appended, and reaching two digits commits at
     * once. Example: open with 25, press 3 to get "3", press 0 to get "30", which commits.
     */
    private fun handiNumClick(v: View) {
        if (_binding.textHandiInput.text !== _binding.textHandiInput.tag && _binding.textHandiInput.text.toString().toInt() != 0 && _binding.textHandiInput.text.length < 2) {
            _binding.textHandiInput.append(v.tag.toString())
            if (_binding.textHandiInput.text.length == 2) {
                handiOk()
                return
            }
        } else {
            // The tag is set to an empty string so it no longer matches the text, and the next
            // digit appends.
            _binding.textHandiInput.text = v.tag.toString()
            _binding.textHandiInput.tag = ""
        }
        // Marks that the user typed, so handiOk will store the value. The auto-close timer
        // restarts.
        isHandiNumClick = true
        ttHandiReset()
    }

    // 핸디 입력 처리
    fun handiOk() {
        // Does nothing when the keypad is already closed, so a late timer message cannot overwrite
        // the handicap.
        if (_binding.llHandi.visibility == View.INVISIBLE) {
            return
        }
        if (isHandiNumClick) { // 핸디점수를 조정한 경우만 해당
            // The typed text is at most two digits here, so the stored handicap ranges from 0 to
            // 99.
            playerMatchResultInfo.handiScore = _binding.textHandiInput.text.toString().toInt()
        }
        // 핸디 점수 표시
        handiScoreDisplay()
        gameScoreDisplay()
        try {
            // The save goes through the activity. A failure is only printed, and the handicap
            // stays in memory.
            Common.actBilliardBoard!!.playerInfoSave()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 자막 기록
        if (Common.actBilliardBoard != null) {
            Common.actBilliardBoard!!.writeSubtitle()
        }
    }

    /**
     * A positive handicap shows the number and hides the name-side button next to it (the right
     * one for player 1, the left one for player 2). A handicap of 0 hides the number and shows
     * that button. It also refreshes the remaining-points text and cancels the auto-close.
     */
    private fun handiScoreDisplay() { //핸디 점수 디스플레이
        var anInt = View.INVISIBLE
        if (playerMatchResultInfo.handiScore > 0) {
            _binding.textHandiScore.text = playerMatchResultInfo.handiScore.toString()
            _binding.textHandiScore.visibility = View.VISIBLE
            anInt = View.INVISIBLE
        } else {
            _binding.textHandiScore.text = ""
            _binding.textHandiScore.visibility = View.INVISIBLE
            anInt = View.VISIBLE
        }
        if (playerNo == 1) {
            _binding.ibtnNameRight.visibility = anInt
        } else {
            _binding.ibtnNameLeft.visibility = anInt
        }
        leftScoreDisplay()
        try {
            ttHandiHide?.cancel()
        } catch (e: RuntimeException) {
        }
    }

    /**
     * Player 2 moves the handicap text to grid row 1, column 1, tags its left button "handi" and
     * its right button "member", and starts with the second-cue image hidden. Player 1 starts
     * white with the first-cue image shown. Turn widgets then hide, and the buttons take the run
     * layout for player 1 and the idle layout for player 2.
     */
    private fun playerSetting(playerNo: Int) {
        this.playerNo = playerNo
        if (this.playerNo == 2) {
            isWhite = false
            // 플레이어명, 핸디 등 디스플레이 배치
            val colSpec = GridLayout.spec(1, 1, GridLayout.FILL)
            val rowSpec = GridLayout.spec(1, 1, GridLayout.FILL)
            _binding.textHandiScore.layoutParams = GridLayout.LayoutParams(rowSpec, colSpec)
            _binding.ibtnNameLeft.tag = "handi"
            _binding.ibtnNameLeftText.tag = "handi"
            _binding.ibtnNameLeft.setImageResource(R.drawable.finger_small)
            _binding.ibtnNameLeftText.setImageResource(R.drawable.handi_text)
            _binding.ibtnNameRight.tag = "member"
            _binding.ibtnNameRightText.tag = "member"
            _binding.ibtnNameRight.setImageResource(R.drawable.member_small)
            _binding.ibtnNameRightText.setImageResource(R.drawable.member_text)
            _binding.ibtnFirst.setImageResource(R.drawable.second_cue)
            _binding.ibtnFirst.visibility = View.INVISIBLE
            // In clipboard mode each side hides one edge button: ibtn0 for player 2 and ibtn5 for
            // player 1. btnSetting mirrors that button onto the activity.
            if (_vm.ifClipBoard) {
                _binding.igab0.visibility = View.GONE
                _binding.ibtn0.visibility = View.GONE
            }
        } else {
            if (_vm.ifClipBoard) {
                _binding.igab5.visibility = View.GONE
                _binding.ibtn5.visibility = View.GONE
            }
            isWhite = true
            _binding.ibtnFirst.setImageResource(R.drawable.first_cue)
            _binding.ibtnFirst.visibility = View.VISIBLE
        }
        _binding.textFirstLeft.text = ""
        _binding.textFirstRight.text = ""
        _binding.textNowPoint.visibility = View.INVISIBLE
        _binding.textHandiScore.visibility = View.INVISIBLE
        _binding.cueFocusBar.visibility = View.INVISIBLE
        _binding.ibtnOpponent.visibility = View.INVISIBLE
        _binding.ibtnPlus.visibility = View.INVISIBLE
        _binding.ibtnMinus.visibility = View.INVISIBLE
        // The opponent button was just hidden, so newPoint shows and oldPoint hides.
        _binding.oldPoint.visibility = if (_binding.ibtnOpponent.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
        _binding.newPoint.visibility = if (_binding.ibtnOpponent.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        // isWhite was set just above, so player 1 gets the run layout and player 2 the idle one.
        btnSetting(isWhite)
        setPlayerName() // 플레이어 명 결정
    }

    // 좌우 버튼
    override fun btnSetting(isRun: Boolean) {
        _binding.frLeft.visibility = _binding.cueFocusBar.visibility
        _binding.frTop.visibility = _binding.cueFocusBar.visibility
        _binding.frRight.visibility = _binding.cueFocusBar.visibility
        _binding.frBottom.visibility = _binding.cueFocusBar.visibility
        if (playerNo == 1) { // 플레이어1
            if (isRun) {
                if (Common.isTurnOverMove) {
                    // Tags always hold positive amounts; only the image shows minus in subtraction
                    // mode. addScore(n) raises gameScore, which lowers the displayed remaining
                    // points, so the minus image matches.
                    _binding.ibtn0.setImageResource(if (Common.isScoreAdd) R.drawable.plus1 else R.drawable.minus1)
                    _binding.ibtn1.setImageResource(if (Common.isScoreAdd) R.drawable.plus2 else R.drawable.minus2)
                    _binding.ibtn2.setImageResource(if (Common.isScoreAdd) R.drawable.plus3 else R.drawable.minus3)
                    _binding.ibtn3.setImageResource(if (Common.isScoreAdd) R.drawable.plus4 else R.drawable.minus4)
                    _binding.ibtn4.setImageResource(if (Common.isScoreAdd) R.drawable.plus5 else R.drawable.minus5)
                    _binding.ibtn5.setImageResource(R.drawable.turn_over)
                    _binding.ibtn0.tag = "+1"
                    _binding.ibtn1.tag = "+2"
                    _binding.ibtn2.tag = "+3"
                    _binding.ibtn3.tag = "+4"
                    _binding.ibtn4.tag = "+5"
                    _binding.ibtn5.tag = "turn_over"
                } else {
                    _binding.ibtn0.setImageResource(R.drawable.turn_over)
                    _binding.ibtn1.setImageResource(if (Common.isScoreAdd) R.drawable.plus1 else R.drawable.minus1)
                    _binding.ibtn2.setImageResource(if (Common.isScoreAdd) R.drawable.plus2 else R.drawable.minus2)
                    _binding.ibtn3.setImageResource(if (Common.isScoreAdd) R.drawable.plus3 else R.drawable.minus3)
                    _binding.ibtn4.setImageResource(if (Common.isScoreAdd) R.drawable.plus4 else R.drawable.minus4)
                    _binding.ibtn5.setImageResource(if (Common.isScoreAdd) R.drawable.plus5 else R.drawable.minus5)
                    _binding.ibtn0.tag = "turn_over"
                    _binding.ibtn1.tag = "+1"
                    _binding.ibtn2.tag = "+2"
                    _binding.ibtn3.tag = "+3"
                    _binding.ibtn4.tag = "+4"
                    _binding.ibtn5.tag = "+5"
                    if (_vm.ifClipBoard) {
                        // In clipboard mode, ibtn5 (hidden by playerSetting) is reproduced on the
                        // activity with the same image and tag.
                        Common.actBilliardBoard!!.setIbtn5Image(if (Common.isScoreAdd) R.drawable.plus5 else R.drawable.minus5)
                        Common.actBilliardBoard!!.setIbtn5Tag("+5")
                    }
                }
            } else {
                if (Common.isTurnOverMove) { // 좌우버튼 이동
                    _binding.ibtn0.setImageResource(R.drawable.call_bell)
                    _binding.ibtn1.setImageResource(R.drawable.interval)
                    _binding.ibtn2.setImageResource(R.drawable.chair_change)
                    _binding.ibtn3.setImageResource(R.drawable.color_change)
                    _binding.ibtn4.setImageResource(R.drawable.game_change)
                    _binding.ibtn5.setImageResource(R.drawable.turn_over)
                    _binding.ibtn0.tag = "call_bell"
                    _binding.ibtn1.tag = "interval"
                    _binding.ibtn2.tag = "chair_change"
                    _binding.ibtn3.tag = "color_change"
                    _binding.ibtn4.tag = "game_change"
                    _binding.ibtn5.tag = "turn_over"
                } else { // 좌우버튼 고정
                    _binding.ibtn0.setImageResource(R.drawable.turn_over)
                    _binding.ibtn1.setImageResource(R.drawable.call_bell)
                    _binding.ibtn2.setImageResource(R.drawable.interval)
                    _binding.ibtn3.setImageResource(R.drawable.chair_change)
                    _binding.ibtn4.setImageResource(R.drawable.color_change)
                    _binding.ibtn5.setImageResource(R.drawable.game_change)
                    _binding.ibtn0.tag = "turn_over"
                    _binding.ibtn1.tag = "call_bell"
                    _binding.ibtn2.tag = "interval"
                    _binding.ibtn3.tag = "chair_change"
                    _binding.ibtn4.tag = "color_change"
                    _binding.ibtn5.tag = "game_change"
                    if (_vm.ifClipBoard) {
                        Common.actBilliardBoard!!.setIbtn5Image(R.drawable.game_change)
                        Common.actBilliardBoard!!.setIbtn5Tag("game_change")
                    }
                }
            }
        } else { // 플레이어2
            if (isRun) {
                if (Common.isTurnOverMove) {
                    // Player 2 uses the over_turn image, but the tag stays "turn_over" so
                    // btnAction treats both sides alike.
                    _binding.ibtn0.setImageResource(R.drawable.over_turn)
                    _binding.ibtn1.setImageResource(if (Common.isScoreAdd) R.drawable.plus1 else R.drawable.minus1)
                    _binding.ibtn2.setImageResource(if (Common.isScoreAdd) R.drawable.plus2 else R.drawable.minus2)
                    _binding.ibtn3.setImageResource(if (Common.isScoreAdd) R.drawable.plus3 else R.drawable.minus3)
                    _binding.ibtn4.setImageResource(if (Common.isScoreAdd) R.drawable.plus4 else R.drawable.minus4)
                    _binding.ibtn5.setImageResource(if (Common.isScoreAdd) R.drawable.plus5 else R.drawable.minus5)
                    _binding.ibtn0.tag = "turn_over"
                    _binding.ibtn1.tag = "+1"
                    _binding.ibtn2.tag = "+2"
                    _binding.ibtn3.tag = "+3"
                    _binding.ibtn4.tag = "+4"
                    _binding.ibtn5.tag = "+5"
                } else {
                    _binding.ibtn0.setImageResource(if (Common.isScoreAdd) R.drawable.plus1 else R.drawable.minus1)
                    _binding.ibtn1.setImageResource(if (Common.isScoreAdd) R.drawable.plus2 else R.drawable.minus2)
                    _binding.ibtn2.setImageResource(if (Common.isScoreAdd) R.drawable.plus3 else R.drawable.minus3)
                    _binding.ibtn3.setImageResource(if (Common.isScoreAdd) R.drawable.plus4 else R.drawable.minus4)
                    _binding.ibtn4.setImageResource(if (Common.isScoreAdd) R.drawable.plus5 else R.drawable.minus5)
                    _binding.ibtn5.setImageResource(R.drawable.over_turn)
                    _binding.ibtn0.tag = "+1"
                    _binding.ibtn1.tag = "+2"
                    _binding.ibtn2.tag = "+3"
                    _binding.ibtn3.tag = "+4"
                    _binding.ibtn4.tag = "+5"
                    _binding.ibtn5.tag = "turn_over"
                    if (_vm.ifClipBoard) {
                        // Player 2 mirrors ibtn0 instead, the button it hides in clipboard mode.
                        Common.actBilliardBoard!!.setIbtn0Image(if (Common.isScoreAdd) R.drawable.plus1 else R.drawable.minus1)
                        Common.actBilliardBoard!!.setIbtn0Tag("+1")
                    }
                }
            } else {
                if (Common.isTurnOverMove) { // 좌우버튼 이동
                    _binding.ibtn0.setImageResource(R.drawable.over_turn)
                    _binding.ibtn1.setImageResource(R.drawable.game_change)
                    _binding.ibtn2.setImageResource(R.drawable.color_change)
                    _binding.ibtn3.setImageResource(R.drawable.chair_change)
                    _binding.ibtn4.setImageResource(R.drawable.interval)
                    _binding.ibtn5.setImageResource(R.drawable.call_bell)
                    _binding.ibtn0.tag = "turn_over"
                    _binding.ibtn1.tag = "game_change"
                    _binding.ibtn2.tag = "color_change"
                    _binding.ibtn3.tag = "chair_change"
                    _binding.ibtn4.tag = "interval"
                    _binding.ibtn5.tag = "call_bell"
                } else {
                    _binding.ibtn0.setImageResource(R.drawable.game_change)
                    _binding.ibtn1.setImageResource(R.drawable.color_change)
                    _binding.ibtn2.setImageResource(R.drawable.chair_change)
                    _binding.ibtn3.setImageResource(R.drawable.interval)
                    _binding.ibtn4.setImageResource(R.drawable.call_bell)
                    _binding.ibtn5.setImageResource(R.drawable.over_turn)
                    _binding.ibtn0.tag = "game_change"
                    _binding.ibtn1.tag = "color_change"
                    _binding.ibtn2.tag = "chair_change"
                    _binding.ibtn3.tag = "interval"
                    _binding.ibtn4.tag = "call_bell"
                    _binding.ibtn5.tag = "turn_over"
                    if (_vm.ifClipBoard) {
                        Common.actBilliardBoard!!.setIbtn0Image(R.drawable.game_change)
                        Common.actBilliardBoard!!.setIbtn0Tag("game_change")
                    }
                }
            }
        }
    }

    // 좌우 버튼 실행
    override fun btnAction(act: String?) {
        // Dispatches on tag strings only. A null or unknown tag does nothing. turnOver always
        // receives 1 whichever player pressed.
        when (act) {
            "call_bell" -> Common.actBilliardBoard!!.staffCall()
            "game_change" -> Common.actBilliardBoard!!.gameChange()
            "turn_over" -> Common.actBilliardBoard!!.turnOver(1)
            "+1" -> addScore(1)
            "+2" -> addScore(2)
            "+3" -> addScore(3)
            "+4" -> addScore(4)
            "+5" -> addScore(5)
            "interval" -> Common.actBilliardBoard!!.askinterval()
            "chair_change" -> Common.actBilliardBoard!!.chairChange()
            "color_change" -> Common.actBilliardBoard!!.ballColorChange()
        }
    }

    // 수평점수 디스플레이
    override fun gameScoreDisplay() {
        // The number shown is extScore in extended play. Otherwise it is gameScore, or handiScore
        // minus gameScore in subtraction mode. If the activity check throws, the exception is
        // printed and 0 is shown.
        var gameScore = 0
        val matchResultInfo = playerMatchResultInfo

        // 확장놀이 점수표시
        try {
            if ((requireActivity() as IBilliardBoard).isExtendPlay) {
                gameScore = matchResultInfo.extScore
            } else {
                // 평상시 스코어
                gameScore = matchResultInfo.gameScore
                if (!Common.isScoreAdd) {
                    gameScore = matchResultInfo.handiScore - matchResultInfo.gameScore
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Splits the number into digits. A negative value becomes ten = -1 with the last digit of
        // its magnitude, and it is forced to 11 so the two-digit layout is used. Example: handicap
        // 20 and score 23 in subtraction mode give -3, so ten is -1 and one is 3.
        var ten = gameScore / 10
        var one = gameScore % 10
        if (gameScore < 0) {
            ten = -1
            one = abs(gameScore) % 10
            gameScore = 11
        }
        // Every redraw closes the keypad panel.
        _binding.llHandi.visibility = View.INVISIBLE
        // Values of 10 and above use the ten layout; single digits use the one layout.
        if (gameScore >= 10) {
            _binding.llOne.visibility = View.INVISIBLE
            _binding.llTen.visibility = View.VISIBLE
        } else {
            _binding.llOne.visibility = View.VISIBLE
            _binding.llTen.visibility = View.INVISIBLE
        }
        // A score above a positive handicap switches to the g digit set, the only set that has a
        // minus image. Example: handicap 20 and score 23 in addition mode give ten 2 and one 3 in
        // g digits.
        if (matchResultInfo.gameScore > matchResultInfo.handiScore && matchResultInfo.handiScore > 0) {
            when (ten) {
                -1 -> _binding.ibtnTen.setImageResource(R.drawable.gdigt_minus)
                0 -> _binding.ibtnTen.setImageResource(R.drawable.gdigt0)
                1 -> _binding.ibtnTen.setImageResource(R.drawable.gdigt1)
                2 -> _binding.ibtnTen.setImageResource(R.drawable.gdigt2)
                3 -> _binding.ibtnTen.setImageResource(R.drawable.gdigt3)
                4 -> _binding.ibtnTen.setImageResource(R.drawable.gdigt4)
                5 -> _binding.ibtnTen.setImageResource(R.drawable.gdigt5)
                6 -> _binding.ibtnTen.setImageResource(R.drawable.gdigt6)
                7 -> _binding.ibtnTen.setImageResource(R.drawable.gdigt7)
                8 -> _binding.ibtnTen.setImageResource(R.drawable.gdigt8)
                9 -> _binding.ibtnTen.setImageResource(R.drawable.gdigt9)
            }
            // ibtnOne and ibtnTenOne always get the same units digit, so whichever layout is
            // visible is correct.
            when (one) {
                0 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.gdigt0)
                    _binding.ibtnTenOne.setImageResource(R.drawable.gdigt0)
                }
                1 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.gdigt1)
                    _binding.ibtnTenOne.setImageResource(R.drawable.gdigt1)
                }
                2 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.gdigt2)
                    _binding.ibtnTenOne.setImageResource(R.drawable.gdigt2)
                }
                3 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.gdigt3)
                    _binding.ibtnTenOne.setImageResource(R.drawable.gdigt3)
                }
                4 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.gdigt4)
                    _binding.ibtnTenOne.setImageResource(R.drawable.gdigt4)
                }
                5 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.gdigt5)
                    _binding.ibtnTenOne.setImageResource(R.drawable.gdigt5)
                }
                6 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.gdigt6)
                    _binding.ibtnTenOne.setImageResource(R.drawable.gdigt6)
                }
                7 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.gdigt7)
                    _binding.ibtnTenOne.setImageResource(R.drawable.gdigt7)
                }
                8 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.gdigt8)
                    _binding.ibtnTenOne.setImageResource(R.drawable.gdigt8)
                }
                9 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.gdigt9)
                    _binding.ibtnTenOne.setImageResource(R.drawable.gdigt9)
                }
            }
        } else if (isWhite) {
            when (ten) {
                0 -> _binding.ibtnTen.setImageResource(R.drawable.wdigt0)
                1 -> _binding.ibtnTen.setImageResource(R.drawable.wdigt1)
                2 -> _binding.ibtnTen.setImageResource(R.drawable.wdigt2)
                3 -> _binding.ibtnTen.setImageResource(R.drawable.wdigt3)
                4 -> _binding.ibtnTen.setImageResource(R.drawable.wdigt4)
                5 -> _binding.ibtnTen.setImageResource(R.drawable.wdigt5)
                6 -> _binding.ibtnTen.setImageResource(R.drawable.wdigt6)
                7 -> _binding.ibtnTen.setImageResource(R.drawable.wdigt7)
                8 -> _binding.ibtnTen.setImageResource(R.drawable.wdigt8)
                9 -> _binding.ibtnTen.setImageResource(R.drawable.wdigt9)
            }
            when (one) {
                0 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.wdigt0)
                    _binding.ibtnTenOne.setImageResource(R.drawable.wdigt0)
                }
                1 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.wdigt1)
                    _binding.ibtnTenOne.setImageResource(R.drawable.wdigt1)
                }
                2 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.wdigt2)
                    _binding.ibtnTenOne.setImageResource(R.drawable.wdigt2)
                }
                3 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.wdigt3)
                    _binding.ibtnTenOne.setImageResource(R.drawable.wdigt3)
                }
                4 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.wdigt4)
                    _binding.ibtnTenOne.setImageResource(R.drawable.wdigt4)
                }
                5 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.wdigt5)
                    _binding.ibtnTenOne.setImageResource(R.drawable.wdigt5)
                }
                6 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.wdigt6)
                    _binding.ibtnTenOne.setImageResource(R.drawable.wdigt6)
                }
                7 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.wdigt7)
                    _binding.ibtnTenOne.setImageResource(R.drawable.wdigt7)
                }
                8 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.wdigt8)
                    _binding.ibtnTenOne.setImageResource(R.drawable.wdigt8)
                }
                9 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.wdigt9)
                    _binding.ibtnTenOne.setImageResource(R.drawable.wdigt9)
                }
            }
        } else {
            when (ten) {
                0 -> _binding.ibtnTen.setImageResource(R.drawable.ydigt0)
                1 -> _binding.ibtnTen.setImageResource(R.drawable.ydigt1)
                2 -> _binding.ibtnTen.setImageResource(R.drawable.ydigt2)
                3 -> _binding.ibtnTen.setImageResource(R.drawable.ydigt3)
                4 -> _binding.ibtnTen.setImageResource(R.drawable.ydigt4)
                5 -> _binding.ibtnTen.setImageResource(R.drawable.ydigt5)
                6 -> _binding.ibtnTen.setImageResource(R.drawable.ydigt6)
                7 -> _binding.ibtnTen.setImageResource(R.drawable.ydigt7)
                8 -> _binding.ibtnTen.setImageResource(R.drawable.ydigt8)
                9 -> _binding.ibtnTen.setImageResource(R.drawable.ydigt9)
            }
            when (one) {
                0 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.ydigt0)
                    _binding.ibtnTenOne.setImageResource(R.drawable.ydigt0)
                }
                1 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.ydigt1)
                    _binding.ibtnTenOne.setImageResource(R.drawable.ydigt1)
                }
                2 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.ydigt2)
                    _binding.ibtnTenOne.setImageResource(R.drawable.ydigt2)
                }
                3 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.ydigt3)
                    _binding.ibtnTenOne.setImageResource(R.drawable.ydigt3)
                }
                4 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.ydigt4)
                    _binding.ibtnTenOne.setImageResource(R.drawable.ydigt4)
                }
                5 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.ydigt5)
                    _binding.ibtnTenOne.setImageResource(R.drawable.ydigt5)
                }
                6 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.ydigt6)
                    _binding.ibtnTenOne.setImageResource(R.drawable.ydigt6)
                }
                7 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.ydigt7)
                    _binding.ibtnTenOne.setImageResource(R.drawable.ydigt7)
                }
                8 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.ydigt8)
                    _binding.ibtnTenOne.setImageResource(R.drawable.ydigt8)
                }
                9 -> {
                    _binding.ibtnOne.setImageResource(R.drawable.ydigt9)
                    _binding.ibtnTenOne.setImageResource(R.drawable.ydigt9)
                }
            }
        }
        // 배경
        _binding.frLeft.setBackgroundResource(if (isWhite) R.color.colorWhite else R.color.colorYellow)
        _binding.frTop.setBackgroundResource(if (isWhite) R.color.colorWhite else R.color.colorYellow)
        _binding.frRight.setBackgroundResource(if (isWhite) R.color.colorWhite else R.color.colorYellow)
        _binding.frBottom.setBackgroundResource(if (isWhite) R.color.colorWhite else R.color.colorYellow)
    }

    // 점수 추가
    override fun addScore(hmScore: Int) {
        // 일정시간 동안 중복터치 방어
        if (Common.useClickInterval && !multiTouchChecker.isValid()) {
            return
        }
        val sBoard = requireActivity() as IBilliardBoard
        if (!sBoard.isRunning) { // 실행을 시작할 것인지 매시지로 묻는다.
            sBoard.askRuning()
            return
        }

        // 이닝이 다를 경우 점수를 추가할 수 없다. 그럴 경우 현재 이닝 플레이어와 상대플레이어만 처리가 되도록 한다.
        if (sBoard.nowPlayer != playerNo) {
            if (Common.isOpposer) { // 상대 선택
                sBoard.opponentOnClick(_binding.ibtnOpponent)
            } else { // 이닝 넘기기
                sBoard.inningSkip(playerNo)
            }
            return
        }

        // 상대의 점수를 추가 하는 경우이므로 현재 플레이어와 상대를 변경 한다.
        if (Common.isOpposer) {
            sBoard.inningSkip(if (playerNo == 1) 2 else 1)
            return
        }
        addScoreRun(hmScore)
    }

    /**
     * A non-negative amount is added to the inning, game and extended scores. A negative amount
     * always subtracts exactly 1, and only when gameScore > 0 or in subtraction mode. Example:
     * addScore(-1) at score 0 in addition mode changes nothing, but the display still refreshes.
     */
    override fun addScoreRun(hmScore: Int) { // 점수를 추가 할 수 있는 상태
        val matchResultInfo = playerMatchResultInfo
        if (hmScore >= 0) {
            matchResultInfo.inningScore += hmScore
            matchResultInfo.gameScore += hmScore
            matchResultInfo.extScore = matchResultInfo.extScore + hmScore
        } else if (matchResultInfo.gameScore > 0 || !Common.isScoreAdd) {
            matchResultInfo.inningScore--
            matchResultInfo.gameScore--
            matchResultInfo.extScore = matchResultInfo.extScore - 1
        }
        // Rebuilds the current inningBoard row as [inningCnt, player 1 inning, player 2 inning].
        // This player's value comes from Common.player1MatchResultInfo or
        // Common.player2MatchResultInfo, and the other value from the existing row. A row at
        // inningCnt must already exist or the index throws.
        var nowScor1: Int = Common.actBilliardBoard!!.inningBoard[Common.actBilliardBoard!!.inningCnt][1]
        var nowScor2: Int = Common.actBilliardBoard!!.inningBoard[Common.actBilliardBoard!!.inningCnt][2]
        if (playerNo == 1) {
            nowScor1 = Common.player1MatchResultInfo.inningScore
        } else {
            nowScor2 = Common.player2MatchResultInfo.inningScore
        }
        Common.actBilliardBoard!!.inningBoard[Common.actBilliardBoard!!.inningCnt] = arrayOf(Common.actBilliardBoard!!.inningCnt, nowScor1, nowScor2)

        // Runs after the row is written, so the new inning total counts toward the high run.
        highRun()
        gameScoreDisplay()
        _binding.textNowPoint.text = matchResultInfo.inningScore.toString()
        _binding.textNowPointNew.text = _binding.textNowPoint.text
        leftScoreDisplay()
        if (activity != null) { // 디스플레이 이닝보드
            val board = activity as BilliardBoard?
            board!!.displayInningBoard(playerNo, 0)
            // Only a positive point that reaches the handicap triggers the end-of-game check.
            // Example: handicap 20, score 19, +1 makes 20 ≥ 20, so gameEndCheck runs; any other
            // change announces the inning score.
            if (matchResultInfo.gameScore >= matchResultInfo.handiScore && matchResultInfo.handiScore > 0 && hmScore > 0) {
                board.gameEndCheck(playerNo)
            } else {
                board.inningScoreSay(playerNo)
            }
        }
        // The board is redrawn and the subtitle written only after every score field above is
        // final.
        if (activity != null) { // 디스플레이 이닝보드
            val board = activity as BilliardBoard?
            board!!.displayInningBoard(playerNo, 0)
            // 자막 기록
            Common.actBilliardBoard!!.writeSubtitle()
        }
    }

    /**
     * Resets the high run to 0 and then takes the largest value in column playerNo over rows 1 to
     * size-1; row 0 is skipped. Example: rows (1,3,0) and (2,5,1) give player 1 a high run of 5. A
     * board with zero or one row gives 0.
     */
    private fun highRun() { // 이닝보드에서 하이런 구해오기
        val matchResultInfo = playerMatchResultInfo
        matchResultInfo.highScore = 0
        val size = Common.actBilliardBoard!!.inningBoard.size
        for (i in 1 until size) {
            if (matchResultInfo.highScore < Common.actBilliardBoard!!.inningBoard[i][playerNo]) {
                matchResultInfo.highScore = Common.actBilliardBoard!!.inningBoard[i][playerNo]
            }
        }
    }

    // 핸디점수, 득실점수, 달성률 표시창 디스플레이
    override fun leftScoreDisplay() {
        var dpLeft = ""
        var strPerc = ""
        val matchResultInfo = playerMatchResultInfo

        // 실행전
        if (Common.actBilliardBoard == null) {
            return
        }
        if (matchResultInfo.handiScore > 0) {
            // 게임이 실행 중일때만 달성률을 표시한다.
            if (Common.actBilliardBoard!!.isRunning) {
                // Computed only with a positive handicap, so there is no division by zero. It uses
                // one decimal place in the default locale. Example: 7 of 20 gives "35.0%".
                strPerc = String.format(Locale.getDefault(), "%.1f", matchResultInfo.gameScore.toDouble() / matchResultInfo.handiScore * 100.0) + "%"
            }
        }
        _binding.textAccomNew.text = strPerc
        _binding.textAccom.text = strPerc
        if (matchResultInfo.handiScore > 0) { // 핸디 점수가 없으면 아래 모두 감춰짐
            if (!Common.actBilliardBoard!!.isExtendPlay) { // 확장놀이가 아닌 경우
                // Remaining points are floored at 0. Subtraction mode shows points scored instead,
                // and extended play leaves the text blank.
                dpLeft = ((matchResultInfo.handiScore - matchResultInfo.gameScore).coerceAtLeast(0)).toString()
                if (!Common.isScoreAdd) { // 뺄셈일 경우에는 득점을 표시한다.
                    dpLeft = matchResultInfo.gameScore.toString()
                }
            }
        }
        // Written to the side opposite the win count: the right field for player 1 and the left
        // for player 2. winCountDisplay uses the other field of the same pair.
        if (playerNo == 1) {
            _binding.textFirstRight.text = dpLeft
        } else {
            _binding.textFirstLeft.text = dpLeft
        }
    }

    // 승수디스플레이
    override fun winCountDisplay() {
        var strPerc = ""
        // Shows the set wins followed by "승" only when there is at least one; otherwise the field
        // is cleared.
        if (playerMatchResultInfo.setScore > 0) {
            strPerc = playerMatchResultInfo.setScore.toString() + "승"
        }
        if (playerNo == 1) {
            _binding.textFirstLeft.text = strPerc
        } else {
            _binding.textFirstRight.text = strPerc
        }
    }

    /**
     * Re-read on every access, so an entry replaced in Common.matchInfoList is seen at once.
     * Methods that copy it into a local val work on one object for their whole run.
     */
    private val playerMatchResultInfo: MatchResultInfo
        get() = Common.matchInfoList[playerNo]

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String?, param2: String?): ScoreMatch {
            val fragment = ScoreMatch()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

}
