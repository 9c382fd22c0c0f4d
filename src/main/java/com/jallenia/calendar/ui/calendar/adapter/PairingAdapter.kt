/*
 * Shows one text line per pairing entry, built as HTML with boyName and girlName wrapped in a
 * highlight color.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.text.Html
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.ui.calendar.viewmodel.ConstellationPairingViewModel
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.CalendarFeatureUtils

class PairingAdapter(
    layoutResId: Int,
    listData: MutableList<ConstellationPairingViewModel.PairingInfo>) : BaseListAdapter<ConstellationPairingViewModel.PairingInfo, BaseViewHolder>(layoutResId,listData) {
    override fun convert(holder: BaseViewHolder, item: ConstellationPairingViewModel.PairingInfo) {
        val txt = "查看<font color=\"#35E7FF\">${item.boyName}</font>VS<font color=\"#35E7FF\">${item.girlName}</font>配对"
        val targetTxt = "查看<font color=\"#CC924D\">${item.boyName}</font>VS<font color=\"#CC924D\">${item.girlName}</font>配对"
        // Html.fromHtml turns the font tags into colored spans.
        // CalendarFeatureUtils.isSafetyCalendar() chooses between the two strings, which differ
        // only in that color.
        holder.setText(R.id.tv_item_pairing, Html.fromHtml(if (CalendarFeatureUtils.isSafetyCalendar()) targetTxt else txt))
    }
}
