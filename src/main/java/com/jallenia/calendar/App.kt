/*
 * Application class that sets up global libraries, keeps one process-wide ViewModelStore and
 * answers the app's Config questions about ads and membership. The init block registers the
 * SmartRefreshLayout defaults. onCreate then runs ProjectConfig, stores the single instance,
 * creates the ViewModelStore, runs AppInitializer and seeds sign-in data once. The Config ad
 * callbacks either show an interstitial or offer the ad-free purchase dialog. The memory callbacks
 * shrink Glide's cache, and getResources pins the font scale.
 */
package com.jallenia.calendar

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.ad.SQAdManager
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.csxx.flowcalendar.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.reflect.KProperty
import unnamed.AppInitializer
import unnamed.BuyAdVipDialog
import unnamed.InterstitialManager
import unnamed.MemberTrialManager
import unnamed.SignManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class App: Application(), ViewModelStoreOwner, Config {

    init {
        // 重点：在 Application.onCreate 之前设置好
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            // 设置下拉刷新Header
            layout.setPrimaryColorsId(R.color.color_F5F5F5, android.R.color.white)
            ClassicsHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            // 设置上拉加载更多Footer
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    private lateinit var mAppViewModelStore: ViewModelStore

    companion object {
        /**
         * Backs instance so it can be written only once and read only after that write; both kinds
         * of misuse throw IllegalStateException.
         */
        private val holder = LateInitProperty<App>()

        private var instance: App by holder
    }

    override fun increaseInterstitialCount() {
        // Interstitials are shown only when the stored "isOneSign_KEY" flag is true; false is
        // passed as the default for a missing key.
        val isOneSign = MMKVUtil.get("isOneSign_KEY", false) as Boolean
        if (isOneSign) {
            InterstitialManager.showAd()
        }
    }

    override fun interstitialClose() {
        val interstitialManager = InterstitialManager
        // 符合条件：点击次数>=2 且 插屏广告未显示
        if (interstitialManager.clickCount >= 2 && !interstitialManager.isAdShowing()) {
            // 阻止重复显示
            interstitialManager.recordShown()
            // Takes the first activity from Utils.getActivityList(). If the list is empty or that
            // activity is not a FragmentActivity, no dialog appears, but recordShown has already
            // run.
            val activity = Utils.getActivityList().firstOrNull() as? FragmentActivity
            activity?.also {
                BuyAdVipDialog.BuyAdVipDialogLauncher(it).show()
            }
        }

    }

    override fun onCreate() {
        super.onCreate()

        ProjectConfig.init(this)

        instance = this
        mAppViewModelStore = ViewModelStore()
        // AppInitializer reads instance through the delegate, so it must be assigned before this
        // line or the getter throws.
        AppInitializer.instance.init(instance)
        //初始化签到逻辑
        SignManager.apply {
            //只会执行一次
            if (loadSignData() == null) {
                // 初始化默认数据
                val signDays = createWeekDays()
                saveSignData(signDays)
                clearRewardHistory()
            }
        }
    }


    /**
     * mAppViewModelStore is lateinit, so calling this before onCreate throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    private class LateInitProperty<T> {
        private var value: T? = null

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return value ?: throw IllegalStateException("application not initialized")
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            if (this.value != null) throw IllegalStateException("application already initialized")
            this.value = value
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        //API 21 以下支持超过 65535 个方法
        MultiDex.install(this)
    }


    override fun onLowMemory() {
        super.onLowMemory()
        //释放所有内存
        LogUtil.d("onLowMemory")
        Glide.get(this).clearMemory()
    }

    /**
     * 界面不可见时清空 Glide 内存缓存，其余按等级裁剪
     */
    override fun onTrimMemory(i: Int) {
        super.onTrimMemory(i)
        LogUtil.d("onTrimMemory")
        if (i == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        // Runs at every level, including after the full clear above.
        Glide.get(this).trimMemory(i)
    }

    // 字体大小不随系统设置缩放
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        // Checks first, so resources are updated only when the scale differs; every call returns
        // resources with a fontScale of 1.0.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun isDevelop(): Boolean {
        return false
    }

    override fun isShowDivination(): Boolean {
        return false
    }

    override fun isNotMember(): Boolean {
        // All four conditions must hold. Since isDevelop returns false here, the result rests on
        // ad display, membership and today's trial.
        return  !isDevelop() //不是开发
                && isShowAd() //显示广告
                && !UserInfoManager.isMember() //不是会员
                && !MemberTrialManager.isTemporaryMemberActiveToday() //不是临时免广告会员
    }

    override fun isShowAd(): Boolean {
        //开发模式不显示
        if (isDevelop()) {
            return false
        }
        // isDevelop returns false, so this always returns SQAdManager's answer.
        return SQAdManager.isShowAd()
    }

}
