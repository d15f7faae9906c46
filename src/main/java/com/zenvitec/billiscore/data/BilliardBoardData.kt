/*
 * Holds the mutable state of one billiard game on the board: game and clip identifiers,
 * accumulated subtitle text with a line counter, run and pause flags, elapsed time and the
 * per-player score lists. The same instance can be reused from game to game: init() puts every
 * scalar field back to its default and empties the text buffer, but leaves both player lists as
 * they are.
 */
package com.zenvitec.billiscore.data

import com.zenvitec.billiscore.IScoreGoodwill
import com.zenvitec.billiscore.IScoreMatch

class BilliardBoardData {

    var hikCameraClipDir: String? = null
    var howManyPlayer = 0

    var isCamera = false
    var isCushionCall = false
    var isDouble = false
    var isGameTimeRun = false
    var isMatch = false
    var isPause = false
    var isRunning = false

    var gameID: String = "0"
    var gameDate: String = ""
    var gameSeq: String = ""
    var clipDir: String = ""
    var clipName: String = ""
    var clipName2: String = ""
    var clipTime: String = ""

    var srtText: StringBuilder = StringBuilder()
    var srtLine = 0

    var tryPause = 0

    var gameTime: Long = 0

    /**
     * Typed as read-only lists, so a new list has to be assigned rather than edited through this
     * property.
     */
    var scoreMatchPlayerList: List<IScoreMatch> = ArrayList()
    var scoreGoodwillPlayerList: List<IScoreGoodwill> = ArrayList()

    fun init() {
        srtLine = 0
        isCamera = false
        hikCameraClipDir = null
        gameID = "0"
        isMatch = false
        gameDate = ""
        gameSeq = ""
        clipDir = ""
        clipName = ""
        clipName2 = ""
        clipTime = ""


        // Empties the existing builder in place instead of assigning a new one, so the same
        // instance stays in use.
        srtText.setLength(0)

        // score board state
        isRunning = false
        gameTime = 0
        isDouble = false
        howManyPlayer = 0

        isGameTimeRun = false

        isPause = false
        isCushionCall = false

        tryPause = 0
    }

}
