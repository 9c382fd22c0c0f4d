/*
 * Searches JiemengKeyword entries by text and publishes the result through LiveData. An empty
 * query skips the repository and posts an empty list at once, so observers clear old results.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengKeyword
import unnamed.JiemengRepository

import java.util.ArrayList

class JiemengSearchViewModel: BaseViewModel<JiemengRepository>() {
    
    private val keywords = MutableLiveData<List<JiemengKeyword>>()
    
    fun getKeywords(): MutableLiveData<List<JiemengKeyword>> = keywords
    
    fun jiemengKeywordGetListByKeyword(keyword: String) {
        // Only a zero-length string counts as empty here; a query of spaces still goes to the
        // repository.
        if (keyword.isNotEmpty()) {
            launch(
                { mRepository.getKeywordsByKeyword(keyword) },
                { keywords.value = it }
            )
        } else {
            // 如果关键词为空，返回空列表
            keywords.value = ArrayList()
        }
    }
}
