/*
 * Places the measured children by passing the measurables and their placeables to the measurer's
 * performLayout inside the given placement scope.
 */
package com.zenvitec.billiscore

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class MainViewLayoutPlacement(
        private val measurer: Measurer2,
        private val measurables: List<Measurable>,
        private val placeableMap: Map<Measurable, Placeable>
): (Placeable.PlacementScope) -> Unit {
    override fun invoke(this_layout: Placeable.PlacementScope) {
        with(measurer) {
            this_layout.performLayout(measurables, placeableMap)
        }
    }
}
