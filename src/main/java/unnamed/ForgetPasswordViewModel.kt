/*
 * Backs a password-recovery screen, where each public method launches a coroutine in
 * viewModelScope, does its work on the IO dispatcher, awaits it and publishes the outcome to a
 * LiveData the UI observes. Reset and send-code post true on Success and false on Failure or
 * Error, showing a toast in both failing cases. findAccount sends no request and echoes its input.
 * The methods share no state beyond their own LiveData holders, so they can be called in any
 * order.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ForgetPasswordViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Only the ViewModel writes this, and the UI sees it read-only through findAccountResult.
     */
    private val mutableFindAccountResult = MutableLiveData<String>()
    val findAccountResult: LiveData<String> = mutableFindAccountResult

    private val mutableSendCodeResult = MutableLiveData<Boolean>()
    val sendCodeResult: LiveData<Boolean> = mutableSendCodeResult

    private val mutableResetPasswordResult = MutableLiveData<Boolean>()
    val resetPasswordResult: LiveData<Boolean> = mutableResetPasswordResult

    fun resetPassword(phone: String, password: String, code: String) {
        viewModelScope.launch {
            val deferred = async(Dispatchers.IO) {
                val paramsMap: HashMap<String, String> = HashMap()
                paramsMap["mobile"] = phone
                paramsMap["password"] = password
                paramsMap["verifyCode"] = code
                execute { getApi().doLoginResetPassword(paramsMap) }
            }
            // The await resumes on viewModelScope's main dispatcher, which the value assignments
            // below need, because LiveData.setValue must run on the main thread.
            when (val result = deferred.await()) {
                is Result.Success -> {
                    mutableResetPasswordResult.value = true
                }
                is Result.Failure -> {
                    mutableResetPasswordResult.value = false
                    // Failure carries the server's own message and shows it as-is.
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    mutableResetPasswordResult.value = false
                    // A throwable with a null message is logged as an empty string.
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
                // Loading posts nothing, so observers keep their previous value.
                Result.Loading -> {}
            }
        }
    }

    fun sendCode(phone: String) {
        viewModelScope.launch {
            val deferred = async(Dispatchers.IO) {
                val paramsMap: HashMap<String, String> = HashMap()
                paramsMap["mobile"] = phone
                execute { getApi().sendMobileCode(paramsMap) }
            }
            when (val result = deferred.await()) {
                is Result.Success -> {
                    mutableSendCodeResult.value = true
                }
                is Result.Failure -> {
                    mutableSendCodeResult.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    mutableSendCodeResult.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
                Result.Loading -> {}
            }
        }
    }

    fun findAccount(account: String) {
        viewModelScope.launch {
            val deferred = async(Dispatchers.IO) {
                // No lookup happens here: the same string comes back, so an empty account
                // publishes an empty string.
                account
            }
            mutableFindAccountResult.value = deferred.await()
        }
    }
}
