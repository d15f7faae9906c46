package com.zenvitec.billiscore.viewmodel

/**
 * Match load data
 */
data class MatchLoadData(
    val championshipId: String,
    val championshipTitle: String,
    val championthipType: String,         // Championship type
    val team1Handi: String,
    val team2Handi: String,
    val matchTitle: String,
    val coordinate: String,
    val champShopId: String,              // Shop ID
    val reservationId: String,
    val displayName: String,
    val matchLoadType: String,
    val championshipPlayerList: List<ChampionshipPlayer>  // Players
)
