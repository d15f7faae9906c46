package com.zenvitec.billiscore

import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.hikvision.netsdk.HCNetSDK
import com.zenvitec.billiscore.stubs.hosts.WebHosts
import com.zenvitec.billiscore.util.StorageManager
import java.io.File
import java.time.Duration
import org.apache.ftpserver.FtpServer
import org.apache.ftpserver.FtpServerFactory
import org.apache.ftpserver.listener.ListenerFactory
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.apache.ftpserver.usermanager.impl.WritePermission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A game on the board recorded by the camera into its clip folder, and its clips replayed, merged and uploaded from the menu. */
@RunWith(RobolectricTestRunner::class)
class CameraReplayTest {
    @get:Rule val tmp = TemporaryFolder()
    private var ftp: FtpServer? = null
    private var web: WebHosts? = null

    @After fun tearDown() {
        ftp?.stop()
        web?.stop()
        HCNetSDK.clearDevices()
        // Common outlives the Application: the camera and shop settings go back to no camera, no shop
        Common.cameraKind = 0; Common.cameraStepTime = 0; Common.shopID = ""
        Common.actBilliardBoard = null
        Common.actGamePause = null
        Common.actRePlay = null
        Db.close()
        stopKoin()
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Lets the main looper run (and its clock advance by [step] ms a turn) until [what] holds. */
    private fun waitFor(step: Long = 0, what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            looper.idleFor(Duration.ofMillis(step))
            Thread.sleep(20)
        }
        looper.idle()
    }

    /** The menu with a camera set in Setup at 127.0.0.1 (a stand-in camera answers there), cut every 5 s in step mode. */
    private fun menuWithCamera(options: Map<String, String> = emptyMap()): MainActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup() // first start: the defaults
        val set = mapOf("cameraKind" to "1", "cameraIP" to "127.0.0.1", "cameraPort" to "8000", "cameraUser" to "admin",
            "cameraPass" to "secret", "cameraStepTime" to "5") + options
        set.forEach { (k, v) -> Db.setOptions(k, v) }
        HCNetSDK.addDevice("127.0.0.1", 8000, "admin", "secret")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun tile(board: BilliardBoard, p: Int): View =
        board.supportFragmentManager.findFragmentById(if (p == 1) R.id.Match_Player1 else R.id.Match_Player2)!!.requireView()

    private fun tap(board: BilliardBoard, p: Int) = tile(board, p).findViewById<View>(R.id.textNowPoint).performClick()

    /**
     * A match to 2 from the menu, recorded: the first cut comes at the first 30 s tick, then a cut every 20 step
     * ticks. Returns the game's clip folder after the game end.
     */
    private fun playRecordedGame(main: MainActivity, stepTicks: Int): File {
        main.findViewById<View>(R.id.Match_Play).performClick()
        val board = Robolectric.buildActivity(BilliardBoard::class.java, shadowOf(main).nextStartedActivity).setup().get()
        for (p in 1..2) {
            tile(board, p).findViewById<View>(board.resources.getIdentifier("textPh2", "id", board.packageName)).performClick()
            tile(board, p).findViewById<View>(R.id.ibtnHandiOk).performClick()
        }
        looper.idleFor(Duration.ofSeconds(1)) // login and preview
        board._binding.llMarth.ibtnStart.performClick()
        tap(board, 1)
        looper.idleFor(Duration.ofSeconds(30))
        board._binding.llMarth.ibtnTurnOver.performClick()
        looper.idleFor(Duration.ofSeconds(5L * stepTicks))
        tap(board, 2)
        board._binding.llMarth.ibtnTurnOver.performClick()
        tap(board, 1) // 2 of 2: the game ends
        val shadow = shadowOf(board)
        val pause = generateSequence { shadow.nextStartedActivity }.first { it.component?.className == GamePause::class.java.name }
        val pauseScreen = Robolectric.buildActivity(GamePause::class.java, pause).setup().get()
        pauseScreen.findViewById<View>(R.id.ibtnNext).performClick()
        pauseScreen.fastClose(true)
        shadow.receiveResult(pause, shadowOf(pauseScreen).resultCode, shadowOf(pauseScreen).resultIntent)
        assertTrue(board.isFinishing)
        val dirs = File(StorageManager.recordPath).listFiles()!!.filter { it.isDirectory }
        assertEquals(1, dirs.size)
        return dirs[0]
    }

    private fun clips(dir: File) = dir.list()!!.filter { it.endsWith(".mp4") }.sorted()

