/*
 * Builds a full-screen replay control screen in Compose. RePlay2 hides the system bars and hands
 * the window to MainView. MainView splits the width between a list panel and InnerLayout with a
 * guideline animated between 20% and 0% of the width. The only state the two share is MainView's
 * showList flag, which is flipped through the click callback that InnerLayout attaches to its list
 * icon. InnerLayout places every control against fractional guidelines of its own box, so
 * positions follow the screen size, and it keeps its slider values in local remembered state.
 */
package com.zenvitec.billiscore

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

class RePlay2 : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 상단바 없애기
        hideStatusBar()
        // setContent runs after hideStatusBar, so the window's inset settings are already applied
        // when MainView is first composed.
        setContent {
            MainView()
        }
    }

    /**
     * Makes the window draw edge to edge and hides the status and navigation bars.
     * Common.isAndroid11OrAbove chooses between the insets controller and the older system UI
     * flags.
     */
    private fun hideStatusBar() {
        // Lets content lay out behind the system bars in both branches, so MainView's fillMaxSize
        // covers the whole display.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Common.isAndroid11OrAbove) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // The controller acts on the decor view. systemBars() covers both status and
            // navigation bars, and the swipe behavior shows them only briefly before they hide
            // again.
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // On older APIs, FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen insets.
            // The immersive sticky flags hide both bars and hide them again automatically after a
            // swipe reveals them.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}


/**
 * Fully opaque text color used by every Text in this file.
 */
val colorGainsboro = Color(0xFFDCDCDC)

/**
 * Reads the window container height in pixels and converts it to Dp with the current density; for
 * example, 1080 px at density 2.0 gives 540 dp. Because it reads composition locals, callers
 * recompose when the window size or density changes.
 */
@Composable
fun getScreenHeight(): Dp {
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current

    return with(density) { containerSize.height.toDp() }
}


/**
 * Root layout: a list slot to the left of listGuide and InnerLayout to its right, both spanning
 * the full height.
 */
@Composable
fun MainView() {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF394D70)),
    ) {
        val (listArea, innerArea) = createRefs()

        // Remembered across recompositions, starts true, and is toggled only by the click callback
        // passed to InnerLayout.
        var showList by remember { mutableStateOf(true) }
        // Animates the guideline fraction over 1000 ms whenever showList flips, so the list slot
        // narrows from 20% of the width to nothing instead of jumping.
        val guidelinePercent by animateFloatAsState(
            targetValue = if (showList) 0.2f else 0f,
            animationSpec = tween(1000)
        )
        // The guideline is rebuilt from the animated fraction on every frame. At 0f it sits on the
        // parent start and InnerLayout gets the full width.
        val listGuide = createGuidelineFromStart(guidelinePercent)
        // 리스트 폭: 화면 높이의 1/10
        val listWidth = getScreenHeight() / 10

        //리스트 영역
        AnimatedVisibility(
            visible = showList,
            modifier = Modifier.constrainAs(listArea) {
                // With both sides linked to parent start and listGuide, the wrap-sized content is
                // centered in the slot. For example, a screen 900 dp wide and 400 dp tall gives a
                // 180 dp slot holding a 40 dp black strip.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(listGuide)
            }
        ) {
            // The strip's width comes from listWidth, not from the slot. AnimatedVisibility plays
            // its default exit animation as soon as showList turns false, while the guideline is
            // still sliding.
            Box(
                modifier = Modifier
                    .width(listWidth)
                    .fillMaxHeight()
                    .background(Color.Black)
            )
        }

        // fillToConstraints on both axes makes InnerLayout take exactly the space between
        // listGuide and the parent end, so it widens as the guideline moves toward 0.
        InnerLayout(
            modifier = Modifier.constrainAs(innerArea) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(listGuide)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            click = { showList = !showList }
        )
    }
}


/**
 * Lays out the replay controls inside the bounds given by modifier. click is attached to the list
 * icon so the parent can show or hide the list.
 */
