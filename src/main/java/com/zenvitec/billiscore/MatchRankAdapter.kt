/*
 * Feeds a list of MatchRankItem records to an AdapterView, rendering each one with a
 * MatchRankItemView. Items are only ever appended through addItem and are kept in insertion order;
 * position is both the index and the item id.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class MatchRankAdapter(context: Context) : BaseAdapter() {
    var context: Context
    private val items = ArrayList<MatchRankItem>()

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getCount().
     */
    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Ids follow position, so they are not stable if items are ever inserted ahead of existing
     * ones.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: MatchRankItemView
        if (convertView == null) {
            itemView = MatchRankItemView(context)
        } else {
            // The cast assumes the list only recycles views this adapter created.
            itemView = convertView as MatchRankItemView
        }
        val mrItem = items[position]
        itemView.setTvRank(mrItem.rank)
        itemView.setTvName(mrItem.name)
        itemView.setTvHandi(mrItem.handi)
        itemView.setTvGameCount(mrItem.gameCount)
        itemView.setTvWinCount(mrItem.winCount)
        itemView.setTvLoserCount(mrItem.loserCount)
        itemView.setTvWinRate(mrItem.winRate)
        itemView.setTvAvrHR(mrItem.avr_HR)
        itemView.setTvAvrAVR(mrItem.avr_AVR)
        itemView.setTvAvrINN(mrItem.avr_INN)
        itemView.setTvTopHR(mrItem.top_HR)
        itemView.setTvTopAVR(mrItem.top_AVR)
        itemView.setTvTopINN(mrItem.top_INN)
        itemView.setTvAvrTime(mrItem.avr_Time)
        return itemView
    }

    /**
     * Does not call notifyDataSetChanged, so an attached list does not redraw until the caller
     * notifies it.
     */
    fun addItem(mrItem: MatchRankItem) {
        items.add(mrItem)
    }

    init {
        this.context = context
    }
}
