/*
 * Reads one BilliGame row, builds a combine_match request from the match result, times and
 * per-player stats, sends it, and on a reply containing "Success" makes the row's Opt1 positive.
 * Opt1 holds the server game id: "0" means there is nothing to send, and the sign is dropped
 * before the value is used as id. requestURL and serverGameValue are filled inside the select
 * callback and read after it. A missing row or an early return leaves requestURL null, so only a
 * log line is written. Send failures show a toast instead of throwing.
 */
package com.zenvitec.billiscore

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.zenvitec.billiscore.util.Logger
import kotlin.math.abs

/**
 * gameID is placed into the SQL unquoted, so it is expected to be numeric text.
 */
fun combineMatchRequest(gameID: String) {
    val sSql = "SELECT * FROM BilliGame WHERE GameID = $gameID"
    Logger.matchLogger.appendLog("combineMatch 쿼리문 = $sSql")
    var requestURL: String? = null
    // Kept outside the callback so the later UPDATE can match Opt1 by its original text, sign
    // included.
    var serverGameValue = ""
    Db.select(sSql) { c ->
        if (c.moveToNext()) {
            Logger.matchLogger.appendLog("combineMatch $gameID 경기가 존재한다")
            Log.d("TAGTAG", "combineMatch $gameID 경기가 존재한다")
            serverGameValue = getStringOrEmptyByFieldName(c, "Opt1")
            Log.d("TAGTAG", "ServerGameID = $serverGameValue")

            // 빌리게임의 Opt1값이 0일경우에는 전송을 중단한다
            if (serverGameValue == "0") {
                // Leaves only the select lambda; requestURL stays null, so the fallback log at the
                // end is written.
                return@select
            }

            var serverGameID = serverGameValue.toInt()
            // A negative Opt1 such as -57 is sent as id=57.
            serverGameID = if (serverGameID < 0) abs(serverGameID) else serverGameID
            val p1Combine =
                Db.valueInt("SELECT Combine_No FROM Customer WHERE Cust_No = ${getIntByFieldName(c, "Player1")}")
            val p2Combine =
                Db.valueInt("SELECT Combine_No FROM Customer WHERE Cust_No = ${getIntByFieldName(c, "Player2")}")
            // winner_st is "1" when Player2 is the loser and "2" otherwise; the next line forces
            // "0" whenever Official is "0".
            var winnerSt = if (getIntByFieldName(c, "Player2") == getIntByFieldName(c, "Looser")) "1" else "2"
            winnerSt = if (getStringOrEmptyByFieldName(c, "Official") == "0") "0" else winnerSt
            Log.d("TAGTAG", "combineMatch RequestURL 생성중")
            // trimMargin cuts each line up to its '|', leaving one parameter per line before
            // removeNewLineCharacter is applied.
            requestURL = """https://www.point-server.example/BilliPoint/combine_match.php
                           |?id=$serverGameID
                           |&winner_st=$winnerSt
                           |&Player1Combine=${F.cstr(p1Combine)}
                           |&Player2Combine=${F.cstr(p2Combine)}
                           |&begin_time=${getStringOrEmptyByFieldName(c, "Begin_Time")}
                           |&stop_time=${getStringOrEmptyByFieldName(c, "Stop_Time")}
                           |&span_time=${getStringOrEmptyByFieldName(c, "Span_Time")}
                           |&Player1Handi=${getStringOrEmptyByFieldName(c, "Player1Handi")}
                           |&Player1HR=${getStringOrEmptyByFieldName(c, "Player1HR")}
                           |&Player1Avr=${getStringOrEmptyByFieldName(c, "Player1Avr")}
                           |&P1Score=${getStringOrEmptyByFieldName(c, "Player1Score")}
                           |&P1Blank=${getStringOrEmptyByFieldName(c, "Player1Blank")}
                           |&P1Inning=${getStringOrEmptyByFieldName(c, "Player1Inning")}
                           |&Player2Handi=${getStringOrEmptyByFieldName(c, "Player2Handi")}
                           |&Player2HR=${getStringOrEmptyByFieldName(c, "Player2HR")}
                           |&Player2Avr=${getStringOrEmptyByFieldName(c, "Player2Avr")}
                           |&P2Score=${getStringOrEmptyByFieldName(c, "Player2Score")}
                           |&P2Blank=${getStringOrEmptyByFieldName(c, "Player2Blank")}
                           |&P2Inning=${getStringOrEmptyByFieldName(c, "Player2Inning")}
                           |&Official=${getStringOrEmptyByFieldName(c, "Official")}
                           |&inning=${getStringOrEmptyByFieldName(c, "Inning")}""".trimMargin()
                .removeNewLineCharacter()
            Log.d("TAGTAG", "combineMatch RequestURL 생성완료")
        } else {
            Log.d("TAGTAG", "combineMatch $gameID 경기 읽기 실패")
        }
    }
    requestURL?.let {
        Logger.matchLogger.appendLog("combineMatch 전송문구 전송요청 = \n$it")
        try {
            val result = F.webRequest(it)
            Logger.matchLogger.appendLog("combineMatch 결과받음 결과 = $result\n")
            // Any reply containing "Success" anywhere counts as accepted.
            if (result.contains("Success")) {
                // Example: Opt1 "-57" becomes 57; a positive value is left as it is.
                Db.query("UPDATE BilliGame SET Opt1 = ABS($serverGameValue) WHERE Opt1 = $serverGameValue")
            } else {
                // The toast is posted to the main looper so it shows on the UI thread whichever
                // thread runs this function.
                Handler(Looper.getMainLooper()).post { Toast.makeText(BilliScoreApplication.application, "경기 기록 서버 등록 실패", Toast.LENGTH_LONG).show() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.matchLogger.appendLog("combineMatch 에러발생 Error = \n${e.message}\n")
            Handler(Looper.getMainLooper()).post { Toast.makeText(BilliScoreApplication.application, "경기 기록 서버 등록 실패", Toast.LENGTH_LONG).show() }
        }
    } ?: run {
        Logger.matchLogger.appendLog("combineMatch 전송문구 전송요청 못만들어서 서버 올림 실패")
    }
}
