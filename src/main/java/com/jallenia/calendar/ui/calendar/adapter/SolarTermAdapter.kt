/*
 * Lists SolarTermModel entries, showing the term name and date and tinting a shape view with the
 * selected or default background colour according to isSelect.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemSolarTermBinding as SolarTermBinding
import unnamed.colorRes

class SolarTermAdapter:BaseListAdapter<SolarTermModel,BaseDataBindingHolder<SolarTermBinding>>(R.layout.item_solar_term){

    override fun convert(holder: BaseDataBindingHolder<SolarTermBinding>, item: SolarTermModel) {
        holder.dataBinding?.run {
            solarTermView.text = item.solarTerm
            dateView.text = item.date
            // The tint is reapplied on every bind, so a recycled row never keeps an earlier item's
            // colour; when there is no shape builder, nothing is tinted.
            shapeView.shapeBuilder?.solidColor(
                if (item.isSelect) colorRes(R.color.solar_item_select_bg) else colorRes(
                    R.color.solar_item_default_bg
                )
            )?.into(shapeView)
        }
    }
}
