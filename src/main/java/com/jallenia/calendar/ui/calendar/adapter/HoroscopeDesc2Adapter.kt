/*
 * Binds each HoroscopeDesc2Model to one item_horoscope_desc_2 row, putting its name and value in
 * two text views.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemHoroscopeDesc2Binding

class HoroscopeDesc2Adapter : BaseListAdapter<HoroscopeDesc2Model, BaseDataBindingHolder<ItemHoroscopeDesc2Binding>>(R.layout.item_horoscope_desc_2) {
    override fun convert(holder: BaseDataBindingHolder<ItemHoroscopeDesc2Binding>, item: HoroscopeDesc2Model) {
        // dataBinding is null when the row's view has no binding, and the row is then left
        // unfilled.
        val binding = holder.dataBinding
        binding?.apply {
            tvName.text = item.name
            tvValue.text = item.value
        }
    }
}
