/*
 * Shows three views over stored billiard games: a filtered list of match records, a player
 * ranking, and a per-player analysis that drills down from partners to single games. Ranking and
 * analysis rows are requested page by page from the server through SocketUtil. The replies arrive
 * in receiveHOSTRanking and receiveHOSTReference, are buffered in rows, and are flushed into the
 * Temporary table; the list views then read them back sorted from there. When the server answers
 * "self", selfRanking and selfAnalysis compute the same figures from local tables instead. The
 * counters page, failCount, saveCount and fullCount are shared by both download loops and must be
 * reset by setRankList, setAnalysisList or setOpponentPlayerList before a loop starts. Temp tags
 * 1, 2 and 3 in Temporary keep ranking, partner-summary and single-game rows apart.
 */
package com.zenvitec.billiscore

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.billiscore.databinding.ActivityMatchRecordBinding
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt

/**
 * Stored in Common.actMatchRecord while alive and cleared in onDestroy. From IMatchRecord it
 * overrides billiMatchCount, the three padded list heights and the two receiveHOST reply
 * callbacks.
 */
class MatchRecord : AppCompatActivity(), IMatchRecord {
    /**
     * Look-back for the match record list, shown with the month label in tvmrTerm and passed
     * negated to F.dateFormat to build the start date. It starts at 1 and is replaced by the VALUE
     * returned from Support.
     */
    private var mrterm = 1
    /**
     * Look-back for ranking and analysis, also sent to the server in both protocols. 0 means no
     * ranking has been loaded yet: rankingOnClick then switches it to 3 and downloads. The
     * "except" result and clearRankList flows set it back to 0 so the next visit reloads.
     */
    private var rankterm = 0
    /**
     * Customer number picked in the ranking (by list click or the picker). 0 means none, and
     * runAnalysis does nothing while it is 0.
     */
    private var rankPlayer = 0
    /**
     * Player whose partner summary is currently in Temporary. runAnalysis compares it with
     * rankPlayer to decide between a new download and reusing the stored rows.
     */
    private var analysisPlayer = 0
    /**
     * Consecutive failed page replies in the running download. Three failures stop the loop with a
     * network error, and each successful save resets it to 0.
     */
    private var failCount = 0
    /**
     * Rows already written to Temporary in this download. Added to the buffered rows.size, it
     * gives the progress value.
     */
    private var saveCount = 0
    /**
     * Partner chosen in the partner summary. It is sent to the server in protocol 20. When it is
     * nonzero, selfAnalysis switches to one row per game against that partner.
     */
    private var opponentPlayer = 0
    /**
     * Opponent whose single games are currently stored under Temp 3. runOpponent compares it with
     * opponentPlayer to avoid downloading again.
     */
    private var opponentPlayerList = 0
    /**
     * 2 while the analysis shows the partner summary, 3 while it shows single games against one
     * opponent. It is the Temp tag written and read in Temporary, the first entry of every
     * analysis row, and it chooses what a click on the analysis list does.
     */
    private var opponentStep = 0
    /**
     * Total row count reported by the server on the first page, used as the progress bar maximum.
     * It stays 100 until that count arrives.
     */
    private var fullCount = 0
    /**
     * Page index sent with the next request. Each saved page increments it, and a failed page
     * leaves it unchanged so the same page is asked for again. In step 3 it is then overwritten
     * with column 1 of the last saved row.
     */
    private var page = 0
    /**
     * Game type filter for the record list: 0 means no filter, 2 and 8 match one Game_Type, and
     * 20, 30 and 40 also match their 200/201, 300/301 and 400/401 variants. It starts at 2.
     */
    private var matchType = 2
    /**
     * Records which picker launched PlayerMember (1 record filter, 2 ranking, 3 analysis), so the
     * shared result callback knows which field to update.
     */
    private var callByPlayer = 0
    /**
     * Tag of the last clicked ranking header, mapped to an ORDER BY in listViewRanking. While it
     * is empty, the ranking is sorted by wins.
     */
    private var rankOrder = ""
    /**
     * Each launcher has to be registered in onCreate, because registerForActivityResult must run
     * before the activity reaches the started state.
     */
    private lateinit var reqSupportLauncher: ActivityResultLauncher<Intent>
    private lateinit var reqPlayerMemberLauncher: ActivityResultLauncher<Intent>
    private lateinit var reqGameResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Buffer for one page of server rows, cleared before every request and after every save.
     * Ranking rows have 16 entries with "1" at index 0; analysis rows have 19 with opponentStep at
     * index 0.
     */
    private val rows = ArrayList<Array<String?>>()
    /**
     * Tick counter for the download wait. The timer task and the handler both post-increment it,
     * and the handler reports a timeout once it has reached 30.
     */
    private var loopTime = 0
    /**
     * The three adapters are rebuilt on every reload, so the click listeners always read the
     * adapter currently attached.
     */
    private lateinit var recordAdapter: MatchRecordAdapter
    private lateinit var analysisAdapter: MatchAnalysisAdapter
    private lateinit var rankAdapter: MatchRankAdapter
    private lateinit var _binding : ActivityMatchRecordBinding

    /**
     * Threshold compared with the MatchGame row count in downingOnClick. A count at or above it
     * counts as up to date.
     */
    override var billiMatchCount = 0
    /**
     * When false, the record query drops games whose IsHide is 1. The ivHideShow marker mirrors
     * it.
     */
    private var hideShow = false
    /**
     * Stays true until a manual download starts. While it is true in internet mode, opening the
     * ranking shows the downIng button.
     */
    private var isDowning = true
    /**
     * Player filter for the record list. 0 lists games of all players; otherwise only games where
     * this customer is Player1 or Player2.
     */
    private var matchPlayer = 0
    /**
     * One Timer for the activity's lifetime. It is cancelled in onDestroy, and a cancelled Timer
     * accepts no further tasks.
     */
    private val timerPausetime = Timer()
    /**
     * Bound to the main looper so the polling TimerTask, which runs on the timer thread, can hand
     * the result to the UI thread. It closes the waiting dialog, stops polling and hides downIng.
     * Then it either reports a timeout or reloads the ranking with a one-month term.
     */
    @SuppressLint("HandlerLeak")
    val timerPausetimeHandler: Handler = object : Handler(
        Looper.getMainLooper()
    ) {
        override fun handleMessage(msg: Message) {
            (application as BilliScoreApplication).requireWaitingClose()
            ttPausetime?.cancel()
            _binding.downIng.visibility = View.INVISIBLE
            // Post-increment: the old value is compared. Because the timer task also increments
            // loopTime, the timeout branch is taken once the shared count has reached 30.
            if (loopTime++ >= 30) {
                infoMsg("Timeout...")
            } else {
                // The reload goes through setRankList, so the Temporary table and every ranking,
                // analysis and opponent selection are cleared before the new download.
                rankterm = 1
                _binding.tvrankTerm.text = "${rankterm}개월"
                setRankList()
            }
        }
    }

    /**
     * Polling task of the current download, null until downingRun creates it. The handler and
     * onDestroy cancel it.
     */
    private var ttPausetime: TimerTask? = null

    /**
     * True when the last server reply was "self" and the figures were computed locally. It is
     * passed to GameResult as LocalDB and isSelf, so the chosen game is read from the local data.
     */
    private var isSelf = false

    /**
     * These three heights exclude top and bottom padding and are exposed through IMatchRecord.
     * They read the current layout, so they are 0 before the views have been measured.
     */
    override val lvAnalysisHeightWithoutPadding: Int
        get() = _binding.lvAnalysis.height - (_binding.lvAnalysis.paddingTop + _binding.lvAnalysis.paddingBottom)

    override val lvRankHeightWithoutPadding: Int
        get() = _binding.lvRank.height - (_binding.lvRank.paddingTop + _binding.lvRank.paddingBottom)

    override val lvMatchRecordHeightWithoutPadding: Int
        get() = _binding.lvMatchRecord.height - (_binding.lvMatchRecord.paddingTop + _binding.lvMatchRecord.paddingBottom)

