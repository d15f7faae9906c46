/*
 * A GridLayout row that inflates activity_replay_item into itself and sets the row height to a
 * tenth of the main activity's root height. The setters write values into the inflated text views.
 * setTvNo also paints an alternating background, and setTvChoice may then override that
 * background.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class RePlayItemView : GridLayout {
    /**
     * Lazy, so the lookup runs on first use, after init has inflated the layout. An eager lookup
     * would run before inflation, find nothing and fail the cast.
     */
    private val glItemsView : GridLayout by lazy {
        findViewById<View>(R.id.glItems) as GridLayout
    }

    private val tvNoView : TextView by lazy {
        findViewById<View>(R.id.tvNo) as TextView
    }
    private val tvMidiaFolderView : TextView by lazy {
        findViewById<View>(R.id.tvMidiaFolder) as TextView
    }
    private val tvFullFolderView : TextView by lazy {
        findViewById<View>(R.id.tvFullFolder) as TextView
    }


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.activity_replay_item, this, true)

        // Example: rootHeight 1080 gives 108 px per row. Common.actMainActivity must already be
        // set, with its rootHeight measured, before any row is built.
        val itemHeight = Common.actMainActivity.rootHeight / 10
        glItemsView.layoutParams.height = itemHeight
    }

    fun setTvNo(tvNo: Int) {
        tvNoView.text = F.cstr(tvNo)

        // 바닥 교차 색상
        var bColor: Int
        // Odd numbers get lavender and even numbers alice blue, so 1 and 3 are lavender and 2 is
        // alice blue. Because Kotlin's % keeps the sign, -1 % 2 is -1, so negative odd numbers get
        // alice blue.
        bColor = if (tvNo % 2 == 1) {
            ContextCompat.getColor(context, R.color.colorLavender)
        } else {
            ContextCompat.getColor(context, R.color.colorAliceblue)
        }
        tvMidiaFolderView.setBackgroundColor(bColor)
    }

    fun setTvMidiaFolder(tvMidiaFolder: String?) {
        tvMidiaFolderView.text = tvMidiaFolder
    }

    fun setTvFullFolder(tvFullFolder: String?) {
        tvFullFolderView.text = tvFullFolder
    }

    /**
     * True paints cadet blue over the color from setTvNo, so it must run after setTvNo. False
     * leaves the background unchanged.
     */
    fun setTvChoice(tvChoice: Boolean) {
        if (tvChoice) {
            tvFullFolderView.text = "true"
            val bColor: Int
            bColor = ContextCompat.getColor(context, R.color.colorCadetblue)
            tvMidiaFolderView.setBackgroundColor(bColor)
        } else {
            tvFullFolderView.text = "false"
        }
    }
}
