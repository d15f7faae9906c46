/*
 * Receives text messages from the server socket on the given looper and acts on them.
 * handleMessage first handles fixed connection-status strings, which set the host role flags in
 * SocketUtil, answer with the table number or restart a one-second timer. Any other text is parsed
 * as "protocol division payload`check", validated by a check byte and dispatched. "I" messages
 * feed the game status to the board screen, and "D" messages go by protocol number to screen
 * objects in Common or update the database. Protocol 25 stores shop data and starts soloToServer,
 * whose uploads the server's 72 and 114 replies later mark or renumber. connectStability and
 * ttShoptime are shared between the Timer thread and the handler thread.
 */
package com.zenvitec.billiscore

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.zenvitec.billiscore.util.GameFinishedHandler
import com.zenvitec.billiscore.util.Logger
import java.util.Timer
import java.util.TimerTask

/**
 * Every message runs on the looper's thread, and msg.obj must be non-null because toString is
 * called on it.
 */
class SocketFromServer(looper: Looper) : Handler(looper) {

    /**
     * Counts timer ticks since the last ttShopTimeReset, one tick per second.
     */
    private var connectStability = 0
    /**
     * One Timer is kept for the object's life, and each reset schedules a fresh task on it.
     */
    private val timerShopTime: Timer = Timer()
    private var ttShoptime: TimerTask? = null

