/*
 * Holds one title and content pair of text for an almanac template.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.annotation.Keep

@Keep
data class AlmanacTemplate1(
    val title: String,// 标题
    val content: String// 内容
)
