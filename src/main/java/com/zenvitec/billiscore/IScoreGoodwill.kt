/*
 * Declares the Fragment, a mutable isWhite flag, order and player setup, handi and weight display
 * calls, and a read-only text size and progress flag.
 */
package com.zenvitec.billiscore

import androidx.fragment.app.Fragment

interface IScoreGoodwill {

    val fragment: Fragment

    var isWhite: Boolean

    fun setOrder(order: Common.OrderType)

    fun playerChoice(p: F.PlayerInfo)

    fun handiScoreDisplay(posi: Int)

    fun weightAdjust(howMany: Int, ifDouble: Boolean)

    fun handiWinShow()

    val isNormalProgressOrCushionProgress: Boolean

    fun setPlayerName()

    fun setTextScoreSize()

    val textScoreSize: Float

}
