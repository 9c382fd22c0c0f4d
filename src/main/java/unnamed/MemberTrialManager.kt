/*
 * Runs a trial membership that lasts until the next midnight. triggerTrialStart posts message 2 to
 * a main-looper handler. That handler stores the start time in MMKV, schedules expiry and posts
 * AdSwitchEvent(false). Message 1, fired at midnight, shows an expiry toast and posts
 * AdSwitchEvent(true). scheduleExpiryCheck can also be called on its own. It does nothing for
 * members or when the stored start time is not today.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

object MemberTrialManager {

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    ToastUtil.showLong("您的会员体验已经到期")
                    EventBus.getDefault().post(AdSwitchEvent(true))

                }
                2 -> {
                    ToastUtil.showLong("您的体验会员已经开启")
                    saveTemporaryMemberTime()
                    scheduleExpiryCheck()
                    EventBus.getDefault().post(AdSwitchEvent(false))

                }
            }
        }
    }

    /**
     * 创建定时器，在会员体验时间过期的那一刻打开广告
     */
    fun scheduleExpiryCheck() {
        if (UserInfoManager.isMember() || !isTemporaryMemberActiveToday()) {

            return
        }
        // Setting HOUR_OF_DAY to 24 rolls over leniently to 00:00 of the next day, so endTime is
        // the coming midnight. For example, at 22:30 the delay is 90 minutes.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 24)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val endTime = calendar.timeInMillis
        val delay = endTime - System.currentTimeMillis()

        if (delay > 0) {
            // Removes any pending expiry message, so repeated calls leave only one scheduled.
            handler.removeMessages(1)
            val message = handler.obtainMessage()
            message.what = 1
            handler.sendMessageDelayed(message, delay)
        }
    }

    /**
     *获取会员体验的时间
     */
    fun getTemporaryMemberTime(): Long {
        return MMKVUtil.get("TemporaryMemberTime", 0L) as? Long ?: 0L
    }

    /**
     *保存会员体验时间
     */
     fun saveTemporaryMemberTime() {
        MMKVUtil.save("TemporaryMemberTime", Calendar.getInstance().timeInMillis)
    }

    fun triggerTrialStart() {
        val message = handler.obtainMessage()
        message.what = 2
        handler.sendMessage(message)
    }

    /**
     * 今天是否开启过体验会员
     */
    fun isTemporaryMemberActiveToday(): Boolean {
        val temporaryMemberTime = getTemporaryMemberTime()
        return TimeUtil.isToday(temporaryMemberTime)
    }
}
