/*
 * Sets up the app's shared services in two stages. init runs first with the Application: it
 * prepares utilities, MMKV storage, usage timing, app info and base config, registers a callback
 * and pre-initializes Umeng with the channel. onPrivacyAgreed runs later and reads the stored
 * agreement flag. It starts Umeng through UmengHelper only when that flag is true, and it always
 * configures the ad manager through initSdk. AppInfo must be initialized before either stage,
 * since both read its channel.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.FeedAdConfig
import com.jallenia.ad.config.FullAdConfig
import com.jallenia.ad.config.InterstitialAdConfig
import com.jallenia.ad.config.RewardVideoAdConfig
import com.jallenia.ad.config.SplashAdConfig
import com.jallenia.base.config.AppInfo
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.splash.FrontActivity
import com.jallenia.calendar.ui.splash.SplashActivity
import com.jallenia.calendar.util.UmengHelper
import com.csxx.flowcalendar.R
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.umeng.commonsdk.UMConfigure
import java.util.Calendar

class AppInitializer {
    /**
     * The default lazy is synchronized, so concurrent first calls still build one instance, and
     * getInstance and instance both return that same object.
     */
    companion object {
        private val instanceLazy = lazy { AppInitializer() }

        fun getInstance() : AppInitializer = instanceLazy.value
        val instance: AppInitializer @JvmName("instance") get() = getInstance()
    }

    /**
     * 判断渠道是否为 003
     *
     * @return true 是; 否则 false
     */
    fun isChannel003(): Boolean {
        return AppInfo.channel == "003"
    }

    /**
     * 判断当前时间是否在特殊时间段内（渠道 004 始终为 true）
     *
     * @return true 是, 否则 false
     */
    fun isWithinSpecialPeriod(): Boolean {
        // Channel 004 returns true at once. Any other channel is true only while the current time
        // lies in the inclusive range fromDate to toDate, compared in epoch milliseconds.
        return if (AppInfo.channel == "004") {
            true
        } else {
            val calendar = Calendar.getInstance()
            // 拼接当前时间戳文本（结果未使用）
            "时间：" + calendar.time.time
            val fromDate = DateTextUtils.parseDateTime("2023-01-09 15:00:00")
            val toDate = DateTextUtils.parseDateTime("2023-01-09 15:00:00")
            val nowDate = calendar.time
            fromDate.time <= nowDate.time && nowDate.time <= toDate.time
        }
    }

    @SuppressLint("MissingPermission")
    fun init(app: Application) {
        Utils.init(app)
        // MMKV must be initialized before any MMKV instance is opened; LevelError keeps only error
        // logs.
        MMKV.initialize(app, MMKVLogLevel.LevelError)

        UserTimeUtil.startUse() //统计用户使用时长
        AppInfo.init(app)
        BaseConfig.init(app)

        val hasShowAgreement = MMKVUtil.get("has_show_agreement", false) as? Boolean
        CallbackRegistry.register(object : BaseCallback() {})

        // Runs after AppInfo.init because it passes AppInfo.channel. preInit only hands over the
        // key and channel, and UmengHelper.initUmeng is called only from onPrivacyAgreed.
        UMConfigure.preInit(
            app,
            "YOUR_UMENG_APPKEY",
            AppInfo.channel
        )
    }

    fun onPrivacyAgreed(app: Application) {
        // 是否已经同意隐私协议
        val hasShowAgreement = CacheUtil.getSharedPreferencesBoolean(
            "has_show_agreement",
            false
        )
        // With the flag false, Umeng is skipped but initSdk still runs and passes umengAgree =
        // false.
        if (hasShowAgreement)
            UmengHelper.initUmeng(app)
        // SDK 初始化
        initSdk(app)
    }

    private fun initSdk(application: Application) {
        // 是否已经同意隐私协议
        val hasShowAgreement = CacheUtil.getSharedPreferencesBoolean(
            "has_show_agreement",
            false
        )
        // The agreement flag is read again here and passed as umengAgree. The channel goes in as
        // mainChannel, the app version as subChannel, and user IDs come from AdUserIdProvider.
        SQAdManager.init(
            application, AdConfig(
                gdtAppId = "YOUR_AD_APP_ID",
                appName = application.resources.getString(R.string.app_name),
                mainChannel = AppInfo.channel,
                subChannel = AppInfo.version,
                umengAppId= "YOUR_APP_ID",
                umengAgree = hasShowAgreement,
                userConfig = AdUserIdProvider(),
                usePagScheme = "2",
                requiredVersion = 1,
                splash = SplashAdConfig(
                    posId = "YOUR_SPLASH_POS_ID",
                    requestTimeout = Int.MAX_VALUE,
                    volume = 0,
                    videoRequiredAppVersion = 1,
                    activity = FrontActivity::class.java,
                    realActivity = SplashActivity::class.java
                ),
                rewardVideo = RewardVideoAdConfig(
                    posId = "YOUR_REWARD_VIDEO_POS_ID",
                    volume = 0,
                    requiredAppVersion = 1
                ),
                interstitial = InterstitialAdConfig(
                    posId = "YOUR_INTERSTITIAL_POS_ID",
                    volume = 1,
                    requiredAppVersion = 1
                ),
                feed = FeedAdConfig(
                    posId = "YOUR_FEED_POS_ID",
                    requestTimeout = Int.MAX_VALUE,
                    volume = 0
                ),
                fullScreen = FullAdConfig(
                    posId = "",
                    volume = 0,
                    requiredAppVersion = 1
                )
            )
        )
    }

    /**
     * Ignores ctx and returns the current UserInfoManager.id each time it is asked.
     */
    class AdUserIdProvider : AdCfgInject {
        override fun getUserId(ctx: Context): String {
            return UserInfoManager.id
        }
    }
}
