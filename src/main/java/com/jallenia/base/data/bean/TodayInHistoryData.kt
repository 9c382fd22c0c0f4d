package com.jallenia.base.data.bean

/** The calendar tab's today-in-history card: the day ("MM月dd日") and its events. */
class TodayInHistoryData(var dayMonth: String, var list: List<TodayInHistoryBean>)
