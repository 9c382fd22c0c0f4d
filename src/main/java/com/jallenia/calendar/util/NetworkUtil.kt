/*
 * Reports whether the device currently has a connected active network.
 */
package com.jallenia.calendar.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, and the null-safe comparison then gives false.
        return cm.activeNetworkInfo?.isConnected == true
    }
}
