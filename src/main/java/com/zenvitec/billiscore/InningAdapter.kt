/*
 * Backs a list of innings. Callers append InningItem rows with addItem, and getView fills an
 * InningItemView with each row's inning label and both players' values. It reuses a recycled view
 * when one is passed in and creates a new one otherwise.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class InningAdapter : BaseAdapter {
    private val items = ArrayList<InningItem>()
    var context: Context

    constructor(context: Context) : super() {
        this.context = context
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the row position, which stays consistent here because rows are only ever
        // appended.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: InningItemView
        if (convertView == null) {
            view = InningItemView(context)
        } else {
            // Recycled views are cast without a check, so this relies on the list holding only
            // InningItemView rows, which is the only type this adapter creates.
            view = convertView as InningItemView
        }

        val item = items[position]
        view.setItemInning(item.inningCount)
        view.setItemPlayer1(item.p1Inning)
        view.setItemPlayer2(item.p2Inning)

        return view
    }

    fun addItem(inItem: InningItem) {
        items.add(inItem)
    }
}
