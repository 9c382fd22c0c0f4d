package com.jallenia.base.data.bean

/** A category of the auspicious-day finder (TabooActivity): its name and icon. */
class ExpandGroupData(val name: String?, val icon: Int?)
