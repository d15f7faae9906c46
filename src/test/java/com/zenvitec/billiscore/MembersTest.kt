/*
 * Robolectric tests that drive the member screens: the MemberShip grid, the PlayerMember card and
 * MemberDownload. Each test seeds Customer rows, builds an activity and clicks its views. Because
 * Robolectric never runs a started activity, each result the screens wait for is delivered by hand
 * with receiveResult. The main looper is idled after every step, so posted work has run before an
 * assertion reads views or the Db. setUp resets global Common/SocketUtil state to a stand-alone
 * table; the download test then points SocketUtil at a PosHost on loopback, which tearDown stops
 * along with the client socket and Koin.
 */
package com.zenvitec.billiscore

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenvitec.billiscore.stubs.hosts.PosHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class MembersTest {
    /**
     * Read again on each access; it is used only to build the Intents that start the screens under
     * test.
     */
    private val app: BilliScoreApplication get() = ApplicationProvider.getApplicationContext()
    /**
     * Only the download test starts a host, so this stays null elsewhere and tearDown uses a safe
     * call.
     */
    private var host: PosHost? = null

    @Before
    fun setUp() {
        // A stand-alone table (Options Network = 0), as MainActivity.optionCheck leaves it.
        Common.networkMode = NetworkModeType.NO
        // These are global fields, and the download test sets isClient to true. Resetting them
        // here keeps one test's link settings from reaching the next.
        SocketUtil.isClient = false
        Common.nameNick = 0
    }

    @After
    fun tearDown() {
        host?.stop()
        SocketUtil.stopClientSocket()
        // Each test gets a fresh application that starts Koin again, so the previous context is
        // stopped here.
        stopKoin()
    }

    /**
     * Runs every task already posted to the paused main looper, such as click handlers and
     * activity results, before returning.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (host replies arrive there) until [done] or [ms] have passed. */
    private fun pump(ms: Long, done: () -> Boolean) {
        // Polls every 20 ms. On timeout it returns quietly and leaves the failure to the caller's
        // next assertion; for example, pump(15000) gives up after 15 s.
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
    }

    /**
     * Inserts a VIP (vip = 1) row straight into the Db, with an empty password and nickname unless
     * given.
     */
    private fun seed(custNo: Int, name: String, phone: String, handi: Int, password: String = "", nick: String = "") {
        val p = F.PlayerInfo()
        p.custNo = custNo; p.custName = name; p.phone = phone; p.handi3Ball = handi; p.password = password
        p.nickName = nick; p.vip = 1
        Db.saveCustomer(Db.QT.INSERT, p)
    }

    /**
     * Returns one column of one member as text; custNo is an Int, so it is spliced into the SQL
     * unquoted.
     */
    private fun customer(custNo: Int, col: String) = Db.value("SELECT $col FROM Customer WHERE Cust_No = $custNo")

    /** Answers the KeyboardNumber screen that [act] opened last, as KeyboardNumber returns. */
    private fun keyboard(act: Activity, mode: String, value: String, pass: String? = null) {
        val sa = shadowOf(act)
        // nextStartedActivityForResult removes the entry from the shadow's queue, so successive
        // calls answer the screen's launches in the order they happened.
        val started = sa.nextStartedActivityForResult
        assertEquals(KeyboardNumber::class.java.name, started.intent.component!!.className)
        // Replies with result code 100 and the MODE/VALUE/PASS extras the calling screen reads.
        // The request code is taken from the started intent, so it matches whatever the screen
        // asked with.
        sa.receiveResult(started.intent, 100, Intent().putExtra("MODE", mode).putExtra("VALUE", value).putExtra("PASS", pass))
        idle()
    }

    private fun openCard(from: Activity): PlayerMember {
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(PlayerMember::class.java.name, started.intent.component!!.className)
        // Built from the intent the grid actually started, so the card receives the same extras
        // the grid sent.
        return Robolectric.buildActivity(PlayerMember::class.java, started.intent).setup().get()
    }

    private fun click(act: Activity, id: Int) { act.findViewById<View>(id)!!.performClick(); idle() }

    private fun text(act: Activity, id: Int) = act.findViewById<TextView>(id)!!.text.toString()

    private fun typeKeys(pm: PlayerMember, vararg ids: Int) = ids.forEach { click(pm, it) }

    private fun clickRow(pm: PlayerMember, position: Int) {
        val lv = pm.findViewById<ListView>(R.id.lvList)!!
        // A row view is built from the adapter, so the item-click listener receives a view, a
        // position and an id, as a real tap would supply.
        lv.performItemClick(lv.adapter.getView(position, null, lv), position, position.toLong())
        idle()
    }

    private fun gridNames(ms: MemberShip): List<String> {
        val rv = ms.findViewById<RecyclerView>(R.id.member_rcv)!!
        val adapter = rv.adapter as MemberShipAdapter
        // Reads the adapter's data rather than the views, so the padding cells and group headers
        // are included in the list.
        return adapter.dataList.map { it.name }
    }

    private fun tapGrid(ms: MemberShip, custNo: Int) {
        val rv = ms.findViewById<RecyclerView>(R.id.member_rcv)!!
        val pos = (rv.adapter as MemberShipAdapter).dataList.indexOfFirst { it.custNo == custNo }
        // Only bound rows have a view holder, so the grid scrolls first. A custNo missing from the
        // grid gives position -1, and the !! below then throws.
        rv.scrollToPosition(pos)
        idle()
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        idle()
    }

    @Test
    fun menuMembersRegistersFindsAndEditsAMemberLocally() {
        // This phone number is reused below to trigger the duplicate-phone list.
        seed(40, "기존", "010-0000-1111", 20)
        val ms = Robolectric.buildActivity(MemberShip::class.java,
            Intent(app, MemberShip::class.java).putExtra("CALL_PLAYER", 0)).setup().get()

        // Register: the card opens on the find panel, the register button shows the empty card.
        click(ms, R.id.cust_regist)
        var pm = openCard(ms)
        // The card opens on the find panel; this click switches it to the empty register form.
        click(pm, R.id.cust_regist)
        assertEquals(View.VISIBLE, pm.findViewById<View>(R.id.llRegist)!!.visibility)
        pm.findViewById<EditText>(R.id.editCust_Name)!!.setText("홍길동")
        // A phone another member has is shown as a duplicate; "continue" goes back to the card.
        click(pm, R.id.editPhone)
        keyboard(pm, "phone", "010-0000-1111")
        assertEquals(View.VISIBLE, pm.findViewById<View>(R.id.llList)!!.visibility)
        assertEquals("전화가 중복됨!", text(pm, R.id.list_title))
        // "Continue" closes the duplicate list and returns to the form with the phone still
        // editable.
        click(pm, R.id.list_overlap)
        click(pm, R.id.editPhone)
        keyboard(pm, "phone", "010-1234-5678")
        click(pm, R.id.editHandi3Ball)
        keyboard(pm, "handi", "25")
        click(pm, R.id.edit_save)
        assertTrue(pm.isFinishing)
        val custNo = Db.valueInt("SELECT Cust_No FROM Customer WHERE Cust_Name = '홍길동'")
        // The new member's number comes out above 900000 rather than following the seeded 40.
        assertTrue(custNo > 900000)
        // Name_Initial stores the initial consonant of each syllable (홍길동 gives ㅎㄱㄷ), and
        // Back_Phone stores the last four digits of the phone.
        assertEquals("ㅎㄱㄷ", customer(custNo, "Name_Initial"))
        assertEquals("5678", customer(custNo, "Back_Phone"))
        assertEquals("25", customer(custNo, "Handi3Ball"))
        assertEquals(2, shadowOf(pm).resultIntent.getIntExtra("ADJUST", 0))

        // Find by the name's initials typed on the card's keyboard, then open the member from the list.
        click(ms, R.id.cust_regist)
        pm = openCard(ms)
        // The key ids follow the Korean two-set layout, G→ㅎ, R→ㄱ, E→ㄷ, and the next assertion
        // confirms this.
        typeKeys(pm, R.id.vG, R.id.vR, R.id.vE)
        assertEquals("ㅎㄱㄷ", text(pm, R.id.editFinder))
        click(pm, R.id.cust_find)
        assertEquals(View.VISIBLE, pm.findViewById<View>(R.id.llList)!!.visibility)
        assertEquals(1, pm.findViewById<ListView>(R.id.lvList)!!.adapter.count)
        clickRow(pm, 0)
        assertEquals("홍길동", text(pm, R.id.editCust_Name))
        assertEquals("010-1234-5678", text(pm, R.id.editPhone))

        // Edit the name and save.
        pm.findViewById<EditText>(R.id.editCust_Name)!!.setText("홍길순")
        click(pm, R.id.edit_save)
        assertTrue(pm.isFinishing)
        assertEquals("홍길순", customer(custNo, "Cust_Name"))
        // The initials are recomputed on save: 홍길순 now yields ㅎㄱㅅ.
        assertEquals("ㅎㄱㅅ", customer(custNo, "Name_Initial"))

        // The record button from the menu has no board behind it: it only closes the grid.
        click(ms, R.id.cust_record)
        assertTrue(ms.isFinishing)
    }

    @Test
    fun boardChoosesTwoPlayers() {
        seed(10, "가나", "010-1111-0001", 25)
        seed(11, "다라", "010-1111-0002", 25)
        seed(12, "마바", "010-1111-0003", 20)
        // Board mode (CALL_PLAYER 1), with no player chosen yet (both 0).
        val ctl = Robolectric.buildActivity(MemberShip::class.java,
            Intent(app, MemberShip::class.java).putExtra("CALL_PLAYER", 1).putExtra("PLAYER1", 0).putExtra("PLAYER2", 0)).setup()
        val ms = ctl.get()
        // Handicap groups, highest first, each padded to a row of seven.
        assertEquals(listOf("25", "가나", "다라", "", "", "", "", "20", "마바", "", "", "", "", ""), gridNames(ms))

        // The first tap fills player 1 and the second fills player 2.
        tapGrid(ms, 10)
        tapGrid(ms, 12)
        assertEquals("가나", text(ms, R.id.textPlayer1))
        assertEquals("마바", text(ms, R.id.textPlayer2))
        // A second tap on a chosen player lets them go; the next tap fills the free place.
        tapGrid(ms, 12)
        assertEquals("", text(ms, R.id.textPlayer2))
        // Player 2 was released, so 다라 goes into that free slot while 가나 stays player 1.
        tapGrid(ms, 11)
        click(ms, R.id.cust_choice)

        val result = shadowOf(ms).resultIntent
        // The grid returns code 100 with each player's number, handicap and name, and echoes
        // CALL_PLAYER back.
        assertEquals(100, shadowOf(ms).resultCode)
        assertEquals(10, result.getIntExtra("PLAYER1", 0))
        assertEquals(25, result.getIntExtra("1HANDI", 0))
        assertEquals(11, result.getIntExtra("PLAYER2", 0))
        assertEquals("다라", result.getCharSequenceExtra("2NAME").toString())
        assertEquals(1, result.getIntExtra("CALL_PLAYER", 0))
    }

    @Test
    fun downloadsFromThePosHostFullThenTheChanges() {
        // A local member absent from the host; the full download is expected to remove it.
        seed(50, "옛회원", "010-9999-0000", 10)
        // Port 0 lets the host bind a free port, which is read back through h.port.
        val h = PosHost().start(0)
        host = h
        // stamped before the download, so that only a later change counts as changed
        val old = "20000101000000"
        (1..12).forEach { h.members.add(PosHost.Member(100 + it, "회원$it", "010-2000-%04d".format(it), handi = 20 + it % 3, vip = 1, adjust = old)) }
        // A non-VIP entry: the counts below stay at 12, so it is neither counted nor stored.
        h.members.add(PosHost.Member(200, "손님", "010-3000-0000", vip = 0, adjust = old))
        // Points the client socket at the loopback host and switches to POS mode before
        // MemberDownload starts.
        SocketUtil.networkIP = "127.0.0.1"
        SocketUtil.networkPort = h.port
        SocketUtil.isClient = true
        Common.networkMode = NetworkModeType.POS

        val ctl = Robolectric.buildActivity(MemberDownload::class.java,
            Intent(app, MemberDownload::class.java).putExtra("ALL_MEMBER", true)).setup()
        val md = ctl.get()
        // The OK button only appears once the download has ended, so its visibility is the
        // completion signal.
        pump(15000) { md.findViewById<View>(R.id.ibtnDownOk)!!.visibility == View.VISIBLE }
        assertEquals("12", text(md, R.id.tvTake))
        assertEquals("/12", text(md, R.id.tvAll))
        assertEquals(12, Db.valueInt("SELECT count(*) FROM Customer WHERE Cust_No > 3"))
        assertEquals("회원12", customer(112, "Cust_Name"))
        assertEquals(0, Db.valueInt("SELECT count(*) FROM Customer WHERE Cust_No = 50"))
        // The end of the list is acknowledged to the host.
        assertTrue(h.awaitMessage(119, 3000) != null)
        click(md, R.id.ibtnDownOk)
        assertEquals(100, shadowOf(md).resultCode)
        // The first download screen is torn down before the grid is opened for the change check.
        ctl.pause().stop().destroy()

        // A change on the host: the grid asks (219) with the stamp the host gave, and the partial
        // download (19) fetches only the change and closes by itself.
        h.members.first { it.custNo == 105 }.apply { name = "회원5수정"; adjust = "29991231000000" }
        val ms = Robolectric.buildActivity(MemberShip::class.java,
            Intent(app, MemberShip::class.java).putExtra("CALL_PLAYER", 0)).setup().get()
        // The grid starts the partial download by itself once the host reports a change, so the
        // test waits for that launch instead of clicking.
        pump(5000) { shadowOf(ms).peekNextStartedActivityForResult() != null }
        val started = shadowOf(ms).nextStartedActivityForResult
        assertFalse(started.intent.getBooleanExtra("ALL_MEMBER", true))
        val partial = Robolectric.buildActivity(MemberDownload::class.java, started.intent).setup().get()
        pump(5000) { partial.isFinishing }
        assertEquals(100, shadowOf(partial).resultCode)
        // The partial request carries the fields "Adjust" and "0" first.
        assertEquals(listOf("Adjust", "0"), h.awaitMessage(19)!!.take(2))
        shadowOf(ms).receiveResult(started.intent, 100, shadowOf(partial).resultIntent)
        idle()
        assertTrue(gridNames(ms).contains("회원5수정"))
        // Still 12 rows: the changed member is updated in place rather than added again.
        assertEquals(12, Db.valueInt("SELECT count(*) FROM Customer WHERE Cust_No > 3"))
    }

    @Test
    fun initialsAndPhoneTailSearch() {
        seed(20, "김철수", "010-5555-1234", 20, nick = "번개")
        seed(21, "김민호", "010-5555-4321", 22)
        // CUST_NO 0 opens the card on the find panel, and CALL_PLAYER 1 makes a row click return
        // the choice.
        val pm = Robolectric.buildActivity(PlayerMember::class.java,
            Intent(app, PlayerMember::class.java).putExtra("CUST_NO", 0).putExtra("CALL_PLAYER", 1)).setup().get()
        val finder = pm.findViewById<EditText>(R.id.editFinder)!!
        val list = pm.findViewById<ListView>(R.id.lvList)!!

        // One letter is too short to search.
        typeKeys(pm, R.id.vR)
        click(pm, R.id.cust_find)
        // The list stays INVISIBLE, so a single letter starts no search.
        assertEquals(View.INVISIBLE, pm.findViewById<View>(R.id.llList)!!.visibility)
        // The whole name's initials: 김철수, not 김민호.
        typeKeys(pm, R.id.vC, R.id.vT)
        assertEquals("ㄱㅊㅅ", finder.text.toString())
        click(pm, R.id.cust_find)
        assertEquals(1, list.adapter.count)
        assertEquals(20, (list.adapter.getItem(0) as PlayerItem).custNo)
        click(pm, R.id.list_exit)

        // The nickname's initials, and the back of the phone (four digits).
        typeKeys(pm, R.id.vQ, R.id.vR)
        click(pm, R.id.cust_find)
        assertEquals(20, (list.adapter.getItem(0) as PlayerItem).custNo)
        click(pm, R.id.list_exit)
        // 4321 matches the last four digits of 010-5555-4321, which is member 21.
        typeKeys(pm, R.id.v4, R.id.v3, R.id.v2, R.id.v1)
        click(pm, R.id.cust_find)
        assertEquals(21, (list.adapter.getItem(0) as PlayerItem).custNo)

        // From the board (mode 1) a click returns the choice.
        clickRow(pm, 0)
        // In board mode the row click returns the member's number and handicap instead of opening
        // the card.
        assertEquals(21, shadowOf(pm).resultIntent.getIntExtra("CHOICE", 0))
        assertEquals(22, shadowOf(pm).resultIntent.getIntExtra("HANDI", 0))
    }

    @Test
    fun passwordLocksTheCardAndGuardsDeletion() {
        seed(30, "이영희", "010-7777-0001", 20, password = "1234")
        seed(31, "박민수", "010-7777-0002", 20)
        var pm = Robolectric.buildActivity(PlayerMember::class.java,
            Intent(app, PlayerMember::class.java).putExtra("CUST_NO", 30).putExtra("CALL_PLAYER", 0)).setup().get()
        val name = pm.findViewById<EditText>(R.id.editCust_Name)!!
        // A member with a password opens locked: the password is masked as **** and the fields are
        // disabled.
        assertEquals("****", text(pm, R.id.editPassword))
        assertFalse(name.isEnabled)
        // Locked: the phone cannot be changed, no keyboard opens.
        click(pm, R.id.editPhone)
        // Null confirms the locked phone field started no keyboard.
        assertEquals(null, shadowOf(pm).nextStartedActivityForResult)
        // A wrong password leaves it locked, the member's own opens it.
        click(pm, R.id.edit_lock)
        // MODE names the action, VALUE echoes the masked field and PASS carries what was typed.
        keyboard(pm, "pass_lock", "****", "9999")
        assertFalse(name.isEnabled)
        click(pm, R.id.edit_lock)
        keyboard(pm, "pass_lock", "****", "1234")
        assertTrue(name.isEnabled)
        // Deleting needs the member's password; "0000" is not enough.
        click(pm, R.id.edit_delete)
        keyboard(pm, "pass_delete", "****", "0000")
        // Deleted stays "0" after a refused password; deletion sets the flag to "1" and keeps the
        // row.
        assertEquals("0", customer(30, "Deleted"))
        click(pm, R.id.edit_delete)
        keyboard(pm, "pass_delete", "****", "1234")
        assertEquals("1", customer(30, "Deleted"))
        assertTrue(pm.isFinishing)

        // Without a password, deletion is confirmed with 0000.
        pm = Robolectric.buildActivity(PlayerMember::class.java,
            Intent(app, PlayerMember::class.java).putExtra("CUST_NO", 31).putExtra("CALL_PLAYER", 0)).setup().get()
        assertTrue(pm.findViewById<EditText>(R.id.editCust_Name)!!.isEnabled)
        click(pm, R.id.edit_delete)
        // For a member with no password, 1234 is refused and only 0000 is accepted.
        keyboard(pm, "pass_delete", "", "1234")
        assertEquals("0", customer(31, "Deleted"))
        click(pm, R.id.edit_delete)
        keyboard(pm, "pass_delete", "", "0000")
        assertEquals("1", customer(31, "Deleted"))
    }
}
