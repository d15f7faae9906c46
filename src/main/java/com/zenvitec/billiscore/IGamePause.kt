/*
 * Declares a single call, fastClose, that takes one Boolean flag named ifWinnerSend.
 */
package com.zenvitec.billiscore

interface IGamePause {

    fun fastClose(ifWinnerSend: Boolean)

}
