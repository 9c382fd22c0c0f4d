package com.jallenia.base.data.bean

/** A titled list (the calendar tab's tools grid). */
class CommonItemData<T>(var title: String, var list: List<T>)
