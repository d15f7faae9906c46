/*
 * Immutable summary of one two-player match: its timing, each player's statistics, the loser and
 * the inning count. fromList builds one from a row of string values given in a fixed order.
 */
package com.zenvitec.billiscore.dto

data class MatchDataDto(
    val id : Int,
    val playDate : String,
    val tableNum : Int,
    val sequent : Int,
    val beginTime : String,
    val stopTime : String,
    val spanTime : String,
    val player1Combine : Int,
    val player1Handi : Int,
    val player1HR : Int,
    val player1Avr : Double,
    val player1Inning : Int,
    val player1Score : Int,
    val player2Combine : Int,
    val player2Handi : Int,
    val player2HR : Int,
    val player2Avr : Double,
    val player2Inning : Int,
    val player2Score : Int,
    val looser : Int,
    val inning : Int,
) {
    companion object {
        fun fromList(list : Array<String>) = MatchDataDto(
            list[0].toInt(),  // id
            list[1], // PlayDate
            list[2].toInt(), // TableNum
            list[3].toInt(), // Sequent
            list[4], // BeginTime
            list[5], // StopTime
            list[6], // spanTime
            list[7].toInt(), // player1Combine
            list[8].toInt(), // player1Handi
            list[9].toInt(), // player1HR
            list[10].toDouble(), // player1Avr
            list[11].toInt(), // player1Inning
            list[12].toInt(), // player1Score
            list[13].toInt(), // player2Combine
            list[14].toInt(), // player2Handi
            list[15].toInt(), // player2HR
            list[16].toDouble(), // player2Avr
            list[17].toInt(), // player2Inning
            list[18].toInt(), // player2Score
            list[19].toInt(), // looser
            list[20].toInt()  // inning
        )
    }
}
