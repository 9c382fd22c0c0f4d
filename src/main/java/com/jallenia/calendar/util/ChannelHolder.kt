package com.jallenia.calendar.util

import com.jallenia.base.config.AppInfo

/** The channel the app was shipped through (the manifest's CHANNEL), sent as realChannel. */
object ChannelHolder {
    /**
     * Read on every call, not cached here.
     */
    @JvmStatic
    fun getRealChannel(): String = AppInfo.channel
}
