/*
 * Runs one table's scoreboard screen: it decodes the game type from the launching intent, builds
 * the matching layout (two-player match, goodwill, doubles, survival or countdown timer), seats
 * players from the Customer table and drives a game from start through turns, pauses and its end.
 * The scoring state sits in the IBilliardBoard fields and in Common.matchInfoList, and
 * syncBoardData copies it into Common.boardData after each change so the camera code and
 * GameFinishedHandler read current values. Taps from the tile fragments and the buttons lead into
 * startOnClick, turnOver, gamePause and gameStop, and the screens opened from here (GamePause,
 * MemberShip, Support, GameChange) return through the result launchers. Rows in BilliGame,
 * MatchDetail, Goodwill and SurvivalScore are keyed by gameID, which stays "0" until startOnClick
 * inserts the game or hostGameMonitor takes up a stored one. Tiles are driven by setOrder with
 * Common.OrderType commands.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.zenvitec.billiscore.databinding.ActivityBilliardBoardBinding
import com.zenvitec.billiscore.util.FullScreenHelper
import com.zenvitec.billiscore.util.GameFinishedHandler
import com.zenvitec.billiscore.util.StorageManager
import com.zenvitec.billiscore.viewmodel.BilliardBoardViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media

/**
 * The game board: one table's scoreboard. A match (game type 2, or 4 with an inning limit) runs
 * on two ScoreMatch tiles with the ScoreInterval shot clock. Pause and game end go through
 * GamePause, which stores the result; the board keeps Common.actBilliardBoard, Common.boardData
 * and Common.matchInfoList in step for it and for the camera.
 */
class BilliardBoard : AppCompatActivity(), IBilliardBoard {

    companion object {
        const val TAG = "BilliardBoard"
    }

    /**
     * Inflated in onCreate; being lateinit, any access before that throws, so every view lookup in
     * this class runs from onCreate on.
     */
    lateinit var _binding: ActivityBilliardBoardBinding

