/*
 * Loads the JiemengClass list for a group, marks one class as selected by index, then loads that
 * class's JiemengKeyword list, exposing both lists through LiveData. Control runs from
 * jiemengClassGetListByGroupId to applySelection, which starts jiemengKeywordGetListByClassId.
 * selectedIndex is shared state, so set it before the class list arrives, or call applySelection
 * afterwards.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.base.data.model.JiemengKeyword
import unnamed.JiemengRepository

class JiemengGroupViewModel : BaseViewModel<JiemengRepository>() {
    
    private val classes = MutableLiveData<List<JiemengClass>>()
    private val keywords = MutableLiveData<List<JiemengKeyword>>()
    /**
     * Starts at 0, so the first class is selected by default; a negative value turns selection
     * off.
     */
    private var selectedIndex: Int = 0
    
    fun getClasses(): MutableLiveData<List<JiemengClass>> = classes
    
    fun getKeywords(): MutableLiveData<List<JiemengKeyword>> = keywords
    
    // 按分组ID加载分类
    fun jiemengClassGetListByGroupId(groupId: Int) {
        launch(
            { mRepository.getClassesByGroupId(groupId) },
            {
                classes.value = it
                applySelection()
            }
        )
    }

    fun setSelectedIndex(index: Int){
        // Only stores the index; nothing is re-marked until applySelection runs.
        selectedIndex = index
    }
    
    // 按分类ID加载关键字
    fun jiemengKeywordGetListByClassId(classId: Int) {
        launch(
            { mRepository.getKeywordsByClassId(classId) },
            { keywords.value = it }
        )
    }
    
    // 应用选择状态
    fun applySelection() {
        var temp = classes.value?:return
        if(selectedIndex < 0)//不可选的或者无效值，不做处理
            return
        // Stays 0 when the index is past the end of the list, so no keyword load happens; a class
        // whose id is 0 is treated the same way.
        var classId:Int = 0
        for (i in temp.indices){
            if(i == selectedIndex){
                temp[i].setSelect(true)
                classId = temp[i].id
            } else{
                temp[i].setSelect(false)
            }
        }
        
        // Assigning the same list again notifies observers of the changed select flags.
        classes.value = temp
        
        if(classId != 0){
            jiemengKeywordGetListByClassId(classId)
        }
    }
}
