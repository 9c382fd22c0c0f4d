package com.jallenia.calendar.base

import androidx.appcompat.app.AlertDialog
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.BaseSplashActivity

/**
 * Unlocking content: a member unlocks at once; anyone else confirms, then watches a reward video. onFail when the
 * user declines or the video ends without its reward.
 */
object DialogHelper {
    fun showConfirmDialog(activity: BaseSplashActivity<*, *>, onSuccess: () -> Unit, onFail: () -> Unit) {
        // Members skip both the dialog and the video.
        if (!ProjectConfig.config.isNotMember) {
            onSuccess()
            return
        }
        // The dialog cannot be cancelled, so it only ends through a button. The video path reports
        // failure through inValid.
        AlertDialog.Builder(activity)
            .setMessage("观看完整视频即可解锁")
            .setPositiveButton("观看视频") { _, _ -> activity.startRewardVideoAD(onSuccess, onFail) }
            .setNegativeButton("取消") { _, _ -> onFail() }
            .setCancelable(false)
            .show()
    }
}
