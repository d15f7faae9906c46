/*
 * Copies each slider value it receives into the shared float state it holds.
 */
package com.zenvitec.billiscore

import androidx.compose.runtime.MutableFloatState

class InnerLayoutSliderListener(
    private val sliderValue: MutableFloatState
): (Float) -> Unit {
    override fun invoke(it: Float) {
      sliderValue.floatValue = it
    }
}
