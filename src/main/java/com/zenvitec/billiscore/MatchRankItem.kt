/*
 * Holds one player's row for the match ranking list, read field by field by MatchRankAdapter. Only
 * rank and player are numbers; every statistic is stored as an already formatted String, so no
 * arithmetic happens here.
 */
package com.zenvitec.billiscore

class MatchRankItem (
    var rank: Int,
    player: Int,
    name: String,
    handi: String,
    gameCount: String,
    winCount: String,
    loserCount: String,
    winRate: String,
    avr_HR: String,
    avr_AVR: String,
    avr_INN: String,
    top_HR: String,
    top_AVR: String,
    top_INN: String,
    avr_Time: String
    ) {
    /**
     * The 0 initializer is overwritten in init by the player argument.
     */
    var player = 0
    var name: String
    var handi: String
    var gameCount: String
    var winCount: String
    var loserCount: String
    var winRate: String
    var avr_HR: String
    var avr_AVR: String
    var avr_INN: String
    var top_HR: String
    var top_AVR: String
    var top_INN: String
    var avr_Time: String

    /**
     * Copies the plain constructor parameters into the mutable properties declared above, so each
     * one can be changed after construction.
     */
    init {
        this.player = player
        this.name = name
        this.handi = handi
        this.gameCount = gameCount
        this.winCount = winCount
        this.loserCount = loserCount
        this.winRate = winRate
        this.avr_HR = avr_HR
        this.avr_AVR = avr_AVR
        this.avr_INN = avr_INN
        this.top_HR = top_HR
        this.top_AVR = top_AVR
        this.top_INN = top_INN
        this.avr_Time = avr_Time
    }
}
