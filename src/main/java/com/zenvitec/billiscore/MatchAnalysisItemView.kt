/*
 * Builds one row of the match analysis list by inflating activity_match_analysis_item into this
 * GridLayout and exposing one setter per cell. Construction needs Common.actMatchRecord to be
 * non-null already, because init() reads the list height from it to size the row. Each cell
 * TextView is looked up lazily on first use, after the layout has been inflated. setTvSqlNo both
 * fills the number cell and paints the background of the row's cells, so callers set it on each
 * bind to recolour a recycled row.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class MatchAnalysisItemView : GridLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Both constructors call this; property initializers run before a secondary constructor's
     * body, so the lazy delegates already exist when glItems is read here.
     */
    private fun init() {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Passing this with attachToRoot = true makes the inflated cells children of this view,
        // which is what lets the lazy findViewById lookups below find them.
        inflater.inflate(R.layout.activity_match_analysis_item, this, true)

        // Sizes each row to a tenth of the list's usable height, with integer division, e.g. 805
        // gives 80, so about ten rows fit on screen; !! throws if actMatchRecord is null.
        glItems.layoutParams.height = Common.actMatchRecord!!.lvAnalysisHeightWithoutPadding / 10
    }

    /**
     * Resolved on first access only, so reading it before inflate() would return null and the cast
     * would throw.
     */
    private val glItems: GridLayout by lazy {
        findViewById<View>(R.id.glItems) as GridLayout
    }

    private val tvSqlNo: TextView by lazy {
        findViewById<View>(R.id.tvSqlNo) as TextView
    }

    private val tvOpponent: TextView by lazy {
        findViewById<View>(R.id.tvOpponent) as TextView
    }

    private val tvHandi: TextView by lazy {
        findViewById<View>(R.id.tvHandi) as TextView
    }

    private val tvLastGame: TextView by lazy {
        findViewById<View>(R.id.tvLastGame) as TextView
    }

    private val tvAvrTime: TextView by lazy {
        findViewById<View>(R.id.tvAvr_Time) as TextView
    }

    private val tvGameCount: TextView by lazy {
        findViewById<View>(R.id.tvGameCount) as TextView
    }

    private val tvWinCount: TextView by lazy {
        findViewById<View>(R.id.tvWinCount) as TextView
    }

    private val tvLoserCount: TextView by lazy {
        findViewById<View>(R.id.tvLoserCount) as TextView
    }

    private val tvWinRate: TextView by lazy {
        findViewById<View>(R.id.tvWinRate) as TextView
    }

    private val tvHighRun: TextView by lazy {
        findViewById<View>(R.id.tvHighRun) as TextView
    }

    private val tvAverage: TextView by lazy {
        findViewById<View>(R.id.tvAverage) as TextView
    }

    private val tvInning: TextView by lazy {
        findViewById<View>(R.id.tvInning) as TextView
    }

    /**
     * Example: value 3 gives colorWhite and 4 gives colorAliceblue; a negative odd value such as
     * -3 has remainder -1 and so gets colorAliceblue.
     */
    fun setTvSqlNo(value: Int) {
        tvSqlNo.text = F.cstr(value)
        // odd and even rows get alternating background colors
        val bColor = if (value % 2 == 1) {
            ContextCompat.getColor(context, R.color.colorWhite);
        }
        else {
            ContextCompat.getColor(context, R.color.colorAliceblue);
        }
        // Colour is applied cell by cell, and each rebind overwrites it, so a recycled row never
        // keeps the colour it had before.
        tvSqlNo.setBackgroundColor(bColor)
        tvOpponent.setBackgroundColor(bColor)
        tvHandi.setBackgroundColor(bColor)
        tvHandi.setBackgroundColor(bColor)
        tvLastGame.setBackgroundColor(bColor)
        tvAvrTime.setBackgroundColor(bColor)
        tvGameCount.setBackgroundColor(bColor)
        tvWinCount.setBackgroundColor(bColor)
        tvLoserCount.setBackgroundColor(bColor)
        tvWinRate.setBackgroundColor(bColor)
        tvHighRun.setBackgroundColor(bColor)
        tvAverage.setBackgroundColor(bColor)
        tvInning.setBackgroundColor(bColor)
    }

    fun setTvOpponent(value: String?) {
        tvOpponent.text = value
    }

    fun setTvHandi(value: String?) {
        tvHandi.text = value
    }

    fun setTvLastGame(value: String?) {
        tvLastGame.text = value
    }

    fun setTvAvrTime(value: String?) {
        tvAvrTime.text = value
    }

    fun setTvGameCount(value: String?) {
        tvGameCount.text = value
    }

    fun setTvWinCount(value: String?) {
        tvWinCount.text = value
    }

    fun setTvLoserCount(value: String?) {
        tvLoserCount.text = value
    }

    fun setTvWinRate(value: String?) {
        tvWinRate.text = value
    }

    fun setTvHighRun(value: String?) {
        tvHighRun.text = value
    }

    fun setTvAverage(value: String?) {
        tvAverage.text = value
    }

    fun setTvInning(value: String?) {
        tvInning.text = value
    }
}
