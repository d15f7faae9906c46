/*
 * Shows the stored result of one game in landscape, read either from local tables or from a server
 * reply, and lets the user go back to setup, continue, hide the record or exclude it. onCreate
 * reads the intent extras and builds the player result panels through replaceFragment. onStart
 * then fills those panels: local games come from the BilliGame, Goodwill and MatchDetail rows,
 * while remote games send an info request whose protocol 29 reply arrives in receiveHOST. Values
 * gathered while loading, such as serverGameID, localGameID, gameTable, official and players, are
 * later read by the button handlers, which finish with a result Intent naming the action.
 * Excluding a record runs as a chain: delete button, Support screen, password keypad, except
 * request, then a "D" reply that clears Official and finishes.
 */
package com.zenvitec.billiscore

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenvitec.billiscore.databinding.ActivityGameResultBinding

/**
 * Through IGameResult it receives server replies in receiveHOST and exposes the usable height of
 * the inning list.
 */
class GameResult : AppCompatActivity(), IGameResult {
    private lateinit var _binding: ActivityGameResultBinding
    /**
     * Game number from the intent: a BilliGame key when LocalDB is true, otherwise the id sent to
     * the server in the info request.
     */
    private var gameID: Int = 0
    private var gameType: Int = 0
    /**
     * Id sent with the except request; onStart sets it from MatchGameID, from the local id, or to
     * 0 for toScore records.
     */
    private var serverGameID: Int = 0
    /**
     * Key of the local BilliGame copy; it stays 0 when a remote game has no local row, and
     * hide/show and the Official update then do nothing.
     */
    private var localGameID: Int = 0
    /**
     * Number of player panels, set by replaceFragment; it bounds the Goodwill loop in onStart.
     */
    private var howMany: Int = 0
    /**
     * Table number; it stays 0 until a row or a server reply sets it, and the 3-second network
     * check relies on that.
     */
    private var gameTable: Int = 0
    /**
     * Only the value 1 lets deleteRecordOnClick go on; it comes from the Official column or is
     * forced to 1 by a server reply.
     */
    private var official: Int = 0
    private var isHide: Int = 0
    private var p1Name: String?= null
    private var p2Name: String?= null
    /**
     * Stays empty unless a local toScore record supplies its Create_Time.
     */
    private var gameCreate: String = ""
    /**
     * Comma-separated customer numbers handed back to the caller by the setting and continue
     * buttons.
     */
    private var players: String = ""
    /**
     * Nullable, but onCreate always assigns it before replaceFragment and onStart dereference it
     * with !!.
     */
    private var isLocalDB: Boolean? = null
    private var isSelf: Boolean? = null
    private var fromRecord: Boolean? = null

    /**
     * Panels 3 to 5 are assigned only when howMany reaches their number, so any access beyond
     * howMany throws UninitializedPropertyAccessException.
     */
    private lateinit var scoreResultPlayer1:  IScoreResult
    private lateinit var scoreResultPlayer2: IScoreResult
    private lateinit var scoreResultPlayer3: IScoreResult
    private lateinit var scoreResultPlayer4:  IScoreResult
    private lateinit var scoreResultPlayer5:  IScoreResult

    private lateinit var inningAdapter: InningAdapter

    private lateinit var reqSupportLauncher: ActivityResultLauncher<Intent>
    private lateinit var reqKeyboardNumberLauncher: ActivityResultLauncher<Intent>

    /**
     * Before layout the height is 0; for example, a height of 300 with 10 top and 10 bottom
     * padding gives 280.
     */
    override val lvInningHeightWithoutPadding: Int
        get() = _binding.lvInning.height - (_binding.lvInning.paddingTop + _binding.lvInning.paddingBottom)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityGameResultBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Publishes this activity in a shared static slot; onDestroy sets it back to null.
        Common.actGameResult = this

