/*
 * Checks the app's building blocks outside any game: the Application's startup schema and folders,
 * the F helpers for dates, quoting, Hangul initials, numbers and clip lengths, and the Db option
 * and customer helpers. It also checks the KeyboardNumber and Support screens' results and the
 * dialogs that the Application closes on request. Each screen is built directly with Robolectric
 * and its result is read from its shadow. Koin is stopped after each test so the next Application
 * can start it again.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.zenvitec.billiscore.util.StorageManager
import java.io.File
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    /**
     * The Robolectric application context, cast to the app's Application class.
     */
    private val app: BilliScoreApplication get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun applicationStartsWithDatabaseAndFolders() {
        // Only touches the Application; the checks below rely on what its startup created.
        app
        val tables = Db.valueInt("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name IN " +
            "('Customer','BilliGame','MatchDetail','Goodwill','Options','Temporary','SurvivalScore','MatchGame')")
        // All eight named tables must exist; any one missing lowers the count.
        assertEquals(8, tables)
        listOf(StorageManager.recordPath, StorageManager.logPath, StorageManager.backupPath, StorageManager.myLogPath)
            .forEach { assertTrue(it, File(it).isDirectory) }
    }

    @Test
    fun fRules() {
        // An offset of -12 months and +30 days is applied to today, the same as
        // F.dateFormat(pattern, -12, 30).
        val cal = Calendar.getInstance().apply { add(Calendar.MONTH, -12); add(Calendar.DAY_OF_MONTH, 30) }
        assertEquals("%tY-%<tm-%<td".format(cal), F.dateFormat("yyyy-MM-dd", -12, 30))
        // Literal parts of the pattern stay as written, so only the year changes.
        assertEquals("%tY-12-31".format(Calendar.getInstance()), F.dateFormat("yyyy-12-31"))
        // Each single quote is doubled and the whole value is wrapped in quotes, ready for SQL.
        assertEquals("'O''Neil'", F.q("O'Neil"))
        // Each Hangul syllable turns into its initial consonant, while Latin letters and digits
        // pass through unchanged.
        assertEquals("ㅎㄱㄷA1", F.hanInitial("홍길동A1"))
        // Text that is not a number gives 0, and so does null. Surrounding spaces are ignored.
        assertEquals(0, F.cint("abc"))
        assertEquals(0, F.cint(null))
        assertEquals(12, F.cint(" 12 "))
        assertEquals("", F.cstr(null))
        assertEquals("5678", F.rightstring("010-1234-5678", 4))
    }

    @Test
    fun durationOfARealMp4() {
        val mp4 = File.createTempFile("clip", ".mp4")
        // Needs ffmpeg on the path: it writes a 1.5 s clip, so the length in milliseconds should
        // fall between 1400 and 1600.
        val p = ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=blue:s=64x64:d=1.5",
            "-pix_fmt", "yuv420p", mp4.path).redirectErrorStream(true).start()
        assertEquals(0, p.waitFor())
        assertTrue(F.getDuration(mp4.path) in 1400..1600)
        // A missing file gives 0 rather than an error.
        assertEquals(0, F.getDuration(mp4.path + ".missing"))
    }

    @Test
    fun dbHelpersOnTheSchema() {
        app
        Db.setOptions("shopArea", "It's")
        // Setting the same name again replaces its value, so one row remains.
        Db.setOptions("shopArea", "Seoul")
        Db.setOptions("lowMemory", true)
        assertEquals("Seoul", Db.getOption("shopArea"))
        assertEquals(1, Db.valueInt("SELECT count(*) FROM Options WHERE Name = 'shopArea'"))
        assertTrue(Db.getOptionBoolean("lowMemory"))
        // A missing option returns the default given.
        assertTrue(Db.getOptionBoolean("missing", true))

        val p = F.PlayerInfo().apply { custNo = 10; custName = "김철수"; nickName = "O'K"; phone = "010-1234-5678"; combine = 7; deleted = 1 }
        // Inserting a customer also stores the name initials and the phone's last four digits.
        Db.saveCustomer(Db.QT.INSERT, p)
        assertEquals("ㄱㅊㅅ|5678|7", Db.value("SELECT Name_Initial || '|' || Back_Phone || '|' || Combine_No FROM Customer WHERE Cust_No = 10"))
        p.custName = "박영희"; p.combine = 0; p.deleted = 0
        // The update sets the new name, its initials and Deleted 0, while Combine_No stays 7 even
        // though it is now 0 on the player.
        Db.saveCustomer(Db.QT.UPDATE, p)
        assertEquals("박영희|ㅂㅇㅎ|7|0|O'K", Db.value("SELECT Cust_Name || '|' || Name_Initial || '|' || Combine_No || '|' || Deleted || '|' || Nick_Name FROM Customer WHERE Cust_No = 10"))
    }

    @Test
    fun keyboardNumberReturnsThePassword() {
        app
        // Password lock mode with nothing preset. After digits 4, 5, 7 and 8 and Enter, it returns
        // code 100 with the digits as PASS and one star per digit as VALUE.
        val intent = Intent(app, KeyboardNumber::class.java).putExtra("MODE", "pass_lock").putExtra("PASS", "").putExtra("VALUE", "")
        val act = Robolectric.buildActivity(KeyboardNumber::class.java, intent).setup().get()
        listOf(R.id.tv4, R.id.tv5, R.id.tv7, R.id.tv8).forEach { act.findViewById<TextView>(it)!!.performClick() }
        act.findViewById<TextView>(R.id.tvEnter)!!.performClick()
        val result = shadowOf(act)
        assertEquals(100, result.resultCode)
        assertEquals("4578", result.resultIntent.getStringExtra("PASS"))
        assertEquals("****", result.resultIntent.getStringExtra("VALUE"))
    }

    private fun support(mode: String, value: String?) =
        Robolectric.buildActivity(Support::class.java, Intent(app, Support::class.java).putExtra("MODE", mode).putExtra("VALUE", value)).setup().get()

    /**
     * Support finishes a short time after a click, so the looper is run for up to 20 rounds of 50
     * ms before the check.
     */
    private fun waitFinished(act: Support) {
        repeat(20) { if (!act.isFinishing) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(act.isFinishing)
    }

    @Test
    fun supportReturnsTheChoice() {
        app
        // The Term prompt opens with 3 preset, and tapping 6 returns "6" with code 100.
        val term = support("Term", "3")
        term.findViewById<TextView>(R.id.tvTerm6)!!.performClick()
        waitFinished(term)
        assertEquals(100, shadowOf(term).resultCode)
        assertEquals("6", shadowOf(term).resultIntent.getStringExtra("VALUE"))

        // the disconnect warning: cut with the password
        val cut = support("SocketCut", "SocketCut")
        // The tap starts the cut. The four digits that follow complete it, and the warning step
        // ends at -1.
        cut.findViewById<TextView>(R.id.tvSocketCut)!!.performClick()
        listOf(R.id.tvNum4, R.id.tvNum5, R.id.tvNum7, R.id.tvNum8).forEach { cut.findViewById<TextView>(it)!!.performClick() }
        waitFinished(cut)
        assertEquals("SocketCut", shadowOf(cut).resultIntent.getStringExtra("VALUE"))
        assertEquals(-1, SocketUtil.disconnectWarningStep)
    }

    @Test
    fun messageBoxAndWaitingCloseOnNotify() {
        app
        // A plain FragmentActivity hosts both dialogs, so only the dialogs' own code is under
        // test.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MessageBoxFragment.show(host.supportFragmentManager, "저장되었습니다")
        WaitingFragment.show(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val box = host.supportFragmentManager.findFragmentByTag("MessageBoxFragment") as MessageBoxFragment
        assertEquals("저장되었습니다", box.dialog!!.findViewById<TextView>(R.id.tvInfo)!!.text.toString())

        // The Application's close request removes only the waiting dialog and leaves the message
        // box open.
        app.requireWaitingClose()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.supportFragmentManager.findFragmentByTag("WaitingFragment"))
        assertTrue(host.supportFragmentManager.findFragmentByTag("MessageBoxFragment") != null)

        app.requireMessageBoxClose()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.supportFragmentManager.findFragmentByTag("MessageBoxFragment"))
    }
}
