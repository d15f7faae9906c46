/*
 * Forwards to finishMe on the same RePlay instance, adding no behavior.
 */
package com.zenvitec.billiscore

internal fun RePlay.finishMeFromOnCreate() {
	finishMe()
}
