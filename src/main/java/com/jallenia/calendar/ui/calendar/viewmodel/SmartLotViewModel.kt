/*
 * Draws a random lot and fetches its signs. After a 1.5 second wait it stores the first sign
 * locally and then publishes it through sign.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Sign
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CalendarRepository
import unnamed.LocalRepository

class SmartLotViewModel : BaseViewModel<CalendarRepository>() {

    private val mutableSign = MutableLiveData<Sign>()
    val sign: LiveData<Sign> = mutableSign
    /**
     * Holds the value insertSmartLotRecord returned for the latest draw, or -1 before any draw is
     * saved. It is set before sign changes.
     */
    var lastShakeId = -1L
        private set

    fun doShake() {
        viewModelScope.launch {
            // Both ends are inclusive, 1 to 100. If no sign comes back, nothing is saved or
            // posted.
            val index = (1..100).random()
            val signs = mRepository.getSigns(index)
            val sign = signs.firstOrNull() ?: return@launch
            delay(1500)
            lastShakeId = LocalRepository.insertSmartLotRecord(index, sign)
            mutableSign.value = sign
        }
    }
}
