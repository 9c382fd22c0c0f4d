package com.jallenia.calendar.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The 40-day pager that CuteIndicator follows: a ViewPager. */
class MyViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
