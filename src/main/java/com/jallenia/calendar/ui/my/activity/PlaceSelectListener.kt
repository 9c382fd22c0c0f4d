/*
 * Callback that hands a chosen Place to whoever is listening.
 */
package com.jallenia.calendar.ui.my.activity

import com.jallenia.base.data.model.Place

interface PlaceSelectListener {
    fun onPlaceSelected(place: Place)
}
