/*
 * Anchors a composable from guideLine14 to the parent's end edge, and from verticalGuideLine3 down
 * to the parent's bottom edge.
 */
package com.zenvitec.billiscore

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class InnerLayoutConstraint36(
    private val guideLine14: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verticalGuideLine3: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(guideLine14)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(verticalGuideLine3)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // The width fills that horizontal span, and the height is left at its default, so the
        // content does not stretch vertically.
        constrainAs.width = Dimension.fillToConstraints
    }
}
