/*
 * Fits a composable into the region between playTimeGuideLine3 and playTimeGuideLine4 horizontally
 * and between verticalGuideLine1 and verticalGuideLine2 vertically. Its bounds are determined by
 * those anchors alone.
 */
package com.zenvitec.billiscore

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class InnerLayoutConstraint6(
    private val playTimeGuideLine3: ConstraintLayoutBaseScope.VerticalAnchor,
    private val playTimeGuideLine4: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verticalGuideLine1: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalGuideLine2: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(playTimeGuideLine3)
        constrainAs.end.linkTo(playTimeGuideLine4)
        constrainAs.top.linkTo(verticalGuideLine1)
        constrainAs.bottom.linkTo(verticalGuideLine2)
        // Width and height each equal the distance between their paired anchors, so guidelines at
        // 200 dp and 260 dp give a width of 60 dp.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
