/*
 * Manages a seven-day sign-in reward schedule. createWeekDays builds one entry per day at local
 * midnight, and saveSignData and loadSignData store and read it as JSON under one MMKV key.
 * Loading drops the whole schedule once today's midnight is no longer in it, so getTotalReward
 * falls back to 0. generateRedPacket picks random amounts: a first packet of about 66, then
 * amounts that keep the running total below 99.5. Reward history is stored under a second key.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.random.Random

object SignManager {

    /**
     * Example: if today is the 10th, entries 1–7 hold midnight of the 10th through the 16th. Each
     * entry is unsigned with amount 0.
     */
    fun createWeekDays() : ArrayList<SignDay> {
        val list = ArrayList<SignDay>()
        val today = getToday()
        val calendar = Calendar.getInstance()
        // Clearing resets every field, including milliseconds, so each time is an exact midnight
        // that findTodayRecord can match with ==.
        calendar.clear()
        calendar.set(
            Calendar.YEAR,
            today.get(Calendar.YEAR)
        )
        calendar.set(
            Calendar.MONTH,
            today.get(Calendar.MONTH)
        )
        calendar.set(
            Calendar.DAY_OF_MONTH,
            today.get(Calendar.DAY_OF_MONTH)
        )


        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val time1 = calendar.time.time
        list.add(SignDay(1, time1, false, 0))
        // Calendar.add advances one calendar day and rolls over month and year ends, e.g. the 31st
        // becomes the 1st.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val time2 = calendar.time.time
        list.add(SignDay(2, time2, false, 0))
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val time3 = calendar.time.time
        list.add(SignDay(3, time3, false, 0))
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val time4 = calendar.time.time
        list.add(SignDay(4, time4, false, 0))
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val time5 = calendar.time.time
        list.add(SignDay(5, time5, false, 0))
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val time6 = calendar.time.time
        list.add(SignDay(6, time6, false, 0))
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val time7 = calendar.time.time
        list.add(SignDay(7, time7, false, 0))

        return list
    }

    fun saveSignData(
        signData: ArrayList<SignDay>
    ){
        val json = Gson().toJson(signData)
        // Overwrites the whole stored schedule; loadSignData reads the same key.
        MMKVUtil.save("SAVE_SIGN_DATA_KEY", json)
    }

    fun getTotalReward(): Double {
        val loadSignData = loadSignData()
        LogUtil.e("获取到累加值$loadSignData")
        // Returns 0.0 when nothing is stored or the amounts sum to zero.
        return (loadSignData?.sumOf { it.amount }?.takeIf { it != 0.0 } ?: 0.0)
            .also { LogUtil.e("获取到累加值$it") }
    }

    /**
     * 保留两位精度
     */
    fun Double.roundToTwoDecimals(): Double = BigDecimal(this).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()

    /**
     * 获取今天的日期
     */
    fun getToday(): Calendar {
        return Calendar.getInstance()
    }
    /**
     * 根据当前时间在集合中寻找当天签到信息
     */
    fun findTodayRecord(signData: ArrayList<SignDay>): SignDay? {
        // Builds midnight the same way as createWeekDays. A record matches only when its stored
        // time is exactly that millisecond value.
        val today = getToday()
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(Calendar.YEAR, today.get(Calendar.YEAR))
        calendar.set(Calendar.MONTH, today.get(Calendar.MONTH))
        calendar.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val todayTime = calendar.time.time
        for (record in signData) {
            // 判断日期是否相同
            if (record.time == todayTime) {
                return record
            }
        }
        return null
    }

    fun loadSignData(): ArrayList<SignDay>? {
        val signDataJsonValue = MMKVUtil.get("SAVE_SIGN_DATA_KEY", "") as String
        return if (!TextUtils.isEmpty(signDataJsonValue)) {
            val signDataTypeToken: Type = object : TypeToken<ArrayList<SignDay?>?>() {}.type
            val arrayList: ArrayList<SignDay>? = Gson().fromJson(
                signDataJsonValue,
                signDataTypeToken
            )
            // A non-empty list is returned only if it contains today's record. After the seventh
            // day, or before the first, it yields null, just like empty or missing data.
            if (arrayList != null && arrayList.size > 0) {
                return if (findTodayRecord(arrayList) !== null) {
                    arrayList
                } else {
                    LogUtil.e("已过七天签到时间")
                    return null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    fun generateRedPacket(signData: ArrayList<SignDay>) : Double {
        // An empty list yields 0.0.
        if (signData.size == 0) {
            return 0.0
        }
        val totalReward = signData.sumOf { it.amount }
        if (totalReward == 0.0) {
            // 场景一：首个大红包为66加上0到1之间的随机值
            var random = (0..100).random(Random) * 0.01
            val firstRewardLimit = 66.0 + random
            LogUtil.e("生成随机$random" + "首个大红包为:$firstRewardLimit")
            return firstRewardLimit
        }
        // 场景二：最多抽取101次，直到累加值加上本次红包低于99.5
        for (i in 0..100) {
            val rollReward = rollReward(totalReward)
            if (99.5 > totalReward + rollReward) { // 未超过限额
                // A zero draw, e.g. from a total of exactly 100, is replaced with 0.01. Here the
                // condition already rejects such a total, though.
                return if (rollReward == 0.0) 0.01 else rollReward  // 限额内返回该值
            }
        }
        return 0.01
    }

    fun rollReward(
        totalReward: Double
    ): Double {
        val random = (8..10).random(Random) * 0.01
        // toInt truncates, so a total of 99.9 leaves 1 × 0.08–0.10. A total of 100 or more gives
        // zero or a negative amount.
        val  reward = (100 - totalReward.toInt()) * random
        LogUtil.e("累加值为：$totalReward" + "生成随机$random" + "大红包为:$reward")
        return reward
    }

    /**
     * 保存红包奖励记录
     */
    fun saveRewardHistory(
        rewardHistory: ArrayList<RewardRecord>
    ){
        val json = Gson().toJson(rewardHistory)
        MMKVUtil.save("SAVE_SIGN_REWARD_HISTORY_KEY", json)
    }

    fun clearRewardHistory() {
        // After deletion the next loadRewardHistory returns null.
        MMKVUtil.delete("SAVE_SIGN_REWARD_HISTORY_KEY")
    }

    /**
     * 加载红包奖励历史记录
     */
    fun loadRewardHistory(): ArrayList<RewardRecord>?{
        // A missing key reads as the "null" sentinel. A stored JSON "null" is treated the same way
        // and also yields null.
        val rewardHistoryJsonValue = MMKVUtil.get("SAVE_SIGN_REWARD_HISTORY_KEY", "null")
        return if (rewardHistoryJsonValue != null && rewardHistoryJsonValue != "null" ) {
            val signDataTypeToken: Type = object : TypeToken<ArrayList<RewardRecord?>?>() {}.type
            Gson().fromJson(
                rewardHistoryJsonValue.toString(),
                signDataTypeToken
            )
        } else {
            null
        }
    }

    // 格式化数字
    fun formatNumber(value: Double): String {
        // Shows up to two decimals and drops trailing zeros: 66.5 → "66.5", 3.0 → "3". It uses
        // DecimalFormat's default HALF_EVEN rounding and the default locale's symbols.
        val df = DecimalFormat("#.##")
        return df.format(value)
    }
}
