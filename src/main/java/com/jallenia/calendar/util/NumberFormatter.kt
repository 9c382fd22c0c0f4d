/*
 * Formats floats with the default locale's number format, keeping at most four fraction digits.
 */
package com.jallenia.calendar.util

import java.text.NumberFormat

/**
 * 数字格式化工具
 */
object NumberFormatter {

    /**
     * 格式化浮点数，最多保留4位小数
     */
    fun formatFloat(number: Float): String {
        val nf = NumberFormat.getNumberInstance()
        nf.maximumFractionDigits = 4 //最大小数位数
        return nf.format(number)
    }
}
