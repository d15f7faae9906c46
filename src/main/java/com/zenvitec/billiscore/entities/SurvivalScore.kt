/*
 * Immutable record of eight player score fields plus gameID, inning, st, seq and canceled, all
 * non-null Ints.
 */
package com.zenvitec.billiscore.entities

data class SurvivalScore(
    val gameID: Int,
    val inning: Int,
    val st: Int,
    val seq: Int,
    val player1Score: Int,
    val player2Score: Int,
    val player3Score: Int,
    val player4Score: Int,
    val player5Score: Int,
    val player6Score: Int,
    val player7Score: Int,
    val player8Score: Int,
    val canceled: Int
)
