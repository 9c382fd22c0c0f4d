/*
 * Produces the grouped entries of the more-tools page. loadTools builds three sections on the IO
 * dispatcher, and each section holds identical items sharing one picture path and one jump target.
 * It then publishes the whole list through toolsLiveData on the main thread. Every call builds a
 * fresh list and replaces the previous value instead of adding to it.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.ui.my.adapter.MyItemListModel
import com.jallenia.calendar.ui.my.adapter.MyItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 更多工具页的VM
 */
class MoreToolsViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * 列表数据
     */
    private val mutableItems = MutableLiveData<List<MyItemListModel>>()
    val toolsLiveData: LiveData<List<MyItemListModel>> = mutableItems

    /**
     * 加载列表数据
     */
    fun loadTools() {
        viewModelScope.launch {
            val data = async(Dispatchers.IO) {
                val picturePath = "https://static.runoob.com/images/demo/demo2.jpg"
                val jumpUrl = "https://www.baidu.com"
                val list = mutableListOf<MyItemListModel>()
                //福利专区
                val tmpItem0 = mutableListOf<MyItemModel>()
                // The range 0..3 is inclusive, so this section gets 4 items. The next two ranges
                // give 8 and 18.
                for (i in 0..3) {
                    tmpItem0.add(MyItemModel(picturePath, "福利专区", jumpUrl))
                }
                // The third argument is false for all three sections.
                list.add(MyItemListModel("福利专区", tmpItem0, false))
                //生活服务
                val tmpItem1 = mutableListOf<MyItemModel>()
                for (i in 0..7) {
                    tmpItem1.add(MyItemModel(picturePath, "生活服务", jumpUrl))
                }
                list.add(MyItemListModel("生活服务", tmpItem1, false))
                //常用工具
                val tmpItem2 = mutableListOf<MyItemModel>()
                for (i in 0..17) {
                    tmpItem2.add(MyItemModel(picturePath, "常用工具", jumpUrl))
                }
                list.add(MyItemListModel("常用工具", tmpItem2, false))
                list
            }
            // The value is assigned after await has resumed on the main dispatcher, as setValue
            // requires.
            mutableItems.value = data.await()
        }
    }
}