    /**
     * Every touch-down anywhere in the screen is reported to the application view model before
     * normal dispatch. The super result is returned, so the handling of the touch itself is
     * unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            BilliScoreApplication.application.applicationViewModel.touch()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The binding must be inflated first, because the callbacks and listeners set up below all
     * reach views through _binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMatchRecordBinding.inflate(layoutInflater)

        // Back presses are ignored on this screen
        onBackPressedDispatcher.addCallback(this) {
        }

        setContentView(_binding.root)
        // Published so other parts of the app can reach this activity. onDestroy sets it back to
        // null.
        Common.actMatchRecord = this

        // Support returns MODE "Term", a RECALL saying which term was being edited (echoed from
        // termOnClick) and VALUE as text. For example, RECALL "MatchRecord" with VALUE "6" sets
        // mrterm to 6, relabels tvmrTerm and reloads the record list.
        reqSupportLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val data = result.data
                if (data != null) {
                    val mode = data.getStringExtra("MODE")
                    val recall = data.getStringExtra("RECALL")

                    if ("Term" == mode) {
                        when (recall!!) {
                            "MatchRecord" -> {
                                mrterm = F.cint(data.getStringExtra("VALUE")!!)
                                _binding.tvmrTerm.text = "${mrterm}개월"
                                setMatchRecordList()
                            }
                            "Ranking" -> {
                                // A new ranking term restarts the whole ranking download;
                                // setRankList also clears the selected player and the analysis
                                // built from the old term.
                                rankterm = F.cint(data.getStringExtra("VALUE")!!)
                                _binding.tvrankTerm.text = "${rankterm}개월"
                                setRankList()
                            }
                        }
                    }
                }
            }
        }

        // PlayerMember replies with IS_FIND plus CHOICE and NAME for a selection, or CANCEL to
        // clear one. callByPlayer, set in playerOnClick, says which filter the reply belongs to.
        reqPlayerMemberLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val data = result.data!!

                if (data.getBooleanExtra("IS_FIND", false)) {
                    when (callByPlayer) {
                        1 -> {
                            matchPlayer = data.getIntExtra("CHOICE", 0)
                            _binding.tvmrPlayer.text = data.getStringExtra("NAME")
                        }
                        2 -> {
                            rankPlayer = data.getIntExtra("CHOICE", 0)
                            _binding.tvrankPlayer.text = data.getStringExtra("NAME")
                        }
                        3 -> {
                            analysisPlayer = data.getIntExtra("CHOICE", 0)
                            _binding.tvanPlayer.text = data.getStringExtra("NAME")
                            // The analysis tab caption follows the analysed player's name.
                            _binding.tabAnalysis.text = data.getStringExtra("NAME")
                        }
                    }
                } else if (data.getBooleanExtra("CANCEL", false)) {
                    // Clearing sets the filter back to 0, which each consumer treats as no player.
                    when (callByPlayer) {
                        1 -> {
                            matchPlayer = 0
                            _binding.tvmrPlayer.text = ""
                        }
                        2 -> {
                            rankPlayer = 0
                            _binding.tvrankPlayer.text = ""
                        }
                        3 -> {
                            analysisPlayer = 0
                            _binding.tvanPlayer.text = ""
                            _binding.tabAnalysis.text = ""
                        }
                    }
                } else {
                    // A reply with neither flag changes nothing, so no reload is done.
                    return@registerForActivityResult
                }

                // Only the affected view is refreshed. A ranking pick just scrolls the already
                // loaded ranking to that player, without downloading again.
                when (callByPlayer) {
                    1 -> {
                        setMatchRecordList()
                    }
                    2 -> {
                        positionToRanking()
                    }
                    3 -> {
                        setAnalysisList()
                    }
                }
            }
        }

        // GameResult reports what happened to the opened game through ResultReturn. Any other
        // value, or a missing extra, leaves this screen unchanged.
        reqGameResultLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val data = result.data

                if (data != null) {
                    when {
                        // For Setting or Continue the request is forwarded to this activity's
                        // caller with the game's id, type (default 2) and players, and this screen
                        // closes.
                        data.getStringExtra("ResultReturn") == "Setting" || data.getStringExtra("ResultReturn") == "Continue" -> {
                            try {
                                // A failure to show the waiting dialog is only logged, so the
                                // result is still set and the activity still finishes.
                                WaitingFragment.show(supportFragmentManager)
                            } catch (e: Exception) {
                                LogUtil.e(this, "onActivityResult " + e.message)
                            }
                            setResult(Common.RES_CODE_SUCCESS, Intent().putExtra("ResultReturn", data.getStringExtra("ResultReturn"))
                                .putExtra("GameID", data.getIntExtra("GameID", 0))
                                .putExtra("GameType", data.getIntExtra("GameType", 2))
                                .putExtra("Players", data.getStringExtra("Players")))
                            finish()
                        }
                        // After a record is excluded, the record list is shown and reloaded.
                        // rankterm 0 together with clearRankList makes the next ranking visit
                        // download fresh figures without the excluded game.
                        data.getStringExtra("ResultReturn") == "except" -> {
                            MessageBoxFragment.show(supportFragmentManager,"기록을 제외했습니다.\n\n다시 조회하세요!")
                            matchRecordCap()
                            setMatchRecordList()
                            rankterm = 0
                            clearRankList()
                        }
                        data.getStringExtra("ResultReturn") == "IsHide" -> {
                            setMatchRecordList()
                        }
                    }
                }
            }
        }

        // The initial state shows only the record list. The analysis and opponent tabs stay hidden
        // until a ranking, and then a partner, is chosen.
        _binding.tabAnalysis.text = ""
        _binding.tabOpponent.text = ""
        _binding.glAnalysis.visibility = View.INVISIBLE
        _binding.glOpponent.visibility = View.INVISIBLE
        _binding.llMatchRecord.visibility = View.VISIBLE
        _binding.llRanking.visibility = View.INVISIBLE
        _binding.llAnalysis.visibility = View.INVISIBLE
        _binding.tvSolo.visibility = View.INVISIBLE
        _binding.downIng.visibility = View.INVISIBLE
        // In internet mode F.combineMatchLoad is called here with false; downingRun calls it with
        // true.
        if (Common.networkMode == NetworkModeType.INTERNET) F.combineMatchLoad(false)
        // Clicking the ranking tab or any of its headers opens the ranking. setOnClickListener
        // keeps only the last listener, so the nine headers registered again in rankOnClickList
        // end up calling rankOnClick. Only glRanking and tvRankingList keep rankingOnClick.
        val rankList = listOf<View>(
            _binding.glRanking, _binding.tvRankingList,
            _binding.glRankWinCount, _binding.glRankWinRate, _binding.glRankGameCount,
            _binding.glRankAvrHr, _binding.glRankAvrAvr,  _binding.glRankAvrInn,
            _binding.glRankTopHr, _binding.glRankTopAvr,  _binding.glRankTopInn
        )
        for (item in rankList) {
            item.setOnClickListener {
                rankingOnClick()
            }
        }
        _binding.tvMatchRecord.setOnClickListener {
            matchRecordOnClick()
        }

        _binding.glAnalysis.setOnClickListener {
            analysisOnClick()
        }

        _binding.downIng.setOnClickListener {
            downingOnClick()
        }

        _binding.glGameHideShow.setOnClickListener {
            gameHideShowOnClick()
        }

        // The opponent tab and the partner header both open the single-game view for the chosen
        // opponent.
        val opponentList = listOf<View>(_binding.glOpponent, _binding.glpartner)
        for (item in opponentList) {
            item.setOnClickListener {
                opponentOnClick()
            }
        }

        // Both term fields share one handler, which reads the view id to decide which term Support
        // edits.
        val termList = listOf<View>(_binding.glmrTerm, _binding.glrankTerm)
        for (item in termList) {
            item.setOnClickListener {
                termOnClick(it)
            }
        }

        // The three player fields share one handler. The view id decides which filter the
        // PlayerMember reply updates.
        val clickList = listOf<View>(_binding.glrankPlayer, _binding.glmrPlayer, _binding.glanPlayer)
        for (item in clickList) {
            item.setOnClickListener {
                playerOnClick(it)
            }
        }

        // Each game-type option is identified by its view tag, not by its id.
        val gameTypeList = listOf<View>(
            _binding.glGameTypeAll, _binding.glGameTypeMatch,
            _binding.glGameTypeTwoPlay, _binding.glGameTypeThreePlay, _binding.glGameTypeFourPlay,
            _binding.glGameTypeDoublePlay
        )
        for (item in gameTypeList) {
            item.setOnClickListener {
                gameTypeOnClick(it)
            }
        }

        val rankOnClickList = listOf<View>(
            _binding.glRankWinCount, _binding.glRankWinRate, _binding.glRankGameCount,
            _binding.glRankAvrHr, _binding.glRankAvrAvr,  _binding.glRankAvrInn,
            _binding.glRankTopHr,_binding.glRankTopAvr,  _binding.glRankTopInn
        )
        for (item in rankOnClickList) {
            item.setOnClickListener {
                rankOnClick(it)
            }
        }

        listOf(_binding.glExit, _binding.glExit2).forEach { view ->
            view.setOnClickListener {
                exitOnClick()
            }
        }
    }

    /**
     * The record list is rebuilt every time the activity becomes visible, including on return from
     * a child screen. Only then is the application's waiting dialog closed.
     */
    override fun onStart() {
        super.onStart()
        setMatchRecordList()
        (application as BilliScoreApplication).requireWaitingClose()
    }

    /**
     * The status bar is hidden again on every resume, since it can come back while the activity is
     * in the background.
     */
    override fun onResume() {
        super.onResume()
        F.hideStatusBar(window, _binding.wrapper)
    }

