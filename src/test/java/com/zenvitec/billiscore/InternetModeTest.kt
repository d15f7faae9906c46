/*
 * Robolectric tests that run the app's internet mode against a local WebHosts server. Each test
 * sets Common's shop fields, then builds screens or calls F's check and upload functions. It
 * asserts on what the server recorded (requests, members, matches) and on the rows in Db. setUp
 * starts the server and puts Common into an unchecked internet state. tearDown pauses every menu
 * made by menu(), stops the server and returns Common to stand-alone, because Common's fields
 * outlive a test. Server replies are awaited with waitFor, which polls in real time while draining
 * the main looper.
 */
package com.zenvitec.billiscore

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.zenvitec.billiscore.stubs.hosts.WebHosts
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Internet mode (shop check, combine members, match upload, combined games) and the championship match load, through the stand-ins in stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InternetModeTest {
    private val app: BilliScoreApplication get() = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own server with
     * empty request, member and match lists.
     */
    private val web = WebHosts()
    /**
     * Holds each controller that menu() builds, so tearDown can pause those menus.
     */
    private val menus = ArrayList<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        // Started in every test, even in tests that never reach the server, and stopped again in
        // tearDown.
        web.start().trustInThisJvm()
        app
        // The state a fresh process starts with (Common outlives a test): no shop checked, the licence check not yet run.
        Common.networkMode = NetworkModeType.INTERNET
        Common.isCombineConnect = false
        Common.shopID = "SHOP01"; Common.shopPass = "1234"; Common.shopCoid = ""; Common.shopArea = ""
        Common.certifyStatus = 0
        // The ready matches below are stored under the key "SHOP01/1", which is this shop ID
        // followed by this table number.
        Common.tableNo = 1
        SocketUtil.isClient = false
        SocketUtil.isNetwork = false
    }

    @After
    fun tearDown() {
        // Robolectric leaves the activities alive, so the menus are paused before the server goes
        // away.
        menus.forEach { it.pause() }
        web.stop()
        // Common keeps references to screens; clearing them keeps a later test from reaching this
        // test's activities.
        Common.actPlayerMember = null
        Common.actMatchRecord = null
        Common.actBilliardBoard = null
        Common.actMemberDownload = null
        // Common outlives the test: the tables of other tests start stand-alone.
        Common.networkMode = NetworkModeType.NO
        Common.isCombine = false; Common.isCombineConnect = false
        Common.shopID = ""; Common.shopPass = ""; Common.shopCoid = ""
        // Koin's global context outlives the test; stopping it lets the next test's application
        // start it afresh.
        stopKoin()
    }

    /**
     * Runs the tasks already due on the paused main looper; delayed tasks wait for idleFor to move
     * the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls what until it holds and fails with "timed out" once seconds of wall-clock time pass;
     * with the default 15, end is now plus 15000 ms. Each round drains the main looper, so
     * callbacks posted by other threads can run, then sleeps 20 ms. After success it idles once
     * more so the last posted UI update is applied before the caller asserts.
     */
    private fun waitFor(seconds: Long = 15, what: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle(); Thread.sleep(20)
        }
        idle()
    }

    /**
     * The !! makes a missing view fail at once; the idle lets work posted by the click run before
     * the next assertion.
     */
    private fun click(act: Activity, id: Int) { act.findViewById<View>(id)!!.performClick(); idle() }

    /**
     * Int values are stored as integers and everything else as text through toString. The returned
     * rowid is the new row's ID, such as the GameID that finishedMatch returns, or -1 when SQLite
     * refuses the row.
     */
    private fun insert(table: String, vararg kv: Pair<String, Any>): Int {
        val cv = ContentValues()
        for ((k, v) in kv) when (v) { is Int -> cv.put(k, v); else -> cv.put(k, v.toString()) }
        return Db.database.insert(table, null, cv).toInt()
    }

    /**
     * Returns the first column of each row as text, in cursor order; use closes the cursor, and an
     * empty result gives an empty list.
     */
    private fun column(sql: String): List<String> = Db.database.rawQuery(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    /**
     * A server member under COID C0101, the same COID that connected() sets. Its adjust stamp is
     * the current time in yyyyMMddHHmmss form, which memberDownloadFromTheCombineServer later
     * moves forward and back.
     */
    private fun member(combineNo: Int, name: String, phone: String, handi: Int) = WebHosts.Member(combineNo, "C0101",
        mapOf("name" to name, "phone" to phone, "handi" to "$handi", "name_init" to F.hanInitial(name), "vip" to "1", "adjust" to F.dateFormat("yyyyMMddHHmmss")))

    /** Answers the KeyboardNumber that [act] started last, as KeyboardNumber returns it. */
    private fun keyboard(act: Activity, mode: String, value: String = "", pass: String = "") {
        // Drains every activity started for result and keeps the last; last() throws if none was
        // started. The answer goes back with result code 100.
        val started = generateSequence { shadowOf(act).nextStartedActivityForResult }.last()
        assertEquals(KeyboardNumber::class.java.name, started.intent.component!!.className)
        shadowOf(act).receiveResult(started.intent, 100, Intent().putExtra("MODE", mode).putExtra("VALUE", value).putExtra("PASS", pass))
        idle()
    }

    /**
     * Finds the first attached fragment of type T; first() throws if the tab is not attached.
     */
    private inline fun <reified T : Fragment> Setup.tab(): View = supportFragmentManager.fragments.filterIsInstance<T>().first().requireView()

    /** Internet mode with the shop checked, as Setup's Connect tab leaves it (the menu's start reads the mode from Options). */
    private fun connected() {
        // Sets the flags that a passed shop check leaves, without asking the server. Callers that
        // also build the menu must call this after menu(), or the menu's start would reset the
        // mode from Options.
        Common.networkMode = NetworkModeType.INTERNET
        Common.isCombineConnect = true; Common.shopCoid = "C0101"
    }

    /** The menu as the app starts it; the Options written before are what an earlier Setup left. */
    private fun menu(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { menus.add(it) }.setup().get()

    @Test
    fun shopCheckOnTheConnectTabLightsTheCombineLamp() {
        // Empty fields, so the Connect tab starts blank and the test types the shop ID and
        // password itself.
        Common.shopID = ""; Common.shopPass = ""
        val setup = Robolectric.buildActivity(Setup::class.java).setup().get()
        // The tab fields are edited only after the lock is opened with the app password through
        // the keypad.
        setup.findViewById<View>(R.id.ibtnLock).performClick()
        keyboard(setup, "pass_lock", pass = Common.password)
        val tab = setup.tab<SetupConnectFragment>()
        assertEquals("Internet 연동", tab.findViewById<TextView>(R.id.tvNetworkMode).text.toString())
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.editShopID).visibility)
        val lamp = tab.findViewById<TextView>(R.id.tvCombineConnect)

        // A wrong password: the server names no COID, the lamp stays off.
        tab.findViewById<EditText>(R.id.editShopID).setText("SHOP01")
        tab.findViewById<EditText>(R.id.editShopPass).setText("0000")
        // Moves the looper clock 2 s forward, so any work that the text change scheduled up to 2 s
        // ahead comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { web.requests.any { it.query["user_pw"] == "0000" } }
        // The request has reached the server, but its reply may still be in flight; the short
        // sleep and idle let the lamp update before it is read.
        Thread.sleep(300); idle()
        assertEquals("연결실패", lamp.text.toString())
        assertFalse(Common.isCombineConnect)

        tab.findViewById<EditText>(R.id.editShopPass).setText("1234")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // With the right password the server answers with the COID, and the shop ID and area are
        // then written to Options.
        waitFor { lamp.text.toString() == "연결완료" }
        assertTrue(Common.isCombineConnect)
        assertEquals("C0101", Common.shopCoid)
        assertEquals("SHOP01", Db.getOption("shopID"))
        assertEquals("서울", Db.getOption("shopArea"))
        assertEquals("www.pointserver.example", web.requests.last { it.path.endsWith("user_check.php") }.host)
    }

    @Test
    fun memberIsSavedToAndFoundOnTheCombineServer() {
        connected()
        // A member that another table registered on the server, found later by its initials.
        web.members.add(member(2001, "한가득", "010-7777-1234", 22))
        // The card as the member grid's register button opens it.
        val pm = Robolectric.buildActivity(PlayerMember::class.java, Intent(app, PlayerMember::class.java)
            .putExtra("CUST_NO", 0).putExtra("CALL_PLAYER", 0).putExtra("IS_FIND", true)).setup().get()
        click(pm, R.id.cust_regist)
        pm.findViewById<EditText>(R.id.editCust_Name)!!.setText("홍길동")
        // Phone and handicap come from the number keypad, answered here in the modes the card asks
        // for.
        click(pm, R.id.editPhone)
        keyboard(pm, "phone", "010-1234-5678")
        click(pm, R.id.editHandi3Ball)
        keyboard(pm, "handi", "25")
        click(pm, R.id.edit_save)
        // A successful save closes the card.
        assertTrue(pm.isFinishing)
        // single() also checks that the save made exactly one server member. Its server number
        // must then be the Combine_No of the local row.
        val saved = web.members.single { it.fields["name"] == "홍길동" }
        assertEquals("010-1234-5678", saved.fields["phone"]); assertEquals("25", saved.fields["handi"])
        assertEquals(saved.combineNo, Db.valueInt("SELECT Combine_No FROM Customer WHERE Cust_Name = '홍길동'"))

        // A member another table registered is found by the initials typed on the card.
        val find = Robolectric.buildActivity(PlayerMember::class.java, Intent(app, PlayerMember::class.java)
            .putExtra("CUST_NO", 0).putExtra("CALL_PLAYER", 0).putExtra("IS_FIND", true)).setup().get()
        // Three initial keys are typed before the search.
        listOf(R.id.vG, R.id.vR, R.id.vE).forEach { click(find, it) }
        click(find, R.id.cust_find)
        val lv = find.findViewById<ListView>(R.id.lvList)!!
        val found = (0 until lv.adapter.count).map { lv.adapter.getItem(it) as PlayerItem }
        // The member saved above is expected first, from the local table, and server member 2001
        // after it.
        assertEquals(listOf("홍길동", "한가득"), found.map { it.name })
        assertEquals(2001, found[1].combine)
        assertEquals("010-7777-1234", found[1].phone)
    }

    /** A finished match of members 11 and 12 (combine members 1001 and 1002), stored as the board stores it; returns its GameID. */
    private fun finishedMatch(): Int {
        // matchUploadBranches calls this twice; the guard keeps the second call from inserting
        // customers 11 and 12 again.
        if (Db.valueInt("SELECT count(*) FROM Customer WHERE Cust_No = 11") == 0) {
            insert("Customer", "Cust_No" to 11, "Cust_Name" to "Kim", "Combine_No" to 1001, "Vip" to 1)
            insert("Customer", "Cust_No" to 12, "Cust_Name" to "Lee", "Combine_No" to 1002, "Vip" to 1)
        }
        val day = F.toDay()
        // Player 11 wins 20 to 15 in 25 innings, and Looser 12 marks player 2 as the loser; Opt1
        // is left unset until a server confirms the game.
        return insert("BilliGame", "Play_Date" to day, "Table_No" to 1, "Sequent" to 3, "Game_Type" to 2, "Complete" to 1,
            "Begin_Time" to "$day 10:00:00", "Stop_Time" to "$day 10:40:00", "Span_Time" to "00:40:00",
            "Player1" to 11, "Player1Handi" to 20, "Player1Score" to 20, "Player1HR" to 5, "Player1Avr" to "0.8", "Player1Inning" to 25,
            "Player2" to 12, "Player2Handi" to 18, "Player2Score" to 15, "Player2HR" to 3, "Player2Avr" to "0.6", "Player2Inning" to 25,
            "Looser" to 12, "Official" to 1, "Inning" to 25)
    }

    @Test
    fun finishedMatchIsUploadedAndConfirmed() {
        // The menu starts first, since its start reads the mode from Options; connected()
        // afterwards sets the flags that the menu would otherwise overwrite.
        menu()
        connected()
        val gameID = finishedMatch()
        // As GamePause ends a match in internet mode.
        F.combineMatch("$gameID", "0")
        // Opt1 holds the server's match ID once the upload is confirmed, so a positive value means
        // done.
        waitFor { Db.valueInt("SELECT Opt1 FROM BilliGame WHERE GameID = $gameID") > 0 }
        val m = web.matches.single()
        assertEquals(m.id, Db.valueInt("SELECT Opt1 FROM BilliGame WHERE GameID = $gameID"))
        // The temp part names the shop and each player's combine number; the result part gives
        // winner_st 1 because player 2 lost.
        assertEquals(listOf("C0101", "1001", "1002", "${F.toDay()} 10:00:00"), listOf("shop_coid", "Player1Combine", "Player2Combine", "begin_time").map { m.temp[it] })
        assertEquals(listOf("1", "20", "15", "25"), listOf("winner_st", "P1Score", "P2Score", "inning").map { m.result!![it] })
    }

    @Test
    fun recordsDownloadTheShopsCombinedGames() {
        connected()
        // Local customers with combine numbers 1001 and 1002, so the downloaded game's players map
        // to them.
        insert("Customer", "Cust_No" to 21, "Cust_Name" to "Han", "Combine_No" to 1001)
        insert("Customer", "Cust_No" to 22, "Cust_Name" to "Yoo", "Combine_No" to 1002)
        val day = F.toDay()
        // A game another table of the shop played and confirmed.
        web.matches.add(WebHosts.Match(5001, mapOf("shop_coid" to "C0101", "play_date" to day, "table_num" to "4", "sequent" to "7",
            "Player1Combine" to "1001", "Player2Combine" to "1002"),
            mapOf("begin_time" to "$day 09:00:00", "stop_time" to "$day 09:30:00", "span_time" to "00:30:00", "Player1Handi" to "20", "Player1HR" to "4",
                "Player1Avr" to "0.9", "P1Score" to "18", "P1Blank" to "2", "P1Inning" to "20", "Player2Handi" to "25", "Player2HR" to "6",
                "Player2Avr" to "1.25", "P2Score" to "25", "P2Blank" to "1", "P2Inning" to "20", "winner_st" to "2", "Official" to "1", "inning" to "20")))
        val mr = Robolectric.buildActivity(MatchRecord::class.java).setup().get()
        // The record screen first counts the shop's server games; the one game added above gives
        // 1.
        waitFor { mr.billiMatchCount == 1 }
        click(mr, R.id.tvRankingList)
        assertEquals(View.VISIBLE, mr.findViewById<View>(R.id.downIng)!!.visibility)
        click(mr, R.id.downIng)
        // The download button hides when the download ends.
        waitFor { mr.findViewById<View>(R.id.downIng)!!.visibility != View.VISIBLE }
        // Server winner_st 2 means player 2 won, so the loser stored is player 1's 1001. The row
        // keeps the server ID 5001 and the other table's number 4.
        assertEquals("5001|4|1001|1002|1001|1|downend",
            Db.value("SELECT MatchGameID||'|'||Table_No||'|'||Player1||'|'||Player2||'|'||Looser||'|'||Official||'|'||Notes FROM MatchGame"))
        val rank = mr.findViewById<ListView>(R.id.lvRank)!!
        val names = (0 until rank.adapter.count).map { rank.adapter.getView(it, null, rank).findViewById<TextView>(R.id.tvName).text.toString() }
        // 1002 won 25 to 18, so that customer ranks above 1001.
        assertEquals(listOf("Yoo", "Han"), names)
    }

    /**
     * A ready championship match JSON of the given type; only players 1 and 2 are filled (3001 and
     * 3002, handicaps 21 and 22), and players 3 to 8 are empty strings.
     */
    private fun readyMatch(type: String) = org.json.JSONObject().apply {
        put("championthipId", "77"); put("championthipTitle", "Spring Cup"); put("type", type); put("team1Handi", "20"); put("team2Handi", "25")
        put("matchTitle", "R16"); put("coordinate", "3"); put("shop_id", "SHOP01"); put("reservation_id", "9"); put("display", "Spring Cup R16")
        for (i in 1..8) { put("player$i", if (i <= 2) "${3000 + i}" else ""); put("player${i}Name", if (i <= 2) "Champ$i" else ""); put("player${i}Handi", if (i <= 2) "${20 + i}" else ""); put("player${i}Club", "") }
    }.toString()

    /** The board intent the menu started, or null; other screens it started are passed over. */
    private fun boardStarted(main: MainActivity): Intent? {
        // Each intent read here is removed from the started-activity queue, so a later call sees
        // only newer starts.
        while (true) {
            val next = shadowOf(main).nextStartedActivity ?: return null
            if (next.component?.className == BilliardBoard::class.java.name) return next
        }
    }

    @Test
    fun championshipMatchLoadsEveryTenSecondsAndOpensTheBoardWithItsPlayers() {
        // The first start makes the database, so the Options written next are there when the
        // second menu starts.
        menu()
        Db.setOptions("networkMode", NetworkModeType.INTERNET.value)
        Db.setOptions("Combine", true); Db.setOptions("shopID", "SHOP01"); Db.setOptions("shopPass", "1234")
        Db.setOptions("champion", true); Db.setOptions("autoMatchLoad", true)
        web.readyMatches["SHOP01/1"] = readyMatch("2")
        // The next start: the shop check runs 5 s in (UserCheckThread), the load every 10 s.
        val main = menu()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.game_Loader)!!.visibility)
        var started: Intent? = null
        // Gives up to 35 s of real time, since both the shop check 5 s in and a 10 s load cycle
        // must pass.
        waitFor(35) { started = boardStarted(main); started != null }
        assertTrue(Common.isCombineConnect)
        assertEquals(BilliardBoard::class.java.name, started!!.component!!.className)
        // The load type comes from the ready match's type field, "2" here.
        assertEquals("2", started!!.getStringExtra("matchLoadType"))
        assertEquals("Spring Cup", app.applicationViewModel.getMatchLoadData()!!.championshipTitle)
        // The query part pairs each player's combine number with a handicap: 3001 with 21 and 3002
        // with 22.
        assertEquals("&p1c=3001&p1h=21&p2c=3002&p2h=22", main.webinfo.toString().substringBefore("&p3c"))

        val board = Robolectric.buildActivity(BilliardBoard::class.java, started).setup().get()
        val tiles = listOf(R.id.Match_Player1, R.id.Match_Player2).map { board.supportFragmentManager.findFragmentById(it)!!.requireView() }
        assertEquals(listOf("Champ1", "Champ2"), tiles.map { it.findViewById<TextView>(R.id.textPlayerName).text.toString() })
        assertEquals(listOf(3001, 3002), listOf(1, 2).map { Common.matchInfoList[it].combineNo })
        // Loading the match made a local customer numbered above 800000 for each championship
        // player.
        assertEquals(2, Db.valueInt("SELECT count(*) FROM Customer WHERE Cust_No > 800000 AND Combine_No IN (3001, 3002)"))
    }

    @Test
    fun memberDownloadFromTheCombineServer() {
        menu()
        connected()
        web.members.add(member(2001, "한가득", "010-7777-1234", 22))
        // Marked deleted on the server before this table ever downloaded it.
        web.members.add(member(2002, "나미래", "010-7777-5678", 18).apply { deleted = true })
        // Builds the download screen with the given ALL_MEMBER flag and waits for the screen to
        // finish by itself.
        fun download(all: Boolean): MemberDownload {
            val md = Robolectric.buildActivity(MemberDownload::class.java, Intent(app, MemberDownload::class.java).putExtra("ALL_MEMBER", all)).setup().get()
            waitFor { md.isFinishing }
            return md
        }
        var md = download(true)
        assertEquals(100, shadowOf(md).resultCode)
        // A member deleted on the server before this table had it is not taken.
        assertEquals(listOf("한가득|22"), column("SELECT Cust_Name||'|'||Handi3Ball FROM Customer WHERE Combine_No > 0"))
        // Changes only: a member changed on the server after the last download.
        web.members[0].fields += mapOf("handi" to "24", "adjust" to "20990101000000")
        md = download(false)
        assertEquals(100, shadowOf(md).resultCode)
        assertEquals(24, Db.valueInt("SELECT Handi3Ball FROM Customer WHERE Combine_No = 2001"))
        // Nothing changed since: the screen closes without a change.
        web.members[0].fields += ("adjust" to "20000101000000")
        md = download(false)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(md).resultCode)
    }

    @Test
    fun shopCheckAtStartReadsTheReplyAndUploadsThePlayedMembers() {
        // Customer 31 is a VIP with no area; customer 32 is a guest with its own area.
        insert("Customer", "Cust_No" to 31, "Cust_Name" to "Vip", "Phone" to "010-1000-0001", "Vip" to 1, "Area" to "")
        insert("Customer", "Cust_No" to 32, "Cust_Name" to "Guest", "Phone" to "010-1000-0002", "Vip" to 0, "Area" to "부산")
        // An unknown password: no COID, nothing uploaded.
        Common.shopPass = "9999"
        F.userCheck()
        waitFor { web.requests.any { it.path.endsWith("billipoint_user_check.php") } }
        // The request has arrived; the sleep lets a wrong reply be handled before the flag is
        // read.
        Thread.sleep(300)
        assertFalse(Common.isCombineConnect)

        Common.shopPass = "1234"
        F.userCheck()
        // A combine number on customer 31 shows that the check went on to upload played members.
        waitFor { Db.valueInt("SELECT Combine_No FROM Customer WHERE Cust_No = 31") > 0 }
        assertTrue(Common.isCombineConnect)
        assertEquals("C0101", Common.shopCoid)
        assertEquals(F.toDay(), Common.shopDate)
        // The shop's area fills customer 31's empty Area, while customer 32 keeps the area it
        // already had.
        assertEquals("서울|부산", column("SELECT Area FROM Customer WHERE Cust_No IN (31, 32) ORDER BY Cust_No").joinToString("|"))
        assertEquals(listOf("Vip"), web.members.map { it.fields["name"] })
        // After another wait, the guest still has no combine number, so it was not uploaded later
        // either.
        Thread.sleep(600)
        assertEquals(0, Db.valueInt("SELECT Combine_No FROM Customer WHERE Cust_No = 32"))
    }

    @Test
    fun matchUploadBranches() {
        menu()
        connected()
        val gameID = finishedMatch()
        // Counts the requests the server received whose path ends with page.
        fun sent(page: String) = web.requests.count { it.path.endsWith(page) }
        fun opt1() = Db.valueInt("SELECT Opt1 FROM BilliGame WHERE GameID = $gameID")

        // A server game the server no longer knows: the result is refused and said so; the game stays unconfirmed.
        Db.query("UPDATE BilliGame SET Opt1 = -9999 WHERE GameID = $gameID")
        F.combineMatch("$gameID", "0")
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "경기 기록 서버 등록 실패" }
        // The refused game is not sent to the temp page, and Opt1 keeps its value.
        assertEquals(0, sent("combine_match_temp.php"))
        assertEquals(-9999, opt1())

        // Confirmed, then sent again only when its official flag changed.
        Db.query("UPDATE BilliGame SET Opt1 = 0 WHERE GameID = $gameID")
        F.combineMatch("$gameID", "0")
        waitFor { opt1() > 0 }
        F.combineMatch("$gameID", "1")
        Thread.sleep(500)
        // The call with "1" while Official is unchanged must not add a third combine_match.php
        // request.
        assertEquals(2, sent("combine_match.php"))
        Db.query("UPDATE BilliGame SET Official = 0 WHERE GameID = $gameID")
        F.combineMatch("$gameID", "1")
        waitFor { sent("combine_match.php") == 3 }
        // Sent again after Official became 0, the server's result now has winner_st "0".
        waitFor { web.matches.single().result!!["winner_st"] == "0" }

        // Guests only: no server game is made.
        Db.query("UPDATE Customer SET Combine_No = 0, Vip = 0")
        // The guard in finishedMatch skips the insert, so this game's players are the customers
        // just made guests.
        val guests = finishedMatch()
        F.combineMatch("$guests", "0")
        Thread.sleep(500)
        // The one temp request is still the earlier one; a game of guests sends none and keeps
        // Opt1 at 0.
        assertEquals(1, sent("combine_match_temp.php"))
        assertEquals(0, Db.valueInt("SELECT Opt1 FROM BilliGame WHERE GameID = $guests"))
    }

    @Test
    fun championshipLoadFailuresShowTheirMessage() {
        val main = menu()
        // Clicks the loader, waits for a message box and reads its text. It dismisses the box so
        // the next call finds its own.
        fun load(): String {
            main.findViewById<View>(R.id.game_Loader)!!.performClick()
            var box: String? = null
            waitFor {
                box = (main.supportFragmentManager.fragments.lastOrNull { it is MessageBoxFragment } as MessageBoxFragment?)
                    ?.dialog?.findViewById<TextView>(R.id.tvInfo)?.text?.toString()
                box != null
            }
            (main.supportFragmentManager.fragments.last { it is MessageBoxFragment } as MessageBoxFragment).dismissNow()
            return box!!
        }
        Common.networkMode = NetworkModeType.INTERNET
        Common.shopID = ""
        // The test expects these codes: (3) with no shop ID and (4) with a shop ID but no shop
        // check.
        assertEquals("Match load failed (3)", load())
        Common.shopID = "SHOP01"
        assertEquals("Match load failed (4)", load())
        Common.isCombineConnect = true
        // Connected but with no ready match gives (2); a ready match with only an ID gives (9).
        assertEquals("Match load failed (2)", load())
        web.readyMatches["SHOP01/1"] = "{\"championthipId\": \"77\"}"
        assertEquals("Match load failed (9)", load())

        // After the licence check of the start has run, a trial table loads no match.
        web.readyMatches["SHOP01/1"] = readyMatch("2")
        // Moving the clock 6 s runs the licence check that the menu schedules 5 s after start;
        // status 30 is the trial state, which shows its own box.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(30, Common.certifyStatus)
        (main.supportFragmentManager.fragments.last { it is MessageBoxFragment } as MessageBoxFragment).dismissNow()
        // In the trial state the load fails with (10) and no board is started.
        assertEquals("Match load failed (10)", load())
        assertEquals(null, boardStarted(main))
    }
}
