/*
 * Constrains a composable to run from guideLine9 to guideLine13 across, and from
 * verticalGuideLine3 down to the parent's bottom edge.
 */
package com.zenvitec.billiscore

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class InnerLayoutConstraint33(
    private val guideLine9: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine13: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verticalGuideLine3: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(guideLine9)
        constrainAs.end.linkTo(guideLine13)
        constrainAs.top.linkTo(verticalGuideLine3)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Only the width fills the constraints, while the height keeps its wrap-content default
        // and is centred between the top and bottom links.
        constrainAs.width = Dimension.fillToConstraints
    }
}
