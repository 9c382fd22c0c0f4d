package com.jallenia.calendar.view

import androidx.viewpager.widget.ViewPager

/** The page callbacks of MyViewPager's listeners (CuteIndicator). */
interface PagerCallbacks {
    /**
     * One named type for listeners; it adds nothing to OnPageChangeListener.
     */
    interface PageChangeCallback : ViewPager.OnPageChangeListener
}
