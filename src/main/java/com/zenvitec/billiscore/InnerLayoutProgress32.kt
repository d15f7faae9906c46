/*
 * Exposes a MutableState<Float> as a no-argument provider that returns the state's current value
 * on each call.
 */
package com.zenvitec.billiscore

import androidx.compose.runtime.MutableState

private class InnerLayoutProgress32(
    private val progress: MutableState<Float>
) : Function0<Float> {
    override fun invoke(): Float {
        return progress.value
    }
}