    /**
     * Each cleanup step is wrapped in its own try, so a failure in one does not stop the rest or
     * skip super.onDestroy.
     */
    override fun onDestroy() {
        Common.actMatchRecord = null
        try {
            ttPausetime?.cancel()
            // The Timer is cancelled as well as the task, so its background thread does not
            // outlive the activity.
            timerPausetime.cancel()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        try {
            BilliScoreApplication.application.applicationViewModel.clearApplicationCache(null)
            System.gc()
        } catch (_: Exception) { }
        super.onDestroy()
    }

    /**
     * Hides all four tab highlight markers. Each caller then shows only the marker of the tab it
     * opens.
     */
    private fun caphide() {
        _binding.capMatchRecord.visibility = View.INVISIBLE
        _binding.capRanking.visibility = View.INVISIBLE
        _binding.capAnalysis.visibility = View.INVISIBLE
        _binding.capOpponent.visibility = View.INVISIBLE
    }

    private fun matchRecordOnClick() {
        matchRecordCap()
    }

    /**
     * Switches to the record tab. It also hides the analysis and opponent tabs, since they belong
     * to the ranking flow.
     */
    private fun matchRecordCap() {
        // findViewById returns the same view as _binding.downIng; the download button is only
        // shown on the ranking tab.
        findViewById<View>(R.id.downIng).visibility = View.INVISIBLE
        caphide()
        _binding.capMatchRecord.visibility = View.VISIBLE
        _binding.glAnalysis.visibility = View.INVISIBLE
        _binding.glOpponent.visibility = View.INVISIBLE
        _binding.llMatchRecord.visibility = View.VISIBLE
        _binding.llRanking.visibility = View.INVISIBLE
        _binding.llAnalysis.visibility = View.INVISIBLE
    }

    /**
     * The first visit (rankterm 0) switches to a 3-month term and downloads the ranking; later
     * visits show the list already stored in Temporary.
     */
    private fun rankingOnClick() {
        // The download button is offered only in internet mode and only before a manual download
        // has been started.
        if (Common.networkMode == NetworkModeType.INTERNET && isDowning) {
            _binding.downIng.visibility = View.VISIBLE
        }
        runRanking()
        if (rankterm == 0) {
            rankterm = 3
            setRankList()
        }
    }

    /**
     * Opening the ranking makes the analysis tab reachable but hides the opponent tab, because no
     * partner has been picked yet in this path.
     */
    private fun runRanking() {
        caphide()
        _binding.capRanking.visibility = View.VISIBLE
        _binding.glAnalysis.visibility = View.VISIBLE
        _binding.glOpponent.visibility = View.INVISIBLE
        _binding.llMatchRecord.visibility = View.INVISIBLE
        _binding.llRanking.visibility = View.VISIBLE
        _binding.llAnalysis.visibility = View.INVISIBLE
    }

    private fun analysisOnClick() {
        runAnalysis()
    }

    /**
     * Needs a ranking player. When that player differs from analysisPlayer, a fresh partner
     * summary is downloaded; otherwise the Temp 2 rows already stored are listed again.
     */
    private fun runAnalysis() {
        if (rankPlayer == 0) return
        findViewById<View>(R.id.downIng).visibility = View.INVISIBLE
        caphide()
        _binding.capAnalysis.visibility = View.VISIBLE
        // The two column titles are switched to the captions used by the partner summary;
        // runOpponent sets the ones for single games.
        _binding.tvTitGameTime.text = "최종경기"
        _binding.tvTitSpanTime.text = "평균시간"
        _binding.glOpponent.visibility = View.VISIBLE
        _binding.llMatchRecord.visibility = View.INVISIBLE
        _binding.llRanking.visibility = View.INVISIBLE
        _binding.llAnalysis.visibility = View.VISIBLE

        if (analysisPlayer != rankPlayer) {
            analysisPlayer = rankPlayer
            setAnalysisList()
        } else {
            // Going back from the opponent view to the partner summary only needs opponentStep set
            // to 2, because saving step 3 rows deletes only Temp 3 and the Temp 2 rows remain.
            opponentStep = 2
            listViewAnalysising()
        }
    }

    private fun opponentOnClick() {
        runOpponent()
    }

    /**
     * Needs a partner picked in the summary. The games against that opponent are downloaded only
     * when the opponent changed; otherwise the stored Temp 3 rows are listed.
     */
    private fun runOpponent() {
        if (opponentPlayer == 0) return
        findViewById<View>(R.id.downIng).visibility = View.INVISIBLE
        caphide()
        _binding.capOpponent.visibility = View.VISIBLE
        _binding.tvTitGameTime.text = "경기일시"
        _binding.tvTitSpanTime.text = "경기시간"
        if (opponentPlayerList != opponentPlayer) {
            opponentPlayerList = opponentPlayer
            setOpponentPlayerList()
        } else {
            opponentStep = 3
            listViewAnalysising()
        }
    }

    private fun exitOnClick() {
        finish()
    }

    /**
     * The current term is sent as VALUE so Support can preset it. RECALL comes back unchanged in
     * the reply and routes it to the right term.
     */
    private fun termOnClick(v: View) {
        val intentSupport = Intent(this@MatchRecord, Support::class.java).putExtra("MODE", "Term")
        when (v.id) {
            R.id.glmrTerm -> {
                intentSupport.putExtra("RECALL", "MatchRecord")
                intentSupport.putExtra("VALUE", F.cstr(mrterm))
            }
            R.id.glrankTerm -> {
                intentSupport.putExtra("RECALL", "Ranking")
                intentSupport.putExtra("VALUE", F.cstr(rankterm))
            }
        }
        reqSupportLauncher.launch(intentSupport)
    }

    /**
     * CUST_NO carries the current selection of the clicked field, which may be 0 when none is set.
     * callByPlayer must be set before launch, because the reply is matched to it.
     */
    private fun playerOnClick(v: View) {
        val memberRegist = Intent(this@MatchRecord, PlayerMember::class.java)
            .putExtra("CALL_PLAYER", 7)
            .putExtra("IS_FIND", true)
            .putExtra("DIRECT", 7)
        when (v.id) {
            R.id.glmrPlayer -> {
                callByPlayer = 1
                memberRegist.putExtra("CUST_NO", matchPlayer)
            }
            R.id.glrankPlayer -> {
                callByPlayer = 2
                memberRegist.putExtra("CUST_NO", rankPlayer)
            }
            R.id.glanPlayer -> {
                callByPlayer = 3
                memberRegist.putExtra("CUST_NO", analysisPlayer)
            }
        }
        reqPlayerMemberLauncher.launch(memberRegist)
    }

    /**
     * All six markers are hidden first and only the chosen one is shown. A tag matching no case
     * leaves matchType as it was with no marker visible. The list is reloaded in either case.
     */
    private fun gameTypeOnClick(v: View) {
        _binding.ivAllgame.visibility = View.INVISIBLE
        _binding.ivMatchPlay.visibility = View.INVISIBLE
        _binding.ivTwoPlay.visibility = View.INVISIBLE
        _binding.ivThreePlay.visibility = View.INVISIBLE
        _binding.ivFourPlay.visibility = View.INVISIBLE
        _binding.ivDoublePlay.visibility = View.INVISIBLE
        when (v.tag.toString()) {
            "AllGame" -> {
                matchType = 0
                _binding.ivAllgame.visibility = View.VISIBLE
            }
            "Match_Play" -> {
                matchType = 2
                _binding.ivMatchPlay.visibility = View.VISIBLE
            }
            "Two_Play" -> {
                matchType = 20
                _binding.ivTwoPlay.visibility = View.VISIBLE
            }
            "Three_Play" -> {
                matchType = 30
                _binding.ivThreePlay.visibility = View.VISIBLE
            }
            "Four_Play" -> {
                matchType = 40
                _binding.ivFourPlay.visibility = View.VISIBLE
            }
            "Double_Play" -> {
                matchType = 8
                _binding.ivDoublePlay.visibility = View.VISIBLE
            }
        }
        setMatchRecordList()
    }

    /**
     * Toggles whether hidden games are listed, shows the marker while they are, and reloads the
     * list.
     */
    private fun gameHideShowOnClick() {
        hideShow = !hideShow
        if (hideShow) {
            _binding.ivHideShow.visibility = View.VISIBLE
        } else {
            _binding.ivHideShow.visibility = View.INVISIBLE
        }
        setMatchRecordList()
    }

    /**
     * Rebuilds the record list from BilliGame. The inner query adds both players' names through
     * two left joins (empty when no customer matches). For games that are not type 2 it also adds
     * up to five names from Goodwill by seat St 1 to 5. It keeps games from the mrterm start date
     * on the current Common.tableNo. The outer query trims Begin_Time to 16 characters, replaces
     * missing names with empty strings and sorts newest first.
     */
    private fun setMatchRecordList() {
        recordAdapter = MatchRecordAdapter(this)

        val subQuery = StringBuilder("""
                      |SELECT m.GameID, m.Begin_Time, m.Span_Time, m.Game_Type, m.Table_No, m.Inning, m.Official, m.Looser, m.IsHide,
                      |     m.Player1, ifnull(a.Cust_Name,'') as p1_name, Player1Handi, Player1HR, Player1Avr,
                      |     m.Player2, ifnull(b.Cust_Name,'') as p2_name, Player2Handi, Player2HR, Player2Avr,
                      |     (case when m.Game_Type = 2 then '' else (select Cust_Name from Goodwill where GameID = m.GameID and St = 1) end) as gw1,
                      |     (case when m.Game_Type = 2 then '' else (select Cust_Name from Goodwill where GameID = m.GameID and St = 2) end) as gw2,
                      |     (case when m.Game_Type = 2 then '' else (select Cust_Name from Goodwill where GameID = m.GameID and St = 3) end) as gw3,
                      |     (case when m.Game_Type = 2 then '' else (select Cust_Name from Goodwill where GameID = m.GameID and St = 4) end) as gw4,
                      |     (case when m.Game_Type = 2 then '' else (select Cust_Name from Goodwill where GameID = m.GameID and St = 5) end) as gw5 
                      |FROM BilliGame m
                      |LEFT JOIN Customer a ON m.Player1 = a.Cust_No
                      |LEFT JOIN Customer b ON m.Player2 = b.Cust_No
                      |WHERE m.Play_Date >= ${F.q(F.dateFormat("yyyy-MM-dd", mrterm * -1, 0))} 
                      |AND m.Table_No = ${F.cstr(Common.tableNo)}""".trimMargin())

        // Every filtered type also requires at least one registered player (Player1 or Player2
        // above 0). With matchType 0 the type is not restricted.
        when (matchType) {
            0 -> { }
            2 -> subQuery.append("\nAND m.Game_Type = 2 AND (m.Player1 > 0 OR m.Player2 > 0) ")
            8 -> subQuery.append("\nAND m.Game_Type = 8 AND (m.Player1 > 0 OR m.Player2 > 0) ")
            20 -> subQuery.append("\nAND m.Game_Type IN (20, 200, 201) AND (m.Player1 > 0 OR m.Player2 > 0) ")
            30 -> subQuery.append("\nAND m.Game_Type IN (30, 300, 301) AND (m.Player1 > 0 OR m.Player2 > 0) ")
            40 -> subQuery.append("\nAND m.Game_Type IN (40, 400, 401) AND (m.Player1 > 0 OR m.Player2 > 0) ")
        }

        if (!hideShow) subQuery.append("\nAND m.IsHide <> 1")
        // Only games where this customer played on either side are kept.
        if (matchPlayer != 0) subQuery.append("\nAND (m.Player1 = $matchPlayer OR m.Player2 = $matchPlayer)")

        val query = """
                  |SELECT GameID, substr(Begin_Time,1,16) as Begin_Time, Span_Time, Game_Type, Table_No, Inning, Official, Looser, IsHide,
                  |       Player1, p1_name, Player1Handi, Player1HR, Player1Avr,
                  |       Player2, p2_name, Player2Handi, Player2HR, Player2Avr,
                  |       ifnull(gw1,'') as gw1, ifnull(gw2,'') as gw2, ifnull(gw3,'') as gw3, ifnull(gw4,'') as gw4, ifnull(gw5,'') as gw5
                  |FROM ( $subQuery )
                  |ORDER BY Begin_Time DESC""".trimMargin()

        var gw1: String
        var gw2: String
        var gw3: String
        var gw4: String
        var gw5: String
        var gw6: String
        var seq = 0
        var s1: String
        var s2: String
        var gameid: Int
        var begintime = ""
        var spantime = ""
        var tableno: Int
        var gametype: Int
        var inning: Int
        var official: Int
        var looser: Int
        var player1: Int

        Log.d("TAGTAG", query)

        // seq numbers the rows from 1 in the order returned. Head-to-head games (2, 20, 200, 201)
        // fill the player columns of the item; the other types put the Goodwill names into the
        // same item slots.
        Db.select(query) { c ->
            while (c.moveToNext()) {
                seq++
                gw1 = ""
                gw2 = ""
                gw3 = ""
                gw4 = ""
                gw5 = ""
                gw6 = ""
                gametype = c.getIntByFieldName("Game_Type")
                var item : MatchRecordItem
                if (gametype == 2 || gametype == 20 || gametype == 200 || gametype == 201) {
                    gameid = c.getIntByFieldName("GameID")
                    begintime = c.getStringOrEmptyByFieldName("Begin_Time")
                    spantime = c.getStringOrEmptyByFieldName("Span_Time")
                    tableno = c.getIntByFieldName("Table_No")
                    inning = c.getIntByFieldName("Inning")
                    looser = c.getIntByFieldName("Looser")
                    official = c.getIntByFieldName("Official")
                    player1 = c.getIntByFieldName("Player1")
                    s1 = c.getStringOrEmptyByFieldName("p1_name")
                    s2 = c.getStringOrEmptyByFieldName("Player1Handi")
                    val p1hr = c.getStringOrEmptyByFieldName("Player1HR")
                    val p1avr = c.getStringOrEmptyByFieldName("Player1Avr")
                    // Results come from Looser alone. With Player1 12 and Looser 12, player 1 gets
                    // the loss label and player 2 the win label; with any other Looser it is the
                    // reverse.
                    val player1result = if (player1 == looser) "패" else "승"
                    val player2 = c.getIntByFieldName("Player2")
                    val p2name = c.getStringOrEmptyByFieldName("p2_name")
                    val p2handi = c.getStringOrEmptyByFieldName("Player2Handi")
                    val p2hr = c.getStringOrEmptyByFieldName("Player2HR")
                    val p2avr = c.getStringOrEmptyByFieldName("Player2Avr")
                    val player2result = if (player1 == looser) "승" else "패"
                    val ishide = c.getIntByFieldName("IsHide")
                    item = MatchRecordItem(
                        seq, gameid, begintime, spantime, tableno, gametype, inning, player1result,
                        player1, s1, s2, p1hr, p1avr, player2result, player2, p2name, p2handi, p2hr, p2avr, official, ishide)

                } else {
                    // The names land in item slots by position: gw1 to gw4 take the first side's
                    // four slots, and gw5 and gw6 take the second side's name and handicap slots.
                    // Type 8 puts seats 1 and 3 on the first side and seats 2 and 4 on the second.
                    // Types 500 and 501 pass only the unfiltered query (matchType 0). Any other
                    // type gets empty names.
                    when (gametype) {
                        8 -> {
                            gw1 = c.getStringOrEmptyByFieldName("gw1")
                            gw2 = c.getStringOrEmptyByFieldName("gw3")
                            gw5 = c.getStringOrEmptyByFieldName("gw2")
                            gw6 = c.getStringOrEmptyByFieldName("gw4")
                        }
                        30, 300, 301 -> {
                            gw1 = c.getStringOrEmptyByFieldName("gw1")
                            gw2 = c.getStringOrEmptyByFieldName("gw2")
                            gw3 = c.getStringOrEmptyByFieldName("gw3")
                        }
                        40, 400, 401 -> {
                            gw1 = c.getStringOrEmptyByFieldName("gw1")
                            gw2 = c.getStringOrEmptyByFieldName("gw2")
                            gw3 = c.getStringOrEmptyByFieldName("gw3")
                            gw4 = c.getStringOrEmptyByFieldName("gw4")
                        }

                        500, 501 -> {
                            gw1 = c.getStringOrEmptyByFieldName("gw1")
                            gw2 = c.getStringOrEmptyByFieldName("gw2")
                            gw3 = c.getStringOrEmptyByFieldName("gw3")
                            gw4 = c.getStringOrEmptyByFieldName("gw4")
                            gw5 = c.getStringOrEmptyByFieldName("gw5")
                        }
                    }
                    gameid = c.getIntByFieldName("GameID")
                    begintime = c.getStringOrEmptyByFieldName("Begin_Time")
                    spantime = c.getStringOrEmptyByFieldName("Span_Time")
                    tableno = c.getIntByFieldName("Table_No")
                    inning = c.getIntByFieldName("Inning")
                    official = c.getIntByFieldName("Official")
                    val ishide = c.getIntByFieldName("IsHide")
                    item = MatchRecordItem(
                        seq, gameid, begintime, spantime, tableno, gametype, inning, "", 0, gw1, gw2, gw3, gw4, "", 0, gw5, gw6, "", "", official, ishide)
                }
                recordAdapter.addItem(item)
            }
        }

        // A clicked row opens GameResult for that game from the local database, but only while no
        // GameResult is open (Common.actGameResult is null). Its reply goes to
        // reqGameResultLauncher.
        _binding.lvMatchRecord.adapter = recordAdapter
        _binding.lvMatchRecord.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                if (Common.actGameResult == null) {
                    val recordItem = recordAdapter.getItem(position) as MatchRecordItem
                    val gameID = recordItem.gameID
                    val gameType = recordItem.gameType
                    val i = Intent(this@MatchRecord, GameResult::class.java)
                        .putExtra("GameID", gameID)
                        .putExtra("GameType", gameType)
                        .putExtra("LocalDB", true)
                        .putExtra("fromRecord", true)

                    reqGameResultLauncher.launch(i)
                }
            }
    }


