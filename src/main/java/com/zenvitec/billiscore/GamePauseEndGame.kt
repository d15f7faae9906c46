/*
 * Exposes GamePause.endGame as a suspending extension inside an internal object.
 */
package com.zenvitec.billiscore

internal object GamePauseEndGame {
    suspend fun GamePause.GamePauseEndGame() {
        this.endGame()
    }
}
