/*
 * Binds each Place to a row by showing its name in tvCity.
 */
package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.model.Place
import com.csxx.flowcalendar.R

import unnamed.BaseListAdapter
import unnamed.ItemChooseCityChildBinding

class CityChildAdapter:BaseListAdapter<Place,BaseDataBindingHolder<ItemChooseCityChildBinding>>(R.layout.item_choose_city_child) {
    override fun convert(holder: BaseDataBindingHolder<ItemChooseCityChildBinding>, item: Place) {
        // A null dataBinding makes ?.apply skip the row, leaving its text unset.
        holder.dataBinding?.apply {
            tvCity.text = item.name
        }
    }
}
