/*
 * Binds UpcomingFestivals beans to rows of a layout supplied by the caller, so that layout must
 * contain the five text view ids set here; the optional starting list is passed to the base
 * adapter.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.UpcomingFestivals
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter

class UpcomingFestivalsAdapter(layoutResId: Int, list: MutableList<UpcomingFestivals>?): BaseListAdapter<UpcomingFestivals, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: UpcomingFestivals) {
        holder.setText(R.id.tv_day_of_month, item.dayOfMonth)
            .setText(R.id.tv_month, item.month)
            .setText(R.id.tv_festival, item.festival)
            .setText(R.id.tv_data, item.data)
            .setText(R.id.tv_differ_day, item.differDay)
    }
}
