/*
 * Links a composable's start and end to guideLine12 and guideLine13, with its top on
 * verticalGuideLine3 and its bottom on the parent's bottom.
 */
package com.zenvitec.billiscore

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class InnerLayoutConstraint34(
    private val guideLine12: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine13: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verticalGuideLine3: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(guideLine12)
        constrainAs.end.linkTo(guideLine13)
        constrainAs.top.linkTo(verticalGuideLine3)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // The width stretches to the gap between the two guidelines, but the height stays
        // content-sized and sits centred within the vertical span.
        constrainAs.width = Dimension.fillToConstraints
    }
}
