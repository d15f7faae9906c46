/*
 * Handles text messages that score clients send to this host and answers each one on the same
 * client table through SocketUtil.sendToClient. Four fixed control strings are handled first and
 * end the call. Every other message is split into a table number, a protocol number and
 * tab-separated data fields, and a when on the protocol runs player lookups, registration,
 * statistics queries or game saving against Db. List replies send one "T" row per message, then a
 * "+" row when there are more, then a "?" or "!" summary after a 500 ms pause. The options
 * "Adjust_<table>" link protocols 116/119, which store a timestamp, to protocols 219 and 19, which
 * read it.
 */
package com.zenvitec.billiscore

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import java.util.Locale

/**
 * Runs on the given Looper, so messages are handled one at a time on that looper's thread, and
 * every database call and SocketUtil.sleep in a branch runs there before the next message is
 * handled.
 */
internal class SocketFromClient(looper: Looper) : Handler(looper) {

    companion object {
        /**
         * Log tag built from the class's simple name. Every log call in handleMessage uses it
         * except the one in the 116/119 branch.
         */
        val TAG: String = SocketFromClient::class.java.simpleName.trim()
    }

    /**
     * Each message is handled in three stages that share the locals below: classify the raw text,
     * parse it into rcvTable/protocol/aRecvData, then dispatch. Each branch has its own try/catch,
     * so a bad field logs and drops that one request without affecting later messages.
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        // Declared outside the first try so the parsing stage can still read them. protocol stays
        // 0 when parsing never reaches it, and 0 falls to the final else, which returns without a
        // reply.
        var rcvData = ""
        var rcvTable = ""
        var sendData: String
        var protocol = 0
        try {
            // Listener status strings and the two "re_" notices carry no table prefix, so they are
            // compared before any splitting.
            rcvData = msg.obj.toString()
            LogUtil.v(TAG, "from Client:$rcvData")
            when (rcvData) {
                "<Listener_OK>" -> {
                    // Success and failure both refresh the connection colour. They differ only in
                    // the value passed to socketMonitor (0 or 30), and both return because there
                    // is nothing to answer.
                    SocketUtil.socketMonitor(0)
                    SocketUtil.socketConnectColor()
                    return
                }
                "<Listener_FAIL>" -> {
                    SocketUtil.socketMonitor(30)
                    SocketUtil.socketConnectColor()
                    return
                }
                "<re_HandPhone_dupli>" -> {
                    // Both notices pass the same placeholder parameters to the player-member
                    // screen and differ only in the code (21 or 12). The safe call skips them when
                    // Common.actPlayerMember is null.
                    val params = arrayOf("R", "0", "0")
                    Common.actPlayerMember?.receiveHOST(21, params)
                    return
                }
                "<re_PlayerFind>" -> {
                    val params = arrayOf("R", "0", "0")
                    Common.actPlayerMember?.receiveHOST(12, params)
                    return
                }
                else -> { // 나머지는 그대로 진행
                }
            }
        } catch (e: Exception) {
            LogUtil.v(TAG, "from Client Exception 1 :${e.message}")
            e.printStackTrace()
            return
        }
        // Two empty defaults keep indexes 0 and 1 valid when parsing fails after protocol has been
        // set. For example, "3 5 70" has no ':', so rcvPrt[1] throws, protocol keeps what F.cint
        // returned for "70", and the branch runs with empty fields.
        var aRecvData = arrayOf("", "")
        var sSql: String
        // Shared by the list branches. It counts every fetched row, including the 11th row that
        // only triggers the "+" message.
        var recordCount = 0
        try {
            var spl1:Int; var spl2:Int // strSplit Div Mark position
            // 수신 내용 formet -> 테이블번호 + " " + 번호 + " " + "protocol:Data\tData\t..."
            spl1= rcvData.indexOf(" ")   // 결과 [0] 테이블 번호 : [0,spl1]
            // Example: "3 7 18:105\t2\t" gives spl1 = 1 and spl2 = 3, so rcvTable = "3", fullData
            // = "18:105\t2\t", protocol comes from "18", and aRecvData = ["105", "2", ""].
            // Kotlin's split keeps the trailing empty field. If there is only one space, spl2 is
            // -1 and fullData becomes the whole message.
            spl2= rcvData.indexOf(" ", spl1 + 1) // 결과 [1] 번호      : [spl2+1,끝]
            // A message that starts with a space or has no space returns here with no reply,
            // because there is no table number to answer to.
            if(spl1 > 0) {
                rcvTable = rcvData.substring(0, spl1)
                val fullData = rcvData.substring(spl2 + 1, rcvData.length)   // 테이블 번호 떼고 번호만 있는 문자로 처리
                // Every ':' splits, but only rcvPrt[1] is kept, so anything after a second colon
                // is lost. This is why time fields arrive with '|' and the 29 and 72 branches turn
                // them back into ':'.
                var rcvPrt = fullData.split(Regex(":")).toTypedArray()          // 수신 내용 전체를 Protocol[0] + Data[1]로 나눔

                protocol = F.cint(rcvPrt[0])                   // 수신 프로토콜 번호 별도 저장
                aRecvData = rcvPrt[1].split(Regex("\t")).toTypedArray()        // 프로토콜 빼고 나머지 Data를 "\t" 기준으로 나눔

                // Splitting happens before this check, so the '`' mark and the character after it
                // stay inside the last element of aRecvData.
                var rcvChkMark = fullData.indexOf("`") // CheckBit Div Mark position
                if(rcvChkMark > 0) {
                    // 체크 비트를 계산해 비교하지만 결과는 사용하지 않는다.
                    var rcvChkTail = fullData.substring(rcvChkMark + 1, rcvChkMark + 2)
                    SocketUtil.checkByte(fullData.substring(0, rcvChkMark)) == rcvChkTail
                }

            } else return   // 처리할 내용이 없음
        } catch (e: Exception) {
            LogUtil.v(TAG, "from Client Exception 2 :${e.message}")
            e.printStackTrace()
        }
        sSql = ""
        sendData = ""
        // Each case answers on rcvTable. Which reply protocol a case uses varies: 128, 10 and 28
        // answer as 28, and the others answer with the received number.
        when (protocol) {
            128 -> {
                try {
                    // Echoes the first two fields with trailing tabs under protocol 28. A message
                    // with fewer than two fields throws on aRecvData[1] and is only logged.
                    SocketUtil.sendToClient(rcvTable,  28, aRecvData[0] + "\t" + aRecvData[1] + "\t")
                }
                catch (e:Exception ) {
                    LogUtil.v(TAG,"from Client Exception 3:${e.message}")
                }
            }
            // Both protocols get the same fixed acknowledgement as protocol 28.
            10, 28 -> SocketUtil.sendToClient(rcvTable,  28, "!\t")

            35 -> SocketUtil.sendToClient(rcvTable,  protocol, "!")

            // Counts customers changed since this table's stored Adjust time and replies only when
            // that count is above zero, so no message means nothing is pending. The length-14
            // check means only a value in the yyyyMMddHHmmss form written by 116/119 is used. A
            // fixed-width digit string compares in time order as text.
            219 -> {
                try {
                    var lastRead = Db.getOption("Adjust_" + rcvTable)
                    if (lastRead.length == 14) {
                        sendData = Db.value("SELECT Count(*) FROM Customer WHERE Adjust > " + F.q(lastRead))

                        if (F.cint(sendData) > 0) {
                            SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.v(TAG, "from Client Exception 5 :${e.message}")
                    e.printStackTrace()
                }
            }

            // The reply always echoes aRecvData[1] in the sixth slot. When no customer is found,
            // the reply keeps the same tab layout with empty name fields.
            18 -> {   // 선수 정보 요청에 대한 응답 처리 : 선수번호로 요청
                try {
                    // num rejects a non-numeric player number with NumberFormatException, which
                    // the catch logs, so no reply is sent in that case.
                    sSql = "SELECT * FROM Customer WHERE Cust_No = ${num(aRecvData[0])}"
                    Db.select(sSql) { c ->
                        sendData = if (c.moveToNext()) {
                            appendTab(
                                listOf(
                                    F.cstr(protocol),
                                    getStringOrEmptyByFieldName(c, "Cust_No"),
                                    getStringOrEmptyByFieldName(c, "Cust_Name"),
                                    getStringOrEmptyByFieldName(c, "Combine_No"),
                                    getStringOrEmptyByFieldName(c, "Handi3Ball"),
                                    aRecvData[1],
                                    "#", //Nick
                                    getStringOrEmptyByFieldName(c, "Nick_Name"),
                                    getStringOrEmptyByFieldName(c, "Club")
                                )
                            )
                        } else {
                            // 찾는 선수가 없으면 받은 번호만 돌려준다.
                            F.cstr(protocol) + "\t" + aRecvData[0] + "\t\t\t\t" + aRecvData[1] + "\t\t"
                        }
                    }
                    SocketUtil.sendToClient(rcvTable, protocol, sendData)
                } catch (e: Exception) {
                    LogUtil.v(TAG, "from Client Exception 7 :${e.message}")
                    e.printStackTrace()
                }
            }
            // Paged search. aRecvData[0] is the search key, aRecvData[1] is the Cust_No after
            // which to continue, and an optional aRecvData[2] of "re" marks a repeat call.
            11, 12, 16, 19, 21 // 선수 찾기 (전화 뒷자리, 이름 초성, Vip, 정산, 전화번호)
            -> {
                try {
                    // Any start below 3 counts as a first request. Because the query uses Cust_No
                    // > start, customer numbers 1 to 3 never appear in these results.
                    if (F.cint(aRecvData[1]) < 3) {
                        aRecvData[1] = "3" // 최초 검색이면 시작 번호를 3으로 맞춘다.
                        var isReCall = false
                        if (aRecvData.size >= 3 && aRecvData[2] == "re") isReCall = true
                        // Only protocols 11, 12 and 21 call combineSeek, and only on a first
                        // request without "re".
                        if (protocol != 16 && protocol != 19 && !isReCall) // 재호출(re)이 아니면 조합 검색
                            F.combineSeek(protocol, aRecvData[0], rcvTable)
                    }
                    // The %s is filled by the per-protocol condition below. The five handled
                    // protocols each set one condition.
                    var dSql = "SELECT * FROM Customer WHERE %s AND Cust_No > " + num(aRecvData[1])
                    if (protocol != 19) dSql += " AND Deleted = 0 " // 정산 검색(19)에는 삭제된 사람도 결과에 포함

                    when (protocol) {
                        12 -> sSql = String.format(dSql, "(Name_Initial = " + F.q(aRecvData[0]) + " OR Nick_Initial = " + F.q(aRecvData[0]) + ")")
                        11 -> sSql = String.format(dSql, "Back_Phone = " + F.q(aRecvData[0]))
                        21 -> sSql =String.format(dSql,"Phone = " + F.q(aRecvData[0]))
                        16 -> sSql = String.format(dSql,"Vip = 1")
                        19 -> {
                            // Overwrites aRecvData[2], so a protocol 19 message needs at least
                            // three fields. With fewer, the index error ends the branch in its
                            // catch without a reply. A stored value that is not 14 characters is
                            // replaced by the fallback from F.dateFormat.
                            aRecvData[2] = Db.getOption("Adjust_$rcvTable")
                            if (aRecvData[2].length != 14) aRecvData[2] =
                                F.dateFormat("2000MMddHHmmss")
                            sSql = String.format(dSql,"Adjust >= " + F.q(aRecvData[2]) )
                        }
                        else -> Unit
                    }
                    sSql += " ORDER BY Cust_No" // 번호 순으로 정렬한다.
                    var selectCount = ""
                    // The total is computed only on the first page of VIP (16) and adjust (19)
                    // searches. Every other case sends an empty count field.
                    if (aRecvData[1] == "3" && (protocol == 16 || protocol == 19)) {
                        selectCount = Db.value("SELECT Count(Cust_No) FROM ($sSql)")
                    }
                    // Each row goes out as its own message. When an 11th row exists, a "+" message
                    // is sent after a pause and the loop stops, so one request sends at most 10
                    // "T" rows. A later request with a higher start number continues from there.
                    Db.select(sSql) { c ->
                        while (c.moveToNext()) {
                            recordCount ++
                            if(recordCount > 10){
                                sendData = "+\t조회 명단이 더 있습니다!"
                                SocketUtil.sleep(500)
                                SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                                break
                            }
                            sendData =
                                appendTab(
                                    listOf(
                                        "T",
                                        getStringOrEmptyByFieldName(c, "Cust_No"),
                                        getStringOrEmptyByFieldName(c, "Cust_Name"),
                                        getStringOrEmptyByFieldName(c, "Password"),
                                        getStringOrEmptyByFieldName(c, "Phone"),
                                        getStringOrEmptyByFieldName(c, "Handi3Ball"),
                                        getStringOrEmptyByFieldName(c, "Combine_No"),
                                        getStringOrEmptyByFieldName(c, "Area"),
                                        getStringOrEmptyByFieldName(c, "Vip"),
                                        getStringOrEmptyByFieldName(c, "Deleted"),
                                        selectCount, //카운트값
                                        "#", //Nick
                                        getStringOrEmptyByFieldName(c, "Nick_Name"),
                                        getStringOrEmptyByFieldName(c, "Club")
                                    )
                                )
                            SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                        }
                    }
                    // recordCount includes the 11th row. Example: 15 matches give 10 "T" rows, a
                    // "+" message, then "!\t조회완료\t11". Zero matches give only "?\t자료없음".
                    if (recordCount == 0)
                        sendData = "?\t자료없음"
                    else
                        sendData = "!\t조회완료\t" + F.cstr(recordCount)
                    // The pause comes before the closing message in both the empty and non-empty
                    // cases.
                    SocketUtil.sleep(500)
                    SocketUtil.sendToClient(rcvTable,  protocol, sendData)

                } catch (e: Exception) {
                    LogUtil.v(TAG, "from Client Exception 4 :${e.message}")
                    e.printStackTrace()
                }
            }
            13  // 선수번호로 검색
            , 24 -> {
                try {
                    // 13 looks up by customer number and 24 by combine number. Only the first
                    // matching row is sent, the count slot is fixed at "1", and nothing is sent
                    // when no row matches.
                    sSql = if(protocol == 13) "SELECT * FROM Customer WHERE Cust_No = " + num(aRecvData[0])
                    else
                        "SELECT * FROM Customer WHERE Combine_No = " + num(aRecvData[0])  // 조합 번호로 찾기
                    Db.select(sSql) { c ->
                        if (c.moveToNext()) {
                            sendData =
                                appendTab(
                                    listOf(
                                        "T",
                                        getStringOrEmptyByFieldName(c, "Cust_No"),
                                        getStringOrEmptyByFieldName(c, "Cust_Name"),
                                        getStringOrEmptyByFieldName(c, "Password"),
                                        getStringOrEmptyByFieldName(c, "Phone"),
                                        getStringOrEmptyByFieldName(c, "Handi3Ball"),
                                        getStringOrEmptyByFieldName(c, "Combine_No"),
                                        getStringOrEmptyByFieldName(c, "Area"),
                                        getStringOrEmptyByFieldName(c, "Vip"),
                                        getStringOrEmptyByFieldName(c, "Deleted"),
                                        "1", //카운트값
                                        "#", //Nick
                                        getStringOrEmptyByFieldName(c, "Nick_Name"),
                                        getStringOrEmptyByFieldName(c, "Club")
                                    )
                                )
                            SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.v(TAG, "from Client Exception 6 :${e.message}")
                    e.printStackTrace()
                }
            }
            // A "T" request needs at least 12 fields in the order read below. Integer.valueOf
            // throws on a non-numeric number, handicap or VIP flag, which the catch logs without a
            // reply. backPhone is derived from the phone, not received.
            14, 114  // 선수 등록(입력) 또는 삭제에 대한 응답 처리
            -> {
                try {
                    if (aRecvData[0] == "T") { // T -> 수정 또는 등록요청 수신
                        var player = F.PlayerInfo()
                        player.custNo = Integer.valueOf(aRecvData[1])
                        player.custName = aRecvData[2]
                        player.handi3Ball = Integer.valueOf(aRecvData[3])
                        player.phone = aRecvData[4]
                        player.backPhone = F.rightstring(player.phone!!, 4)
                        player.password = aRecvData[5]
                        player.area = aRecvData[6]
                        player.nameInit = aRecvData[7]
                        player.vip = Integer.valueOf(aRecvData[8])
                        player.nickName = aRecvData[9]
                        player.nickInit = aRecvData[10]
                        player.club = aRecvData[11]
                        // && binds tighter than ||, so a record is new when custNo is 0, or when
                        // protocol is 114 and custNo is at least 900000. Example: 114 with 900005
                        // is registered as new, while 14 with 900005 updates customer 900005.
                        if (player.custNo == 0 || protocol == 114 && player.custNo >= 900000) { // 0이면 신규 추가요청
                            // 이름과 전화 번호로 기존 회원인지 판단
                            sSql = """SELECT Cust_No FROM Customer
                              |WHERE Deleted = 0
                              |AND Cust_Name = '${player.custName?.replace("'", "''")}'
                              |AND Phone = '${player.phone?.replace("'", "''")}'
                            """.trimMargin()
                            // Name and phone have quotes doubled before being embedded. Only
                            // customers not marked deleted count as an existing match.
                            val exCust =
                                Db.valueInt(sSql)
                            // On a match, 14 replies "M" with the existing number. 114 stamps that
                            // customer's Adjust time and replies "B" with the sent and existing
                            // numbers. Both then return, skipping combineSave and the "A" reply.
                            if (exCust > 0) { // 기존 회원의 정보가 이미 존재 한다.
                                sendData = if (protocol == 14) {
                                    "M\t" + F.cstr(exCust)
                                } else {
                                    Db.query("UPDATE Customer SET Adjust = '" + F.dateFormat("yyyyMMddHHmmss") + "' WHERE Cust_No = " + exCust)
                                    "B\t" + aRecvData[1] + "\t" + F.cstr(exCust) + "\t"
                                }
                                SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                                return
                            } else  // --------------------------------------------신규등록
                            {
                                // The new number is the highest Cust_No plus one, or 1 on an empty
                                // table. It is read just before saveCustomer(0, ...) stores the
                                // player under it.
                                player.custNo =Db.valueInt("SELECT ifnull(Max(Cust_No), 0) + 1 FROM Customer")
                                Db.saveCustomer(0, player) // 새 Cust_No로 등록
                                if (protocol == 114)
                                {
                                    sendData = "B\t" + aRecvData[1] + "\t" + F.cstr(player.custNo) + "\t"

                                    SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                                }
                            }
                        } else  // 등록 인원
                        {
                            // Any other number is saved through saveCustomer(1, ...) under the
                            // number the client sent.
                            Db.saveCustomer(1, player) // 기존 정보 업데이트 저장
                        }
                        // Runs for new and updated players but not after the early return above.
                        // The returned combine value is sent back only for protocol 14.
                        player.combine = F.combineSave(player.custNo, "")

                        if (protocol == 14)
                        {
                            // 등록된 번호와 조합 정보를 보내준다.
                            sendData = "A\t" + F.cstr(player.custNo) + "\t" + F.cstr(player.combine) + "\t" + F.cstr(player.vip)
                            SocketUtil.sendToClient(rcvTable,  protocol, sendData)

                        }
                    } else  // X -> 삭제 요청
                        if (aRecvData[0] == "X") {
                            // Deletion only flags the row and stamps Adjust, so 219 and the
                            // protocol 19 search can report it. Combine_No is read after the
                            // update, which works because the row still exists.
                            sSql = "UPDATE Customer SET Deleted = 1, Adjust = '" + F.dateFormat("yyyyMMddHHmmss") + "' WHERE Cust_No = " + num(aRecvData[1])
                            Db.query(sSql)
                            val exCombine =Db.valueInt(  "SELECT Combine_No FROM Customer WHERE Cust_No = " + num(aRecvData[1]))
                            if (exCombine > 0) {
                                F.combineDelete(exCombine)  // 조합원 정리를 한다.
                            }
                            // The all-zero "A" reply answers every delete. A first field other
                            // than "T" or "X" gets no reply.
                            sendData = "A\t0\t0\t0"
                            SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                        }
                } catch (e: Exception) {
                    LogUtil.v(TAG, "from Client Exception 9 :${e.message}")
                    e.printStackTrace()
                }
            }
            // Fields: [0] player, [1]/[2] the period passed to getFromTo, [3] "0" for per-opponent
            // totals or an opponent number, [4] a page index or, for one opponent, the last GameID
            // already sent.
            20 -> {  // 상대별 전적 조회
                try {
                    val p = num(aRecvData[0])
                    val ft = getFromTo(aRecvData[1], aRecvData[2])
                    // The player number fills all nine player placeholders. The '@' marker is
                    // replaced below by either nothing or an extra opponent filter, so it must not
                    // appear anywhere else in the template.
                    sSql = String.format(
                        "SELECT case when Player1 = %s then Player2 else Player1 end as Partner,\n"
                                + "b.Cust_Name as Partner_Name,                                            \n"
                                + "case when Player1 = %s then Player2Handi else Player1Handi end as Handi,\n"
                                + "Stop_Time, Span_Time,                                                   \n"
                                + "Substr(Span_Time,1,2) * 60 + Substr(Span_Time,4,2) as Span, 1 as GameCnt,\n"
                                + "case when Looser = %s then 0 else 1 end as WinCnt,                       \n"
                                + "case when Looser = %s then 1 else 0 end as LoserCnt,                     \n"
                                + "case when Player1 = %s then Player1HR  else Player2HR end as HighRun,    \n"
                                + "case when Player1 = %s then Player1Avr else Player2Avr end as Avr,       \n"
                                + "Inning, GameID                                                           \n"
                                + "FROM BilliGame a, Customer b                                                  \n"
                                + "WHERE (a.Player1 = %s or a.Player2 = %s) @                                     \n"
                                + "AND (case when a.Player1 = %s then a.Player2 else a.Player1 end) = b.Cust_No\n"
                                + "AND (Official = 1)                      \n"
                                + "AND (a.Play_Date Between '%s' and '%s')\n"
                                + "ORDER BY Partner_Name",
                        p, p, p, p, p, p, p, p, p, ft[0], ft[1]
                    )
                    val limt: String
                    // Wraps the game list in a GROUP BY per opponent. Span sums the minutes taken
                    // from "HH:MM" text, and the grand averages divide by the game count, using *
                    // 1.0 so SQLite does not truncate.
                    if (aRecvData[3] == "0") { // 상대별 합계
                        sSql = sSql.replace("@", "")
                        sSql = ("SELECT Partner, Max(Partner_Name) as Partner_Name,                            \n"
                                + "|Max(Handi) as Handi,                                                 \n"
                                + "|Max(Stop_Time) as Stop_Time, Sum(Span) as Span,                      \n"
                                + "|Sum(GameCnt) as GameCnt,                                             \n"
                                + "|Sum(WinCnt) as WinCnt,                                               \n"
                                + "|Sum(LoserCnt) as LoserCnt,                                           \n"
                                + "|Max(HighRun) as TopHigh,                                             \n"
                                + "|Round(Sum(HighRun) / (Sum(WinCnt + LoserCnt) * 1.0), 0) as GrandHigh,\n"
                                + "|Max(Avr) as TopAvr,                                                  \n"
                                + "|Round(Sum(Avr) / (Sum(WinCnt + LoserCnt) * 1.0), 3) as GrandAvr,     \n"
                                + "|Min(Inning) as TopInning,                                            \n"
                                + "|Round(Sum(Inning) / (Sum(WinCnt + LoserCnt) * 1.0), 0) as GrandInning\n"
                                + "|FROM (" + sSql + ") m\n"
                                + "|GROUP BY Partner        \n"
                                + "|ORDER BY Partner_Name").trimMargin()
                        // Page index times 10 gives the offset, and LIMIT 11 fetches one extra row
                        // to detect more. Example: aRecvData[4] = "2" reads rows 21 to 31.
                        limt = " LIMIT 11 OFFSET " + F.cstr(F.cint(aRecvData[4]) * 10)
                    } else { // 특정 상대와의 게임 목록
                        // For one opponent, paging uses GameID > aRecvData[4] instead of an
                        // offset, so the same field means a page index in one mode and a GameID in
                        // the other.
                        sSql = sSql.replace("@", String.format("\n AND (a.Player1 = %s or a.Player2 = %s) \n AND (a.GameID > %s) \n",
                            num(aRecvData[3]), num(aRecvData[3]), num(aRecvData[4])))
                        limt = " LIMIT 11 "
                    }
                    var totalRecAnal = 0
                    // The total is counted only when aRecvData[4] is "0", which is the first page
                    // in both modes.
                    if (aRecvData[4] == "0") {
                        totalRecAnal = Db.valueInt("SELECT Count(*) FROM ($sSql)")
                    }
                    Db.select(sSql + limt) { c ->
                        while (c.moveToNext()) {
                            recordCount ++
                            if(recordCount > 10){
                                sendData = "+\t더 있습니다!"
                                SocketUtil.sleep(500)
                                SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                                break
                            }
                            if (aRecvData[3] == "0") {
                                // 게임당 평균 시간
                                val gameCntAnal = maxOf(getIntByFieldName(c, "GameCnt"), 1)
                                val sumMinAnal = getIntByFieldName(c, "Span") / gameCntAnal
                                val avrHoursAnal = sumMinAnal / 60
                                val avrMinutesAnal = sumMinAnal % 60
                                val avrTimeAnal = String.format("%02d:%02d", avrHoursAnal, avrMinutesAnal)
                                sendData = appendTab(
                                    listOf(
                                        "T",
                                        getStringOrEmptyByFieldName(c, "Partner"),
                                        getStringOrEmptyByFieldName(c, "Partner_Name"),
                                        getStringOrEmptyByFieldName(c, "Handi"),
                                        getStringOrEmptyByFieldName(c, "Stop_Time"),
                                        "0",
                                        getStringOrEmptyByFieldName(c, "GameCnt"),
                                        getStringOrEmptyByFieldName(c, "WinCnt"),
                                        getStringOrEmptyByFieldName(c, "LoserCnt"),
                                        "0",
                                        avrTimeAnal,
                                        getStringOrEmptyByFieldName(c, "GrandHigh"),
                                        getStringOrEmptyByFieldName(c, "GrandAvr"),
                                        getStringOrEmptyByFieldName(c, "GrandInning"),
                                        getStringOrEmptyByFieldName(c, "TopHigh"),
                                        getStringOrEmptyByFieldName(c, "TopAvr"),
                                        getStringOrEmptyByFieldName(c, "TopInning"),
                                        F.cstr(totalRecAnal)
                                    )
                                )
                            } else {
                                // A single game has no separate best values, so HighRun, Avr and
                                // Inning fill both the average and the best slots, keeping the
                                // 18-field layout of the totals row.
                                sendData = appendTab(
                                    listOf(
                                        "T",
                                        getStringOrEmptyByFieldName(c, "GameID"),
                                        getStringOrEmptyByFieldName(c, "Partner_Name"),
                                        getStringOrEmptyByFieldName(c, "Handi"),
                                        getStringOrEmptyByFieldName(c, "Stop_Time"),
                                        getStringOrEmptyByFieldName(c, "Partner"),
                                        getStringOrEmptyByFieldName(c, "GameCnt"),
                                        getStringOrEmptyByFieldName(c, "WinCnt"),
                                        getStringOrEmptyByFieldName(c, "LoserCnt"),
                                        "0",
                                        getStringOrEmptyByFieldName(c, "Span_Time"),
                                        getStringOrEmptyByFieldName(c, "HighRun"),
                                        getStringOrEmptyByFieldName(c, "Avr"),
                                        getStringOrEmptyByFieldName(c, "Inning"),
                                        getStringOrEmptyByFieldName(c, "HighRun"),
                                        getStringOrEmptyByFieldName(c, "Avr"),
                                        getStringOrEmptyByFieldName(c, "Inning"),
                                        F.cstr(totalRecAnal)
                                    )
                                )
                            }
                            SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                        }
                    }
                    // Same closing rule as the search branch: an empty result sends "?", otherwise
                    // "!" with the count including any 11th row.
                    if (recordCount == 0)
                        sendData = "?\t자료없음"
                    else
                        sendData = "!\t조회완료\t" + F.cstr(recordCount)
                    SocketUtil.sleep(500)
                    SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                } catch (e: Exception) {
                    LogUtil.v(TAG, "from Client Exception 13:${e.message}")
                }
            }
            23 -> {  // 순위 조회
                LogUtil.v(TAG, " ================================================= Ranking ")
                try {
                    val fromto = getFromTo(aRecvData[0], aRecvData[1])
                    // Ranks players by wins in official Game_Type 2 games within the period. The
                    // UNION ALL gives each game one row per seat, and player numbers 3 and below
                    // are left out. aRecvData[0]/[1] give the period and aRecvData[3] the page
                    // index.
                    sSql = ("SELECT * FROM (\n"
                            + "|SELECT PlayerMember, Max(Cust_Name) as Name,\n"
                            + "|       SUM(Win) as WinCnt, SUM(Loose) as LoserCnt, SUM(Span) as sumSpan, MIN(Span) as minSpan,\n"
                            + "|       SUM(HRun) as sumHighRun, MAX(HRun) as maxHighRun,\n"
                            + "|       SUM(Avrg) as sumAvr, MAX(Avrg) as maxAvr,\n"
                            + "|       SUM(Inning) as sumInning, MIN(Inning) as minInning, SUM(Handi) as sumHandi\n"
                            + "|FROM (\n"
                            + "|SELECT Player1 as PlayerMember, Player1HR as HRun , Player1Avr as Avrg, Player1Inning as Inning,\n"
                            + "|       substr(Span_Time,1,2) * 60 + substr(Span_Time,4,2) as Span,\n"
                            + "|       case Looser when Player1 then 0 else 1 end Win,\n"
                            + "|       case Looser when Player1 then 1 else 0 end Loose,\n"
                            + "|       Player1Handi as Handi\n"
                            + "|FROM BilliGame\n"
                            + "|WHERE Player1 > 3\n"
                            + "|AND Official = 1\n"
                            + "|AND Game_Type = 2\n"
                            + "|AND Play_Date BETWEEN '" + fromto[0] + "' and '" + fromto[1] + "'\n"
                            + "|UNION ALL\n"
                            + "|SELECT Player2 as PlayerMember, Player2HR as HRun , Player2Avr as Avrg, Player2Inning as Inning,\n"
                            + "|       substr(Span_Time,1,2) * 60 + substr(Span_Time,4,2) as Span,\n"
                            + "|       case Looser when Player2 then 0 else 1 end Win,\n"
                            + "|       case Looser when Player2 then 1 else 0 end Loose,\n"
                            + "|       Player2Handi as Handi\n"
                            + "|FROM BilliGame\n"
                            + "|WHERE Player2 > 3\n"
                            + "|AND Official = 1\n"
                            + "|AND Game_Type = 2\n"
                            + "|AND Play_Date BETWEEN '" + fromto[0] + "' and '" + fromto[1] + "'\n"
                            + "|       ) a, Customer b\n"
                            + "|WHERE a.PlayerMember = b.Cust_No\n"
                            + "|GROUP BY PlayerMember)\n"
                            + "|ORDER BY WinCnt DESC").trimMargin()
                    var totalRec = 0
                    var gameCnt = 0
                    var sumMin = 0
                    var avrHours = 0
                    var avrMinutes = 0
                    var avrTime: String? = null
                    var spanTime: String? = null
                    var avrHighRun = 0
                    var avrInning = 0
                    var avrHandi = 0
                    var avrAvr: String? = null
                    var maxAvr: String? = null
                    // The full ranking is counted only for page 0.
                    if (aRecvData[3] == "0") {
                        totalRec = Db.valueInt("SELECT Count(*) FROM ($sSql)")
                    }
                    // Offset paging as in protocol 20: page index times 10, with 11 rows to detect
                    // more.
                    sSql += String.format(" LIMIT 11 OFFSET %s", F.cint(aRecvData[3]) * 10)
                    Db.select(sSql) { c ->
                        while (c.moveToNext()) {
                            recordCount ++
                            if(recordCount > 10){
                                sendData = "+\t더 있습니다!"
                                SocketUtil.sleep(500)
                                SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                                break
                            }
                            // Wins plus losses, at least 1, so the averages below never divide by
                            // zero.
                            gameCnt = (getIntByFieldName(c, "WinCnt") + getIntByFieldName(c, "LoserCnt")).coerceAtLeast(1)
                            // 게임당 평균 시간
                            sumMin = getIntByFieldName(c, "sumSpan") / gameCnt
                            // Integer division truncates. Example: sumSpan 250 over 4 games gives
                            // 62 minutes, which formats as "01:02".
                            avrHours = sumMin / 60
                            avrMinutes = sumMin % 60
                            avrTime = String.format("%02d:%02d", avrHours, avrMinutes)
                            // 최단 게임 시간
                            sumMin = getIntByFieldName(c, "minSpan")
                            // Example: minSpan 95 formats as "01:35", the shortest game.
                            avrHours = sumMin / 60
                            avrMinutes = sumMin % 60
                            spanTime = String.format("%02d:%02d", avrHours, avrMinutes)
                            // Truncated average. Example: sumHighRun 17 over 4 games gives 4.
                            avrHighRun = getIntByFieldName(c, "sumHighRun") / gameCnt
                            // Three decimals with the Korean locale. Example: sumAvr 2.5 over 2
                            // games gives "1.250".
                            avrAvr = String.format(Locale.KOREA, "%.3f", getDoubleByFieldName(c, "sumAvr") / gameCnt)
                            maxAvr = String.format(Locale.KOREA, "%.3f", getDoubleByFieldName(c, "maxAvr"))
                            avrInning = getIntByFieldName(c, "sumInning") / gameCnt
                            avrHandi = getIntByFieldName(c, "sumHandi") / gameCnt
                            // WinCnt and LoserCnt are sent twice to keep the same field layout as
                            // the protocol 20 rows.
                            sendData = appendTab(
                                listOf(
                                    "T",
                                    getStringOrEmptyByFieldName(c, "PlayerMember"),
                                    getStringOrEmptyByFieldName(c, "Name"),
                                    getStringOrEmptyByFieldName(c, "WinCnt"),
                                    getStringOrEmptyByFieldName(c, "LoserCnt"),
                                    getStringOrEmptyByFieldName(c, "WinCnt"),
                                    getStringOrEmptyByFieldName(c, "LoserCnt"),
                                    "0",
                                    avrTime,
                                    spanTime,
                                    F.cstr(avrHighRun),
                                    getStringOrEmptyByFieldName(c, "maxHighRun"),
                                    avrAvr,
                                    maxAvr,
                                    F.cstr(avrInning),
                                    getStringOrEmptyByFieldName(c, "minInning"),
                                    avrHandi,
                                    F.cstr(totalRec)
                                )
                            )
                            SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                        }
                    }
                    if (recordCount == 0)
                        sendData = "?\t자료없음"
                    else
                        sendData = "!\t조회완료\t" + F.cstr(recordCount)
                    SocketUtil.sleep(500)
                    SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                } catch (e: Exception) {
                    LogUtil.v(TAG, "from Client Exception 12:${e.message}")
                }
            }
            25 -> {  // 매장 정보 응답
                try {
                    // The shop date is filled with today's date on first request and then kept in
                    // Common for later requests.
                    if (Common.shopDate == "") {
                        Common.shopDate = F.dateFormat("yyyy-MM-dd")
                    }
                    sendData = String.format(Common.shopID + "\t" + Common.shopCoid + "\t" + Common.shopArea + "\t" + Common.shopDate + "\t")
                    SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                } catch (e: Exception) {
                    LogUtil.v(TAG, "from Client Exception 8:${e.message}")
                }
            }
            // aRecvData[0] selects the action: "info" sends one game's full record, and "except"
            // removes combine-match data for a game found by creation time and tablet number. Any
            // other value sends nothing.
            29 -> {
                try {
                    val flag: String = aRecvData[0]
                    if (flag == "info") {
                        // The LEFT JOINs keep games whose players have no Customer row, giving
                        // names "Player1"/"Player2" instead.
                        sSql =
                            ("SELECT m.GameID, substr(Begin_Time,1,16) as Begin_Time, m.Span_Time, m.Game_Type, m.Inning, m.Official, m.Looser, m.Table_No,\n"
                                    + "                                 |m.Player1, ifnull(a.Cust_Name,'Player1') as Player1Name, Player1Handi, Player1HR, Player1Avr, Player1Score, Player1Blank, Player1Inning,\n"
                                    + "                                 |m.Player2, ifnull(b.Cust_Name,'Player2') as Player2Name, Player2Handi, Player2HR, Player2Avr, Player2Score, Player2Blank, Player2Inning\n"
                                    + "                          |FROM BilliGame m\n"
                                    + "                          |LEFT JOIN Customer a ON m.Player1 = a.Cust_No\n"
                                    + "                          |LEFT JOIN Customer b ON m.Player2 = b.Cust_No\n"
                                    + "                          |WHERE m.GameID = " + num(aRecvData[1])).trimMargin()
                        // Reads the first row of the single-game query and sends it as an "A"
                        // message.
                        Db.select(sSql) { c ->
                            c.moveToNext()
                            sendData =
                                appendTab(
                                    listOf(
                                        "A",
                                        getStringOrEmptyByFieldName(c, "GameID"),
                                        getStringOrEmptyByFieldName(c, "Begin_Time"),
                                        getStringOrEmptyByFieldName(c, "Span_Time"),
                                        getStringOrEmptyByFieldName(c, "Looser"),
                                        getStringOrEmptyByFieldName(c, "Player1"),
                                        getStringOrEmptyByFieldName(c, "Player1Name"),
                                        getStringOrEmptyByFieldName(c, "Player1Handi"),
                                        getStringOrEmptyByFieldName(c, "Player1HR"),
                                        getStringOrEmptyByFieldName(c, "Player1Avr"),
                                        getStringOrEmptyByFieldName(c, "Player2"),
                                        getStringOrEmptyByFieldName(c, "Player2Name"),
                                        getStringOrEmptyByFieldName(c, "Player2Handi"),
                                        getStringOrEmptyByFieldName(c, "Player2HR"),
                                        getStringOrEmptyByFieldName(c, "Player2Avr"),
                                        getStringOrEmptyByFieldName(c, "Player1Score"),
                                        getStringOrEmptyByFieldName(c, "Player1Blank"),
                                        getStringOrEmptyByFieldName(c, "Player1Inning"),
                                        getStringOrEmptyByFieldName(c, "Player2Score"),
                                        getStringOrEmptyByFieldName(c, "Player2Blank"),
                                        getStringOrEmptyByFieldName(c, "Player2Inning"),
                                        getStringOrEmptyByFieldName(c, "Table_No"))
                                )
                            SocketUtil.sendToClient(rcvTable,  protocol, sendData)
                        }
                    } else if (flag == "except") {
                        // Cleared first so that combineMatchDelete receives "" when no game is
                        // found or the lookup throws. The inner catch lets the call below still
                        // run.
                        aRecvData[1] = ""
                        aRecvData[2] = aRecvData[2].replace("|", ":")
                        try {
                            // Only saved games (Complete = 9) are matched. The tablet number here
                            // comes from aRecvData[3], not from rcvTable.
                            sSql =
                                ("SELECT * FROM BilliGame\n"
                                        + "                                        |WHERE Complete = 9\n"
                                        + "                                        |AND Create_Time = " + F.q(aRecvData[2]) + "\n" //Date
                                        + "                                        |AND Table_No    = " + num(aRecvData[3])).trimMargin() //타블릿번호
                            Db.select(sSql) { cursor ->
                                cursor.moveToNext()
                                aRecvData[1] = getStringOrEmptyByFieldName(cursor, "GameID")
                            }
                        } catch (e:Exception ) {
                            e.printStackTrace()
                        }
                        F.combineMatchDelete(aRecvData[1], rcvTable)
                    }
                } catch (e: Exception) {
                    LogUtil.v(TAG, "from Client Exception 11:${e.message}")
                }
            }
            // Fixed connection acknowledgement.
            70 -> SocketUtil.sendToClient(rcvTable,  protocol, "ScoreHostConnectOK\t")

            // Needs at least 23 fields: [0]..[3] are the creation, begin, stop and span times, [4]
            // MatchGameID, [5]..[8] and [16]..[18] are player 1's values, [9]..[12] and [19]..[21]
            // player 2's, [13] loser, [14] official flag, [15] innings, and [22] may be "check".
            72 // 게임 결과 수신 및 저장
            -> {
                var beforOfficial = ""
                var gameID = ""
                try {
                    // Only the four time fields had their colons sent as '|'.
                    for (i in 0..3) {
                        aRecvData[i] = aRecvData[i].replace("|", ":") // '|'를 다시 ':'로 교체
                    }

                    // 이미 저장된 게임인지 확인
                    sSql = F.q(aRecvData[0])

                    // A game already saved with the same creation time on the same table is
                    // treated as a resend, so repeated sends do not insert duplicates.
                    Db.select(
                        """SELECT * FROM BilliGame
                        |WHERE Complete = 9
                        |AND Create_Time = $sSql
                        |AND Table_No = ${num(rcvTable)}  
                        """.trimMargin()
                    ) { c ->
                        if (c.moveToNext()) {
                            gameID = getStringOrEmptyByFieldName(c, "GameID")
                            beforOfficial = getStringOrEmptyByFieldName(c, "Official")
                        }
                    }

                    // For a resend, only the official flag is synced. "check" replies with the
                    // creation time, and anything else runs combineMatch with the flag as stored
                    // before this message, then returns without inserting.
                    if (gameID != "") {  // 기존 정보가 확인 되었다.

                        if (beforOfficial != aRecvData[14]) { // 공식 여부가 다르면 공식 정보만 일치 시킨다.
                            Db.query("UPDATE BilliGame SET Official = " + num(aRecvData[14]) +  " WHERE GameID = " + gameID)
                        }

                        if (aRecvData[22] == "check") { // 확인 요청이면 원본게임번호만 응답
                            SocketUtil.sendToClient(rcvTable, protocol, aRecvData[0] + "\t")
                        } else {
                            F.combineMatch(gameID, beforOfficial) // 조합원 참여를 처리한다.
                        }
                        return
                    } else  // 자료가 확인 되지 않으면 인서트 한다.
                    {
                        val gameDate =F.dateFormat("yyyy-MM-dd") // 게임날짜
                        sSql = F.q(gameDate)
                        // Sequent numbers games per table per day starting at 1. GameID is the
                        // global maximum plus one. Both are read just before the INSERT that uses
                        // them.
                        val gameSeq = Db.value( """SELECT (ifnull(max(Sequent), 0) + 1) FROM BilliGame
                                                |WHERE Play_Date = $sSql
                                                |AND Table_No  = ${num(rcvTable)}""".trimMargin())
                        // Holds the new flag so that combineMatch at the end receives this game's
                        // official value.
                        beforOfficial = aRecvData[14]
                        gameID = Db.value( "SELECT (ifnull(Max(GameID),0) + 1) FROM BilliGame;" )
                        // Complete is fixed at 9, which the resend check above looks for, and
                        // Game_Type is fixed at 2. Times are passed through text to double quotes,
                        // and every numeric field through num, which throws on non-numeric input.
                        sSql = String.format( Locale.KOREAN,
                            "INSERT INTO BilliGame\n(GameID, Play_Date, Sequent, Table_No, Complete, Create_Time, Begin_Time, Stop_Time, Span_Time, Game_Type, MatchGameID,\n"
                                    + "Player1, Player1Handi, Player1HR, Player1Avr, Player1Score, Player1Blank, Player1Inning,\n"
                                    + "Player2, Player2Handi, Player2HR, Player2Avr, Player2Score, Player2Blank, Player2Inning,\n"
                                    + "Looser, Official, Inning) VALUES \n(%s, '%s', %s, %s, 9, '%s', '%s', '%s', '%s', 2, %s, \n %s, %s, %s, %s, %s, %s, %s, \n %s, %s, %s, %s, %s, %s, %s, \n %s, %s, %s);",
                            gameID, gameDate, gameSeq, num(rcvTable), text(aRecvData[0]), text(aRecvData[1]), text(aRecvData[2]), text(aRecvData[3]), num(aRecvData[4]), num(aRecvData[5]),
                            num(aRecvData[6]), num(aRecvData[7]), num(aRecvData[8]), num(aRecvData[16]), num(aRecvData[17]), num(aRecvData[18]), num(aRecvData[9]), num(aRecvData[10]), num(aRecvData[11]),
                            num(aRecvData[12]), num(aRecvData[19]), num(aRecvData[20]), num(aRecvData[21]), num(aRecvData[13]), num(aRecvData[14]), num(aRecvData[15]))

                        Db.query(sSql) // 데이터 인서트
                        // The creation-time reply is sent right after the insert, before the VIP
                        // updates and combineMatch run.
                        SocketUtil.sendToClient(rcvTable,  protocol, aRecvData[0] + "\t") // 원본게임번호 응답

                        // The Adjust timestamp is taken once and shared by both player updates.
                        // The remaining %s is the Cust_No.
                        sSql = "UPDATE Customer SET Vip = 1, Adjust = '" + F.dateFormat("yyyyMMddHHmmss")  + "' WHERE Cust_No = %s"
                        // 1번 선수가 Vip가 아니면 Vip로 업데이트한다.
                        if (aRecvData[5] != "0" && Db.valueInt(  "SELECT Vip FROM Customer WHERE Cust_No = " + num(aRecvData[5])  ) != 1) {
                            // A player number of "0" is skipped. Only players not yet VIP are
                            // updated and passed to combineSave.
                            Db.query(String.format(sSql, num(aRecvData[5])))
                            F.combineSave(F.cint(aRecvData[5]), "")
                        } // 조합원이면 조합 인자 생성
                        // 2번 선수가 Vip가 아니면 Vip로 업데이트한다.
                        if (aRecvData[9] != "0" && Db.valueInt( "SELECT Vip FROM Customer WHERE Cust_No = " + num(aRecvData[9]) ) != 1) {
                            Db.query(String.format(sSql, num(aRecvData[9])))
                            F.combineSave(F.cint(aRecvData[9]), "")  // 조합원이면 조합 인자 생성
                        }

                        // 조합원 참여를 처리한다.
                        F.combineMatch(gameID, beforOfficial)
                    }
                } catch (e: Exception) {
                    LogUtil.v(TAG, "from Client Exception 10:${e.message}")
                }
            }
            // Stores the current time as this table's Adjust point, which later 219 counts and
            // protocol 19 searches use. No reply is sent.
            116, 119 -> {
                Log.d("TAGTAG", "119 Adjust 수신 " + aRecvData[0])
                Db.setOptions("Adjust_$rcvTable", F.dateFormat("yyyyMMddHHmmss"))
            }

            else -> return
        }
    }

    /**
     * Trims the value and accepts it only if it parses as a BigDecimal, so numbers can be embedded
     * in SQL without quotes. Example: " 12 " returns "12", while "1;2" throws
     * NumberFormatException with the raw value.
     */
    private fun num(value: String): String {
        if (value.trim().toBigDecimalOrNull() == null) throw NumberFormatException(value)
        return value.trim()
    }

