/*
 * Simulates submitting the real-name form. save waits one second off the main thread, then posts
 * an empty string to saveResult on the main thread.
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

/**
 * 实名认证页的VM
 */
class RealNameViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * 结果
     */
    private val mutableResult = MutableLiveData<String>()
    val saveResult: LiveData<String> = mutableResult

    /**
     * 提交
     */
    fun save(context: Context) {
        viewModelScope.launch {
            val data = async(Dispatchers.IO) {
                // delay suspends without blocking an IO thread. The result is fixed, so observers
                // always receive the same empty string.
                delay(1000)
                ""
            }
            // Each save launches its own coroutine, so repeated calls each post a result.
            mutableResult.value = data.await()
        }
    }
}
