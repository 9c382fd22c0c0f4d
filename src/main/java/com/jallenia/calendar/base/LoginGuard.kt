package com.jallenia.calendar.base

import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.BaseSplashActivity

/**
 * A member's perk: a member gets block at once, anyone else after a reward video.
 */
object LoginGuard {
    fun runIfMember(activity: BaseSplashActivity<*, *>, block: () -> Unit) {
        if (!ProjectConfig.config.isNotMember) {
            block()
        } else {
            // If the video ends without a reward, nothing runs.
            RewardVideoHelper.startRewardVideo(activity, block)
        }
    }
}
