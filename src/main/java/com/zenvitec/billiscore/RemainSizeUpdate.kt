/*
 * Fetches the remaining size from F.remainSize on the IO dispatcher, then formats it and writes it
 * into the remain state for display.
 */
package com.zenvitec.billiscore

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemainSizeUpdate(
    private val remain: MutableState<String>
) {
    suspend fun run() {
        val remainSize = withContext(Dispatchers.IO) {
            F.remainSize()
        }
        remain.value = FileExplorerUtils.formatSize(remainSize)
    }
}
