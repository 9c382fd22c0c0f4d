/*
 * Keeps one shared Gson instance and two default-locale date formatters so that other code can
 * reuse them instead of building its own.
 */
package com.jallenia.base.manager

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

object CommonManager {
    //用gson进行json解析转换
    val GSON = Gson()

    //日期格式 MM月dd日
    val SIMPLE_DATE_FORMAT_1 = SimpleDateFormat("MM月dd日", Locale.getDefault())
    val SIMPLE_DATE_FORMAT_2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
}
