/*
 * Turns numbers into Chinese numerals, either one digit at a time or as a whole number with place
 * units and 零 for skipped places.
 */
package com.jallenia.calendar.util

/** Numbers in Chinese numerals (the lot numbers: 第二十三签). */
object ChineseNumberUtil {
    private val digits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val units = arrayOf("", "十", "百", "千")

    @JvmStatic
    fun digit(d: Int): String = digits[d]

    /** 0 to 9999: 10 → 十, 23 → 二十三, 105 → 一百零五, 110 → 一百一十. */
    @JvmStatic
    fun format(number: Int): String {
        if (number == 0) return digits[0]
        // For 10 to 19 the leading 一 is dropped: 10 → 十 and 15 → 十五, whereas 110 goes through the
        // loop and gives 一百一十.
        if (number in 10..19) return "十" + (if (number > 10) digits[number - 10] else "")
        val text = StringBuilder()
        val s = number.toString()
        var zero = false
        for (i in s.indices) {
            val d = s[i] - '0'
            if (d == 0) {
                zero = true
            } else {
                // One 零 stands for any run of zeros, written only when a non-zero digit follows.
                // Trace for 1005: 一千, the zeros set the flag, then 零五, giving 一千零五. Trailing zeros
                // add nothing: 1200 gives 一千二百.
                if (zero) text.append(digits[0])
                zero = false
                text.append(digits[d]).append(units[s.length - 1 - i])
            }
        }
        return text.toString()
    }
}
