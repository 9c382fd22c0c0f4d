// Stand-in for the ad module's FeedAdConfig (com.jallenia.ad, not served).
package com.jallenia.ad.config

class FeedAdConfig(val posId: String, val requestTimeout: Int, val volume: Int)
