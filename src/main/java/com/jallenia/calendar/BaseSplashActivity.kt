/*
 * Inflates a data-binding layout, gets the view model from ViewModelProvider, makes the status bar
 * transparent and runs the subclass set-up hooks. Interstitial, feed and reward ad calls go to an
 * AdManager delegate, and splash and video calls go to an SQAdBridge. onCreate attaches the
 * delegate first, then calls init (initVar, initView, loadInsert), initDataObserver and loadData
 * in that order. finish and back press store a splash-pending flag in AdFlags, and the next
 * onResume clears it and shows an interstitial. Repeated starts of the same target within 500 ms
 * are dropped, and the font scale is pinned to 1.
 */
package com.jallenia.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.ext.getClazz
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.TimeUtil
import com.jallenia.calendar.base.AdActions
import com.jallenia.calendar.base.AdManager
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.AdFlags

@SuppressLint("Registered")
abstract class BaseSplashActivity<VM :BaseViewModel<*>, DB :ViewDataBinding> :
    AppCompatActivity(),CoroutineScope by MainScope(),AdActions{
    /**
     * Assigned in onCreate before init runs, so hooks called from init can use it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel:VM
    /**
     * Together with lastStartTime, this holds the key and uptime of the last start request checked
     * by startActivitySelfCheck.
     */
    private var lastClassName: String? = null
    private var lastStartTime: Long = 0
    private var splashHandled = false
    protected fun setSplashHandled(handled: Boolean) { splashHandled = handled }
    private val adDelegate = AdManager()
    /**
     * Built on the first splash or video call and bound to this activity.
     */
    private val adBridge: SQAdBridge by lazy { SQAdBridge(this) }
    private val splashTypeNames = hashMapOf(1 to "穿山甲", 3 to "优量汇", 7 to "快手")
    private val adTypeNames = hashMapOf("-1" to "reSplash", "1" to "splash","2" to "video","3" to "insert","4" to "feed")
    open fun regEvent(): Boolean {
        return false
    }
    protected open fun loadData() {}
    private val splashTimeoutMillis: Int = 30000

    private val adShowTimes = HashMap<String, Long>()
    /**
     * onDestroy removes every pending callback on this main-looper handler, so posted work does
     * not run after destruction.
     */
    protected val mHandler by lazy { Handler(Looper.getMainLooper()) }
    @set:JvmName("updateLastResumeDate") var lastResumeDate = TimeUtil.currDayString
    fun setLastResumeDate(date: String) { lastResumeDate = date }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before any hook runs, so ad calls made from init or loadData reach an attached
        // delegate.
        attachAdDelegate(this)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(getClazz(this))
        ImmersionBar.with(this).transparentStatusBar().statusBarView(getImmersionTargetView()).statusBarDarkFont(isImmersionEnabled()).init()
        init()
        initDataObserver()
        loadData()
        // The isRegistered check keeps EventBus from throwing on a second registration of the same
        // subscriber.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Only subclasses that opt in show an interstitial at creation, with no-op callbacks.
        if (isColdLaunchSplashEnabled()) {
            showInterstitialAd({}, {}, {})
        }
    }
    open fun isImmersionEnabled() = true

    open fun isColdLaunchSplashEnabled() = false

    open fun isSplashDisabled() = false

    fun startHotLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onShow:()->Unit={},onClose: (()->Unit)?) {
        adBridge.startHotLaunchSplash(activity, adContainer, onShow, onClose)
    }
    fun startColdLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onShow:()->Unit={},onClose: (()->Unit)?) {
        adBridge.startColdLaunchSplash(activity, adContainer, onShow, onClose)
    }

    override fun onDestroy() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Cancels the MainScope, so coroutines started by runIoThenUi stop and neither their ui
        // nor their error callback runs.
        cancel()
        LoadingUtils.closeDialog()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * io runs on the IO dispatcher, then ui on the main thread; error replaces ui when io throws.
     */
    fun runIoThenUi(io: suspend () -> Unit, ui: () -> Unit, error: () -> Unit) {
        launch {
            try {
                withContext(Dispatchers.IO) { io() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error()
                return@launch
            }
            ui()
        }
    }

    fun prepareSplashVideo(activity: FragmentActivity) {
        adBridge.prepareVideo(activity)
    }
    /**
     * The self property reads through this method, so overriding getSelf or getThis changes what
     * self returns.
     */
    open fun getSelf(): BaseSplashActivity<VM, DB> = getThis()
    val self: BaseSplashActivity<VM, DB> @JvmName("selfRef") get() = getSelf()

    open fun onNotMemberResume(){}

    open fun attachAdDelegate(activity: BaseSplashActivity<*, *>) {
        adDelegate.attachActivity(activity)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the ad is shown, so a later resume does not show it again.
        // Both branches can run in the same resume.
        if (AdFlags.isSplashPending()) {
            AdFlags.setSplashPending(false)
            showInterstitialAd({}, {}, {})
        }
        // Needs all three: SQAdManager reports a return from the background, the config marks a
        // non-member, and shouldShowSplash allows it. The onNotMemberResume hook then runs.
        if (SQAdManager.isFromBack() && ProjectConfig.config.isNotMember && shouldShowSplash()) {
            showInterstitialAd(onLoaded = {})
            onNotMemberResume()
        }
    }



    open fun shouldShowSplash(): Boolean = true
    /**
     * 获取沉浸式适配布局
     */
    open fun getImmersionTargetView(): View? = null



    override fun finish() {
        // Stores isSplashDisabled as the pending flag that the next onResume of a
        // BaseSplashActivity acts on. onBackPressed does the same.
        AdFlags.setSplashPending(isSplashDisabled())
        super.finish()
    }

    open fun getThis(): BaseSplashActivity<VM, DB> = this
    protected val mActivity get() = getThis()
    protected val mThis get() = getThis()
    fun requireContext(): Context = this
    fun hostContext(): Context = this
    fun hostActivity(): BaseSplashActivity<VM, DB> = getThis()

    /**
     * Forces fontScale to 1.0 on each call when it differs. For example, at a system scale of 1.3,
     * sp sizes are drawn as at 1.0. The same Resources object is returned either way.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        return if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
            resources
        } else
            resources
    }

    override fun onBackPressed() {
        AdFlags.setSplashPending(isSplashDisabled())
        super.onBackPressed()
    }
    override fun adStartFeed(
        feedContainer: ViewGroup?,
        adFeedListener: FeedAdListener?,
        from: String,
        autoCloseButtonShow: Boolean,
        needReload: Boolean
    ) {
        adDelegate.adStartFeed(feedContainer, adFeedListener, from, autoCloseButtonShow, needReload)
    }

    override fun showInterstitialAd(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) {
        adDelegate.showInterstitialAd(onShow, onClose, onLoaded)
    }

    override fun startRewardVideoAD(
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit
    ) {
        adDelegate.startRewardVideoAD(onReward, inValid, always)
    }


    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
    protected abstract fun initDataObserver()
    protected open fun initVar() {}
    protected open fun loadInsert() {}
    /**
     * Subclasses that override this without calling super lose initVar, initView and loadInsert.
     */
    protected open fun init() {
        initVar()
        initView()
        loadInsert()
    }


    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // When the check rejects the intent, the call returns without starting anything.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    protected fun startActivitySelfCheck(intent: Intent): Boolean {
        // 目标组件
        val cn = intent.component
        // The key is the component class name, or the action when there is no component; an intent
        // with neither passes.
        val key: String = when {
            cn != null ->cn.className
            intent.action != null -> intent.action!!
            else -> return true // 非显式非隐式，放行交给系统判定
        }

        // 连点防抖
        val same = key == lastClassName && lastStartTime >= SystemClock.uptimeMillis() - 500
        lastClassName = key
        lastStartTime = SystemClock.uptimeMillis()
        return !same
    }


}
