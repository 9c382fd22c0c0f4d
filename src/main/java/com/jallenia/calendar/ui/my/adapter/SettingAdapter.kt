/*
 * Fills each settings row from a SettingModel: the name and value go into two text views, and the
 * arrow view's background corners come from the model's radiusArray.
 */
package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R

import unnamed.BaseListAdapter
import unnamed.ItemMySettingBinding
import unnamed.dp2px

class SettingAdapter:BaseListAdapter<SettingModel,BaseDataBindingHolder<ItemMySettingBinding>>(R.layout.item_my_setting){
    override fun convert(holder: BaseDataBindingHolder<ItemMySettingBinding>, item: SettingModel) {
        holder.dataBinding?.apply {
            tvSettingName.text = item.name
            tvValue.text = item.value
            // Indexes 0 to 3 are top-left, top-right, bottom-right and bottom-left, each passed
            // through dp2px; fewer than four entries throws, and a null shapeBuilder skips the
            // chain.
            ivArrow.shapeBuilder
                ?.setTopLeftRadius(item.radiusArray[0].dp2px())
                ?.setTopRightRadius(item.radiusArray[1].dp2px())
                ?.setBottomRightRadius(item.radiusArray[2].dp2px())
                ?.setBottomLeftRadius(item.radiusArray[3].dp2px())
                ?.intoBackground(ivArrow)
        }
    }

}
