/*
 * Wraps a one-argument function as a LiveData Observer whose onChanged just invokes it; equality
 * and hash code come from the wrapped function, so two adapters around the same function compare
 * equal.
 */
package com.zenvitec.billiscore

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Unit?>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        var isEqual: Boolean
        if (other is Observer<*> && other is FunctionAdapter) {
            isEqual = functionDelegate == other.functionDelegate
        } else {
            isEqual = false
        }

        return isEqual
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }


}
