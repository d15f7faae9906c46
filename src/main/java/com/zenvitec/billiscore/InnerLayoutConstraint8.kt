/*
 * Insets a composable 20 dp from both sides of the parent and stretches it between two horizontal
 * anchors, filling that box. It is written as a (ConstrainScope) -> Unit so it can be handed
 * straight to constrainAs.
 */
package com.zenvitec.billiscore

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class InnerLayoutConstraint8(
    private val verticalGuideLine2: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalGuideLine3: ConstraintLayoutBaseScope.HorizontalAnchor
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(
                anchor = parent.start,
                margin = 20.dp
            )
            end.linkTo(
                anchor = parent.end,
                margin = 20.dp
            )
            top.linkTo(
                anchor = verticalGuideLine2
            )
            bottom.linkTo(
                anchor = verticalGuideLine3
            )
            // The margins come off the parent width, so a 400 dp wide parent gives 400 − 20 − 20 =
            // 360 dp.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
