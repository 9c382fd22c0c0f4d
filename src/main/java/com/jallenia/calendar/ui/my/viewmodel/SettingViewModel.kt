/*
 * Drives a settings screen. doLoginOut and cancelLogin each send a request on the IO dispatcher
 * through execute, await it in viewModelScope, then map the Result to a loginState value and, on
 * failure, a toast. doGetItemList builds a fixed list of SettingModel entries and publishes it to
 * items. Each LiveData keeps its mutable holder private, so only these methods write to it. The
 * three methods are independent, and any running launch is cancelled with the ViewModel's scope.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.my.adapter.SettingModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel<BaseRepository<*>>() {
    // 设置数据
    private val itemsLiveData = MutableLiveData<List<SettingModel>>()
    val items: LiveData<List<SettingModel>> = itemsLiveData

    // 登录状态（true:已登录 false:未登录）
    private val loginStateMutable = MutableLiveData<Boolean>()
    /**
     * Holds no value until a request finishes, so observers get nothing before the first result.
     */
    val loginState: LiveData<Boolean> = loginStateMutable

    // 退出登录
    fun doLoginOut(){
        viewModelScope.launch {
            // Only the request runs on IO. await resumes on viewModelScope's main dispatcher,
            // which the setValue calls below require.
            val resultDeferred = async(Dispatchers.IO) {
                execute {
                    val params = HashMap<String, String>()
                    api.doRegisterTourist(params)
                }
            }
            val result = resultDeferred.await()
            when (result) {
                is Result.Success -> {
                    // loginSuccess is called with the returned data before true is posted.
                    UserInfoManager.loginSuccess(result.data)
                    loginStateMutable.value = true
                }

                is Result.Failure -> {
                    loginStateMutable.value = false
                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    loginStateMutable.value = false
                    // Falls back to empty text when the throwable carries no message.
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }

                // Loading leaves loginState at its previous value.
                Result.Loading -> {
                }
            }
        }
    }

    // 注销账号
    fun cancelLogin(){
        viewModelScope.launch {
            // Same flow as doLoginOut, but it calls api.cancelLogin. Every branch is handled the
            // same way.
            val resultDeferred = async(Dispatchers.IO) {
                execute {
                    val params = HashMap<String, String>()
                    api.cancelLogin(params)
                }
            }
            val result = resultDeferred.await()
            when (result) {
                is Result.Success -> {
                    UserInfoManager.loginSuccess(result.data)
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

                Result.Loading -> {
                }
            }
        }
    }

    // 加载设置项列表
    fun doGetItemList(context: Context){
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                // Entries are added in display order, and their second arguments run 0, 1, 2, 4.
                val settingList = mutableListOf<SettingModel>()
                settingList.add(
                    SettingModel(
                        "隐私条款",
                        0,
                        "",
                        floatArrayOf(11f,11f,0f,0f)
                    )
                )
                settingList.add(
                    SettingModel(
                        "用户协议",
                        1,
                        "",
                        floatArrayOf(0f,0f,0f,0f)
                    )
                )
                settingList.add(
                    SettingModel(
                        "建议反馈",
                        2,
                        "",
                        floatArrayOf(0f,0f,11f,11f)
                    )
                )
                // Only two arguments are passed here, so SettingModel's remaining parameters take
                // their defaults.
                settingList.add(
                    SettingModel(
                        "客服QQ",
                        4
                    )
                )
                return@async settingList
            }
            // Set on the main thread after await. This replaces any list published earlier.
            itemsLiveData.value = result.await()
        }
    }
}
