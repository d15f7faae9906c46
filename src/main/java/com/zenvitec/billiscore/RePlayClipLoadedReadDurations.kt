/*
 * Suspending extension on RePlay whose only step is to call getDurationCount().
 */
package com.zenvitec.billiscore

suspend fun RePlay.clipLoadedReadDurations() {
    getDurationCount()
}
