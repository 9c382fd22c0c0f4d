/*
 * Shows each search result string as is in tvContent of its row; the adapter keeps no state of its
 * own.
 */
package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.ItemSearchBinding
import unnamed.BaseListAdapter

/**
 * 搜索结果适配器
 * 用于显示搜索结果列表
 */
class SearchAdapter : BaseListAdapter<String, BaseDataBindingHolder<ItemSearchBinding>>(R.layout.item_search) {
    override fun convert(holder: BaseDataBindingHolder<ItemSearchBinding>, item: String) {
        holder.dataBinding?.run {
            tvContent.text = item
        }
    }
}
