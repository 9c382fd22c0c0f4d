package com.jallenia.calendar.base

import android.view.ViewGroup
import com.jallenia.calendar.BaseSplashActivity

/**
 * A feed ad as a page's banner.
 */
object AdDisplayHelper {
    fun showBanner(activity: BaseSplashActivity<*, *>, container: ViewGroup) {
        // Uses adStartFeed's defaults: no listener, no close button, and an ad already present is
        // kept.
        activity.adStartFeed(container)
    }
}
