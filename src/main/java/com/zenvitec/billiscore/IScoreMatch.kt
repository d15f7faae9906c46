/*
 * Declares the Fragment, a mutable isWhite flag, first-button visibility and image, the title,
 * order and player setup, score adding, and the win, game and left score displays.
 */
package com.zenvitec.billiscore

import androidx.fragment.app.Fragment

interface IScoreMatch {

    val fragment: Fragment

    var isWhite: Boolean

    fun ibtnFirstSetVisibility(visibility: Int)

    fun ibtnFirstSetImage(image: Int)

    fun setGameTitle(gameTitle: String)

    fun setOrder(order: Common.OrderType)

    fun playerChoice(p: F.PlayerInfo)

    fun addScore(hmScore: Int)

    fun addScoreRun(hmScore: Int)

    fun winCountDisplay()

    fun gameScoreDisplay()

    fun leftScoreDisplay()

    fun btnSetting(isRun: Boolean)

    /**
     * act is nullable, so implementers must handle a null action.
     */
    fun btnAction(act: String?)

    fun textAvrNewSetText(text: CharSequence)

}
