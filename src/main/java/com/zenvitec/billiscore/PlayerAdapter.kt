/*
 * Supplies a list view with player rows: items are appended through addItem, and each row shows a
 * player's phone, name, handi and area.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class PlayerAdapter(var context: Context) : BaseAdapter() {
    private val items = ArrayList<PlayerItem>()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * The position serves as the id, so ids follow list order, not the player.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Reuses convertView when given, casting it to PlayerItemView from an earlier call, otherwise
     * builds one; every field is set again so a recycled row keeps no old values.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: PlayerItemView
        if (convertView == null) {
            itemView = PlayerItemView(context)
        } else {
            itemView = convertView as PlayerItemView
        }
        val playerItem = items[position]
        itemView.setItemPhone(playerItem.phone)
        itemView.setItemName(playerItem.name)
        itemView.setItemHandi(playerItem.handi)
        itemView.setItemArea(playerItem.area)

        return itemView
    }

    /**
     * Only appends; no change notice is sent to the list view here.
     */
    fun addItem(playerItem: PlayerItem) {
        items.add(playerItem)
    }
}
