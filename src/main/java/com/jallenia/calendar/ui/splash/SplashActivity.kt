/*
 * Runs the launch screen: privacy consent, ad identifier setup, remote config, a wait for the
 * network, an optional splash ad and login, ending in MainActivity. Control starts in initView,
 * which either calls checkAgreement at once or first requests an IP report and waits for
 * businessIdLiveData to call it. After consent, startSplash asks for the config, which
 * handleConfig applies when appConfigLiveData delivers it, and polls the network. Then
 * showAdOrLogin shows the ad when ads are enabled and calls checkLogin afterwards. Most steps are
 * chained through mHandler posts, and onDestroy clears those posts, the polling timer and open
 * dialogs.
 */
package com.jallenia.calendar.ui.splash

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IdSupplier
import com.jallenia.ad.SQAdManager
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.bean.WithDrawItem
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.util.UmengHelper
import com.jallenia.calendar.util.NetworkUtil
import com.jallenia.calendar.util.WithDrawConfig as WithDrawHelper
import com.jallenia.calendar.util.PermissionDialogs as DialogHelper
import com.csxx.flowcalendar.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import unnamed.AppInitializer as StartupManager
import unnamed.ActivitySplashBinding
import unnamed.AppConfig

class SplashActivity : AdBaseActivity<SplashViewModel, ActivitySplashBinding>() {

    // 广告容器
    private var splashAdContainer: FrameLayout? = null
    /**
     * Created by waitForNetwork only while offline. It is cancelled once a connection appears or
     * in onDestroy.
     */
    private var timer: Timer? = null

    //OAID
    private var oaidCache: String = ""

    /**
     * Both dialogs are dismissed in onDestroy. loginDialog is set each time showLoginDialog runs.
     */
    private var agreementDialog: Dialog? = null
    private var loginDialog: Dialog? = null

    /**
     * The last step before leaving the splash. A stored token skips login. Otherwise a failed
     * login opens the retry dialog instead of moving on.
     */
    private fun checkLogin() {
        if (!UserInfoManager.hasToken()) {
            mViewModel.login(
                {
                    goToMain()
                },
                {
                    showLoginDialog()
                }
            )
        } else {
            goToMain()
        }
    }

    /**
     * Copies server values into WithDrawHelper, UserTimeUtil and AppConfig. Several fields fall
     * back to fixed defaults when the config sends zero, a negative number or an empty string.
     */
    private fun handleConfig(it: AppConfigBean) {
        UmengHelper.trackEvent("config_data")
        LogUtil.d("appConfig.advertising = ${it.advertising}")
        // 提现规则
        if (it.withdrawParams.isEmpty()) {
            // Empty withdraw rules from the config fall back to the bundled JSON in
            // WithDrawHelper.withdrawJson, so the helper always gets a list.
            val withdrawParams: ArrayList<WithDrawItem> = Gson().fromJson(
                WithDrawHelper.withdrawJson,
                object : TypeToken<List<WithDrawItem>>() {}.type
            )
            WithDrawHelper.withdrawItems = withdrawParams
        } else {
            WithDrawHelper.withdrawItems = it.withdrawParams
        }

        // A value of zero or less leaves UserTimeUtil's current setting untouched rather than
        // overwriting it.
        if (it.earnCustomerSeconds > 0) {
            UserTimeUtil.setEarnCustomerSeconds(it.earnCustomerSeconds)
        }
        //成语奖励的钱
        AppConfig.idiomExtraRewardParams = it.idiomExtraRewardParams
        //成语每日答题的上限
        AppConfig.limit = it.idiomDailyLimit

        //下次插屏广告的间隔
        AppConfig.halfHourSeconds = if (it.nextInsertDelaySeconds > 0) it.nextInsertDelaySeconds else 1800
        // This interval is set to 60 whatever the config says. Its neighbours use the config only
        // when it is positive, so a nextInsertDelaySeconds of 0 gives 1800 and a
        // nextInfoDelaySeconds of -5 gives 60.
        AppConfig.rewardIntervalSeconds = 60
        //下次信息流广告的间隔
        AppConfig.sessionIntervalSeconds = if (it.nextInfoDelaySeconds > 0) it.nextInfoDelaySeconds else 60
        //新人红包的金额
        AppConfig.version = if (TextUtils.isEmpty(it.newGiftMoney)) "5.88" else it.newGiftMoney

    }

