/*
 * Thin wrappers over android.util.Log that tag messages calendar unless a tag is given.
 */
package com.jallenia.base.util

import android.util.Log

object LogUtil {
    private const val TAG = "calendar"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
