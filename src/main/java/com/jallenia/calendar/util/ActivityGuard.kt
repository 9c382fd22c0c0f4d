package com.jallenia.calendar.util

import android.app.Activity

/**
 * Null-safe, so a callback may pass an activity it no longer holds.
 */
object ActivityGuard {
    /** True when there is no activity or it is finishing or destroyed (no dialog may attach to it). */
    @JvmStatic
    fun isInvalid(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
