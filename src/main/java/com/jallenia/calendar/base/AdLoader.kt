package com.jallenia.calendar.base

import android.view.ViewGroup
import com.jallenia.calendar.BaseSplashActivity

/**
 * The feed ad at the foot of the app's dialogs.
 */
object AdLoader {
    fun loadAd(activity: BaseSplashActivity<*, *>, container: ViewGroup) {
        // Keeps any ad already in the container. There is no close button and no listener.
        activity.adStartFeed(container)
    }
}
