/*
 * Robolectric test of the RePlay2 screen at 1280x800 landscape. It uses the left edge of the
 * "기본속도" text node as a marker of where the clip list sits. It clicks the "Logo" node and checks
 * that the marker moves left, then clicks again and checks that the marker returns to where it
 * started.
 */
package com.zenvitec.billiscore

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class RePlay2Test {
    @get:Rule
    val rule = createAndroidComposeRule<RePlay2>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theListButtonClosesAndOpensTheClipList() {
        // A lambda, so each call reads the node's bounds again and measures the layout as it is
        // after the latest click.
        val left = { rule.onNodeWithText("기본속도").fetchSemanticsNode().boundsInRoot.left }
        val open = left()
        rule.onNodeWithContentDescription("Logo").performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        // Advancing the test clock by 2000 ms lets any running animation finish before the
        // position is read.
        rule.mainClock.advanceTimeBy(2000)
        val closed = left()
        assertTrue("$open -> $closed", closed < open)
        rule.onNodeWithContentDescription("Logo").performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        rule.mainClock.advanceTimeBy(2000)
        // The 0.5f tolerance absorbs float rounding in the layout positions.
        assertEquals(open, left(), 0.5f)
    }
}
