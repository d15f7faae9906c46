/*
 * Suspending extension on RePlay whose only step is to call getDuration().
 */
package com.zenvitec.billiscore

suspend fun RePlay.clipLoadedShowDuration() {
    getDuration()
}
