/*
 * Two tabs share a ViewPager2, and the third swaps it for a RecyclerView. selectTab is the one
 * place that colours the labels, shows one of the two views and moves the pager. The holiday list
 * is loaded once in loadData. The observer set in initDataObserver then hands it to the adapter.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.csxx.flowcalendar.R
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.calendar.adapter.PublicVacationAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.FestivalSolarTermViewModel
import unnamed.ActivityFestivalAndSolarTermBinding
import unnamed.FestivalSolarTermFragment
import unnamed.SolarTermFragment

/**
 * 节日节气: three tabs, the solar terms as a grid (FestivalSolarTermFragment) and as a dated list (SolarTermFragment)
 * in a pager, and the year's public holidays (PublicVacationAdapter).
 */
class FestivalAndSolarTermActivity :
    BaseSplashActivity<FestivalSolarTermViewModel, ActivityFestivalAndSolarTermBinding>() {
    private val vacationAdapter by lazy { PublicVacationAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_festival_and_solar_term

    override fun isImmersionEnabled(): Boolean = false

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        // Position 0 is the grid fragment and 1 the dated list. The count stays at 2 because
        // selectTab moves the pager only for tabs below 2.
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) FestivalSolarTermFragment.newInstance() else SolarTermFragment.newInstance()
        }
        mDataBinding.rvVacation.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvVacation.adapter = vacationAdapter
        mDataBinding.tvTabFestival.setOnClickListener { selectTab(0) }
        mDataBinding.tvTabSolarTerm.setOnClickListener { selectTab(1) }
        mDataBinding.tvTabVacation.setOnClickListener { selectTab(2) }
        // Starts on the first tab so the colours and visibility are set before any tap.
        selectTab(0)
    }

    private fun selectTab(tab: Int) {
        // Index i in this list is tab i, so the selected label turns red and the others grey.
        listOf(mDataBinding.tvTabFestival, mDataBinding.tvTabSolarTerm, mDataBinding.tvTabVacation).forEachIndexed { i, v ->
            v.setTextColor(if (i == tab) Color.parseColor("#E8483B") else Color.parseColor("#666666"))
        }
        mDataBinding.viewPager.visibility = if (tab == 2) View.GONE else View.VISIBLE
        mDataBinding.rvVacation.visibility = if (tab == 2) View.VISIBLE else View.GONE
        // Tab 2 leaves the pager on its last page; choosing 0 or 1 sets the page again.
        if (tab < 2) mDataBinding.viewPager.currentItem = tab
    }

    override fun initDataObserver() {
        mViewModel.vacationList.observe(this) { vacationAdapter.setList(it) }
    }

    override fun loadData() {
        mViewModel.loadVacations()
    }
}
