/*
 * Stretches a composable from the parent's start to a given vertical guideline and over the
 * parent's full height. When the guideline sits at 0, the composable's width collapses to zero.
 */
package com.zenvitec.billiscore

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class MainViewGuideConstraint(
    private val guideLine: ConstraintLayoutBaseScope.VerticalAnchor
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs){
            start.linkTo(parent.start)
            end.linkTo(guideLine)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
