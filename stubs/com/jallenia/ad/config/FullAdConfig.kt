// Stand-in for the ad module's FullAdConfig (com.jallenia.ad, not served): full-screen video ads.
package com.jallenia.ad.config

class FullAdConfig(val posId: String, val volume: Int, val requiredAppVersion: Int)
