/*
 * Background thread that checks the shop's id and password with the point server and copies the
 * returned fields into Common. The reply is read as " | "-separated "KEY: value" cells. COID sets
 * shopCoid and the combine connection flag, AREA stores a changed area and fills customers with a
 * blank Area, and DATE sets shopDate. When the flag is set, F.combineCustomer runs afterwards.
 */
package com.zenvitec.billiscore

import android.util.Log
import java.net.URLEncoder

class UserCheckThread : Thread() {

    override fun run() {
        super.run()

        try {
            val request = """https://www.point-server.example/BilliPoint/billipoint_user_check.php
                                        |?user_id=${URLEncoder.encode(Common.shopID, "UTF-8")}
                                        |&user_pw=${URLEncoder.encode(Common.shopPass, "UTF-8")}
                                        |&score=Yes""".trimMargin().removeNewLineCharacter()
            // the password part of the request is kept out of the log
            Log.d("TAGTAG", request.substringBefore("&user_pw="))
            val response = F.webRequest(request).replace(" | ", "@")
            val aResponse = response.split("@")
            for (eResponse in aResponse) {
                // A cell is used only if it splits into exactly two parts, so a value containing
                // ':' is skipped.
                val cell: Array<String> = eResponse.split(":").toTypedArray()
                if (cell.size == 2) {
                    cell[0] = cell[0].trim()
                    cell[1] = cell[1].trim()
                    when (cell[0]) {
                        "ID" -> {
                        }
                        "COID" -> {
                            Common.shopCoid = cell[1]
                            Common.isCombineConnect = true
                        }
                        "AREA" -> if (Common.shopArea != cell[1]) {
                            Common.shopArea = cell[1]
                            Db.setOptions("shopArea", Common.shopArea)
                            // quotes in the server's value are escaped for the SQL literal
                            Db.query("UPDATE Customer SET Area = '${Common.shopArea.toString().replace("'", "''")}' WHERE Area is NULL OR Area = ''")
                        }
                        "DATE" -> Common.shopDate = cell[1]
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even after an exception, using whatever flag value was set before it.
        if (Common.isCombineConnect) {
            F.combineCustomer()
        }
    }
}
