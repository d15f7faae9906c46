/*
 * Robolectric tests of the main menu: its first start and defaults, the licence trial check, where
 * each button leads, the handicap rule picture and the boot receiver. Each test builds menus
 * through start(), and the licence tests move the paused looper's clock with certifyAfterStart.
 * tearDown stops Koin so the next test's application can start it again.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenvitec.billiscore.util.StorageManager
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: BilliScoreApplication get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds the menu and takes it through create, start and resume.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Runs the licence check that the menu starts 5 s after it opens; returns the message box shown, or null. */
    private fun certifyAfterStart(menu: MainActivity): String? {
        // Moves the paused looper clock 6 s so the check scheduled 5 s in runs; the box is found
        // by its tag, and null means no box was shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val box = menu.supportFragmentManager.findFragmentByTag("MessageBoxFragment") as MessageBoxFragment?
        return box?.dialog?.findViewById<android.widget.TextView>(R.id.tvInfo)?.text?.toString()
    }

    @Test
    fun startMakesDefaultsLoadsOptionsAndShowsTheMenu() {
        val menu = start()
        // A fresh database starts with three customers.
        assertEquals(3, Db.valueInt("SELECT count(*) FROM Customer"))
        assertEquals("1", Db.getOption("TableNo"))
        assertEquals("17000", Db.getOption("NetworkPort"))
        assertTrue(Db.getOptionBoolean("scoreAdd"))
        assertEquals(1, Common.tableNo)
        assertTrue(Common.isLargeMode)
        assertEquals("Local", Common.StorageName)
        assertEquals(NetworkModeType.NO, Common.networkMode)
        assertEquals("1", menu.findViewById<android.widget.TextView>(R.id.tvTableNo)!!.text.toString())
        assertEquals("Release\n260824", menu.findViewById<android.widget.TextView>(R.id.tvRelease)!!.text.toString())
        // log housekeeping: only the logcat files of the last three days stay
        File(StorageManager.logPath, "logcat${F.dateFormat("yyyyMMdd", 0, -5)}.log").writeText("old")
        // Today's file must stay, while the earlier dated file must go when the menu starts again.
        File(StorageManager.logPath, "logcat${F.dateFormat("yyyyMMdd")}.log").writeText("new")
        start()
        // The directory must hold nothing but today's file.
        assertEquals(listOf("logcat${F.dateFormat("yyyyMMdd")}.log"), File(StorageManager.logPath).list()!!.toList())
    }

    @Test
    fun trialCheckBranches() {
        // first run: a 30-day trial is stored and its days are shown
        var menu = start()
        assertNotNull(certifyAfterStart(menu))
        assertEquals(30, Common.certifyStatus)
        assertEquals(F.dateFormat("yyyy-MM-dd", 0, 30), Db.getOption("Expiration"))
        assertEquals(F.toDay(), Db.getOption("Effective"))
        // Kept so that the next steps can first break the value and then restore it.
        val stored = Db.getOptionInt("Certify")

        // the stored check value changed
        Db.setOptions("Certify", stored + 1)
        menu = start()
        assertNotNull(certifyAfterStart(menu))
        assertEquals(-200, Common.certifyStatus)

        // the clock moved back behind the last start: no message
        Db.setOptions("Certify", stored)
        // An Effective date later than today looks like a clock set back, which gives status -100
        // and no box.
        Db.setOptions("Effective", F.dateFormat("yyyy-MM-dd", 0, 1))
        menu = start()
        assertNull(certifyAfterStart(menu))
        assertEquals(-100, Common.certifyStatus)
    }

    @Test
    fun eachButtonReachesItsScreen() {
        val menu = start()
        // Maps each button to the screen it must start; kbf_link and gameMaster_link both lead to
        // Setup.
        val screens = mapOf(
            R.id.Match_Play to BilliardBoard::class.java, R.id.Three_Play to BilliardBoard::class.java,
            R.id.Four_Play to BilliardBoard::class.java, R.id.Double_Play to BilliardBoard::class.java,
            R.id.Helps to BilliardBoard::class.java, R.id.RecordReplay to RePlay::class.java,
            R.id.References to MatchRecord::class.java, R.id.Members to MemberShip::class.java,
            R.id.Setting to Setup::class.java, R.id.handiRull to HandiRull::class.java,
            R.id.kbf_link to Setup::class.java, R.id.gameMaster_link to Setup::class.java,
        )
        // Player counts the board must receive for the game buttons; Helps starts the board with
        // 6.
        val players = mapOf(R.id.Match_Play to 2, R.id.Three_Play to 3, R.id.Four_Play to 4, R.id.Double_Play to 2, R.id.Helps to 6)
        for ((id, screen) in screens) {
            menu.findViewById<android.view.View>(id)!!.performClick()
            // Declaring the type as Intent makes a button that started nothing fail right here.
            val started: Intent = shadowOf(menu).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            players[id]?.let {
                assertEquals(it, started.getIntExtra("howMany", 0))
                // isDouble must be true only for Double_Play, even though Match_Play also sends 2
                // players.
                assertEquals(id == R.id.Double_Play, started.getBooleanExtra("isDouble", false))
            }
            if (id == R.id.kbf_link) assertEquals("install", started.getStringExtra("KBF"))
        }
        // the championship load with no shop ID set says why it loaded nothing
        menu.findViewById<android.view.View>(R.id.game_Loader)!!.performClick()
        // The load runs off the main thread, so the test waits briefly and then drains the looper
        // before looking for the box.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(menu.supportFragmentManager.findFragmentByTag("MessageBoxFragment"))
    }

    @Test
    fun handicapRulesShowTheirPictureAndCloseOnIt() {
        val rules = Robolectric.buildActivity(HandiRull::class.java).setup().get()
        val picture = rules.findViewById<android.widget.ImageButton>(R.id.handiRull)!!
        assertNotNull(picture.drawable)
        picture.performClick()
        assertTrue(rules.isFinishing)
    }

    @Test
    fun bootStartsTheMenuUnlessTheManualRunMarkerExists() {
        app
        val boot = Intent("android.intent.action.BOOT_COMPLETED")
        // A boot broadcast without the marker directory starts the menu.
        AutoRun().onReceive(app, boot)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Once the manual-run directory exists, the same broadcast starts nothing.
        File(StorageManager.manualRunPath).mkdirs()
        AutoRun().onReceive(app, boot)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
