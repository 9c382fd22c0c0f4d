/*
 * Converts dp to pixels with the system display density.
 */
package com.jallenia.base.util

import android.content.res.Resources

object SizeUtil {
    /**
     * Adding 0.5 before truncating rounds the value: 15dp at density 1.5 is 22.5, which becomes
     * 23.
     */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
