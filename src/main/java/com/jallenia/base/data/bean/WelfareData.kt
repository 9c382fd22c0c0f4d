package com.jallenia.base.data.bean

/** One entry of the calendar tab's tools grid: its icon (a drawable or an image address) and name. */
class WelfareData(var icon: Any?, var name: String)
