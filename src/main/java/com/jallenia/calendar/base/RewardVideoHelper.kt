package com.jallenia.calendar.base

import com.jallenia.calendar.BaseSplashActivity

/**
 * Runs task once the user has watched a reward video to its reward.
 */
object RewardVideoHelper {
    fun startRewardVideo(activity: BaseSplashActivity<*, *>, task: () -> Unit) {
        // inValid and always keep their empty defaults.
        activity.startRewardVideoAD(onReward = task)
    }
}
