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

class IndividualityViewModel : BaseViewModel<BaseRepository<*>>() {

    /*数据集*/
    private val mutableResult = MutableLiveData<String>()
    val saveResult: LiveData<String> = mutableResult


    fun save(context: Context) {
        viewModelScope.launch {
            val resultDeferred = async(Dispatchers.IO) {
                // This waits one second and yields an empty string, so saveResult always emits ""
                // about a second after each call.
                delay(1000)
                ""
            }.await()

            // Assigning value from the IO block would fail off the main thread, so it happens here
            // after await.
            mutableResult.value = resultDeferred
        }
    }

}
