/*
 * Drives phone registration and verification-code sending. Each public call launches a coroutine
 * in viewModelScope, runs the request on Dispatchers.IO, then maps the Result to a Boolean
 * LiveData that a screen observes. Failures and errors publish false and show a toast, while the
 * Loading case publishes nothing.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.util.ChannelHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RegisterViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * Only this class writes it; outside code reads it through the read-only registerResult.
     */
    private val _registerResult = MutableLiveData<Boolean>()
    val registerResult: LiveData<Boolean> get() = _registerResult

    private val _sendCodeResult = MutableLiveData<Boolean>()
    val sendCodeResult: LiveData<Boolean> get() = _sendCodeResult

    fun register(phone: String, password: String, code: String) {
        viewModelScope.launch {
            // Calling async and then await at once only moves the request to the IO pool. The rest
            // of launch resumes on viewModelScope's main dispatcher, so value is set directly
            // rather than posted.
            val result: Result<LoginInfoModel> =
                async(Dispatchers.IO) {
                    hashMapOf(
                        "realChannel" to ChannelHolder.getRealChannel(),
                        "mobile" to phone,
                        "password" to password,
                        "verifyCode" to code
                    ).let { params -> execute { getApi().doLoginRegister(params) } }
                }.await()
            when (result) {
                is Result.Success -> {
                    // Runs before true is published, so observers reacting to true run after
                    // loginSuccess returns.
                    UserInfoManager.loginSuccess(result.data)
                    _registerResult.value = true
                }
                is Result.Failure -> {
                    // Failure shows the server's errorMsg, while Error only logs the throwable and
                    // shows a fixed message.
                    _registerResult.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    _registerResult.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
                // No value is published here, so observers keep whatever state they had.
                Result.Loading -> {}
            }
        }
    }

    /**
     * Same flow as register but sends only the mobile field, and success stores nothing besides
     * the flag.
     */
    fun sendCode(phone: String) {
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                hashMapOf(
                    "mobile" to phone
                ).let { params -> execute { getApi().sendMobileCode(params) } }
            }.await()
            when (result) {
                is Result.Success -> {
                    _sendCodeResult.value = true
                }
                is Result.Failure -> {
                    _sendCodeResult.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    _sendCodeResult.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
                Result.Loading -> {}
            }
        }
    }
}
