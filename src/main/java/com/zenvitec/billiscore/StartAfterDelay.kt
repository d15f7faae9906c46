/*
 * Waits the number of milliseconds held in isReady, then runs the board's start process.
 */
package com.zenvitec.billiscore

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

 suspend fun BilliardBoard.startAfterDelay(isReady: Ref.IntRef): Unit {
    delay(isReady.element.toLong())
    onStartProcess()
}
