/*
 * Binds each entry of the function list: Glide loads the item's iconUrl into ivIcon with the
 * adapter's context, and the name goes to tvName; the adapter keeps no state of its own.
 */
package com.jallenia.calendar.ui.my.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.ItemMyChildBinding
import unnamed.BaseListAdapter

/**
 * 功能列表适配器
 * 用于"我的"页面中显示各种功能入口列表
 */
class MyItemAdapter : BaseListAdapter<MyItemModel, BaseDataBindingHolder<ItemMyChildBinding>>(R.layout.item_my_child) {
    override fun convert(holder: BaseDataBindingHolder<ItemMyChildBinding>, item: MyItemModel) {
        holder.dataBinding?.run {
            Glide.with(context).load(item.iconUrl).into(ivIcon)
            tvName.text = item.name
        }
    }
}
