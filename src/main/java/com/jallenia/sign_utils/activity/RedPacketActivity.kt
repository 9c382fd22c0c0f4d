/*
 * Runs the seven-day red-packet sign-in screen. It reads sign records and reward history from
 * SignManager, paints the day slots, balance, progress bar and remaining-chance text, and lets the
 * user earn by watching reward videos. Each sign-in goes through performSignIn, which updates and
 * saves today's record, appends a history entry, refreshes the views and may open
 * SignRewardDialog. Views are refreshed by re-reading SignManager rather than from cached values,
 * so the saved data is the state the methods share. A main-looper Handler re-posts message 110
 * every second to redraw the day-7 expiry countdown, and onDestroy removes it. Ten sign-ins per
 * day is the cap checked by the button, deposit, dialog and back paths.
 */
package com.jallenia.sign_utils.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.jallenia.ad.SQAdBridge
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.sign_utils.R
import com.jallenia.sign_utils.dialog.SignRewardDialog
import unnamed.ActivityRedPacketBinding
import unnamed.ClickUtil
import unnamed.DateUtil
import unnamed.RedPacketMarqueeAdapter
import unnamed.RedPacketMarqueeModel
import unnamed.RewardRecord
import unnamed.RewardRecordAdapter
import unnamed.SignManager
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

class RedPacketActivity : BaseActivity<BaseViewModel<*>,ActivityRedPacketBinding>() {


    /**
     * Created on first use. Both the automatic video in initView and the tvReward click start
     * reward videos through it.
     */
    val adBridge by lazy { SQAdBridge(this) }
    /**
     * Set once the automatic video from initView has triggered a sign-in and never cleared. That
     * callback can therefore sign in at most once per activity instance, even if it is invoked
     * repeatedly.
     */
    private var rewardPending = false
    /**
     * Cleared at the start of each tvReward click and set on the first callback, so each click's
     * video yields at most one performSignIn.
     */
    private var rewardGranted = false


    /**
     * Re-reads the saved sign records and marks each signed day. A null result leaves the slots
     * unchanged, and marks are only ever added, never removed.
     */
    private fun markSignedDays() {
        val records = SignManager.loadSignData()

        records?.let {
            for (record in it) {
                if (record.isSigned) {
                    markDaySigned(record.day)
                }
            }
        }
    }


    /**
     * Days 1 to 7 map to the seven slot views. Any other value matches no branch and is ignored.
     */
    private fun markDaySigned(day: Int) {
        when (day) {
            1 -> {
                mDataBinding.ivDay1.setImageResource(R.mipmap.ic_packet_got)
                mDataBinding.tvDay1.text = "已签"
            }
            2 -> {
                mDataBinding.ivDay2.setImageResource(R.mipmap.ic_packet_got)
                mDataBinding.tvDay2.text = "已签"
            }
            3 -> {
                mDataBinding.ivDay3.setImageResource(R.mipmap.ic_packet_got)
                mDataBinding.tvDay3.text = "已签"
            }
            4 -> {
                mDataBinding.ivDay4.setImageResource(R.mipmap.ic_packet_got)
                mDataBinding.tvDay4.text = "已签"
            }
            5 -> {
                mDataBinding.ivDay5.setImageResource(R.mipmap.ic_packet_got)
                mDataBinding.tvDay5.text = "已签"
            }
            6 -> {
                mDataBinding.ivDay6.setImageResource(R.mipmap.ic_packet_got)
                mDataBinding.tvDay6.text = "已签"
            }
            7 -> {
                mDataBinding.ivDay7.setImageResource(R.mipmap.ic_packet_got)
                mDataBinding.tvDay7.text = "已签"
            }
        }
    }

