/*
 * Binds each ConstellationMatchingItemModel to one row of the item_constellation_matching layout
 * by copying its title and content into two text views.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemConstellationMatchingBinding as ConstellationMatchingBinding

class ConstellationMatchingAdapter : BaseListAdapter<ConstellationMatchingItemModel, BaseDataBindingHolder<ConstellationMatchingBinding>>(R.layout.item_constellation_matching) {

    override fun convert(
        holder: BaseDataBindingHolder<ConstellationMatchingBinding>,
        item: ConstellationMatchingItemModel
    ) {
        // If the holder has no data binding, the block is skipped and the row stays unfilled.
        holder.dataBinding?.run {
            titleView.text = item.title
            contentView.text = item.content
        }
    }
}