    /**
     * Built on first access, which is vm.ifClipBoard in onCreate; NONE skips locking, so the view
     * model must only be touched from the main thread, as every caller here is.
     */
    val vm: BilliardBoardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        BilliardBoardViewModelProvider(this, null, null, null).invoke() as BilliardBoardViewModel
    }

    /**
     * Set to true at the end of startOnClick; this class never sets it back to false, so observers
     * see a single rising edge per board instance.
     */
    private val _gameStartSignal = MutableLiveData(false)
    val gameStartSignal: LiveData<Boolean> get() = _gameStartSignal

    // IBilliardBoard state
    override var ppOrder = IntArray(9) { it }
    /**
     * Kept as the identity order; nothing in this class reorders it.
     */
    override var ppTurns = IntArray(9) { it }
    override var tsSize = IntArray(8)
    override var isIntervalAuto = true
    override var isCushionCall = false
    /**
     * True for game types 2 and 4. Nearly every method branches on it between the two-tile match
     * path and the goodwill, doubles and survival path.
     */
    override var isMatch = false
    override var intervalRule = 0
    override var isExtendPlay = false
    /**
     * Players not yet ranked. modeClear resets it to howManyPlayer, and modeEndCheck ends goodwill
     * and doubles once it is 1 or less.
     */
    override var howRemaining = 0
    /**
     * Latch that blocks turns and score announcements once a game end is under way; startOnClick,
     * pauseResultAct and reStart clear it again.
     */
    override var ifGameEnd = false
    override var cushionCount = 0
    override var emptyCount = 0
    override var isGoodwill = false
    override var isSimple = false
    override var isDirectStop = false
    override var isSurvival = false
    override var isGameMove = false
    /**
     * 1-based seat on turn; in a match it is always 1 or 2, so 3 - nowPlayer gives the other seat.
     */
    override var nowPlayer = 1
    override var isRunning = false
    override var isDouble = false
    override var isScotch = false
    override var isCamera = false
    override var isPause = false
    /**
     * Current inning, starting at 1. In the match path inningBoard.size stays inningCnt + 1,
     * because row 0 is a placeholder and each inning adds or removes exactly one row.
     */
    override var inningCnt = 1
    /**
     * Seat that breaks; an inning is complete each time the turn comes back to this seat.
     */
    override var firstPlayer = 1
    override var ifSecondPlay = false
    override var howManyPlayer = 2
    /**
     * 0 while a game can still run; gameStop sets it to 3.
     */
    override var finishStep = 0
    override var gameDate = ""
    /**
     * Kept as a String; every database use goes through F.cint, and F.cint(gameID) <= 0 is the
     * test for "no BilliGame row yet".
     */
    override var gameID = "0"
    override var gameSeq = "0"
    override var matchLoadType = 0
    override var limitTime = 0
    /**
     * One row per inning as [inning, player 1 run, player 2 run]; row 0 is [0, 0, 0] and is never
     * displayed.
     */
    override var inningBoard = ArrayList<Array<Int>>()

    // camera clip folder as recorded, and the name it gets when the game ends
    var hikCameraClipDir: String? = null
    var newNameClipDir: String? = null

    /**
     * Game type code: 2 match, 4 inning-limited match, 3 timer, 8 doubles, 20..89 goodwill with
     * the player count in the tens digit, 200 and up survival with the player count in the
     * hundreds digit.
     */
    private var gameType = 2
    /**
     * Sequence number handed in by the host; 0 makes startOnClick take the day's next number from
     * BilliGame.
     */
    private var sequent = 0
    /**
     * Seconds of play, counted only while running and not paused.
     */
    private var gameTime = 0L
    /**
     * Round-tripped through GamePause: sent with each pause and taken back from its result.
     */
    private var pauseTime = 0L
    /**
     * Time of the last staff call, passed to GamePause so it can show it.
     */
    private var callTime = ""
    /**
     * Makes the time limit open GamePause only once per game; scoreClear and reStart re-arm it.
     */
    private var isTimeOver = false
    /**
     * Scroll position of the inning board: 0 shows the newest innings, negative values scroll
     * back.
     */
    private var inningOffset = 0
    /**
     * Makes boardReady run on the first onStart only, not on returns from GamePause or Support.
     */
    private var isBoardReady = false
    /**
     * The one-second game clock loop; startGameClock cancels the old job before starting a new one
     * so only one loop ever counts.
     */
    private var clockJob: Job? = null
    /**
     * Set only when a camera is configured; every camera call goes through ?. so the board works
     * without one.
     */
    private var hikCamera: IHikCamera? = null
    /**
     * Released after mediaPlayer in onDestroy, because the player was built on this instance.
     */
    private var libVLC: LibVLC? = null
    private var mediaPlayer: MyMediaPlayer? = null
    /** The turn before the last turn over, [player, inning]; null when there is nothing to undo. */
    private var lastTurn: IntArray? = null

    /**
     * Empty outside a match, so forEach calls on it do nothing in the other modes; index 0 is
     * player 1's tile.
     */
    private var scoreMatchPlayerList: List<IScoreMatch> = ArrayList()
    /**
     * Shot clock tile of the match layout; null in every other mode, which makes the ?. calls
     * no-ops there.
     */
    private var scoreInterval: IScoreInterval? = null

    /**
     * All four launchers are registered in onCreate, as the Activity Result API requires
     * registration before the activity is started.
     */
    private lateinit var reqMemberShipLauncher: ActivityResultLauncher<Intent>
    private lateinit var reqGamePauseLauncher: ActivityResultLauncher<Intent>
    private lateinit var reqGameChangeLauncher: ActivityResultLauncher<Intent>
    private lateinit var reqSupportLauncher: ActivityResultLauncher<Intent>

    /**
     * Looked up on every use rather than cached.
     */
    private val appVm get() = BilliScoreApplication.application.applicationViewModel

    /**
     * Sets up Common, the layout and the seats; boardReady runs later, from onStart, once the tile
     * fragments have views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The board is rebuilt from Common and its intent, never from a saved fragment state.
        super.onCreate(null)
        // The tiles read the board through Common from their first callback on.
        Common.actBilliardBoard = this
        // Marks a game screen as open; onDestroy sets it back to false.
        Common.onGame = true
        Common.isBBVcoercion = false
        // a survival run is over with its board (the camera cuts clips by the step time outside one)
        Common.isSurvivalRun = false
        // Resets the shared board data before syncBoardData fills it at the end of this method.
        Common.boardData.init()
        _binding = ActivityBilliardBoardBinding.inflate(layoutInflater)
        FullScreenHelper.setNoTitle(this)
        setContentView(_binding.root)
        FullScreenHelper.changeFullScreen(window, _binding.root)
        // An empty callback swallows the back key, so the board is left only through the exit
        // buttons or finish().
        onBackPressedDispatcher.addCallback(this) { }
        // Copied before setLayout, which chooses between the plain and the video match layout by
        // this flag.
        vm.ifClipBoard = Common.isClipBoard
        // Must come before the first launch and before the activity is started.
        registerLaunchers()

        val howMany = intent.getIntExtra("howMany", 2)
        val isDoubleExtra = intent.getBooleanExtra("isDouble", false)
        gameType = intent.getIntExtra("gameType", 0)
        // MainActivity hands the load type on as a String.
        matchLoadType = F.cint(intent.getStringExtra("matchLoadType") ?: "0")
        // Host-given sequence number; 0 lets startOnClick count it from the database.
        sequent = intent.getIntExtra("Sequent", 0)
        isGameMove = intent.getBooleanExtra("isGameMove", false)
        // With no explicit type the count picks one: doubles gives 8, two players give 2, more
        // give ten times the count (5 players give 50, a goodwill type).
        if (gameType == 0) {
            gameType = when {
                isDoubleExtra == true -> 8
                howMany <= 2 -> 2
                else -> howMany * 10
            }
        }
        // Example: type 301 gives isSurvival with 3 players, type 50 gives goodwill with 5, type 8
        // gives doubles with 2 teams; the timer type 3 leaves howManyPlayer at 0.
        isMatch = gameType == 2 || gameType == 4
        isDouble = gameType == 8
        isGoodwill = gameType in 20..89
        // Survival is 100 times its player count (+1 with the cushion rule), as the records name it.
        isSurvival = gameType >= 200
        howManyPlayer = when {
            isMatch || isDouble -> 2
            isGoodwill -> gameType / 10
            isSurvival -> gameType / 100
            else -> 0
        }
        // Every player starts unranked.
        howRemaining = howManyPlayer
        Common.howManyPlayer = howManyPlayer
        Common.limitInningOver = false
        // Cushion and empty counts come from the stored options; modeSupportResult writes them
        // back when changed.
        cushionCount = Db.getOptionInt("Cushion")
        emptyCount = Db.getOptionInt("Empty")
        // 0 means no shot clock rule.
        intervalRule = if (Common.useInterval) Common.defaultInterval else 0
        // Minutes; 0 means no time limit, so the clock never ends the game on its own.
        limitTime = if (Common.useLimitTime) Common.defaultLimitTime else 0
        Common.limitTimeMinute = limitTime
        Common.gameTimeSecond = 0
        // Any configured camera kind above 0 turns on recording and preview.
        isCamera = Common.cameraKind > 0

        // loadPlayers starts with Common.clearGame, so skipping it on a game move keeps the seats
        // that the previous board left in Common.matchInfoList.
        if (!isGameMove) loadPlayers(intent.getIntExtra("GameID", 0), intent.getStringExtra("Players"))
        // The inning rows must exist before setLayout builds tiles that may read them.
        clearInningBoard()
        setLayout()
        // Runs last so boardData gets the tile lists that setLayout has just created.
        syncBoardData()
    }

    override fun onStart() {
        // Tells the application this screen is up; boardReady below needs the tile views that
        // exist from here.
        super.onStart()
        (application as BilliScoreApplication).requireWaitingClose()
        // The tiles have their views from here on.
        if (!isBoardReady) {
            // Set before the call, so boardReady runs once even if it opens another screen that
            // brings the board back to onStart.
            isBoardReady = true
            boardReady()
        }
    }

    /**
     * Full screen is applied again on every return, since another screen may have shown the system
     * bars.
     */
    override fun onResume() {
        super.onResume()
        FullScreenHelper.changeFullScreen(window, _binding.root)
    }

    /**
     * Cancels both coroutine loops, clears the survival flag and releases the player before the
     * LibVLC instance it was built on.
     */
    override fun onDestroy() {
        clockJob?.cancel()
        timerJob?.cancel()
        Common.isSurvivalRun = false
        mediaPlayer?.release()
        libVLC?.release()
        // Cleared only when it still points here, so a board created by recreate() that has
        // already registered itself keeps its entry.
        if (Common.actBilliardBoard === this) Common.actBilliardBoard = null
        Common.onGame = false
        super.onDestroy()
    }

    /**
     * Every touch-down is reported to the application view model; the event is then dispatched as
     * usual and its result returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) appVm.touch()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Wires the four result callbacks; each ignores results without data or with any code but
     * Common.RES_CODE_SUCCESS.
     */
    private fun registerLaunchers() {
        reqMemberShipLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            if (result.resultCode != Common.RES_CODE_SUCCESS) return@registerForActivityResult
            // 9 and 10 come from multMember (10 for doubles); any other value is a single pick
            // from callMember.
            when (data.getIntExtra("CALL_PLAYER", 0)) {
                9, 10 -> {
                    // MemberShip sets only the number of a newly picked seat (seated members keep
                    // theirs): the seat's tile, in survival the board, fills in the member's name,
                    // combine number and handicap.
                    for (n in 1..playerSlots()) {
                        // Compared with the seatsBefore snapshot taken in multMember: empty seats
                        // and seats whose member was already seated are skipped, so only new picks
                        // are looked up.
                        val custNo = Common.matchInfoList[n].custNo
                        if (custNo <= 0 || custNo in seatsBefore) continue
                        // Survival has no member tiles, so the seat is filled from the Customer
                        // table; the other modes hand the tile a PlayerInfo holding only the
                        // member number.
                        if (isSurvival) seatMember(n, custNo)
                        else goodwillTiles.getOrNull(n - 1)?.playerChoice(F.PlayerInfo().also { it.custNo = custNo })
                    }
                    // Refreshes the tiles, the survival starts and the stored players once all new
                    // seats are in.
                    playersSet()
                }
                else -> {
                    // PLAYER1 = -1 asks the menu to open the records.
                    if (data.getIntExtra("PLAYER1", 0) == -1) {
                        // The menu gets MatchRecord = 1 and the board closes.
                        setResult(Common.RES_CODE_SUCCESS, Intent().putExtra("MatchRecord", 1))
                        finish()
                        return@registerForActivityResult
                    }
                    // A seat is replaced only when a member came back, he differs from the seated
                    // one and a match tile exists for that seat; outside a match the tile list is
                    // empty, so nothing changes.
                    for (n in 1..2) {
                        val p = F.PlayerInfo()
                        p.custNo = data.getIntExtra("PLAYER$n", 0)
                        p.custName = data.getCharSequenceExtra("${n}NAME")?.toString() ?: ""
                        p.combine = data.getIntExtra("${n}COMBINE", 0)
                        p.handi3Ball = data.getIntExtra("${n}HANDI", 0)
                        if (p.custNo > 0 && p.custNo != Common.matchInfoList[n].custNo && n <= scoreMatchPlayerList.size) {
                            scoreMatchPlayerList[n - 1].playerChoice(p)
                        }
                    }
                    // Syncs the board data and, once a game row exists, writes the players and
                    // handicaps to it.
                    playerInfoSave()
                }
            }
        }
        // Handles what GamePause returns through its own result.
        reqGamePauseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            if (result.resultCode != Common.RES_CODE_SUCCESS) return@registerForActivityResult
            // Kept so the next gamePause sends GamePause the accumulated pause time back.
            pauseTime = data.getLongExtra("pauseTime", 0L)
            // Only exit and new start are handled here; clearing and the second set arrive through
            // receiveHOST and pauseResultAct.
            when (data.getStringExtra("pauseResult")) {
                GamePause.RESULT_GAME_EXIT -> {
                    // gameStop ends the clock, the shot clock and the recording before the board
                    // closes.
                    gameStop()
                    finish()
                }
                GamePause.RESULT_RE_START -> reStart()
            }
        }
        // A missing data intent gives type 0, which gameMove ignores.
        reqGameChangeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) gameMove(result.data?.getIntExtra("gameType", 0) ?: 0)
        }
        // Results of the Support dialog, told apart by its MODE extra.
        reqSupportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            if (result.resultCode != Common.RES_CODE_SUCCESS) return@registerForActivityResult
            when (data.getStringExtra("MODE")) {
                // The running question only starts the game when the answer is VALUE_RUN.
                Support.MODE_RUNNING -> if (data.getStringExtra("VALUE") == Support.VALUE_RUN) startOnClick()
                Support.MODE_INTERVAL -> {
                    // The new rule takes effect at once: the shot clock is reset in full and the
                    // goodwill tiles refocus their interval bar.
                    intervalRule = F.cint(data.getStringExtra("VALUE") ?: "0")
                    isIntervalAuto = data.getBooleanExtra("IAUTO", isIntervalAuto)
                    scoreInterval?.intervalReset(true)
                    goodwillOrder(Common.OrderType.FOCUS_INTERVAL)
                }
                else -> modeSupportResult(data)
            }
        }
    }

    /**
     * Players from the records' Setting (GameID and the Players list), or a new game with the
     * default names.
     */
    private fun loadPlayers(fromGameID: Int, players: String?) {
        // Seats are emptied before filling, so seats missing from the list stay empty. Example:
        // "12,0,34" seats member 12 in seat 1, leaves seat 2 empty and seats member 34 in seat 3;
        // at most 8 seats are read.
        Common.clearGame()
        val custs = (players ?: "").split(",").map { F.cint(it.trim()) }
        for (n in 1..playerSlots().coerceAtMost(8)) {
            val custNo = custs.getOrElse(n - 1) { 0 }
            if (custNo > 0) seatMember(n, custNo)
        }
        // The same game again keeps the handicaps it was played with.
        if (fromGameID > 0 && isMatch) {
            Db.database.rawQuery("SELECT Player1, Player1Handi, Player2, Player2Handi FROM BilliGame WHERE GameID = ?", arrayOf(fromGameID.toString())).use { c ->
                if (c.moveToFirst()) {
                    // Columns come in member and handicap pairs: seat 1 reads columns 0 and 1,
                    // seat 2 columns 2 and 3.
                    for (n in 1..2) if (Common.matchInfoList[n].custNo == c.getInt(n * 2 - 2)) Common.matchInfoList[n].handiScore = c.getInt(n * 2 - 1)
                }
            }
        }
    }

    /** Seat n takes the member as the Customer table holds him. */
    private fun seatMember(n: Int, custNo: Int) {
        // When no Customer row matches, the seat stays as it was.
        Db.database.rawQuery("SELECT Cust_Name, Combine_No, Handi3Ball FROM Customer WHERE Cust_No = ?", arrayOf(custNo.toString())).use { c ->
            if (c.moveToFirst()) {
                val info = Common.matchInfoList[n]
                info.custNo = custNo
                info.custName = c.getString(0) ?: ""
                info.combineNo = c.getInt(1)
                info.handiScore = c.getInt(2)
            }
        }
    }

    /**
     * Shows exactly one mode layout: the match layouts here, goodwill and survival through
     * setModeLayout, the timer by type 3.
     */
    private fun setLayout() {
        val clip = vm.ifClipBoard
        // The plain and the video match layouts are exclusive, chosen by the clip flag.
        _binding.llMarth.root.visibility = if (isMatch && !clip) View.VISIBLE else View.GONE
        _binding.llMarthClip.root.visibility = if (isMatch && clip) View.VISIBLE else View.GONE
        _binding.llGoodwill.root.visibility = View.GONE
        _binding.llSurvival.root.visibility = View.GONE
        _binding.llinTimerMode.root.visibility = if (gameType == 3) View.VISIBLE else View.GONE
        _binding.allCover.visibility = View.GONE
        if (isMatch) {
            val p1 = ScoreMatch.newInstance("1", "")
            val p2 = ScoreMatch.newInstance("2", "")
            val interval = ScoreInterval()
            // commitNow runs the transaction at once, so the tile references are valid right after
            // it; their views only exist later, from onStart.
            supportFragmentManager.beginTransaction()
                .replace(if (clip) R.id.Match_Player1_clip else R.id.Match_Player1, p1)
                .replace(if (clip) R.id.Match_Player2_clip else R.id.Match_Player2, p2)
                .replace(if (clip) R.id.fInterval_clip else R.id.fInterval, interval)
                .commitNow()
            scoreMatchPlayerList = listOf(p1, p2)
            scoreInterval = interval
            // Buttons are wired only for the match layout; setModeLayout wires the goodwill and
            // survival ones.
            setMatchButtons()
        } else {
            setModeLayout()
        }
        // The camera fragment is added for the preview, and a LibVLC player is attached to the
        // video surface for the stream.
        if (isCamera) {
            val camera = HikCamera.newInstance()
            hikCamera = camera
            supportFragmentManager.beginTransaction().replace(R.id.cameraPreview, camera).commitNow()
            // the preview needs the login, made once the board has started and the fragment's view has initialised the SDK
            lifecycleScope.launch { withStarted { camera.logIn() }; previewCameraAfterDelay(camera, false) }
            // A separate coroutine that lives with the activity's lifecycle scope.
            lifecycleScope.launch { collectPlaybackReady() }
            val vlc = LibVLC(this, mutableListOf("-vvv"))
            libVLC = vlc
            mediaPlayer = MyMediaPlayer(vlc)
            // The surface callback receives the player so it can attach and detach video output
            // with the surface.
            _binding.videoPreview.holder.addCallback(PlayPreviewSurfaceCallback(mediaPlayer!!, this))
        }
        // Both match layouts get the text; only the visible one shows it.
        vm.gameTime.observe(this) {
            _binding.llMarth.textGameTime.text = it
            _binding.llMarthClip.tvGameTimeClip.text = it
        }
        vm.cameraStatusInfo.observe(this) {
            _binding.llMarth.cameraStatusInfoMatch.text = it
            _binding.llMarthClip.cameraStatusInfoMatchClip.text = it
        }
    }

    /** The match layout's own buttons, in both the plain and the video match layout. */
    private fun setMatchButtons() {
        // Each action is bound to its button in both the plain and the video match layout, so the
        // active layout does not matter to the handlers.
        val m = _binding.llMarth
        val c = _binding.llMarthClip
        listOf(m.ibtnStart, c.ibtnStartClip).forEach { it.setOnClickListener { startOnClick() } }
        listOf(m.ibtnPause, c.ibtnPauseClip).forEach { it.setOnClickListener { pauseOnClick() } }
        listOf(m.ibtnExit, c.ibtnExitClip).forEach { it.setOnClickListener { exitOnClick() } }
        listOf(m.ibtnTurnCancel, c.ibtnTurnCancelClip).forEach { it.setOnClickListener { turnCancelOnClick() } }
        listOf(m.ibtnTurnOver, c.ibtnTurnOverClip).forEach { it.setOnClickListener { v -> turnOverOnClick(v) } }
        // Up moves the window one inning back, down one forward; displayInningBoard limits the
        // offset.
        listOf(m.ibtnInningUp, c.ibtnInningUpClip).forEach { it.setOnClickListener { displayInningBoard(0, -1) } }
        listOf(m.ibtnInningDn, c.ibtnInningDnClip).forEach { it.setOnClickListener { displayInningBoard(0, 1) } }
        listOf(m.ibtnInningText, c.ibtnInningTextClip).forEach { it.setOnClickListener { inningListShow() } }
        c.vChairBtn.setOnClickListener { chairBtnOnClick() }
        c.vColorBtn.setOnClickListener { colorBtnOnClick() }
        c.vGameChangeBtn.setOnClickListener { gameChangeBtnOnClick() }
        c.vIntervalBtn.setOnClickListener { intervalBtnOnClick() }
        // In the video match the outer buttons of the two tiles live on the board.
        c.ibtn0.setOnClickListener { scoreMatchPlayerList[1].btnAction((it.tag as String?) ?: "") }
        c.ibtn5.setOnClickListener { scoreMatchPlayerList[0].btnAction((it.tag as String?) ?: "") }
        // Button visibility is driven only through these LiveData values, so setting a value
        // updates the button in both layouts.
        vm.startButtonVisible.observe(this) { listOf(m.ibtnStart, c.ibtnStartClip).forEach { v -> v.visibility = F.getBooleanToVisibility(it) } }
        vm.pauseButtonVisible.observe(this) { listOf(m.ibtnPause, c.ibtnPauseClip).forEach { v -> v.visibility = F.getBooleanToVisibility(it) } }
        vm.exitButtonVisible.observe(this) { listOf(m.ibtnExit, c.ibtnExitClip).forEach { v -> v.visibility = F.getBooleanToVisibility(it) } }
        vm.turnCancelButtonVisible.observe(this) { listOf(m.ibtnTurnCancel, c.ibtnTurnCancelClip).forEach { v -> v.visibility = F.getBooleanToVisibility(it) } }
        vm.extendedVisible.observe(this) { listOf(m.ivExtended, c.ivExtendedClip).forEach { v -> v.visibility = F.getBooleanToVisibility(it) } }
        // Limit shown in minutes; empty without a limit.
        m.textLimitTime.text = if (limitTime > 0) "${limitTime}분" else ""
    }

    /**
     * First state once the tiles have views: start and exit shown, pause and undo hidden.
     */
    private fun boardReady() {
        vm.startButtonVisible.value = true
        vm.exitButtonVisible.value = true
        vm.pauseButtonVisible.value = false
        vm.turnCancelButtonVisible.value = false
        // true asks for a full reset of the shot clock.
        scoreInterval?.intervalReset(true)
        // Resets the scroll offset and fills the empty inning board.
        displayInningBoard(1, 0)
        survivalSetup()
        socketColor()
        // A game status the host sent before the board opened is applied now.
        if (Common.hostGameStatus.isNotEmpty()) hostGameMonitor()
        if (Common.leagueStatus.isNotEmpty()) {
            // Tab-separated: the first field is the protocol, the rest are its fields; it is
            // cleared before handling, so it runs once.
            val lines = Common.leagueStatus.split("\t")
            Common.leagueStatus = ""
            receiveMatch(F.cint(lines[0]), lines.drop(1).toTypedArray())
        }
        // A championship or league game loaded from the menu asks the host for its seats.
        if (matchLoadType != 0) askMatchSeats()
        // A game the host started before the board was open starts once the board is up.
        if (Common.isBeforStart) {
            // Consumed before the start is scheduled, so a later boardReady could not start it
            // again.
            Common.isBeforStart = false
            lifecycleScope.launch { startAfterDelay(Ref.IntRef().apply { element = 1000 }) }
        }
    }

    /**
     * 1-based; null for a seat without a match tile, so tile(p)?. calls do nothing in the other
     * modes.
     */
    private fun tile(p: Int): IScoreMatch? = scoreMatchPlayerList.getOrNull(p - 1)

    private fun clearInningBoard() {
        // Row 0 is the placeholder and row 1 the first inning, keeping size = inningCnt + 1.
        inningBoard = arrayListOf(arrayOf(0, 0, 0), arrayOf(1, 0, 0))
        inningCnt = 1
        inningOffset = 0
        // Nothing can be undone once the inning rows are reset.
        lastTurn = null
    }

    /** Keeps Common.boardData and the cloned player list in step for the camera and GameFinishedHandler. */
    private fun syncBoardData() {
        // Called after each state change, since the camera and GameFinishedHandler read boardData
        // and not these fields.
        val bd = Common.boardData
        bd.isCamera = isCamera
        bd.isMatch = isMatch
        bd.isDouble = isDouble
        bd.isRunning = isRunning
        bd.isPause = isPause
        bd.isCushionCall = isCushionCall
        // Derived: the clock runs only when the game runs and is not paused.
        bd.isGameTimeRun = isRunning && !isPause
        bd.howManyPlayer = howManyPlayer
        bd.gameID = gameID
        bd.gameDate = gameDate
        bd.gameSeq = gameSeq
        bd.gameTime = gameTime
        bd.hikCameraClipDir = hikCameraClipDir
        bd.scoreMatchPlayerList = scoreMatchPlayerList
        bd.scoreGoodwillPlayerList = goodwillTiles
        // Readers outside the board get a copy of the player list, taken here at each sync.
        Common.matchInfoListDeepCopy()
        Common.gameTimeSecond = gameTime
        Common.howManyPlayer = howManyPlayer
    }

    /**
     * Public entry for starting the game from outside; it goes through the same guard as the start
     * button.
     */
    fun onStartProcess() {
        startOnClick()
    }

    /**
     * Inserts a BilliGame row, resets the game state, hands the table to the first player and
     * starts the clocks, the recording and the host notice.
     */
    override fun startOnClick() {
        if (isRunning) return
        // The tiles close their handicap input before play.
        scoreMatchPlayerList.forEach { it.setOrder(Common.OrderType.HANDI_CLOSE) }
        gameDate = F.dateFormat("yyyy-MM-dd")
        val now = F.dateFormat("yyyy-MM-dd HH:mm:ss")
        // The day's next sequence number, unless the host gave one.
        val seq = if (sequent > 0) sequent else
            Db.database.rawQuery("SELECT ifnull(max(Sequent), 0) + 1 FROM BilliGame WHERE Play_Date = ?", arrayOf(gameDate)).use { c ->
                if (c.moveToFirst()) c.getInt(0) else 1
            }
        // The host's number wins; otherwise the date's highest stored sequence plus 1 (three games
        // today give 4, none gives 1).
        gameSeq = seq.toString()
        val p1 = Common.player1MatchResultInfo
        val p2 = Common.player2MatchResultInfo
        // The inning limit is stored only for type 4 and is 0 for every other type.
        Db.database.execSQL(
            """INSERT INTO BilliGame (Play_Date, Table_No, Sequent, Create_Time, Begin_Time, Game_Type,
              |  Player1, Player1Handi, Player2, Player2Handi, LimitInning)
              |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""".trimMargin(),
            arrayOf<Any>(gameDate, Common.tableNo, seq, now, now, gameType,
                p1.custNo, p1.handiScore, p2.custNo, p2.handiScore, if (gameType == 4) Common.limitInning else 0)
        )
        // Takes the largest GameID as the row just inserted.
        gameID = Db.value("SELECT max(GameID) FROM BilliGame")
        isRunning = true
        isPause = false
        ifGameEnd = false
        finishStep = 0
        gameTime = 0
        // A fresh game starts at inning 1 with nothing to undo.
        clearInningBoard()
        nowPlayer = firstPlayer
        // The breaking player's tile runs, the other waits.
        for (p in 1..2) tile(p)?.setOrder(if (p == nowPlayer) Common.OrderType.INNING_RUN else Common.OrderType.INNING_END)
        // Non-match modes write their Goodwill rows now that gameID exists.
        modeStart()
        vm.startButtonVisible.value = false
        vm.exitButtonVisible.value = false
        vm.pauseButtonVisible.value = true
        vm.turnCancelButtonVisible.value = false
        startGameClock()
        scoreInterval?.intervalReset(true)
        syncBoardData()
        // Comes after gameDate and gameSeq are set, because the clip folder name is built from
        // them.
        if (isCamera) gameRecord()
        appVm.say("game_start")
        // Announces the start to the host with the sequence number.
        SocketUtil.sendToServer(31, "S\t!!$gameSeq\t")
        _gameStartSignal.value = true
        // Shows the board from inning 1 at the newest position.
        displayInningBoard(nowPlayer, 0)
    }

    /**
     * Ticks once a second as long as the activity's lifecycle scope lives; paused seconds pass
     * without counting.
     */
    private fun startGameClock() {
        // Any earlier loop is cancelled so two loops never count the same second.
        clockJob?.cancel()
        showGameTime()
        clockJob = lifecycleScope.launch {
            while (true) {
                delay(1000)
                if (isRunning && !isPause) {
                    gameTime++
                    showGameTime()
                    Common.gameTimeSecond = gameTime
                    Common.boardData.gameTime = gameTime
                    // The time limit ends the game once, with the one ahead as winner.
                    if (limitTime > 0 && gameTime >= limitTime * 60L && !isTimeOver) {
                        // Example: a 30 minute limit ends play at 1800 seconds; winner 0 lets the
                        // score rate in winnerInfo decide.
                        isTimeOver = true
                        gamePause(true, 0)
                    }
                }
            }
        }
    }

    /**
     * Minutes are not capped at 59 or 99: 3725 seconds show as "62:05".
     */
    private fun showGameTime() {
        vm.gameTime.value = String.format(Locale.US, "%02d:%02d", gameTime / 60, gameTime % 60)
    }

    /**
     * Only a running, unpaused game can be paused; the host is told with protocol 30.
     */
    override fun pauseOnClick() {
        if (!isRunning || isPause) return
        gamePause(false, 0)
        SocketUtil.sendToServer(30, "K\t!!$gameSeq\t")
    }

    /**
     * Exit is only possible before the start or after the game has stopped.
     */
    override fun exitOnClick() {
        if (isRunning) return
        finish()
    }

    /**
     * Opens GamePause. With gameEnd the game is over and winner (1 or 2) is the player who
     * finished; 0 lets the score rate decide.
     */
    private fun gamePause(gameEnd: Boolean, winner: Int) {
        // Survival ranks are set before the result is built: total is start points plus game
        // score, ties go to the larger handicap, so 20+5 against 30-5 with handicaps 30 and 25
        // ranks the first player 1.
        if (gameEnd && isSurvival) survivalRank()
        // Pausing stops the game clock, since its loop only counts when not paused.
        isPause = true
        scoreInterval?.intervalRun(false)
        // The open inning is stored so GamePause and the inning list see it.
        saveInning(inningCnt)
        syncBoardData()
        reqGamePauseLauncher.launch(
            Intent(this, GamePause::class.java)
                .putExtra("gameSeq", gameSeq)
                .putExtra("gameTime", gameTime)
                .putExtra("pauseTime", pauseTime)
                .putExtra("restStep", 0)
                .putExtra("callTime", callTime)
                .putExtra("gameEnd", gameEnd)
                .putExtra("winnerInfo", winnerInfo(winner))
        )
    }

    /** Innings the player has come to the table in: the second player joins the current inning on his turn. */
    private fun playerInning(p: Int): Int =
        if (p == firstPlayer || nowPlayer != firstPlayer) inningCnt else inningCnt - 1

    /**
     * Uses playerInning: with player 1 breaking in inning 3, player 2 has 2 innings while player 1
     * is at the table and 3 once his own turn starts. 25 points over 10 innings give 2.500; no
     * innings give 0.0.
     */
    private fun average(p: Int): Double {
        val inning = playerInning(p)
        return if (inning > 0) Common.matchInfoList[p].gameScore.toDouble() / inning else 0.0
    }

    /** The nine tab fields GamePause reads: innings, high runs, averages and blanks of both, then player 1's rank. */
    private fun winnerInfo(winner: Int): String {
        // Fields are tab-joined in a fixed order, with player 1's result last.
        val p1 = Common.player1MatchResultInfo
        val p2 = Common.player2MatchResultInfo
        // Counts the player's innings with a zero run, only among rows that exist.
        val blank = { p: Int -> (1..playerInning(p)).count { it < inningBoard.size && inningBoard[it][p] == 0 } }
        // Score as a share of the handicap; with no handicap the raw score counts. Example: 20 of
        // 25 is 0.8 and 18 of 20 is 0.9, so player 2 wins.
        val rate = { m: MatchResultInfo -> if (m.handiScore > 0) m.gameScore.toDouble() / m.handiScore else m.gameScore.toDouble() }
        // A given winner overrides the rates; on equal rates player 1 wins.
        val p1Wins = if (winner > 0) winner == 1 else rate(p1) >= rate(p2)
        return listOf(
            playerInning(1), playerInning(2), p1.highScore, p2.highScore,
            String.format(Locale.US, "%.3f", average(1)), String.format(Locale.US, "%.3f", average(2)),
            blank(1), blank(2), if (p1Wins) "1" else "2"
        ).joinToString("\t")
    }

    /**
     * Host commands on protocols 30, 31, 32 and 99 are told apart by their first field; protocol
     * 38 only pauses.
     */
    override fun receiveHOST(protocol: Int, aRecvData: Array<String>, rcvData: String) {
        when (protocol) {
            30, 31, 32, 99 -> when (aRecvData.getOrElse(0) { "" }) {
                "S", "s" -> {
                    // With GamePause open, a start means its choice: the screen is closed and the
                    // choice applied here instead of through its result.
                    val pause = Common.actGamePause
                    if (pause != null) {
                        // GamePause asked for this start with its choice in Common.gamePauseResult.
                        val choice = Common.gamePauseResult
                        pause.fastClose(false)
                        pauseResultAct(choice)
                    } else if (!isRunning) {
                        startOnClick()
                    }
                }
                "K" -> if (isRunning && !isPause) gamePause(false, 0)
                "P" -> gameStop()
            }
            38 -> if (isRunning && !isPause) gamePause(false, 0)
        }
    }

    /**
     * Applies GamePause's choice and resumes the game.
     */
    private fun pauseResultAct(choice: String) {
        when (choice) {
            GamePause.RESULT_CLEAR -> scoreClear()
            GamePause.RESULT_SECOND -> {
                // The set goes to the player named last in winnerInfo, chosen by rate since winner
                // 0 is passed.
                val winner = if (winnerInfo(0).endsWith("\t1")) 1 else 2
                // Counted before scoreClear runs.
                Common.matchInfoList[winner].setScore++
                scoreClear()
                scoreMatchPlayerList.forEach { it.winCountDisplay() }
            }
        }
        // Both flags are cleared for every choice, including one that matches neither branch.
        isPause = false
        ifGameEnd = false
        if (isRunning) {
            scoreInterval?.intervalReset()
            // Camera recording resumes only for a running game.
            if (isCamera) hikCamera?.continueRecord()
        }
        syncBoardData()
    }

    /** Scores, innings and inning rows of this game back to zero; the game keeps running. */
    private fun scoreClear() {
        // Also deletes this game's MatchDetail rows, so the stored innings start again with the
        // board.
        Common.clearScore(false)
        clearInningBoard()
        Common.limitInningOver = false
        isTimeOver = false
        nowPlayer = firstPlayer
        Db.database.execSQL("DELETE FROM MatchDetail WHERE GameID = ?", arrayOf<Any>(F.cint(gameID)))
        scoreMatchPlayerList.forEach { it.setOrder(Common.OrderType.SCORE_CLEAR) }
        modeClear()
        // After the clear the breaking player has the table again.
        if (isRunning) for (p in 1..2) tile(p)?.setOrder(if (p == nowPlayer) Common.OrderType.INNING_RUN else Common.OrderType.INNING_END)
        vm.turnCancelButtonVisible.value = false
        displayInningBoard(nowPlayer, 0)
    }

    /** The game is over (stop from GamePause or the host): clocks and camera stop. */
    private fun gameStop() {
        // Returns at once when already stopped, so GamePause's exit and a host stop cannot end the
        // game twice.
        if (!isRunning) return
        isRunning = false
        isPause = false
        ifGameEnd = true
        // Marks the game as finished.
        finishStep = 3
        clockJob?.cancel()
        scoreInterval?.intervalRun(false)
        if (isCamera) {
            // The recording ends before the finished handler closes the clip folder.
            hikCamera?.endRecord()
            // closes the subtitle and marks the clip folder (renamed there if the game's name changed)
            GameFinishedHandler.gameFinished()
        }
        // Runs last so boardData shows the stopped game.
        syncBoardData()
    }

    /** A new game with the same players after GamePause's new start. */
    private fun reStart() {
        // Stops the old game, then sets everything back to the state before a start; the players
        // stay seated.
        gameStop()
        Common.clearScore(false)
        clearInningBoard()
        // With the IDs and sequent at 0, the next start inserts a new BilliGame row and takes its
        // sequence number from the database.
        gameID = "0"
        gameSeq = "0"
        sequent = 0
        gameTime = 0
        showGameTime()
        ifGameEnd = false
        isDirectStop = false
        isTimeOver = false
        finishStep = 0
        Common.limitInningOver = false
        // Removes the cover that coverView may have put over the board.
        _binding.allCover.visibility = View.GONE
        scoreMatchPlayerList.forEach { it.setOrder(Common.OrderType.SCORE_CLEAR) }
        modeClear()
        vm.startButtonVisible.value = true
        vm.exitButtonVisible.value = true
        vm.pauseButtonVisible.value = false
        vm.turnCancelButtonVisible.value = false
        scoreInterval?.intervalReset(true)
        displayInningBoard(1, 0)
        syncBoardData()
    }

    /**
     * Called by a tile when a player may have finished. The undo is dropped before the guards, so
     * it goes even when no end follows.
     */
    override fun gameEndCheck(checkPlayer: Int) {
        vm.turnCancelButtonVisible.value = false
        lastTurn = null
        if (!isRunning || isPause || ifGameEnd) return
        // A match with auto end pauses with the checked player as winner; without auto end nothing
        // happens here.
        if (isMatch && Common.isAutoEnd) {
            ifGameEnd = true
            gamePause(true, checkPlayer)
        }
        // The other modes end only when one player or team is left.
        if (!isMatch) modeEndCheck()
    }

    /**
     * Writes nothing outside a match, before the game row exists, or for an inning outside 1 up to
     * the last row.
     */
    private fun saveInning(inning: Int) {
        // Called for the same inning more than once (each turn, each pause, each chair change);
        // each call stores that inning's current runs.
        if (!isMatch || F.cint(gameID) <= 0 || inning >= inningBoard.size || inning < 1) return
        Db.database.execSQL(
            "INSERT OR REPLACE INTO MatchDetail (GameID, Inning, Player1Score, Player2Score) VALUES (?, ?, ?, ?)",
            arrayOf<Any>(F.cint(gameID), inning, inningBoard[inning][1], inningBoard[inning][2])
        )
    }

    /**
     * Handles the end of a turn: before the start it asks to start, outside a match it passes to
     * the turn order of the other modes.
     */
    override fun turnOver(ilop: Int) {
        if (!isRunning) {
            askRuning()
            return
        }
        if (isPause || ifGameEnd) return
        if (!isMatch) {
            turnOver(false)
            return
        }
        // The runs of the open inning are stored before the turn changes.
        saveInning(inningCnt)
        val prev = nowPlayer
        // Remembers who had the table and in which inning, so turnCancelOnClick can restore both.
        lastTurn = intArrayOf(prev, inningCnt)
        // The inning is complete when the second player hands the table back.
        if (prev != firstPlayer) {
            // Example: with a limit of 20, the second player handing the table back in inning 20
            // ends the game without adding inning 21.
            if (gameType == 4 && Common.limitInning > 0 && inningCnt >= Common.limitInning) {
                Common.limitInningOver = true
                ifGameEnd = true
                lastTurn = null
                gamePause(true, 0)
                return
            }
            // With player 1 breaking, player 1 to 2 stays in inning 3, player 2 to 1 opens inning
            // 4 with a new row [4, 0, 0].
            inningCnt++
            inningBoard.add(arrayOf(inningCnt, 0, 0))
        }
        // Swaps 1 and 2.
        nowPlayer = 3 - prev
        // The board scrolls to the newest innings on every turn.
        inningOffset = 0
        tile(prev)?.setOrder(Common.OrderType.INNING_END)
        tile(nowPlayer)?.setOrder(Common.OrderType.INNING_RUN)
        scoreInterval?.intervalReset()
        // The undo button shows until a point, an end check or the undo itself hides it.
        vm.turnCancelButtonVisible.value = true
        if (Common.matchTurnSound) appVm.say("turn")
        displayInningBoard(nowPlayer, 0)
        syncBoardData()
    }

    override fun turnOver(ifFinish: Boolean) {
        if (!isRunning || isPause || ifGameEnd || isMatch) return
        // The next player in turn order who has not finished.
        var next = nowPlayer
        for (i in 1..turnSlots()) {
            // Walks forward from the current seat until an unranked one; with 4 players, seat 2 on
            // turn and seat 3 ranked, the turn goes to seat 4. When every other seat is ranked the
            // walk comes back to the current seat and no turn happens.
            next = next % turnSlots() + 1
            if (Common.matchInfoList[next].rank == 0) break
        }
        if (next != nowPlayer) turnTo(next, true)
    }

    /**
     * The button carries no data; every turn over goes through turnOver(Int).
     */
    override fun turnOverOnClick(v: View) {
        turnOver(1)
    }

    /**
     * Undoes the last turn over once; lastTurn is cleared afterwards.
     */
    override fun turnCancelOnClick() {
        val undo = lastTurn ?: return
        if (!isRunning || isPause) return
        // When that turn over opened an inning, its row and its stored MatchDetail are removed.
        // Example: player 2 ends inning 3, inning 4 opens; the undo drops row 4 and gives player 2
        // the table in inning 3.
        if (inningCnt > undo[1]) {
            Db.database.execSQL("DELETE FROM MatchDetail WHERE GameID = ? AND Inning = ?", arrayOf<Any>(F.cint(gameID), inningCnt))
            inningBoard.removeAt(inningBoard.size - 1)
            inningCnt = undo[1]
        }
        tile(nowPlayer)?.setOrder(Common.OrderType.INNING_END)
        nowPlayer = undo[0]
        tile(nowPlayer)?.setOrder(Common.OrderType.INNING_RUN)
        lastTurn = null
        vm.turnCancelButtonVisible.value = false
        scoreInterval?.intervalReset()
        displayInningBoard(nowPlayer, 0)
        syncBoardData()
    }

    /**
     * In a match only the waiting player's tap counts, and turnOver asks to start first when the
     * game is not running.
     */
    override fun inningSkip(fromPlayer: Int) {
        // A tap on the waiting player gives him the table.
        if (isMatch && isRunning && nowPlayer != fromPlayer) turnOver(1)
        // In the other modes the tapped seat takes the table at once, with innings counted as
        // turnTo passes the first player.
        if (!isMatch && isRunning && !isPause && nowPlayer != fromPlayer) turnTo(fromPlayer, false)
    }

    /**
     * Any tap on the opponent's side ends the turn while the game runs.
     */
    override fun opponentOnClick(v: View) {
        if (isRunning) turnOver(1)
    }

    /**
     * Before the start, each tap gives the break to the other player and marks both tiles.
     */
    fun firstCueOnClick() {
        if (isRunning) return
        firstPlayer = 3 - firstPlayer
        nowPlayer = firstPlayer
        for (p in 1..2) {
            tile(p)?.ibtnFirstSetImage(if (p == firstPlayer) R.drawable.first_cue else R.drawable.second_cue)
            tile(p)?.ibtnFirstSetVisibility(if (p == firstPlayer) View.VISIBLE else View.INVISIBLE)
            tile(p)?.btnSetting(p == firstPlayer)
        }
    }

    /**
     * Announces the player's state after a point and drops the undo, since the turn has gone on
     * after it.
     */
    override fun inningScoreSay(fromPlayer: Int) {
        vm.turnCancelButtonVisible.value = false
        lastTurn = null
        val info = Common.matchInfoList[fromPlayer]
        // Example: handicap 25 and 22 scored gives "left3"; with more than 5 left, runs from 1 to
        // 40 are announced.
        val left = info.handiScore - info.gameScore
        if (info.handiScore > 0 && left in 1..5) appVm.say("left$left")
        else if (info.inningScore in 1..40) appVm.actionSay("score${info.inningScore}")
        // Every point made starts a new shot.
        scoreInterval?.intervalReset()
    }

    /**
     * Draws a window of innings: 10 columns in the plain layout, 5 in the video one. dpInning 0
     * jumps to the newest innings, other values scroll.
     */
    override fun displayInningBoard(fromPlayer: Int, dpInning: Int) {
        if (!isMatch) return
        val clip = vm.ifClipBoard
        val cols = if (clip) 5 else 10
        // First inning of the newest window: inning 14 with 10 columns gives 5, showing 5 to 14;
        // at least 1.
        val last = (inningCnt - cols + 1).coerceAtLeast(1)
        // The offset stays between 1 - last and 0: with last 5 it reaches -4, so the window can
        // start at inning 1 but never before it.
        inningOffset = if (dpInning == 0) 0 else (inningOffset + dpInning).coerceIn(1 - last, 0)
        val start = last + inningOffset
        val m = _binding.llMarth
        val c = _binding.llMarthClip
        val inns = if (clip) listOf(c.textinn1Clip, c.textinn2Clip, c.textinn3Clip, c.textinn4Clip, c.textinn5Clip)
        else listOf(m.textinn1, m.textinn2, m.textinn3, m.textinn4, m.textinn5, m.textinn6, m.textinn7, m.textinn8, m.textinn9, m.textinn10)
        val p1s = if (clip) listOf(c.textp11Clip, c.textp12Clip, c.textp13Clip, c.textp14Clip, c.textp15Clip)
        else listOf(m.textp11, m.textp12, m.textp13, m.textp14, m.textp15, m.textp16, m.textp17, m.textp18, m.textp19, m.textp110)
        val p2s = if (clip) listOf(c.textp21Clip, c.textp22Clip, c.textp23Clip, c.textp24Clip, c.textp25Clip)
        else listOf(m.textp21, m.textp22, m.textp23, m.textp24, m.textp25, m.textp26, m.textp27, m.textp28, m.textp29, m.textp210)
        for (i in 0 until cols) {
            // Cells past the current inning stay empty.
            val inn = start + i
            val shown = inn <= inningCnt && inn < inningBoard.size
            inns[i].text = if (shown) inn.toString() else ""
            // A player's cell stays empty for an inning he has not come to the table in yet, which
            // is the second player's current inning before his turn.
            p1s[i].text = if (shown && inn <= playerInning(1)) inningBoard[inn][1].toString() else ""
            p2s[i].text = if (shown && inn <= playerInning(2)) inningBoard[inn][2].toString() else ""
        }
        val hr1 = Common.player1MatchResultInfo.highScore.toString()
        val hr2 = Common.player2MatchResultInfo.highScore.toString()
        val avr1 = String.format(Locale.US, "%.3f", average(1))
        val avr2 = String.format(Locale.US, "%.3f", average(2))
        m.textp1hr.text = hr1; c.textp1hrClip.text = hr1
        m.textp2hr.text = hr2; c.textp2hrClip.text = hr2
        m.textp1avr.text = avr1; c.textp1avrClip.text = avr1
        m.textp2avr.text = avr2; c.textp2avrClip.text = avr2
        m.textInningCount.text = inningCnt.toString(); c.textInningCountClip.text = inningCnt.toString()
        // Shows "/limit" only for the inning-limited match.
        val limit = if (gameType == 4 && Common.limitInning > 0) "/${Common.limitInning}" else ""
        m.textInningLimit.text = limit; c.textInningLimitClip.text = limit
        // The tiles show the new average only while a game runs.
        if (isRunning) {
            tile(1)?.textAvrNewSetText(avr1)
            tile(2)?.textAvrNewSetText(avr2)
        }
    }

    /**
     * Opens the stored inning list of this game with both names.
     */
    private fun inningListShow() {
        startActivity(
            Intent(this, Inning::class.java)
                .putExtra("GameID", F.cint(gameID))
                .putExtra("P1Name", Common.player1MatchResultInfo.custName)
                .putExtra("P2Name", Common.player2MatchResultInfo.custName)
        )
    }

    /**
     * Syncs first so the subtitle is written from the current scores.
     */
    override fun writeSubtitle() {
        syncBoardData()
        GameFinishedHandler.writeSubtitle()
    }

    /**
     * The members screen gets both seated members so it can mark them.
     */
    override fun callMember(callPlayer: Int) {
        reqMemberShipLauncher.launch(
            Intent(this, MemberShip::class.java)
                .putExtra("CALL_PLAYER", callPlayer)
                .putExtra("PLAYER1", Common.player1MatchResultInfo.custNo)
                .putExtra("PLAYER2", Common.player2MatchResultInfo.custNo)
        )
    }

    /**
     * Takes the seats 1 to 8 before opening, so the result handler can tell new picks from members
     * already seated.
     */
    override fun multMember() {
        seatsBefore = (1..8).map { Common.matchInfoList[it].custNo }
        reqMemberShipLauncher.launch(
            Intent(this, MemberShip::class.java).putExtra("CALL_PLAYER", if (isDouble) 10 else 9)
        )
    }

    /**
     * Always syncs; the database row is updated only once the game exists.
     */
    override fun playerInfoSave() {
        syncBoardData()
        if (F.cint(gameID) <= 0) return
        val p1 = Common.player1MatchResultInfo
        val p2 = Common.player2MatchResultInfo
        Db.database.execSQL(
            "UPDATE BilliGame SET Player1 = ?, Player1Handi = ?, Player2 = ?, Player2Handi = ? WHERE GameID = ?",
            arrayOf<Any>(p1.custNo, p1.handiScore, p2.custNo, p2.handiScore, F.cint(gameID))
        )
    }

    /**
     * Swaps the two players' seats in a match; the runs, the break and the turn move with the
     * players, so the same person keeps playing.
     */
    override fun chairChange() {
        if (!isMatch) return
        Common.changePlayer()
        // The runs move with the players.
        for (row in inningBoard) {
            val t = row[1]
            row[1] = row[2]
            row[2] = t
        }
        // Both are swapped, so the player who broke and the one on turn stay the same people.
        firstPlayer = 3 - firstPlayer
        nowPlayer = 3 - nowPlayer
        lastTurn = null
        vm.turnCancelButtonVisible.value = false
        for (p in 1..2) {
            tile(p)?.setOrder(Common.OrderType.CHAIR_CHANGE)
            tile(p)?.ibtnFirstSetImage(if (p == firstPlayer) R.drawable.first_cue else R.drawable.second_cue)
            // INNING_RUN_NOT_CHANGE_SCORE gives the table back without touching the score.
            if (isRunning) tile(p)?.setOrder(if (p == nowPlayer) Common.OrderType.INNING_RUN_NOT_CHANGE_SCORE else Common.OrderType.INNING_END)
            else tile(p)?.ibtnFirstSetVisibility(if (p == firstPlayer) View.VISIBLE else View.INVISIBLE)
        }
        // Each stored inning is written again, since its player columns have swapped.
        for (i in 1..inningCnt) saveInning(i)
        displayInningBoard(nowPlayer, 0)
        playerInfoSave()
    }

    /**
     * Swaps the cue ball colours between the players; a new subtitle follows either way.
     */
    override fun ballColorChange() {
        if (!isMatch) {
            goodwillOrder(Common.OrderType.COLOR_CHANGE)
            writeSubtitle()
            return
        }
        // Tile 1's colour decides, and the tiles always get opposite colours.
        val white1 = scoreMatchPlayerList[0].isWhite
        scoreMatchPlayerList[0].setOrder(if (white1) Common.OrderType.YELLOW else Common.OrderType.WHITE)
        scoreMatchPlayerList[1].setOrder(if (white1) Common.OrderType.WHITE else Common.OrderType.YELLOW)
        writeSubtitle()
    }

    /**
     * A game type change is possible before the start, after the stop or during a pause.
     */
    override fun gameChange() {
        if (isRunning && !isPause) return
        reqGameChangeLauncher.launch(
            Intent(this, GameChange::class.java).putExtra("gameType", gameType).putExtra("textScoreSize", 0)
        )
    }

    /** Applies GameChange's choice: the match and the inning-limited match switch in place. */
    private fun gameMove(newType: Int) {
        // Type 0 (cancelled or missing) changes nothing.
        if (newType <= 0) return
        // Between the plain and the inning-limited match the board stays; a stored game has its
        // type and limit updated.
        if (isMatch && (newType == 2 || newType == 4)) {
            gameType = newType
            Common.limitInningOver = false
            if (F.cint(gameID) > 0) {
                Db.database.execSQL(
                    "UPDATE BilliGame SET Game_Type = ?, LimitInning = ? WHERE GameID = ?",
                    arrayOf<Any>(gameType, if (gameType == 4) Common.limitInning else 0, F.cint(gameID))
                )
            }
            displayInningBoard(nowPlayer, 0)
            return
        }
        // Any other type needs a new board and is refused while a game runs.
        if (isRunning) return
        // Another kind of game: the board is built again for it with the same players.
        isGameMove = true
        // isGameMove keeps loadPlayers from clearing the seats in the recreated board.
        intent.putExtra("gameType", newType).putExtra("isGameMove", true)
        recreate()
    }

    /**
     * Opens Support with the current rule; the answer comes back through reqSupportLauncher as
     * MODE_INTERVAL.
     */
    override fun askinterval() {
        reqSupportLauncher.launch(
            Intent(this, Support::class.java)
                .putExtra("MODE", Support.MODE_INTERVAL)
                .putExtra("VALUE", intervalRule.toString())
                .putExtra("IAUTO", isIntervalAuto)
        )
    }

    override fun intervalOnClick() = askinterval()

    override fun intervalBtnOnClick() = askinterval()

    /**
     * A tap on the shot clock bar restarts it only in a running, unpaused game.
     */
    override fun intervalBarOnClick() {
        if (isRunning && !isPause) scoreInterval?.intervalRun()
    }

    /**
     * Support asks whether to start; VALUE_RUN in the answer calls startOnClick.
     */
    override fun askRuning() {
        reqSupportLauncher.launch(
            Intent(this, Support::class.java).putExtra("MODE", Support.MODE_RUNNING).putExtra("VALUE", "")
        )
    }

    /**
     * Stores the call time for GamePause, tells the host with protocol 33 and plays the call
     * sound.
     */
    override fun staffCall() {
        callTime = F.dateFormat("HH:mm:ss")
        SocketUtil.sendToServer(33, "C\t@\t")
        appVm.say("call")
    }

    override fun staffCallOnClick() = staffCall()

    override fun chairBtnOnClick() = chairChange()

    override fun colorBtnOnClick() = ballColorChange()

    override fun gameChangeBtnOnClick() = gameChange()

    /**
     * Covers the whole board; reStart removes the cover again.
     */
    override fun coverView() {
        _binding.allCover.visibility = View.VISIBLE
    }

    /**
     * Green when the host socket is connected, red otherwise.
     */
    override fun socketColor() {
        _binding.socketColor.setBackgroundColor(if (SocketUtil.isConnect) Color.GREEN else Color.RED)
    }

    override fun showMessage(msg: String) {
        MessageBoxFragment.show(supportFragmentManager, msg)
    }

    /**
     * Applies the host's game status "+|-, date, seq, span": "+" takes up that stored game as
     * running, "-" ends the running game at once.
     */
    override fun hostGameMonitor() {
        // Consumed at once, so the same status is applied only once; fewer than three fields are
        // ignored.
        val status = Common.hostGameStatus.split("\t")
        Common.hostGameStatus = ""
        if (status.size < 3) return
        // A stop from the host ends a running game as over, with the winner chosen by rate.
        if (status[0] == "-") {
            if (isRunning) {
                isDirectStop = true
                gamePause(true, 0)
            }
            return
        }
        // Taking up a game only happens in an idle match board.
        if (isRunning || !isMatch) return
        var found = false
        Db.database.rawQuery(
            "SELECT GameID, Game_Type, Player1, Player1Handi, Player2, Player2Handi FROM BilliGame WHERE Play_Date = ? AND Sequent = ?",
            arrayOf(status[1], F.cint(status[2]).toString())
        ).use { c ->
            if (c.moveToFirst()) {
                found = true
                gameID = c.getString(0)
                // The stored type is taken only when it is a match type.
                if (c.getInt(1) == 2 || c.getInt(1) == 4) gameType = c.getInt(1)
                // The GameID argument 0 skips loadPlayers' handicap query; the stored handicaps
                // are set just below.
                loadPlayers(0, "${c.getInt(2)},${c.getInt(4)}")
                Common.player1MatchResultInfo.handiScore = c.getInt(3)
                Common.player2MatchResultInfo.handiScore = c.getInt(5)
            }
        }
        if (!found) return
        gameDate = status[1]
        gameSeq = F.cint(status[2]).toString()
        clearInningBoard()
        Db.database.rawQuery("SELECT Inning, Player1Score, Player2Score FROM MatchDetail WHERE GameID = ? ORDER BY Inning", arrayOf(gameID)).use { c ->
            while (c.moveToNext()) {
                val inn = c.getInt(0)
                if (inn < 1) continue
                // Missing innings get zero rows: stored innings 1, 2 and 4 give a row [3, 0, 0]
                // for inning 3.
                while (inningBoard.size <= inn) inningBoard.add(arrayOf(inningBoard.size, 0, 0))
                inningBoard[inn] = arrayOf(inn, c.getInt(1), c.getInt(2))
                // The scores are rebuilt as the sum of the stored inning runs.
                Common.player1MatchResultInfo.gameScore += c.getInt(1)
                Common.player2MatchResultInfo.gameScore += c.getInt(2)
            }
        }
        for (p in 1..2) Common.matchInfoList[p].extScore = Common.matchInfoList[p].gameScore
        // The last stored inning becomes the current one, keeping size = inningCnt + 1.
        inningCnt = inningBoard.size - 1
        val span = status.getOrElse(3) { "" }.split(":").map { F.cint(it) }
        // "h:m:s" becomes seconds: "1:05:30" gives 3930; any other form gives 0.
        gameTime = if (span.size == 3) span[0] * 3600L + span[1] * 60L + span[2] else 0L
        isRunning = true
        isPause = false
        nowPlayer = firstPlayer
        // The tiles take up the loaded scores with GAME_MOVE.
        scoreMatchPlayerList.forEach { it.setOrder(Common.OrderType.GAME_MOVE) }
        vm.startButtonVisible.value = false
        vm.exitButtonVisible.value = false
        vm.pauseButtonVisible.value = true
        startGameClock()
        scoreInterval?.intervalReset(true)
        displayInningBoard(nowPlayer, 0)
        syncBoardData()
    }

    /**
     * A championship match loaded by the menu asks for its seats, two players a message (73: team letter, seq,
     * load type, then combine number and handicap of each); the host, or SocketUtil on its own, answers 74.
     */
    private fun askMatchSeats() {
        // Needs the loaded championship player list; without it nothing is sent.
        val players = BilliScoreApplication.application.applicationViewModel.getMatchLoadData()?.championshipPlayerList ?: return
        // Two players form a team, so a two-player match sends one request, with team letter 'A'.
        for (team in 0 until (howManyPlayer + 1) / 2) {
            // Stops at the first team with a missing player.
            val a = players.getOrNull(team * 2) ?: return
            val b = players.getOrNull(team * 2 + 1) ?: return
            SocketUtil.sendToServer(73, listOf<Any>('A' + team, gameSeq, matchLoadType, a.combineNo, a.handi, b.combineNo, b.handi).appendTab())
        }
    }

    /** League and championship seats: 74 carries seat letter, member number, name, handicap, id and combine number. */
    override fun receiveMatch(protocol: Int, aRecvData: Array<String>) {
        // Only complete 74 messages are used, and only before the start.
        if (protocol != 74 || aRecvData.size < 6 || isRunning) return
        // Seat letter 'A' gives seat 1, 'B' seat 2.
        val seat = aRecvData[0].firstOrNull()?.let { it - 'A' + 1 } ?: return
        val p = F.PlayerInfo()
        p.custNo = F.cint(aRecvData[1])
        p.custName = aRecvData[2]
        p.handi3Ball = F.cint(aRecvData[3])
        p.combine = F.cint(aRecvData[5])
        p.vip = -1
        // Only a match seat with a tile takes the player; other modes ignore the message.
        if (isMatch) tile(seat)?.playerChoice(p)
    }

    /**
     * Replaces this seat's Goodwill row with the current rank, score and counts; nothing is
     * written before the game row exists.
     */
    override fun setGoodwill(st: Int, upItem: Int) {
        if (F.cint(gameID) <= 0) return
        // At the end the partners' rows get the team's rank and score too.
        if (isDouble && upItem == 9 && st <= 2) setGoodwill(st + 2, 0)
        val info = Common.matchInfoList[st]
        // Delete before insert keeps one row per game and seat.
        Db.database.execSQL("DELETE FROM Goodwill WHERE GameID = ? AND St = ?", arrayOf<Any>(F.cint(gameID), st))
        Db.database.execSQL(
            """INSERT INTO Goodwill (GameID, St, Rank, Cust_No, Cust_Name, Handi, Score, Cushion_Cnt, Cushion_Hit, Empty_Cnt, Empty_Hit)
              |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""".trimMargin(),
            arrayOf<Any>(F.cint(gameID), st, info.rank, info.custNo, info.custName, info.handiScore, info.gameScore,
                info.cushionCnt, info.cushionHit, info.emptyCnt, info.emptyHit)
        )
    }

    override fun rankAdjust() = goodwillOrder(Common.OrderType.RANK_ADJUST)

    // ---- goodwill (3-8 players), doubles, survival and timer ----

    private var goodwillTiles: List<IScoreGoodwill> = ArrayList()
    /**
     * One tile per survival player, built in setSurvivalLayout.
     */
    private var survivalTiles: List<IScoreSurvival> = ArrayList()
    /** The seats' members when the members screen was opened. */
    private var seatsBefore: List<Int> = ArrayList()
    /**
     * The countdown loop; while it is active the digits cannot be changed.
     */
    private var timerJob: Job? = null
    /**
     * Seconds chosen on the digits; 0 makes the timer count up.
     */
    private var timerSet = 0
    /**
     * Seconds shown while the timer runs.
     */
    private var timerLeft = 0
    private var timerPaused = false
    /**
     * Starting points of the best player; survivalSetup adds the handicap steps for the others.
     */
    private var survivalBase = 20
    /**
     * Extra starting points per handicap point below the best player; the seek bar sets it from 0
     * to 5.
     */
    private var survivalStep = 0
    /**
     * Half in play (1 or 2); it numbers the SurvivalScore rows in their Inning column.
     */
    private var survivalHalf = 1
    /**
     * Half asked for in Support; it becomes survivalHalf only when the answer confirms it.
     */
    private var askedHalf = 1
    /**
     * Foul size, cycling 1, 2, 3.
     */
    private var foulPoint = 1
    /**
     * Digits typed for the base, at most the last two.
     */
    private var baseInput = ""

    /** Players that take part: doubles has four players on two tiles. */
    private fun playerSlots() = if (isDouble) 4 else howManyPlayer

    /** Seats that take turns: the two teams in doubles, else every player. */
    private fun turnSlots() = howManyPlayer

    /**
     * Only the tiles in play receive the order; hidden tiles keep their state.
     */
    private fun goodwillOrder(order: Common.OrderType) = goodwillTiles.take(turnSlots()).forEach { it.setOrder(order) }

    /** The tiles, buttons and clocks of the mode the game type names. */
    private fun setModeLayout() {
        // Builds the goodwill or doubles tiles, then the survival or timer layout the type needs.
        val n = turnSlots()
        // Turn positions counted from the first player; even positions play the white ball.
        for (p in 1..8) ppOrder[p] = if (p <= n) (p - firstPlayer + n) % n + 1 else p
        if (isGoodwill || isDouble) {
            val g = _binding.llGoodwill
            g.root.visibility = View.VISIBLE
            val frames = listOf(g.GoodwillPlayer1, g.GoodwillPlayer2, g.GoodwillPlayer3, g.GoodwillPlayer4,
                g.GoodwillPlayer5, g.GoodwillPlayer6, g.GoodwillPlayer7, g.GoodwillPlayer8)
            // Low memory builds only 4 tiles; each built tile goes into the frame with the same
            // index.
            val tiles = (1..(if (Common.isLowMemory) 4 else 8)).map { ScoreGoodwill.newInstance("$it", "") }
            val ft = supportFragmentManager.beginTransaction()
            tiles.forEachIndexed { i, t -> ft.replace(frames[i].id, t) }
            ft.commitNow()
            // Frames beyond the turn count are hidden.
            frames.forEachIndexed { i, f -> f.visibility = if (i < n) View.VISIBLE else View.GONE }
            goodwillTiles = tiles
            g.ibtnStartGW.setOnClickListener { startOnClick() }
            g.ibtnPauseGW.setOnClickListener { pauseOnClick() }
            g.ibtnExitGW.setOnClickListener { exitOnClick() }
            g.ibtnCall.setOnClickListener { staffCallOnClick() }
            g.ibtnColor.setOnClickListener { colorBtnOnClick() }
            g.ibtnGameGhange.setOnClickListener { gameChangeBtnOnClick() }
            g.ibtnGWInterval.setOnClickListener { intervalBtnOnClick() }
            // Support gets the current cushion and empty counts; its answer arrives in
            // modeSupportResult as MODE_CUSHION.
            g.ibtnCusion.setOnClickListener {
                reqSupportLauncher.launch(Intent(this, Support::class.java).putExtra("MODE", Support.MODE_CUSHION)
                    .putExtra("CUSHION", cushionCount).putExtra("EMPTY", emptyCount).putExtra("VALUE", ""))
            }
            g.ibtnOrder.setOnClickListener { orderChange() }
            g.ibtnSimple.setOnClickListener {
                isSimple = !isSimple
                goodwillOrder(Common.OrderType.SIMPLE)
            }
            // The scotch switch and its turn button act only in doubles.
            g.ibtnScotch.setOnClickListener { if (isDouble) isScotch = !isScotch }
            g.ibtnScotchTurn.setOnClickListener { if (isDouble) goodwillTiles.getOrNull(nowPlayer - 1)?.setOrder(Common.OrderType.SCOTCH_CHANGE) }
            // Right arrows hand the table forward, left arrows back.
            listOf(g.turnRight, g.turnRightMove).forEach { it.setOnClickListener { turnOver(false) } }
            listOf(g.turnLeft, g.turnLeftMove).forEach { it.setOnClickListener { turnBack() } }
            vm.startButtonVisible.observe(this) { g.ibtnStartGW.visibility = F.getBooleanToVisibility(it) }
            vm.pauseButtonVisible.observe(this) { g.ibtnPauseGW.visibility = F.getBooleanToVisibility(it) }
            vm.exitButtonVisible.observe(this) { g.ibtnExitGW.visibility = F.getBooleanToVisibility(it) }
            vm.gameTime.observe(this) { g.textGameTimeGW.text = it }
        }
        if (isSurvival) setSurvivalLayout()
        if (gameType == 3) setTimerLayout()
    }

    /** Before the start the order button hands the break to the next player. */
    private fun orderChange() {
        // Locked once the game runs. With 4 players the break goes 1, 2, 3, 4 and back to 1.
        if (isRunning) return
        firstPlayer = firstPlayer % turnSlots() + 1
        nowPlayer = firstPlayer
        // Turn positions are counted again from the new breaking seat, as in setModeLayout.
        for (p in 1..turnSlots()) ppOrder[p] = (p - firstPlayer + turnSlots()) % turnSlots() + 1
        goodwillTiles.take(turnSlots()).forEach { it.weightAdjust(howManyPlayer, isDouble) }
        survivalFocus()
    }

    /** Players chosen together on the members screen. */
    private fun playersSet() {
        // The tiles take up the new players before the survival starts are recomputed and the
        // players stored.
        goodwillOrder(Common.OrderType.PLAYER_SET)
        if (isSurvival) survivalSetup()
        playerInfoSave()
    }

    /**
     * Starts the non-match modes after startOnClick has inserted the game, since the Goodwill rows
     * need gameID.
     */
    private fun modeStart() {
        if (isMatch) return
        for (p in 1..playerSlots()) setGoodwill(p, 0)
        if (isSurvival) {
            survivalSetup()
            // While this is set the camera cuts clips outside the step timing, as the onCreate
            // comment notes.
            Common.isSurvivalRun = true
        }
        goodwillOrder(Common.OrderType.FOCUS_INTERVAL)
        goodwillTiles.take(turnSlots()).forEachIndexed { i, t ->
            t.setOrder(if (i + 1 == nowPlayer) Common.OrderType.INNING_RUN else Common.OrderType.INNING_END)
        }
        // The survival panel shows the breaking player.
        survivalFocus()
    }

    /**
     * Clears the non-match scores; survival's stored changes are deleted and its starting points
     * set up again.
     */
    private fun modeClear() {
        if (isMatch) return
        howRemaining = howManyPlayer
        goodwillOrder(Common.OrderType.SCORE_CLEAR)
        goodwillOrder(Common.OrderType.WINNER_COUNT)
        if (isSurvival) {
            Db.database.execSQL("DELETE FROM SurvivalScore WHERE GameID = ?", arrayOf<Any>(F.cint(gameID)))
            survivalSetup()
        }
        // The player on turn keeps the table after the clear.
        if (isRunning) goodwillTiles.getOrNull(nowPlayer - 1)?.setOrder(Common.OrderType.INNING_RUN)
    }

    /**
     * Hands the table to player p. The inning goes on when the turn comes round to the first
     * player again.
     */
    private fun turnTo(p: Int, sayTurn: Boolean) {
        // Walks forward seat by seat and opens an inning each time it reaches the first player.
        // Example: 4 seats, seat 1 breaking, seat 3 to seat 2 passes 4, 1 (new inning), 2. A turn
        // to the current seat walks nothing.
        val prev = nowPlayer
        var q = prev
        while (q != p) {
            q = q % turnSlots() + 1
            if (q == firstPlayer) {
                inningCnt++
                inningBoard.add(arrayOf(inningCnt, 0, 0))
            }
        }
        nowPlayer = p
        goodwillTiles.getOrNull(prev - 1)?.setOrder(Common.OrderType.INNING_END)
        goodwillTiles.getOrNull(p - 1)?.setOrder(Common.OrderType.INNING_RUN)
        survivalFocus()
        if (sayTurn && Common.matchTurnSound) appVm.say("turn")
        syncBoardData()
    }

    /** Back to the player before, the one who has not finished. */
    private fun turnBack() {
        // Walks back to the nearest unranked seat; nothing happens when there is none.
        if (!isRunning || isPause || ifGameEnd) return
        var p = nowPlayer
        for (i in 1..turnSlots()) {
            // Backward step: with 4 seats, seat 1 goes back to (1 + 2) % 4 + 1 = 4.
            p = (p + turnSlots() - 2) % turnSlots() + 1
            if (Common.matchInfoList[p].rank == 0) break
        }
        if (p == nowPlayer) return
        var q = nowPlayer
        while (q != p) {
            // Stepping back from the first player closes the inning opened there, but inning 1 is
            // never removed.
            if (q == firstPlayer && inningCnt > 1) {
                inningBoard.removeAt(inningBoard.size - 1)
                inningCnt--
            }
            q = (q + turnSlots() - 2) % turnSlots() + 1
        }
        goodwillTiles.getOrNull(nowPlayer - 1)?.setOrder(Common.OrderType.INNING_END)
        nowPlayer = p
        goodwillTiles.getOrNull(p - 1)?.setOrder(Common.OrderType.INNING_RUN)
        survivalFocus()
        syncBoardData()
    }

    /** Goodwill and doubles end when one player (team) is left: he takes the last rank. */
    private fun modeEndCheck() {
        // Survival is ended by its clock or by hand, not here.
        if (!(isGoodwill || isDouble) || howRemaining > 1) return
        for (p in 1..turnSlots()) {
            val info = Common.matchInfoList[p]
            if (info.rank == 0) {
                // The last one left gets the last rank; in doubles the partner in seat p + 2 gets
                // it too.
                info.rank = howManyPlayer
                if (isDouble) Common.matchInfoList[p + 2].rank = info.rank
                setGoodwill(p, 1)
            }
        }
        goodwillOrder(Common.OrderType.WINNER_COUNT)
        ifGameEnd = true
        // GamePause is told the seat ranked 1, or seat 1 when none is.
        gamePause(true, (1..turnSlots()).firstOrNull { Common.matchInfoList[it].rank == 1 } ?: 1)
    }

    /**
     * Applies the answers of the non-match Support modes.
     */
    private fun modeSupportResult(data: Intent) {
        val value = data.getStringExtra("VALUE") ?: ""
        when (data.getStringExtra("MODE")) {
            Support.MODE_CUSHION -> {
                // The counts are stored as options and given only to seats with a handicap above
                // 0.
                isCushionCall = false
                cushionCount = data.getIntExtra("CUSHION", cushionCount)
                emptyCount = data.getIntExtra("EMPTY", emptyCount)
                Db.setOptions("Cushion", cushionCount)
                Db.setOptions("Empty", emptyCount)
                for (p in 1..turnSlots()) {
                    val info = Common.matchInfoList[p]
                    if (info.handiScore <= 0) continue
                    info.cushionCnt = cushionCount
                    info.emptyCnt = emptyCount
                    goodwillTiles.getOrNull(p - 1)?.setOrder(Common.OrderType.CUSHION_CHECK)
                }
            }
            // A confirmed foul costs the player on turn foulPoint per other player.
            Support.MODE_GET_FOUL -> if (value == Support.VALUE_PUT_FOUL) survivalScore(foulPoint, true)
            // The half changes only when Support confirms the rest.
            Support.MODE_REST_TIME -> if (value == Support.VALUE_REST) {
                survivalHalf = askedHalf
                // The checked box clears the clock for the new half.
                if (data.getBooleanExtra("IAUTO", false)) {
                    gameTime = 0
                    showGameTime()
                }
                survivalHalfShow()
            }
            // New time limit in minutes, applied to the game clock at once.
            Support.MODE_SURVIVAL -> {
                limitTime = F.cint(value)
                Common.limitTimeMinute = limitTime
                _binding.llSurvival.textTimeLimit.text = if (limitTime > 0) "${limitTime}분" else "-"
            }
        }
    }

    // -- survival: each point is paid by every other player to the one who made it --

    private fun setSurvivalLayout() {
        // One tile per player; frames beyond the player count are hidden.
        val s = _binding.llSurvival
        s.root.visibility = View.VISIBLE
        val frames = listOf(s.survivalPlayer1, s.survivalPlayer2, s.survivalPlayer3, s.survivalPlayer4,
            s.survivalPlayer5, s.survivalPlayer6, s.survivalPlayer7, s.survivalPlayer8)
        val tiles = (1..howManyPlayer).map { ScoreSurvival.newInstance("$it", "") }
        val ft = supportFragmentManager.beginTransaction()
        tiles.forEachIndexed { i, t -> ft.replace(frames[i].id, t) }
        ft.commitNow()
        frames.forEachIndexed { i, f -> f.visibility = if (i < howManyPlayer) View.VISIBLE else View.GONE }
        survivalTiles = tiles
        val counts = listOf(s.h2play, s.h3play, s.h4play, s.h5play, s.h6play, s.h7play, s.h8play)
        val bars = listOf(s.h2playBar, s.h3playBar, s.h4playBar, s.h5playBar, s.h6playBar, s.h7playBar, s.h8playBar)
        // Buttons for 2 to 8 players rebuild the board for that count, keeping the cushion box's
        // state; the bar marks the current count.
        counts.forEachIndexed { i, b ->
            bars[i].visibility = if (i + 2 == howManyPlayer) View.VISIBLE else View.INVISIBLE
            b.setOnClickListener { survivalPlayers(i + 2, s.checkboxCushion.isChecked) }
        }
        // Types ending in 1 have the cushion rule.
        s.checkboxCushion.isChecked = gameType % 100 == 1
        // Before the start the box changes the type code (4 players checked give 401) without
        // rebuilding the board.
        s.checkboxCushion.setOnCheckedChangeListener { _, checked -> if (!isRunning) gameType = howManyPlayer * 100 + if (checked) 1 else 0 }
        listOf(s.textPh0, s.textPh1, s.textPh2, s.textPh3, s.textPh4, s.textPh5, s.textPh6, s.textPh7, s.textPh8, s.textPh9)
            .forEachIndexed { d, v ->
                v.setOnClickListener {
                    // Keeps the last two typed digits: 2, 5, then 0 give "25" and then "50".
                    baseInput = F.rightstring(baseInput + d, 2)
                    s.survivalBaseHandi.text = baseInput
                }
            }
        s.ibtnHandiClear.setOnClickListener {
            baseInput = ""
            s.survivalBaseHandi.text = ""
        }
        s.ibtnHandiOk.setOnClickListener {
            // Only a base above 0 entered before the start is taken; the input is cleared either
            // way.
            if (!isRunning && F.cint(baseInput) > 0) survivalBase = F.cint(baseInput)
            baseInput = ""
            survivalSetup()
        }
        // Step values run from 0 to 5.
        s.seekBarStep.max = 5
        s.seekBarStep.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: android.widget.SeekBar?, progress: Int, fromUser: Boolean) {
                // The step is fixed once the game runs.
                if (isRunning) return
                survivalStep = progress
                survivalSetup()
            }
            override fun onStartTrackingTouch(bar: android.widget.SeekBar?) {}
            override fun onStopTrackingTouch(bar: android.widget.SeekBar?) {}
        })
        // The buttons score +1, +2 or -1 for the player on turn.
        s.ibtnSurvivalPlus.setOnClickListener { survivalScore(1, false) }
        s.ibtnSurvivalPlusPlus.setOnClickListener { survivalScore(2, false) }
        s.ibtnSurvivalMinus.setOnClickListener { survivalScore(-1, false) }
        // Cancel 1 takes back a score, cancel 2 a foul.
        s.survivalPlusCancel.setOnClickListener { survivalCancel(1) }
        s.ibtnFoulCancel.setOnClickListener { survivalCancel(2) }
        s.foulCnt.setOnClickListener {
            // Cycles 1, 2, 3, 1.
            foulPoint = foulPoint % 3 + 1
            s.foulCnt.text = foulPoint.toString()
        }
        s.foulImg.setOnClickListener {
            // Fouls need a running game; Support confirms them.
            if (!isRunning) return@setOnClickListener
            reqSupportLauncher.launch(Intent(this, Support::class.java).putExtra("MODE", Support.MODE_GET_FOUL)
                .putExtra("RECALL", foulPoint.toString()).putExtra("VALUE", ""))
        }
        // The chosen half waits in askedHalf until Support confirms it.
        listOf(s.half1st, s.half2nd).forEachIndexed { i, b ->
            b.setOnClickListener {
                askedHalf = i + 1
                reqSupportLauncher.launch(Intent(this, Support::class.java).putExtra("MODE", Support.MODE_REST_TIME)
                    .putExtra("VALUE", "${i + 1}"))
            }
        }
        s.textTimeLimit.setOnClickListener {
            reqSupportLauncher.launch(Intent(this, Support::class.java).putExtra("MODE", Support.MODE_SURVIVAL)
                .putExtra("VALUE", limitTime.toString()).putExtra("IAUTO", isIntervalAuto))
        }
        // Hands the table to the next seat in order, ranked or not.
        s.survivalTurn.setOnClickListener { if (isRunning && !isPause) turnTo(nowPlayer % howManyPlayer + 1, true) }
        s.survivalRTurn.setOnClickListener { turnBack() }
        s.SurvivalCallMember.setOnClickListener { multMember() }
        s.foulCnt.text = foulPoint.toString()
        s.textTimeLimit.text = if (limitTime > 0) "${limitTime}분" else "-"
        vm.gameTime.observe(this) { s.textGameTimeSV.text = it }
        survivalHalfShow()
    }

    /** Another number of players (or the cushion rule) before the start: the board is built again. */
    private fun survivalPlayers(n: Int, cushion: Boolean) {
        // Example: 5 players with the cushion rule rebuild the board as type 501; isGameMove keeps
        // the seats.
        if (isRunning) return
        intent.putExtra("gameType", n * 100 + if (cushion) 1 else 0).putExtra("isGameMove", true)
        recreate()
    }

    private fun survivalHalfShow() {
        // The label follows the half number, with the number also shown.
        _binding.llSurvival.textHalfMsg.text = if (survivalHalf == 1) "전반" else "후반"
        _binding.llSurvival.textHalfTime.text = survivalHalf.toString()
    }

    /**
     * Each player's starting points: the base, plus the step for every handicap point he is below
     * the best player.
     */
    private fun survivalSetup() {
        // Only survival has starting points; other modes return at once.
        if (!isSurvival) return
        val s = _binding.llSurvival
        s.survivalBaseHandi.text = survivalBase.toString()
        s.textHandiStep.text = survivalStep.toString()
        // The best handicap is the reference. Example: base 20, step 2, best 30, handicap 25 gives
        // 20 + 2 * 5 = 30.
        val best = (1..howManyPlayer).maxOf { Common.matchInfoList[it].handiScore }
        val names = listOf(s.player1Name, s.player2Name, s.player3Name, s.player4Name, s.player5Name, s.player6Name, s.player7Name, s.player8Name)
        val handis = listOf(s.player1Handi, s.player2Handi, s.player3Handi, s.player4Handi, s.player5Handi, s.player6Handi, s.player7Handi, s.player8Handi)
        val starts = listOf(s.player1SVHandi, s.player2SVHandi, s.player3SVHandi, s.player4SVHandi, s.player5SVHandi, s.player6SVHandi, s.player7SVHandi, s.player8SVHandi)
        for (p in 1..8) {
            val info = Common.matchInfoList[p]
            val shown = p <= howManyPlayer
            listOf(names[p - 1], handis[p - 1], starts[p - 1]).forEach { it.visibility = if (shown) View.VISIBLE else View.GONE }
            if (!shown) continue
            // cushionCnt holds the starting points; once running only seats without points are
            // set, so the starts stay fixed during play.
            if (!isRunning || info.cushionCnt == 0) info.cushionCnt = survivalBase + survivalStep * (best - info.handiScore)
            names[p - 1].text = info.custName
            handis[p - 1].text = info.handiScore.toString()
            starts[p - 1].text = info.cushionCnt.toString()
        }
        // The tiles have their views once the board has started.
        survivalTiles.forEach { if (it.fragment.view != null) it.setScore() }
        // The focus panel is refreshed with the new starting points.
        survivalFocus()
    }

    /** The player on turn is copied into the focus panel and marked in the list. */
    private fun survivalFocus() {
        // Marks the player on turn and copies his tile into the focus panel.
        if (!isSurvival) return
        val s = _binding.llSurvival
        listOf(s.survivalPoint1, s.survivalPoint2, s.survivalPoint3, s.survivalPoint4, s.survivalPoint5, s.survivalPoint6, s.survivalPoint7, s.survivalPoint8)
            .forEachIndexed { i, v -> v.visibility = if (i + 1 == nowPlayer && isRunning) View.VISIBLE else View.INVISIBLE }
        val t = survivalTiles.getOrNull(nowPlayer - 1) ?: return
        if (t.fragment.view == null) return
        // The panel gets its own drawable built from the tile's, so the two views do not share one
        // drawable.
        s.numberTag.background = t.getNumberTagBackground()?.constantState?.newDrawable()
        s.playName.text = t.getPlayName()
        s.playScore.text = t.getPlayScore()
        s.playLevel.text = Common.matchInfoList[nowPlayer].handiScore.toString()
        s.sumScore.text = t.getSumScore()
        s.sumHR.text = t.getSumHR()
    }

    /**
     * A point (or a foul) of the player on turn: the others pay him, or he pays them. Each is one
     * SurvivalScore row of the changes, numbered within the half.
     */
    private fun survivalScore(points: Int, foul: Boolean) {
        // Scores or fouls for the player on turn, stores the change and announces it.
        if (!isSurvival) return
        if (!isRunning) {
            askRuning()
            return
        }
        if (isPause) return
        val change = IntArray(9)
        val sign = if (foul) -1 else 1
        // Zero-sum change: with 4 players, a 1 point score gives the scorer +3 and each other -1;
        // a 2 point foul gives him -6 and the others +2 each.
        for (q in 1..howManyPlayer) change[q] = sign * if (q == nowPlayer) points * (howManyPlayer - 1) else -points
        survivalApply(change)
        val seq = 1 + Db.database.rawQuery("SELECT ifnull(max(Seq), 0) FROM SurvivalScore WHERE GameID = ? AND Inning = ?",
            arrayOf(F.cint(gameID).toString(), survivalHalf.toString())).use { c -> if (c.moveToNext()) c.getInt(0) else 0 }
        // Inning holds the half and St tells score (1) from foul (2); rows are never deleted by a
        // cancel, only marked.
        Db.database.execSQL(
            """INSERT INTO SurvivalScore (GameID, Inning, St, Seq, Player1Score, Player2Score, Player3Score, Player4Score,
              |  Player5Score, Player6Score, Player7Score, Player8Score, Canceled) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)""".trimMargin(),
            (listOf<Any>(F.cint(gameID), survivalHalf, if (foul) 2 else 1, seq) + (1..8).map { change[it] }).toTypedArray()
        )
        // Points made are announced through inningScoreSay, which also drops the undo and restarts
        // the shot clock.
        if (foul) appVm.say("servival_foul") else if (points > 0) inningScoreSay(nowPlayer)
    }

    /**
     * Applies a change to every player, stores each Goodwill row and refreshes the tiles, the
     * panel and the subtitle.
     */
    private fun survivalApply(change: IntArray) {
        for (q in 1..howManyPlayer) {
            val info = Common.matchInfoList[q]
            info.gameScore += change[q]
            if (q == nowPlayer && change[q] > 0) {
                // A gain of 3 among 4 players counts as a run of 1; losses leave the run and the
                // high run alone.
                info.inningScore += change[q] / (howManyPlayer - 1)
                info.highScore = info.highScore.coerceAtLeast(info.inningScore)
            }
            setGoodwill(q, 1)
        }
        survivalTiles.forEach { it.setScore() }
        survivalFocus()
        writeSubtitle()
    }

    /** Takes back the last score (st 1) or foul (st 2) that stands. */
    private fun survivalCancel(st: Int) {
        // Takes back the newest standing row of the given type: the latest half first, then the
        // highest Seq.
        if (!isRunning || isPause) return
        var key: Array<String>? = null
        val change = IntArray(9)
        Db.database.rawQuery(
            "SELECT Inning, Seq, Player1Score, Player2Score, Player3Score, Player4Score, Player5Score, Player6Score, Player7Score, Player8Score " +
                "FROM SurvivalScore WHERE GameID = ? AND St = ? AND Canceled = 0 ORDER BY Inning DESC, Seq DESC LIMIT 1",
            arrayOf(F.cint(gameID).toString(), st.toString())
        ).use { c ->
            if (c.moveToFirst()) {
                key = arrayOf(c.getString(0), c.getString(1))
                // The stored change is negated, so applying it undoes it; a further cancel reaches
                // the row before.
                for (q in 1..8) change[q] = -c.getInt(q + 1)
            }
        }
        val k = key ?: return
        // The row is marked canceled rather than deleted, so the sequence numbers stay in order.
        Db.database.execSQL("UPDATE SurvivalScore SET Canceled = 1 WHERE GameID = ? AND Inning = ? AND St = ? AND Seq = ?",
            arrayOf<Any>(F.cint(gameID), k[0], st, k[1]))
        survivalApply(change)
    }

    /** At the end: the most points (start points and the game's changes) first, the larger handicap on a tie. */
    private fun survivalRank() {
        (1..howManyPlayer).sortedWith(compareByDescending<Int> { Common.matchInfoList[it].cushionCnt + Common.matchInfoList[it].gameScore }
            .thenByDescending { Common.matchInfoList[it].handiScore })
            .forEachIndexed { i, p -> Common.matchInfoList[p].rank = i + 1 }
    }

    // -- timer (game type 3): counts the set time down, or up from zero --

    private fun setTimerLayout() {
        // Wires the timer screen: four digit buttons, start, pause and exit.
        val t = _binding.llinTimerMode
        t.minTen.setOnClickListener { timerAdd(600) }
        t.minOne.setOnClickListener { timerAdd(60) }
        t.secTen.setOnClickListener { timerAdd(10) }
        t.secOne.setOnClickListener { timerAdd(1) }
        t.timerModeStart.setOnClickListener { timerStart() }
        // Pause only sets a flag; the loop keeps ticking and skips paused seconds.
        t.timerModePause.setOnClickListener { timerPaused = !timerPaused }
        t.timerModeExit.setOnClickListener {
            timerJob?.cancel()
            finish()
        }
        t.timerModePause.visibility = View.INVISIBLE
        timerShow(0)
    }

    /** A tap on a digit before the start raises it, each digit wrapping on its own. */
    private fun timerAdd(unit: Int) {
        // Digits are changed only before the start. Example: at 590 seconds the tens of seconds is
        // 5, wrapping at 6, so the tap gives 540; the minute digit 9 then wraps to 0, leaving 0.
        if (timerJob?.isActive == true) return
        val digit = when (unit) {
            600 -> timerSet / 600 % 10
            60 -> timerSet / 60 % 10
            10 -> timerSet % 60 / 10
            else -> timerSet % 10
        }
        val wrap = if (unit == 10) 6 else 10
        // A digit that would reach its wrap value goes back to 0, leaving the other digits as they
        // are.
        timerSet += if (digit + 1 >= wrap) -digit * unit else unit
        timerShow(timerSet)
    }

    /**
     * Counts the set time down to 0, or with nothing set counts up until exit.
     */
    private fun timerStart() {
        if (timerJob?.isActive == true) return
        val t = _binding.llinTimerMode
        timerLeft = timerSet
        timerPaused = false
        t.timerModeStart.visibility = View.INVISIBLE
        t.timerModePause.visibility = View.VISIBLE
        appVm.say("game_start")
        timerJob = lifecycleScope.launch {
            while (true) {
                delay(1000)
                // Paused seconds pass without counting.
                if (timerPaused) continue
                // The blinking mark changes every counted second.
                t.twink.visibility = if (t.twink.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                // Counts down from a set time, up from zero.
                if (timerSet > 0) timerLeft-- else timerLeft++
                timerShow(timerLeft)
                // A countdown stops at zero and restores the start button; counting up runs until
                // exit.
                if (timerSet > 0 && timerLeft <= 0) break
            }
            appVm.say("game_stop")
            t.timerModeStart.visibility = View.VISIBLE
            t.timerModePause.visibility = View.INVISIBLE
        }
    }

    /**
     * Digit images for 0 to 9, indexed by the digit.
     */
    private val timerDigits = listOf(R.drawable.wdigt0, R.drawable.wdigt1, R.drawable.wdigt2, R.drawable.wdigt3, R.drawable.wdigt4,
        R.drawable.wdigt5, R.drawable.wdigt6, R.drawable.wdigt7, R.drawable.wdigt8, R.drawable.wdigt9)

    private fun timerShow(sec: Int) {
        val t = _binding.llinTimerMode
        // Minutes wrap at 100: 754 seconds show 12:34, 6000 seconds show 00:00.
        val m = sec / 60 % 100
        val s = sec % 60
        listOf(t.minTen to m / 10, t.minOne to m % 10, t.secTen to s / 10, t.secOne to s % 10).forEach { (v, d) ->
            v.setImageResource(timerDigits[d])
        }
        t.tvMinute.text = String.format(Locale.US, "%02d", m)
        t.tvSecond.text = String.format(Locale.US, "%02d", s)
    }

    /**
     * Recording pauses only when a camera is configured.
     */
    override fun pauseRecord() {
        if (isCamera) hikCamera?.pauseRecord()
    }

    /**
     * Starts a recording into a new folder named by the time, the table, the date and the
     * sequence.
     */
    fun gameRecord() {
        val camera = hikCamera ?: return
        val bd = Common.boardData
        bd.clipTime = F.dateFormat("yyyyMMddHHmmss")
        // The table number is the padded one from Common.
        bd.clipName = "T${Common.paddedTableNo}_${gameDate}_$gameSeq"
        bd.clipName2 = bd.clipName
        // The folder is made before the camera is given it.
        bd.clipDir = StorageManager.recordPath + "/" + bd.clipTime + bd.clipName
        java.io.File(bd.clipDir).mkdirs()
        camera.clipDir = bd.clipDir
        hikCameraClipDir = bd.clipDir
        newNameClipDir = bd.clipDir
        // The subtitle count starts again at 1 for the new clip.
        bd.srtLine = 1
        // boardData gets the new folder before the camera starts recording.
        syncBoardData()
        camera.gameRecord()
    }

    /** The camera's live stream in the board's video view, as the camera setup plays it. */
    fun playStream() {
        // Builds the stream address from the camera settings in Common; without a player nothing
        // happens.
        val player = mediaPlayer ?: return
        val rtsp = Media(libVLC, Uri.parse("rtsp://${Common.cameraUser}:${Common.cameraPass}@${Common.cameraIP}"))
        // Caching of 500 on both the live and the network side, no audio and no hardware decoding.
        rtsp.addOption(":live-caching=500")
        rtsp.addOption(":network-caching=500")
        rtsp.addOption(":no-audio")
        rtsp.setHWDecoderEnabled(false, false)
        player.media = rtsp
        // The local reference is released once the player has been given the media.
        rtsp.release()
        player.play()
    }

    override fun setIbtn0Image(img: Int) = _binding.llMarthClip.ibtn0.setImageResource(img)

    /**
     * The tag becomes the action ibtn0's click handler passes to tile 2.
     */
    override fun setIbtn0Tag(tag: String) {
        _binding.llMarthClip.ibtn0.tag = tag
    }

    override fun setIbtn5Image(img: Int) = _binding.llMarthClip.ibtn5.setImageResource(img)

    /**
     * The tag becomes the action ibtn5's click handler passes to tile 1.
     */
    override fun setIbtn5Tag(tag: String) {
        _binding.llMarthClip.ibtn5.tag = tag
    }
}