@Composable
fun InnerLayout(modifier: Modifier = Modifier, click: () -> Unit) {

    ConstraintLayout(
        modifier = modifier
    ) {
        // A single remembered value drives both Slider instances below and their track indicators,
        // so moving either slider moves the other. The range is 0 to 100 and the value starts at
        // 50.
        var sliderValue by remember { mutableFloatStateOf(50f) }
        // Fraction from 0 to 1 shown by the linear indicator in the button row; it starts at half.
        var progress by remember { mutableStateOf(0.5f) }

        // Vertical guidelines are fractions of this layout's width, and each control sits between
        // two of them. For example, at 1000 dp width startGuide4 and startGuide5 fall at 380 and
        // 460 dp, giving the rewind icon an 80 dp slot.
        val startGuide1 = createGuidelineFromStart(0.05f)
        val startGuide2 = createGuidelineFromStart(0.09f)
        val startGuide22= createGuidelineFromStart(0.147f)
        val startGuide23= createGuidelineFromStart(0.223f)
        val startGuide3 = createGuidelineFromStart(0.28f)
        val startGuide4 = createGuidelineFromStart(0.38f)
        val startGuide5 = createGuidelineFromStart(0.46f)
        val startGuide6 = createGuidelineFromStart(0.54f)
        val startGuide7 = createGuidelineFromStart(0.62f)
        val startGuide8 = createGuidelineFromStart(0.69f)
        val startGuide9 = createGuidelineFromStart(0.76f)

        val startGuide11this = createGuidelineFromStart(0.83f)
        val startGuide11 = createGuidelineFromStart(0.88f)
        val startGuide12 = createGuidelineFromStart(0.95f)

        // These four split the label row into five columns: 0 to 12.5%, 12.5 to 37.5%, 37.5 to
        // 62.5%, 62.5 to 87.5% and 87.5 to 100%.
        val startGuide13 = createGuidelineFromStart(0.125f)
        val endGuide14 = createGuidelineFromStart(0.375f)
        val endGuide15 = createGuidelineFromStart(0.625f)
        val endGuide16 = createGuidelineFromStart(0.875f)

        // Horizontal guidelines divide the height into four bands: the black preview area above
        // 85%, a label row from 85% to 88%, the seek slider from 88% to 91.75%, and the button row
        // below. At 400 dp height these bands are 340, 12, 15 and 33 dp tall.
        val topGuide68 = createGuidelineFromTop(0.85f)
        val topGuide72 = createGuidelineFromTop(0.88f) //slider
        val topGuide74 = createGuidelineFromTop(0.9175f)

        // A single createRefs() destructuring yields at most 16 references, so the remaining four
        // come from a second call.
        val (mPreView, box1, m_txtNormalSpeed, m_txtSlow, m_txtZoomSpeed, m_txtSpeedValue, speedSlider, mseekBar,
            m_txtDur1, m_dtime2, m_durStart, m_txtDurStart, m_txtDurStop, mBack, mStop, mForward) = createRefs()
        val (mBackEnd, mVideoUpload, mExitEnd, mProgress) = createRefs()

        //리스트 영역
        Box(
            modifier = Modifier
                .constrainAs(box1) {
                    // The preview box fills everything above topGuide68, with zero margins and
                    // fillToConstraints on both axes.
                    top.linkTo(parent.top, margin = 0.dp)
                    start.linkTo(parent.start, margin = 0.dp)
                    end.linkTo(parent.end, margin = 0.dp)
                    bottom.linkTo(topGuide68, margin = 0.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(Color.Black)
        ) {}

        // Five time labels fill the five label-row columns from left to right. The outer two pass
        // start and end alignment and the middle three pass center.
        TextView(
            value = "00:00",
            modifier = Modifier.constrainAs(m_txtDur1) {
                top.linkTo(topGuide68)
                bottom.linkTo(topGuide72)
                start.linkTo(parent.start)
                end.linkTo(startGuide13)
            },
            alignment = Alignment.CenterStart
        )

        TextView(
            value = "00:00",
            modifier = Modifier.constrainAs(m_dtime2) {
                top.linkTo(topGuide68)
                bottom.linkTo(topGuide72)
                start.linkTo(startGuide13)
                end.linkTo(endGuide14)
            },
            alignment = Alignment.Center
        )

        TextView(
            value = "00:00",
            modifier = Modifier.constrainAs(m_durStart) {
                top.linkTo(topGuide68)
                bottom.linkTo(topGuide72)
                start.linkTo(endGuide14)
                end.linkTo(endGuide15)
            },
            alignment = Alignment.Center
        )

        TextView(
            value = "00:00",
            modifier = Modifier.constrainAs(m_txtDurStart) {
                top.linkTo(topGuide68)
                bottom.linkTo(topGuide72)
                start.linkTo(endGuide15)
                end.linkTo(endGuide16)
            },
            alignment = Alignment.Center
        )

        TextView(
            value = "00:00",
            modifier = Modifier.constrainAs(m_txtDurStop) {
                top.linkTo(topGuide68)
                bottom.linkTo(topGuide72)
                start.linkTo(endGuide16)
                end.linkTo(parent.end)
            },
            alignment = Alignment.CenterEnd
        )

        Slider(
            value = sliderValue,
            valueRange = 0f..100f,
            modifier = Modifier.constrainAs(mseekBar) {
                // The seek slider spans the full width of the 88% to 91.75% band. Its custom track
                // draws sliderValue / 100 as progress, so a value of 25 fills a quarter of the
                // track, and its thumb is a 20 dp blue circle.
                top.linkTo(topGuide72)
                bottom.linkTo(topGuide74)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            colors = SliderDefaults.colors(
                thumbColor = Color.Blue,
                activeTrackColor = Color.Gray,
                inactiveTrackColor = Color.LightGray
            ),
            onValueChange = { sliderValue = it },
            thumb = {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(Color.Blue, CircleShape)
                )
            },
            track = {
                LinearProgressIndicator(
                    progress = { sliderValue / 100f },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        )

        //버튼영역
        Image(painter = painterResource(id = R.drawable.media_list),
            contentDescription = "Logo",  //이미지 설명
            modifier = Modifier
                .constrainAs(mPreView) {
                    // Anchored only at its start, on startGuide1, so the icon keeps its intrinsic
                    // width. Tapping it calls click, which toggles showList in MainView.
                    top.linkTo(topGuide74)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(startGuide1)
                }
                .clickable { click() }
        )

        Box(
            modifier = Modifier.constrainAs(m_txtNormalSpeed) {
                // The two 11 sp captions occupy 9% to 14.7% and 22.3% to 28%, both bottom-aligned,
                // so they sit below the two ends of the speed slider's 9% to 28% span.
                top.linkTo(topGuide74)
                bottom.linkTo(parent.bottom)
                start.linkTo(startGuide2)
                end.linkTo(startGuide22)
            },
            contentAlignment = Alignment.BottomCenter
        ) {
            Text(text = "기본속도", color = colorGainsboro, fontSize = 11.sp)
        }

        Box(
            modifier = Modifier.constrainAs(m_txtSlow) {
                top.linkTo(topGuide74)
                bottom.linkTo(parent.bottom)
                start.linkTo(startGuide23)
                end.linkTo(startGuide3)
            },
            contentAlignment = Alignment.BottomCenter
        ) {
            Text(text = "느리게", color = colorGainsboro, fontSize = 11.sp)
        }

        Box(
            modifier = Modifier.constrainAs(m_txtZoomSpeed) {
                // This caption and speedSlider share the same 9% to 28% cell as the two small
                // captions. Later declarations draw on top, so the slider is drawn over all three.
                top.linkTo(topGuide74)
                bottom.linkTo(parent.bottom)
                start.linkTo(startGuide2)
                end.linkTo(startGuide3)
            },
            contentAlignment = Alignment.Center
        ) {
            Text(text = "확대 화면에서 속도", color = colorGainsboro, fontSize = 15.sp)
        }

        Slider(
            value = sliderValue,
            valueRange = 0f..100f,
            modifier = Modifier.constrainAs(speedSlider) {
                // Bound to the same sliderValue as the seek slider, with the same range, colors,
                // thumb and track.
                top.linkTo(topGuide74)
                bottom.linkTo(parent.bottom)
                start.linkTo(startGuide2)
                end.linkTo(startGuide3)
            },
            colors = SliderDefaults.colors(
                thumbColor = Color.Blue,
                activeTrackColor = Color.Gray,
                inactiveTrackColor = Color.LightGray
            ),
            onValueChange = { sliderValue = it },
            thumb = {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(Color.Blue, CircleShape)
                )
            },
            track = {
                LinearProgressIndicator(
                    progress = { sliderValue / 100f },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        )

        Box(
            modifier = Modifier.constrainAs(m_txtSpeedValue) {
                // A 20 sp readout in the 28% to 38% column, to the right of the speed controls.
                top.linkTo(topGuide74)
                bottom.linkTo(parent.bottom)
                start.linkTo(startGuide3)
                end.linkTo(startGuide4)
            },
            contentAlignment = Alignment.Center
        ) {
            Text(text = "00:00", color = colorGainsboro, fontSize = 20.sp)
        }

        Image(painter = painterResource(id = R.drawable.media_fr),
            contentDescription = "뒤로감기",  //이미지 설명
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .constrainAs(mBack) {
                    // The rewind, pause and forward icons fill three adjacent 8% columns from 38%
                    // to 62%. ContentScale.Inside only shrinks an image to fit its bounds and
                    // never enlarges it.
                    top.linkTo(topGuide74)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(startGuide4)
                    end.linkTo(startGuide5)
                }
                .clickable { }
        )

        Image(painter = painterResource(id = R.drawable.media_paused),
            contentDescription = "멈춤",  //이미지 설명
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .constrainAs(mStop) {
                    top.linkTo(topGuide74)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(startGuide5)
                    end.linkTo(startGuide6)
                }
                .clickable { }
        )

        Image(painter = painterResource(id = R.drawable.media_ff),
            contentDescription = "앞으로",  //이미지 설명
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .constrainAs(mForward) {
                    top.linkTo(topGuide74)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(startGuide6)
                    end.linkTo(startGuide7)
                }
                .clickable { }
        )

        Image(painter = painterResource(id = R.drawable.web_upload_small),
            contentDescription = "영상 올리기",  //이미지 설명
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .constrainAs(mVideoUpload) {
                    // The upload icon sits at 69% to 76%, inside the span that mProgress also
                    // covers.
                    top.linkTo(topGuide74)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(startGuide8)
                    end.linkTo(startGuide9)
                }
                .clickable { }
        )

        LinearProgressIndicator(progress = { progress },
            modifier = Modifier
                .constrainAs(mProgress) {
                    // Spans 62% to 88%, overlapping the upload icon and mBackEnd. It is declared
                    // after the upload icon and before mBackEnd, so it draws over the upload icon
                    // and under mBackEnd.
                    top.linkTo(topGuide74)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(startGuide7)
                    end.linkTo(startGuide11)
                },
            color = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.surfaceVariant,
            strokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
        )

        Image(painter = painterResource(id = R.drawable.media_lastback),
            contentDescription = "끝15초",  //이미지 설명
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .constrainAs(mBackEnd) {
                    top.linkTo(topGuide74)
                    bottom.linkTo(parent.bottom)
                    // Occupies 83% to 88%, the right end of the progress indicator's span.
                    start.linkTo(startGuide11this)
                    end.linkTo(startGuide11)
                }
                .clickable { },
        )

        Image(painter = painterResource(id = R.drawable.certify_exit),
            contentDescription = "나가기",  //이미지 설명
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .constrainAs(mExitEnd) {
                    top.linkTo(topGuide74)
                    bottom.linkTo(parent.bottom)
                    // Like the list icon, it is anchored only at its start, at 95% of the width.
                    start.linkTo(startGuide12)
                }
                .clickable { },
        )
    }

}


/**
 * Wraps a 12 sp text in a Box that takes the caller's modifier and passes alignment to
 * contentAlignment. Modifier.then(modifier) yields the caller's modifier unchanged, because the
 * empty Modifier adds nothing.
 */
@Composable
fun TextView(
    value: String,
    modifier: Modifier = Modifier,
    alignment: Alignment
) {
    Box(
        modifier = Modifier.then(modifier),
        contentAlignment = alignment
    ) {
        Text(text = value, color = colorGainsboro, fontSize = 12.sp)
    }
}