    /**
     * Timestamp of today's record, set by updateExpiryText on day 7. The countdown keeps ticking
     * only while this falls on the date from SignManager.getToday().
     */
    private var signDateMillis: Long = 0L
    private lateinit var mAdapter: RewardRecordAdapter
    /**
     * Initial backing list given to RewardRecordAdapter. refreshRewardList refills the adapter
     * through mAdapter.data rather than through this field.
     */
    private var records: MutableList<RewardRecord> = ArrayList()
    /**
     * On message 110 it redraws the expiry text and, while the sign date is still today, re-posts
     * itself via startCountdown, forming a one-second loop. Returning false lets
     * Handler.handleMessage run as well, which this plain Handler leaves empty.
     */
    private val countdownHandler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 110) {
            val today = SignManager.getToday()
            val current = java.util.Calendar.getInstance()
            val tomorrow = java.util.Calendar.getInstance()
            // clear() zeroes every field, then set() places the calendar at 00:00:00.000 of the
            // current date.
            tomorrow.clear()
            tomorrow.set(
                current[java.util.Calendar.YEAR],
                current[java.util.Calendar.MONTH],
                current[java.util.Calendar.DAY_OF_MONTH],
                0, 0, 0
            )
            // Each field adds the rest of its unit to that midnight. At 22:30:15.400 the additions
            // are 1 h, 30 min, 45 s and 600 ms, so tomorrow holds 01:30:45.600 on today's date,
            // and that timestamp is what formatMillis renders.
            val hours = Math.max(23 - current[java.util.Calendar.HOUR_OF_DAY], 0)
            tomorrow.add(Calendar.HOUR, hours)
            val min = Math.max(60 - current[java.util.Calendar.MINUTE], 0)
            tomorrow.add(Calendar.MINUTE, min)
            val sec = Math.max(60 - current[java.util.Calendar.SECOND], 0)
            tomorrow.add(Calendar.SECOND, sec)
            val msec = Math.max(1000 - current[java.util.Calendar.MILLISECOND], 0)
            tomorrow.add(Calendar.MILLISECOND, msec)
            LogUtil.e("当前倒计时：" + hours + ":" + min + ":" + sec + ":" + msec)
            val signDate = java.util.Calendar.getInstance()
            signDate.setTime(
                Date(signDateMillis)
            )
            // Compares only the calendar date (year, month and day of month) and ignores the time
            // of day.
            val sameDay = signDate[java.util.Calendar.YEAR] == today[java.util.Calendar.YEAR] &&
                    signDate[java.util.Calendar.MONTH] == today[java.util.Calendar.MONTH] &&
                    signDate[java.util.Calendar.DAY_OF_MONTH] == today[java.util.Calendar.DAY_OF_MONTH]
            if (sameDay) {
                mDataBinding.tvExpire.text = String.format(
                    "%s后现金失效", DateUtil.formatMillis(
                        tomorrow.time.getTime()
                    )
                )
                startCountdown()
            } else {
                // Nothing is re-posted here, so the loop stops once the sign date is no longer
                // today.
                mDataBinding.tvExpire.text = "现金已失效"
            }
        }
        false
    })
    /**
     * Fixed entries handed to RedPacketMarqueeAdapter in initView. Each pairs an avatar drawable
     * with a display line and a relative time label.
     */
    private val withdrawNotices: MutableList<RedPacketMarqueeModel> = mutableListOf(
        RedPacketMarqueeModel(
            R.mipmap.ic_head,
            "下雨不打伞轻松提现了",
            "5天前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_1,
            "紫苏田螺轻松提现了",
            "7天前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_2,
            "cf火麒麟轻松提现了",
            "8天前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_3,
            "怒焰暴龙兽轻松提现了",
            "9天前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_4,
            "和和气气轻松提现了",
            "10天前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_5,
            "平安是福轻松提现了",
            "10天前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_6,
            "猪八戒轻松提现了",
            "10天前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_7,
            "常住民轻松提现了",
            "5天前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_8,
            "熬夜冠军轻松提现了",
            "7天前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_9,
            "倒霉熊轻松提现了",
            "8天前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_10,
            "抬头45°轻松提现了",
            "31分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_11,
            "西洲轻松提现了",
            "33分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_12,
            "意中人轻松提现了",
            "47分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_13,
            "帅的被人砍轻松提现了",
            "45分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_14,
            "独立日轻松提现了",
            "16分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_15,
            "独立的猫轻松提现了",
            "24分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_16,
            "幸福一辈子轻松提现了",
            "35分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_17,
            "聪慧轻松提现了",
            "30分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_18,
            "体贴温柔轻松提现了",
            "29分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_19,
            "瓜子轻松提现了",
            "25分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_20,
            "定义的风轻松提现了",
            "54分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_21,
            "美腻仙女轻松提现了",
            "55分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_22,
            "一眼万年轻松提现了",
            "59分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_23,
            "枫叶轻松提现了",
            "55分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_24,
            "冷轻松提现了",
            "15分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_25,
            "金东轻松提现了",
            "44分钟前"
        ),
        RedPacketMarqueeModel(
            R.mipmap.ic_random_26,
            "好吃鬼轻松提现了",
            "12分钟前"
        )
    )



    /**
     * 一秒后再次刷新倒计时
     */
    private fun startCountdown() {
        // Posts with what = 110 so the handler callback above picks it up. onDestroy removes
        // pending messages with that code.
        countdownHandler.sendMessageDelayed(
            countdownHandler.obtainMessage(110),
            1000
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_red_packet

    /**
     * Order matters. mAdapter must be assigned before refreshRewardList touches it because it is
     * lateinit, and the views are painted from saved data before any sign-in can change that data.
     */
    override fun initView() {
        updateExpiryText()
        markSignedDays()
        updateProgress()
        updateSignButton()
        mDataBinding.btnDeposit.setOnClickListener { onDepositClick(it) }
        /**
         * 我的提现
         */
        mDataBinding.tvMoney.text = SignManager.formatNumber(SignManager.getTotalReward())
        /**
         * 轮播
         */
        mDataBinding.marqueeView.setAdapter(
            RedPacketMarqueeAdapter(
                this,
                withdrawNotices
            )
        )

        // 初始化奖励记录列表
        mAdapter = RewardRecordAdapter(records)
        mDataBinding.rvRecord.setAdapter(mAdapter)
        refreshRewardList()
        setupListeners()
        // 根据签到状态设置立即赚钱按钮文本
        val signRecords = SignManager.loadSignData()
        // Remaining chances are 10 minus today's signCount, so 3 signs shows × 7. No data, or no
        // record for today, shows the full 10.
        if (signRecords != null &&  signRecords.isNotEmpty()) {
            val todayRecord = SignManager.findTodayRecord(signRecords)
            if (todayRecord != null) {
                mDataBinding.tvReward.text = "立即赚钱 × " + (10 - todayRecord.signCount) + "次"
            } else {
                mDataBinding.tvReward.text = "立即赚钱 × 10次"
            }
        } else {
            mDataBinding.tvReward.text = "立即赚钱 × 10次"
        }
        // 当天签到未满10次：默认播放一次激励视频并触发一次签到
        val records2 = SignManager.loadSignData()
        if (records2 != null) {
            val today2 = SignManager.findTodayRecord(records2)
            // Starts a reward video on every screen open while today has fewer than 10 signs. Its
            // callback is gated by rewardPending.
            if (today2 != null && today2.signCount < 10) {
                adBridge.startRewardVideo(this) {
                    if (!rewardPending) {
                        rewardPending = true
                        performSignIn()
                    }
                }
            }
        }
    }

    /**
     * 设置倒计时
     */
    private fun updateExpiryText() {
        val records = SignManager.loadSignData()
        if (records != null) {
            val todayRecord = SignManager.findTodayRecord(records)
            if (todayRecord != null) {
                // Only day 7 gets the live countdown. Earlier days show whole days left, so day 3
                // gives 7 - 3 = 4.
                if (todayRecord.day == 7) {
                    signDateMillis = todayRecord.time
                    countdownHandler.sendEmptyMessage(110)
                } else {
                    mDataBinding.tvExpire.text = String.format(
                        "%s天后现金失效",
                        7 - todayRecord.day
                    )
                }
                return
            }
        }
        // Reached when there is no saved data or no record for today.
        mDataBinding.tvExpire.text = "签到时间已过期"
    }

    /**
     * 设置进度
     */
    private fun updateProgress() {
        val totalReward = SignManager.getTotalReward()
        // toInt() truncates, so a total of 37.8 sets progress to 37 while the text shows the 62.2
        // still missing to reach 100.
        mDataBinding.progressBar.progress = totalReward.toInt()
        mDataBinding.tvDiff.text = "仅差" + SignManager.formatNumber(
            100.0 - totalReward
        ) + "即可提现！"
    }

    /**
     * Grants one sign-in, which needs today's record, a non-zero amount from generateRedPacket and
     * fewer than 10 prior signs. On success it saves the record, logs a history entry and
     * refreshes the views; the failure paths leave all three amounts at 0.0. Either way it may
     * then show SignRewardDialog.
     */
    private fun performSignIn() {
        val records = SignManager.loadSignData()
        var randomAmount = 0.0
        var totalReward = 0.0
        var diff = 0.0
        if (records != null) {
            val todayRecord = SignManager.findTodayRecord(records)
            if (todayRecord != null) {
                randomAmount = SignManager.generateRedPacket(records)
                if (randomAmount != 0.0 && todayRecord.signCount < 10) {
                    todayRecord.isSigned = true
                    todayRecord.signCount = todayRecord.signCount + 1
                    todayRecord.amount = (todayRecord.amount + randomAmount)
                    // Read before saveSignData persists the new amount. A true result selects the
                    // first-reward icon and title for the history entry.
                    val isFirstReward = SignManager.getTotalReward() == 0.0
                    SignManager.saveSignData(records)
                    LogUtil.e("签到天数：=》" + todayRecord.day)
                    // The balance is the sum of amounts over all saved days, not just today, and
                    // diff is measured against 100.
                    for (r in records) {
                        totalReward += r.amount
                    }
                    diff = 100.0 - totalReward
                    val history = SignManager.loadRewardHistory()
                        ?: ArrayList<RewardRecord>()
                    if (isFirstReward) {
                        // History amounts are floored to two decimals through BigDecimal, so
                        // 0.4567 is stored as 0.45.
                        val record = RewardRecord(
                            R.mipmap.ic_reward_first,
                            getString(R.string.app_name) + "送现金",
                            DateUtil.now(),
                            BigDecimal(randomAmount).setScale(
                                2,
                                BigDecimal.ROUND_FLOOR
                            ).toDouble()
                        )
                        history.add(record)
                        SignManager.saveRewardHistory(history)
                    } else {
                        val record = RewardRecord(
                            R.mipmap.ic_reward_video,
                            "看视频得",
                            DateUtil.now(),
                            BigDecimal(randomAmount).setScale(
                                2,
                                BigDecimal.ROUND_FLOOR
                            ).toDouble()
                        )
                        history.add(record)
                        SignManager.saveRewardHistory(history)
                    }
                    refreshRewardList()
                    mDataBinding.tvMoney.text = SignManager.formatNumber(totalReward)
                    mDataBinding.tvDiff.text =
                        "仅差" + SignManager.formatNumber(diff) + "即可提现！"
                    mDataBinding.progressBar.setProgress(totalReward.toInt())
                    // 更新签到次数文本和按钮
                    mDataBinding.tvReward.text =
                        "立即赚钱 × " + (10 - SignManager.findTodayRecord(SignManager.loadSignData() ?: ArrayList())!!.signCount) + "次"
                    // updateSignButton swaps in the disabled view once this sign reaches 10, and
                    // markSignedDays adds this day's slot mark.
                    updateSignButton()
                    markSignedDays()
                } else {
                    randomAmount = 0.0
                    totalReward = 0.0
                    diff = 0.0
                }
            } else {
                randomAmount = 0.0
                totalReward = 0.0
                diff = 0.0
            }
        } else {
            randomAmount = 0.0
            totalReward = 0.0
            diff = 0.0
        }
        // 弹奖励弹窗前判定：若今日签到已达上限，则不再显示
        val records2 = SignManager.loadSignData()
        // Reloaded after saving, so a sign-in that has just reached 10 shows no dialog. A failed
        // sign-in below 10 still shows one, with all amounts at 0.0.
        val todayForDialog = SignManager.findTodayRecord(records2 ?: ArrayList())
        if (todayForDialog == null || todayForDialog.signCount == 10) {
            return
        }
        val awardDialog = SignRewardDialog(this, R.layout.dialog_sign_award_layout)
        // The dialog receives the amount, balance and gap computed above.
        awardDialog.setAmounts(
            randomAmount, totalReward, diff,
            { random, total, diff ->
                mDataBinding.tvMoney.text = SignManager.formatNumber(total)
                mDataBinding.tvDiff.text =
                    "仅差" + SignManager.formatNumber(diff) + "即可提现！"
                mDataBinding.progressBar.setProgress(total.toInt())
                // The !! assumes today's record still exists in the saved data and throws if it
                // does not.
                mDataBinding.tvReward.text =
                    "立即赚钱 × " + (10 - SignManager.findTodayRecord(SignManager.loadSignData() ?: ArrayList())!!.signCount) + "次"
                // 更新签到次数文本和按钮
                updateSignButton()
                markSignedDays()
                // When the dialog fires this callback, another 看视频得 history entry is saved with
                // the callback's amount floored to two decimals. The saved sign record itself is
                // not changed here.
                val history = SignManager.loadRewardHistory()
                    ?: ArrayList<RewardRecord>()
                val record = RewardRecord(
                    R.mipmap.ic_reward_video,
                    "看视频得",
                    DateUtil.now(),
                    BigDecimal(random).setScale(
                        2,
                        BigDecimal.ROUND_FLOOR
                    ).toDouble()
                )
                history.add(record)
                SignManager.saveRewardHistory(history)
            }
        )
        awardDialog.show(this.supportFragmentManager, "awardDiaog")
    }

    /**
     * 更新签到状态
     */
    private fun updateSignButton() {
        val records = SignManager.loadSignData()
        if (records != null) {
            val todayRecord = SignManager.findTodayRecord(records)
            if (todayRecord != null) {
                // Equivalent to signCount >= 10. At the cap the enabled text is hidden but keeps
                // its layout space, and taps on the disabled view only show a toast.
                val maxed =
                    Math.min(todayRecord.signCount, 10) >= 10
                if (maxed) {
                    mDataBinding.tvRewardDisabled.visibility = View.VISIBLE
                    mDataBinding.tvReward.visibility = View.INVISIBLE
                    mDataBinding.tvRewardDisabled.setOnClickListener { v: View -> onNoChanceClick(v) }
                } else {
                    mDataBinding.tvReward.text =
                        "立即赚钱 × " + (10 - todayRecord.signCount) + "次"
                }
            }
        }
    }

    // 添加UI事件监听
    private fun setupListeners() {
        mDataBinding.ivBack.setOnClickListener { v: View -> onBackClick(v) }
        mDataBinding.tvRule.setOnClickListener { v: View -> onRuleClick(v) }
        // “立即赚钱”播放激励视频并在回调后触发一次签到
        ClickUtil.throttleClick(mDataBinding.tvReward, 2000L) {
            rewardGranted = false
            adBridge.startRewardVideo(this) {
                if (!rewardGranted) {
                    rewardGranted = true
                    performSignIn()
                }
            }
        }
    }

    /**
     * Shows the delay dialog with a preview amount. When the dialog fires its callback, the views
     * are refreshed and performSignIn runs the actual sign-in.
     */
    private fun onDepositClick(v: View) {
        val records = SignManager.loadSignData()
        val todayCount = SignManager.findTodayRecord(records ?: ArrayList())?.signCount
        // A missing record for today counts as no signs yet; remaining at or below 0 means
        // today's 10 chances are used up.
        val remaining = 10 - (todayCount ?: 0)
        if (remaining <= 0) {
            showToast("当天赚钱机会已经用完咯~请明天再来")
            return
        }
        // 显示延迟签到弹窗
        val delayDialog = SignRewardDialog(this, R.layout.dialog_sign_delay_layout)
        var todayBase = 0.0
        var total = 0.0
        var diff = 0.0
        val records2 = SignManager.loadSignData()
        if (records2 != null) {
            val today2 = SignManager.findTodayRecord(records2)
            if (today2 != null) {
                // performSignIn later calls generateRedPacket again rather than reusing this
                // value. Here total is today's amount only, unlike the all-days sum in
                // performSignIn.
                todayBase = SignManager.generateRedPacket(records2)
                // A zero amount or a full day sets all three preview values to 0.0.
                if (todayBase == 0.0 || today2.signCount >= 10) {
                    todayBase = 0.0
                    diff = 0.0
                    total = 0.0
                } else {
                    total = today2.amount
                    diff = 100.0 - total
                }
            }
        }
        delayDialog.setAmounts(
            todayBase, total, diff,
            { _, _, _ ->
                updateSignButton()
                updateProgress()
                // Uses total as captured when the dialog opened. performSignIn then overwrites
                // tvMoney if its sign-in succeeds.
                mDataBinding.tvMoney.text = SignManager.formatNumber(total)
                performSignIn()
            }
        )
        delayDialog.show(this.supportFragmentManager, "tag_deposit")
    }

    private fun onNoChanceClick(v: View) {
        showToast("当天赚钱机会已经用光咯~")
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onRuleClick(v: View) {
        startActivity(Intent(this, RedPacketRuleActivity::class.java))
    }

    /**
     * 刷新奖励列表
     */
    fun refreshRewardList() {
        // A null history leaves the adapter's data as it was, but the adapter is still notified.
        val list = SignManager.loadRewardHistory()
        if (list != null) {
            records = ArrayList()
            mAdapter.data.clear()
            mAdapter.data.addAll(list)
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun finish() {
        // Always reports RESULT_OK to the caller, whatever happened on screen.
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onBackPressed() {
        // 离开时，如果今日签到次数未满10次，显示提示
        val records = SignManager.loadSignData()
        if (records != null) {
            val today = SignManager.findTodayRecord(records)
            // While chances remain, back shows the leave dialog instead of closing. Its gap is 100
            // minus today's amount only, and its empty callback does nothing. ivBack also routes
            // through here.
            if (today != null && 10 > today.signCount) {
                val awardDialog = SignRewardDialog(this, R.layout.dialog_sign_leave_layout)
                awardDialog.setAmounts(
                    0.0, 0.0,
                    100.0 - today.amount,
                    { _, _, _ -> }
                )
                awardDialog.show(this.supportFragmentManager, "awardleave")
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Drops queued countdown messages so the main-looper handler stops redrawing after the
        // activity is destroyed.
        countdownHandler.removeMessages(110)
        super.onDestroy()
    }

    override fun initDataObserver() {

    }
}
