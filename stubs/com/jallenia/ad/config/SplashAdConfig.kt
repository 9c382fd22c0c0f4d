// Stand-in for the ad module's SplashAdConfig (com.jallenia.ad, not served). activity is the hot splash the module
// starts when the app returns from the background; realActivity is the app's cold-start splash.
package com.jallenia.ad.config

import android.app.Activity

class SplashAdConfig(
    val posId: String,
    val requestTimeout: Int,
    val volume: Int,
    val videoRequiredAppVersion: Int,
    val activity: Class<out Activity>,
    val realActivity: Class<out Activity>
)
