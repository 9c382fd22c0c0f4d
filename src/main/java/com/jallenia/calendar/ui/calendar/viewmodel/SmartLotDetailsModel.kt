package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.calendar.ui.calendar.adapter.SmartLotContentModel

/** A drawn lot as the details page shows it: verdict (上签…), number (【第N签】), draw date and the text rows. */
data class SmartLotDetailsModel(
    val qian: String,
    val index: String,
    val date: String,
    val list: List<SmartLotContentModel>
)
