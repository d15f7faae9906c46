/*
 * Coroutine exception handler that only writes an uncaught exception's message to the debug log;
 * its context key is passed in by the caller.
 */
package com.zenvitec.billiscore

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CombineMatchExceptionHandler(key: CoroutineExceptionHandler.Key):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d("TAGTAG", "combineMatch 에러 나옴 " + exception.message)
    }
}
