/*
 * Binds a city group row: the title text plus a nested four-column grid of its places, set up once
 * per recycled row. Tapping a city forwards the place at that position to the listener passed to
 * the constructor.
 */
package com.jallenia.calendar.ui.my.adapter

import android.graphics.Color
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.ui.my.activity.PlaceSelectListener
import com.csxx.flowcalendar.R
import unnamed.ItemChooseCityBinding
import unnamed.BaseListAdapter
import unnamed.DividerDecoration
import unnamed.dp

/**
 * 城市选择列表适配器
 * 每一项包含标题和该分组下的城市列表
 * @param listener 区域选择监听器
 */
 class ChooseCityAdapter(private val listener: PlaceSelectListener)
    : BaseListAdapter<ChooseCityModel, BaseDataBindingHolder<ItemChooseCityBinding>>(R.layout.item_choose_city) {
    override fun convert(holder: BaseDataBindingHolder<ItemChooseCityBinding>, item: ChooseCityModel) {
        holder.dataBinding?.run {
            tvTitle.text = item.title
            // Setup runs only while the row has no layout manager, so rebinding a recycled row
            // does not stack another decoration or adapter.
            if(rvCity.layoutManager==null){
                //初始化
                rvCity.isNestedScrollingEnabled = false
                rvCity.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
                rvCity.addItemDecoration(
                    DividerDecoration(
                        width = 14.dp,
                        height = 18.dp,
                        color = Color.TRANSPARENT
                    )
                )
                //创建城市列表适配器
                val cityChildAdapter = CityChildAdapter()
                // The click handler reads the adapter's data at tap time, so it follows whichever
                // group's list was last set below.
                rvCity.adapter = cityChildAdapter
                //设置城市点击事件
                cityChildAdapter.setOnItemClickListener { _, _, position ->
                    cityChildAdapter.data.getOrNull(position)?.let { place ->
                        listener.onPlaceSelected(place)
                    }
                }
            }
            (rvCity.adapter as? CityChildAdapter)?.setList(item.list)
        }
    }
}
