/*
 * Shows data handed over by the opening screen rather than loading it: initView reads the
 * serialized TrafficRestrictionResult, fills the city text and the list, and nothing is observed.
 * A missing or differently typed extra makes the as? cast yield null. That gives an empty city and
 * an empty list.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxx.flowcalendar.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.TrafficRestriction
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.calendar.BaseSplashActivity
import unnamed.ActivityRestrictionRulesBinding
import unnamed.BaseListAdapter

/** 限行规则: the city's plate-number restrictions of the coming days (extra trafficRestriction_data). */
class RestrictionRulesActivity : BaseSplashActivity<BaseViewModel<*>, ActivityRestrictionRulesBinding>() {
    /**
     * Each row shows a date and its plates joined with 和, e.g. plates 1 and 6 read 1和6; a day with
     * no plates reads 不限行.
     */
    private val adapter = object : BaseListAdapter<TrafficRestriction, BaseViewHolder>(R.layout.item_restriction_rule) {
        override fun convert(holder: BaseViewHolder, item: TrafficRestriction) {
            holder.setText(R.id.tv_rule_date, item.date)
            holder.setText(R.id.tv_rule_plates, if (item.plates.isEmpty()) "不限行" else item.plates.joinToString("和"))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_restriction_rules

    override fun isImmersionEnabled(): Boolean = false

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun initView() {
        val data = intent.getSerializableExtra("trafficRestriction_data") as? TrafficRestrictionResult
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvCity.text = data?.city ?: ""
        mDataBinding.tvRule.text = "限行尾号按日轮换，以当地交管部门发布为准"
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvList.adapter = adapter
        adapter.setList(data?.limits ?: emptyList())
    }

    override fun initDataObserver() {}
}
