/*
 * Shows one row of a match record list as a grid of text cells, one per match field and per player
 * statistic. Building the view inflates the row layout into the view itself and sizes it from the
 * record screen's list height. The caller then fills the cells through the setters, passing most
 * values as ready strings; table, game type and inning are converted here. Setting the id also
 * writes it into the first cell and picks the row's background colour.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class MatchRecordItemView : GridLayout {
    private var official = 0
    /**
     * Each cell is looked up on first use, which finds it only after init has inflated the layout
     * into this view.
     */
    private val glItems by lazy { findViewById<GridLayout>(R.id.glItems) }
    private val sqlNo  by lazy { findViewById<TextView>(R.id.sqlNo) }
    private val tableNo by lazy { findViewById<TextView>(R.id.tableNo) }
    private val beginTime by lazy { findViewById<TextView>(R.id.beginTime) }
    private val spanTime by lazy { findViewById<TextView>(R.id.spanTime) }
    private val gameType by lazy { findViewById<TextView>(R.id.gameType) }
    private val inning by lazy { findViewById<TextView>(R.id.inning) }
    private val p1Win by lazy { findViewById<TextView>(R.id.p1_win) }
    private val p1Name by lazy { findViewById<TextView>(R.id.p1_name) }
    private val p1Handi by lazy { findViewById<TextView>(R.id.p1_handi) }
    private val p1Hr by lazy { findViewById<TextView>(R.id.p1_hr) }
    private val p1Avr by lazy { findViewById<TextView>(R.id.p1_avr) }
    private val p2Win by lazy { findViewById<TextView>(R.id.p2_win) }
    private val p2Name by lazy { findViewById<TextView>(R.id.p2_name) }
    private val p2Handi by lazy { findViewById<TextView>(R.id.p2_handi) }
    private val p2Hr by lazy { findViewById<TextView>(R.id.p2_hr) }
    private val p2Avr by lazy { findViewById<TextView>(R.id.p2_avr) }

    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Odd ids get white and all others light cyan, so id 3 is white and id 4 light cyan; -1 gives
     * -1 from the modulo and so is also light cyan.
     */
    override fun setId(id: Int) {
        super.setId(id)
        sqlNo.text = F.cstr(id)
        // alternate row background colours
        val bColor = if( id % 2 == 1 ) ContextCompat.getColor(context, R.color.colorWhite)
                     else ContextCompat.getColor(context, R.color.colorLightcyan)
        sqlNo.setBackgroundColor(bColor)
        beginTime.setBackgroundColor(bColor)
        spanTime.setBackgroundColor(bColor)
        tableNo.setBackgroundColor(bColor)
        gameType.setBackgroundColor(bColor)
        inning.setBackgroundColor(bColor)
        p1Win.setBackgroundColor(bColor)
        p1Name.setBackgroundColor(bColor)
        p1Handi.setBackgroundColor(bColor)
        p1Hr.setBackgroundColor(bColor)
        p1Avr.setBackgroundColor(bColor)
        p2Win.setBackgroundColor(bColor)
        p2Name.setBackgroundColor(bColor)
        p2Handi.setBackgroundColor(bColor)
        p2Hr.setBackgroundColor(bColor)
        p2Avr.setBackgroundColor(bColor)

    }

    /**
     * Common.actMatchRecord must already be set when a row is built, since it is dereferenced with
     * !!; the division is integer, so a list height of 1005 pixels gives rows 100 high.
     */
    private fun init() {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view makes the inflated cells children of the row, which is what lets
        // the lazy lookups find them.
        inflater.inflate(R.layout.activity_match_record_item, this as ViewGroup, true)
        // each row takes a tenth of the record list's height
        glItems.layoutParams.height = Common.actMatchRecord!!.lvMatchRecordHeightWithoutPadding / 10
    }



    fun setBeginTime(beginTime: String?) {
        this.beginTime.text = beginTime
    }

    fun setSpanTime(spanTime: String?) {
        this.spanTime.text = spanTime
    }

    fun setTableNo(tableNo: Int) {
        this.tableNo.text = F.cstr( tableNo)
    }
    /**
     * Reads the official flag, so setOfficial must be called first; while the flag is still 0, a
     * type 2 game gets the excluded label.
     */
    fun setGameType(gameType: Int) {
        // game type 2 in a non-official match is excluded from the records
        if( gameType == 2 && official != 1 )
            this.gameType.text = "기록제외"
        else this.gameType.text = F.getGameTypeName(gameType)
    }

    /**
     * Zero and positive innings show as numbers, and any negative value shows a fixed hidden label
     * instead.
     */
    fun setInning(inning: Int) {
        if( inning >= 0 ) this.inning.text = F.cstr(inning)
        else this.inning.text = "숨김"
    }

    fun setP1Win(p1_win: String?) {
        p1Win.text = p1_win
    }

    fun setP1Name(p1_name: String?) {
        p1Name.text = p1_name
    }

    fun setP1Handi(p1_handi: String?) {
        p1Handi.text = p1_handi
    }

    fun setP1HR(p1_hr: String?) {
        p1Hr.text = p1_hr
    }

    fun setP1AVR(p1_avr: String?) {
        p1Avr.text = p1_avr
    }

    fun setP2Win(p2_win: String?) {
        p2Win.text = p2_win
    }

    fun setP2Name(p2_name: String?) {
        p2Name.text = p2_name
    }

    fun setP2Handi(p2_handi: String?) {
        p2Handi.text = p2_handi
    }

    fun setP2Hr(p2_hr: String?) {
        p2Hr.text = p2_hr
    }

    fun setP2Avr(p2_avr: String?) {
        p2Avr.text = p2_avr
    }

    /**
     * Only stores the flag; a game type label that is already shown is not redrawn.
     */
    fun setOfficial(official: Int) {
        this.official = official
    }
}
