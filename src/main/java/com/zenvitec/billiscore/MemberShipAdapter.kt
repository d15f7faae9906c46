/*
 * Shows MemberShipItem entries in a RecyclerView, one grid row each, colored and marked from the
 * item's fields. Each holder wires its click and long click once to forward the view and the
 * current bound position to listeners. The host supplies those listeners through the two setters,
 * and both must be set before a row is touched.
 */
package com.zenvitec.billiscore

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class MemberShipAdapter(
    private val activity: Activity,
    var dataList: ArrayList<MemberShipItem>
) : RecyclerView.Adapter<MemberShipAdapter.ViewHolder>() {

    /**
     * Row height is a seventh of Common.memberShipItemHeight, e.g. 1400 gives 200; 0 falls back to
     * 175. It is read once, so later changes do not reach this adapter.
     */
    private var itemHeight: Int = if ( Common.memberShipItemHeight == 0 ) 175 else Common.memberShipItemHeight / 7

    private var itemClick: ItemClick? = null
    private var itemLongClick: ItemLongClick? = null

    fun setItemClick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }

    fun setItemLongClick(itemLongClick: ItemLongClick?) {
        this.itemLongClick = itemLongClick
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder( LayoutInflater.from(parent.context).inflate(R.layout.activity_member_item, parent, false) ).apply {
        gridlayoutItems.layoutParams.height = itemHeight
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val msItem = dataList[position]
        holder.itemIcon.visibility = msItem.visi
        holder.itemName.text = msItem.name
        holder.itemPhone.text = msItem.phone
        // Reset on every bind because views are recycled; only the branch below shows it again.
        holder.itemDown.visibility = View.INVISIBLE

        holder.gridlayoutItems.setBackgroundColor(ContextCompat.getColor(activity, msItem.bcolor))

        // Customer number 0 gets tomato-colored name text, and the down icon appears only when
        // combineNo is also negative.
        if (msItem.custNo == 0) {
            holder.itemName.setTextColor(ContextCompat.getColor(activity, R.color.colorTomato))
            if (msItem.combineNo < 0) {
                holder.itemDown.visibility = View.VISIBLE
            }
        } else {
            holder.itemName.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var gridlayoutItems: GridLayout = itemView.findViewById(R.id.gridlayout_items)
        var itemIcon: ImageView = itemView.findViewById(R.id.item_icon)
        var itemName: TextView = itemView.findViewById(R.id.item_name)
        var itemPhone: TextView = itemView.findViewById(R.id.item_phone)
        var itemDown: ImageView = itemView.findViewById(R.id.item_down)

        init {
            // The position is read when the click happens, not when the holder is created.
            itemView.setOnClickListener { itemClick!!.onClick(it, bindingAdapterPosition) }
            itemView.setOnLongClickListener {
                itemLongClick!!.onLongClick(it, bindingAdapterPosition)
                // Returning false leaves the long press unconsumed.
                false
            }
        }
    }

    interface ItemClick { fun onClick(view: View, position: Int) }
    interface ItemLongClick { fun onLongClick(view: View, position: Int) }
}