    // 展示广告
    private fun showSplashAd() {
        // Once the cold-launch splash finishes, its callback continues to checkLogin.
        val splashContainer = mDataBinding.splashAdContainer
        startColdLaunchSplash(this, splashContainer) {
            checkLogin()
        }
    }

    private fun goToMain() {
        // Wrapped in runOnUiThread because login callbacks may call this. finish() drops the
        // splash from the back stack, and the fade is applied after both calls.
        runOnUiThread {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }


    /**
     * 等待网络
     */
    private fun waitForNetwork() {
        // When already connected, the code skips the timer and goes on after 500 ms.
        var isNetworkConnected = NetworkUtil.isNetworkConnected(this)
        if (!isNetworkConnected) {
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            timer = Timer()
            // Polls every 200 ms from time 0 on the timer's own thread. On the first connected
            // poll it cancels both the task and the timer, then hands showAdOrLogin to mHandler,
            // so the next step runs once.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    isNetworkConnected = NetworkUtil.isNetworkConnected(this@SplashActivity)
                    if (isNetworkConnected) {
                        LoadingUtils.closeDialog()
                        cancel()
                        timer?.cancel()
                        mHandler.postDelayed({ showAdOrLogin() }, 500)
                    }
                }
            }, 0, 200)
        } else {
            mHandler.postDelayed({ showAdOrLogin() }, 500)
        }
    }

    private fun showProgressLoading() {
        // Animates the loading bar until the coroutine scope ends. Each tick adds 1 and wraps at
        // 100, so a value of 42 becomes 43 and 100 becomes 1, giving a full sweep about every 10
        // seconds.
        launch {
            while (true) {
                mDataBinding.loadingLayout.progressBar.progress =
                    mDataBinding.loadingLayout.progressBar.progress.let {
                        if (it >= 100) 0 else it
                    } + 1
                withContext(Dispatchers.IO) {
                    delay(100)
                }
            }
        }
    }

    /**
     * 显示登录失败弹出框
     */
    private fun showLoginDialog() {
        // Returns early once the activity is destroyed, since no dialog can be shown for it then.
        if (isDestroyed) {
            return
        }
        runOnUiThread {
            LoadingUtils.closeDialog()
            // Retry path: with a token it goes straight to main. A successful new login replays
            // the splash ad before checkLogin. A failure only shows a toast and leaves the dialog
            // flow for another try.
            loginDialog = DialogHelper.showLoginFailDialog(this) {
                LoadingUtils.showLoadingDialog(this)
                if (UserInfoManager.hasToken()) {
                    goToMain()
                } else {
                    mViewModel.login({
                        LoadingUtils.closeDialog()
                        showSplashAd()
                    }, {
                        LoadingUtils.closeDialog()
                        ToastUtil.showShort("当前网络环境欠佳，请重新选择")
                    })
                }
            }
        }
    }

    /**
     * 检查用户协议
     */
    private fun checkAgreement() {
        // The consent dialog is shown only inside the special period and only until
        // has_show_agreement is saved as true. Every other path calls onPrivacyAgreed directly and
        // starts the splash after 500 ms.
        val fE = StartupManager.getInstance()
        if (fE.isWithinSpecialPeriod()) {
            val has_show_agreement =
                CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false)
            if (!has_show_agreement) {
                // Channel 003 gets the strict-mode dialog (tick box, exit closes the app) and other
                // channels the plain privacy dialog. Both handle agreement the same way.
                if (fE.isChannel003()) {
                    DialogHelper.showPrivacyDialogSimple(this, true) {
                        // The flag is saved before onPrivacyAgreed, so later launches take the
                        // direct path.
                        CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
                        agreementDialog?.dismiss()
                        StartupManager.getInstance().onPrivacyAgreed(app = application)
                        mHandler.postDelayed({ startSplash() }, 500)
                    }
                } else {
                    DialogHelper.showPrivacyDialog(this, true) {
                        CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
                        agreementDialog?.dismiss()
                        StartupManager.getInstance().onPrivacyAgreed(app = application)
                        mHandler.postDelayed({ startSplash() }, 500)
                    }
                }
            } else {
                fE.onPrivacyAgreed(application)
                mHandler.postDelayed({ startSplash() }, 500)
            }
        } else {
            fE.onPrivacyAgreed(application)
            mHandler.postDelayed({ startSplash() }, 500)
        }

    }

    /**
     * Posted from waitForNetwork, so runOnUiThread keeps the ad view work on the UI thread.
     */
    private fun showAdOrLogin() {
        if (ProjectConfig.getConfig().isShowAd) {
            runOnUiThread {
                showSplashAd()
            }
        } else {
            checkLogin()
        }
    }

    private fun startSplash() {
        // Marked before any async work starts, so the base class sees the splash as handled from
        // this point.
        setSplashHandled(true)
        if (ProjectConfig.getConfig().isShowAd) {
            // The OAID is cached in MMKV under appOaid. An empty cache starts the SDK lookup,
            // which saves the result, and later launches hand the cached value to SQAdManager
            // directly.
            val oaid = MMKVUtil.get("appOaid", "") as String
            if(oaid == ""){
                try {
                    LogUtil.e("xcy-appClient:100008")
                    LogUtil.e("xcy-channel:${AppInfo.getChannel()}")
                    LogUtil.e("xcy-appOaid")
                    // 获取OAID
                    MdidSdkHelper.InitSdk(this, true
                    ) { _: Boolean, supplier: IdSupplier? ->
                        if (supplier != null) {
                            MMKVUtil.save("appOaid", supplier.oaid.toString())
                            LogUtil.d("zfj","oaid:${supplier.oaid}")
                            SQAdManager.onOAIDReady(supplier.oaid)
                        }
                    }
                } catch (e: Exception) {
                    // A failure here is reported to Umeng and startup carries on without an OAID.
                    UmengHelper.reportOaidException(
                        e,"oaid catch exception"
                    )
                }
            } else {
                SQAdManager.onOAIDReady(oaid)
            }

        }
        mDataBinding.loadingLayout.tvLoading.text = "福䘵万年历加载中…"
        showProgressLoading()
        splashAdContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        UmengHelper.trackEvent("launch_splash")
        // Config loading runs alongside the network wait. handleConfig is driven by
        // appConfigLiveData, not by this call's return.
        mViewModel.loadAppConfig()
        // Posted rather than called directly, so the network wait starts after the current UI
        // work.
        mHandler.post { waitForNetwork() }
    }

    override fun initDataObserver() {
        // The config is handled when it arrives. The business id is posted on success and on
        // failure alike, so the report-IP request from initView always proceeds to
        // checkAgreement.
        mViewModel.appConfigLiveData.observe(this) {
            handleConfig(it)
        }
        mViewModel.businessIdLiveData.observe(this) {
            checkAgreement()
        }
    }

    override fun initView() {
        // 检查是否已经展示了用户协议
        val hasShowAgreement = CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false)

        // Users who already accepted go straight into the agreement check, which then calls
        // onPrivacyAgreed and starts the splash. Others report their IP first.
        if (hasShowAgreement) {
            checkAgreement()
        } else{
            mViewModel.loadReportIp()
        }
    }

    override fun onDestroy() {
        // Drops every pending 500 ms post, such as startSplash or showAdOrLogin, so none of them
        // runs against a destroyed activity. The cleanup happens before super.onDestroy.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        agreementDialog?.dismiss()
        loginDialog?.dismiss()
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Returns false for this activity in the AdBaseActivity hook.
     */
    override fun shouldShowSplash(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun loadInsert() {
    }

    companion object
}
