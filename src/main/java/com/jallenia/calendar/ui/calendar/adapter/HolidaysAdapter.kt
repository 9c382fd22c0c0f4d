/*
 * Shows one year per HolidaysModel, with that year's holidays in a nested RecyclerView run by
 * HolidaysChildAdapter. The nested list is configured the first time a holder is bound; on later
 * binds it is only refilled with the item's list.
 */
package com.jallenia.calendar.ui.calendar.adapter

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.BaseListAdapter
import unnamed.CalendarFeatureUtils
import unnamed.ItemHolidaysBinding
import unnamed.colorRes
import unnamed.dp
import unnamed.parseColor

class HolidaysAdapter : BaseListAdapter<HolidaysModel, BaseDataBindingHolder<ItemHolidaysBinding>>(R.layout.item_holidays) {
    override fun convert(holder: BaseDataBindingHolder<ItemHolidaysBinding>, item: HolidaysModel) {
        holder.dataBinding?.run {
            tvYear.text = item.year

            val mRvChild = rvChild
            // A null layout manager marks a holder that has never been set up. Doing the setup
            // once keeps a recycled holder from stacking another divider decoration on each bind.
            if(mRvChild.layoutManager == null) {
                mRvChild.isNestedScrollingEnabled = false
                mRvChild.layoutManager = LinearLayoutManager(mRvChild.context)
                // When isLuckyCalendar() is true, child rows get a 10 dp white gap; otherwise they
                // get a 1 dp line in the holidays_divider colour with a 12 dp margin.
                if (CalendarFeatureUtils.isLuckyCalendar()) {
                    mRvChild.addItemDecoration(
                        HorizontalDividerItemDecoration
                            .Builder(mRvChild.context)
                            .size(10.dp)
                            .color("#ffffff".parseColor())
                            .build()
                    )
                } else {
                    mRvChild.addItemDecoration(
                        HorizontalDividerItemDecoration
                            .Builder(mRvChild.context)
                            .size(1.dp)
                            .margin(12.dp)
                            .color(R.color.holidays_divider.colorRes())
                            .build()
                    )
                }
                mRvChild.adapter = HolidaysChildAdapter()

            }

            (mRvChild.adapter as? HolidaysChildAdapter)?.setList(item.list)

        }
    }

}
