/*
 * Builds a two-pane constraint layout split by an animated guideline. After each composition it
 * records a snapshot of the declared constraints. Content clears the scope and creates references
 * and the guideline. It then places an animated-visibility pane left of the guideline and
 * InnerLayout to its right, and registers MainViewSideEffect with the shared start and end states
 * and the channel.
 */
package com.zenvitec.billiscore

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class MainViewConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>
) {
    @Composable
    fun Content() {
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value already set is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        val scope = scope
        // Resetting before createRefs and the guideline makes this composition declare its
        // references and helpers on a cleared scope.
        scope.reset()
        val (refProg1, refButtonSection1) = scope.createRefs()
        val visibilityProperty1 = remember{ mutableStateOf(true) }
        // The guideline fraction moves between 0.2 and 0 over 1000 ms. On a 1000 px wide layout
        // the guideline slides from 200 px to 0, so the right pane widens to the full width as the
        // left pane hides.
        val guideLineOffset by animateFloatAsState(
            targetValue = if (visibilityProperty1.value) 0.2f else 0f,
            animationSpec = tween(durationMillis = 1000)
        )
        val guideLine = scope.createGuidelineFromStart(guideLineOffset)
        AnimatedVisibility(
            visible = visibilityProperty1.value,
            modifier = with(scope) {
                Modifier.constrainAs(refProg1, MainViewGuideConstraint(guideLine))
            },
            content = MainViewVisibleContent(
                getScreenHeight() / 10
            )
        )
        InnerLayout(
            modifier = with(scope) {
                Modifier.constrainAs(refButtonSection1) {
                    start.linkTo(guideLine)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            },
            action = MainViewInnerLayoutAction(
                visibilityProperty1
            )
        )
        // SideEffect runs after each successful composition, so the snapshot it takes includes the
        // constraints declared above.
        SideEffect(MainViewSideEffect(scope, start, end, channel))
    }

}
