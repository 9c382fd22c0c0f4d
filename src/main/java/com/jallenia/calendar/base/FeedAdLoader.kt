package com.jallenia.calendar.base

import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.calendar.BaseSplashActivity

/**
 * A feed ad in a list row: inset by marginDp on both sides, with onClose told when its close button takes it away.
 */
object FeedAdLoader {
    fun loadFeedAd(
        activity: BaseSplashActivity<*, *>,
        container: ViewGroup,
        listener: FeedAdListener?,
        from: String?,
        autoCloseButtonShow: Boolean,
        needReload: Boolean,
        marginDp: Int,
        onClose: (() -> Unit)?
    ) {
        // The margin is converted from dp to px and truncated. For example, 12dp at density 2.625
        // gives 31.5, which becomes 31px.
        val margin = (marginDp * container.resources.displayMetrics.density).toInt()
        // Only the sides change; the top and bottom padding are kept.
        container.setPadding(margin, container.paddingTop, margin, container.paddingBottom)
        // A new AdManager and bridge are made for every call.
        AdManager().apply { attachActivity(activity) }
            .startFeed(container, listener, from.orEmpty(), autoCloseButtonShow, needReload, onClose)
    }
}
