/*
 * Registers a game with the point server's combine_match_temp endpoint when the players'
 * Combine_No values don't sum to zero, then stores the id the server returns. The reply is split
 * on '|', and if its second part is "ServerID", Opt1 is set to the negated third part.
 * combineMatchRequest later sends the result under the absolute id and makes Opt1 positive. The id
 * is stored only while Opt1 is still 0, and a non-blank Etc1 also triggers a receivedReadyMatch
 * call to the championship API. Network and parsing errors are caught and logged.
 */
package com.zenvitec.billiscore

import android.util.Log
import com.zenvitec.billiscore.util.Logger

fun makeServerGameRequest(gameID: String) {
    val sSql = "SELECT * FROM BilliGame WHERE GameID = $gameID"
    Logger.matchLogger.appendLog("makeServerGame 쿼리문 = $sSql")
    var requestURL: String? = null
    Db.select(sSql) { c ->
        if (c.moveToNext()) {
            Logger.matchLogger.appendLog("makeServerGame $gameID 게임이 존재한다.")
            Log.d("TAGTAG", "makeServerGame $gameID 게임이 존재한다.")
            val sChampion1 = getStringOrEmptyByFieldName(c, "Etc1")
            // The trailing comma makes split return at least two parts, so [0] and [1] below
            // exist: "" gives ["",""], "A,B" gives ["A","B",""].
            val aChampion = "$sChampion1,".split(",")
            val schampShop = getStringOrEmptyByFieldName(c, "Etc3")
            val achampShop = "$schampShop,".split(",")
            val player1 = getStringOrEmptyByFieldName(c, "Player1")
            val player2 = getStringOrEmptyByFieldName(c, "Player2")
            val p1Combine = Db.valueInt("SELECT Combine_No FROM Customer WHERE Cust_No = $player1")
            val p2Combine = Db.valueInt("SELECT Combine_No FROM Customer WHERE Cust_No = $player2")

            // Example: both Combine_No are 0, so no request is built and the fallback log runs.
            if (p1Combine + p2Combine == 0) {
                return@select
            }

            // Common.actMainActivity.webinfo is appended raw after reservation and emptied right
            // after, so its content goes with this request only.
            requestURL = """https://www.point-server.example/BilliPoint/combine_match_temp.php
                            |?shop_id=${Common.shopID}
                            |&shop_coid=${Common.shopCoid}
                            |&play_date=${getStringOrEmptyByFieldName(c, "Play_Date")}
                            |&table_num=${getStringOrEmptyByFieldName(c, "Table_No")}
                            |&sequent=${getStringOrEmptyByFieldName(c, "Sequent")}
                            |&Player1Combine=${F.cstr(p1Combine)}
                            |&Player2Combine=${F.cstr(p2Combine)}
                            |&begin_time=${getStringOrEmptyByFieldName(c, "Begin_Time")}
                            |&Player1Handi=${getStringOrEmptyByFieldName(c, "Player1Handi")}
                            |&Player2Handi=${getStringOrEmptyByFieldName(c, "Player2Handi")}
                            |&Parent=
                            |&Championship=${aChampion[0]}
                            |&Coordinate=${aChampion[1]}
                            |&PlayedShop=${achampShop[0]}
                            |&reservation=${achampShop[1]}${Common.actMainActivity.webinfo}""".trimMargin().removeNewLineCharacter()
            LogUtil.v("MakeServerGame", requestURL)
            Log.d("TAGTAG", "${c.getString(c.getColumnIndexOrThrow("Begin_Time"))} / ${getStringOrEmptyByFieldName(c, "Begin_Time")}")
            Common.actMainActivity.webinfo.setLength(0)
        } else {
            Log.d("TAGTAG", "makeServerGame $gameID DB 읽기 실패.")
        }
    }
    // Logs and leaves the function when no URL was built.
    val request = requestURL ?: return run {
        Logger.matchLogger.appendLog("makeServerGame requestURL을 만들지 못하여 서버에 데이터 올림 실패")
    }
    Logger.matchLogger.appendLog("makeServerGame 호출 요청 본문 = \n$request")
    try {
        val webResult = F.webRequest(request)
        Logger.matchLogger.appendLog("makeServerGame 서버결과 받음 결과 = $webResult\n")
        // Abs treats either sign as already registered, so a repeated call keeps the first server
        // id.
        if (Db.valueInt("SELECT Abs(Opt1) FROM BilliGame WHERE GameID = $gameID") == 0) {
            val serverID = webResult.split("|").toTypedArray()
            Log.d("TAGTAG", serverID.toString())
            // A reply such as "OK|ServerID|57" stores Opt1 = -57; one without a '|' throws here
            // and the catch logs it.
            if (serverID[1].trim() == "ServerID") {
                Db.query(
                    """UPDATE BilliGame SET Opt1 = -${serverID[2].trim()} 
                                |WHERE GameID = $gameID""".trimMargin()
                )
            }
            val sChampion = Db.value("SELECT Etc1 FROM BilliGame WHERE GameID = $gameID")
            if (sChampion.trim() != "") {
                val clearReady =
                    """http://championship.example/backend/championship_api.php
                           |?type=receivedReadyMatch&user_id=${Common.shopID}&table_num=${Common.tableNo}""".trimMargin()
                        .removeNewLineCharacter()
                F.debugLog(clearReady)
                // The championship reply is not checked.
                F.webRequest(clearReady)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Logger.matchLogger.appendLog("makeServerGame 에러발생 Error = \n${e.message}\n")
    }
}
