package com.zenvitec.billiscore.viewmodel

/**
 * Championship player data
 */
data class ChampionshipPlayer(
    val combineNo: String,
    val name: String,        // Player name
    val handi: String,       // Player handicap
    val club: String         // Club name
)
