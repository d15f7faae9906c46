/*
 * Positions a composable in the band between verticalGuideLine1 and verticalGuideLine2, starting
 * 20 dp in from the parent's start and ending at playTimeGuideLine1.
 */
package com.zenvitec.billiscore

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class InnerLayoutConstraint3_1(
    private val playTimeGuideLine1: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verticalGuideLine1: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalGuideLine2: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 20.dp)
        constrainAs.end.linkTo(playTimeGuideLine1)
        constrainAs.top.linkTo(verticalGuideLine1)
        constrainAs.bottom.linkTo(verticalGuideLine2)
        // Filling the constraints subtracts the margin: if playTimeGuideLine1 lies 120 dp from the
        // parent's start, the resolved width is 100 dp.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
