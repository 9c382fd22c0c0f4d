/*
 * Draws each SmartLotTabModel as a tab label whose text colour and background colour depend on its
 * select flag.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemSmartLotTabBinding as SmartLotTabBinding
import unnamed.colorOf

class SmartLotTabAdapter: BaseListAdapter<SmartLotTabModel,BaseDataBindingHolder<SmartLotTabBinding>>(R.layout.item_smart_lot_tab) {

    override fun convert(
        holder: BaseDataBindingHolder<SmartLotTabBinding>,
        item: SmartLotTabModel
    ) {
        holder.dataBinding?.run {
            tabView.text = item.name
            // Both colours are picked on every bind, so a recycled tab is always repainted. A
            // selected tab gets the first colour of each pair and an unselected tab gets the
            // second.
            tabView.setTextColor(("#FFEAA6".takeIf { item.select } ?: "#EF7360").colorOf())
            tabView.shapeBuilder?.solidColor(("#ED9066".takeIf { item.select } ?: "#AC302E").colorOf())?.into(tabView)
        }
    }
}
