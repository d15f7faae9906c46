/*
 * Backs a list of per-opponent match statistics. Rows are appended with addItem, and getView
 * copies each MatchAnalysisItem's fields into a MatchAnalysisItemView, reusing a recycled view
 * when one is given.
 */
package com.zenvitec.billiscore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class MatchAnalysisAdapter : BaseAdapter {
    private val items = ArrayList<MatchAnalysisItem>()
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
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: MatchAnalysisItemView
        if (convertView == null) {
            view = MatchAnalysisItemView(context)
        } else {
            // The unchecked cast relies on recycled views being MatchAnalysisItemView, the only
            // type this adapter creates.
            view = convertView as MatchAnalysisItemView
        }

        val item = items[position]
        // Every field except partner is shown; sqlNo is passed as an Int, while the others are
        // already formatted strings.
        view.setTvSqlNo(item.sqlNo)
        view.setTvOpponent(item.opponent)
        view.setTvHandi(item.handi)
        view.setTvLastGame(item.lastGame)
        view.setTvAvrTime(item.avr_Time)
        view.setTvGameCount(item.gameCount)
        view.setTvWinCount(item.winCount)
        view.setTvLoserCount(item.loserCount)
        view.setTvWinRate(item.winRate)
        view.setTvHighRun(item.highRun)
        view.setTvAverage(item.average)
        view.setTvInning(item.inning)

        return view
    }

    fun addItem(mrItem: MatchAnalysisItem) {
        items.add(mrItem)
    }
}
