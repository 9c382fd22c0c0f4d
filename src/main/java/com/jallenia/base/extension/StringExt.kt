/*
 * Converts text to colors and decimals, and decimals back to plain text.
 */
package com.jallenia.base.extension

import android.graphics.Color
import java.math.BigDecimal

/** "#AARRGGBB" / "#RRGGBB" → 颜色值 */
fun String.getStringColor(): Int = Color.parseColor(this)

/**
 * Same as getStringColor; both throw IllegalArgumentException on text that Color cannot parse.
 */
fun String.toColor(): Int = Color.parseColor(this)

/** 不是数字时为 0 */
fun String.safeToBigDecimal(): BigDecimal = toBigDecimalOrNull() ?: BigDecimal.ZERO

/** 去掉小数末尾的 0，不用科学计数法：12.50 → 12.5，30.00 → 30 */
fun BigDecimal.stripZeros(): String = stripTrailingZeros().toPlainString()
