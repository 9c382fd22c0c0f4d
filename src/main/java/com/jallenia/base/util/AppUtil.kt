/*
 * Provides small Android helpers: one checks whether another app is launchable, one compares this
 * app's install and update times, and one opens this app's system settings page.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils

object AppUtil {
    /**
     * 获取手机是否安装应用
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        // An empty name returns false without a lookup; an installed app with no launch intent
        // also returns false.
        return !TextUtils.isEmpty(packageName) && packageManager.getLaunchIntentForPackage(packageName) != null
    }

    // 是否首次安装应用
    val isFirstInstall: Boolean
        @Throws(PackageManager.NameNotFoundException::class)
        get() {
            val packageName = Utils.getApp().packageName
            val packageInfo =
                Utils.getApp().packageManager.getPackageInfo(packageName, 0)
            val firstInstallTime = packageInfo.firstInstallTime
            val lastUpdateTime = packageInfo.lastUpdateTime
            // The two times are equal until the first update is installed, so this is true only
            // for an install that has never been updated.
            return firstInstallTime == lastUpdateTime
        }

    /**
     * 跳转到应用权限设置页面
     */
    fun toSelfSettingActivity(context: Context) {
        val intent = Intent()
        // Needed when the context is not an Activity, since startActivity from such a context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI tells the settings screen which app's details to show.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}
