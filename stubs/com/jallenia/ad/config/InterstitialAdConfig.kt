// Stand-in for the ad module's InterstitialAdConfig (com.jallenia.ad, not served).
package com.jallenia.ad.config

class InterstitialAdConfig(val posId: String, val volume: Int, val requiredAppVersion: Int)