    @Test fun gameOnTheBoardIsRecordedIntoItsClipFolder() {
        val dir = playRecordedGame(menuWithCamera(), 20)
        // cuts at the first tick and after 20 step ticks of 5 s, the last clip at the game end
        val clips = clips(dir)
        assertEquals(3, clips.size)
        val durations = File(dir, "_playduration")
        waitFor { durations.exists() && durations.readLines().size == 3 }
        assertEquals(clips.map { "$it:${F.getDuration("$dir/$it")}" }, durations.readLines().sorted())
        assertTrue(clips.all { F.getDuration("$dir/$it") > 0 })
        // the folder carries the game's name and is marked on the game's row
        val game = Db.database.rawQuery("SELECT GameID, Play_Date, Sequent FROM BilliGame", null).use { it.moveToFirst(); listOf(it.getString(0), it.getString(1), it.getString(2)) }
        assertTrue(dir.name.endsWith("T01_${game[1]}_${game[2]}"))
        waitFor { Db.value("SELECT ClipName FROM BilliGame WHERE GameID = ${game[0]}") == dir.path }
        // the subtitle: a cue from the first score on, closed at the game end
        val srt = File(dir, "T01_${game[1]}_${game[2]}.srt").readText()
        assertTrue(srt, Regex("1\n00:00:01,777 --> 00:00:\\d\\d,111\nPlayer1　HR : 1　Score : 1　vs　").containsMatchIn(srt))
        assertEquals(Regex(" --> ").findAll(srt).count(), Regex(",111\n").findAll(srt).count())
    }

    @Test fun replayFromTheMenuPlaysTheGameAndUploadsItsMergedClip() {
        val home = tmp.newFolder("ftp")
        File(home, "public_html/video").mkdirs()
        startFtp(home)
        web = WebHosts().start().also { it.trustInThisJvm() }
        val main = menuWithCamera(mapOf("clipFtpIP" to "127.0.0.1", "shopID" to "SHOP01"))
        val dir = playRecordedGame(main, 1)
        val clips = clips(dir)
        assertEquals(2, clips.size)
        waitFor { File(dir, "_playduration").let { it.exists() && it.readLines().size == 2 } }

        main.findViewById<View>(R.id.RecordReplay).performClick()
        val replay = Robolectric.buildActivity(RePlay::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = replay.findViewById<ListView>(R.id.lvPlayList)
        assertEquals(1, list.adapter.count)
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val total = clips.sumOf { F.getDuration("$dir/$it") }
        assertEquals(total, replay._binding.playseekBar.max)
        val player = replay._binding.playback.player!!
        fun playing() = player.currentMediaItem!!.localConfiguration!!.uri.path
        assertEquals("$dir/${clips[0]}", playing())
        // the first clip plays to its end, then the second on the same time line, with the game's subtitle
        waitFor(100) { playing() == "$dir/${clips[1]}" && replay._binding.playseekBar.progress >= maxOf(1000, F.getDuration("$dir/${clips[0]}")) }
        assertEquals(replay.timeFormat(replay._binding.playseekBar.progress), replay._binding.tvPlayTime.text)
        // the cue shown as the HTML it is written in: player 2's half in yellow
        val cue = replay._binding.subtitle.text as Spanned
        assertTrue("$cue", Regex("Player1　HR : 1　Score : 1　vs　\\d+ : Score　HR : \\d+　Player2").matches(cue))
        val yellow = cue.getSpans(0, cue.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.YELLOW to cue.indexOf("vs　") + 3, yellow.foregroundColor to cue.getSpanStart(yellow))
        replay._binding.seekSlowMotion.progress = 0
        assertEquals(0.25f, player.playbackParameters.speed)
        // back 10 s: the start of the first clip
        replay._binding.ibtnFR.performClick()
        assertEquals("$dir/${clips[0]}", playing())

        replay._binding.ibtnUpload.performClick()
        val merged = File(home, "public_html/video/SHOP01/${dir.name}_M.mp4")
        waitFor { replay._binding.tvUploadCount.text == "103" }
        assertTrue(File(home, "public_html/video/SHOP01/${dir.name}_M.srt").exists())
        assertTrue(Math.abs(F.getDuration(merged.path) - total) < 300)
        assertEquals("${dir.name}_M.mp4", web!!.clips.single()["clipName"])
    }

    /** Apache FtpServer on 127.0.0.1:21 (the port the code names) with the code's account; another run may hold the port a while. */
    private fun startFtp(home: File) {
        val users = PropertiesUserManagerFactory().createUserManager()
        users.save(BaseUser().apply {
            name = "FTP_USERNAME"; password = "FTP_PASSWORD"; homeDirectory = home.path; authorities = listOf(WritePermission())
        })
        repeat(120) {
            val factory = FtpServerFactory()
            factory.addListener("default", ListenerFactory().apply { serverAddress = "127.0.0.1"; port = 21 }.createListener())
            factory.userManager = users
            val server = factory.createServer()
            try { server.start(); ftp = server; return } catch (e: Exception) { Thread.sleep(1000) }
        }
        throw IllegalStateException("port 21 stays busy")
    }
}
