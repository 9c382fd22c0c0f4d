/*
 * loadPairingList fills the LiveData with twelve pairs at once, on the calling thread. Screens
 * read it through getPairingLiveData, which exposes it only as read-only LiveData.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.util.ConstellationUtil
import unnamed.CalendarRepository

/** The pairing screen's sample pairs: each sign's man with the woman of the opposite sign (six signs on). */
class ConstellationPairingViewModel : BaseViewModel<CalendarRepository>() {

    class PairingInfo(
        val boyName: String,
        val girlName: String,
        val boyConstellationIndex: Int,
        val girlConstellationIndex: Int
    )

    private val pairingLiveData = MutableLiveData<List<PairingInfo>>()

    fun getPairingLiveData(): LiveData<List<PairingInfo>> = pairingLiveData

    fun loadPairingList() {
        pairingLiveData.value = (0..11).map {
            // The woman's sign is six places on, wrapping past 11: sign 0 pairs with 6, and sign 8
            // with (8 + 6) % 12 = 2.
            val girl = (it + 6) % 12
            PairingInfo(ConstellationUtil.getConstellation(it).name + "男",
                ConstellationUtil.getConstellation(girl).name + "女", it, girl)
        }
    }
}
