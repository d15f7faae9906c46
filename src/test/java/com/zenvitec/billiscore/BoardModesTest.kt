/*
 * Drives the billiards board screen through its modes in Robolectric: three-player and four-player
 * goodwill, doubles, survival, and the timer reached through a game change. Each test opens the
 * board from the menu or from a direct intent, then clicks the player tiles and buttons the way a
 * user would. Screens the board opens (members grid, game pause, support prompts) are built from
 * the intents it started, and their results are handed back with receiveResult. The assertions
 * read the board's fields, the shared Common.matchInfoList, and rows written to the database.
 * Common is static and outlives each test, so setUp and tearDown reset the parts the tests depend
 * on.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Every test starts from fresh Common flags and ends with the activity references and Koin
 * cleared, so tests can run in any order.
 */
@RunWith(RobolectricTestRunner::class)
class BoardModesTest {

    /**
     * Resets the Common flags the board reads at start, because a value left by an earlier test
     * would change how play begins.
     */
    @Before
    fun setUp() {
        Common.isScoreAdd = true
        Common.hostGameStatus = ""
        Common.isBeforStart = false
        // The licence check not yet run (Common outlives a test), as in a fresh process.
        Common.certifyStatus = 0
    }

    /**
     * Drops the board and pause screens kept in Common so a later test can't reach them, and
     * clears the global Koin context so the next test's startup can start it again.
     */
    @After
    fun tearDown() {
        Common.actGamePause = null
        Common.actBilliardBoard = null
        stopKoin()
    }

    /** The board the menu button opens. */
    private fun fromMenu(button: Int): BilliardBoard {
        // The menu is fully set up first, because only its click builds the intent with the extras
        // for the chosen mode.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(button).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The board is built from the very intent the menu started, so it sees exactly the menu's
        // extras.
        return Robolectric.buildActivity(BilliardBoard::class.java, intent).setup().get()
    }

    /**
     * Opens the board with only a gameType extra and skips the menu, for modes that have no menu
     * path in these tests.
     */
    private fun board(gameType: Int) = Robolectric.buildActivity(BilliardBoard::class.java,
        Intent(ApplicationProvider.getApplicationContext(), BilliardBoard::class.java).putExtra("gameType", gameType)).setup().get()

    /**
     * Seat p (1 to 6) maps to the goodwill fragment at index p-1 of this list; any other p throws.
     */
    private fun tile(board: BilliardBoard, p: Int): View =
        board.supportFragmentManager.findFragmentById(
            listOf(R.id.Goodwill_Player1, R.id.Goodwill_Player2, R.id.Goodwill_Player3, R.id.Goodwill_Player4,
                R.id.Goodwill_Player5, R.id.Goodwill_Player6)[p - 1])!!.requireView()

    /**
     * Sets seat p's handicap to h: it opens the picker, taps the digit view named textPh plus h,
     * then confirms. Each step looks the tile up again because the view tree can change between
     * clicks.
     */
    private fun handi(board: BilliardBoard, p: Int, h: Int) {
        tile(board, p).findViewById<View>(R.id.ibtnHandi).performClick()
        tile(board, p).findViewById<View>(idOf("textPh$h")).performClick()
        tile(board, p).findViewById<View>(R.id.ibtnHandiOk).performClick()
    }

    private fun noCushionStage(board: BilliardBoard) {
        board.cushionCount = 0
        board.emptyCount = 0
    }

    /**
     * Looks an id up by name, so handi can reach textPh1, textPh2 and so on from a number.
     */
    private fun idOf(name: String) = ApplicationProvider.getApplicationContext<android.content.Context>()
        .resources.getIdentifier(name, "id", "com.zenvitec.billiscore")

    /**
     * One tap on the current player's point adds a point. Other tests show that a tap on a waiting
     * player hands him the table instead.
     */
    private fun tap(board: BilliardBoard, p: Int, n: Int = 1) =
        repeat(n) { tile(board, p).findViewById<View>(R.id.textNowPoint).performClick() }

