package com.jallenia.base.data.bean

/** The user's points: money they are worth, the point total, and the points received today. */
class PointInfoBean {
    /**
     * Money stays text as sent; the point counts are ints.
     */
    var money: String = ""
    var point: Int = 0
    var todayPoint: Int = 0
}