    /**
     * Doubles single quotes for use inside a quoted SQL literal, so O'Neil becomes O''Neil.
     * Callers add the surrounding quotes.
     */
    private fun text(value: String): String = value.replace("'", "''")

    /**
     * Returns [from, to] as yyyy-MM-dd text, both defaulting to today. With to = "adr", from is
     * shifted by -term through F.dateFormat's offset. Codes 1 to 8 set month-, year- or
     * offset-based ranges, and any other code, including 0, means today only.
     */
    private fun getFromTo(from: String, to: String): Array<String> {
        val term = F.cint(from)
        val fromto = arrayOf(F.dateFormat("yyyy-MM-dd"), F.dateFormat("yyyy-MM-dd"))
        if (to == "adr") {
            fromto[0] = F.dateFormat("yyyy-MM-dd", term * -1, 0)
            return fromto
        }
        when (term) {
            1 -> fromto[0] = F.dateFormat("yyyy-MM-01")
            2 -> {
                fromto[0] = F.dateFormat("yyyy-MM-01")
                // Play_Date is stored as yyyy-MM-dd text, so a literal day 31 is at or above every
                // day of the month in the string comparison BETWEEN uses.
                fromto[1] = F.dateFormat("yyyy-MM-31")
            }
            3 -> fromto[0] = F.dateFormat("yyyy-MM-dd", -3, 0)
            4 -> fromto[0] = F.dateFormat("yyyy-MM-dd", -6, 0)
            5 -> fromto[0] = F.dateFormat("yyyy-01-01")
            6 -> {
                // Both ends use the same -12 offset, giving the first and last day of the year
                // that offset lands in.
                fromto[0] = F.dateFormat("yyyy-01-01", -12, 0)
                fromto[1] = F.dateFormat("yyyy-12-31", -12, 0)
            }
            7 -> fromto[0] = F.dateFormat("yyyy-MM-dd", -12, 0)
            8 -> fromto[0] = F.dateFormat("yyyy-MM-dd", -24, 0)
        }
        return fromto
    }
}
