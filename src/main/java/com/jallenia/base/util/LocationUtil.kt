/*
 * Checks whether the device's location providers are on, and opens the system screen where the
 * user can turn them on.
 */
package com.jallenia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

object LocationUtil {
    /** GPS 或网络定位任一打开 */
    fun isLocationEnabled(): Boolean {
        val lm = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough; the result is false only when both are off.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** 打开系统定位设置 */
    fun openGpsSettings(activity: Activity) {
        // Returns at once, so the caller learns the new state only by calling isLocationEnabled
        // again.
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
