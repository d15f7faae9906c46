/*
 * Runs the billiard scoring board under Robolectric. Each case opens BilliardBoard with extras,
 * sets both handicaps through the tile panels, and taps tiles and match buttons. It then checks
 * the board's fields, the shared Common values, the GamePause intent the board starts, and the
 * BilliGame and MatchDetail rows read back through Db. Common is global state, so setUp resets the
 * values these cases depend on, and tearDown clears the activity references, closes Db and stops
 * Koin. Started activities are taken off the shadow's queue in order, so each lookup consumes the
 * intents ahead of its match.
 */
package com.zenvitec.billiscore

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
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

/**
 * Robolectric simulates the activities, SQLite and the main looper inside the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class BilliardBoardTest {

    @Before
    fun setUp() {
        // Every case starts from the same Common values: auto end on, inning limit 0, empty host
        // status and isBeforStart false; the inning-limit case overrides the limit afterwards.
        Common.isAutoEnd = true
        Common.limitInning = 0
        Common.hostGameStatus = ""
        Common.isBeforStart = false
    }

    @After
    fun tearDown() {
        // Clearing the activity references held in Common keeps one case's activities from being
        // seen by the next.
        Common.actGamePause = null
        Common.actBilliardBoard = null
        Db.close()
        stopKoin()
    }

    /**
     * Default extras with howMany 2 and isDouble false; only gameType varies, 0 by default and 4
     * in the inning-limit case.
     */
    private fun boardIntent(gameType: Int = 0) =
        Intent(ApplicationProvider.getApplicationContext(), BilliardBoard::class.java)
            .putExtra("howMany", 2).putExtra("isDouble", false).putExtra("gameType", gameType)
            .putExtra("GameID", 0).putExtra("Players", "").putExtra("matchLoadType", "").putExtra("Sequent", 0)

    private fun openBoard(intent: Intent, handi1: Int, handi2: Int): BilliardBoard {
        val board = Robolectric.buildActivity(BilliardBoard::class.java, intent).setup().get()
        // Each tile opens its handicap panel: one digit replaces the value, OK saves it.
        for ((p, handi) in listOf(1 to handi1, 2 to handi2)) {
            // The handicap picks its button by ID name, so handicap 3 taps textPh3; a value with
            // no matching ID gets 0 from getIdentifier, and the lookup fails.
            tile(board, p).findViewById<View>(resources("textPh$handi")).performClick()
            tile(board, p).findViewById<View>(R.id.ibtnHandiOk).performClick()
        }
        return board
    }

    /**
     * Resolves an ID by name in the app package and returns 0 when no such ID exists.
     */
    private fun resources(name: String) =
        ApplicationProvider.getApplicationContext<android.content.Context>().resources
            .getIdentifier(name, "id", "com.zenvitec.billiscore")

    /**
     * Player 1 maps to the Match_Player1 fragment and any other number maps to Match_Player2; the
     * !! fails the case if that fragment is not attached.
     */
    private fun tile(board: BilliardBoard, p: Int): View =
        board.supportFragmentManager.findFragmentById(if (p == 1) R.id.Match_Player1 else R.id.Match_Player2)!!.requireView()

    /**
     * Each repeat clicks the tile's textNowPoint once, so tap(board, 1, 2) clicks player 1's tile
     * twice.
     */
    private fun tap(board: BilliardBoard, p: Int, n: Int = 1) =
        repeat(n) { tile(board, p).findViewById<View>(R.id.textNowPoint).performClick() }

    private fun turnOver(board: BilliardBoard) = board._binding.llMarth.ibtnTurnOver.performClick()

    /** The GamePause screen the board asked for, or null. */
    private fun pauseIntent(board: BilliardBoard): Intent? = startedActivity(board, GamePause::class.java)

    /**
     * Drains the shadow's queue of started activities until an intent for the given class appears.
     * Intents for other screens met on the way are discarded, and null comes back once the queue
     * is empty.
     */
    private fun startedActivity(board: BilliardBoard, screen: Class<*>): Intent? {
        val shadow = shadowOf(board)
        while (true) {
            val next = shadow.nextStartedActivity ?: return null
            if (next.component?.className == screen.name) return next
        }
    }

    private fun rows(sql: String): List<List<String>> = Db.database.rawQuery(sql, null).use { c ->
        val out = ArrayList<List<String>>()
        // Every column is read as text and nulls become empty strings, so numbers compare in their
        // string forms.
        while (c.moveToNext()) out.add((0 until c.columnCount).map { c.getString(it) ?: "" })
        out
    }

    @Test
    fun matchFromTheMenuIsStoredInBilliGameAndMatchDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.Match_Play).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BilliardBoard::class.java.name, intent.component!!.className)
        val board = openBoard(intent, 3, 3)

        board._binding.llMarth.ibtnStart.performClick()
        assertTrue(board.isRunning)
        // Player 1 scores 2 in inning 1 and player 2 scores 1; player 1 then adds 1 in inning 2
        // and reaches the handicap of 3.
        tap(board, 1, 2)
        turnOver(board)
        tap(board, 2)
        turnOver(board)
        tap(board, 1) // 3 of 3: the game ends
        // Reaching the handicap makes the board start GamePause with gameEnd true; the !! fails
        // the case if no such intent was started.
        val pause = pauseIntent(board)!!
        assertTrue(pause.getBooleanExtra("gameEnd", false))

        val pauseScreen = Robolectric.buildActivity(GamePause::class.java, pause).setup().get()
        pauseScreen.findViewById<View>(R.id.ibtnNext).performClick()
        assertFalse(board.isRunning)
        // Robolectric does not route results between separately built activities, so GamePause's
        // result code and intent are handed to the board by hand.
        pauseScreen.fastClose(true)
        val result = shadowOf(pauseScreen).resultIntent
        shadowOf(board).receiveResult(pause, shadowOf(pauseScreen).resultCode, result)
        assertTrue(board.isFinishing)

        // Expected values traced from the taps: player 1 has 3 points in 2 innings, giving
        // Player1Avr 3/2 = 1.5 and a high run of 2. Player 2 has 1 point in 1 inning, giving an
        // average of 1 and a high run of 1.
        val game = rows("SELECT Complete, Sequent, Game_Type, Player1Handi, Player1Score, Player2Score, Player1HR, Player2HR, " +
                "Player1Inning, Player2Inning, Player1Avr, Player2Avr, Inning, Looser FROM BilliGame")
        // GamePause writes "1.000" into the REAL column; a cursor reads REAL 1.0 back as "1".
        assertEquals(listOf(listOf("1", "1", "2", "3", "3", "1", "2", "1", "2", "1", "1.5", "1", "2", "3")), game)
        // MatchDetail holds the points made in each inning rather than running totals: inning 1 is
        // 2 and 1, and inning 2 is 1 and 0.
        assertEquals(listOf(listOf("1", "2", "1"), listOf("2", "1", "0")),
            rows("SELECT Inning, Player1Score, Player2Score FROM MatchDetail ORDER BY Inning"))
    }

    @Test
    fun memberHandicapAndInningLimitChosenBeforeStartGoIntoTheGameRowAndFollowAChairChange() {
        // Seeds Customer 77 with Handi3Ball 25, the same values that the MemberShip result below
        // sends back.
        Db.database.execSQL("INSERT INTO Customer (Cust_No, Cust_Name, Combine_No, Handi3Ball, Vip) VALUES (77, 'Kim', 0, 25, 0)")
        val board = Robolectric.buildActivity(BilliardBoard::class.java, boardIntent()).setup().get()
        tile(board, 1).findViewById<View>(R.id.textPlayerName).performClick()
        val member = startedActivity(board, MemberShip::class.java)!!
        assertEquals(1, member.getIntExtra("CALL_PLAYER", 0))
        // Result code 100 is delivered by hand as player 1's member choice, with number 77, name
        // and handicap 25; PLAYER2 is 0.
        shadowOf(board).receiveResult(member, 100, Intent().putExtra("CALL_PLAYER", 1)
            .putExtra("PLAYER1", 77).putExtra("1NAME", "Kim").putExtra("1HANDI", 25).putExtra("PLAYER2", 0))
        tile(board, 2).findViewWithTag<View>("game_change").performClick()
        val changeIntent = startedActivity(board, GameChange::class.java)!!
        val change = Robolectric.buildActivity(GameChange::class.java, changeIntent).setup().get()
        // Opens the inning option of GameChange and picks the digit 3 as the limit.
        change.findViewById<View>(R.id.ibtnInning).performClick()
        change.findViewById<View>(R.id.tvNum3).performClick()
        // a quick double tap on OK answers once
        repeat(2) { change.findViewById<View>(R.id.ibtnLimitOk).performClick() }
        Thread.sleep(400) // GameChange answers from a timer
        // Idling the main looper runs the delayed answer, so GameChange's result is set before it
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        shadowOf(board).receiveResult(changeIntent, shadowOf(change).resultCode, shadowOf(change).resultIntent)

        board._binding.llMarth.ibtnStart.performClick()
        // Game_Type 4 and LimitInning 3 come from the GameChange choice, and Player1 77 with
        // handicap 25 comes from the member result; the row is checked only after Start.
        assertEquals(listOf(listOf("4", "3", "77", "25", "0")),
            rows("SELECT Game_Type, LimitInning, Player1, Player1Handi, Player2 FROM BilliGame"))
        board._binding.llMarth.ibtnInningText.performClick()
        // After Start, the Inning screen is asked for with GameID 1, although the board's own
        // intent carried GameID 0.
        assertEquals(1, startedActivity(board, Inning::class.java)!!.getIntExtra("GameID", 0))
        tile(board, 2).findViewWithTag<View>("chair_change").performClick()
        // The chair change swaps the stored players: member 77 and handicap 25 move to the Player2
        // columns, and Player1 becomes 0.
        assertEquals(listOf(listOf("0", "77", "25")), rows("SELECT Player1, Player2, Player2Handi FROM BilliGame"))
    }

    @Test
    fun turnsInningsHighRunAverageAndTurnCancel() {
        val board = openBoard(boardIntent(), 9, 9)
        board._binding.llMarth.ibtnStart.performClick()
        tap(board, 1, 3)
        turnOver(board)
        // A tap on the waiting player's tile only hands him the table.
        tap(board, 1)
        // Handing the table to player 1 moves the game to inning 2 as a turn over would; the
        // cancel below puts player 2 back in inning 1.
        assertEquals(1, board.nowPlayer)
        assertEquals(2, board.inningCnt)
        board._binding.llMarth.ibtnTurnCancel.performClick()
        assertEquals(2, board.nowPlayer)
        assertEquals(1, board.inningCnt)
        // Player 2 ends inning 1 with 0, player 1 adds 1 in inning 2, and player 2 scores 2 there,
        // so player 1 totals 4 with a best run of 3.
        turnOver(board)
        tap(board, 1)
        turnOver(board)
        tap(board, 2, 2)
        assertEquals(2, board.inningCnt)
        assertEquals(4, Common.player1MatchResultInfo.gameScore)
        assertEquals(3, Common.player1MatchResultInfo.highScore)

        board._binding.llMarth.ibtnPause.performClick()
        // Each average is points over innings: player 1 has 3 + 1 = 4 in 2 innings, giving 2.000,
        // and player 2 has 0 + 2 in 2 innings, giving 1.000.
        val info = pauseIntent(board)!!.getStringExtra("winnerInfo")
        // innings, high runs, averages, blanks (player 2 missed inning 1), player 1 ahead
        assertEquals("2\t2\t3\t2\t2.000\t1.000\t0\t1\t1", info)
        assertEquals(listOf(listOf("1", "3", "0"), listOf("2", "1", "2")),
            rows("SELECT Inning, Player1Score, Player2Score FROM MatchDetail ORDER BY Inning"))
    }

    @Test
    fun handicapEndsTheGameOnlyWhenReachedUpward() {
        val board = openBoard(boardIntent(), 5, 2)
        board._binding.llMarth.ibtnStart.performClick()
        turnOver(board)
        tap(board, 2)
        // Minus takes player 2 back from 1 to 0, so the next tap only returns to 1 and starts no
        // end screen; the tap from 1 to 2 then reaches the handicap.
        tile(board, 2).findViewById<View>(R.id.ibtnMinus).performClick()
        tap(board, 2)
        assertEquals(null, pauseIntent(board))
        tap(board, 2)
        val pause = pauseIntent(board)!!
        assertTrue(pause.getBooleanExtra("gameEnd", false))
        // The last winnerInfo field is 2 here, where the pause case shows 1 with player 1 ahead.
        assertTrue(pause.getStringExtra("winnerInfo")!!.endsWith("\t2"))
    }

    @Test
    fun inningLimitEndsTheGameAfterTheLastInning() {
        Common.limitInning = 2
        val board = openBoard(boardIntent(4), 9, 9)
        board._binding.llMarth.ibtnStart.performClick()
        // Three turn overs pass player 1 and player 2 in inning 1 and player 1 in inning 2, so no
        // end screen is started yet.
        repeat(3) { turnOver(board) }
        assertEquals(null, pauseIntent(board))
        tap(board, 2)
        // Player 2 closes inning 2 with 1 point; this ends the game at the limit of 2, with
        // inningCnt kept at 2 rather than moved to 3.
        turnOver(board)
        assertTrue(Common.limitInningOver)
        assertEquals(2, board.inningCnt)
        val pause = pauseIntent(board)!!
        assertTrue(pause.getBooleanExtra("gameEnd", false))
        assertTrue(pause.getStringExtra("winnerInfo")!!.endsWith("\t2"))
    }

    @Test
    fun pauseContinueKeepsTheScoreAndClearStartsItAgain() {
        val board = openBoard(boardIntent(), 9, 9)
        board._binding.llMarth.ibtnStart.performClick()
        tap(board, 1, 2)
        turnOver(board)

        board._binding.llMarth.ibtnPause.performClick()
        var pause = Robolectric.buildActivity(GamePause::class.java, pauseIntent(board)).setup().get()
        // Continue closes GamePause and leaves the score of 2 and player 2's turn as they were
        // before the pause.
        pause.findViewById<View>(R.id.ibtnContinue).performClick()
        assertTrue(pause.isFinishing)
        assertFalse(board.isPause)
        assertEquals(2, Common.player1MatchResultInfo.gameScore)
        assertEquals(2, board.nowPlayer)

        board._binding.llMarth.ibtnPause.performClick()
        pause = Robolectric.buildActivity(GamePause::class.java, pauseIntent(board)).setup().get()
        // Clear keeps the board running but resets it to inning 1, player 1 and a score of 0, and
        // it deletes every MatchDetail row.
        pause.findViewById<View>(R.id.ibtnClear).performClick()
        assertTrue(board.isRunning)
        assertFalse(board.isPause)
        assertEquals(0, Common.player1MatchResultInfo.gameScore)
        assertEquals(1, board.inningCnt)
        assertEquals(1, board.nowPlayer)
        assertEquals(0, rows("SELECT * FROM MatchDetail").size)

        // A second game counts a set for the one ahead and starts the scores again.
        tap(board, 1)
        board._binding.llMarth.ibtnPause.performClick()
        pause = Robolectric.buildActivity(GamePause::class.java, pauseIntent(board)).setup().get()
        // After player 1's one point, the second-game button sets his set score to 1 and zeroes
        // his game score.
        pause.findViewById<View>(R.id.ibtnSecond).performClick()
        assertEquals(1, Common.player1MatchResultInfo.setScore)
        assertEquals(0, Common.player1MatchResultInfo.gameScore)
    }
}
