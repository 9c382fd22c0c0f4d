package com.jallenia.base.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One row of the calendar tab's list: its type (CalendarMultiAdapter's item types) and the data it shows. */
class CalendarItemData<T>(override val itemType: Int, var data: T) : MultiItemEntity
