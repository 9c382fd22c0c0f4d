/*
 * Binds payment options, each with an icon loaded by Glide, a name and a check image. One option
 * at a time is selected, and its row gets the selected drawable while every other row gets the
 * default one.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemVipPayBinding

@SuppressLint("NotifyDataSetChanged")
class VipPayAdapter :
    BaseListAdapter<VipPayModel, BaseDataBindingHolder<ItemVipPayBinding>>(R.layout.item_vip_pay) {

    /**
     * This starts at the first row. Any change rebinds all rows, so the old check clears and the
     * new one appears.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Reads the list at selectedPosition, so it throws whenever the list has no item at that
     * index, including when the list is empty.
     */
    val selectedItem: VipPayModel
        get() = data[selectedPosition]

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipPayBinding>,
        item: VipPayModel
    ) {
        holder.dataBinding?.apply {
            Glide.with(context).load(item.iconUrl).into(icon)
            name.text = item.name
            Glide.with(context)
                .load(
                    if (selectedPosition == holder.layoutPosition) {
                        R.drawable.icon_select
                    } else {
                        R.drawable.icon_select_default
                    }
                )
                .into(check)
        }
    }
}