    /**
     * Changes only the sort order: the matching marker is shown and the stored ranking is listed
     * again, with no new download.
     */
    private fun rankOnClick(v: View) {
        _binding.ivWinCount.visibility = View.INVISIBLE
        _binding.ivWinRate.visibility = View.INVISIBLE
        _binding.ivGameCount.visibility = View.INVISIBLE
        _binding.ivAvrHR.visibility = View.INVISIBLE
        _binding.ivAvrAVR.visibility = View.INVISIBLE
        _binding.ivAvrINN.visibility = View.INVISIBLE
        _binding.ivTopHR.visibility = View.INVISIBLE
        _binding.ivTopAVR.visibility = View.INVISIBLE
        _binding.ivTopINN.visibility = View.INVISIBLE
        rankOrder = v.tag.toString()

        when (rankOrder) {
            "WinCount" -> _binding.ivWinCount.visibility = View.VISIBLE
            "WinRate" -> _binding.ivWinRate.visibility = View.VISIBLE
            "GameCount" -> _binding.ivGameCount.visibility = View.VISIBLE
            "Avr_HR" -> _binding.ivAvrHR.visibility = View.VISIBLE
            "Avr_AVR" -> _binding.ivAvrAVR.visibility = View.VISIBLE
            "Avr_INN" -> _binding.ivAvrINN.visibility = View.VISIBLE
            "Top_HR" -> _binding.ivTopHR.visibility = View.VISIBLE
            "Top_AVR" -> _binding.ivTopAVR.visibility = View.VISIBLE
            "Top_INN" -> _binding.ivTopINN.visibility = View.VISIBLE
        }

        listViewRanking()
    }

    /**
     * Resets the progress display and hides the player picker during the download; listViewRanking
     * reverses both. clearRankList must run before downRanking, because it sets page and the
     * counters that the download loop reads.
     */
    private fun setRankList() {
        _binding.pbrankProgress.max = 100
        _binding.pbrankProgress.progress = 0
        _binding.tvrankProgress.text = "0%"
        _binding.glrankPlayer.visibility = View.INVISIBLE
        _binding.glprogress.visibility = View.VISIBLE
        clearRankList()
        downRanking()
    }

    /**
     * Everything picked from the old ranking (ranking player, analysis player, opponent) is
     * cleared, because it came from data that is about to be replaced. All Temporary rows are
     * deleted, whatever their Temp tag.
     */
    private fun clearRankList() {
        rankPlayer = 0
        _binding.tvrankPlayer.text = ""
        _binding.tabAnalysis.text = ""
        analysisPlayer = 0
        _binding.tvanPlayer.text = ""
        _binding.tabOpponent.text = ""
        opponentPlayer = 0
        opponentPlayerList = 0
        fullCount = 100
        saveCount = 0
        failCount = 0
        page = 0
        Db.query("DELETE FROM Temporary")
    }

    /**
     * After three failed pages the loop stops and lists whatever was already saved. Otherwise one
     * request is sent for the current page: protocol 23 with rankterm, "adr", 1 and page, joined
     * by appendTab.
     */
    private fun downRanking() {
        if (failCount >= 3) {
            infoMsg("네트워크 오류")
            listViewRanking()
            return
        }

        rows.clear()
        isSelf = false
        _binding.tvSolo.visibility = View.INVISIBLE
        SocketUtil.sendToServer(23, listOf(rankterm, "adr", 1, page).appendTab())
    }

    /**
     * Protocol 23 replies arrive one message at a time. "T" carries one row, "+" closes a full
     * page, "!" closes the last page with its row count in entry 2, "?" means no data, and "self"
     * asks for local computation. For example, 25 players arrive as pages of 10 and 10 closed by
     * "+", then 5 closed by "!" with count 5.
     */
    override fun receiveHOSTRanking(protocol: Int, aRecvData: Array<String>) {
        when (protocol) {
            23 -> when (aRecvData[0]) {
                "!" -> {
                    if (F.isNumber(aRecvData[2])) {
                        // The last page is accepted only when the buffered row count equals the
                        // count the server sent. Otherwise the same page is requested again, since
                        // page is unchanged.
                        if (rows.size == F.cint(aRecvData[2])) {
                            saveRanking()
                            listViewRanking()
                        } else {
                            failCount += 1
                            downRanking()
                        }
                    } else {
                        failCount += 1
                        downRanking()
                    }
                }
                "+" -> {
                    // A full page must hold exactly 10 rows. A short page counts as a failure, and
                    // because saveRanking was not called, page is unchanged and downRanking asks
                    // for the same page again.
                    if (rows.size == 10) {
                        saveRanking()
                    } else {
                        failCount += 1
                    }
                    downRanking()
                }
                "?" -> {
                    infoMsg("자료없음")
                    listViewRanking()
                }
                "T" -> {
                    // Entries 1 to 15 of the reply are copied behind the ranking tag "1". On the
                    // first page, entry 15 is also taken as the total for the progress bar.
                    rows.add(arrayOf<String?>("1", aRecvData[1], aRecvData[2], aRecvData[3], aRecvData[4], aRecvData[5], aRecvData[6], aRecvData[7], aRecvData[8], aRecvData[9], aRecvData[10], aRecvData[11], aRecvData[12], aRecvData[13], aRecvData[14], aRecvData[15]))
                    if (page == 0 && F.isNumber(aRecvData[15])) {
                        fullCount = F.cint(aRecvData[15])
                        _binding.pbrankProgress.max = fullCount
                    }
                    val takeCnt = saveCount + rows.size
                    _binding.pbrankProgress.progress = takeCnt
                    // Progress is saved plus buffered rows over the total. With 15 rows taken out
                    // of 25, the text reads 60%.
                    _binding.tvrankProgress.text = String.format(Locale.getDefault(), "%.0f%%", takeCnt.toDouble() / fullCount * 100)
                }
                "self" -> {
                    isSelf = true
                    selfRanking()
                }
            }
        }
    }

