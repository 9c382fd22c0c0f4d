/*
 * Lists VipInfoBean packages inside a dialog with one selected entry. setSelectedPosition stores
 * an index and rebinds every row; convert compares it with the row's layout position for the
 * background colors, and getSelectedItem reads the package at that index. Each row shows a tag, a
 * short description, a notice and a price span that adds the original price only when it is
 * higher.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.extension.getStringColor
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.base.extension.stripZeros
import com.csxx.flowcalendar.R
import unnamed.ItemVipComboDialogBinding
import java.math.BigDecimal
import unnamed.BaseListAdapter
import unnamed.append
import unnamed.appendSpan
import unnamed.build
import unnamed.sp

/**
 * VIP套餐选择适配器
 * 用于VIP弹窗中显示和选择VIP套餐
 */
@SuppressLint("NotifyDataSetChanged,SetTextI18n")
class VipComboDialogAdapter :
    BaseListAdapter<VipInfoBean.ItemVipPackage, BaseDataBindingHolder<ItemVipComboDialogBinding>>(
        R.layout.item_vip_combo_dialog
    ) {

    /** 当前选中项索引 */
    private var selectedPosition = 0

    /**
     * 设置选中项
     * @param position 选中项索引
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * 获取当前选中的VIP套餐
     */
    fun getSelectedItem(): VipInfoBean.ItemVipPackage {
        // Throws when no packages are loaded or the stored index is past the end of the current
        // list.
        return data[selectedPosition]
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipComboDialogBinding>,
        item: VipInfoBean.ItemVipPackage
    ) {
        // The tag shows only for type "4"; a null or non-numeric type falls back to 1 through the
        // Elvis operator, which binds before ==, so the tag stays invisible.
        holder.dataBinding?.run {
            //设置标签显示
            tagView.visibility = if (4 == item.type?.toIntOrNull() ?: 1) View.VISIBLE else View.INVISIBLE
            
            //设置描述（限制2个字符）
            tvDesc.text = item.desc?.take(2) ?: ""
            
            //处理价格显示：突出显示实际价格，中划线显示原价
            val priceDecimal = (item.price ?: "0").safeToBigDecimal()
            val oldPriceDecimal = (item.fakePrice ?: "0").safeToBigDecimal()
            // The saving is the original minus the actual price, e.g. 30 - 18 = 12; a zero or
            // negative result, as when the fake price is missing and read as "0", leaves the
            // original price out.
            val saveDecimal = oldPriceDecimal.subtract(priceDecimal)
            
            tvPrice.text = build {
                append(priceDecimal.stripZeros())
                if (saveDecimal > BigDecimal.ZERO) {
                    //中划线样式的原价
                    appendSpan("¥${oldPriceDecimal.stripZeros()}") {
                        setForegroundColor("#FF6D6B6A".getStringColor())
                        setTextDecoration("line-through")
                        setFontSize(10.sp)
                    }
                }
            }.toSpannable()
            
            //设置通知文本
            tvNotice.text = item.notice ?: ""
            
            //根据选中状态设置背景颜色
            val isSelect = selectedPosition == holder.layoutPosition
            layoutBg.shapeBuilder
                ?.setSolidColor(if (isSelect) "#FFBE9575".getStringColor() else "#FFE9E9E9".getStringColor())
                ?.setStrokeColor(if (isSelect) "#FFFFEAD3".getStringColor() else "#21F9E4CC".getStringColor())
                ?.setGradientColor(if (isSelect) "#FFF5D8B8".getStringColor() else "#21F9E4CC".getStringColor())
                ?.attachTo(layoutBg)
        }
    }
}
