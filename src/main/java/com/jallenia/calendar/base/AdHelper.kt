package com.jallenia.calendar.base

import android.view.ViewGroup
import com.jallenia.calendar.BaseSplashActivity

/**
 * Ads of the home lists and the ad-free offer.
 */
object AdHelper {
    /**
     * Keeps any ad already in the container. needReload is left false.
     */
    fun showAd(activity: BaseSplashActivity<*, *>, container: ViewGroup) {
        activity.adStartFeed(container)
    }

    fun showBannerAd(activity: BaseSplashActivity<*, *>, container: ViewGroup) {
        activity.adStartFeed(container)
    }

    /** A free unlock for non-members: confirm, watch the video, then action. */
    fun showTipDialog(activity: BaseSplashActivity<*, *>, action: () -> Unit) {
        // Declining or an unrewarded video does nothing, because onFail is empty.
        DialogHelper.showConfirmDialog(activity, action) {}
    }

    fun checkVip(privacyActivity: BaseSplashActivity<*, *>, action: () -> Unit) {
        // Members get action at once. Others get it only after a rewarded video.
        LoginGuard.runIfMember(privacyActivity, action)
    }
}
