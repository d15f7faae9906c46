/*
 * Robolectric tests of the record screen and a game's result screen. Before each test, storeGames
 * puts three customers and five games into the database. Those games are two match wins for
 * customer 11, a hidden loss to 13, a three-player game with Goodwill rows and an old unofficial
 * game, plus inning details for g1. Tests drive MatchRecord, answer the screens it starts with
 * answer, and read the list cells or the rows it writes to Temporary. GameResult is built from the
 * intent that the list started, and its result is fed back by hand.
 */
package com.zenvitec.billiscore

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Records: the record list, its filters, the local ranking and analysis, and one game's result. */
@RunWith(RobolectricTestRunner::class)
class MatchRecordTest {
    /**
     * ISO yyyy-MM-dd, the same form that Play_Date and the expected begin times use.
     */
    private val today = LocalDate.now().toString()
    private var g1 = 0; private var g2 = 0; private var g3 = 0; private var g4 = 0; private var g5 = 0

    private fun insert(table: String, vararg kv: Pair<String, Any>): Int {
        val cv = ContentValues()
        // Doubles stay real numbers so the averages can be computed from them.
        for ((k, v) in kv) when (v) { is Int -> cv.put(k, v); is Double -> cv.put(k, v); else -> cv.put(k, v.toString()) }
        return Db.database.insert(table, null, cv).toInt()
    }

    /**
     * The defaults come before kv, and ContentValues keeps the last value put for a key, so a
     * caller's "Official" to 0 replaces the default 1.
     */
    private fun game(date: String, begin: String, span: String, type: Int, vararg kv: Pair<String, Any>) =
        insert("BilliGame", "Table_No" to 1, "Play_Date" to date, "Begin_Time" to "$date $begin:00", "Stop_Time" to "$date $begin:59",
            "Span_Time" to span, "Game_Type" to type, "Complete" to 1, "Official" to 1, *kv)

    @Before
    fun storeGames() {
        ApplicationProvider.getApplicationContext<BilliScoreApplication>()
        for ((no, name) in listOf(11 to "Kim", 12 to "Lee", 13 to "Park")) insert("Customer", "Cust_No" to no, "Cust_Name" to name)
        // Kim beats Lee twice (once on each side) and loses to Park in a hidden game.
        g1 = game(today, "10:00", "00:50", 2, "Player1" to 11, "Player1Handi" to 20, "Player1Score" to 20, "Player1HR" to 5, "Player1Avr" to 0.8,
            "Player1Inning" to 25, "Player2" to 12, "Player2Handi" to 18, "Player2Score" to 15, "Player2Inning" to 25, "Looser" to 12, "Inning" to 25)
        // Customer 11 wins again as player 2, with 30 points in 20 innings.
        g2 = game(today, "12:00", "01:10", 2, "Player1" to 12, "Player1Score" to 10, "Player1Inning" to 21,
            "Player2" to 11, "Player2Score" to 30, "Player2Inning" to 20, "Looser" to 12, "Inning" to 21)
        g3 = game(today, "14:00", "00:30", 2, "Player1" to 11, "Player1Score" to 10, "Player1Inning" to 30,
            "Player2" to 13, "Player2Score" to 25, "Player2Inning" to 30, "Looser" to 11, "Inning" to 30, "IsHide" to 1)
        // Game type 30 is the three-player game; its players live in Goodwill, where St 1 to 3
        // gives Rank 3 to 1 and Score 5, 10 and 15.
        g4 = game(today, "15:00", "00:40", 30, "Player1" to 11, "Inning" to 12)
        for ((st, no, name) in listOf(Triple(1, 11, "Kim"), Triple(2, 12, "Lee"), Triple(3, 13, "Park")))
            insert("Goodwill", "GameID" to g4, "St" to st, "Rank" to 4 - st, "Cust_No" to no, "Cust_Name" to name, "Handi" to 20, "Score" to st * 5,
                "Cushion_Cnt" to st, "Cushion_Hit" to 1, "Empty_Cnt" to 0, "Empty_Hit" to 0)
        // Two months old and unofficial: shown only on a longer term, never ranked.
        val old = LocalDate.now().minusMonths(2).toString()
        // Official 0 overrides game()'s default.
        g5 = game(old, "09:00", "00:20", 2, "Player1" to 11, "Player2" to 13, "Looser" to 13, "Official" to 0, "Inning" to 9)
        // Three innings for g1; in inning 2 player 1 scores 0, which the result list shows as "-".
        for ((inning, p1, p2) in listOf(Triple(1, 3, 0), Triple(2, 0, 2), Triple(3, 5, 1)))
            insert("MatchDetail", "GameID" to g1, "Inning" to inning, "Player1Score" to p1, "Player2Score" to p2)
    }

