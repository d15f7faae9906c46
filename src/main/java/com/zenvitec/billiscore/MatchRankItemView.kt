/*
 * A ranking row that inflates its own layout into itself, sizes its inner grid from a height kept
 * on Common.actMatchRecord, and exposes one setter per column. setTvRank also picks a striped
 * background from the rank's parity and paints all fourteen text cells with it; the other setters
 * only replace text. Cell lookups are lazy, so they run on first use, after init has inflated the
 * layout.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

class MatchRankItemView: GridLayout {
    /**
     * Each lookup runs findViewById once, on first access, and caches the result; reading one
     * before init inflates the layout would cache a null.
     */
    private val glItems by lazy { findViewById<GridLayout>(R.id.glItems) }
    private val tvRank by lazy { findViewById<TextView>(R.id.tvRank) }
    private val tvName by lazy { findViewById<TextView>(R.id.tvName) }
    private val tvHandi by lazy { findViewById<TextView>(R.id.tvHandi) }
    private val tvGameCount by lazy { findViewById<TextView>(R.id.tvGameCount) }
    private val tvWinCount by lazy { findViewById<TextView>(R.id.tvWinCount) }
    private val tvLoserCount by lazy { findViewById<TextView>(R.id.tvLoserCount) }
    private val tvWinRate by lazy { findViewById<TextView>(R.id.tvWinRate) }
    private val tvAvrHR by lazy { findViewById<TextView>(R.id.tvAvr_HR) }
    private val tvAvrAVR by lazy { findViewById<TextView>(R.id.tvAvr_AVR) }
    private val tvAvrINN by lazy { findViewById<TextView>(R.id.tvAvr_INN) }
    private val tvTopHR by lazy { findViewById<TextView>(R.id.tvTop_HR) }
    private val tvTopAVR by lazy { findViewById<TextView>(R.id.tvTop_AVR) }
    private val tvTopINN by lazy { findViewById<TextView>(R.id.tvTop_INN) }
    private val tvAvrTime by lazy { findViewById<TextView>(R.id.tvAvr_Time) }

    /**
     * Both constructors run init, so the row is complete whether it is built in code or from XML.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Common.actMatchRecord must already be set when a row is built, or the !! throws; the height
     * uses integer division, so a list height of 1005 gives rows of 100.
     */
    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this GridLayout and the
        // lazy lookups can find them.
        inflater.inflate(R.layout.activity_match_rank_item, this, true)
        // each row takes a tenth of the rank list's height
        glItems.layoutParams.height = Common.actMatchRecord!!.lvRankHeightWithoutPadding / 10
    }

    /**
     * Odd ranks get white and even ranks aliceblue, so rank 3 is white and rank 4 is aliceblue; a
     * negative odd rank such as -1 gives -1 % 2 == -1 and is also aliceblue.
     */
    fun setTvRank(rank: Int) {
        tvRank.text = F.cstr(rank)
        val bColor  = if( rank % 2 == 1)
            ContextCompat.getColor(context, R.color.colorWhite)
        else
            ContextCompat.getColor(context, R.color.colorAliceblue)
        tvRank.setBackgroundColor(bColor)
        tvName.setBackgroundColor(bColor)
        tvHandi.setBackgroundColor(bColor)
        tvGameCount.setBackgroundColor(bColor)
        tvWinCount.setBackgroundColor(bColor)
        tvLoserCount.setBackgroundColor(bColor)
        tvWinRate.setBackgroundColor(bColor)
        tvAvrHR.setBackgroundColor(bColor)
        tvAvrAVR.setBackgroundColor(bColor)
        tvAvrINN.setBackgroundColor(bColor)
        tvTopHR.setBackgroundColor(bColor)
        tvTopAVR.setBackgroundColor(bColor)
        tvTopINN.setBackgroundColor(bColor)
        tvAvrTime.setBackgroundColor(bColor)
    }

    /**
     * The text setters pass values straight to the TextView, and a null shows as empty text.
     */
    fun setTvName(name: String?) {
        tvName.text = name
    }

    fun setTvHandi(handi: String?) {
        tvHandi.text = handi
    }

    fun setTvGameCount(gameCount: String?) {
        tvGameCount.text = gameCount
    }

    fun setTvWinCount(winCount: String?) {
        tvWinCount.text = winCount
    }

    fun setTvLoserCount(loserCount: String?) {
        tvLoserCount.text = loserCount
    }

    fun setTvWinRate(winRate: String?) {
        tvWinRate.text = winRate
    }

    fun setTvAvrHR(Avr_HR: String?) {
        tvAvrHR.text = Avr_HR
    }

    fun setTvAvrAVR(Avr_AVR: String?) {
        tvAvrAVR.text = Avr_AVR
    }

    fun setTvAvrINN(Avr_INN: String?) {
        tvAvrINN.text = Avr_INN
    }

    fun setTvTopHR(Top_HR: String?) {
        tvTopHR.text = Top_HR
    }

    fun setTvTopAVR(Top_AVR: String?) {
        tvTopAVR.text = Top_AVR
    }

    fun setTvTopINN(Top_INN: String?) {
        tvTopINN.text = Top_INN
    }

    fun setTvAvrTime(Avr_Time: String?) {
        tvAvrTime.text = Avr_Time
    }
}