    /**
     * Drains the activities the board started until it finds a GamePause. Anything started before
     * it is consumed, and the result is null once the queue is empty.
     */
    private fun pauseIntent(board: BilliardBoard): Intent? {
        val shadow = shadowOf(board)
        while (true) {
            val next = shadow.nextStartedActivity ?: return null
            if (next.component?.className == GamePause::class.java.name) return next
        }
    }

    /** GamePause's end: the result is stored and the board is told. */
    private fun endThroughPause(board: BilliardBoard, pause: Intent) {
        // The pause screen is built from the board's own intent, and fastClose(true) makes it
        // finish with its result set.
        val screen = Robolectric.buildActivity(GamePause::class.java, pause).setup().get()
        screen.fastClose(true)
        // Hands the pause screen's result code and data back to the board, standing in for the
        // activity result.
        shadowOf(board).receiveResult(pause, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Members 31 "Kang" and 32 "Lee" (handicap 2). */
    private fun members(kangHandi: Int = 2) = Db.database.execSQL(
        "INSERT INTO Customer (Cust_No, Cust_Name, Combine_No, Handi3Ball, Vip) VALUES (31, 'Kang', 0, ?, 1), (32, 'Lee', 0, 2, 1)", arrayOf(kangHandi))

    /** The members screen the board opened: [custNos] tapped on its grid in turn, then chosen. */
    private fun pickMembers(board: BilliardBoard, vararg custNos: Int) {
        // Pops the next started activity, which must be the members screen, so nothing else may be
        // queued before it.
        val sent = shadowOf(board).nextStartedActivity
        assertEquals(MemberShip::class.java.name, sent.component!!.className)
        val ms = Robolectric.buildActivity(MemberShip::class.java, sent).setup().get()
        val rv = ms.findViewById<RecyclerView>(R.id.member_rcv)!!
        // Each customer number is found by its position in the adapter's list, and that row's view
        // is clicked, so selections are made in the order given.
        for (no in custNos) rv.findViewHolderForAdapterPosition((rv.adapter as MemberShipAdapter).dataList.indexOfFirst { it.custNo == no })!!.itemView.performClick()
        // Confirms the multiple choice; the board then receives the chosen members in tap order.
        ms.findViewById<View>(R.id.multichoice)!!.performClick()
        shadowOf(board).receiveResult(sent, shadowOf(ms).resultCode, shadowOf(ms).resultIntent)
    }

    /**
     * Returns each row as its columns joined by commas, with null as an empty string. For example,
     * a Cust_No of 0 and a null name read as "0,".
     */
    private fun rows(sql: String): List<String> = Db.database.rawQuery(sql, null).use { c ->
        val out = ArrayList<String>()
        while (c.moveToNext()) out.add((0 until c.columnCount).joinToString(",") { c.getString(it) ?: "" })
        out
    }

    @Test
    fun threePlayersFromTheMenuRankInFinishingOrderAndStoreGoodwillRows() {
        // Inserts members 31 and 32, each with handicap 2, before the menu opens the members grid.
        members()
        val board = fromMenu(R.id.Three_Play)
        assertEquals(3, board.howManyPlayer)
        // With no cushion or empty boxes, a player who reaches his handicap is ranked at once.
        noCushionStage(board)
        // Seats 1 and 2 from the members grid keep the members' names and handicaps.
        tile(board, 1).findViewById<View>(R.id.textPlayerName).performClick()
        pickMembers(board, 31, 32)
        assertEquals("Kang", tile(board, 1).findViewById<TextView>(R.id.textPlayerName).text.toString())
        // Seat 3 is not a member and gets handicap 2 by hand.
        handi(board, 3, 2)
        board._binding.llGoodwill.ibtnStartGW.performClick()
        assertTrue(board.isRunning)
        tap(board, 1)
        // A tap on a waiting player hands him the table, in turn order.
        tap(board, 3)
        assertEquals(3, board.nowPlayer)
        // Player 3 only took the table and has no points yet.
        assertEquals(0, Common.matchInfoList[3].gameScore)
        // Two points reach his handicap of 2: player 3 ranks first and the turn moves on to player
        // 1.
        tap(board, 3, 2) // player 3 finishes first and passes on to player 1
        assertEquals(1, Common.matchInfoList[3].rank)
        assertEquals(1, board.nowPlayer)
        assertEquals(2, board.inningCnt)
        // Player 1 reaches 2 and ranks second. Player 2 is the only one left, is ranked last, and
        // the game ends.
        tap(board, 1) // player 1 finishes: one is left and the game ends
        assertEquals(2, Common.matchInfoList[1].rank)
        assertEquals(3, Common.matchInfoList[2].rank)
        endThroughPause(board, pauseIntent(board)!!)
        assertEquals(listOf("1,30", ), rows("SELECT Complete, Game_Type FROM BilliGame"))
        // St is the seat. Seat 3 has no member, so Cust_No is 0 and the name is empty. Seat 2
        // never scored, so his score is 0 and he ranks 3.
        assertEquals(listOf("1,2,2,2,31,Kang", "2,3,2,0,32,Lee", "3,1,2,2,0,"), rows("SELECT St, Rank, Handi, Score, Cust_No, Cust_Name FROM Goodwill ORDER BY St"))
    }

    @Test
    fun cushionStageHoldsTheRankUntilEveryBoxIsTickedAndAMinusReopensPlay() {
        val board = fromMenu(R.id.Four_Play)
        // One cushion box and one empty box: after the handicap, two boxes must be ticked before
        // the rank is given.
        board.cushionCount = 1
        board.emptyCount = 1
        // A handicap of 1 for every seat, so a single point reaches it.
        for (p in 1..4) handi(board, p, 1)
        board._binding.llGoodwill.ibtnStartGW.performClick()
        tap(board, 1)
        // Handicap reached: the stage opens with one cushion and one empty box, no rank yet.
        assertEquals(0, Common.matchInfoList[1].rank)
        val boxes = listOf(R.id.ibtnCushionCheck1, R.id.ibtnCushionCheck2).map { tile(board, 1).findViewById<View>(it) }
        boxes.forEach { assertEquals(View.VISIBLE, it.visibility) }
        tap(board, 1) // no points in the stage
        assertEquals(1, Common.matchInfoList[1].gameScore)
        boxes[0].performClick()
        assertEquals(0, Common.matchInfoList[1].rank)
        boxes[1].performClick()
        // The second box completes the stage, so player 1 ranks 1, three players remain, and the
        // turn passes to player 2.
        assertEquals(1, Common.matchInfoList[1].rank)
        assertEquals(3, board.howRemaining)
        assertEquals(2, board.nowPlayer)
        assertEquals(listOf("1,1,1,1,1"), rows("SELECT Rank, Cushion_Cnt, Cushion_Hit, Empty_Cnt, Empty_Hit FROM Goodwill WHERE St = 1"))
        // Player 2 finishes without boxes ticked, then takes a point back: play reopens, the rank
        // goes and the one behind moves up.
        noCushionStage(board)
        // Clearing the board's counts is not enough here: player 2's own entry has its own counts,
        // and they are zeroed so his finish ranks at once.
        Common.matchInfoList[2].cushionCnt = 0
        Common.matchInfoList[2].emptyCnt = 0
        tap(board, 2)
        assertEquals(2, Common.matchInfoList[2].rank)
        tap(board, 2) // hands player 2 the table back
        // Taking the point back drops him below his handicap, so his rank is removed and he is
        // counted as remaining again.
        tile(board, 2).findViewById<View>(R.id.ibtnMinus).performClick()
        assertEquals(0, Common.matchInfoList[2].rank)
        assertEquals(3, board.howRemaining)
        assertEquals(2, board.nowPlayer)
    }

    @Test
    fun doublesFromTheMenuPlaysTwoTeamsStoredAsTheRecordsReadThem() {
        members()
        val board = fromMenu(R.id.Double_Play)
        // Doubles hides the third tile: the two teams use tiles 1 and 2.
        assertTrue(board.isDouble)
        assertEquals(View.GONE, board._binding.llGoodwill.GoodwillPlayer3.visibility)
        noCushionStage(board)
        tile(board, 1).findViewById<View>(R.id.textPlayerName1).performClick()
        // Member 31 fills seat 1 and member 32 seat 3, the two halves of team 1. Seats 2 and 4
        // keep their default names.
        pickMembers(board, 31, 32) // team 1: the grid lists players 1 and 3 first
        handi(board, 1, 2)
        // Team 1 needs 2 points and team 2 needs 5.
        handi(board, 2, 5)
        board._binding.llGoodwill.ibtnStartGW.performClick()
        tap(board, 1)
        tap(board, 2)
        assertEquals(2, board.nowPlayer)
        // The first tap on team 1 takes the table back. The next is its second point, which wins.
        tap(board, 1)
        tap(board, 1) // team 1 reaches 2 and wins
        // Entries 3 and 4 carry the team ranks, as the stored rows show: seats 1 and 3 rank 1,
        // seats 2 and 4 rank 2.
        assertEquals(1, Common.matchInfoList[3].rank)
        assertEquals(2, Common.matchInfoList[4].rank)
        endThroughPause(board, pauseIntent(board)!!)
        assertEquals(listOf("8,2"), rows("SELECT Game_Type, Player1Score FROM BilliGame"))
        assertEquals(listOf("1,1,Kang,2", "2,2,Player3,0", "3,1,Lee,2", "4,2,Player4,0"),
            rows("SELECT St, Rank, Cust_Name, Score FROM Goodwill ORDER BY St"))
    }

    @Test
    fun survivalPointsAndFoulsArePaidBetweenPlayersAndCancelled() {
        members(kangHandi = 5)
        // Game type 300 opens survival with three players.
        val board = board(300)
        assertTrue(board.isSurvival)
        assertEquals(3, board.howManyPlayer)
        val s = board._binding.llSurvival
        s.SurvivalCallMember.performClick()
        pickMembers(board, 31, 32)
        // Start points: the base, and the step for each handicap point below the best player's.
        s.seekBarStep.progress = 3
        assertEquals(listOf("Kang", "Lee", "Play3", "5", "2", "0", "20", "29", "35"),
            listOf(s.player1Name, s.player2Name, s.player3Name, s.player1Handi, s.player2Handi, s.player3Handi,
                s.player1SVHandi, s.player2SVHandi, s.player3SVHandi).map { it.text.toString() })
        // Before the game runs, a plus only opens the Support prompt, so startOnClick starts the
        // game directly.
        s.ibtnSurvivalPlus.performClick() // not running: asks to start
        assertEquals(Support::class.java.name, shadowOf(board).nextStartedActivity.component!!.className)
        board.startOnClick()
        assertEquals("Kang", s.playName.text.toString())
        // Traced through the rows: the double plus pays member 31 4 and takes 2 from each other
        // player. After the turn, the plus gives member 32 2 and takes 1 from each other player.
        // The cancel marks that row as canceled.
        board._binding.llSurvival.ibtnSurvivalPlusPlus.performClick()
        board._binding.llSurvival.survivalTurn.performClick()
        board._binding.llSurvival.ibtnSurvivalPlus.performClick()
        board._binding.llSurvival.survivalPlusCancel.performClick()
        board._binding.llSurvival.foulImg.performClick()
        val foul = shadowOf(board).nextStartedActivity
        // The foul answered through Support costs the player at the table 2 and gives each other
        // player 1. Without the canceled row, the totals are 4+1=5, -2-2=-4 and -2+1=-1.
        shadowOf(board).receiveResult(foul, 100, Intent(foul).putExtra("VALUE", Support.VALUE_PUT_FOUL))
        assertEquals(listOf(5, -4, -1), (1..3).map { Common.matchInfoList[it].gameScore })
        assertEquals(listOf("1,1,4,-2,-2,0", "1,2,-1,2,-1,1", "2,3,1,-2,1,0"),
            rows("SELECT St, Seq, Player1Score, Player2Score, Player3Score, Canceled FROM SurvivalScore ORDER BY Seq"))
        board._binding.llSurvival.survivalTurn.performClick()
        // After the turn, the third player scores two plus points: +4 for him and -2 for each
        // other player, giving 3, -6 and 3.
        repeat(2) { board._binding.llSurvival.ibtnSurvivalPlus.performClick() }
        assertEquals(listOf(3, -6, 3), (1..3).map { Common.matchInfoList[it].gameScore })
        // The time limit is set through Support; the host ends the game: the most points first
        // (start points and the game's changes: 23, 23, 38), the larger handicap on a tie.
        board._binding.llSurvival.textTimeLimit.performClick()
        val limit = shadowOf(board).nextStartedActivity
        shadowOf(board).receiveResult(limit, 100, Intent(limit).putExtra("VALUE", "40"))
        // The minutes chosen in Support are shown with the unit suffix.
        assertEquals("40분", board._binding.llSurvival.textTimeLimit.text.toString())
        // A host status holding this game's date and sequence makes hostGameMonitor end the game,
        // which opens the pause screen.
        Common.hostGameStatus = "-\t${board.gameDate}\t${board.gameSeq}"
        board.hostGameMonitor()
        endThroughPause(board, pauseIntent(board)!!)
        // Final totals: 20+3=23, 29-6=23 and 35+3=38. The third player ranks 1. The tie at 23 goes
        // to the larger handicap, 5 over 2, so St 1 ranks 2 and St 2 ranks 3. Cushion_Cnt holds
        // each start point.
        assertEquals(listOf("1,2,3,20,Kang", "2,3,-6,29,Lee", "3,1,3,35,Play3"), rows("SELECT St, Rank, Score, Cushion_Cnt, Cust_Name FROM Goodwill ORDER BY St"))
        assertEquals(listOf("300"), rows("SELECT Game_Type FROM BilliGame"))
    }

    @Test
    fun timerFromGameChangeCountsTheSetTimeDown() {
        val board = board(2)
        // gameChange opens GameChange. Its answer of gameType 3 makes the board open a new board,
        // which registers itself in Common.actBilliardBoard.
        board.gameChange()
        val change = shadowOf(board).nextStartedActivity
        assertEquals(GameChange::class.java.name, change.component!!.className)
        shadowOf(board).receiveResult(change, 100, Intent().putExtra("gameType", 3))
        // Lets the main looper run the switch to the new board before its views are read.
        ShadowLooper.idleMainLooper()
        val timer = Common.actBilliardBoard as BilliardBoard
        val t = timer._binding.llinTimerMode
        assertEquals(View.VISIBLE, t.root.visibility)
        t.minOne.performClick()
        t.secTen.performClick()
        // One minute plus ten seconds reads 01:10.
        assertEquals("01" to "10", t.tvMinute.text.toString() to t.tvSecond.text.toString())
        t.timerModeStart.performClick()
        // 3.5 s of looper time counts down three whole seconds, from 01:10 to 01:07.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)
        assertEquals("01" to "07", t.tvMinute.text.toString() to t.tvSecond.text.toString())
        t.timerModePause.performClick()
        // While paused, looper time passes without changing the display.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("07", t.tvSecond.text.toString())
        t.timerModeExit.performClick()
        assertTrue(timer.isFinishing)
    }
}
