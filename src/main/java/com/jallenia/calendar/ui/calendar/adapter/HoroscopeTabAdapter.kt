/*
 * Binds HoroscopeTabModel items to a tab row. It shows the name, and it switches the indicator's
 * visibility and the row background according to the item's select flag.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemHoroscopeTabBinding

class HoroscopeTabAdapter : BaseListAdapter<HoroscopeTabModel, BaseDataBindingHolder<ItemHoroscopeTabBinding>>(R.layout.item_horoscope_tab) {
    override fun convert(holder: BaseDataBindingHolder<ItemHoroscopeTabBinding>, item: HoroscopeTabModel) {
        with(holder){
           // If dataBinding is null, nothing is bound for this row.
           dataBinding?.run {
               tvName.text = item.name
               // Using INVISIBLE rather than GONE keeps the indicator's space, so selected and
               // unselected tabs keep the same layout size.
               viewIndicator.visibility = if(item.select) View.VISIBLE else View.INVISIBLE
               if (item.select) {
                   layoutTab.setBackgroundResource(R.drawable.horoscope_tab_select_icon)
               }else{
                   layoutTab.setBackgroundResource(R.drawable.horoscope_tab_default_icon)
               }
           }
        }
    }
}
