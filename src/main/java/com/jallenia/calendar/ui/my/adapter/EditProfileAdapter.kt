/*
 * Fills each edit-profile row from an EditProfileModel: its name and current value go into two
 * text views, and the corners of the arrow view's background come from the model's radiusArray.
 */
package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R

import unnamed.BaseListAdapter
import unnamed.ItemEditProfileBinding
import unnamed.dp2px

class EditProfileAdapter:BaseListAdapter<EditProfileModel,BaseDataBindingHolder<ItemEditProfileBinding>>(R.layout.item_edit_profile){
    override fun convert(holder: BaseDataBindingHolder<ItemEditProfileBinding>, item: EditProfileModel) {
        holder.dataBinding?.apply {
            tvSettingName.text = item.name
            tvValue.text = item.value
            // radiusArray is read at indexes 0 to 3 as top-left, top-right, bottom-right and
            // bottom-left, each passed through dp2px; an array shorter than four throws, and a
            // null shapeBuilder skips the whole chain.
            ivArrow.shapeBuilder
                ?.setTopLeftRadius(item.radiusArray[0].dp2px())
                ?.setTopRightRadius(item.radiusArray[1].dp2px())
                ?.setBottomRightRadius(item.radiusArray[2].dp2px())
                ?.setBottomLeftRadius(item.radiusArray[3].dp2px())
                ?.intoBackground(ivArrow)
        }
    }

}
