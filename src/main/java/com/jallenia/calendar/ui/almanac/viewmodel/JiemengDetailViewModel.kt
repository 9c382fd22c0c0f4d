/*
 * A ViewModel for a detail screen that exposes its data as LiveData. It loads a detail bean from
 * the network, and a group and a keyword from the repository. Each of these loaders passes two
 * blocks to the base class `launch`: one does the work and the other writes the result into a
 * single LiveData.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.JiemengDetailBean
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.JiemengRepository

class JiemengDetailViewModel : BaseViewModel<JiemengRepository>() {

    val detail = MutableLiveData<JiemengDetailBean>()

    val keyword = MutableLiveData<JiemengKeyword>()
    val group = MutableLiveData<JiemengGroup>()
    val keywordList = MutableLiveData<List<JiemengKeyword>>()
    var loading = MutableLiveData(false)

    fun findGroupById(id: Int) {
        launch({
            mRepository.findGroup(id)
        }, {
            group.value = it
        })
    }

    fun loadJiemengDetail(id: Int) {
        launch({
            val params = hashMapOf("id" to id.toString())
            execute { api.jiemengDetail(params) }
        }, {
            // Failed results are ignored, so `detail` keeps its previous value.
            if (it is Result.Success) {
                detail.value = it.data
            }
        })
    }

    fun findKeywordById(id: Int) {
        launch({
            mRepository.findKeyword(id)
        }, {
            keyword.value = it
        })
    }

    /**
     * Searches each term in order and asks for at most 10 hits per term. It stops after the first
     * term that brings the total to 10 or more. For example, terms giving 6 and then 8 hits yield
     * 14, which are then trimmed to the first 10.
     */
    suspend fun getAlikeKeyword(keywords: List<String>) {
        var tmpKeywords: MutableList<JiemengKeyword> = ArrayList()
        withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            keywords.forEach { keyword ->
                val result = mRepository.searchKeywords(keyword, 10)
                tmpKeywords.addAll(result)
                if (tmpKeywords.size >= 10) {
                    // This exits only the withContext block, which skips the remaining terms.
                    return@withContext
                }
            }
        }

        if (tmpKeywords.size > 10) {
            tmpKeywords = tmpKeywords.subList(0, 10)
        }
        // Shorten long keywords to seven characters followed by an ellipsis
        tmpKeywords.forEach {
            if (it.keyword?.length!! > 7) {
                it.keyword = it.keyword?.substring(0, 7) + "..."
            }
        }
        // The list is published once, after it has been trimmed and its long keywords shortened.
        keywordList.value = tmpKeywords
    }
}
