/*
 * Runs the splash screen's startup network calls: it fetches the app config once, registers a
 * tourist login and reports the IP. Each call goes through BaseViewModel's launch with execute and
 * getApi. Results go out through LiveData fields or the caller's callbacks.
 */
package com.jallenia.calendar.ui.splash

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.jallenia.ad.util.LogUtil
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.bean.ReportIpBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.util.ChannelHolder

class SplashViewModel : BaseViewModel<BaseRepository<*>>() {

    val appConfigLiveData = MutableLiveData<AppConfigBean>()
    private val stateLoginLiveData = MutableLiveData<Boolean>()

    /**
     * Set before the request completes, so later calls to loadAppConfig return at once, even if
     * the first request failed.
     */
    private var configRequested = false

    val businessIdLiveData = MutableLiveData<String>()

    fun loadAppConfig() {
        if (configRequested) return
        configRequested = true
        launch(block = {
            execute { getApi().getAppConfig(map()) }
        }, success = {
            when (it) {
                is Result.Success -> appConfigLiveData.value = it.data

                else -> appConfigLiveData.value = AppConfigBean().apply {
                    // appConfigLiveData gets a value for any non-Success Result, not only on
                    // success.
                    advertising =
                        1 // 失败兜底：开启广告
                }
            }
        })
    }

    /**
     * onFail runs both for a non-Success Result and when launch reports an error.
     */
    fun login(onSuccess: () -> Unit,onFail: () -> Unit) {
        launch(block = {
            // 登录
            val map = map {
                this["deviceId"] = UserInfoManager.getDeviceId()
                this["model"] = Build.MODEL
                this["realChannel"] = ChannelHolder.getRealChannel()
            }
            execute { getApi().doRegisterTourist(map) }

        }, success = {
            when (it) {

                is Result.Success -> {
                    // Runs before onSuccess, so the callback can read the stored login.
                    UserInfoManager.loginSuccess(it.data)
                    onSuccess()

                }

                else -> {
                    LogUtil.d("dev", "22222222222222")
                    onFail()
                }
            }
        }, error = {
            LogUtil.d("dev", "44444444444444")
            onFail()
        })
    }


    /**
     * 上传用户IP地址
     */
    fun loadReportIp() {
        launch(block = {
            execute { getApi().getReportIp(map()) }
        }, success = {
            when (it) {
                is Result.Success<ReportIpBean> -> {
                    // A null businessId is stored as an empty string, but the LiveData receives
                    // the raw value. A failed result posts an empty string instead.
                    UserInfoManager.setBusinessId(it.data.businessId ?: "")
                    businessIdLiveData.value = it.data.businessId
                }

                else -> {
                    businessIdLiveData.value = ""
                }
            }
        })
    }
}
