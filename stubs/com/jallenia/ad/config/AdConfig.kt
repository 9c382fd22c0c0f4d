// Stand-in for the ad module's AdConfig (com.jallenia.ad, not served): what SQAdManager.init is given.
package com.jallenia.ad.config

class AdConfig(
    val gdtAppId: String,
    val appName: String,
    val mainChannel: String,
    val subChannel: String,
    val umengAppId: String,
    val umengAgree: Boolean,
    val userConfig: AdCfgInject,
    val usePagScheme: String,
    val requiredVersion: Int,
    val splash: SplashAdConfig,
    val rewardVideo: RewardVideoAdConfig,
    val interstitial: InterstitialAdConfig,
    val feed: FeedAdConfig,
    val fullScreen: FullAdConfig
)
