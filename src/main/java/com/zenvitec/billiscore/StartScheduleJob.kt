/*
 * Invokes the given block at once from a suspend function, without switching dispatcher.
 */
package com.zenvitec.billiscore

internal object StartScheduleJob {
    suspend fun runMainThreadJob(mainThreadJob: () -> Unit) {
        mainThreadJob()
    }

}
