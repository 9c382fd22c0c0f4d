/*
 * Wraps one VipInfoBean package with its display name, value, type and notice; the companion
 * constants name the four type codes, and VipComboAdapter tests type against TYPE_LIFELONG to show
 * its tag.
 */
package com.jallenia.calendar.ui.my.adapter

import androidx.annotation.Keep
import com.jallenia.base.data.bean.VipInfoBean

@Keep
data class VipComboModel(
    val name: String,
    val value: String,
    val type: Int, //1月  2季  3年 4永久
    val notice: String,
    val subTitle: String = "限时优惠",
    val data: VipInfoBean.ItemVipPackage
) {
    companion object {
        /**
         * 月度
         */
        const val TYPE_MONTH = 1

        /**
         * 季度
         */
        const val TYPE_SEASON = 2

        /**
         * 年度
         */
        const val TYPE_YEAR = 3

        /**
         * 终身
         */
        const val TYPE_LIFELONG = 4
    }
}
