/*
 * `save` waits about one second on the IO dispatcher, then sets `saveResult` to an empty string on
 * the main thread. Each call launches its own coroutine in viewModelScope, so repeated calls each
 * emit once, and pending calls are cancelled when the ViewModel is cleared.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NicknameViewModel : BaseViewModel<BaseRepository<*>>() {

    /*数据集*/
    private val mutableResult = MutableLiveData<String>()
    val saveResult: LiveData<String> = mutableResult


    fun save(context: Context) {
        viewModelScope.launch {
            val resultDeferred = async(Dispatchers.IO) {
                delay(1000)
                ""
            }.await()

            mutableResult.value = resultDeferred
        }
    }

}
