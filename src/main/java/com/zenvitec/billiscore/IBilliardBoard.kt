/*
 * Declares the contract for a billiard scoreboard: mutable game state such as player order, turn
 * counts, inning count, current player, game identifiers and a list of per-inning Int arrays, plus
 * handlers for clicks, turn changes, host and match protocol messages, and display updates.
 * Because the state is declared as var properties, any holder of this interface can read and
 * change it directly, without going through the methods.
 */
package com.zenvitec.billiscore

import android.view.View

interface IBilliardBoard {

    /**
     * ppOrder, ppTurns and tsSize are IntArray and not Array<Int>, and an overriding var must keep
     * exactly this type.
     */
    var ppOrder: IntArray

    var isIntervalAuto: Boolean

    var isCushionCall: Boolean

    var isMatch: Boolean

    var intervalRule: Int

    var isExtendPlay: Boolean

    var howRemaining: Int

    var ifGameEnd: Boolean

    var cushionCount: Int

    var isGoodwill: Boolean

    var isSimple: Boolean

    var ppTurns: IntArray

    var tsSize: IntArray

    var isDirectStop: Boolean

    var isSurvival: Boolean

    var isGameMove: Boolean

    var nowPlayer: Int

    var isRunning: Boolean

    var isDouble: Boolean

    var isScotch: Boolean

    var isCamera: Boolean

    var isPause: Boolean

    var inningCnt: Int

    var emptyCount: Int

    var firstPlayer: Int

    var ifSecondPlay: Boolean

    var howManyPlayer: Int

    var finishStep: Int

    var gameDate: String

    var gameID: String

    var gameSeq: String

    var matchLoadType: Int

    var limitTime: Int

    /**
     * The type is fully qualified, and an implementer must declare this same ArrayList of
     * Array<Int> rows, because var overrides cannot change the type.
     */
    var inningBoard: java.util.ArrayList<kotlin.Array<kotlin.Int>>

    //*****************************interface*******************************
    fun askinterval()

    fun intervalBtnOnClick()

    /**
     * rcvData defaults to an empty string, so callers may pass only the protocol number and the
     * split fields.
     */
    fun receiveHOST(protocol: Int, aRecvData: Array<String>, rcvData: String = "")

    fun gameEndCheck(checkPlayer: Int)

    fun writeSubtitle()

    fun receiveMatch(protocol: Int, aRecvData: Array<String>)

    fun staffCall()

    fun staffCallOnClick()

    fun callMember(callPlayer: Int)

    fun multMember()

    fun coverView()

    fun socketColor()

    fun playerInfoSave()

    fun showMessage(msg: String)

    fun opponentOnClick(v: View)

    fun pauseOnClick()

    /**
     * turnOver is overloaded, with one form taking an Int and one taking a Boolean, so the
     * argument type picks which one runs.
     */
    fun turnOver(ilop: Int)

    fun turnOver(ifFinish: Boolean)

    fun turnOverOnClick(v: View)

    fun askRuning()

    fun ballColorChange()

    fun colorBtnOnClick()

    fun turnCancelOnClick()

    fun startOnClick()

    fun exitOnClick()

    fun setGoodwill(st: Int, upItem: Int)

    fun intervalOnClick()

    fun intervalBarOnClick()

    fun pauseRecord()

    fun inningScoreSay(fromPlayer: Int)

    fun inningSkip(fromPlayer: Int)

    fun displayInningBoard(fromPlayer: Int, dpInning: Int)

    fun hostGameMonitor()

    fun chairBtnOnClick()

    fun gameChangeBtnOnClick()

    fun gameChange()

    fun chairChange()

    fun rankAdjust()

    fun setIbtn0Image(img: Int)

    fun setIbtn0Tag(tag: String)

    fun setIbtn5Image(img: Int)

    fun setIbtn5Tag(tag: String)
}
