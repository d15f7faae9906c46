/*
 * Places one composable in a ConstraintLayout, spanning horizontally between two vertical
 * guideline anchors and vertically from a horizontal anchor down to the parent's bottom edge.
 */
package com.zenvitec.billiscore

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class InnerLayoutConstraint30_1(
    private val guideLine10: ConstraintLayoutBaseScope.VerticalAnchor,
    private val guideLine11: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verticalGuideLine3: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(guideLine10)
        constrainAs.end.linkTo(guideLine11)
        constrainAs.top.linkTo(verticalGuideLine3)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Because fillToConstraints is set on both axes, the item is sized to exactly the area
        // bounded by the four links, not to its content.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
