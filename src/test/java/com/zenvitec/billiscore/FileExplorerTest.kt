/*
 * Checks the Compose file explorer against real folders under the storage root. The test writes a
 * folder with a 2048-byte file into the record path, opens it and goes back up, and compares the
 * free-space label with F.remainSize formatted the same way. Each step waits up to 5 s for the
 * text to appear, since the listing loads after the click.
 */
package com.zenvitec.billiscore

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zenvitec.billiscore.util.StorageManager
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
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
        // 2048 bytes is shown as 2.0 KB, both for the file and as the size of its folder.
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
