/*
 * Shows the daily early-rise or early-sleep check-in screen. Each onResume asks the view model for
 * clock-in detail, and the observer caches the returned bean and redraws the screen. The bean's
 * currentClockInType picks the morning or night layout. Its access value decides between a
 * tappable check-in or make-up button and a one-second countdown. The countdown decrements the
 * bean's timeSlot and fetches fresh detail once it drops below zero. timer and timerTask are
 * shared state, and cancelCountdown runs before any new schedule so only one countdown runs at a
 * time.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.annotation.SuppressLint
import android.view.View
import com.jallenia.base.data.bean.ClockInInfoBean
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.calendar.viewmodel.ClockInViewModel
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.isFlowCalendar
import com.jallenia.calendar.util.isLuckyCalendar
import com.jallenia.calendar.util.onSingleClick
import com.csxx.flowcalendar.R
import unnamed.ActivityClockInBinding
import java.util.Timer
import java.util.TimerTask

class ClockInActivity : BaseSplashActivity<ClockInViewModel, ActivityClockInBinding>() {

    /**
     * Holds the single running countdown together with timerTask; cancelCountdown always clears
     * both.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Latest bean from the view model, read by both the button click handler and
     * updateClockInView; it stays null until the first emission.
     */
    private var clockInInfo: ClockInInfoBean? = null

    override fun getLayoutId(): Int = R.layout.activity_clock_in

    override fun initView() {
        // 设置昵称
        mDataBinding.tvNickname.text = UserInfoManager.nickname
        
        // 设置日期
        val time = DateUtils.currentDayOfMonth()
        mDataBinding.tvDay.text = time.toString()
        mDataBinding.tvYearMonth.text = DateUtils.currentYearMonth()
        
        // 设置点击事件
        setupClickListeners()
    }

    override fun initDataObserver() {
        // Every emission replaces the cached bean and redraws the view, which also restarts or
        // stops the countdown.
        mViewModel.clockInInfo.observe(this) { clockInInfoBean ->
            clockInInfo = clockInInfoBean
            updateClockInView()
        }
    }

    private fun setupClickListeners() {
        // 返回按钮
        mDataBinding.ivBack.onSingleClick {
            finish()
        }
        
        // 打卡按钮
        mDataBinding.rlButton.onSingleClick {
            // Only access == 1 requests the points. Otherwise the tap is ignored while the button
            // shows the countdown text.
            clockInInfo?.takeIf { it.access == 1 }?.let {
                mViewModel.receivePoint()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateClockInView() {
        // Nothing is drawn until a bean has arrived.
        val clockInInfoBean = clockInInfo ?: return
        
        // 显示打卡布局
        mDataBinding.layoutClockIn.visibility = View.VISIBLE
        
        // Type 2 draws the night layout and type 1 the morning layout. Any other value leaves the
        // previous layout in place, but the button text below is still updated.
        when (clockInInfoBean.currentClockInType) {
            2 -> { // 早睡打卡
                // 设置标题和时间
                if (clockInInfoBean.isOvertime == 0) {
                    mDataBinding.tvTitle.text = "早睡打卡"
                    mDataBinding.tvTime.text = "早睡打卡 " + "20:00-23:00"
                } else {
                    mDataBinding.tvTitle.text = "早睡补卡"
                    mDataBinding.tvTime.text = "早睡补卡 " + "23:00-06:00"
                }
                
                // 设置图片和背景
                mDataBinding.ivClockIn.setImageResource(R.drawable.img_clockin_night)
                
                // 根据日历类型设置不同的背景
                when {
                    isLuckyCalendar() -> {
                        mDataBinding.layoutClockIn.background = resources.getDrawable(R.drawable.img_clockin_night_bg_icon)
                    }
                    isFlowCalendar() -> {
                        mDataBinding.layoutClockIn.setBackgroundResource(R.drawable.icon_clockin_night_bg)
                    }
                    else -> {
                        mDataBinding.layoutClockIn.setBackgroundResource(R.color.c6786A6)
                    }
                }
                
                mDataBinding.tvTime.setTextColor(resources.getColor(R.color.cc3ccee))
                
                // 切换夜间/早晨元素
                mDataBinding.layoutNight.visibility = View.VISIBLE
                mDataBinding.layoutMorning.visibility = View.GONE
                
                mDataBinding.tvSlogan.text = "再忙也要记得早睡哦"
                mDataBinding.layoutCenter.setBackgroundResource(R.drawable.bg_clockin_center_night)
                mDataBinding.ivGreeting.setImageResource(R.drawable.icon_clockin_goodnight)
                
            }
            1 -> { // 早起打卡
                if (clockInInfoBean.isOvertime == 0) {
                    mDataBinding.tvTitle.text = "早起打卡"
                    mDataBinding.tvTime.text = "早起打卡 " + "06:00-09:00"
                } else {
                    mDataBinding.tvTitle.text = "早起补卡"
                    mDataBinding.tvTime.text = "早起补卡 " + "09:00-20:00"
                }
                
                mDataBinding.ivClockIn.setImageResource(R.drawable.img_clockin_morning)
                
                when {
                    isLuckyCalendar() -> {
                        mDataBinding.layoutClockIn.background = resources.getDrawable(R.drawable.img_clockin_morning_bg_icon)
                    }
                    isFlowCalendar() -> {
                        mDataBinding.layoutClockIn.setBackgroundResource(R.drawable.icon_clockin_morning_bg)
                    }
                    else -> {
                        mDataBinding.layoutClockIn.setBackgroundResource(R.color.c9ED1DF)
                    }
                }
                
                mDataBinding.tvTime.setTextColor(resources.getColor(com.jallenia.ad.R.color.white))
                
                mDataBinding.layoutNight.visibility = View.GONE
                mDataBinding.layoutMorning.visibility = View.VISIBLE
                
                mDataBinding.tvSlogan.text = "真开心又在清晨遇见你"
                mDataBinding.layoutCenter.setBackgroundResource(R.drawable.bg_clockin_center_morning)
                mDataBinding.ivGreeting.setImageResource(R.drawable.icon_clockin_goodmorning)
            }
        }
        
        // 设置按钮文字
        if (clockInInfoBean.access == 1) {
            cancelCountdown()
            if (clockInInfoBean.isOvertime == 0) {
                mDataBinding.tvButton.text = "打卡"
            } else {
                mDataBinding.tvButton.text = "补卡"
            }
        } else {
            // 启动倒计时
            cancelCountdown()
            // The task runs on the Timer's background thread, so each tick posts its text update
            // to the button's UI thread.
            timerTask = object : TimerTask() {
                override fun run() {
                    mDataBinding.tvButton.post {
                        // During the night type the countdown points to the next morning check-in,
                        // and during the morning type to the next night check-in.
                        if (clockInInfoBean.currentClockInType == 2) {
                            mDataBinding.tvButton.text = "距离早起打卡 " + formatTime(clockInInfoBean.timeSlot)
                        } else {
                            mDataBinding.tvButton.text = "距离早睡打卡 " + formatTime(clockInInfoBean.timeSlot)
                        }
                        // Decrements the bean in place, so the cached clockInInfo changes too.
                        // Example: with timeSlot 1 the button shows 00:00:01 and the value becomes
                        // 0. The next tick shows 00:00:00, the value becomes -1, and detail is
                        // fetched again.
                        clockInInfoBean.timeSlot--
                        if (clockInInfoBean.timeSlot < 0) {
                            cancelCountdown()
                            loadClockInInfo()
                        }
                    }
                }
            }
            timer = Timer()
            // The first tick runs immediately (delay 0), then one runs every 1000 ms.
            timer?.schedule(timerTask, 0, 1000)
        }
    }

    /**
     * 刷新打卡信息
     */
    private fun loadClockInInfo() {
        // The result arrives asynchronously through the clockInInfo observer set up in
        // initDataObserver.
        mViewModel.getClockInDetail()
    }

    /**
     * 格式化时间
     */
    private fun formatTime(time: Int): String {
        // Example: 3725 gives h 1, m 2, s 5, which formats as "01:02:05". Only single digits are
        // padded, so 100 or more hours print with three digits.
        val h = time / 3600
        val m = time / 60 % 60
        val s = time % 60

        var hStr = h.toString()
        var mStr = m.toString()
        var sStr = s.toString()

        if (hStr.length == 1) hStr = "0$h"
        if (mStr.length == 1) mStr = "0$m"
        if (sStr.length == 1) sStr = "0$s"
        return "$hStr:$mStr:$sStr"
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountdown() {
        // Both fields are nulled because a cancelled java.util.Timer cannot schedule again, so the
        // next countdown creates a fresh one.
        timerTask?.cancel()
        timer?.cancel()
        timerTask = null
        timer = null
    }

    override fun onResume() {
        super.onResume()
        // 每次进入都刷新接口
        loadClockInInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer thread so no more ticks post to the destroyed views.
        cancelCountdown()
    }
}
