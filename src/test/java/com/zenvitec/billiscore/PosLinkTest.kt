package com.zenvitec.billiscore

import android.app.Activity
import android.content.Intent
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The LAN link to the POS host (J12), against the stand-in host on a loopback port. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class PosLinkTest {
    private val app: BilliScoreApplication get() = ApplicationProvider.getApplicationContext()
    private lateinit var host: PosHost

    @Before
    fun setUp() {
        host = PosHost().start(0)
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
            assertTrue("timed out " + host.received.map { "${it.protocol}:${it.fields}" } + " connect=${SocketUtil.isConnect} try=${SocketUtil.isTryConnect}", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(20)
        }
    }

    /** Answers the KeyboardNumber that [act] started last, as KeyboardNumber returns it. */
    private fun keyboard(act: Activity, mode: String, value: String = "", pass: String = "") {
        val all = generateSequence { shadowOf(act).nextStartedActivityForResult }.toList()
        println("STARTED " + all.map { it.intent.component?.className + ":" + it.intent.getStringExtra("MODE") })
        val started = all.last { it.intent.component?.className == KeyboardNumber::class.java.name }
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
        keyboard(setup, "pass_lock", pass = Common.password)
        val tab = setup.supportFragmentManager.fragments.filterIsInstance<SetupConnectFragment>().first().requireView()
        tab.findViewById<View>(R.id.tvNetworkMode).performClick()
        tab.findViewById<View>(R.id.tvNetworkIP).performClick()
        keyboard(setup, "NetworkIP", "127.0.0.1")
        tab.findViewById<View>(R.id.tvNetworkPort).performClick()
        keyboard(setup, "NetworkPort", host.port.toString())
        // The Connect tab switches the link on a second after the mode was chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        waitFor { SocketUtil.isConnect && SocketUtil.isPOSHost && host.isConnected(1) }
        return menu to setup
    }

    private fun lampOn(act: Activity) = act.findViewById<View>(R.id.socketColor)!!.visibility == View.VISIBLE

    @Test
    fun connectTabLinksTheTableAndStoresTheShop() {
        val (menu, setup) = posTable()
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
        val (menu, _) = posTable()
        val ms = Robolectric.buildActivity(MemberShip::class.java,
            Intent(app, MemberShip::class.java).putExtra("CALL_PLAYER", 0)).setup().get()
        assertTrue(lampOn(ms))

        click(ms, R.id.cust_regist)
        val started = shadowOf(ms).nextStartedActivityForResult
        val pm = Robolectric.buildActivity(PlayerMember::class.java, started.intent).setup().get()
        listOf(R.id.vR, R.id.vC, R.id.vT).forEach { click(pm, it) }
        click(pm, R.id.cust_find)
        val list = pm.findViewById<ListView>(R.id.lvList)!!
        waitFor { pm.findViewById<View>(R.id.llList)!!.visibility == View.VISIBLE }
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
        assertEquals(1, shadowOf(pm).resultIntent.getIntExtra("ADJUST", 0))
        assertFalse(lampOn(menu) && !SocketUtil.isConnect)
    }

    @Test
    fun hostStartedGameOpensTheBoardAndItsResultReachesTheHost() {
        val (menu, setup) = posTable()
        setup.finish()
        assertTrue(host.startGame(1, 7))
        waitFor { host.awaitMessage(131, 1) != null }
        val started = shadowOf(menu).nextStartedActivityForResult
        assertEquals(BilliardBoard::class.java.name, started.intent.component!!.className)
        val board = Robolectric.buildActivity(BilliardBoard::class.java, started.intent).setup().get()
        assertEquals(-0xff0100, (board._binding.socketColor.background as android.graphics.drawable.ColorDrawable).color)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(board.isRunning)
        assertEquals("S", host.awaitMessage(31)!![0])
    }

    @Test
    fun lostHostWarnsOnceThenAnswersLocally() {
        val (menu, setup) = posTable()
        val p = F.PlayerInfo()
        p.custNo = 20; p.custName = "김철수"; p.phone = "010-5555-1234"; p.handi3Ball = 20; p.vip = 1
        Db.saveCustomer(Db.QT.INSERT, p)
        setup.finish()
        host.stop()
        waitFor { !SocketUtil.isConnect && !lampOn(menu) }

        val pm = Robolectric.buildActivity(PlayerMember::class.java,
            Intent(app, PlayerMember::class.java).putExtra("CUST_NO", 0).putExtra("CALL_PLAYER", 0)).setup().get()
        listOf(R.id.vR, R.id.vC, R.id.vT).forEach { click(pm, it) }
        click(pm, R.id.cust_find)
        idle()
        val warning = shadowOf(menu).nextStartedActivityForResult
        assertEquals(Support::class.java.name, warning.intent.component!!.className)
        assertEquals("SocketCut", warning.intent.getStringExtra("MODE"))
        assertEquals(View.INVISIBLE, pm.findViewById<View>(R.id.llList)!!.visibility)

        // The link is cut with the password: the table answers from its own members.
        val support = Robolectric.buildActivity(Support::class.java, warning.intent).setup().get()
        click(support, R.id.tvSocketCut)
        Common.password.forEach { d -> click(support, resId("tvNum$d")) }
        click(pm, R.id.cust_find)
        assertEquals(View.VISIBLE, pm.findViewById<View>(R.id.llList)!!.visibility)
        assertEquals(20, (pm.findViewById<ListView>(R.id.lvList)!!.adapter.getItem(0) as PlayerItem).custNo)
        assertNull(shadowOf(menu).nextStartedActivityForResult)
        assertNotNull(pm)
    }

    private fun resId(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
}
