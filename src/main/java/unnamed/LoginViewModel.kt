/*
 * Runs the login screen's network calls: sending an SMS code and four kinds of login (SMS code,
 * access token, password, WeChat code). Each method launches a coroutine, builds a string map of
 * request fields, runs the API call through execute on the IO dispatcher and awaits the Result. On
 * a successful login the returned LoginInfoModel goes to UserInfoManager, a CityListEvent is
 * posted on EventBus and loginState becomes true. Failure and Error set the matching state false
 * and show a toast; codeState is written only by sendCode.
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
import org.greenrobot.eventbus.EventBus

class LoginViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Only this ViewModel writes the mutable holders; the UI observes the read-only LiveData
     * views.
     */
    private val loginStateMutable = MutableLiveData<Boolean>()//登录状态的可变liveData
    val loginState: LiveData<Boolean> = loginStateMutable//登录状态


    private val codeStateMutable = MutableLiveData<Boolean>()//获取验证码的可变liveData
    val codeState: LiveData<Boolean> = codeStateMutable//获取验证码

    /****
     * 获取验证码
     */
    fun  sendCode(phone:String){
        // viewModelScope cancels the request when the ViewModel is cleared, so no result is
        // delivered after that.
        viewModelScope.launch {

            val sendCode =
                async(Dispatchers.IO) {
                    val map = HashMap<String, String>().apply {
                        this["mobile"] = phone
                    }
                    // execute turns the API call into a Result, and that Result becomes the value
                    // of the async block.
                    execute { getApi().sendMobileCode(map) }
                }

            // await suspends until the IO work ends; the branches then run on viewModelScope's
            // main dispatcher, where setting LiveData.value is allowed.
            when (val result = sendCode.await()) {
                is Result.Success -> {
                    codeStateMutable.value = true
                }
                is Result.Failure -> {
                    codeStateMutable.value = false
                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    codeStateMutable.value = false
                    // A throwable with a null message is logged as an empty string, and the user
                    // gets a generic toast instead of the raw error.
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
                // Loading takes no action here.
                Result.Loading -> {}
            }
        }
    }


    /***
     * 手机号/验证码登录
     */
    fun smsLogin(phone: String, code: String) {
        viewModelScope.launch {

            val sendCode =
                async(Dispatchers.IO) {
                    val map = HashMap<String, String>().apply {
                        this["mobile"] = phone
                        this["verifyCode"] = code
                    }
                    execute { getApi().doMobileLogin(map) }
                }

            when (val result = sendCode.await()) {
                is Result.Success -> {
                    // The data is cast to LoginInfoModel; a different type would throw inside the
                    // coroutine before any state is set. User info is stored before the event and
                    // the state change, so observers reacting to either see the logged-in user.
                    UserInfoManager.loginSuccess(result.data as LoginInfoModel)
                    // SMS login posts 1, password login 2, token login 3 and WeChat login 0, so
                    // subscribers can tell which path logged in.
                    EventBus.getDefault().post(CityListEvent(1))
                    loginStateMutable.value = true
                }

                is Result.Failure -> {
                    loginStateMutable.value = false

                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    loginStateMutable.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
                Result.Loading -> {}
            }
        }
    }


    /***
     * 一键登录
     */
    fun oneClickLogin(accessToken: String) {
        viewModelScope.launch {

            val sendCode =
                async(Dispatchers.IO) {
                    val map = HashMap<String, String>().apply {
                        // Token login sends only the access token, with no phone number.
                        this["accessToken"] = accessToken
                    }
                    execute { getApi().doMobileCodeLogin(map) }
                }

            when (val result = sendCode.await()) {
                is Result.Success -> {
                    UserInfoManager.loginSuccess(result.data as LoginInfoModel)
                    EventBus.getDefault().post(CityListEvent(3))
                    loginStateMutable.value = true
                }

                is Result.Failure -> {
                    loginStateMutable.value = false

                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    loginStateMutable.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
                Result.Loading -> {}
            }
        }
    }


    //密码登录
    fun passwordLogin(phone: String, password: String) {
        viewModelScope.launch {

            val sendCode =
                async(Dispatchers.IO) {
                    val map = HashMap<String, String>().apply {
                        this["mobile"] = phone
                        this["password"] = password
                    }
                    execute { getApi().doLoginPasswordLogin(map) }
                }

            when (val result = sendCode.await()) {
                is Result.Success -> {
                    // Same order as the other logins: save user, post event, then publish true.
                    UserInfoManager.loginSuccess(result.data as LoginInfoModel)
                    EventBus.getDefault().post(CityListEvent(2))
                    loginStateMutable.value = true
                }

                is Result.Failure -> {
                    loginStateMutable.value = false
                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    loginStateMutable.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
                Result.Loading -> {}
            }
        }
    }

    /****
     * 微信登录
     */
    fun loginByWeChat(code: String) {
        viewModelScope.launch {

            val sendCode =
                async(Dispatchers.IO) {
                    val map = HashMap<String, String>().apply {
                        this["code"] = code
                        // Unlike the other logins, WeChat login also sends the device id and
                        // channel, read on the IO thread when the request is built.
                        this["deviceId"] = UserInfoManager.getDeviceId()
                        this["realChannel"] = ChannelHolder.getRealChannel()
                    }
                    execute { getApi().doBindWechat(map) }
                }

            when (val result = sendCode.await()) {
                is Result.Success -> {
                    // Success handling matches the other login paths apart from the event number.
                    UserInfoManager.loginSuccess(result.data as LoginInfoModel)
                    EventBus.getDefault().post(CityListEvent(0))
                    loginStateMutable.value = true
                }

                is Result.Failure -> {
                    loginStateMutable.value = false
                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    // A failed WeChat login publishes false on the same loginState as every other
                    // login method, so observers cannot tell which method failed.
                    loginStateMutable.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
                Result.Loading -> {}
            }
        }
    }

}
