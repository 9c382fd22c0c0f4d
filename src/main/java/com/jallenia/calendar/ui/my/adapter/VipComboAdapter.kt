/*
 * Lists VIP packages and highlights one of them. The selected index is kept apart from the data:
 * setSelectedPosition stores it and rebinds all rows, and convert compares it with each row's
 * layout position to choose the background. Each row also shows the name, the price and, when it
 * differs, a struck-through original price.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.base.extension.stripZeros
import com.csxx.flowcalendar.R
import unnamed.ItemVipComboBinding
import unnamed.BaseListAdapter
import unnamed.parseColor
import unnamed.strikeThrough

/**
 * VIP套餐列表适配器
 * 用于显示和选择VIP套餐
 */
@SuppressLint("NotifyDataSetChanged")
class VipComboAdapter :
    BaseListAdapter<VipComboModel, BaseDataBindingHolder<ItemVipComboBinding>>(R.layout.item_vip_combo) {

    /** 当前选中项索引 */
    private var selectedPosition = 0

    /**
     * 设置选中项
     * @param position 选中项索引
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh is needed because both the old and the new selected rows must rebind; no
        // range check is made here.
        notifyDataSetChanged()
    }

    /**
     * 获取当前选中的VIP套餐
     */
    // Throws if no packages are loaded or the stored index lies beyond the current list.
    val selectedItem: VipComboModel
        get() = data[selectedPosition]

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipComboBinding>,
        item: VipComboModel
    ) {
        holder.dataBinding?.run {
            //设置标签显示（终身VIP显示标签）
            if (item.type == VipComboModel.TYPE_LIFELONG) {
                // Both branches set visibility because a recycled row would otherwise keep the
                // previous package's tag state.
                tagView.visibility = View.VISIBLE
            } else {
                tagView.visibility = View.INVISIBLE
            }
            //设置名称
            tvName.text = item.name
            //设置价格和原价
            val price = (item.data.price ?: "0").safeToBigDecimal()
            // A missing fake price is parsed from "0", the same fallback the price uses.
            val fakePrice = (item.data.fakePrice ?: "0").safeToBigDecimal()
            tvPrice.text = price.stripZeros()
            if (price == fakePrice) {
                //价格相同时隐藏原价
                tvFakePrice.visibility = View.GONE
            } else {
                //显示带删除线的原价
                tvFakePrice.text = "¥${fakePrice.stripZeros()}"
                tvFakePrice.strikeThrough()
                tvFakePrice.visibility = View.VISIBLE
            }
            //根据选中状态设置背景色
            layoutBg.shapeBuilder
                ?.setSolidColor(if (selectedPosition == holder.layoutPosition) "#FFF3C2A2".parseColor() else 0)
                ?.attachTo(layoutBg)
        }
    }
}
