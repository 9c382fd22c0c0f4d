/*
 * Holds the channel and version name, read once from the package manager; both stay empty until
 * init runs.
 */
package com.jallenia.base.config

import android.app.Application
import android.content.pm.PackageManager

/**
 * 渠道号（清单 meta-data CHANNEL）与版本名；channel 与 getChannel() 两种写法都可用
 */
object AppInfo {
    @get:JvmName("channel")
    var channel = ""
        private set

    var version = ""
        private set

    fun getChannel(): String = channel

    fun init(app: Application) {
        val pm = app.packageManager
        channel = pm.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString() ?: ""
        version = pm.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
