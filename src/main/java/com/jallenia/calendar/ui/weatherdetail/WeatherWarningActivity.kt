/*
 * Lists weather warnings for a city. initView sets up the vertical list and the back button, and
 * loadData asks the view model for warnings only when the code and coordinates are usable. The
 * warning LiveData observer pushes a non-empty list into the adapter. warningAdapter is lateinit,
 * so initRecyclerView must run through initView before any warnings are bound. onResume records
 * the current date unless a re-splash is active.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.csxx.flowcalendar.R
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.calendar.AppBaseActivity
import com.jallenia.calendar.util.DateUtils
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityWeatherWarningBinding
import unnamed.WeatherWarningAdapter
import unnamed.WeatherWarningViewModel

class WeatherWarningActivity :AppBaseActivity<WeatherWarningViewModel,ActivityWeatherWarningBinding>() {

    private lateinit var warningAdapter: WeatherWarningAdapter

    private fun initRecyclerView() {
        val l = LinearLayoutManager(this)
        l.setOrientation(RecyclerView.VERTICAL)
        mDataBinding.rvWarning.layoutManager = l
        // The adapter starts with no data and is filled only by bindWarnings.
        warningAdapter = WeatherWarningAdapter(R.layout.item_weather_warning,null)
        mDataBinding.rvWarning.adapter=warningAdapter
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun bindWarnings(warnings: WeatherWarningBean?) {
        // A null or empty result leaves whatever list is already shown.
        if (warnings != null && warnings.list.size > 0) {
            warningAdapter.setList(warnings.list)
            warningAdapter.notifyDataSetChanged()
        }
    }

    override fun initDataObserver() {
        mViewModel.warningLiveData().observe(this){
            bindWarnings(it)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        initRecyclerView()
        mDataBinding.ivBack.setOnClickListener { onBackClick(it) }
    }

    override fun loadData() {
        val cityCode = intent.getIntExtra("code", 0)
        val lon = intent.getStringExtra("lon")
        val lat = intent.getStringExtra("lat")
        // The code must be positive and both coordinates present; otherwise no request is made and
        // the list stays empty.
        if (cityCode> 0 && lon != null && lat != null) {
            mViewModel.loadWarnings(cityCode.toString(), lon, lat)
        }
    }

    override fun onResume() {
        super.onResume()
        if (ReSplashHelper.isReSplash()) {
            return
        }
        setLastResumeDate(DateUtils.currentDate())
    }

    override fun getLayoutId(): Int{
        return R.layout.activity_weather_warning
    }

    override fun isSubPage(): Boolean = true

}
