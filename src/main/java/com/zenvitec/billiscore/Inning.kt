/*
 * Shows one game's per-inning scores for two players in a list, read from the MatchDetail table
 * using the GameID from the starting intent. onCreate stores the intent data and publishes the
 * activity in Common.actInning. onStart rebuilds the adapter from a query ordered by Inning, so
 * the list is reloaded each time the screen becomes visible. onDestroy clears the shared reference
 * and the application cache, and every touch-down is reported to the application view model before
 * normal dispatch.
 */
package com.zenvitec.billiscore

import android.database.Cursor
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.billiscore.databinding.ActivityInningBinding

class Inning : AppCompatActivity() {
    // for binding
    private var _binding: ActivityInningBinding? = null
    private lateinit var inningAdapter: InningAdapter

    // received basic data
    private var gameID = 0
    private var p1Name: String? = null
    private var p2Name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // for binding
        _binding = ActivityInningBinding.inflate(layoutInflater)
        setContentView(_binding!!.root)

        // This shared reference is set back to null in onDestroy, so Common does not keep a
        // finished activity reachable.
        Common.actInning = this

        // received intent data
        val getIntent = intent
        // A missing extra gives 0 for GameID and null for each name, and TextView shows a null
        // name as empty.
        gameID = getIntent.getIntExtra("GameID", 0)
        p1Name = getIntent.getStringExtra("P1Name")
        p2Name = getIntent.getStringExtra("P2Name")

        // exit button
        _binding!!.ibtnExit.setOnClickListener{finish()}
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is reported, so each gesture counts as one touch and not one per
            // move event.
            BilliScoreApplication.application.applicationViewModel.touch()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()

        // set full screen
        F.hideStatusBar(this.window, _binding!!.wrapper)
    }

    override fun onStart() {
        super.onStart()

        // Running this in onStart instead of onCreate means every return to the screen queries the
        // database again with a fresh adapter.
        setInningList()
    }

    override fun onDestroy() {
        Common.actInning = null
        try {
            // Any exception from clearing the cache or from gc is swallowed, so super.onDestroy
            // still runs.
            BilliScoreApplication.application.applicationViewModel.clearApplicationCache(null)
            System.gc()
        } catch (ex: Exception) {
        }
        super.onDestroy()
    }

    private fun setInningList() {
        _binding!!.tvPlayer1.text = p1Name
        _binding!!.tvPlayer2.text = p2Name
        inningAdapter = InningAdapter(this)

        var inningCnt = 0
        var p1Score = 0
        var p2Score = 0
        val sql = """
            SELECT Inning, Player1Score, Player2Score
            FROM MatchDetail WHERE GameID = ${F.cstr(gameID)} ORDER BY Inning
        """.trimIndent()
        Db.select(sql) { c: Cursor ->
            run {
                while (c.moveToNext()) {
                    // This counts the rows read, and the total decides how many blank rows are
                    // added after the query.
                    ++inningCnt
                    p1Score = c.getIntByFieldName("Player1Score")
                    p2Score = c.getIntByFieldName("Player2Score")
                    // A zero score shows as a dash, so an inning with no points reads differently
                    // from a blank filler row.
                    val inItem = InningItem(
                        c.getStringOrEmptyByFieldName("Inning"),
                        if (p1Score == 0) "-" else F.cstr(p1Score),
                        if (p2Score == 0) "-" else F.cstr(p2Score)
                    )
                    inningAdapter.addItem(inItem)
                }
            }
        }
        // fill the list up with empty rows
        if (inningCnt < 10) {
            for (i in inningCnt .. 10)
                inningAdapter.addItem(InningItem("","",""))
        }
        val lvInning = _binding!!.lvInning
        // The adapter is attached only after all rows, real and blank, have been added.
        lvInning.adapter = inningAdapter
    }
}
