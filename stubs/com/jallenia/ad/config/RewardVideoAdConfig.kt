// Stand-in for the ad module's RewardVideoAdConfig (com.jallenia.ad, not served).
package com.jallenia.ad.config

class RewardVideoAdConfig(val posId: String, val volume: Int, val requiredAppVersion: Int)
