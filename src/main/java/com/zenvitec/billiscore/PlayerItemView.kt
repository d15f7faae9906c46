/*
 * Inflates one player row into this GridLayout and offers setters that put each value into its
 * text view. Both constructors run init, so the row is set up the same way whether it is built in
 * code or from XML.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import com.zenvitec.billiscore.databinding.ActivityPlayerItemBinding

class PlayerItemView : GridLayout {
    private lateinit var _binding: ActivityPlayerItemBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _binding = ActivityPlayerItemBinding.inflate(inflater, this, true)

        // Sets the row height to one seventh of the player member screen's list height, so seven
        // rows together take that height; Common.actPlayerMember must be set before any row is
        // built, or the !! throws.
        _binding.gridlayoutItems.layoutParams.height = Common.actPlayerMember!!.lvListHeightWithoutPadding / 7
    }

    fun setItemPhone(item_phone: String?) {
        _binding.itemPhone.text = item_phone
    }

    fun setItemName(item_name: String?) {
        _binding.itemName.text = item_name
    }

    fun setItemHandi(item_handi: Int) {
        // Shown as its decimal string; for example, 25 becomes "25".
        _binding.itemHandi.text = item_handi.toString()
    }

    fun setItemArea(item_area: String?) {
        _binding.itemArea.text = item_area
    }
}
