package com.jallenia.calendar.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.BaseSplashActivity

/**
 * One screen's ads through the ad module. Feed and interstitial ads are for non-members only; a reward video is
 * what the user asked for, so it plays for everyone.
 */
class AdManager : AdActions {
    /**
     * Until attachActivity runs, every call below returns without doing anything.
     */
    private var activity: BaseSplashActivity<*, *>? = null
    private var bridge: SQAdBridge? = null

    fun attachActivity(activity: BaseSplashActivity<*, *>) {
        this.activity = activity
        // Each attach makes a new bridge for this activity.
        bridge = SQAdBridge(activity)
    }

    override fun adStartFeed(
        feedContainer: ViewGroup?,
        adFeedListener: FeedAdListener?,
        from: String,
        autoCloseButtonShow: Boolean,
        needReload: Boolean
    ) {
        startFeed(feedContainer, adFeedListener, from, autoCloseButtonShow, needReload, null)
    }

    /**
     * An ad already in the container stays unless needReload; the close button takes the ad away and hides the
     * container, then tells onClose.
     */
    fun startFeed(
        feedContainer: ViewGroup?,
        adFeedListener: FeedAdListener?,
        from: String,
        autoCloseButtonShow: Boolean,
        needReload: Boolean,
        onClose: (() -> Unit)?
    ) {
        val host = activity ?: return
        val container = feedContainer ?: return
        // Members never get a feed, whatever the caller passes.
        if (!ProjectConfig.config.isNotMember) return
        // Any child counts here, including a close button left from an earlier ad.
        if (!needReload && container.childCount > 0) return
        LogUtil.d("AdManager", "feed for ${host.javaClass.simpleName} from $from")
        bridge?.startFeed(host, container, object : FeedAdListener {
            override fun onRenderSuccess(adView: View) {
                if (autoCloseButtonShow) {
                    // The close button is added last, so in the default drawing order it sits
                    // above the ad.
                    container.addView(ImageView(host).apply {
                        id = com.jallenia.ad.R.id.iv_close
                        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                        setOnClickListener {
                            container.removeAllViews()
                            // A later startFeed into this container does not change its visibility
                            // back.
                            container.visibility = View.GONE
                            onClose?.invoke()
                        }
                    })
                }
                adFeedListener?.onRenderSuccess(adView)
            }
        })
    }

    /**
     * Config counts each interstitial shown and decides on close whether to offer the ad-free membership.
     */
    override fun showInterstitialAd(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
        val host = activity ?: return
        // Members see no interstitial. onShow, onClose and onLoaded are then never called.
        if (!ProjectConfig.config.isNotMember) return
        bridge?.showInterstitial(host, onLoaded, {
            // The count goes up when the ad is shown, not when it loads.
            ProjectConfig.config.increaseInterstitialCount()
            onShow()
        }, {
            ProjectConfig.config.interstitialClose()
            onClose()
        })
    }

    /**
     * inValid when the video closes without its reward; always after either.
     */
    override fun startRewardVideoAD(onReward: () -> Unit, inValid: () -> Unit, always: () -> Unit) {
        val host = activity ?: return
        // Each call gets its own flag, so overlapping videos do not share a reward.
        var rewarded = false
        // If bridge is null, none of onReward, inValid or always runs.
        bridge?.startRewardVideo(host, onClose = {
            if (!rewarded) inValid()
            always()
        }) {
            rewarded = true
            onReward()
        }
    }
}
