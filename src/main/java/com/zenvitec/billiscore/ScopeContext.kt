/*
 * Builds its scope from a fresh Job plus context; cancel() cancels that scope's Job, and with it
 * the coroutines launched in the scope.
 */
package com.zenvitec.billiscore

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class ScopeContext(val context: CoroutineContext) {

    val scope = CoroutineScope(Job() + context)

    fun cancel() {
        scope.cancel()
    }
}
