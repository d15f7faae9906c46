/*
 * Builds a bottom control strip inside a ConstraintLayout from fixed-fraction guidelines: a black
 * backdrop, five time labels, a full-width seek slider and, beneath it, speed labels, a speed
 * slider, rewind, pause and forward images, an upload image, a progress bar and two more image
 * buttons. Each composition follows one order: mark the content tracker, settle the composition
 * source, reset the scope, declare guidelines and references, attach constraints, then schedule an
 * effect that receives the scope with the start, end and channel holders. Both sliders read and
 * write one remembered position. The only action that leaves the class is the click callback,
 * fired by tapping the logo.
 */
package com.zenvitec.billiscore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.channels.Channel

/**
 * Holds shared state and a ConstraintLayout scope supplied by the caller. Only the scope, the two
 * state holders and the click callback are used to produce output. The start and end holders and
 * the channel are not read here; they are only passed to the post-composition effect.
 */
class InnerLayoutConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val click: () -> Unit
) {
    /**
     * Declares the content as an operator, so an instance can be invoked like a composable lambda.
     * It re-declares every guideline, reference and constraint on each pass, because the scope is
     * reset at the top.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Marks the content as composed and clears the previous constraints before they are declared again
        contentTracker.value = Unit
        // Changes the source only while it is still Unknown, so a source that is already set is
        // never overwritten.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value =
            CompositionSource.Content
        // Must run before any guideline or reference below is created, so this pass declares its
        // constraints into an empty scope rather than adding to those of the last pass.
        scope.reset()

        // One position, starting at 50 of a 0 to 100 range, drives both sliders. Dragging either
        // slider writes it, so both thumbs move together. For example, dragging to 75 puts each
        // thumb three quarters along its own track.
        var sliderPosition by remember { mutableFloatStateOf(50f) }
        // Read through a lambda by the progress bar. At 0.5 it fills half of that bar.
        val progress by remember { mutableStateOf(0.5f) }

        // Vertical lines placed at fractions of the parent width, measured from the start edge. On
        // a 1000 px wide layout, .05 falls at 50 px and .28 at 280 px. The lines from here down to
        // .95 are the column edges of the bottom controls.
        val topGuideline = scope.createGuidelineFromStart(.05f)
        val padding = scope.createGuidelineFromStart(.09f)
        val leftRightTopGuideline = scope.createGuidelineFromStart(.147f)
        val spacing = scope.createGuidelineFromStart(.223f)
        val buttonSize = scope.createGuidelineFromStart(.28f)
        val bottomLeftHorizontalGuidelines = scope.createGuidelineFromStart(.38f)
        val bottomLeftRightHorizontalGuidelines = scope.createGuidelineFromStart(.46f)
        val bottomRightHorizontalGuidelines = scope.createGuidelineFromStart(.54f)
        val bottomRightLeftHorizontalGuidelines = scope.createGuidelineFromStart(.62f)
        val bottomRightRightHorizontalGuidelines = scope.createGuidelineFromStart(.69f)
        val bottomRightHorizontalGuidelines2 = scope.createGuidelineFromStart(.76f)
        val subHorizontalGuidelines0 = scope.createGuidelineFromStart(.83f)
        val subHorizontalGuidelines = scope.createGuidelineFromStart(.88f)
        val curOfBottomHorizontalGuidelines = scope.createGuidelineFromStart(.95f)
        // These four lines, at 1/8, 3/8, 5/8 and 7/8 of the width, split the time-label row into
        // five cells of 12.5, 25, 25, 25 and 12.5 percent.
        val timeHGuideline = scope.createGuidelineFromStart(.125f)
        val dangerousHGuideline = scope.createGuidelineFromStart(.375f)
        val speedHGuideline = scope.createGuidelineFromStart(.625f)
        val multiAccountHGuideline = scope.createGuidelineFromStart(.875f)
        // Horizontal lines at fractions of the parent height. On a 1000 px tall layout they fall
        // at 850, 880 and 917.5 px. The band from 85 to 88 percent holds the time labels, 88 to
        // 91.75 holds the seek slider, and the rest down to the bottom edge holds the controls.
        val vGuideline = scope.createGuidelineFromTop(.85f)
        val buttonBottomMarginHGuideline = scope.createGuidelineFromTop(.88f)
        val textTimeVGuideline = scope.createGuidelineFromTop(.9175f)

        // Destructuring takes at most sixteen references from one createRefs call, and this list
        // uses all sixteen. The remaining references therefore come from a second call and from
        // createRef.
        val (
            logoRef,
            backgroundRef,
            defaultSpeedText,
            slowSpeedText,
            zoomSpeedText,
            speedValue,
            speedSlider,
            playProgressTime,
            timeText0,
            timeText1,
            timeText2,
            timeText3,
            timeText4,
            rewindButton,
            pauseButton,
            forwardButton,
        ) = scope.createRefs()

        val (
            last15Button,
            uploadButton,
            exitButton,
        ) = scope.createRefs()
        val progressRef = scope.createRef()

        // constrainAs is a member of ConstraintLayoutScope, so every composable below is declared
        // inside this receiver.
        with(scope) {
            // Fills the whole width from the 85 percent line to the bottom edge. Declared first,
            // it is drawn beneath every later sibling.
            Box(
                modifier = Modifier.constrainAs(backgroundRef) {
                    top.linkTo(vGuideline)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                    .background(Color.Black)
            ) {
            }

            // Each of the five labels fills one cell of the 85 to 88 percent band. The outer two
            // are given CenterStart and CenterEnd so their text lines up with the parent edges,
            // and the inner three are given Center.
            TextView(
                "00:00",
                Modifier.constrainAs(timeText0) {
                    top.linkTo(vGuideline)
                    bottom.linkTo(buttonBottomMarginHGuideline)
                    start.linkTo(parent.start)
                    end.linkTo(timeHGuideline)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                Alignment.CenterStart
            )
            TextView(
                "00:00",
                Modifier.constrainAs(timeText1) {
                    top.linkTo(vGuideline)
                    bottom.linkTo(buttonBottomMarginHGuideline)
                    start.linkTo(timeHGuideline)
                    end.linkTo(dangerousHGuideline)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                Alignment.Center
            )
            TextView(
                "00:00",
                Modifier.constrainAs(timeText2) {
                    top.linkTo(vGuideline)
                    bottom.linkTo(buttonBottomMarginHGuideline)
                    start.linkTo(dangerousHGuideline)
                    end.linkTo(speedHGuideline)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                Alignment.Center
            )
            TextView(
                "00:00",
                Modifier.constrainAs(timeText3) {
                    top.linkTo(vGuideline)
                    bottom.linkTo(buttonBottomMarginHGuideline)
                    start.linkTo(speedHGuideline)
                    end.linkTo(multiAccountHGuideline)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                Alignment.Center
            )
            TextView(
                "00:00",
                Modifier.constrainAs(timeText4) {
                    top.linkTo(vGuideline)
                    bottom.linkTo(buttonBottomMarginHGuideline)
                    start.linkTo(multiAccountHGuideline)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                Alignment.CenterEnd
            )

            // Spans the full width between the 88 and 91.75 percent lines. No height is set, so
            // the slider keeps its own height and is centred between those two anchors.
            Slider(
                // 슬라이더 바
                value = sliderPosition,
                valueRange = 0f..100f,
                onValueChange = { sliderPosition = it },
                modifier = Modifier.constrainAs(playProgressTime) {
                    top.linkTo(buttonBottomMarginHGuideline)
                    bottom.linkTo(textTimeVGuideline)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                colors = SliderDefaults.colors(
                    thumbColor = Color.Blue,
                    activeTrackColor = Color.Gray,
                    inactiveTrackColor = Color.LightGray,
                ),
                thumb = {
                    SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
                },
                track = { sliderState ->
                    SliderDefaults.Track(sliderState = sliderState)
                }
            )
            // centerAround ties both horizontal edges to the 5 percent line, so the image is
            // centred on it. It is also centred vertically in the bottom band.
            Image(
                // 로고
                painter = painterResource(id = R.drawable.media_list),
                contentDescription = "Logo",
                modifier = Modifier
                    .constrainAs(logoRef) {
                        centerAround(topGuideline)
                        top.linkTo(textTimeVGuideline)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable {
                        // 리스트
                        click.invoke()
                    }
            )
            // Spans the 9 to 14.7 percent column and sits at the bottom of the band. That places
            // it under the left end of the speed slider, which spans 9 to 28 percent.
            Box(
                modifier = Modifier.constrainAs(defaultSpeedText) {
                    start.linkTo(padding)
                    end.linkTo(leftRightTopGuideline)
                    top.linkTo(textTimeVGuideline)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                contentAlignment = Alignment.BottomCenter,
            ) {
                Text(
                    text = "기본속도",
                    fontSize = 11.sp,
                    color = ColorGainsboro,
                )
            }

            // Spans 22.3 to 28 percent, the right end of the speed slider's span, and is also
            // aligned to the bottom of the band.
            Box(
                modifier = Modifier.constrainAs(slowSpeedText) {
                    start.linkTo(spacing)
                    end.linkTo(buttonSize)
                    top.linkTo(textTimeVGuideline)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                contentAlignment = Alignment.BottomCenter,
            ) {
                Text(
                    text = "느리게",
                    fontSize = 11.sp,
                    color = ColorGainsboro,
                )
            }

            // Only the top is linked, so this heading sits directly under the 91.75 percent line.
            // It spans the same 9 to 28 percent width as the speed slider below it.
            Box(
                modifier = Modifier.constrainAs(zoomSpeedText) {
                    start.linkTo(padding)
                    end.linkTo(buttonSize)
                    top.linkTo(textTimeVGuideline)
                    width = Dimension.fillToConstraints
                },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "확대 화면에서 속도",
                    fontSize = 15.sp,
                    color = ColorGainsboro,
                )
            }

            // Occupies the 9 to 28 percent column and is centred vertically in the bottom band. It
            // shares its position with the seek slider above.
            Slider(
                value = sliderPosition,
                valueRange = 0f..100f,
                onValueChange = { sliderPosition = it },
                modifier = Modifier.constrainAs(speedSlider) {
                    start.linkTo(padding)
                    end.linkTo(buttonSize)
                    top.linkTo(textTimeVGuideline)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                colors = SliderDefaults.colors(
                    thumbColor = Color.Blue,
                    activeTrackColor = Color.Gray,
                    inactiveTrackColor = Color.LightGray,
                ),
                thumb = {
                    SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
                },
                track = { sliderState ->
                    SliderDefaults.Track(sliderState = sliderState)
                }
            )
            // Fills the 28 to 38 percent column between the speed slider and the rewind image.
            Box(
                modifier = Modifier.constrainAs(speedValue) {
                    start.linkTo(buttonSize)
                    end.linkTo(bottomLeftHorizontalGuidelines)
                    top.linkTo(textTimeVGuideline)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "00:00",
                    fontSize = 20.sp,
                    color = ColorGainsboro,
                )
            }
            // The three transport images take adjacent columns at 38–46, 46–54 and 54–62 percent.
            // With no width set, each keeps its own size and is centred in its column.
            // ContentScale.Inside only ever scales a drawable down to fit.
            Image(
                // 뒤로감기
                painter = painterResource(id = R.drawable.media_fr),
                contentDescription = "뒤로감기",
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .constrainAs(rewindButton) {
                        start.linkTo(bottomLeftHorizontalGuidelines)
                        end.linkTo(bottomLeftRightHorizontalGuidelines)
                        top.linkTo(textTimeVGuideline)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable { }
            )
            Image(
                // 일시 정지
                painter = painterResource(id = R.drawable.media_paused),
                contentDescription = "멈춤",
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .constrainAs(pauseButton) {
                        start.linkTo(bottomLeftRightHorizontalGuidelines)
                        end.linkTo(bottomRightHorizontalGuidelines)
                        top.linkTo(textTimeVGuideline)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable { }
            )

            Image(
                painter = painterResource(id = R.drawable.media_ff),
                contentDescription = "앞으로",
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .constrainAs(forwardButton) {
                        start.linkTo(bottomRightHorizontalGuidelines)
                        end.linkTo(bottomRightLeftHorizontalGuidelines)
                        top.linkTo(textTimeVGuideline)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable { }
            )

            // Centred in the 69 to 76 percent column.
            Image(
                painter = painterResource(id = R.drawable.web_upload_small),
                contentDescription = "영상 올리기",
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .constrainAs(uploadButton) {
                        start.linkTo(bottomRightRightHorizontalGuidelines)
                        end.linkTo(bottomRightHorizontalGuidelines2)
                        top.linkTo(textTimeVGuideline)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable { }
            )

            // Spans 62 to 88 percent and is pinned to the top of the band, above the vertically
            // centred images whose columns fall inside that span. The lambda form reads progress
            // when drawing.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.constrainAs(progressRef) {
                    start.linkTo(bottomRightLeftHorizontalGuidelines)
                    end.linkTo(subHorizontalGuidelines)
                    top.linkTo(textTimeVGuideline)
                    width = Dimension.fillToConstraints
                },
                color = MaterialTheme.colorScheme.primary,
                trackColor = MaterialTheme.colorScheme.surfaceVariant,
                strokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
            )

            // Centred in the 83 to 88 percent column, so it lies under the right end of the
            // progress bar.
            Image(
                painter = painterResource(id = R.drawable.media_lastback),
                contentDescription = "끝15초",
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .constrainAs(last15Button) {
                        start.linkTo(subHorizontalGuidelines0)
                        end.linkTo(subHorizontalGuidelines)
                        top.linkTo(textTimeVGuideline)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable { }
            )

            // Centred on the 95 percent line in the same way as the logo is centred on the 5
            // percent line.
            Image(
                painter = painterResource(id = R.drawable.certify_exit),
                contentDescription = "나가기",
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .constrainAs(exitButton) {
                        centerAround(curOfBottomHorizontalGuidelines)
                        top.linkTo(textTimeVGuideline)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable { }
            )
        }

        // Hands the freshly declared constraints over to the layout after every composition
        val update = remember(scope, channel) {
            // Keyed on scope and channel only, so the effect object is rebuilt only when one of
            // those changes. The start and end holders in use at that time stay captured.
            InnerLayoutConstraintLayoutEffect(scope, start, end, channel)
        }
        // SideEffect runs its block after every composition that completes. The effect therefore
        // sees the constraints declared in this pass, and it must be callable as a function that
        // takes no arguments.
        SideEffect(update)
    }
}
