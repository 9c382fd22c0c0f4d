// Stand-in for the ad module's ReSplashHelper (com.jallenia.ad, not served): true while the hot splash that
// SQAdManager starts on return from the background is up, so the screen under it can tell that resume apart.
package com.jallenia.ad.util

object ReSplashHelper {
    internal var reSplash = false

    fun isReSplash(): Boolean = reSplash
}
