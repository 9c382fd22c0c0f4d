/*
 * Hosts WeatherLineFragment. initView reads the city name, coordinates and code from the intent
 * and puts a fragment built from them into fl_weather_line. There are no data observers, and the
 * activity uses the generic BaseViewModel.
 */
package com.jallenia.calendar.ui.weatherdetail

import com.csxx.flowcalendar.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AppBaseActivity
import unnamed.ActivityWeatherLineBinding
import unnamed.WeatherLineFragment

class WeatherLineActivity : AppBaseActivity<BaseViewModel<*>, ActivityWeatherLineBinding>() {
    private var cityName = ""
    private var lon = ""
    private var lat = ""
    private var weatherCode: Int = 0
    override fun initDataObserver() {
        //no op
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_weather_line
    }

    override fun initView() {
        // Missing string extras become the text "null" through toString, and a missing code
        // becomes 0.
        cityName = intent.getStringExtra("city").toString()
        lon = intent.getStringExtra("lon").toString()
        lat = intent.getStringExtra("lat").toString()
        weatherCode = intent.getIntExtra("code",0)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so each run of initView leaves
        // exactly one fresh fragment there.
        transaction.replace(R.id.fl_weather_line, WeatherLineFragment.newInstance(cityName, weatherCode, lon,lat))
        transaction.commit()
    }

    override fun isSubPage(): Boolean = true

}
