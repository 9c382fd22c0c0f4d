/*
 * Binds rows that each show an optional title, an optional more button and a nested four-column
 * grid of child items. Taps on the more button and on grid cells go to the MyItemClickListener
 * passed in. The grid's adapter is built once per view, and later binds only swap its list.
 */
package com.jallenia.calendar.ui.my.adapter

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxx.flowcalendar.R
import unnamed.BaseListAdapter
import unnamed.DensityUtil
import unnamed.GridSpaceItemDecoration
import unnamed.ItemMyBinding
import unnamed.MyItemClickListener

class MyItemListAdapter(private val listener: MyItemClickListener) :
    BaseListAdapter<MyItemListModel, BaseDataBindingHolder<ItemMyBinding>>(R.layout.item_my) {

    override fun convert(holder: BaseDataBindingHolder<ItemMyBinding>, item: MyItemListModel) {
        holder.dataBinding?.apply {
            // showMore alone decides whether the button shows, and an empty title hides the title
            // view instead of leaving a blank gap.
            moreButton.visibility = if (item.showMore) View.VISIBLE else View.GONE
            title.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
            title.text = item.title
            // This is set on every bind so the listener captures the item shown now, not one that
            // this recycled view showed before.
            moreButton.setOnClickListener {
                listener.onItemListClick(item)
            }
            // The nested grid is set up only once per recycled view
            if (recycler.layoutManager == null) {
                // Nested scrolling is disabled so the grid does not scroll on its own inside the
                // outer list.
                recycler.isNestedScrollingEnabled = false
                recycler.layoutManager =
                    StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
                recycler.addItemDecoration(
                    GridSpaceItemDecoration(
                        4, DensityUtil.dp2px(12), false, false
                    )
                )
                val myChildAdapter = MyItemAdapter().apply {
                    // This listener is registered only once, so it looks up the tapped position in
                    // data at tap time, and getOrNull ignores positions outside that list.
                    setOnItemClickListener { _, _, position ->
                        data.getOrNull(position)?.let {
                            listener.onItemClick(it)
                        }
                    }
                }
                recycler.adapter = myChildAdapter
            }
            (recycler.adapter as? MyItemAdapter)?.setList(item.list)
        }
    }
}