    @After
    fun tearDown() {
        // Common outlives the test's activities, which Robolectric does not destroy.
        Common.actGameResult = null
        Common.actMatchRecord = null
        Db.close()
        stopKoin()
    }

    private fun <T : Activity> T.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Builds a fresh row view for pos through the adapter, without a recycled view, and reads one
     * TextView from it.
     */
    private fun ListView.cell(pos: Int, id: Int) = adapter.getView(pos, null, this).findViewById<TextView>(id)!!.text.toString()
    private fun ListView.click(pos: Int) = performItemClick(adapter.getView(pos, null, this), pos, pos.toLong())
    private fun MatchRecord.list(id: Int) = findViewById<ListView>(id)!!
    /**
     * Reads each row's begin time, such as "today 12:00", to identify the games in list order.
     */
    private fun MatchRecord.gameIds(): List<String> = list(R.id.lvMatchRecord).let { lv -> (0 until lv.adapter.count).map { lv.cell(it, R.id.beginTime) } }
    private fun MatchRecord.click(id: Int) = findViewById<View>(id)!!.performClick()
    /**
     * Answers the next started activity with resultCode and the extras, each put with its own
     * type. It returns the sent intent so callers can check which screen was started.
     */
    private fun Activity.answer(resultCode: Int, vararg extras: Pair<String, Any>): Intent {
        val sent = shadowOf(this).nextStartedActivity
        val data = Intent()
        for ((k, v) in extras) when (v) { is Int -> data.putExtra(k, v); is Boolean -> data.putExtra(k, v); else -> data.putExtra(k, v.toString()) }
        shadowOf(this).receiveResult(sent, resultCode, data)
        return sent
    }
    private fun temp(sql: String) = Db.value(sql)

    @Test
    fun listToGameResultAndBackToTheMenu() {
        // As the menu's References button starts it.
        val app = ApplicationProvider.getApplicationContext<BilliScoreApplication>()
        val mr = Robolectric.buildActivity(MatchRecord::class.java, Intent(app, MatchRecord::class.java)).setup().get()

        // Match games of this month, newest first; the hidden and the old game are left out.
        val lv = mr.list(R.id.lvMatchRecord)
        // Newest first, and only match games: g4 is a three-player game, g3 is hidden and g5 is
        // older than this month.
        assertEquals(listOf("$today 12:00", "$today 10:00"), mr.gameIds())
        // Row 1 is g1, where customer 11 won as player 1.
        assertEquals("Kim", lv.cell(1, R.id.p1_name)); assertEquals("승", lv.cell(1, R.id.p1_win)); assertEquals("패", lv.cell(1, R.id.p2_win))
        lv.click(1)
        val toResult = shadowOf(mr).nextStartedActivity
        assertEquals(g1, toResult.getIntExtra("GameID", 0))

        val gr = Robolectric.buildActivity(GameResult::class.java, toResult).setup().get()
        val p1 = gr.supportFragmentManager.fragments[0].requireView(); val p2 = gr.supportFragmentManager.fragments[1].requireView()
        assertEquals("Kim", p1.findViewById<TextView>(R.id.tvPlayer).text.toString())
        assertEquals("20", p1.findViewById<TextView>(R.id.tvScore).text.toString())
        assertEquals(View.VISIBLE, p1.findViewById<View>(R.id.ivWinner).visibility)
        assertTrue(p2.findViewById<View>(R.id.ivWinner).visibility != View.VISIBLE)
        val innings = gr.findViewById<ListView>(R.id.lvInning)!!
        assertEquals(11, innings.adapter.count)
        // Row 1 holds inning 2, where player 1 scored 0 and player 2 scored 2.
        assertEquals("-", innings.cell(1, R.id.item_player1)); assertEquals("2", innings.cell(1, R.id.item_player2))

        gr.findViewById<View>(R.id.ibtnSetting)!!.performClick()
        assertTrue(gr.isFinishing)
        // Hands GameResult's answer back to the record screen, as the system would.
        shadowOf(mr).receiveResult(toResult, shadowOf(gr).resultCode, shadowOf(gr).resultIntent)
        assertTrue(mr.isFinishing)
        assertEquals(100, shadowOf(mr).resultCode)
        val back = shadowOf(mr).resultIntent
        assertEquals("Setting", back.getStringExtra("ResultReturn")); assertEquals(g1, back.getIntExtra("GameID", 0))
        // The two players of g1 are handed back for the next game.
        assertEquals("11,12", back.getStringExtra("Players"))
    }

