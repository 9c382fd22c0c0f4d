// Stand-in for the ad module's SQAdManager (com.jallenia.ad, not served; its ad SDKs can't run here). Ads are on
// (isShowAd() is true, so the app's member checks built on it stay in force). It follows the app's activities: when
// the app comes back from the background, isFromBack() is true until that activity pauses, and the hot splash
// (SplashAdConfig.activity) is started over it; ReSplashHelper.isReSplash() holds while that splash is up.
package com.jallenia.ad

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.ReSplashHelper

object SQAdManager {
    private const val TAG = "SQAdManager"
    internal var config: AdConfig? = null
        private set
    private var startedCount = 0
    private var fromBack = false
    private val created = HashSet<Activity>()

    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            created.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // A start with nothing else started, of an activity that was stopped rather than just created,
            // is the app coming back from the background.
            val restarted = !created.remove(activity)
            val splash = config?.splash
            if (startedCount == 0 && restarted && splash != null &&
                activity.javaClass != splash.activity && activity.javaClass != splash.realActivity
            ) {
                fromBack = true
                ReSplashHelper.reSplash = true
                LogUtil.d(TAG, "hot splash over ${activity.javaClass.simpleName}")
                activity.startActivity(Intent(activity, splash.activity))
            }
            startedCount++
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {
            fromBack = false
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            created.remove(activity)
            if (activity.javaClass == config?.splash?.activity) {
                ReSplashHelper.reSplash = false
            }
        }
    }

    fun init(app: Application, config: AdConfig) {
        this.config = config
        startedCount = 0
        fromBack = false
        created.clear()
        ReSplashHelper.reSplash = false
        app.registerActivityLifecycleCallbacks(tracker)
        GMMediationAdSdk.initialize(app)
        LogUtil.d(TAG, "init ${config.appName} ${config.mainChannel}/${config.subChannel}")
    }

    fun isShowAd(): Boolean = true

    fun isFromBack(): Boolean = fromBack

    fun onOAIDReady(oaid: String?) {
        LogUtil.d(TAG, "oaid ready: ${oaid != null}")
    }
}
