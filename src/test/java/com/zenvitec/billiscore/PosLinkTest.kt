/*
 * Robolectric tests that connect the table to a PosHost on loopback, then check both what the host
 * received and what the app stored. posTable walks MainActivity and Setup's Connect tab until
 * SocketUtil reports a connection that the host also sees. Each test then triggers work in the app
 * and reads the host's messages by number with awaitMessage, or reads Db and Common. The link
 * state lives in global SocketUtil and Common fields, so setUp starts a fresh host on a free port
 * and resets those fields. tearDown stops the host and the client socket and restores stand-alone
 * mode.
 */
package com.zenvitec.billiscore

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenvitec.billiscore.stubs.hosts.PosHost
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The LAN link to the POS host (connect, member search and save, host-started games, a lost host), against the stand-in host on a loopback port. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class PosLinkTest {
    private val app: BilliScoreApplication get() = ApplicationProvider.getApplicationContext()
    /**
     * lateinit, because it is created in setUp and replaced in the lost-host test by a new host on
     * the same port.
     */
    private lateinit var host: PosHost

    @Before
    fun setUp() {
        host = PosHost().start(0)
        // These global flags are changed by the link code during a test, so each test starts with
        // them cleared.
        SocketUtil.isPOSHost = false
        SocketUtil.disconnectWarningStep = 0
        Common.isBBVcoercion = false
        Common.isBeforStart = false
        Common.hostGameStatus = ""
    }

    @After
    fun tearDown() {
        host.stop()
        SocketUtil.stopClientSocket()
        SocketUtil.socketMonitor(0)
        SocketUtil.isClient = false
        Common.networkMode = NetworkModeType.NO
        Common.actBilliardBoard = null
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!what()) {
            // On timeout, the failure message lists the protocol numbers the host has received.
            // The list is copied under its lock because the host thread appends to it.
            assertTrue("timed out; the host got " + synchronized(host.received) { host.received.map { it.protocol } }, System.currentTimeMillis() < end)
            idle()
            Thread.sleep(20)
        }
    }

    /** Answers the KeyboardNumber that [act] started last, as KeyboardNumber returns it. */
    private fun keyboard(act: Activity, mode: String, value: String = "", pass: String = "") {
        // Drains every queued launch and answers the last KeyboardNumber among them; the other
        // entries are discarded. last throws if no KeyboardNumber was started.
        val started = generateSequence { shadowOf(act).nextStartedActivityForResult }
            .last { it.intent.component?.className == KeyboardNumber::class.java.name }
        // Fails early if the screen asked for a different keyboard mode than the test answers.
        assertEquals(mode, started.intent.getStringExtra("MODE"))
        shadowOf(act).receiveResult(started.intent, 100, Intent().putExtra("MODE", mode).putExtra("VALUE", value).putExtra("PASS", pass))
        idle()
    }

    private fun click(act: Activity, id: Int) { act.findViewById<View>(id)!!.performClick(); idle() }

    private fun text(act: Activity, id: Int) = act.findViewById<TextView>(id)!!.text.toString()

    /** The menu, then Setup's Connect tab: POS mode, the host's address and port typed; waits for the host's OK. */
    private fun posTable(): Pair<MainActivity, Setup> {
        val menu = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val setup = Robolectric.buildActivity(Setup::class.java).setup().get()
        click(setup, R.id.ibtnLock)
        // Setup is unlocked with the table's own password before the Connect tab can be changed.
        keyboard(setup, "pass_lock", pass = Common.password)
        val tab = setup.supportFragmentManager.fragments.filterIsInstance<SetupConnectFragment>().first().requireView()
        // Tapping the mode selects POS, which is stored as networkMode "1" according to the first
        // test.
        tab.findViewById<View>(R.id.tvNetworkMode).performClick()
        tab.findViewById<View>(R.id.tvNetworkIP).performClick()
        keyboard(setup, "NetworkIP", "127.0.0.1")
        tab.findViewById<View>(R.id.tvNetworkPort).performClick()
        keyboard(setup, "NetworkPort", host.port.toString())
        // The Connect tab switches the link on a second after the mode was chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Waits until three things hold: the client socket is up, the link is marked as a POS
        // host, and the host sees table 1.
        waitFor { SocketUtil.isConnect && SocketUtil.isPOSHost && host.isConnected(1) }
        return menu to setup
    }

    /**
     * The connection lamp is shown only while the link is up.
     */
    private fun lampOn(act: Activity) = act.findViewById<View>(R.id.socketColor)!!.visibility == View.VISIBLE

    @Test
    fun connectTabLinksTheTableAndStoresTheShop() {
        val (menu, setup) = posTable()
        // The Connect tab stores the mode, the network switch, the address and the port as
        // options.
        assertEquals("1", Db.getOption("networkMode"))
        assertTrue(Db.getOptionBoolean("Network"))
        assertEquals("127.0.0.1", Db.getOption("NetworkIP"))
        assertEquals(host.port, Db.getOptionInt("NetworkPort"))
        assertEquals(listOf("1"), host.awaitMessage(70))
        waitFor { lampOn(menu) }
        val tab = setup.supportFragmentManager.fragments.filterIsInstance<SetupConnectFragment>().first().requireView()
        assertEquals("연결완료", tab.findViewById<TextView>(R.id.tvNetworkConnect).text.toString())

        // About five seconds after the host's OK the table asks for the shop.
        waitFor { Db.getOption("shopID") == "SHOP01" }
        assertEquals("서울", Db.getOption("shopArea"))
        assertEquals("C0101", Common.shopCoid)
        assertEquals(F.dateFormat("yyyy-MM-dd"), Common.shopDate)
    }

    @Test
    fun memberSearchAndSaveGoThroughTheHost() {
        host.members.add(PosHost.Member(101, "김철수", "010-5555-1234", handi = 20, nameInit = "ㄱㅊㅅ", vip = 1))
        host.members.add(PosHost.Member(102, "김민호", "010-5555-4321", handi = 22, nameInit = "ㄱㅁㅎ", vip = 1))
        posTable()
        val ms = Robolectric.buildActivity(MemberShip::class.java,
            Intent(app, MemberShip::class.java).putExtra("CALL_PLAYER", 0)).setup().get()
        // The lamp is already lit on a newly opened grid because the link is up.
        assertTrue(lampOn(ms))

        click(ms, R.id.cust_regist)
        val started = shadowOf(ms).nextStartedActivityForResult
        val pm = Robolectric.buildActivity(PlayerMember::class.java, started.intent).setup().get()
        listOf(R.id.vR, R.id.vC, R.id.vT).forEach { click(pm, it) }
        click(pm, R.id.cust_find)
        val list = pm.findViewById<ListView>(R.id.lvList)!!
        waitFor { pm.findViewById<View>(R.id.llList)!!.visibility == View.VISIBLE }
        // The search goes to the host as message 12 with the initials, "0" and an empty field, and
        // the list shows the host's answer.
        assertEquals(listOf("ㄱㅊㅅ", "0", ""), host.awaitMessage(12))
        assertEquals(1, list.adapter.count)
        assertEquals(101, (list.adapter.getItem(0) as PlayerItem).custNo)

        // The chosen member is read from the host, changed and saved there.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        waitFor { text(pm, R.id.editCust_Name) == "김철수" }
        pm.findViewById<EditText>(R.id.editCust_Name)!!.setText("김철호")
        click(pm, R.id.edit_save)
        waitFor { pm.isFinishing }
        assertEquals("T", host.awaitMessage(14)!![0])
        assertEquals("김철호", host.members.first { it.custNo == 101 }.name)
        assertEquals("ㄱㅊㅎ", host.members.first { it.custNo == 101 }.nameInit)
        // A save through the host returns ADJUST 1, while the local save in MembersTest returns 2.
        assertEquals(1, shadowOf(pm).resultIntent.getIntExtra("ADJUST", 0))
    }

    @Test
    fun hostStartedGameOpensTheBoardAndItsResultReachesTheHost() {
        val (menu, setup) = posTable()
        setup.finish()
        assertTrue(host.startGame(1, 7))
        // A 1 ms wait inside the loop polls for message 131 while the looper keeps running.
        waitFor { host.awaitMessage(131, 1) != null }
        val started = shadowOf(menu).nextStartedActivityForResult
        assertEquals(BilliardBoard::class.java.name, started.intent.component!!.className)
        val board = Robolectric.buildActivity(BilliardBoard::class.java, started.intent).setup().get()
        // On the board, the link lamp is a green ColorDrawable rather than a visibility change.
        assertEquals(Color.GREEN, (board._binding.socketColor.background as ColorDrawable).color)
        // Handicaps 3 and 3 while the board waits its second, then the host's start runs.
        for (p in 1..2) {
            // textPh3 is found by name at run time through resId.
            tile(board, p).findViewById<View>(resId("textPh3")).performClick()
            tile(board, p).findViewById<View>(R.id.ibtnHandiOk).performClick()
        }
        // Advancing one second lets the board's pending start run after both handicaps are
        // confirmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(board.isRunning)
        assertEquals("S", host.awaitMessage(31)!![0])

        repeat(3) { tile(board, 1).findViewById<View>(R.id.textNowPoint).performClick() }
        // Skips any other launches and builds the first GamePause the board started.
        val pause = generateSequence { shadowOf(board).nextStartedActivity }.first { it.component?.className == GamePause::class.java.name }
        val pauseScreen = Robolectric.buildActivity(GamePause::class.java, pause).setup().get()
        pauseScreen.findViewById<View>(R.id.ibtnNext).performClick()
        val seq = board.gameSeq
        // The host's 235 message starts with the board's gameSeq and today's date; the 35 message
        // then repeats the same seq.
        assertEquals(listOf(seq, F.dateFormat("yyyy-MM-dd"), "0", "3", "0", "1", "0", "0", "0", "0"), host.awaitMessage(235))
        assertEquals(seq, host.awaitMessage(35)!![0])
    }

    @Test
    fun hostTableStoresTheGameThatAClientTableFinished() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val day = F.dateFormat("yyyy-MM-dd")
        // As table 3's score host sends it: times with '|' for ':', the players, the scores, "check".
        val game = listOf("$day 10|00|00", "$day 10|01|00", "$day 10|50|00", "00|49", "0",
            "11", "20", "5", "0.8", "12", "18", "3", "0.6", "12", "1", "25", "20", "2", "25", "15", "4", "25", "check")
        // The raw line is fed as if a client table had sent it; its fields are joined with tabs.
        SocketUtil.likeFromClient("03 D 72:" + game.joinToString("\t") + "\t`0")
        idle()
        // The expected row puts table 3 first, and the '|' in the sent time comes back as ':' in
        // Create_Time.
        assertEquals("3|9|$day 10:00:00|11|20|12|15|12|25",
            Db.value("SELECT Table_No||'|'||Complete||'|'||Create_Time||'|'||Player1||'|'||Player1Score||'|'||Player2||'|'||Player2Score||'|'||Looser||'|'||Inning FROM BilliGame"))
    }

    /**
     * Player 1's tile is the Match_Player1 fragment, and any other p gives player 2's.
     */
    private fun tile(board: BilliardBoard, p: Int): View =
        board.supportFragmentManager.findFragmentById(if (p == 1) R.id.Match_Player1 else R.id.Match_Player2)!!.requireView()

    @Test
    fun lostHostWarnsOnceAnswersLocallyAndTheNextRequestReconnects() {
        val (menu, setup) = posTable()
        setup.finish()
        for ((no, name) in listOf(20 to "김철수", 900021 to "박solo")) {
            val p = F.PlayerInfo()
            // solo is no / 900000: 0 for member 20 and 1 for 900021. The phones become
            // 010-5555-0020 and 010-5555-0021.
            p.custNo = no; p.custName = name; p.phone = "010-5555-00${no % 100}"; p.handi3Ball = 20; p.vip = 1; p.solo = no / 900000
            Db.saveCustomer(Db.QT.INSERT, p)
        }
        val port = host.port
        host.stop()
        // Waits until the client has noticed the stopped host and the menu lamp has gone out.
        waitFor { !SocketUtil.isConnect && !lampOn(menu) }

        val pm = Robolectric.buildActivity(PlayerMember::class.java,
            Intent(app, PlayerMember::class.java).putExtra("CUST_NO", 0).putExtra("CALL_PLAYER", 0)).setup().get()
        fun search() {
            pm.findViewById<EditText>(R.id.editFinder)!!.setText("ㄱㅊㅅ")
            click(pm, R.id.cust_find)
        }
        // Null while the list has no adapter; otherwise it gives the custNo of every row in order.
        fun found() = pm.findViewById<ListView>(R.id.lvList)!!.adapter?.let { a -> (0 until a.count).map { (a.getItem(it) as PlayerItem).custNo } }
        search()
        // The warning is started from the menu activity, not from the card that made the request.
        val warning = shadowOf(menu).nextStartedActivityForResult
        assertEquals(Support::class.java.name, warning.intent.component!!.className)
        assertEquals("SocketCut", warning.intent.getStringExtra("MODE"))
        assertEquals(View.INVISIBLE, pm.findViewById<View>(R.id.llList)!!.visibility)
        // Warned once: the next request is dropped too, without a second warning.
        search()
        assertEquals(View.INVISIBLE, pm.findViewById<View>(R.id.llList)!!.visibility)
        // Null proves the second failed request raised no further warning.
        assertNull(shadowOf(menu).nextStartedActivityForResult)

        // The link is cut with the password: the table answers from its own members.
        val support = Robolectric.buildActivity(Support::class.java, warning.intent).setup().get()
        click(support, R.id.tvSocketCut)
        // Types the table password digit by digit on Support's keypad, whose views are named tvNum
        // plus the digit.
        Common.password.forEach { d -> click(support, resId("tvNum$d")) }
        search()
        // Only 20 matches ㄱㅊㅅ locally; 박solo does not.
        assertEquals(listOf(20), found())
        click(pm, R.id.list_exit)

        // The host is back: the next request connects again, and the table's own new member goes up to it.
        host = PosHost().start(port)
        host.members.add(PosHost.Member(101, "김철수", "010-5555-1234", nameInit = "ㄱㅊㅅ", vip = 1))
        search()
        waitFor { found() == listOf(101) }
        // Once uploaded, the local solo member 900021 is removed from the Db.
        waitFor { lampOn(menu) && Db.valueInt("SELECT count(*) FROM Customer WHERE Cust_No = 900021") == 0 }
        val uploaded = host.members.first { it.name == "박solo" }
        // The copy stored under the host's new number has Solo 0.
        assertEquals(0, Db.valueInt("SELECT Solo FROM Customer WHERE Cust_No = ${uploaded.custNo}"))
    }

    /**
     * Looks up a view id by its resource name at run time, for ids built from strings such as
     * tvNum plus a digit.
     */
    private fun resId(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
}