    /**
     * Writes the buffered page into Temporary with Temp 1 and moves page forward. It also resets
     * failCount, since a page has now succeeded.
     */
    private fun saveRanking() {
        if (page == 0) Db.query("DELETE FROM Temporary")
        var aql = StringBuilder()
        var aqlCnt = 0
        page += 1
        failCount = 0
        for (rl in rows) {
            // Win rate is wins over wins plus losses: 7 wins and 3 losses give 70.0. Locale.KOREA
            // gives a dot as the decimal mark, so the value stays a valid SQL number.
            val winrate = String.format(Locale.KOREA, "%.1f", F.cint(rl[3]!!).toDouble() / (F.cint(rl[3]!!) + F.cint(rl[4]!!)) * 100.0)
            rl[5] = winrate
            // The first row opens an INSERT ... SELECT and each later row adds a UNION SELECT, so
            // up to 100 rows go in one statement. UNION also merges rows that are identical within
            // one statement.
            val sql = when (aqlCnt) {
                0 -> """
                    |INSERT INTO Temporary
                    |(Temp,int0,str0,int1,int2,real0,str1,str2,int3,int4,real1,real2,int5,int6,int7)
                    |SELECT 1,%s,'%s',%s,%s,%s,'%s','%s',%s,%s,%s,%s,%s,%s,%s """.trimMargin()
                else -> """
                    |UNION SELECT 1,%s,'%s',%s,%s,%s,'%s','%s',%s,%s,%s,%s,%s,%s,%s """.trimMargin()
            }
            aqlCnt += 1
            // Quotes in the name are doubled so the SQL literal stays intact
            rl[2] = rl[2]?.replace("'", "''")
            // A minimum winning inning reported as "NaN" is stored as SQL NULL.
            val ainning = if (rl[13] == "NaN") "null" else rl[13]!!
            // Numeric fields pass through sqlNumber and quoted text fields through sqlText. The
            // name in rl[2] is placed between quotes as it is, after the quote doubling above.
            aql.append(String.format(sql, sqlNumber(rl[1]), rl[2], sqlNumber(rl[3]), sqlNumber(rl[4]), sqlNumber(rl[5]), sqlText(rl[6]), sqlText(rl[7]),
                sqlNumber(rl[8]), sqlNumber(rl[9]), sqlNumber(rl[10]), sqlNumber(rl[11]), sqlNumber(rl[12]), sqlNumber(ainning), sqlNumber(rl[14])))
            // The built statement is executed every 100 rows and a fresh builder is started; the
            // remainder is written after the loop.
            if (aqlCnt >= 100) {
                Db.query(aql.toString())
                aql = StringBuilder()
                aqlCnt = 0
            }
            saveCount++
        }
        if (aqlCnt > 0) {
            Db.query(aql.toString())
        }
        rows.clear()
    }

