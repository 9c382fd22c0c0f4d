package com.jallenia.calendar.util.adapter

import androidx.annotation.Keep

/**
 * 用户协议列表
 */
@Keep
data class AgreementModel(
    val icon: Any,
    val content: String,
)
