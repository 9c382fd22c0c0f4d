package com.jallenia.calendar.util

import android.app.Application
import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.Utils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/** Umeng statistics: start-up after the privacy consent, and the app's events. */
object UmengHelper {
    /**
     * The life-index types of the home life grid by position; each is the row's event key and the
     * lifeIndexType its detail page asks for.
     */
    @JvmField
    val sectionKeys = listOf("dressing", "umbrella", "uv", "flu", "airing", "travel", "morningSport", "fishing")

    @JvmStatic
    fun initUmeng(app: Application) {
        // The channel comes from AppInfo, so statistics split by distribution channel. The last
        // argument, the push secret, is left empty.
        UMConfigure.init(app, "YOUR_UMENG_APPKEY", AppInfo.channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    @JvmStatic
    fun trackEvent(eventId: String) {
        // Uses the application context, so events can be sent from anywhere without a Context.
        MobclickAgent.onEvent(Utils.getApp(), eventId)
    }

    @JvmStatic
    fun reportOaidException(e: Exception, message: String) {
        // The message only goes to the log; Umeng receives the exception alone.
        LogUtil.e("$message: ${e.message}")
        MobclickAgent.reportError(Utils.getApp(), e)
    }
}
