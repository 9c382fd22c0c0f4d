/*
 * Shows each WelfareData as an icon and a name in the item_my_child layout.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.WelfareData
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.ItemMyChildBinding as WelfareItemBinding

/*
 * 福利中心适配器
 * */
class WelfareAdapter : BaseListAdapter<WelfareData, BaseDataBindingHolder<WelfareItemBinding>>(
    R.layout.item_my_child
) {
    override fun convert(holder: BaseDataBindingHolder<WelfareItemBinding>, item: WelfareData) {
        holder.dataBinding?.run {
            // Glide fetches item.icon into ivIcon asynchronously, so the image can appear after
            // the name, which is set directly.
            Glide.with(context).load(item.icon).into(ivIcon)
            tvName.text = item.name
        }
    }
}
