/*
 * Stateless function object that ignores its argument and always returns null.
 */
package com.zenvitec.billiscore

object NullKeyFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
