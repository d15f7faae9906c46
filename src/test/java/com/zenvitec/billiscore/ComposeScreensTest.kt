package com.zenvitec.billiscore

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.hikvision.netsdk.HCNetSDK
import com.zenvitec.billiscore.util.StorageManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class FileExplorerTest {
    @get:Rule
    val rule = createAndroidComposeRule<FileExplorerActivity>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun listsTheStorageRootOpensFoldersAndShowsTheFreeSpace() {
        File(StorageManager.recordPath, "game1").mkdirs()
        File(StorageManager.recordPath, "game1/clip.mp4").writeBytes(ByteArray(2048))
        rule.waitUntil(5000) { rule.onAllNodesWithText("Record").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Record").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("game1").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("game1").assertExists()
        rule.onNodeWithText("폴더 • 2.0 KB").assertExists()
        rule.onNodeWithText("game1").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("파일 • 2.0 KB").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("파일 • 2.0 KB").assertExists()
        rule.onNodeWithText("⬆\uFE0F 상위 폴더").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("game1").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("game1").assertExists()

        rule.onNodeWithText("📁용량").performClick()
        rule.waitForIdle()
        rule.onNodeWithText(FileExplorerUtils.formatSize(F.remainSize())).assertExists()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class RePlay2Test {
    @get:Rule
    val rule = createAndroidComposeRule<RePlay2>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theListButtonClosesAndOpensTheClipList() {
        val left = { rule.onNodeWithText("기본속도").fetchSemanticsNode().boundsInRoot.left }
        val open = left()
        rule.onNodeWithContentDescription("Logo").performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        rule.mainClock.advanceTimeBy(2000)
        val closed = left()
        assertTrue("$open -> $closed", closed < open)
        rule.onNodeWithContentDescription("Logo").performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        rule.mainClock.advanceTimeBy(2000)
        assertEquals(open, left(), 0.5f)
    }
}

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    @After
    fun tearDown() {
        HCNetSDK.clearDevices()
        stopKoin()
    }

    @Test
    fun theButtonLogsInFromTheScreensOwnStartAndLogsOffAndOnAgain() {
        // As in a fresh process: nothing has initialised the camera SDK (a board in another test may have)
        HCNetSDK::class.java.getDeclaredField("initialised").apply { isAccessible = true }.setBoolean(HCNetSDK.getInstance(), false)
        Common.cameraIP = "127.0.0.1"
        Common.cameraPort = 8000
        Common.cameraUser = "admin"
        Common.cameraPass = "secret"
        HCNetSDK.addDevice("127.0.0.1", 8000, "admin", "other")
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val button = screen.findViewById<android.view.View>(R.id.btnTogg)!!
        val loginId = TestActivity::class.java.getDeclaredField("iLogID").apply { isAccessible = true }

        // a wrong password: the camera refuses it and the screen stays logged out
        button.performClick()
        assertEquals(HCNetSDK.ERROR_WRONG_ACCOUNT, HCNetSDK.getInstance().NET_DVR_GetLastError())
        assertEquals(-1, loginId.getInt(screen))

        HCNetSDK.addDevice("127.0.0.1", 8000, "admin", "secret")
        button.performClick()
        val first = loginId.getInt(screen)
        assertTrue(first >= 0)
        // the next press logs that session off and a new one on
        button.performClick()
        val second = loginId.getInt(screen)
        assertTrue("$first -> $second", second >= 0 && second != first)
    }
}
