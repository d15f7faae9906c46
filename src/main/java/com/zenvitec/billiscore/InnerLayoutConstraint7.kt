/*
 * Constrains a composable from a vertical anchor to 20 dp before the parent's end, and between two
 * horizontal anchors. It implements (ConstrainScope) -> Unit, so an instance can be passed
 * directly as a constrainAs block.
 */
package com.zenvitec.billiscore

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class InnerLayoutConstraint7(
    private val guideLine: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verticalGuideLine1: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalGuideLine2: ConstraintLayoutBaseScope.HorizontalAnchor
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(
                anchor = guideLine
            )
            end.linkTo(
                anchor = parent.end,
                margin = 20.dp
            )
            top.linkTo(anchor = verticalGuideLine1)
            bottom.linkTo(anchor = verticalGuideLine2)
            // Both sizes fill the box the links define. For example, horizontal anchors 100 px and
            // 300 px apart give a height of 200 px.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
