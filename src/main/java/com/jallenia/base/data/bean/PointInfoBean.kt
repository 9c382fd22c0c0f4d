package com.jallenia.base.data.bean

import java.io.Serializable

/** The account's points (PointInfoHelper): cash value, total points and the points received today. */
class PointInfoBean : Serializable {
    var money: String = ""
    var point: Int = 0
    var todayPoint: Int = 0
}
