/*
 * Binds a list of HoroscopeFractionModel items into item_horoscope_fraction rows, and each row
 * shows only the item's icon.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemHoroscopeFractionBinding

class HoroscopeFractionAdapter : BaseListAdapter<HoroscopeFractionModel, BaseDataBindingHolder<ItemHoroscopeFractionBinding>>(R.layout.item_horoscope_fraction) {
    override fun convert(holder: BaseDataBindingHolder<ItemHoroscopeFractionBinding>, item: HoroscopeFractionModel) {
        val binding = holder.dataBinding
        binding?.apply {
            // Glide loads iconUrl into ivIcon asynchronously. No other field of the item is bound,
            // and a null dataBinding skips the row.
            Glide.with(context).load(item.iconUrl).into(ivIcon)
        }
    }

}
