// Stand-in for the ad module's SQAdBridge (com.jallenia.ad, not served; its ad SDKs can't run here): the ads one
// activity asks for. No ad network is reached: splash and interstitial ads report shown and closed at once, a reward
// video reports its reward and then closes, a feed ad puts one small plain view (GMNativeAd's) into its container.
// Like an SDK's, the callbacks come on the main thread after the call returns, and none comes once the activity is
// destroyed.
package com.jallenia.ad

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.LogUtil

class SQAdBridge(private val host: FragmentActivity) {
    private val handler = Handler(Looper.getMainLooper())

    private fun deliver(what: String, posId: String?, block: () -> Unit) {
        LogUtil.d("SQAdBridge", "$what ${posId.orEmpty()} for ${host.javaClass.simpleName}")
        handler.post {
            if (!host.isDestroyed) block()
        }
    }

    fun startHotLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onShow: () -> Unit, onClose: (() -> Unit)?) {
        deliver("hot splash", SQAdManager.config?.splash?.posId) {
            onShow()
            onClose?.invoke()
        }
    }

    fun startColdLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onShow: () -> Unit, onClose: (() -> Unit)?) {
        deliver("cold splash", SQAdManager.config?.splash?.posId) {
            onShow()
            onClose?.invoke()
        }
    }

    fun prepareVideo(activity: FragmentActivity) {
        LogUtil.d("SQAdBridge", "prepare reward video ${SQAdManager.config?.rewardVideo?.posId.orEmpty()}")
    }

    fun startRewardVideo(activity: FragmentActivity, onClose: () -> Unit = {}, onReward: () -> Unit) {
        deliver("reward video", SQAdManager.config?.rewardVideo?.posId) {
            onReward()
            onClose()
        }
    }

    fun showInterstitial(activity: FragmentActivity, onLoaded: () -> Unit, onShow: () -> Unit, onClose: () -> Unit) {
        deliver("interstitial", SQAdManager.config?.interstitial?.posId) {
            onLoaded()
            onShow()
            onClose()
        }
    }

    fun startFeed(activity: FragmentActivity, container: ViewGroup, listener: FeedAdListener?) {
        deliver("feed", SQAdManager.config?.feed?.posId) {
            val view = GMNativeAd(activity).expressView
            container.removeAllViews()
            container.addView(view)
            listener?.onRenderSuccess(view)
        }
    }
}
