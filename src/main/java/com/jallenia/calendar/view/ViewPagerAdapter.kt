package com.jallenia.calendar.view

import androidx.viewpager.widget.PagerAdapter

/** Base of the app's view-pager adapters (LunarPagerAdapter): a plain PagerAdapter whose pages are views. */
abstract class ViewPagerAdapter : PagerAdapter()
