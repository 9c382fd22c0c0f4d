package com.jallenia.calendar.view

import androidx.viewpager.widget.ViewPager

/** Page-change callbacks of the app's pagers (CuteIndicator). */
object PagerCallbacks {
    /** A listener of page scrolls and selections. */
    interface PageChangeCallback : ViewPager.OnPageChangeListener
}
