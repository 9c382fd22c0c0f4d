/*
 * Keeps process-wide interstitial ad state in mutable companion fields, which Java also sees as
 * statics.
 */
package com.jallenia.base.constants

/**
 * 广告相关内容的常量
 */
class AdConstants {
    companion object {
        @JvmStatic
        var interstitialAdNumber = 0

        @JvmStatic
        var interstitialAdShowing = false

        @JvmStatic
        var INTERSTITIAL_TIME = 0L
    }
}
