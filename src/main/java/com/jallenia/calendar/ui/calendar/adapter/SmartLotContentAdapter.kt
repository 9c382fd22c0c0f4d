/*
 * Binds SmartLotContentModel items to item_smart_lot_content rows by setting a title and a content
 * text; a row whose holder has no data binding is left as it is.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemSmartLotContentBinding as SmartLotContentBinding

class SmartLotContentAdapter: BaseListAdapter<SmartLotContentModel,BaseDataBindingHolder<SmartLotContentBinding>>(R.layout.item_smart_lot_content) {

    override fun convert(
        holder: BaseDataBindingHolder<SmartLotContentBinding>,
        item: SmartLotContentModel
    ) {
        holder.dataBinding?.run {
            titleView.text = item.title
            contentView.text = item.content
        }
    }
}