    @Test
    fun filtersOfTheGameList() {
        val mr = Robolectric.buildActivity(MatchRecord::class.java).setup().get()
        val lv = mr.list(R.id.lvMatchRecord)
        // Game type by the views' tags: 3 players shows the Goodwill names in the name slots.
        mr.click(R.id.glGameTypeThreePlay)
        assertEquals(1, lv.adapter.count)
        // The three Goodwill names fill the name, handicap and HR cells of player 1, in St order.
        assertEquals(listOf("Kim", "Lee", "Park"), listOf(R.id.p1_name, R.id.p1_handi, R.id.p1_hr).map { lv.cell(0, it) })
        // Its result hands the three players back for the next game, one number each.
        lv.click(0)
        val gr = Robolectric.buildActivity(GameResult::class.java, shadowOf(mr).nextStartedActivity).setup().get()
        gr.findViewById<View>(R.id.ibtnSetting)!!.performClick()
        // For three players the list ends with a comma, unlike "11,12" for two.
        assertEquals("11,12,13,", shadowOf(gr).resultIntent.getStringExtra("Players"))
        mr.click(R.id.glGameTypeAll)
        // All types gives g1, g2 and g4.
        assertEquals(3, lv.adapter.count)
        // Hidden games on demand, with their inning shown as hidden.
        mr.click(R.id.glGameHideShow)
        assertEquals(4, lv.adapter.count)
        // Newest first, row 1 is the hidden g3 at 14:00.
        assertEquals("숨김", lv.cell(1, R.id.inning))
        // A longer term (Support "Term") brings in the old unofficial game, marked as excluded.
        mr.click(R.id.glmrTerm)
        mr.answer(100, "MODE" to "Term", "RECALL" to "MatchRecord", "VALUE" to "3")
        assertEquals("3개월", mr.text(R.id.tvmrTerm))
        // The three-month term adds g5, which is last as the oldest game.
        assertEquals(5, lv.adapter.count)
        assertEquals("기록제외", lv.cell(4, R.id.gameType))
        // One player (PlayerMember in find mode), then cancelled.
        mr.click(R.id.glmrPlayer)
        val find = mr.answer(100, "IS_FIND" to true, "CHOICE" to 13, "NAME" to "Park")
        // The player search was started with CALL_PLAYER 7.
        assertEquals(7, find.getIntExtra("CALL_PLAYER", 0))
        // Only g3 and g5 have customer 13 as player 1 or 2.
        assertEquals(listOf("$today 14:00", "${LocalDate.now().minusMonths(2)} 09:00"), mr.gameIds())
        mr.click(R.id.glmrPlayer)
        mr.answer(100, "CANCEL" to true)
        assertEquals(5, lv.adapter.count)
    }

