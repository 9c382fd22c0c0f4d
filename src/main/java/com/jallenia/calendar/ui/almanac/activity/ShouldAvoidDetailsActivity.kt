/*
 * initView reads the extras, wires the date fields and the weekend box to the view model, and
 * starts the search. From then on the view model drives the screen through LiveData: the range
 * texts, the weekend flag, the result list and picker requests. A tap on a date asks the view
 * model for a picker model. The date the user picks goes back to doGetYiJiData with the other end
 * of the range unchanged.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.csxx.flowcalendar.R
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.almanac.viewmodel.ShouldAvoidShowPickerModel
import com.jallenia.calendar.ui.almanac.viewmodel.ShouldAvoidViewModel
import java.util.Calendar
import unnamed.ActivityShouldAvoidDetailsBinding
import unnamed.YiJiDetailAdapter

/**
 * The days of the next three months that suit (extra isYi true) or must avoid the activity named by extra key
 * (TabooGroupAdapter); the range can be changed with a date picker and narrowed to weekends.
 */
class ShouldAvoidDetailsActivity : BaseSplashActivity<ShouldAvoidViewModel, ActivityShouldAvoidDetailsBinding>() {
    private val adapter = YiJiDetailAdapter()

    override fun getLayoutId() = R.layout.activity_should_avoid_details

    override fun isImmersionEnabled() = false

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun initView() {
        // A missing key becomes an empty title and search term, and a missing isYi counts as a 宜
        // search.
        val key = intent.getStringExtra("key") ?: ""
        val isYi = intent.getBooleanExtra("isYi", true)
        mDataBinding.run {
            tvTitle.text = "${if (isYi) "宜" else "忌"}·$key"
            ivBack.setOnClickListener { finish() }
            rvList.layoutManager = LinearLayoutManager(this@ShouldAvoidDetailsActivity)
            rvList.adapter = adapter
            tvStartDate.setOnClickListener { mViewModel.updatePicker(true) }
            tvEndDate.setOnClickListener { mViewModel.updatePicker(false) }
            // The box has already toggled when the click listener runs, so the value passed is its
            // new state.
            cbWeekend.setOnClickListener { mViewModel.refreshData(cbWeekend.isChecked) }
        }
        // The view model takes the search type as the text yi or ji, not as the boolean.
        mViewModel.initSearch(if (isYi) "yi" else "ji", key)
    }

    override fun initDataObserver() {
        mViewModel.startDateLive.observe(this) { mDataBinding.tvStartDate.text = it }
        mViewModel.endDateLive.observe(this) { mDataBinding.tvEndDate.text = it }
        mViewModel.justLookWeekend.observe(this) { mDataBinding.cbWeekend.isChecked = it }
        // The count is the size of the list just shown, e.g. twelve days reads 共12天.
        mViewModel.yiJiDetailLive.observe(this) {
            adapter.setList(it.list)
            mDataBinding.tvCount.text = "共${it.list.size}天"
        }
        mViewModel.pickerLive.observe(this) { showPicker(it) }
    }

    /** Picks the start (isStart) or the end of the range; the other end stays, and the search runs again. */
    private fun showPicker(model: ShouldAvoidShowPickerModel) {
        // The picker shows year, month and day only (the first three flags), and it opens at the
        // end of the range being changed.
        TimePickerBuilder(this) { date, _ ->
            val picked = Calendar.getInstance().apply { time = date }
            // Only one end is replaced; the other end and the weekend filter are carried over from
            // the picker model.
            if (model.isStart) mViewModel.doGetYiJiData(picked, model.endCalendar, model.isWeek)
            else mViewModel.doGetYiJiData(model.startCalendar, picked, model.isWeek)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(if (model.isStart) model.startCalendar else model.endCalendar)
            .build()
            .show()
    }
}
