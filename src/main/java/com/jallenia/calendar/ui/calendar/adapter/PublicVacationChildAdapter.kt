/*
 * Binds one vacation entry per item_public_vacation_child row, copying the month, day, name, lunar
 * and aFewDay strings into five text views; PublicVacationAdapter creates one of these for each
 * year block and gives it that block's list.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemPublicVacationChildBinding as PublicVacationChildBinding

/**
 * 节假日放假时间-子级adapter
 */
class PublicVacationChildAdapter: BaseListAdapter<PublicVacationChildModel, BaseDataBindingHolder<PublicVacationChildBinding>>(R.layout.item_public_vacation_child)  {

    override fun convert(
        holder: BaseDataBindingHolder<PublicVacationChildBinding>,
        item: PublicVacationChildModel
    ) {
        holder.dataBinding?.run {
            monthView.text = item.month
            dayView.text = item.day
            nameView.text = item.name
            lunarView.text = item.lunar
            afewDayView.text = item.aFewDay

        }
    }
}
