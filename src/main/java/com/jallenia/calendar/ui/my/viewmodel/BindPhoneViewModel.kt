/*
 * Publishes two LiveData results: one after sending a code, and one after committing a phone and
 * code. Each result is computed on Dispatchers.IO and then assigned once the coroutine resumes in
 * viewModelScope.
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

class BindPhoneViewModel : BaseViewModel<BaseRepository<*>>() {

    private val mutableCodeSent = MutableLiveData<Boolean>()
    private val mutableCommitResult = MutableLiveData<Boolean>()

    val codeSent: LiveData<Boolean>
        get() = mutableCodeSent
    val commitResult: LiveData<Boolean>
        get() = mutableCommitResult

    fun commitContent(phone: String, code: String) {
        viewModelScope.launch {
            // The IO block yields true. await resumes on viewModelScope's main dispatcher, which
            // is why assigning value directly is allowed.
            val result = async(Dispatchers.IO) {
                true
            }.await()
            mutableCommitResult.value = result
        }
    }

    fun sendCode(phone: String)
    {
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                true
            }.await()
            mutableCodeSent.value = result
        }
    }
}
