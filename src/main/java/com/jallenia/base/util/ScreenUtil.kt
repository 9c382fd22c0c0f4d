/*
 * Tells whether a navigation bar is shown now, and gives the height the system resources define
 * for it.
 */
package com.jallenia.base.util

import android.app.Activity
import android.content.res.Resources

object ScreenUtil {
    /** 当前窗口底部是否有导航栏 */
    fun isNavigationBarExist(activity: Activity): Boolean =
        NavigationBarUtils.getCurrentNavigationBarHeight(activity) > 0

    /** 系统导航栏的标准高度 */
    fun getNavigationBarHeight(): Int {
        val res = Resources.getSystem()
        // Looks the framework dimen up by name; the result is 0 when the system defines none, even
        // if a bar is shown.
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
