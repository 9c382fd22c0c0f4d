/*
 * Renders HoroscopeDetailsModel rows with a title and content, and gives each row a background
 * drawable chosen by its position, so the first four rows look different.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemHoroscopeDetailsBinding as HoroscopeDetailsBinding

class HoroscopeDetailsAdapter: BaseListAdapter<HoroscopeDetailsModel, BaseDataBindingHolder<HoroscopeDetailsBinding>>(R.layout.item_horoscope_details) {

    override fun convert(holder: BaseDataBindingHolder<HoroscopeDetailsBinding>, item: HoroscopeDetailsModel) {
        holder.dataBinding?.run {
            titleView.text = item.title
            contentView.text = item.content

            // Positions 0 to 3 map to bg1 through bg4, and any later position, such as 5, falls
            // back to bg1. The background is set only at bind time, so a row that moves without
            // being rebound keeps its old background.
            when(holder.layoutPosition) {
                0->{
                    itemLayout.setBackgroundResource(R.drawable.horoscope_details_item_bg1)
                }
                1->{
                    itemLayout.setBackgroundResource(R.drawable.horoscope_details_item_bg2)
                }
                2->{
                    itemLayout.setBackgroundResource(R.drawable.horoscope_details_item_bg3)
                }
                3->{
                    itemLayout.setBackgroundResource(R.drawable.horoscope_details_item_bg4)
                }
                else -> {
                    itemLayout.setBackgroundResource(R.drawable.horoscope_details_item_bg1)
                }
            }
        }
    }
}
