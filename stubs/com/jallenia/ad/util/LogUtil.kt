// Stand-in for the ad module's LogUtil (com.jallenia.ad, not served): logs through android.util.Log.
package com.jallenia.ad.util

import android.util.Log

object LogUtil {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