    @Test
    fun localRankingAndAnalysis() {
        val mr = Robolectric.buildActivity(MatchRecord::class.java).setup().get()
        mr.click(R.id.tvRankingList)
        // Kim: 2 wins, 1 loss, 60 points in 75 innings, fewest innings in a win 20 (as player 2).
        assertEquals("2|1|66.7|0.8|20", temp("SELECT int1||'|'||int2||'|'||real0||'|'||real1||'|'||int6 FROM Temporary WHERE Temp = 1 AND int0 = 11"))
        val rank = mr.list(R.id.lvRank)
        assertEquals(listOf("Kim", "Park", "Lee"), (0 until 3).map { rank.cell(it, R.id.tvName) })
        mr.click(R.id.glRankAvrAvr)
        // By average: customer 13 has 25/30 = 0.833, customer 11 has 0.8, and customer 12 has
        // 25/46, about 0.543.
        assertEquals(listOf("Park", "Kim", "Lee"), (0 until 3).map { rank.cell(it, R.id.tvName) })

        // Kim's analysis per opponent: the grand average is not cut to an integer.
        rank.click(1)
        // Against customer 12, customer 11 scored 50 points (20 + 30) in 45 innings (25 + 20), so
        // 1.111. Against customer 13 the average is 10/30 = 0.333.
        assertEquals("1.111|20", temp("SELECT real0||'|'||int10 FROM Temporary WHERE Temp = 2 AND int0 = 12"))
        assertEquals("0.333", temp("SELECT real0 FROM Temporary WHERE Temp = 2 AND int0 = 13"))
        assertEquals(listOf("3", "2", "1", "0.800"), listOf(R.id.tvGameCount, R.id.tvWinCount, R.id.tvLoserCount, R.id.tvAvr_AVR).map { mr.text(it) })
        // The games against Lee: score over innings, 50 / 45.
        val an = mr.list(R.id.lvAnalysis)
        assertEquals("Lee", an.cell(0, R.id.tvOpponent))
        an.click(0)
        // Clicking the opponent row lists its two games and shows their average.
        assertEquals(2, an.adapter.count)
        assertEquals("1.111", mr.text(R.id.tvAvr_AVR))
        an.click(0)
        assertTrue(shadowOf(mr).nextStartedActivity.getIntExtra("GameID", 0) in setOf(g1, g2))

        // Another player picked on the analysis tab.
        mr.click(R.id.glanPlayer)
        mr.answer(100, "IS_FIND" to true, "CHOICE" to 13, "NAME" to "Park")
        assertEquals("Park", mr.text(R.id.tvanPlayer))
        // Customer 13 has only g3 in this term, one game and one win.
        assertEquals(listOf("1", "1", "0"), listOf(R.id.tvGameCount, R.id.tvWinCount, R.id.tvLoserCount).map { mr.text(it) })
    }

    @Test
    fun hideAndExcludeAGame() {
        val mr = Robolectric.buildActivity(MatchRecord::class.java).setup().get()
        // Opens g's result as the record list would, with fromRecord set.
        val open = { id: Int -> Robolectric.buildActivity(GameResult::class.java, Intent(mr, GameResult::class.java)
            .putExtra("GameID", id).putExtra("GameType", 2).putExtra("LocalDB", true).putExtra("fromRecord", true)).setup() }
        val first = open(g1)
        first.get().findViewById<View>(R.id.ibtnHideShow)!!.performClick()
        assertEquals("1", temp("SELECT IsHide FROM BilliGame WHERE GameID = $g1"))
        assertEquals("IsHide", shadowOf(first.get()).resultIntent.getStringExtra("ResultReturn"))
        // The first result screen is closed before the second one opens.
        first.pause().stop().destroy()

        // Exclude on a stand-alone table: Support asks, the keypad takes the password, the table
        // answers its own 29 "except", and the game counts no more.
        Common.networkMode = NetworkModeType.NO
        SocketUtil.isClient = false
        val gr = open(g2).get()
        gr.findViewById<View>(R.id.ibtnDelete)!!.performClick()
        val ask = gr.answer(100, "MODE" to "MatchRecord", "VALUE" to "Except")
        assertEquals(Support::class.java.name, ask.component!!.className)
        // The password goes through the keypad in pass_except mode; after that the game is marked
        // unofficial.
        val pass = gr.answer(100, "MODE" to "pass_except", "PASS" to Common.password)
        assertEquals(KeyboardNumber::class.java.name, pass.component!!.className)
        assertEquals("0", temp("SELECT Official FROM BilliGame WHERE GameID = $g2"))
        assertEquals("except", shadowOf(gr).resultIntent.getStringExtra("ResultReturn"))
    }
}
