/*
 * Sends a user's feedback text to the server and reports whether it was accepted. `submit` wraps
 * the text in a map under the key "content" and runs the api call through `execute` on the IO
 * dispatcher. It then goes back to the launching coroutine to publish the outcome on
 * `submitResult`, which the UI observes.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel<BaseRepository<*>>() {

    /*数据集*/
    private val mutableResult = MutableLiveData<Boolean>()
    val submitResult: LiveData<Boolean> = mutableResult

    /**
     * Posts true to submitResult only on Result.Success; Failure and Error both post false and show a
     * toast.
     */
    fun submit(content: String) {
        viewModelScope.launch {
            // `async` is awaited straight away, so the request runs off the main thread. The
            // `when` below still runs on viewModelScope's main dispatcher, which setting `.value`
            // requires.
            val resultDeferred = async(Dispatchers.IO) {
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["content"] = content
                execute {
                    api.doFeedBack2(hashMap)
                }
            }.await()

            when (resultDeferred) {
                is Result.Success -> mutableResult.value = true
                is Result.Failure -> {
                    mutableResult.value = false
                    ToastUtil.showShort(resultDeferred.errorMsg)
                }
                is Result.Error -> {
                    mutableResult.value = false
                    // A throwable with no message is logged as an empty string.
                    LogUtil.d("Error", resultDeferred.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
                // Loading is ignored, so no value is emitted for it.
                Result.Loading -> {}
            }
        }
    }
}
