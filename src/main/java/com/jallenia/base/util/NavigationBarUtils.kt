/*
 * Measures the navigation bar from the window insets of an activity's decor view.
 */
package com.jallenia.base.util

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Also returns 0 before the decor view is attached, because the root insets are null then.
 */
object NavigationBarUtils {
    /** 导航栏此刻占用的高度，隐藏或没有时为 0 */
    fun getCurrentNavigationBarHeight(activity: Activity): Int =
        ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
}
