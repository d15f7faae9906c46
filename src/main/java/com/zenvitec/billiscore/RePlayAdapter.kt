/*
 * A BaseAdapter over an in-memory list of RePlayItem. getView reuses or creates a RePlayItemView
 * and copies each item field into it by position. addItem only appends, so an attached list needs
 * notifyDataSetChanged to show new rows.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class RePlayAdapter(var context: Context) : BaseAdapter() {
    private val items = ArrayList<RePlayItem>()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: RePlayItemView
        view = if (convertView == null) {
            RePlayItemView(context)
        } else {
            // Reuse assumes every recycled view came from this adapter, so the cast holds.
            convertView as RePlayItemView
        }
        val rpItem = items[position]
        view.setTvNo(rpItem.no)
        view.setTvMidiaFolder(rpItem.directory)
        view.setTvFullFolder(rpItem.fullDir)
        // Called after setTvNo so that the chosen highlight overrides the alternating background.
        // An unchosen row keeps the color setTvNo just set, which also clears a highlight left on
        // a recycled view.
        view.setTvChoice(rpItem.choice)
        return view
    }

    fun addItem(rpItem: RePlayItem) {
        items.add(rpItem)
    }
}
