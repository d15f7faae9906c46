/*
 * Fills the cell bounded by playTimeGuideLine1 and playTimeGuideLine2 horizontally and by
 * verticalGuideLine1 and verticalGuideLine2 vertically. The composable's size comes entirely from
 * those four anchors.
 */
package com.zenvitec.billiscore

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class InnerLayoutConstraint4(
    private val playTimeGuideLine1: ConstraintLayoutBaseScope.VerticalAnchor,
    private val playTimeGuideLine2: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verticalGuideLine1: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalGuideLine2: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(playTimeGuideLine1)
        constrainAs.end.linkTo(playTimeGuideLine2)
        constrainAs.top.linkTo(verticalGuideLine1)
        constrainAs.bottom.linkTo(verticalGuideLine2)
        // Both dimensions resolve to anchor distances, so guidelines at 100 dp and 180 dp give an
        // 80 dp wide item.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
