package com.zenvitec.billiscore

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.zenvitec.billiscore.util.StorageManager
import java.io.File
import org.apache.ftpserver.FtpServer
import org.apache.ftpserver.FtpServerFactory
import org.apache.ftpserver.listener.ListenerFactory
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.apache.ftpserver.usermanager.impl.WritePermission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetupTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards; startFtp puts the FTP home
     * inside it.
     */
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Set only once a server has started, so tearDown stops a running server and does nothing for
     * tests that used no FTP.
     */
    private var ftp: FtpServer? = null

    // Common outlives each test's Application: the settings these tests change go back for the other tests
    private val saved = listOf(Common.isLargeMode, Common.isClipBoard, Common.matchTurnSound, Common.nameNick, Common.tableNo, Common.shopID, SocketUtil.networkPort)

    @After fun tearDown() {
        // The casts follow the order of the saved list, so a new setting must be appended to that
        // list and restored here at the same index.
        Common.isLargeMode = saved[0] as Boolean; Common.isClipBoard = saved[1] as Boolean; Common.matchTurnSound = saved[2] as Boolean
        Common.nameNick = saved[3] as Int; Common.tableNo = saved[4] as Int; Common.shopID = saved[5] as String; SocketUtil.networkPort = saved[6] as Int
        ftp?.stop()
        // Clears the global Koin context, because startKoin throws when a context is already
        // running and the next test's app would start it again.
        stopKoin()
    }

    /** Apache FtpServer on 127.0.0.1:21 (the port the code names) with the code's user; another run may hold the port a while. */
    private fun startFtp(password: String): File {
        // Test files later go under "home/ftpuser/public_html/…" relative to this folder, which is
        // where the code under test looks on the server.
        val home = tmp.newFolder("ftp")
        val users = PropertiesUserManagerFactory().createUserManager()
        users.save(BaseUser().apply {
            // WritePermission lets the ftpuser account upload and delete files, which the backup
            // rotation needs.
            name = "ftpuser"; this.password = password; homeDirectory = home.path; authorities = listOf(WritePermission())
        })
        // Makes up to 120 attempts one second apart, building a new factory and server each time,
        // because a server whose start failed is not reused.
        repeat(120) {
            val factory = FtpServerFactory()
            factory.addListener("default", ListenerFactory().apply { serverAddress = "127.0.0.1"; port = 21 }.createListener())
            factory.userManager = users
            val server = factory.createServer()
            // Any exception from start, such as the port still being held, only sleeps and
            // retries. A started server is kept in ftp for tearDown.
            try { server.start(); ftp = server; return home } catch (e: Exception) { Thread.sleep(1000) }
        }
        throw IllegalStateException("port 21 stays busy")
    }

    /**
     * Polls every 20 ms and runs the main looper's pending tasks each time, so results posted back
     * from background threads reach views and LiveData. Fails with "timed out" once 20 seconds
     * have passed.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last idle lets work posted by the same event that made the condition true finish
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the KeyboardNumber that the activity started last, as KeyboardNumber returns it. */
    private fun keyboard(act: Activity, mode: String, value: String = "", pass: String = "") {
        // generateSequence calls nextStartedActivityForResult until it returns null, which also
        // drains the queue. last() takes the newest request and throws NoSuchElementException if
        // nothing was started.
        val started = generateSequence { shadowOf(act).nextStartedActivityForResult }.last()
        assertEquals(KeyboardNumber::class.java.name, started.intent.component!!.className)
        assertEquals(mode, started.intent.getStringExtra("MODE"))
        // The result goes to the activity's onActivityResult for the request that started this
        // intent, with result code 100. The idle that follows runs whatever the handler posts.
        shadowOf(act).receiveResult(started.intent, 100, Intent().putExtra("MODE", mode).putExtra("VALUE", value).putExtra("PASS", pass))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its fragments are
     * attached before a test touches them.
     */
    private fun setup(): Setup = Robolectric.buildActivity(Setup::class.java).setup().get()
    private inline fun <reified T : Fragment> Setup.tab(): View =
        supportFragmentManager.fragments.filterIsInstance<T>().first().requireView()
    /**
     * Presses the lock button and answers the password keyboard with the current Common.password.
     */
    private fun Setup.unlock() { findViewById<View>(R.id.ibtnLock).performClick(); keyboard(this, "pass_lock", pass = Common.password) }

    /**
     * Changes one setting on each tab, closes the screen, then checks every value in the reopened
     * database.
     */
    @Test fun eachTabSavesItsSettingToOptions() {
        val act = setup()
        act.unlock()
        act.tab<SetupTableFragment>().findViewById<View>(R.id.tvTableNo).performClick()
        keyboard(act, "tableNo", "7")
        val sound = act.tab<SetupSoundFragment>().findViewById<CompoundButton>(R.id.switchMatchTurn)
        val matchTurn = !sound.isChecked
        sound.isChecked = matchTurn
        // No keyboard is answered here; the test expects this click alone to store "1" under
        // nameNick.
        act.tab<SetupMemberFragment>().findViewById<View>(R.id.tvNameNick).performClick()
        act.tab<SetupConnectFragment>().findViewById<View>(R.id.tvNetworkPort).performClick()
        keyboard(act, "NetworkPort", "9100")
        val clip = act.tab<SetupCameraFragment>().findViewById<CompoundButton>(R.id.toggleClip)
        clip.isChecked = !clip.isChecked
        val large = act.tab<SetupOptionFragment>().findViewById<CompoundButton>(R.id.switchLarge)
        large.isChecked = !large.isChecked
        // Read after toggling, so the asserts below compare against the values the switches were
        // left at.
        val clipBoard = clip.isChecked; val largeMode = large.isChecked
        act.finish()

        // restart: the data base is opened again and the values are read back from Options
        Db.close(); Db.init(ApplicationProvider.getApplicationContext())
        assertEquals("7", Db.getOption("TableNo"))
        assertEquals(matchTurn, Db.getOptionBoolean("MatchTurnSound"))
        assertEquals("1", Db.getOption("nameNick"))
        assertEquals("9100", Db.getOption("NetworkPort"))
        assertEquals(clipBoard, Db.getOptionBoolean("clipBoard"))
        assertEquals(largeMode, Db.getOptionBoolean("largeMode"))
    }

    @Test fun lockedTabsRevertAndAskForThePassword() {
        val act = setup()
        val sound = act.tab<SetupSoundFragment>().findViewById<CompoundButton>(R.id.switchMatchTurn)
        val before = Common.matchTurnSound
        val stored = Db.getOption("MatchTurnSound")
        // The screen starts locked, so the change is expected to bounce back and leave Options
        // unchanged.
        sound.isChecked = !before            // reverts once, no endless loop
        assertEquals(before, sound.isChecked)
        assertEquals(stored, Db.getOption("MatchTurnSound"))
        // The stored password with "9" appended is wrong, so the lock must stay on.
        keyboard(act, "pass_lock", pass = Common.password + "9")
        assertTrue(act.setupViewModel.isLock.value!!)
        // A locked option tap is expected to open the pass_lock keyboard, which is then answered
        // correctly.
        act.tab<SetupOptionFragment>().findViewById<View>(R.id.tvInningStay).performClick()
        keyboard(act, "pass_lock", pass = Common.password)
        assertFalse(act.setupViewModel.isLock.value!!)
        // Once unlocked, the same switch change must reach Options.
        sound.isChecked = !before
        assertEquals(!before, Db.getOptionBoolean("MatchTurnSound"))
    }

    @Test fun backupGoesToTheFolderAndServerKeepingThreeAndRestoreBringsItBack() {
        val home = startFtp("FTP_PASSWORD")
        val server = File(home, "home/ftpuser/public_html/BilliScore/Android/Backup").apply { mkdirs() }
        // shopID and tableNo form the "S1-3-" prefix of backup names that the asserts look for.
        Common.shopID = "S1"; Common.tableNo = 3
        // Three older backups for this shop and table, plus one for shop S2 that the rotation must
        // leave alone.
        listOf("2001010100", "2002010100", "2003010100").forEach { File(server, "S1-3-$it BilliScore.db").writeText("old") }
        File(server, "S2-3-2000010100 BilliScore.db").writeText("other shop")
        // Marks the database with scoreAdd = 1 before the backup, so the later restore can be
        // recognised.
        Db.setOptions("scoreAdd", "1")
        val act = setup()
        act.unlock()
        val member = act.tab<SetupMemberFragment>()
        member.findViewById<View>(R.id.ibtnBackUp).performClick()
        // single() fails unless the backup made exactly one local file.
        val local = File(StorageManager.backupPath).listFiles()!!.single()
        assertTrue(local.name.startsWith("S1-3-"))
        // The upload runs in the background, so the test waits for the new name to appear and for
        // the server to settle at four files.
        waitFor { File(server, local.name).exists() && server.list()!!.size == 4 }
        // The oldest S1-3 file is gone and the S2 file stays. Sorting places the new file after
        // "2003010100" only if its timestamp compares higher.
        assertEquals(listOf("S1-3-2002010100 BilliScore.db", "S1-3-2003010100 BilliScore.db", local.name, "S2-3-2000010100 BilliScore.db"), server.list()!!.sorted())

        // Changes the value after the backup, so only a restore of that backup brings back "1".
        Db.setOptions("scoreAdd", "0")
        // a newer backup of table 30 in the same folder is not this table's
        File(StorageManager.backupPath, "S1-30-2099010100 BilliScore.db").writeText("table 30")
        member.findViewById<View>(R.id.ibtnRestore).performClick()
        // Reopens Db so the check reads the restored file.
        Db.close(); Db.init(ApplicationProvider.getApplicationContext())
        assertEquals("1", Db.getOption("scoreAdd"))
    }

    /**
     * Each file holds the same 5000 generated bytes, so the download check can compare contents.
     */
    private fun upgradeFolder(home: File, vararg files: String) = File(home, "home/ftpuser/public_html/BilliScore/Android/Upgrade/Standard").apply {
        mkdirs(); files.forEach { File(this, it).writeBytes(ByteArray(5000) { i -> i.toByte() }) }
    }

    @Test fun upgradeCheckReportsTheLatestVersionThenDownloadsANewerApkAndHandsItToTheInstaller() {
        val home = startFtp("FTP_PASSWORD_PLACEHOLDER")
        val folder = upgradeFolder(home, "BilliScore_260824.ver", "BilliScore.apk")
        val act = setup()
        val device = act.tab<SetupDeviceFragment>()
        val release = device.findViewById<TextView>(R.id.tvsetupRelease)
        release.performClick()
        // The pass_debug answer "Standard" is the same name as the last folder of the server's
        // Upgrade path.
        keyboard(act, "pass_debug", pass = "Standard")
        // versionState 0 is what the test takes as "already latest", together with the shown text.
        waitFor { act.setupViewModel.versionState.value == 0 }
        assertEquals("최신버전 입니다.", release.text.toString())

        // A higher number in the .ver name makes the second check find a newer release.
        File(folder, "BilliScore_260824.ver").renameTo(File(folder, "BilliScore_270101.ver"))
        // A fresh Setup screen runs the check again from the start.
        val act2 = setup()
        act2.tab<SetupDeviceFragment>().findViewById<View>(R.id.tvsetupRelease).performClick()
        keyboard(act2, "pass_debug", pass = "Standard")
        val installer = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var install: Intent? = null
        // Drains the app's started activities, dropping the others, until the ACTION_VIEW
        // installer intent appears. The lambda's assignment keeps it for the asserts.
        waitFor { install = generateSequence { installer.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The download is expected to report a progress maximum of 3 and to reach it.
        assertEquals(3, act2.setupViewModel.progressMax.value)
        assertTrue(act2.setupViewModel.progressValue.value!! >= 3)
        // The downloaded apk must match the server's file byte for byte.
        assertTrue(File(StorageManager.downPath, "BilliScore.apk").readBytes().contentEquals(File(folder, "BilliScore.apk").readBytes()))
    }

    @Test fun upgradeCheckWithoutAnApkSaysSo() {
        val home = startFtp("FTP_PASSWORD_PLACEHOLDER")
        upgradeFolder(home, "BilliScore_270101.ver")
        val act = setup()
        act.unlock()
        act.tab<SetupDeviceFragment>().findViewById<View>(R.id.ibtnUpgrade).performClick()
        // The test name ties versionState -2 to a version file with no apk beside it.
        waitFor { act.setupViewModel.versionState.value == -2 }
    }

    @Test fun certifyRefusesWrongCodesAndStoresNothing() {
        val act = Robolectric.buildActivity(Certify::class.java).setup().get()
        // Snapshot of the certification Options, compared after both wrong codes.
        val stored = listOf("Certify", "Expiration", "Effective").map { Db.getOption(it) }
        val status = Common.certifyStatus
        val info = act.findViewById<TextView>(R.id.tvCertifyInfo)
        for (code in listOf("0000000000000000", "9999999999999999")) {
            act.findViewById<View>(R.id.tvCertify1).performClick()
            keyboard(act, "certify", code)
            act.findViewById<View>(R.id.tvCertifyCheck).performClick()
            // Either of the two messages counts as a refusal; the message text is passed so a
            // failure shows it.
            assertTrue(info.text.toString(), info.text.toString() in listOf("인증번호 오류", "시스템 일자 오류"))
        }
        assertEquals(stored, listOf("Certify", "Expiration", "Effective").map { Db.getOption(it) })
        // A refused code must not change Common.certifyStatus either.
        assertEquals(status, Common.certifyStatus)
    }
}
