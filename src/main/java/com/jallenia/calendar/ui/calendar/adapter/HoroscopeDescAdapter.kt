/*
 * Binds a list of HoroscopeDescModel items into item_horoscope_desc rows, copying name and value
 * into the row's two text views.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemHoroscopeDescBinding as HoroscopeDescBinding

class HoroscopeDescAdapter : BaseListAdapter<HoroscopeDescModel, BaseDataBindingHolder<HoroscopeDescBinding>>(R.layout.item_horoscope_desc) {

    override fun convert(holder: BaseDataBindingHolder<HoroscopeDescBinding>, item: HoroscopeDescModel) {
        // A null dataBinding leaves the row unchanged.
        holder.dataBinding?.run {
            nameView.text = item.name
            valueView.text = item.value
        }
    }
}
