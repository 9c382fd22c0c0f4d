/*
 * Binds payment options with an icon loaded by Glide and a name, and keeps one row selected. The
 * selected row is marked by filling its shape view with one color, and the other rows get a second
 * color.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.extension.toColor
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemVipPayDialogBinding

@SuppressLint("NotifyDataSetChanged")
class VipPayTypeAdapter :
    BaseListAdapter<VipPayModel, BaseDataBindingHolder<ItemVipPayDialogBinding>>(R.layout.item_vip_pay_dialog) {

    /**
     * The default of 0 selects the first row. Setting a new value rebinds every row, so both the
     * old and the new selection are recolored.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val selectedItem: VipPayModel
        get() = data[selectedPosition]

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipPayDialogBinding>,
        item: VipPayModel
    ) {
        holder.dataBinding?.apply {
            Glide.with(context).load(item.iconUrl).into(icon)
            name.text = item.name
            // Comparing with layoutPosition makes the highlight follow the row's current place.
            // Both branches set a color because a recycled view keeps its last fill.
            if (selectedPosition == holder.layoutPosition) {
                shapeView.shapeBuilder?.setSolidColor("#FF28C445".toColor())?.intoBackground(shapeView)
            } else {
                shapeView.shapeBuilder?.setSolidColor("#FFE6E6E6".toColor())?.intoBackground(shapeView)
            }
        }
    }
}