    private fun createShopTimeTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread. Only tick 5 (about five seconds after a reset) sends
                // protocol 25, because the first condition adds nothing once the count equals 5.
                // Tick 6 cancels the task, so each reset sends at most one request.
                connectStability++
                if (connectStability > 5) ttShoptime?.cancel()
                else if (connectStability > 3 && connectStability == 5) SocketUtil.sendToServer(25, "!")
            }
        }
    }

    /**
     * Called after either connect-OK message to restart the request countdown.
     */
    private fun ttShopTimeReset() {
        try {
            // The old task is cancelled so only one task counts at a time.
            ttShoptime?.cancel()
        } catch (_: RuntimeException) { }

        connectStability = 0
        // A new TimerTask is built because a TimerTask that was already scheduled cannot be
        // scheduled again on a Timer.
        ttShoptime = createShopTimeTask()
        timerShopTime.schedule(ttShoptime, 1000, 1000)
    }

    /// Solo고객들을 서버에 저장한다
    private fun soloToServer() {
        // Uploads go over the socket, which sendToServer uses only in POS mode.
        if (Common.networkMode != NetworkModeType.POS) {
            LogUtil.v(TAG, "soloToServer - Skip")
            return
        }
        LogUtil.v(TAG, "soloToServer - Run")

        // Picks customers flagged Solo or numbered 900000 and above. Each row goes out as one
        // protocol 114 message led by "T", and the server's 114 "B" reply can later renumber it.
        Db.select("SELECT * FROM Customer WHERE Solo = 1 OR Cust_No >= 900000") { c ->
            while (c.moveToNext()) {
                val aSend: List<String> = listOf(
                        "T",
                        c.getStringOrEmptyByFieldName("Cust_No"),
                        c.getStringOrEmptyByFieldName("Cust_Name"),
                        c.getStringOrEmptyByFieldName("Handi3Ball"),
                        c.getStringOrEmptyByFieldName("Phone"),   //Telephone
                        c.getStringOrEmptyByFieldName("Password"),
                        c.getStringOrEmptyByFieldName("Area"),
                        c.getStringOrEmptyByFieldName("Name_Initial"),
                        c.getStringOrEmptyByFieldName("Vip"), //Medal
                        c.getStringOrEmptyByFieldName("Nick_Name"),
                        c.getStringOrEmptyByFieldName("Nick_Initial"),
                        c.getStringOrEmptyByFieldName("Club"))
                SocketUtil.sendToServer(114, appendTab(aSend))
            }
        }

        // Only the score host uploads games. The filter needs completed, official, non-match games
        // of type 2 whose Notes are empty. The 72 acknowledgement sets Notes to 'toScore', so a
        // game is resent on every run until the server confirms it.
        if (SocketUtil.isScoreHost) {
            // 완료되었고 아직 전송되지 않은 경기 기록을 서버로 보낸다
            Db.select("SELECT * FROM BilliGame           \n" +
                    "WHERE Complete = 1               \n" +
                    "AND Play_Date >= '2018-11-01'\n" +
                    "AND Game_Type = 2\n" +
                    "AND MatchGameID = 0\n" +
                    "AND Official = 1\n" +
                    "AND Notes = ''") { c ->
                while (c.moveToNext()) {
                    val todCreate = appendTab(
                        listOf(
                            c.getStringOrEmptyByFieldName("Create_Time"),
                            c.getStringOrEmptyByFieldName("Begin_Time"),
                            c.getStringOrEmptyByFieldName("Stop_Time"),
                            c.getStringOrEmptyByFieldName("Span_Time"),
                            c.getStringOrEmptyByFieldName("MatchGameID"),
                        )
                    )

                    //시각 정보는 :를 | 바꾼다
                    val todCreateModif = todCreate.replace(":", "|")

                    val toBillimath = appendTab(
                        listOf(
                            c.getStringOrEmptyByFieldName("Player1"),
                            c.getStringOrEmptyByFieldName("Player1Handi"),
                            c.getStringOrEmptyByFieldName("Player1HR"),
                            c.getStringOrEmptyByFieldName("Player1Avr"),
                            c.getStringOrEmptyByFieldName("Player2"),
                            c.getStringOrEmptyByFieldName("Player2Handi"),
                            c.getStringOrEmptyByFieldName("Player2HR"),
                            c.getStringOrEmptyByFieldName("Player2Avr"),
                            c.getStringOrEmptyByFieldName("Looser"),
                            c.getStringOrEmptyByFieldName("Official"),
                            c.getStringOrEmptyByFieldName("Inning")
                        )
                    )
                    val toBillidtal = appendTab(
                        listOf(
                            c.getStringOrEmptyByFieldName("Player1Score"),
                            c.getStringOrEmptyByFieldName("Player1Blank"),
                            c.getStringOrEmptyByFieldName("Player1Inning"),
                            c.getStringOrEmptyByFieldName("Player2Score"),
                            c.getStringOrEmptyByFieldName("Player2Blank"),
                            c.getStringOrEmptyByFieldName("Player2Inning")
                        )
                    )
                    LogUtil.v(TAG, c.getStringOrEmptyByFieldName("Create_Time"))
                    // The body is the time group, then the player group, then the score group,
                    // then "check". The server's 72 reply is matched back to the row through its
                    // first field as Create_Time.
                    SocketUtil.sendToServer(72, todCreateModif + toBillimath + toBillidtal + "check\t")
                }
            }
        }
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Stays false for the fixed status strings, so only the else branch goes on to parse the
        // message.
        var continueRun = false
        val rcvData = msg.obj.toString()
        LogUtil.v(TAG, "from Server : $rcvData")
        Logger.socketLogger.appendLog("from Server : $rcvData")
        when (rcvData) {
            "Socket_FAIL", "<Socket_FAIL>" -> {
                // Only the bare form stops the client socket. Both forms refresh the connection
                // colour and re-arm the monitor with 30.
                if (rcvData == "Socket_FAIL") SocketUtil.stopClientSocket()
                SocketUtil.socketConnectColor()
                SocketUtil.socketMonitor(30)
            }

            "HostConnect" -> {
                // Takes the POS-host role and answers with protocol 70 carrying the table number.
                SocketUtil.isPOSHost = true
                SocketUtil.isScoreHost = false
                SocketUtil.sendToServer(70, Common.tableNo.toString())
            }

            "ScoreHostConnect" -> {
                // Same as HostConnect, but takes the score-host role.
                SocketUtil.isPOSHost = false
                SocketUtil.isScoreHost = true
                SocketUtil.sendToServer(70, Common.tableNo.toString())
            }

            "HostConnectOK" -> {
                SocketUtil.isPOSHost = true
                SocketUtil.isScoreHost = false
                SocketUtil.socketConnectColor()
                // Starts the countdown that sends protocol 25 about five seconds later.
                ttShopTimeReset()
            }

            "ScoreHostConnectOK" -> {
                SocketUtil.isPOSHost = false
                SocketUtil.isScoreHost = true
                SocketUtil.socketConnectColor()
                ttShopTimeReset()
            }
            else -> {
                // Any other text counts as traffic. It resets the disconnect warning step and
                // re-arms the monitor with 600.
                continueRun = true
                SocketUtil.disconnectWarningStep = 0
                SocketUtil.socketMonitor(600)
            }
        }

        if (!continueRun) {
            Logger.socketLogger.appendLog("continueRun = $continueRun 라서 handleMessage 빠져나옴")
            return
        }

        BilliScoreApplication.application.requireWaitingClose()

        // 받은데이터 분석........
        // 프로토꼴 받기...........
        val spl1 = rcvData.indexOf(" ")
        // Example: for "25 D x\ty`c", spl1 is 2, spl2 is 4 and spl3 is 8. That gives protocol
        // "25", division "D" and payload "x\ty`c".
        val spl2 = rcvData.indexOf(" ", spl1 + 1)
        // lastIndexOf is used so a backtick inside the payload does not split the check byte off
        // early.
        val spl3 = rcvData.lastIndexOf("`")

        // A non-empty protocol before the first space, a second space and a backtick after
        // position 0 are required. Anything else is dropped.
        if (spl1 <= 0 || spl2 < 0 || spl3 <= 0) {
            Logger.socketLogger.appendLog("$spl1 <= 0 || $spl2 < 0 || $spl3 <= 0 라서 handleMessage 빠져나옴")
            return
        }

        val rcvProtocol = rcvData.substring(0, spl1)
        val rcvDiv = rcvData.substring(spl1 + 1, spl2)

        // 받아온 데이터를 구분지어준다.
        val protocolnum = F.cint(rcvProtocol)
        val recvData = rcvData.substring(spl2 + 1, rcvData.length)
        // The payload runs to the end of the string, so the last field keeps the backtick and
        // check character. In the example the fields are "x" and "y`c".
        val aRecvData: Array<String> = recvData.split("\t".toRegex()).toTypedArray()

        // This is set before the check byte is verified, so a message that then fails the check
        // still marks the link as alive.
        SocketUtil.socketMonitorConnect = true  //메시지를 받았으니....

        val checkdata = rcvData.substring(0, spl3)
        //check Byte가 일치하지 않으면 처리하지 않는다
        val checkBit = rcvData.substring(spl3 + 1, spl3 + 2)
        // The single character after the last backtick must equal SocketUtil.checkByte of
        // everything before it. In the example that is "c" against checkByte("25 D x\ty").
        if (checkBit != SocketUtil.checkByte(checkdata)) {
            LogUtil.w(TAG, "check fail")
            Logger.socketLogger.appendLog("checkByte가 일치하지 않아서 handleMessage 빠져나옴 checkBit = $checkBit , 검증 = ${SocketUtil.checkByte(checkdata)}")
            return
        }

        // The "T" division is accepted as valid but causes no action.
        if (rcvDiv == "T") {
            Logger.socketLogger.appendLog("protoDiv가 T 라서 handleMessage 빠져나옴 protoDiv = $rcvDiv")
            return
        }

        if (rcvDiv == "I") {  //명령 받음
            // A status message starts with "+" or "-". The whole payload is stored in
            // hostGameStatus while status updates are not being skipped.
            if (aRecvData[0] == "+" || aRecvData[0] == "-") {
                if (!SocketUtil.isSkipStatus) {
                    Common.hostGameStatus = recvData
                    // If no board screen exists, it is requested once, guarded by isBBVcoercion.
                    // The game type comes from BilliGame using field 1 as date and field 2 as
                    // sequence. The run block yields null, so hostGameMonitor is called only when
                    // a board already exists.
                    val activity = Common.actBilliardBoard ?: run {
                        if (!Common.isBBVcoercion) {
                            // BilliardBoard 화면을 강제로 띄운다
                            Common.isBBVcoercion = true
                            val date = aRecvData[1]
                            val seq = aRecvData[2]
                            val gameType = Db.valueInt("SELECT ifnull(Game_Type, 0) FROM BilliGame WHERE Play_Date = ${F.q(date)} AND Sequent = ${F.cint(seq)}")

                            val applicationViewModel = BilliScoreApplication.application.applicationViewModel
                            applicationViewModel.sendBilliardBoardShowEvent(2, false, gameType)
                        }
                        null
                    }

                    activity?.hostGameMonitor()
                }
            }
        }

        if (rcvDiv == "D") {    // 자료/데이터 받음.........
            when (protocolnum) {
                // Each of these dispatches uses a safe call, so the message is dropped when the
                // target screen object is null.
                11, 12, 13, 14, 21, 24 -> { //받은메시지가 PlayerMember 메시지임
                    Common.actPlayerMember?.receiveHOST(protocolnum, aRecvData)
                }

                16, 19 -> {
                    //받은메시지가 MemberDownload 메시지임
                    Common.actMemberDownload?.receiveHOST(protocolnum, aRecvData)
                }

                18, 38, 50, 55 -> {
                    Common.actBilliardBoard?.receiveHOST(protocolnum, aRecvData)
                }

                20 -> {
                    Common.actMatchRecord?.receiveHOSTReference(protocolnum, aRecvData)
                }

                22 -> {
                    // Protocol 22 is answered with protocol 10 carrying "!!!".
                    SocketUtil.sendToServer(10, "!!!")
                }

                23 -> {
                    //받은메시지가 MatchRecord 메시지임
                    Common.actMatchRecord?.receiveHOSTRanking(protocolnum, aRecvData)
                }

                25 -> {
                    // A first field of "A" or "B" leaves all shop data unchanged and skips the
                    // upload.
                    if (aRecvData[0] == "A" || aRecvData[0] == "B") return

                    // The shop ID is replaced and saved only for a non-empty, different value.
                    // shopCoid and shopDate below are kept only in memory.
                    if (Common.shopID != aRecvData[0] && aRecvData[0] != "") {
                        Common.shopID = aRecvData[0]
                        Db.setOptions("shopID", Common.shopID)
                    }

                    Common.shopCoid = aRecvData[1]

                    // A new area is saved and also filled into customers whose Area is null or
                    // empty.
                    if (Common.shopArea != aRecvData[2]) {
                        Common.shopArea = aRecvData[2]
                        Db.setOptions("shopArea", Common.shopArea)
                        Db.query("UPDATE Customer SET Area = ${F.q(Common.shopArea)} WHERE Area is NULL OR Area = ''")
                    }

                    Common.shopDate = aRecvData[3]

                    // The upload runs on every accepted protocol 25, including when nothing
                    // changed.
                    soloToServer()
                }

                26, 77 -> {
                    // Shows field 1 under the text "player info change failed" for both 26 and 77.
                    val infoMsg = "선수정보 변경실패\n\n『 " + aRecvData[1] + " 』"
                    BilliScoreApplication.application.applicationViewModel.sendShowMessageBoxEvent(infoMsg)
                }

                29 -> {
                    //받은메시지가 GameResult 메시지임
                    Common.actGameResult?.receiveHOST(protocolnum, aRecvData)
                }

                30, 31, 32, 99 -> {    //받은메시지가 BilliardBoard 메시지임
                    if (Common.actBilliardBoard != null) {
                        Log.d("TAGTAG", "BilliardBoard가 null이 아니다.")
                        val activity = Common.actBilliardBoard!!
                        // With a positive gameSeq, any field longer than two characters that
                        // starts with "@@" is compared with it. For example "@@12" matches gameSeq
                        // "12". A mismatch is only logged and processing continues.
                        if (F.cint(activity.gameSeq) > 0) {
                            for (i in aRecvData.indices) {
                                if (aRecvData[i].length > 2) {
                                    val s1 = aRecvData[i].substring(0, 2)
                                    if (s1 == "@@") {
                                        if (F.cint(aRecvData[i].replace("@@", "")) != F.cint(Common.actBilliardBoard?.gameSeq!!))
                                            LogUtil.v(TAG, "Fail gameSeq ${Common.actBilliardBoard?.gameSeq}")
                                    }
                                }
                            }
                        }
                    }

                    // Acknowledges with 100 plus the command's protocol: start 131, pause 132,
                    // stop 130, and the body repeats that number. The first field's letter or the
                    // protocol number selects the branch, and start is tested first.
                    if (aRecvData[0] == "S" || aRecvData[0] == "s" || protocolnum == 31) { //Start
                        var iTmp = 131
                        SocketUtil.sendToServer(iTmp, "$iTmp\t!!0\t")
                    } else if (aRecvData[0] == "P" || protocolnum == 32) {    //Pause
                        var iTmp = 132
                        SocketUtil.sendToServer(iTmp, "$iTmp\t!!0\t")
                    } else if (aRecvData[0] == "K" || protocolnum == 30) {    //Stop
                        var iTmp = 130
                        SocketUtil.sendToServer(iTmp, "$iTmp\t!!0\t")
                    }

                    // Without a board, only a start command requests one (once, with game type 0).
                    // A pause calls gameFinished. The message itself is never delivered.
                    if (Common.actBilliardBoard == null) {
                        if (aRecvData[0] == "S" || aRecvData[0] == "s" || protocolnum == 31) {
                            // 당구게임모니터를 강제 실행한다 (BilliardBoard)
                            if (!Common.isBBVcoercion) {
                                Common.isBBVcoercion = true
                                Common.isBeforStart = true

                                BilliScoreApplication.application.applicationViewModel.sendBilliardBoardShowEvent(2, false, 0)
                            }
                        }

                        Logger.socketLogger.appendLog("Common.actBilliardBoard 가 null이라서 receiveHost 호출 못함")
                        if (protocolnum == 32) {
                            GameFinishedHandler.gameFinished()
                        }
                        return
                    }

                    val activity = Common.actBilliardBoard
                    // The board also receives the raw text so it can use more than the split
                    // fields.
                    activity?.receiveHOST(protocolnum, aRecvData, rcvData)
                }

                39 -> {
                    // 매치정보 받기
                    SocketUtil.sendToServer(protocolnum, "!")   //즉시 반송
                    if (Common.actBilliardBoard != null) {
                        val activity = Common.actBilliardBoard
                        activity?.receiveMatch(protocolnum, aRecvData)
                    }
                }

                40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 74 -> {    //리그경기
                    // Without a board, the payload is stored in leagueStatus and the board is
                    // requested with game type 2. While a forced opening is already pending,
                    // further league messages are dropped.
                    if (Common.actBilliardBoard == null) {
                        // 당구게임모니터를 강제 실행한다 (BilliardBoard)
                        if (!Common.isBBVcoercion) {
                            Common.isBBVcoercion = true

                            Common.leagueStatus = recvData

                            BilliScoreApplication.application.applicationViewModel.sendBilliardBoardShowEvent(2, false, 2)
                        }
                    } else {
                        val activity = Common.actBilliardBoard
                        activity?.receiveMatch(protocolnum, aRecvData)
                    }
                }

                // The server confirms a stored game, so soloToServer's Notes = '' filter stops
                // resending it.
                72 -> {
                    //서버저장 완료
                    Db.query("UPDATE BilliGame SET Notes = 'toScore' WHERE Create_Time = ${F.q(aRecvData[0])}")
                }

                114 -> {
                    // "B" means field 1 is the old customer number and field 2 the new one. If
                    // either fails to parse as a Long, nothing changes. Example: "B\t900003\t1542"
                    // renumbers customer 900003 to 1542 in Customer, in BilliGame's player and
                    // loser columns and in Goodwill. It also clears Solo on that customer.
                    if (aRecvData[0] == "B") { //고객번호 변경이 있다.
                        //간단하게 고객번호만 변경해주면 된다.....
                        val oldCustNo = aRecvData[1].trim().toLongOrNull()
                        val newCustNo = aRecvData[2].trim().toLongOrNull()
                        if (oldCustNo != null && newCustNo != null) {
                            Db.query("UPDATE Customer  SET Solo = 0, Cust_No = $newCustNo WHERE Cust_No = " + oldCustNo)
                            Db.query("UPDATE BilliGame SET Player1 = $newCustNo WHERE Player1 = " + oldCustNo)
                            Db.query("UPDATE BilliGame SET Player2 = $newCustNo WHERE Player2 = " + oldCustNo)
                            Db.query("UPDATE BilliGame SET Looser  = $newCustNo WHERE Looser  = " + oldCustNo)
                            Db.query("UPDATE Goodwill  SET Cust_No = $newCustNo WHERE Cust_No = " + oldCustNo)
                        }
                    }
                }

                116, 119 -> {
                    Log.d("TTAG", "rcvData = " + aRecvData[0])
                    // Only a value exactly 14 characters long is saved, under a key built from the
                    // padded table number.
                    if (aRecvData[0].length == 14) {
                        Db.setOptions("Adjust_${Common.paddedTableNo}", aRecvData[0])
                    }
                }

                // After a ranking game, marks the match game found by date (field 1) and sequence
                // (field 0) as 'toPoint'.
                135, 176, 235, 276 -> //랭킹경기 종료시 처리절차
                {
                    Db.query(
                        "UPDATE BilliGame SET Notes = 'toPoint'\n" +
                                "WHERE Play_Date = ${F.q(aRecvData[1])}\n" +
                                "And Sequent   = ${F.cint(aRecvData[0])} \n" +
                                "And MatchGameID > 0"
                    )
                }

                219 -> {    //받은메시지가 MemberShip 메시지임
                    Common.actMemberShip?.receiveHOST(protocolnum, aRecvData)
                }
            }   // end of "switch"
        }   // end of "D"
    }

    companion object {
        /**
         * The class's simple name, used as the log tag throughout.
         */
        val TAG = SocketFromServer::class.java.simpleName.trim()
    }
}