    /**
     * Lists the Temp 1 rows in the order chosen by rankOrder. Both inning orders sort ascending,
     * since fewer innings rank higher; every other order sorts descending. Rank is the row's
     * position after sorting, so it changes with the sort column.
     */
    private fun listViewRanking() {
        _binding.glrankPlayer.visibility = View.VISIBLE
        _binding.glprogress.visibility = View.INVISIBLE
        rankAdapter = MatchRankAdapter(this)
        val query = """
                SELECT int0  as PlayerMember, str0 as Name, int1 as WinCnt, int2 as LoserCnt, real0 as WinRate,
                       str1  as Avr_Time, str2 as Span_Time,
                       int3  as Avr_HR,   int4 as Top_HR,
                       real1 as Avr_AVR, real2 as Top_AVR,
                       int5  as Avr_INN,  int6 as Top_INN, int7 as Handi
                FROM Temporary WHERE Temp = 1
                ORDER BY """.trimIndent()
        val order = when (rankOrder) {
            "GameCount" -> "WinCnt + LoserCnt DESC"
            "WinRate" -> "WinRate DESC"
            "Avr_HR" -> "Avr_HR DESC"
            "Top_HR" -> "Top_HR DESC"
            "Avr_AVR" -> "Avr_AVR DESC"
            "Top_AVR" -> "Top_AVR DESC"
            "Avr_INN" -> "Avr_INN"
            "Top_INN" -> "Top_INN"
            else -> "WinCnt DESC"
        }

        var rank = 0
        var rankItem : MatchRankItem
        Db.select("$query$order") { c ->
            while (c.moveToNext()) {
                rank++
                rankItem = MatchRankItem(rank, c.getIntByFieldName("PlayerMember"), c.getStringOrEmptyByFieldName("Name"),
                    c.getStringOrEmptyByFieldName("Handi"), F.cstr(c.getIntByFieldName("WinCnt") + c.getIntByFieldName("LoserCnt")),
                    c.getStringOrEmptyByFieldName("WinCnt"), c.getStringOrEmptyByFieldName("LoserCnt"),
                    c.getStringOrEmptyByFieldName("WinRate") + "%",
                    c.getStringOrEmptyByFieldName("Avr_HR"), c.getStringOrEmptyByFieldName("Avr_AVR"), c.getStringOrEmptyByFieldName("Avr_INN"),
                    c.getStringOrEmptyByFieldName("Top_HR"), c.getStringOrEmptyByFieldName("Top_AVR"), c.getStringOrEmptyByFieldName("Top_INN"),
                    c.getStringOrEmptyByFieldName("Avr_Time"))

                rankAdapter.addItem(rankItem)
            }
        }

        _binding.lvRank.adapter = rankAdapter
        // Picking a player copies the id and name to the ranking, analysis tab and analysis
        // fields, then opens the analysis, which downloads it if the player changed.
        _binding.lvRank.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val rankItem = rankAdapter.getItem(position) as MatchRankItem
            rankPlayer = rankItem.player
            _binding.tvrankPlayer.text = rankItem.name
            _binding.tabAnalysis.text = rankItem.name
            _binding.tvanPlayer.text = rankItem.name
            runAnalysis()
        }
    }

    /**
     * Scrolls to the first ranking row of the picked player, if there is one. It searches the list
     * currently in rankAdapter and loads nothing.
     */
    private fun positionToRanking() {
        if (rankPlayer > 0) {
            for (i in 0 until rankAdapter.count) {
                val rankItem = rankAdapter.getItem(i) as MatchRankItem
                if (rankPlayer == rankItem.player) {
                    _binding.lvRank.smoothScrollToPosition(i)
                    break
                }
            }
        }
    }

    /**
     * Builds the ranking from local games when the server answers "self". Each official type-2
     * game in the date range gives one row for each side (players above 3 only) through UNION ALL.
     * The rows are joined to Customer (Combine_No in internet mode, Cust_No otherwise) and
     * totalled per player. Span turns "HH:MM" text into minutes: "01:25" gives 85.
     */
    private fun selfRanking() {
        val fromDate = F.dateFormat("yyyy-MM-dd", rankterm * -1, 0)
        val toDate = F.dateFormat("yyyy-MM-dd")
        val matchtable = if (Common.networkMode == NetworkModeType.INTERNET) "MatchGame" else "BilliGame"
        val customer = if (Common.networkMode == NetworkModeType.INTERNET) "Combine_No" else "Cust_No"
        val query = """
                     | SELECT * FROM (
                     |          SELECT PlayerMember, Max(Cust_Name) as Name,
                     |               SUM(Win) as WinCnt, SUM(Loose) as LoserCnt, SUM(Span) as sumSpan, MIN(Span) as minSpan,
                     |               SUM(HRun) as sumHighRun, MAX(HRun) as maxHighRun,
                     |               SUM(Avrg) as sumAvr, MAX(Avrg) as maxAvr, SUM(Inning) as sumInning,
                     |               SUM(GameInning) as sumGameInning, MIN(WinInning) as minInning, SUM(Handi) as sumHandi, SUM(Score) as sumScore
                     |          FROM (
                     |               SELECT Player1 as PlayerMember, Player1HR as HRun , Player1Avr as Avrg, Player1Inning as Inning,
                     |                      substr(Span_Time,1,2) * 60 + substr(Span_Time,4,2) as Span,
                     |                      case Looser when Player1 then 0 else 1 end Win,
                     |                      case Looser when Player1 then 1 else 0 end Loose,
                     |                      case Looser when Player1 then null else Player1Inning end WinInning,
                     |                      Player1Handi as Handi,
                     |                      Player1Score as Score,
                     |                      Inning as GameInning
                     |                 FROM $matchtable
                     |                WHERE Player1 > 3
                     |                  AND Official = 1
                     |                  AND Game_Type = 2
                     |                  AND Play_Date BETWEEN '${fromDate}' and '${toDate}'
                     |                UNION ALL
                     |               SELECT Player2 as PlayerMember, Player2HR as HRun , Player2Avr as Avrg, Player2Inning as Inning,
                     |                      substr(Span_Time,1,2) * 60 + substr(Span_Time,4,2) as Span,
                     |                      case Looser when Player2 then 0 else 1 end Win,
                     |                      case Looser when Player2 then 1 else 0 end Loose,
                     |                      case Looser when Player2 then null else Player2Inning end WinInning,
                     |                      Player2Handi as Handi,
                     |                      Player2Score as Score,
                     |                      Inning as GameInning
                     |                 FROM $matchtable
                     |                WHERE Player2 > 3
                     |                  AND Official = 1
                     |                  AND Game_Type = 2
                     |                  AND Play_Date BETWEEN '${fromDate}' AND '${toDate}'
                     |               ) a, Customer b
                     |         WHERE a.PlayerMember = b.$customer
                     |         GROUP BY PlayerMember)
                     | ORDER BY WinCnt DESC""".trimMargin()

        var aql = StringBuilder()
        var aqlCnt = 0
        val rl = arrayOfNulls<String>(15)
        var s0 = ""
        var gameCnt = 0; var sumMin = 0
        var avrHours = 0; var avrMinutes = 0
        var avrTime = ""
        var spanTime1 = ""
        var avrHighRun = 0
        var avrAvr = ""; var maxAvr = ""
        var avrInning = 0; var avrHandi = 0
        Db.query("DELETE FROM Temporary")
        Db.select(query) { c ->
            while (c.moveToNext()) {
                // At least 1 to keep the divisions below away from zero. Every per-game average is
                // an integer division by this count.
                gameCnt = (c.getIntByFieldName("WinCnt") + c.getIntByFieldName("LoserCnt")).coerceAtLeast(1)
                // Average game length in whole minutes, shown as hours and minutes: 250 minutes
                // over 4 games is 62, shown as 01:02.
                sumMin = c.getIntByFieldName("sumSpan") / gameCnt
                avrHours = sumMin / 60
                avrMinutes = sumMin % 60
                avrTime = String.format(Locale.getDefault(), "%02d:%02d", avrHours, avrMinutes)
                // The shortest game (minSpan) is formatted the same way and stored as the second
                // time column.
                sumMin = c.getIntByFieldName("minSpan")
                avrHours = sumMin / 60
                avrMinutes = sumMin % 60
                spanTime1 = String.format(Locale.getDefault(), "%02d:%02d", avrHours, avrMinutes)
                avrHighRun = c.getIntByFieldName("sumHighRun") / gameCnt
                // The average is total score over total innings, to three decimals. The figure for
                // the best game is the highest per-game average.
                avrAvr = String.format(Locale.KOREA, "%.3f", c.getDoubleByFieldName("sumScore") / c.getDoubleByFieldName("sumInning"));
                maxAvr = String.format(Locale.KOREA, "%.3f", c.getDoubleByFieldName("maxAvr"));
                // Average innings per game from the player's own innings. rl[13] keeps the fewest
                // innings in a won game, which is NULL when the player never won.
                avrInning = c.getIntByFieldName("sumInning") / gameCnt
                avrHandi = c.getIntByFieldName("sumHandi") / gameCnt
                rl[1] = c.getStringOrEmptyByFieldName("PlayerMember")
                // Quotes in the name are doubled so the SQL literal stays intact
                rl[2] = c.getStringOrEmptyByFieldName("Name").replace("'", "''")
                rl[3] = c.getStringOrEmptyByFieldName("WinCnt")
                rl[4] = c.getStringOrEmptyByFieldName("LoserCnt")
                s0 = String.format(Locale.KOREA, "%.1f", F.cint(rl[3]!!).toDouble() / (F.cint(rl[3]!!) + F.cint(rl[4]!!)) * 100.0)
                rl[5] = s0
                rl[6] = avrTime
                rl[7] = spanTime1
                rl[8] = F.cstr(avrHighRun)
                rl[9] = c.getStringOrEmptyByFieldName("maxHighRun")
                rl[10] = avrAvr
                rl[11] = maxAvr
                rl[12] = F.cstr(avrInning)
                rl[13] = c.getStringOrEmptyByFieldName("minInning")
                rl[14] = F.cstr(avrHandi)
                // Empty results become the text null, so the unquoted placeholders insert SQL
                // NULL.
                changeEmptyToNull(rl)
                // Same batching as saveRanking: one INSERT ... SELECT plus UNION SELECTs, executed
                // every 100 rows and once more for the rest before the cursor is released.
                val sql = when (aqlCnt) {
                    0 -> """
                    |INSERT INTO Temporary
                    |(Temp,int0,str0,int1,int2,real0,str1,str2,int3,int4,real1,real2,int5,int6,int7)
                    |SELECT 1,%s,'%s',%s,%s,%s,'%s','%s',%s,%s,%s,%s,%s,%s,%s """.trimMargin()
                    else -> """
                    |UNION SELECT 1,%s,'%s',%s,%s,%s,'%s','%s',%s,%s,%s,%s,%s,%s,%s """.trimMargin()
                }

                aqlCnt++
                aql.append(String.format(sql, rl[1], rl[2], rl[3], rl[4], rl[5], rl[6], rl[7], rl[8], rl[9], rl[10], rl[11], rl[12], rl[13], rl[14]))
                if (aqlCnt >= 100) {
                    Db.query(aql.toString())
                    aql.setLength(0)
                    aqlCnt = 0
                }
            }
            if (aqlCnt > 0) {
                Db.query(aql.toString())
                aql.setLength(0)
            }
        }

        // The result is listed exactly as a downloaded ranking would be, because both paths write
        // Temp 1 with the same columns.
        listViewRanking()

        if (SocketUtil.isClient) {
            _binding.tvSolo.visibility = View.VISIBLE
        }
    }

    /**
     * Starts a partner-summary download for analysisPlayer. The opponent is reset to 0, so the
     * request asks for every partner, and opponentStep 2 tags the saved rows. The counters are
     * reset here, because the download loop shares them with the ranking loop.
     */
    private fun setAnalysisList() {
        _binding.pbanalysisProgress.max = 100
        _binding.pbanalysisProgress.progress = 0
        _binding.tvanalysisProgress.text = "0%"
        _binding.glpartner.visibility = View.INVISIBLE
        _binding.glprogressAnal.visibility = View.VISIBLE
        _binding.tvpartner.text = ""
        _binding.tabOpponent.text = ""
        opponentStep = 2
        opponentPlayer = 0
        opponentPlayerList = 0
        fullCount = 100
        saveCount = 0
        failCount = 0
        page = 0
        downAnalysis()
    }

    /**
     * Same retry limit as downRanking. Protocol 20 sends analysisPlayer, rankterm, "adr",
     * opponentPlayer and page, joined by appendTab.
     */
    private fun downAnalysis() {
        if (failCount >= 3) {
            infoMsg("네트워크 오류")
            listViewAnalysising()
            return
        }

        rows.clear()
        isSelf = false
        _binding.tvSolo.visibility = View.INVISIBLE
        SocketUtil.sendToServer(20, listOf(analysisPlayer, rankterm, "adr", opponentPlayer, page).appendTab())
    }

    /**
     * Follows the same page protocol as receiveHOSTRanking, with 19-entry rows tagged by
     * opponentStep and the total carried in entry 19.
     */
    override fun receiveHOSTReference(protocol: Int, aRecvData: Array<String>) {
        when (protocol) {
            20 -> when (aRecvData[0]) {
                "!" -> {
                    if (F.isNumber(aRecvData[2])) {
                        // The last page is accepted only when the buffered row count equals the
                        // count the server sent. Otherwise the same page is requested again.
                        if (rows.size == F.cint(aRecvData[2])) {
                            saveAnalysising()
                            listViewAnalysising()
                        } else {
                            failCount += 1
                            downAnalysis()
                        }
                    } else {
                        failCount += 1
                        downAnalysis()
                    }
                }
                "+" -> {
                    // A full page must hold exactly 10 rows; a short page counts as a failure and
                    // is requested again.
                    if (rows.size == 10) {
                        saveAnalysising()
                    } else {
                        failCount += 1
                    }
                    downAnalysis()
                }
                "?" -> {
                    infoMsg("자료없음")
                    listViewAnalysising()
                }
                "T" -> {
                    rows.add(arrayOf<String?>(F.cstr(opponentStep), aRecvData[1], aRecvData[2], aRecvData[3], aRecvData[4], aRecvData[5], aRecvData[6], aRecvData[7], aRecvData[8], aRecvData[9], aRecvData[10], aRecvData[11], aRecvData[12], aRecvData[13], aRecvData[14], aRecvData[15], aRecvData[16], aRecvData[17], aRecvData[18]))
                    if (page == 0 && F.isNumber(aRecvData[19])) {
                        fullCount = F.cint(aRecvData[19])
                        _binding.pbanalysisProgress.max = fullCount
                    }
                    val takeCnt = saveCount + rows.size
                    _binding.pbanalysisProgress.progress = takeCnt
                    // Progress is saved plus buffered rows over the total, as in the ranking
                    // download.
                    _binding.tvanalysisProgress.text = String.format(Locale.getDefault(), "%.0f%%", takeCnt.toDouble() / fullCount * 100)
                }
                "self" -> {
                    isSelf = true
                    selfAnalysis()
                }
            }
        }
    }

    /**
     * Writes the buffered page into Temporary under the current opponentStep. On the first page it
     * deletes every tag at or above the step. A step 2 download therefore also drops old
     * single-game rows, while a step 3 download keeps the partner summary.
     */
    private fun saveAnalysising() {
        if (page == 0) Db.query("DELETE FROM Temporary WHERE Temp >= ${F.cstr(opponentStep)}")
        val aql = StringBuilder()
        var aqlCnt = 0
        page += 1
        failCount = 0
        for (rl in rows) {
            // Win rate is wins (rl[7]) over games (rl[6]): 3 wins in 4 games give 75.0. It is
            // inserted into the real2 column.
            val winrate = String.format(Locale.KOREA, "%.1f", F.cint(rl[7]!!).toDouble() / F.cint(rl[6]!!) * 100.0)
            // Only the first 16 characters of the time are kept, and the time needs at least that
            // many.
            val gameTime = rl[4]!!.substring(0, 16)
            rl[4] = gameTime
            // Quotes in the name are doubled so the SQL literal stays intact
            rl[2] = rl[2]?.replace("'", "''")

            // Same batching as saveRanking, with 20 columns in each SELECT.
            val sql = when (aqlCnt) {
                0 -> """
                    |INSERT INTO Temporary
                    |(Temp,int0,str0,int1,str1,int2,int3,int4,int5,int6,str2,int7,real0,int8,int9,real1,int10,real2,int11,int12 )
                    |SELECT %s,%s,'%s',%s,'%s',%s,%s,%s,%s,%s,'%s',%s,%s,%s,%s,%s,%s,%s,%s,%s """.trimMargin()
                else -> """
                    |UNION SELECT %s,%s,'%s',%s,'%s',%s,%s,%s,%s,%s,'%s',%s,%s,%s,%s,%s,%s,%s,%s,%s """.trimMargin()
            }

            aqlCnt++
            aql.append(String.format(sql, sqlNumber(rl[0]), sqlNumber(rl[1]), rl[2], sqlNumber(rl[3]), sqlText(rl[4]), sqlNumber(rl[5]), sqlNumber(rl[6]),
                sqlNumber(rl[7]), sqlNumber(rl[8]), sqlNumber(rl[9]), sqlText(rl[10]), sqlNumber(rl[11]), sqlNumber(rl[12]), sqlNumber(rl[13]),
                sqlNumber(rl[14]), sqlNumber(rl[15]), sqlNumber(rl[16]), sqlNumber(winrate), sqlNumber(rl[17]), sqlNumber(rl[18])))
            if (aqlCnt >= 100) {
                Log.d("TAGTAG", "aql = $aql")
                Db.query(aql.toString())
                aql.setLength(0)
                aqlCnt = 0
            }
            saveCount++
            if (opponentStep == 3) page = F.cint(rl[1]!!)
        }
        if (aqlCnt > 0) {
            Log.d("TAGTAG", "aql = $aql")
            Db.query(aql.toString())
            aql.setLength(0)
        }
        rows.clear()
    }

    /**
     * Lists the rows stored under the current step, sorted by name, and fills the summary fields
     * with totals over all listed rows. Game, win and loss counts are summed. The top high run and
     * top average are maximums. The top inning is the minimum among rows that have one.
     */
    private fun listViewAnalysising() {
        _binding.glpartner.visibility = View.VISIBLE
        _binding.glprogressAnal.visibility = View.INVISIBLE
        analysisAdapter = MatchAnalysisAdapter(this)

        val query = """
                      |SELECT int0 as Partner, str0 as Partner_Name, int1 as Handi,
                      |   str1 as LastGame, int2 as Opponent, int3 as GameCnt,
                      |   int4 as WinCnt, int5 as LoserCnt, int6 as UnOffCnt, str2 as Span_Time,
                      |   int7 as HighRun, real0 as Average, int8 as Inning,
                      |   int9 as topHighRun, real1 as topAvr, int10 as topInning,
                      |   real2 as WinRate, int11 as sumScore, int12 as sumInning
                      |FROM Temporary WHERE Temp = ${F.cstr(opponentStep)}
                      |ORDER BY Partner_Name""".trimMargin()

        var partner: Int; var lastgame: String
        var handi: String; var highrun: String; var avrage: String; var inning: String; var winrate: String
        var partnername: String; var spantime: String
        var gamecnt: String; var wincount: String; var losecount: String
        var gameCount = 0; var winCount = 0; var loserCount = 0
        var sumInning = 0; var sumScore = 0
        // topINN starts at 1000, so any real inning count replaces it through coerceAtMost.
        var avrHR = 0; var topHR = 0; var topAVR = 0.0; var topINN = 1000
        var avrINN = 0; var seq = 0
        Db.select(query) { c ->
            while (c.moveToNext()) {
                seq++
                partner = c.getIntByFieldName("Partner")
                partnername = c.getStringOrEmptyByFieldName("Partner_Name")
                handi = c.getStringOrEmptyByFieldName("Handi")
                lastgame = c.getStringOrEmptyByFieldName("LastGame")
                spantime = c.getStringOrEmptyByFieldName("Span_Time")
                gamecnt = c.getStringOrEmptyByFieldName("GameCnt")
                wincount = c.getStringOrEmptyByFieldName("WinCnt")
                losecount = c.getStringOrEmptyByFieldName("LoserCnt")
                winrate = c.getStringOrEmptyByFieldName("WinRate")
                highrun = c.getStringOrEmptyByFieldName("HighRun")
                avrage = c.getStringOrEmptyByFieldName("Average")
                inning = c.getStringOrEmptyByFieldName("Inning")
                val anItem = MatchAnalysisItem(seq, partner, partnername, handi, lastgame, spantime, gamecnt, wincount, losecount, "$winrate%", highrun, avrage, inning)
                analysisAdapter.addItem(anItem)
                gameCount += c.getIntByFieldName("GameCnt")
                winCount += c.getIntByFieldName("WinCnt")
                loserCount += c.getIntByFieldName("LoserCnt")
                topHR = topHR.coerceAtLeast(c.getIntByFieldName("topHighRun"))
                topAVR = topAVR.coerceAtLeast(c.getDoubleByFieldName("topAvr"))
                if (c.getStringOrEmptyByFieldName("topInning").isNotEmpty()) topINN = topINN.coerceAtMost(c.getIntByFieldName("topInning"))
                avrHR += c.getIntByFieldName("HighRun")
                sumInning += c.getIntByFieldName("sumInning")
                sumScore += c.getIntByFieldName("sumScore")
                avrINN += c.getIntByFieldName("Inning")
            }
        }

        _binding.tvGameCount.text = F.cstr(gameCount)
        _binding.tvWinCount.text = F.cstr(winCount)
        _binding.tvLoserCount.text = F.cstr(loserCount)
        // Overall win rate from the summed counts: 6 wins in 8 games give 75.0.
        _binding.tvWinRate.text = String.format(Locale.getDefault(), "%.1f", winCount.toDouble() / gameCount * 100.0)
        _binding.tvTopHR.text = F.cstr(topHR)
        _binding.tvTopAVR.text = String.format(Locale.getDefault(), "%.3f", topAVR)
        _binding.tvTopINN.text = F.cstr(topINN)
        // The averages are means of the per-row values, rounded to whole numbers (5 and 8 give
        // 6.5, which rounds to 7). They are left blank when there are no rows.
        _binding.tvAvrHR.text = if (seq == 0) "" else String.format(Locale.getDefault(), "%d", (avrHR.toDouble() / seq).roundToInt())
        // The overall average is total score over total innings, taken from the summed columns,
        // not from the per-row averages.
        _binding.tvAvrAVR.text = if (sumInning == 0) "NaN" else String.format(Locale.getDefault(), "%.3f", sumScore.toDouble() / sumInning)
        _binding.tvAvrINN.text = if (seq == 0) "" else String.format(Locale.getDefault(), "%d", (avrINN.toDouble() / seq).roundToInt())
        _binding.lvAnalysis.adapter = analysisAdapter
        // In step 2 a click picks that partner as the opponent and opens the single-game view. In
        // step 3, Partner holds the game id, so a click opens GameResult for that game, read
        // locally when isSelf is true, and only while no GameResult is open.
        _binding.lvAnalysis.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val anItem = analysisAdapter.getItem(position) as MatchAnalysisItem
            if (opponentStep == 2) {
                _binding.tvpartner.text = anItem.opponent
                _binding.tabOpponent.text = anItem.opponent
                opponentPlayer = anItem.partner
                runOpponent()
            } else {
                if (Common.actGameResult == null) {
                    val gameID = anItem.partner
                    val gameType = 2
                    val i = Intent(this@MatchRecord, GameResult::class.java)
                        .putExtra("GameID", gameID)
                        .putExtra("GameType", gameType)
                        .putExtra("LocalDB", isSelf)
                        .putExtra("isSelf", isSelf)
                        .putExtra("fromRecord", false)
                    reqGameResultLauncher.launch(i)
                }
            }
        }
    }

    /**
     * Builds the analysis from local games when the server answers "self". The inner query turns
     * each official game of player p within the date range into one row seen from p's side.
     * Partner is the other player, and the high run, average, score and innings come from p's
     * columns. WinInning is NULL when p lost. In internet mode the text replace switches the table
     * to MatchGame and the join to Combine_No.
     */
    private fun selfAnalysis() {
        var sSql: String
        var sSql2: String
        val p: Int
        var partner: String; var partner_name: String
        var handi: String; var stop_time: String
        p = analysisPlayer
        val fromDate = F.dateFormat("yyyy-MM-dd", rankterm * -1, 0)
        val toDate = F.dateFormat("yyyy-MM-dd")
        sSql = """
                SELECT case when Player1 = $p then Player2 else Player1 end as Partner,
                      |       b.Cust_Name as Partner_Name,
                      |       case when Player1 = $p then Player2Handi else Player1Handi end as Handi,
                      |       Stop_Time, Span_Time,
                      |       Substr(Span_Time,1,2) * 60 + Substr(Span_Time,4,2) as Span, 1 as GameCnt,
                      |       case when Looser = $p then 0 else 1 end as WinCnt,
                      |       case when Looser = $p then 1 else 0 end as LoserCnt,
                      |       case when Player1 = $p then Player1HR     else Player2HR end as HighRun,
                      |       case when Player1 = $p then Player1Avr    else Player2Avr end as Avr,
                      |       case when Player1 = $p then Player1Score  else Player2Score end as Score,
                      |       case when Player1 = $p then Player1Inning  else Player2Inning end as Inning,
                      |       case when Looser = $p then null when Player1 = $p then Player1Inning else Player2Inning end as WinInning,
                      |       Inning as GameInning, GameID
                      |FROM BilliGame a, Customer b
                      |WHERE (a.Player1 = $p or a.Player2 = $p) @
                      |AND (case when a.Player1 = $p then a.Player2 else a.Player1 end) = b.Cust_No
                      |AND (Official = 1)
                      |AND (a.Play_Date Between '${fromDate}' and '${toDate}')
                      |ORDER BY Partner_Name""".trimMargin()
        if (Common.networkMode == NetworkModeType.INTERNET) sSql = sSql.replace("FROM BilliGame ", "FROM MatchGame ").replace(") = b.Cust_No", ") = b.Combine_No")

        // "@" marks where the opponent filter goes
        if (opponentPlayer == 0) {
            sSql = sSql.replace("@", "")
            sSql2 = """
                      |SELECT Partner, Max(Partner_Name) as Partner_Name,
                      |       Max(Handi) as Handi,
                      |       Max(Stop_Time) as Stop_Time, Sum(Span) as Span,
                      |       Sum(GameCnt) as GameCnt,
                      |       Sum(WinCnt) as WinCnt,
                      |       Sum(LoserCnt) as LoserCnt,
                      |       Max(HighRun) as TopHigh,
                      |       Round(Sum(HighRun) / (Sum(WinCnt + LoserCnt) * 1.0), 0) as GrandHigh,
                      |       Max(Avr) as TopAvr,
                      |       Round(Sum(Score) / (Sum(Inning) * 1.0), 3) as GrandAvr,
                      |       Min(WinInning) as TopInning,
                      |       Round(Sum(GameInning) / (Sum(WinCnt + LoserCnt) * 1.0), 0) as GrandInning,
                      |       Sum(Score) as SumScore,
                      |       Sum(Inning) as SumInning
                      |FROM ( $sSql ) m
                      |GROUP BY Partner
                      |ORDER BY Partner_Name""".trimMargin()
        } else {
            // Step 3 puts the opponent filter in place of the marker and keeps one row per game.
            sSql2 = sSql.replace("@", "\nAND (a.Player1 = $opponentPlayer or a.Player2 = $opponentPlayer)\n")
        }
        var aql = StringBuilder()
        var aqlCnt = 0
        var gamecnt: Int; var sumMin: Int
        var avrHours: Int; var avrMinutes: Int
        var avrTime: String
        val rl = arrayOfNulls<String>(19)
        // Deletes tags at or above the current step before writing, matching the first-page delete
        // in saveAnalysising.
        Db.query("DELETE FROM Temporary WHERE Temp >= ${F.cstr(opponentStep)}")
        Db.select(sSql2) { c ->
            while (c.moveToNext()) {
                // Both branches fill the 19 columns read by listViewAnalysising. The summary puts
                // the partner in column 1 and 0 in column 5. The game rows put GameID in column 1
                // and the partner in column 5, which is why a step 3 click treats Partner as a
                // game id.
                if (opponentPlayer == 0) {
                    partner = c.getStringOrEmptyByFieldName("Partner")
                    partner_name = c.getStringOrEmptyByFieldName("Partner_Name")
                    handi = c.getStringOrEmptyByFieldName("Handi")
                    stop_time = c.getStringOrEmptyByFieldName("Stop_Time")
                    // At least 1 so the average span division never divides by zero; Span is in
                    // minutes, as in selfRanking.
                    gamecnt = c.getIntByFieldName("GameCnt").coerceAtLeast(1)
                    sumMin = c.getIntByFieldName("Span") / gamecnt
                    avrHours = sumMin / 60
                    avrMinutes = sumMin % 60
                    avrTime = String.format(Locale.getDefault(), "%02d:%02d", avrHours, avrMinutes)
                    rl[0] = F.cstr(opponentStep)
                    rl[1] = partner
                    rl[2] = partner_name
                    rl[3] = handi
                    rl[4] = stop_time
                    rl[5] = "0"
                    rl[6] = c.getStringOrEmptyByFieldName("GameCnt")
                    rl[7] = c.getStringOrEmptyByFieldName("WinCnt")
                    rl[8] = c.getStringOrEmptyByFieldName("LoserCnt")
                    rl[9] = "0"
                    rl[10] = avrTime
                    rl[11] = c.getStringOrEmptyByFieldName("GrandHigh")
                    rl[12] = c.getStringOrEmptyByFieldName("GrandAvr")
                    rl[13] = c.getStringOrEmptyByFieldName("GrandInning")
                    rl[14] = c.getStringOrEmptyByFieldName("TopHigh")
                    rl[15] = c.getStringOrEmptyByFieldName("TopAvr")
                    rl[16] = c.getStringOrEmptyByFieldName("TopInning")
                    rl[17] = c.getStringOrEmptyByFieldName("SumScore")
                    rl[18] = c.getStringOrEmptyByFieldName("SumInning")
                } else {
                    rl[0] = F.cstr(opponentStep)
                    rl[1] = c.getStringOrEmptyByFieldName("GameID")
                    rl[2] = c.getStringOrEmptyByFieldName("Partner_Name")
                    rl[3] = c.getStringOrEmptyByFieldName("Handi")
                    rl[4] = c.getStringOrEmptyByFieldName("Stop_Time")
                    rl[5] = c.getStringOrEmptyByFieldName("Partner")
                    rl[6] = c.getStringOrEmptyByFieldName("GameCnt")
                    rl[7] = c.getStringOrEmptyByFieldName("WinCnt")
                    rl[8] = c.getStringOrEmptyByFieldName("LoserCnt")
                    rl[9] = "0"
                    rl[10] = c.getStringOrEmptyByFieldName("Span_Time")
                    rl[11] = c.getStringOrEmptyByFieldName("HighRun")
                    rl[12] = c.getStringOrEmptyByFieldName("Avr")
                    rl[13] = c.getStringOrEmptyByFieldName("Inning")
                    rl[14] = c.getStringOrEmptyByFieldName("HighRun")
                    rl[15] = c.getStringOrEmptyByFieldName("Avr")
                    rl[16] = c.getStringOrEmptyByFieldName("GameInning")
                    rl[17] = c.getStringOrEmptyByFieldName("Score")
                    rl[18] = c.getStringOrEmptyByFieldName("Inning")
                }
                // Quotes in the name are doubled so the SQL literal stays intact
                rl[2] = rl[2]?.replace("'", "''")
                // Win rate is wins over games: 2 wins in 5 games give 40.0.
                val winRate = String.format(Locale.KOREA, "%.1f", F.cint(rl[7]!!).toDouble() / F.cint(rl[6]!!) * 100.0)
                val stopTime = rl[4]!!.substring(0, 16)
                rl[4] = stopTime
                // Runs after the quote doubling and the time trimming. Empty values become the
                // text null, so the unquoted numeric placeholders insert SQL NULL.
                changeEmptyToNull(rl)

                val sql = when (aqlCnt) {
                    0 -> """
                    |INSERT INTO Temporary
                    |(Temp,int0,str0,int1,str1,int2,int3,int4,int5,int6,str2,int7,real0,int8,int9,real1,int10,real2, int11,int12 )
                    |SELECT %s,%s,'%s',%s,'%s',%s,%s,%s,%s,%s,'%s',%s,%s,%s,%s,%s,%s,%s,%s,%s """.trimMargin()
                    else -> """
                    |UNION SELECT %s,%s,'%s',%s,'%s',%s,%s,%s,%s,%s,'%s',%s,%s,%s,%s,%s,%s,%s,%s,%s """.trimMargin()
                }

                aqlCnt++
                aql.append(String.format(sql, rl[0], rl[1], rl[2], rl[3], sqlText(rl[4]), rl[5], rl[6], rl[7], rl[8], rl[9], sqlText(rl[10]), rl[11], rl[12], rl[13], rl[14], rl[15], rl[16], winRate, rl[17], rl[18]))
                // Same batching as the other writers: one statement per 100 rows, then the rest
                // inside the select callback.
                if (aqlCnt >= 100) {
                    Log.d("TAGTAG", "aql = $aql")
                    Db.query(aql.toString())
                    aql = StringBuilder()
                    aqlCnt = 0
                }
            }
            if (aqlCnt > 0) {
                Log.d("TAGTAG", "aql = $aql")
                Db.query(aql.toString())
            }
        }

        listViewAnalysising()

        if (SocketUtil.isClient) {
            _binding.tvSolo.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces each empty entry in place with the text null, so it reads as SQL NULL where the
     * template puts the value unquoted.
     */
    private fun changeEmptyToNull(arr: Array<String?>) {
        for (i in arr.indices) {
            if (arr[i] == "") arr[i] = "null"
        }
    }

    /**
     * Turns a value into a numeric SQL literal, or into null. For example, " 42 " gives 42, "3.50"
     * gives 3.5, and null, "abc", "NaN" or "Infinity" give null. Text that does not parse as a
     * number therefore never reaches the statement.
     */
    private fun sqlNumber(value: String?): String {
        val v = value?.trim() ?: return "null"
        v.toLongOrNull()?.let { return it.toString() }
        v.toDoubleOrNull()?.let { if (it.isFinite()) return it.toString() }
        return "null"
    }

    /**
     * Doubles single quotes so the text fits between the quotes of the template.
     */
    private fun sqlText(value: String?): String? {
        return value?.replace("'", "''")
    }

    /**
     * Starts a single-game download for opponentPlayer, tagged with step 3. Unlike
     * setAnalysisList, it keeps the chosen opponent, since that is what the request asks for.
     */
    private fun setOpponentPlayerList() {
        _binding.pbanalysisProgress.max = 100
        _binding.pbanalysisProgress.progress = 0
        _binding.tvanalysisProgress.text = "0%"
        _binding.glpartner.visibility = View.INVISIBLE
        _binding.glprogressAnal.visibility = View.VISIBLE
        opponentStep = 3
        fullCount = 100
        saveCount = 0
        failCount = 0
        page = 0
        downAnalysis()
    }

    private fun infoMsg(msg: String) {
        MessageBoxFragment.show(supportFragmentManager,msg)
    }

    /**
     * Compares the MatchGame row count with billiMatchCount. When the count is at or above it, the
     * data counts as current and the threshold is raised to (threshold + count) × 2: 0 and 50 give
     * 100. Otherwise a download starts.
     */
    private fun downingOnClick() {
        val rowCount = Db.valueInt("SELECT count(*) FROM MatchGame ")
        if (rowCount >= billiMatchCount) {
            infoMsg("최신 상태 입니다.")
            billiMatchCount = (billiMatchCount + rowCount) * 2
        } else {
            downingRun()
        }
    }

    /**
     * Starts a manual download and polls for its end. isDowning false keeps the ranking from
     * offering the button again. Clearing the Notes markers first means that only markers written
     * by this download can end the wait.
     */
    private fun downingRun() {
        WaitingFragment.show(supportFragmentManager, 30)
        isDowning = false
        // download 요청
        Db.query("UPDATE MatchGame SET Notes = '' WHERE Notes in ('downend','already') ")
        F.combineMatchLoad(true)

        // Runs on the timer thread every second. Once a row carries an end marker, or loopTime has
        // reached 30, it posts to timerPausetimeHandler, which stops the polling on the UI thread.
        ttPausetime = object : TimerTask() {
            override fun run() {
                if ( Db.valueInt("SELECT GameID FROM MatchGame WHERE Notes in ('downend','already') ") > 0 || loopTime++ >= 30) {
                    timerPausetimeHandler.sendMessage(timerPausetimeHandler.obtainMessage())
                }
            }
        }
        // The first check runs one second after the start and then every second until the handler
        // cancels the task.
        timerPausetime.schedule(ttPausetime!!, 1000, 1000)
    }
}
