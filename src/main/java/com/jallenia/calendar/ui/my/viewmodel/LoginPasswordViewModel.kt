/*
 * Runs a password-setting step off the main thread and publishes its Boolean outcome through
 * read-only passwordResult for the UI to observe.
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

//设置密码
class LoginPasswordViewModel : BaseViewModel<BaseRepository<*>>() {
    private val mutablePasswordResult = MutableLiveData<Boolean>()
    val passwordResult: LiveData<Boolean> = mutablePasswordResult


    fun setPassword(password: String) {
        viewModelScope.launch {

            // await suspends until the IO block finishes, so the value assignment below runs back
            // on viewModelScope's main dispatcher, where setting LiveData value directly is
            // allowed.
            val result = async(Dispatchers.IO) {
                true
            }.await()

            //设置结果
            mutablePasswordResult.value = result
        }

    }

}
