package com.jallenia.calendar.base

import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener

/**
 * The ads a screen can ask for (BaseSplashActivity hands them to its AdManager).
 */
interface AdActions {
    /**
     * Defaults live here. Overrides inherit them and may not restate them, so change a default
     * only in this interface.
     */
    fun adStartFeed(
        feedContainer: ViewGroup?,
        adFeedListener: FeedAdListener? = null,
        from: String = "",
        autoCloseButtonShow: Boolean = false,
        needReload: Boolean = false
    )

    fun showInterstitialAd(onShow: () -> Unit = {}, onClose: () -> Unit = {}, onLoaded: () -> Unit = {})

    fun startRewardVideoAD(onReward: () -> Unit, inValid: () -> Unit = {}, always: () -> Unit = {})
}
