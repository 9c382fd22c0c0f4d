/*
 * When doGetPhone is called, this loads a phone string on Dispatchers.IO and publishes it through
 * the read-only phone LiveData.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ChangePhoneViewModel : BaseViewModel<BaseRepository<*>>() {

    private val mutablePhone = MutableLiveData<String>()

    val phone: LiveData<String>
        get() = mutablePhone

    fun doGetPhone() {
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                "180****9999"
            }.await()
            // This uses value instead of postValue because the coroutine resumes on
            // viewModelScope's main dispatcher. Each call publishes the string again.
            mutablePhone.value = result
        }
    }
}
