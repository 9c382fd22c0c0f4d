/*
 * Fills each item_holidays_child row from a HolidaysChildModel, putting its month-day, week, name
 * and content strings into four text views; a row whose holder has no data binding is skipped.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemHolidaysChildBinding as HolidaysChildBinding

/**
 * 假日列表-子级adapter
 */
class HolidaysChildAdapter: BaseListAdapter<HolidaysChildModel, BaseDataBindingHolder<HolidaysChildBinding>>(R.layout.item_holidays_child)  {

    override fun convert(holder: BaseDataBindingHolder<HolidaysChildBinding>, item: HolidaysChildModel) {
        holder.dataBinding?.run {
            monthDayView.text = item.monthDay
            weekView.text = item.week
            nameView.text = item.name
            contentView.text = item.content
        }
    }
}
