/*
 * Binds each SmartLotRecordModel's index, time and qian strings straight into three text views of
 * the item layout.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemSmartLotRecordBinding

/**
 * 抽签记录
 */
class SmartLotRecordAdapter : BaseListAdapter<SmartLotRecordModel, BaseDataBindingHolder<ItemSmartLotRecordBinding>>(R.layout.item_smart_lot_record) {

    override fun convert(holder: BaseDataBindingHolder<ItemSmartLotRecordBinding>, item: SmartLotRecordModel) {
        // A holder without a data binding is left unchanged.
        holder.dataBinding?.let {
            it.tvIndex.text = item.index
            it.tvTime.text = item.time
            it.tvQian.text = item.qian
        }
    }
}
