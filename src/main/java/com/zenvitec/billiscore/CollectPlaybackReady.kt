/*
 * Collects the board's playback-ready flow, passing each value to OnCreatePlaybackCollector.
 */
package com.zenvitec.billiscore

 suspend fun BilliardBoard.collectPlaybackReady(): Unit {
    vm.isPlaybackReady.collect(OnCreatePlaybackCollector(this))
}