        // Result launchers must be registered before the activity reaches STARTED, which is why
        // this happens in onCreate.
        reqKeyboardNumberLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val i = result.data
                if (i != null) {
                    // A wrong password is dropped without any message; only a match sends the
                    // except request.
                    if (i.getStringExtra("MODE") == "pass_except") {
                        if (i.getStringExtra("PASS") == Common.password) {
                            // The payload is "except", serverGameID, gameCreate and gameTable
                            // joined with tabs by appendTab; the reply comes back as a "D" message
                            // in receiveHOST.
                            SocketUtil.sendToServer(
                                29,
                                listOf<Any>("except", serverGameID, gameCreate, gameTable).appendTab()  )
                        }
                    }
                }
            }
        }

        // Second step of the exclude chain: choosing Except on the Support screen opens the
        // password keypad.
        reqSupportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Common.RES_CODE_SUCCESS) {
                val i = result.data
                if (i != null) {
                    if (i.getStringExtra("MODE") == "MatchRecord") {
                        if (i.getStringExtra("VALUE") == "Except") {
                            requestPassword()
                        }
                    }
                }
            }
        }

        // Missing extras default to game 0, type 0, local database, not self and not from record.
        val i = intent
        gameID = i.getIntExtra("GameID",0)
        gameType = i.getIntExtra("GameType",0)
        isLocalDB = i.getBooleanExtra("LocalDB", true)
        isSelf = i.getBooleanExtra("isSelf", false)
        fromRecord = i.getBooleanExtra("fromRecord", false)

        // Must run before onStart, because onStart calls setResult on the panel fields this
        // creates.
        replaceFragment(gameType)

        // Hide/show and delete stay usable only for game type 2.
        if (gameType != 2) {
            _binding.ibtnHideShow.isEnabled = false
            _binding.ibtnDelete.isEnabled = false
        }
        //Button click Listener
        _binding.ibtnSetting.setOnClickListener { settingOnClick() }
        _binding.ibtnContinue.setOnClickListener { continueOnClick() }
        _binding.ibtnHideShow.setOnClickListener { hideShowOnClick() }
        _binding.ibtnDelete.setOnClickListener { deleteRecordOnClick() }
        _binding.ibtnExit.setOnClickListener { exitOnClick() }
    }

    private fun exitOnClick() {
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every ACTION_DOWN notifies the application view model before normal dispatch, and the
        // event is never consumed here.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            BilliScoreApplication.application.applicationViewModel.touch()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar is hidden again after returning from Support or
        // KeyboardNumber.
        F.hideStatusBar(window, _binding.wrapper)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the shared slot never holds a destroyed activity;
        // cache-clearing errors are swallowed.
        Common.actGameResult = null
        try {
            BilliScoreApplication.application.applicationViewModel.clearApplicationCache(null)
            System.gc()
        } catch (e: Exception){}
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n", "DefaultLocale", "Recycle")
    override fun onStart() {
        super.onStart()
        _binding.tvGameName.text = F.getGameTypeName(gameType)
        // onStart runs each time the activity becomes visible, so returning from a child screen
        // reloads the rows or resends the info request.
        if (!isLocalDB!!) {
            _binding.tvBeginTime.text = ""
            _binding.tvSpanTime.text = "게임시간"

            val nul = ""
            // Both panels are blanked with empty strings until the server reply fills them.
            scoreResultPlayer1.setResult(gameType, 0, nul, nul, nul, nul, nul, nul, nul)
            scoreResultPlayer2.setResult(gameType, 0, nul, nul, nul, nul, nul, nul, nul)

            // Request text is "info", a tab, the game id and a trailing tab.
            SocketUtil.sendToServer(
                29,
                "info\t$gameID\t"
            )
            // Until a reply or a local lookup says otherwise, the server id is the id that was
            // requested.
            serverGameID = gameID

            // No reply from the server within 3 seconds: show a network error
            Handler(Looper.getMainLooper()).postDelayed({
                // gameTable is still 0 here only if no "A" reply arrived within the delay or the
                // reply gave table 0.
                if (gameTable == 0) {
                    try {
                        _binding.tvGameName.text = "네트워크 오류"
                        _binding.tvGameName.setTextColor(ContextCompat.getColor(this@GameResult, R.color.colorRed))
                    } catch (e: Exception) {
                       e.printStackTrace()
                    }
                }
            }, 3000)

            // Hiding needs a local row, which a remote game may not have.
            _binding.ibtnHideShow.visibility = View.INVISIBLE
        } else {
            // Each player name is joined from Customer and falls back to Player1 or Player2 when
            // missing; Begin_Time is cut to 16 characters and trimMargin strips everything up to
            // each '|'. Only the first row is read.
            Db.select((
                "SELECT m.GameID, substr(Begin_Time,1,16) as Begin_Time, m.Span_Time, m.Game_Type, m.Complete,\n"  +
                "       |       m.Inning, m.Official, m.Looser, m.Create_Time, m.Table_No, m.MatchGameID, m.Notes, m.IsHide,\n"+
                "       |       m.Player1, ifnull(a.Cust_Name,'Player1') as p1_name, Player1Handi, Player1HR, Player1Avr, Player1Score, Player1Blank, Player1Inning,\n"  +
                "       |       m.Player2, ifnull(b.Cust_Name,'Player2') as p2_name, Player2Handi, Player2HR, Player2Avr, Player2Score, Player2Blank, Player2Inning\n"  +
                "       |FROM BilliGame m\n"  +
                "       |LEFT JOIN Customer a ON m.Player1 = a.Cust_No\n"  +
                "       |LEFT JOIN Customer b ON m.Player2 = b.Cust_No\n"  +
                "       |WHERE m.GameID = " + F.cstr(gameID)).trimMargin()) { c: Cursor ->
                c.moveToNext()
                var p1Winner: Int  //Player1 (False, True Winner)
                var p2Winner: Int  //Player2
                //Saving GameID
                localGameID = c.getIntByFieldName("GameID")
                //serverGameID, gameCreate 구성
                if (fromRecord!!) {
                    if (c.getIntByFieldName("MatchGameID") > 0) {
                        serverGameID = c.getIntByFieldName("MatchGameID")
                        // A record with this MatchGameID that is not complete swaps the setting
                        // button for the continue button.
                        if (serverGameID == 9999999 && c.getIntByFieldName("Complete") == 0) {
                            _binding.ibtnSetting.visibility = View.INVISIBLE
                            _binding.ibtnContinue.visibility = View.VISIBLE
                        }
                    } else {
                        if (c.getStringOrEmptyByFieldName("Notes") == "toScore") {
                            // Colons are swapped for pipes, so a time of 12:30:05 becomes
                            // 12|30|05.
                            gameCreate = c.getStringOrEmptyByFieldName("Create_Time").replace(":", "|")
                            serverGameID = 0
                        } else {
                            serverGameID = localGameID
                        }
                    }
                } else {
                    serverGameID = localGameID
                }

                _binding.tvBeginTime.text = c.getStringOrEmptyByFieldName("Begin_Time")
                _binding.tvSpanTime.text = "게임시간  " + c.getStringOrEmptyByFieldName("Span_Time")

                //게임 숨김 여부
                isHide = c.getIntByFieldName("IsHide")
                // A hidden record shows the show icon so the same button undoes the hide.
                if (isHide != 0) {
                    _binding.ibtnHideShow.setImageResource(R.drawable.cust_show)
                }
                if (gameType == 2) {
                    //Set Game Result Stats
                    p1Winner = if (c.getIntByFieldName("Player1") == c.getIntByFieldName("Looser")) 0 else 1
                    p2Winner = if (c.getIntByFieldName("Player1") == c.getIntByFieldName("Looser")) 1 else 0

                    scoreResultPlayer1.setResult(
                        gameType,
                        p1Winner,
                        c.getStringOrEmptyByFieldName("p1_name"),
                        c.getStringOrEmptyByFieldName("Player1Handi"),
                        c.getStringOrEmptyByFieldName("Player1Score"),
                        c.getStringOrEmptyByFieldName("Player1HR"),
                        c.getStringOrEmptyByFieldName("Player1Avr"),
                        c.getStringOrEmptyByFieldName("Player1Inning"),
                        c.getStringOrEmptyByFieldName("Player1Blank")
                    )
                    scoreResultPlayer2.setResult(
                        gameType,
                        p2Winner,
                        c.getStringOrEmptyByFieldName("p2_name"),
                        c.getStringOrEmptyByFieldName("Player2Handi"),
                        c.getStringOrEmptyByFieldName("Player2Score"),
                        c.getStringOrEmptyByFieldName("Player2HR"),
                        c.getStringOrEmptyByFieldName("Player2Avr"),
                        c.getStringOrEmptyByFieldName("Player2Inning"),
                        c.getStringOrEmptyByFieldName("Player2Blank")
                    )

                    p1Name = c.getStringOrEmptyByFieldName("p1_name"); p2Name = c.getStringOrEmptyByFieldName("p2_name");

                    official = c.getIntByFieldName("Official")

                    gameTable = c.getIntByFieldName("Table_No")

                    // For Player1 12 and Player2 34 this gives "12,34", with no trailing comma.
                    players = c.getStringOrEmptyByFieldName("Player1") + "," + c.getStringOrEmptyByFieldName("Player2")

                    // Uses gameID, which is a local key on this branch.
                    setInningList(gameID)
                }
            }

            // Multi-player types read one Goodwill row per player, keyed by St equal to the panel
            // number.
            if (gameType != 2) {
                var iRank : Int
                var sName = ""
                var sHandi = ""
                var sScore = ""
                var sCushion = ""
                var sEmpty = ""
                var p1DoublePlayer = ""
                var p1DoubleName = ""
                var p2DoublePlayer = ""
                var p2DoubleName = ""

                var sql: String
                // Type 8 also keeps rows St 3 and 4, which hold the partner of player 1 and of
                // player 2.
                if (gameType == 8) {
                    sql = "SELECT * FROM Goodwill WHERE St = %s AND GameID = %s"
                    sql = String.format(sql, 3, gameID)
                    Db.select(sql) { c ->
                        c.moveToNext()
                        p1DoublePlayer = c.getStringOrEmptyByFieldName("Cust_No")
                        p1DoubleName = c.getStringOrEmptyByFieldName("Cust_Name")
                    }
                    sql = "SELECT * FROM Goodwill WHERE St = %s AND GameID = %s"
                    sql = String.format(sql, 4, gameID)
                    Db.select(sql) { c ->
                        c.moveToNext()
                        p2DoublePlayer = c.getStringOrEmptyByFieldName("Cust_No")
                        p2DoubleName = c.getStringOrEmptyByFieldName("Cust_Name")
                    }
                }
                // Reset because onStart can run again and this string is built by appending.
                players = ""
                for (I in 1..howMany) {
                    sql = "SELECT * FROM Goodwill WHERE St = %s AND GameID = %s"
                    sql = String.format(sql, I, gameID)
                    Db.select(sql) { c ->
                        c.moveToNext()
                        iRank = c.getIntByFieldName("Rank")
                        sName = c.getStringOrEmptyByFieldName("Cust_Name")
                        sHandi = c.getStringOrEmptyByFieldName("Handi")
                        sScore = c.getStringOrEmptyByFieldName("Score")
                        sCushion = c.getStringOrEmptyByFieldName("Cushion_Cnt") + "/" + c.getStringOrEmptyByFieldName("Cushion_Hit")
                        sEmpty = c.getStringOrEmptyByFieldName("Empty_Cnt") + "/" + c.getStringOrEmptyByFieldName("Empty_Hit")
                        // Unlike type 2, this list ends with a comma; for three players 5, 6 and 7
                        // it is "5,6,7,".
                        players += c.getStringOrEmptyByFieldName("Cust_No") + ","

                        if (gameType == 8) {
                            // Row 1 gets partner 1; every later row gets partner 2 and appends
                            // both partner numbers. With players 5 and 6 and partners 8 and 9, the
                            // list becomes "5,6,8,9,".
                            if (I == 1) {
                                sName += "," + p1DoubleName
                            } else {
                                sName += "," + p2DoubleName
                                players += "$p1DoublePlayer,$p2DoublePlayer,"
                            }
                        }

                        when (I) {
                            1 -> scoreResultPlayer1.setResult(gameType, iRank, sName, sHandi, sScore, "", sCushion, sEmpty, "")
                            2 -> scoreResultPlayer2.setResult(gameType, iRank, sName, sHandi, sScore, "", sCushion, sEmpty, "")
                            3 -> scoreResultPlayer3.setResult(gameType, iRank, sName, sHandi, sScore, "", sCushion, sEmpty, "")
                            4 -> scoreResultPlayer4.setResult(gameType, iRank, sName, sHandi, sScore, "", sCushion, sEmpty, "")
                            5 -> scoreResultPlayer5.setResult(gameType, iRank, sName, sHandi, sScore, "", sCushion, sEmpty, "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Types 30, 300 and 301 give three panels; 40, 400 and 401 give four; 500 and 501 give five;
     * any other type keeps two.
     */
    private fun replaceFragment(getType:Int) {
        howMany = 2
        if (getType == 2) {
            howMany = 2
        } else {
            when (getType) {
                30,300,301 -> howMany = 3
                40,400,401 -> howMany = 4
                500,501 -> howMany = 5
            }
        }

        val fm = supportFragmentManager
        // Every panel is added in this one transaction and committed at the end.
        val ft = fm.beginTransaction()
        //Player1
        scoreResultPlayer1 = ScoreResult.newInstance("1", "")
        ft.add(R.id.result_Player1, scoreResultPlayer1.fragment)
        //Player2
        scoreResultPlayer2 = ScoreResult.newInstance("2", "")
        ft.add(R.id.result_Player2, scoreResultPlayer2.fragment)
        // The inning grid is shown only for local type 2 games; for remote ones receiveHOST widens
        // it once a local copy is found.
        if (gameType == 2) {
            if (isLocalDB!!) {
                visibleResultPlayer(2)
            } else {
                visibleResultPlayer(0)
            }
        } else {
            visibleResultPlayer(0)
        }
        //Player3
        if (howMany >= 3) {
            scoreResultPlayer3 = ScoreResult.newInstance("3", "")
            ft.add(R.id.result_Player3, scoreResultPlayer3.fragment)
            visibleResultPlayer(3)
        }
        //Player4
        if (howMany >= 4) {
            scoreResultPlayer4 = ScoreResult.newInstance("4", "")
            ft.add(R.id.result_Player4, scoreResultPlayer4.fragment)
            visibleResultPlayer(4)
        }
        //Player5
        if (howMany >= 5) {
            scoreResultPlayer5 = ScoreResult.newInstance("5", "")
            ft.add(R.id.result_Player5, scoreResultPlayer5.fragment)
            visibleResultPlayer(5)
        }
        ft.commit()
    }
    /* Layout weights: 0: inning grid weight=0
                       2: inning grid weight=15
                       3, 4, 5: result of player 3, 4, 5 weight=20
     */
    @SuppressLint("RestrictedApi")
    private fun visibleResultPlayer(player: Int) {
        when (player) {
            0 -> {
                // The params are changed and then assigned back, because reassigning layoutParams
                // makes the LinearLayout lay its children out again with the new weight.
                val llparams: LinearLayout.LayoutParams = _binding.glInning.layoutParams as LinearLayout.LayoutParams
                llparams.weight = 0.0f
                _binding.glInning.layoutParams = llparams
            }
            2 -> {
                val llparams: LinearLayout.LayoutParams = _binding.glInning.layoutParams as LinearLayout.LayoutParams
                llparams.weight = 15.0f
                _binding.glInning.layoutParams = llparams
            }
            3 -> {
                val llparams: LinearLayout.LayoutParams = _binding.resultPlayer3.layoutParams as LinearLayout.LayoutParams
                llparams.weight = 20.0f
                _binding.resultPlayer3.layoutParams = llparams
            }
            4 -> {
                val llparams: LinearLayout.LayoutParams = _binding.resultPlayer4.layoutParams as LinearLayout.LayoutParams
                llparams.weight = 20.0f
                _binding.resultPlayer4.layoutParams = llparams
            }
            5 -> {
                val llparams: LinearLayout.LayoutParams = _binding.resultPlayer5.layoutParams as LinearLayout.LayoutParams
                llparams.weight = 20.0f
                _binding.resultPlayer5.layoutParams = llparams
            }
        }
    }

    override fun receiveHOST(protocol: Int, aRecvData: Array<String>) {
        // Only protocol 29 is handled; "A" carries the requested game and "D" answers an except
        // request.
        if (protocol == 29) {

            if (aRecvData[0] == "A") {
                // Overwrites the red network error text if the timeout fired before the reply.
                _binding.tvGameName.text = F.getGameTypeName(gameType)
                _binding.tvGameName.setTextColor(ContextCompat.getColor(this, R.color.colorBlue))

                //게임 시작시간 및 게임 경과시간
                _binding.tvBeginTime.text = aRecvData[2]
                _binding.tvSpanTime.text = "게임시간  " + aRecvData[3]

                var p1Win = 0
                var p2Win = 0
                // Index 4 is compared with index 5, the first player's number, the same way the
                // local branch compares Looser with Player1.
                p1Win = if (aRecvData[4] != aRecvData[5]) 1 else 0
                p2Win = if (aRecvData[4] == aRecvData[5]) 1 else 0

                // For each player the reply fields are mapped to name, handicap, score, high run,
                // average, inning and blank, in setResult's argument order.
                scoreResultPlayer1.setResult(gameType, p1Win, aRecvData[6], aRecvData[7], aRecvData[15], aRecvData[8], aRecvData[9], aRecvData[17], aRecvData[16])
                scoreResultPlayer2.setResult(gameType, p2Win, aRecvData[11], aRecvData[12], aRecvData[18], aRecvData[13], aRecvData[14], aRecvData[20], aRecvData[19])

                p1Name = aRecvData[6]
                p2Name = aRecvData[11]

                official = 1

                // Setting a nonzero table here stops the 3-second check from showing the network
                // error.
                gameTable = F.cint(aRecvData[21])

                _binding.tvTableName.text = "${gameTable}번 테이블"
                _binding.tvTableName.visibility = View.VISIBLE

                players = aRecvData[5] + "," + aRecvData[10]

                // Looks up a local copy by table and by the reply's game number stored as
                // MatchGameID; no match leaves localGameID at 0 and hides the inning grid.
                localGameID = Db.valueInt("SELECT GameID FROM BilliGame WHERE Table_No = $gameTable AND MatchGameID = ${F.cint(aRecvData[1])}")

                if (localGameID > 0) {
                    visibleResultPlayer(2)
                    setInningList(localGameID)
                } else {
                    visibleResultPlayer(0)
                }
            } else if (aRecvData[0] == "D") {
                // On success the local copy, if any, is marked not official before the caller is
                // told "except"; any other reply only shows an error.
                if (aRecvData[1] == "success") {
                    if (localGameID > 0)
                        Db.query("UPDATE BilliGame SET Official = 0 WHERE GameID = " + F.cstr(localGameID))
                    setResult(Common.RES_CODE_SUCCESS, Intent().putExtra("ResultReturn", "except"))
                    finish()
                } else {
                    MessageBoxFragment.show(supportFragmentManager,  "Internet Server 오류")
                }
            }
        }
    }

    private fun settingOnClick() {
        // Hands GameID, GameType and players back to the caller, which decides what to open next.
        setResult(Common.RES_CODE_SUCCESS, Intent().putExtra("ResultReturn", "Setting").putExtra("GameID",gameID).putExtra("GameType",gameType).putExtra("Players",players) )
        finish()
    }

    private fun continueOnClick() {
        setResult(Common.RES_CODE_SUCCESS, Intent().putExtra("ResultReturn", "Continue").putExtra("GameID",gameID).putExtra("GameType",gameType).putExtra("Players",players) )
        finish()
    }

    private fun hideShowOnClick() {
        // Toggles IsHide on the local row and finishes at once, so the caller gets "IsHide" and
        // does not wait for this screen to refresh.
        if (localGameID > 0) {
            if (isHide == 0) {
                Db.query("UPDATE BilliGame SET IsHide = 1 WHERE GameID = " + F.cstr(localGameID) )

            } else {
                Db.query("UPDATE BilliGame SET IsHide = 0 WHERE GameID = " + F.cstr(localGameID) )
            }
            setResult(Common.RES_CODE_SUCCESS, Intent().putExtra("ResultReturn", "IsHide") )
            finish()
        }
    }

    private fun deleteRecordOnClick() {
        // A game whose official is not 1 is treated as already excluded, so the Support screen is
        // not opened.
        if (official != 1) {
            MessageBoxFragment.show(supportFragmentManager,  "\n제외된 경기 입니다.")
            return
        }
        val i = Intent(applicationContext, Support::class.java).putExtra("MODE", "MatchRecord")
        reqSupportLauncher.launch(i)
    }

    private fun requestPassword() {
        // The keypad opens with empty VALUE and PASS; the entered PASS is compared with
        // Common.password when the keypad returns.
        val i = Intent(applicationContext, KeyboardNumber::class.java)
            .putExtra("TITLE", "기록제외 비밀번호")
            .putExtra("MODE", "pass_except")
            .putExtra("VALUE", "")
            .putExtra("PASS", "")
        reqKeyboardNumberLauncher.launch(i)
    }

    /**
     * A new adapter is built on each call, so a repeated onStart or reply never stacks rows.
     */
    private fun setInningList(localID: Int) {
        inningAdapter = InningAdapter(this)
        var inningCnt = 0
        var p1Score = 0
        var p2Score = 0
        Db.select((
            "SELECT Inning, Player1Score, Player2Score\n"  +
            "                        |FROM MatchDetail WHERE GameID = " + F.cstr(localID) + " ORDER BY Inning").trimMargin()) { c: Cursor ->
            while (c.moveToNext()) {
                inningCnt++
                p1Score = c.getIntByFieldName("Player1Score")
                p2Score = c.getIntByFieldName("Player2Score")
                val inItem = InningItem(
                    c.getStringOrEmptyByFieldName("Inning"),
                    if (p1Score == 0) "-" else F.cstr(p1Score),
                    if (p2Score == 0) "-" else F.cstr(p2Score))
                inningAdapter.addItem(inItem)
            }
        }
        // Pad the list with empty rows
        if (inningCnt < 10) {
            for (I in inningCnt .. 10) {
                inningAdapter.addItem(InningItem("","",""))
            }
        }
        // The adapter is attached only after all rows are added.
        _binding.lvInning.adapter = inningAdapter
    }
}
