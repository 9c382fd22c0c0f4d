package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.calendar.ui.calendar.adapter.ConstellationMatchingItemModel

/** A pairing's result: the four scores (0-100) and its text cards. */
data class ConstellationMatchingModel(
    val loveProgress: Int,
    val friendProgress: Int,
    val marriageProgress: Int,
    val affectionProgress: Int,
    val list: List<ConstellationMatchingItemModel>
)
