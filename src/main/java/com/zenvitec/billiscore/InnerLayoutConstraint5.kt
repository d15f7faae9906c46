/*
 * Sizes a composable to the rectangle framed by playTimeGuideLine2 and playTimeGuideLine3 across,
 * and by verticalGuideLine1 and verticalGuideLine2 down. Its own content does not affect the
 * result.
 */
package com.zenvitec.billiscore

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class InnerLayoutConstraint5(
    private val playTimeGuideLine2: ConstraintLayoutBaseScope.VerticalAnchor,
    private val playTimeGuideLine3: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verticalGuideLine1: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalGuideLine2: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(playTimeGuideLine2)
        constrainAs.end.linkTo(playTimeGuideLine3)
        constrainAs.top.linkTo(verticalGuideLine1)
        constrainAs.bottom.linkTo(verticalGuideLine2)
        // With fillToConstraints, horizontal anchors at 40 dp and 90 dp would make the item
        // exactly 50 dp tall.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
