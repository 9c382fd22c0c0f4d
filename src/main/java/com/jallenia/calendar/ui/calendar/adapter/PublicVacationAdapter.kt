/*
 * Shows one block per PublicVacationModel: a year heading over a nested vertical list of that
 * year's PublicVacationChildModel entries. Each block's inner RecyclerView is set up once, and
 * after that each bind only swaps in the item's list.
 */
package com.jallenia.calendar.ui.calendar.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.BaseListAdapter
import unnamed.CalendarFeatureUtils
import unnamed.DensityUtil
import unnamed.ItemPublicVacationBinding as PublicVacationBinding
import unnamed.colorOf
import unnamed.colorRes

/**
 * 节假日放假时间
 */
class PublicVacationAdapter: BaseListAdapter<PublicVacationModel, BaseDataBindingHolder<PublicVacationBinding>>(R.layout.item_public_vacation) {

    override fun convert(holder: BaseDataBindingHolder<PublicVacationBinding>, item: PublicVacationModel) {
        holder.dataBinding?.run {
            yearView.text = item.year
            val recyclerView = childList
            // A null layout manager marks an inner list that has never been set up. Rows are
            // recycled, so without this check every rebind would stack another divider decoration
            // and create a new child adapter.
            if (recyclerView.layoutManager == null) {
                // Stops the inner list from taking part in nested scrolling with its scrolling
                // parent.
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                // The divider style depends on the calendar variant: a 10dp white gap in one, a
                // 1dp tinted line with 12dp set as its margin in the other.
                if (CalendarFeatureUtils.isLuckyCalendar()) {
                    recyclerView.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .size(DensityUtil.dp(10))
                            .color("#ffffff".colorOf())
                            .build()
                    )
                }else{
                    recyclerView.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .size(DensityUtil.dp(1))
                            .margin(DensityUtil.dp(12))
                            .color(colorRes(R.color.public_holidays_divider))
                            .build()
                    )
                }
                // The child adapter is created only here; on every bind the following statement
                // casts it back and replaces its data, and the safe cast skips that update if a
                // different adapter is attached.
                recyclerView.adapter = PublicVacationChildAdapter()
            }
            (recyclerView.adapter as? PublicVacationChildAdapter)?.setList(item.list)
        }
    }
}
