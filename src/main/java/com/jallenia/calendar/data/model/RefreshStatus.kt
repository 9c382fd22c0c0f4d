package com.jallenia.calendar.data.model

import androidx.annotation.Keep

/**
 * Every state carries an optional desc that defaults to an empty string, so callers can signal a
 * state without supplying a message.
 */
@Keep
sealed class RefreshStatus {
    data class RefreshSuccess(val desc: String = "") : RefreshStatus()//刷新成功
    data class RefreshFailed(val desc: String = "") : RefreshStatus()//刷新失败
    data class LoadMoreSuccess(val desc: String = "") : RefreshStatus()//加载更多成功
    data class LoadMoreSuccessAndNoData(val desc: String = "") : RefreshStatus()//加载更多成功但没有更多数据了
    data class LoadMoreFailed(val desc: String = "") : RefreshStatus()//加载更多失败
}
