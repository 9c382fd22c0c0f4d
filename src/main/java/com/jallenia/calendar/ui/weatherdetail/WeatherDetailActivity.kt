/*
 * Shows one city's daily weather. loadData reads the city code, name and coordinates from the
 * launching intent and builds a horizontal day list from the home weather JSON cached under that
 * code. It then asks the view model for day 1's details, and tapping a day asks for that day's
 * details by its adapter position. Details come back through the daily-detail observer, which
 * fills the temperature, wind, humidity, ultraviolet, icon and air-quality views. The city fields
 * are set once in loadData and reused by every item click.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.csxx.flowcalendar.R
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.data.bean.AirInfoBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.TemperatureInfoBean
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WindInfoBean
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.calendar.AppBaseActivity
import com.jallenia.calendar.util.SkyconFormatter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import java.math.BigDecimal
import java.math.MathContext
import unnamed.ActivityWeatherDetailBinding
import unnamed.BaseListAdapter
import unnamed.WeatherDailyAdapter
import unnamed.WeatherDetailViewModel

class WeatherDetailActivity:AppBaseActivity<WeatherDetailViewModel, ActivityWeatherDetailBinding>(){
    private var cityCode = 0
    private var cityName = ""
    private var lon = ""
    private var lat = ""
    private var dailyAdapter: WeatherDailyAdapter? = null

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        mDataBinding.ivBack.setOnClickListener { onBackClick(it) }
        dailyAdapter = WeatherDailyAdapter(mutableListOf())
        mDataBinding.rvDaily.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBinding.rvDaily.adapter = dailyAdapter
        dailyAdapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    override fun loadData() {
        val args = intent?.extras
        // A missing "city" extra becomes the text "null" here, because toString is called on a
        // nullable value.
        cityName = args?.getString("city").toString()
        // A missing code reads as 0, so the cache lookup below then uses the key "0".
        cityCode = args?.getInt("code") ?: 0
        lon = args?.getString("lon") ?: ""
        lat = args?.getString("lat") ?: ""

        // Bundle.getInt returns 0 for an absent key, so these labels show 0 whenever extras exist
        // without the temperatures.
        args?.getInt("maxTemperature")?.let { mDataBinding.tvMaxTemperature.text = it.toString() }
        args?.getInt("minTemperature")?.let { mDataBinding.tvMinTemperature.text = it.toString() }
        mDataBinding.tvCity.text = cityName

        // Fill the daily list from the cached home weather, then request the first day's details
        val homeCacheJson = CacheUtil.getSharedPreferences(cityCode.toString())
        // If nothing is cached, or the JSON parses to null, the list stays empty and no detail
        // request is made.
        if (!TextUtils.isEmpty(homeCacheJson)){
            val homeCacheData = Gson().fromJson(homeCacheJson,HomeWeatherTotalData::class.java)
            if (homeCacheData != null) {
                mViewModel.dailyListLiveData().value = WeatherDailyBeanV2()
                mViewModel.dailyListLiveData().value?.weatherDailyList =  arrayListOf()
                // Only morningSkyconNum is copied for each cached day; the other item fields keep
                // their defaults.
                homeCacheData.weatherHomeBean.weatherDailyList.forEach {
                    val itemWeatherDailyBeanV2 = WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
                    itemWeatherDailyBeanV2.morningSkyconNum = it.morningSkyconNum
                    mViewModel.dailyListLiveData().value?.weatherDailyList!!.add(itemWeatherDailyBeanV2)
                }
                dailyAdapter?.setNewInstance(mViewModel.dailyListLiveData().value?.weatherDailyList)
                mDataBinding.tvCity.text = cityName
                // The first request passes day index 1, while a later tap passes the zero-based
                // adapter position.
                mViewModel.loadDailyWeather(cityCode.toString(), lon, lat, 1)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, i: Int) {
        mViewModel.loadDailyWeather(cityCode.toString(), lon, lat, i)
    }

    override fun initDataObserver() {
        mViewModel.dailyDetailLiveData().observe(this) {
            bindDailyWeather(it)
        }
        mViewModel.currentDetailLiveData().observe(this) {
            handleCurrentDetail(it)
        }
    }

    private fun bindDailyWeather(data: WeatherDailyBeanV2.ItemWeatherDailyBeanV2) {
        // Redraws the whole day list before the detail views are filled.
        dailyAdapter?.notifyDataSetChanged()

        val tempBean = TemperatureInfoBean()
        tempBean.max = data.maxTemperature
        tempBean.min = data.minTemperature
        mDataBinding.tvMaxTemperature.text = tempBean.max+"°"
        mDataBinding.tvMinTemperature.text = tempBean.min+"°"

        val windBean = WindInfoBean()
        windBean.maxSpeed = data.maxWind.toString()
        windBean.minSpeed = data.minWind.toString()
        val direction = SkyconFormatter.getWindDirection(data.windDescNum)
        windBean.directionDesc = direction
        // A positive wind level shows as direction plus level and fills the bar as level/15,
        // capped at 15. For example, level 6 gives 0.4 and progress 40, and level 20 gives
        // progress 100. Zero or below shows the calm text with a fixed progress of 5.
        if (data.windDescNum > 0) {
            mDataBinding.tvWind.text = direction + "" + data.windDescNum + "级"
            val ratio = ratio(data.windDescNum, 15)
            mDataBinding.pbWind.progress = (ratio * 100).toInt()
        } else {
            mDataBinding.tvWind.text = direction + "微风"
            mDataBinding.pbWind.progress = 5
        }

        mDataBinding.tvHumidity.text = data.humidity
        // Humidity that is not a whole number leaves the bar at 0.
        mDataBinding.pbHumidity.progress = data.humidity.toIntOrNull() ?: 0
        // This text and bar are fixed at 40 and do not come from the day's data.
        mDataBinding.tvPercent.text = "40%"
        mDataBinding.pbPercent.progress = 40
        mDataBinding.tvUltraviolet.text = data.ultraviolet
        // Each known ultraviolet label maps to a bar step from 10 to 90; any other label gives 0.
        mDataBinding.pbUltraviolet.progress = when(data.ultraviolet) {
            "最弱" -> 10
            "弱" -> 30
            "中等" -> 50
            "强" -> 70
            "很强" -> 90
            else ->0

        }
        mDataBinding.ivWeather.setImageResource(SkyconFormatter.getWeatherIconRes(data.morningSkyconNum))
        val airBean = AirInfoBean()
        airBean.aqi = data.airQualityNum
        airBean.aqiEnum = data.airQuality
        airBean.description = SkyconFormatter.getAirQualityDesc(data.airQuality)

        mDataBinding.tvAirQuality.text = "空气质量："+airBean.description
        mDataBinding.tvAqiDesc.text = airBean.description + " " + airBean.aqi
        mDataBinding.tvAqi.text = airBean.aqi

        // An AQI that is not a whole number places the indicator at the bar's start.
        moveAqiIndicator(airBean.aqi.toIntOrNull() ?: 0)
    }

    /**
     * Caps a at b, so the result stays between 0 and 1 for non-negative a. It divides to seven
     * significant digits (DECIMAL32), so for example ratio(6, 15) gives 0.4.
     */
    private fun ratio(a: Int, b: Int): Float {
        val aa = if (a > b) b else a
        val bigDecimalA: BigDecimal = BigDecimal(aa)
        val bigDecimalB: BigDecimal = BigDecimal(b)
        val result: BigDecimal = bigDecimalA.divide(bigDecimalB, MathContext.DECIMAL32)
        return result.toFloat()
    }

    /**
     * Shifts the AQI label by progress/500 of the bar's width. For example, AQI 250 on a 600 px
     * bar moves it 300 px, and before layout the width is 0, so it does not move.
     */
    private fun moveAqiIndicator(progress: Int) {
        val width = mDataBinding.viewAqiBar.width
        val x = width * ratio(progress, 500)
        mDataBinding.tvAqi.translationX = x
    }

    /**
     * The current-detail observer reaches this method, and it ignores the bean.
     */
    private fun handleCurrentDetail(bean: WeatherCurrentDetailBean) {
        // Current detail data is not shown on this page
    }

    override fun onResume() {
        super.onResume()
        // While a re-splash is active, the resume date is not recorded.
        if (ReSplashHelper.isReSplash()) {
            return
        }
        setLastResumeDate(TimeUtil.getCurrDayString())
    }

    override fun getLayoutId(): Int{
        return R.layout.activity_weather_detail
    }

    override fun isSubPage(): Boolean = true
}
