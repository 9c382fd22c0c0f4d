/*
 * Loads the dream-interpretation groups from the repository and publishes them through LiveData.
 * The base class's launch runs the first block to get the groups, then hands that result to the
 * second block as it. The second block fills each group's keyword list and shortens long keywords
 * on the IO dispatcher. It then assigns the finished list to groups, so observers receive groups
 * whose keywords are already set.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengGroup
import unnamed.JiemengRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JiemengViewModel: BaseViewModel<JiemengRepository>() {

    private val groups = MutableLiveData<MutableList<JiemengGroup>>()

    /**
     * Exposes the same MutableLiveData instance as groups, not a read-only copy.
     */
    val groupList get() = groups

    /**
     * 加载所有分组
     */
    fun loadGroups() {
        launch(
            {
                mRepository.getAllGroups()
            },
            {
                // Runs the per-group keyword queries on Dispatchers.IO, combined with the
                // viewModelScope context, so the loop below does not run on the caller's
                // dispatcher.
                withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                    // 先设置每个分组下的解梦元
                    it.forEach { jiemengGroup ->
                        val keywordLengthLimit = if (jiemengGroup.name == "孕妇解梦" || jiemengGroup.name == "梦的百科") 6 else 9
                        // The group named "人物" is fetched by type 1 instead of by its own id,
                        // still capped at keywordLengthLimit results (6 or 9).
                        jiemengGroup.keywordList = if (jiemengGroup.name == "人物") {
                            mRepository.getKeywordsByType(1, keywordLengthLimit)
                        } else {
                            mRepository.getKeywordsById(jiemengGroup.id, keywordLengthLimit)
                        }
                        // 限制每个元素中字段的长度，超过长度就用...显示
                        jiemengGroup.keywordList.forEach { keyword ->
                            val limit = if (jiemengGroup.name == "孕妇解梦" ||
                                    jiemengGroup.name == "梦的百科") 10 else 4
                            // Example with limit 4: a six-character keyword becomes its first four
                            // characters plus "...", and a keyword of four or fewer characters is
                            // left unchanged.
                            if (keyword.keyword?.length!! > limit) {
                                keyword.keyword = keyword.keyword?.substring(0, limit) + "..."
                            }
                        }
                    }
                }

                groups.value = it
            }
        )
    }

}
