package com.jallenia.calendar.view

import androidx.viewpager.widget.PagerAdapter

/** Base of the app's view-page adapters (pages made of plain views). */
abstract class ViewPagerAdapter : PagerAdapter()
