/*
 * Lists the time-avoid entries for one date, taken from AlmanacTextFormatter.getTimeAvoidList,
 * with back and screenshot-share buttons. initView fills the list once from the launching Intent's
 * extras and then wires the clicks. onResume records the date unless a re-splash is in progress.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.util.AlmanacTextFormatter
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.ScreenshotUtil
import com.csxx.flowcalendar.R
import unnamed.ActivityTimeAvoidDetailsBinding
import unnamed.BaseListAdapter
import unnamed.LunarCalendar
import unnamed.TimeAvoidDetailsAdapter
import unnamed.applyStatusBarMargin

class TimeAvoidDetailsActivity : BaseSplashActivity<BaseViewModel<*>, ActivityTimeAvoidDetailsBinding>() {

    /**
     * Goes through onBackPressed rather than finish, so the back button behaves like the system
     * back key.
     */
    private fun onBackClick(v: View) {
       onBackPressed()
    }

    private fun shareOnClick(v: View) {
        // Takes the capture before ShareActivity starts, while this screen is still shown.
        ScreenshotUtil.captureView(mDataBinding.root)
       startActivity(Intent(self,ShareActivity::class.java))
    }


    private fun setClickListeners() {
        // 1. 点击分享按钮进入ShareActivity

        // 3. 点击返回,退出当前页面
        mDataBinding.apply {
            // Keep share icon below status bar
            ivShare.applyStatusBarMargin()

            ivBack.setOnClickListener { onBackClick(it) }

            ivShare.setOnClickListener { shareOnClick(it) }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_time_avoid_details
    }

    override fun isImmersionEnabled(): Boolean = false

    override fun isSplashDisabled(): Boolean = true

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar


    override fun initView() {
        setupList()
        setClickListeners()

    }


    override fun initDataObserver() {
    }

    override fun onResume() {
        super.onResume()
        // Returns before recording the resume date while a re-splash is underway.
        if (ReSplashHelper.isReSplash()) {
            return
        }
        setLastResumeDate(DateUtils.currentDate())
    }


    fun setupList() {

        // isCurr defaults to true when the extra is absent, and it is passed unchanged to
        // getTimeAvoidList.
        val isCurr = getIntent().getBooleanExtra("isCurr",true)
        // 1. 读取上个页面传递的 ymd
        var ymd = getIntent().getStringExtra("ymd") ?: ""
        // A missing extra becomes "" through the elvis operator, and an empty value falls back to
        // today's solar date from a new LunarCalendar, so getTimeAvoidList always gets a date.
        if (ymd.isEmpty()) {
            ymd = LunarCalendar().getSolar().toYmd()
        }

        val list = AlmanacTextFormatter.getTimeAvoidList(isCurr, ymd)

        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        // The adapter starts with null data and is filled by setList right after it is attached to
        // the RecyclerView.
        val adapter: BaseListAdapter<TimeAvoidData, BaseViewHolder> =
            TimeAvoidDetailsAdapter(R.layout.item_time_avoid_details, null)
        mDataBinding.rvList.adapter = adapter
        adapter.setList(list)
    }
}
