/*
 * A BaseAdapter over an in-memory list of match records. addItem appends, getCount and getItem
 * read the list, and getView copies one record's fields into a MatchRecordItemView, reusing
 * convertView when the list supplies one.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class MatchRecordAdapter(context: Context) : BaseAdapter() {
    var context: Context = context
    private val items = ArrayList<MatchRecordItem>()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * The id is only the position, so it changes whenever items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = if (convertView == null) {
            MatchRecordItemView(context)
        }else {
            // The cast assumes every recycled view came from this adapter.
            convertView as MatchRecordItemView
        }

        val mrItem = items[position]
        itemView.setOfficial( mrItem.official )
        itemView.setId(mrItem.id)
        itemView.setBeginTime(mrItem.beginTime)
        itemView.setSpanTime(mrItem.spanTime)
        itemView.setTableNo(mrItem.tableNo)
        itemView.setGameType(mrItem.gameType)
        // This passes inning1 rather than inning, so a hidden record shows -1.
        itemView.setInning(mrItem.inning1)
        itemView.setP1Win(mrItem.p1Win)
        itemView.setP1Name(mrItem.p1Name)
        itemView.setP1Handi(mrItem.p1Handi)
        itemView.setP1HR(mrItem.p1Hr)
        itemView.setP1AVR(mrItem.p1Avr)
        itemView.setP2Win(mrItem.p2Win)
        itemView.setP2Name(mrItem.p2Name)
        itemView.setP2Handi(mrItem.p2Handi)
        itemView.setP2Hr(mrItem.p2Hr)
        itemView.setP2Avr(mrItem.p2Avr)

        return itemView
    }

    /**
     * Nothing here calls notifyDataSetChanged.
     */
    fun addItem(mrItem: MatchRecordItem) {
        items.add(mrItem)
    }
}
