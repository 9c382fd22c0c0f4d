/*
 * Keeps one shared PointInfoBean and returns that same instance on each call.
 */
package com.jallenia.base.config

import com.jallenia.base.data.bean.PointInfoBean

/**
 * 积分提现相关的数据类
 */
object PointInfoHelper {

    private var pointInfo = PointInfoBean()
    fun getPointInfo() = pointInfo

}
