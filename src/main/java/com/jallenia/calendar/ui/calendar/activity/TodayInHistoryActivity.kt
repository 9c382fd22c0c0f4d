/*
 * Shows "today in history" events for one month and day, starting either from today or from a date
 * passed in the intent. initVar turns the optional "calendarSelectDate" extra into a whole-day
 * offset from today, and loadData uses that offset to pick the first day to show. selectCalendar
 * is the shared selected date. The previous and next buttons, the picker, showToday and shiftDays
 * all change it, then update the label and the back-to-today icon and ask the view model for that
 * month and day. initDataObserver puts each result into the adapter, which initView creates, so
 * initView has to run before any result arrives.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.util.TimeUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.almanac.viewmodel.TodayInHistoryViewModel
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.UmengHelper
import com.csxx.flowcalendar.R
import java.util.Calendar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.TodayInHistoryAdapter
import unnamed.ActivityTodayInHistoryBinding as TodayInHistoryBinding

class TodayInHistoryActivity : BaseSplashActivity<TodayInHistoryViewModel, TodayInHistoryBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_today_in_history

    lateinit var historyAdapter: TodayInHistoryAdapter
    /**
     * The date on screen. Every navigation method changes it in place, and the picker opens on it.
     */
    val selectCalendar: Calendar = Calendar.getInstance()
    /**
     * Only ever read, so "today" stays the date at which the activity was created, even if the
     * screen stays open past midnight.
     */
    val todayCalendar: Calendar = Calendar.getInstance()
    /**
     * Whole days from today to the intent date. initVar sets it and loadData uses it.
     */
    private var dayOffset = 0

    lateinit var picker: TimePickerView
    /**
     * Stays true unless initVar finds a nonzero offset. loadData chooses its branch on it.
     */
    private var isToday = true

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun getImmersionTargetView(): View {
        return mDataBinding.vStatusBar
    }

    override fun initDataObserver() {
        // Each emitted list replaces the adapter contents. Scrolling to position 0 starts the new
        // day at its first event.
        mViewModel.todayInHistory.observe(this) {
            historyAdapter.setList(it)
            mDataBinding.recyclerView.scrollToPosition(0)
        }
    }

    override fun initVar() {
        // 计算日期偏移量（天数差）
        val todayDate = DateUtils.currentDate()
        val todayDateMillis = TimeUtil.string2Millis(todayDate, "yyyy-MM-dd")
        val todayDateSeconds = todayDateMillis / 1000

        // If the extra is missing, today's string is used, which gives an offset of 0. Both
        // strings are parsed with the same pattern, so only the date parts differ.
        val calendarSelectDate = intent.getStringExtra("calendarSelectDate") ?: todayDate
        val calendarSelectDateSeconds = TimeUtil.string2Millis(calendarSelectDate, "yyyy-MM-dd") / 1000

        // 计算天数差
        val secondDiff = calendarSelectDateSeconds - todayDateSeconds
        // Rounding to the nearest whole day keeps a gap that is not a whole number of days
        // (such as one crossing a daylight-saving change, where the difference is 23 or 25 hours)
        // on the requested day. For example, -82800 seconds gives -1 day.
        val dayDiff = Math.round(secondDiff / (24.0 * 60 * 60)) // 将秒数转换为天数
        // For example, a date two days ahead gives 172800 s / 86400 = 2.0, so the offset is 2.
        dayOffset = dayDiff.toInt()


        if (dayOffset != 0) {
            isToday = false
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        UmengHelper.trackEvent("today_history_activity")
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        historyAdapter = TodayInHistoryAdapter(R.layout.history_item, null)
        mDataBinding.recyclerView.adapter = historyAdapter

        // On confirm, the picked date is copied into selectCalendar. The same steps as the
        // navigation methods then follow: check for today, set the label, load that month and day.
        picker = TimePickerBuilder(this) { date, v ->
            selectCalendar.time = date
            val month = selectCalendar.get(Calendar.MONTH) + 1 // 注意：Calendar中月份是从0开始的，所以需要加1
            val dayOfMonth = selectCalendar.get(Calendar.DAY_OF_MONTH)
            val year = selectCalendar.get(Calendar.YEAR)
            val todayMonth = todayCalendar.get(Calendar.MONTH) + 1 // 注意：Calendar中月份是从0开始的，所以需要加1
            val todayDayOfMonth = todayCalendar.get(Calendar.DAY_OF_MONTH)
            val todayYear = todayCalendar.get(Calendar.YEAR)

            // 比较年月日是否相同
            if (month == todayMonth && dayOfMonth == todayDayOfMonth && year == todayYear) {
                mDataBinding.ivToday.visibility = View.INVISIBLE
            } else {
                mDataBinding.ivToday.visibility = View.VISIBLE
            }

            mDataBinding.tvCurrent.text = "${month}月${dayOfMonth}日"
            mViewModel.loadTodayInHistory(
                (selectCalendar.get(Calendar.MONTH) + 1).toString(),
                selectCalendar.get(Calendar.DAY_OF_MONTH).toString()
            )
        }
            .setType(booleanArrayOf(false, true, true, false, false, false))// 只显示月和日
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setContentTextSize(22)
            .setSubmitColor(Color.parseColor("#CF3D41"))
            .setCancelColor(Color.parseColor("#999999"))
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3F)
            .setDate(selectCalendar)
            .addOnCancelClickListener {
            }
            .build()
        // 初始化默认值
        val month = (todayCalendar.get(Calendar.MONTH) + 1).toString() // 注意：Calendar中月份是从0开始的，所以需要加1
        val dayOfMonth = todayCalendar.get(Calendar.DAY_OF_MONTH).toString()
        // The label starts at today in the form month月day日, before any date is loaded.
        mDataBinding.tvCurrent.text = "${month}月${dayOfMonth}日"
        // 设置点击事件，显示日期选择器
        mDataBinding.tvCurrent.setOnClickListener {
            // 如果用户点击，则显示日期选择器
            picker.show()
        }

        mDataBinding.btnPrevious.setOnClickListener { showPreviousDay() }
        mDataBinding.btnNext.setOnClickListener { showNextDay() }
        mDataBinding.ivToday.setOnClickListener { showToday() }
        mDataBinding.btnBack.setOnClickListener { finish() }//关闭界面

    }

    /**
     * shiftDays adds the offset to selectCalendar, which starts at the current date, so it lands
     * on the intent date. For example, an offset of -3 from 10 March shows 7 March.
     */
    override fun loadData() {
        if (isToday) {
            showToday()
        } else {
            shiftDays(dayOffset)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showPreviousDay() {
        // Calendar.add carries into month and year. For example, stepping back from 1 January
        // gives 31 December of the year before, which is not today, so the icon becomes visible.
        selectCalendar.add(Calendar.DAY_OF_MONTH, -1)
        val month = selectCalendar.get(Calendar.MONTH) + 1 // Calendar.MONTH是从0开始的
        val dayOfMonth = selectCalendar.get(Calendar.DAY_OF_MONTH)
        val year = selectCalendar.get(Calendar.YEAR)
        val todayMonth = todayCalendar.get(Calendar.MONTH) + 1
        val todayDayOfMonth = todayCalendar.get(Calendar.DAY_OF_MONTH)
        val todayYear = todayCalendar.get(Calendar.YEAR)

        // 检查是否是今天
        if (month == todayMonth && dayOfMonth == todayDayOfMonth && year == todayYear) {
            mDataBinding.ivToday.visibility = View.INVISIBLE
        } else {
            mDataBinding.ivToday.visibility = View.VISIBLE
        }

        mDataBinding.tvCurrent.text = "${month}月${dayOfMonth}日"
        mViewModel.loadTodayInHistory(month.toString(), dayOfMonth.toString())
    }

    @SuppressLint("SetTextI18n")
    fun showNextDay() {
        // Mirrors showPreviousDay one day forward. Stepping from 31 December gives 1 January of
        // the next year.
        selectCalendar.add(Calendar.DAY_OF_MONTH, 1)
        val month = selectCalendar.get(Calendar.MONTH) + 1
        val dayOfMonth = selectCalendar.get(Calendar.DAY_OF_MONTH)
        val year = selectCalendar.get(Calendar.YEAR)
        val todayMonth = todayCalendar.get(Calendar.MONTH) + 1
        val todayDayOfMonth = todayCalendar.get(Calendar.DAY_OF_MONTH)
        val todayYear = todayCalendar.get(Calendar.YEAR)

        // 检查是否是今天
        if (month == todayMonth && dayOfMonth == todayDayOfMonth && year == todayYear) {
            mDataBinding.ivToday.visibility = View.INVISIBLE
        } else {
            mDataBinding.ivToday.visibility = View.VISIBLE
        }

        mDataBinding.tvCurrent.text = "${month}月${dayOfMonth}日"
        mViewModel.loadTodayInHistory(month.toString(), dayOfMonth.toString())
    }

    @SuppressLint("SetTextI18n")
    fun showToday() {
        val month = todayCalendar.get(Calendar.MONTH) + 1
        val dayOfMonth = todayCalendar.get(Calendar.DAY_OF_MONTH)
        // Copies today's instant into selectCalendar so that later steps count from today. The
        // icon is hidden without a check, because the date now equals today.
        selectCalendar.time = todayCalendar.time
        mDataBinding.tvCurrent.text = "${month}月${dayOfMonth}日"
        mDataBinding.ivToday.visibility = View.INVISIBLE // 隐藏"回到今天"图标
        mViewModel.loadTodayInHistory(month.toString(), dayOfMonth.toString())
    }

    @SuppressLint("SetTextI18n")
    fun shiftDays(days: Int) {
        // The number of days may be negative or zero. Zero leaves the date unchanged but still
        // reloads it and resets the picker.
        selectCalendar.add(Calendar.DAY_OF_MONTH, days)
        val month = selectCalendar.get(Calendar.MONTH) + 1
        val dayOfMonth = selectCalendar.get(Calendar.DAY_OF_MONTH)
        val year = selectCalendar.get(Calendar.YEAR)
        val todayMonth = todayCalendar.get(Calendar.MONTH) + 1
        val todayDayOfMonth = todayCalendar.get(Calendar.DAY_OF_MONTH)
        val todayYear = todayCalendar.get(Calendar.YEAR)

        // 检查是否是今天
        if (month == todayMonth && dayOfMonth == todayDayOfMonth && year == todayYear) {
            mDataBinding.ivToday.visibility = View.INVISIBLE
        } else {
            mDataBinding.ivToday.visibility = View.VISIBLE
        }

        mDataBinding.tvCurrent.text = "${month}月${dayOfMonth}日"
        mViewModel.loadTodayInHistory(month.toString(), dayOfMonth.toString())

        // 更新日期选择器
        picker.setDate(selectCalendar)
    }

    /**
     * Returns true unconditionally. What that enables is left to BaseSplashActivity.
     */
    override fun isColdLaunchSplashEnabled(): Boolean {
        return true
    }
}
