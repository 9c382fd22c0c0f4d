/*
 * Event carrying the chosen place; type is TYPE_RESIDENCE or TYPE_BIRTH.
 */
package com.jallenia.calendar.ui.my.activity

import androidx.annotation.Keep
import com.jallenia.base.data.model.Place

@Keep
data class ChooseCityEvent(
    val type: Int,
    val place: Place?
) {
    companion object {
        const val TYPE_RESIDENCE = 0
        const val TYPE_BIRTH = 1
    }
}
