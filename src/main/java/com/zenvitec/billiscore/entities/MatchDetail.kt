/*
 * An immutable value holding both players' scores for one inning of a game.
 */
package com.zenvitec.billiscore.entities

data class MatchDetail(
    val gameId: Int,
    val inning: Int,
    val player1Score: Int,
    val player2Score: Int
)
