package com.zenvitec.billiscore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.TextView

/**
 * A single inning row. It inflates its own layout into itself, so the TextViews are its children.
 */
class InningItemView: GridLayout {
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private lateinit var glItems: GridLayout
    /**
     * Lazy, so the lookup runs after init() has inflated the layout rather than during
     * construction.
     */
    private val itemInning: TextView by lazy { findViewById(R.id.item_inning) }
    private val itemPlayer1: TextView by lazy { findViewById(R.id.item_player1) }
    private val itemPlayer2: TextView by lazy { findViewById(R.id.item_player2) }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing attachToRoot=true makes the inflated children part of this GridLayout, which
        // lets findViewById on this view find them.
        inflater.inflate(R.layout.activity_inning_item, this, true)

        glItems = findViewById(R.id.glItems)

        // Each row takes a tenth of the host's inning list height
        val glItemsLayoutParams = glItems.layoutParams
        // In GameResult (an IGameResult) each row takes a tenth of its list; elsewhere, as in
        // Inning, the row keeps its layout height. Integer division: a height of 805 px gives
        // rows of 80 px, and the remaining 5 px stay unused.
        (context as? IGameResult)?.let { glItemsLayoutParams.height = it.lvInningHeightWithoutPadding / 10 }
    }

    fun setItemInning(item_inning: String) {
        itemInning.text = item_inning
    }

    fun setItemPlayer1(item_player1: String) {
        itemPlayer1.text = item_player1
    }

    fun setItemPlayer2(item_player2: String) {
        itemPlayer2.text = item_player2
    }
}
