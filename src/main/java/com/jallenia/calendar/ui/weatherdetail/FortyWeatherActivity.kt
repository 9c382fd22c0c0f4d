/*
 * Shows a forty-day weather screen for the city passed in the launching intent, with a paged
 * calendar grid of days, a one-line trend summary and a temperature trend chart. initVar reads the
 * city, code and coordinates, and loadData asks FortyWeatherViewModel for data only when all of
 * them are present. Three LiveData observers then turn each result into views, and the observer
 * for dayListLiveData also marks today's cell as selected. Day adapters announce themselves over
 * EventBus through addAdapterEvent, and a LunarDate posted to selectLunarDate moves the selection
 * and redraws every registered adapter.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.data.model.LunarDate
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.SkyconFormatter
import com.csxx.flowcalendar.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import unnamed.ActivityFortyWeatherBinding
import unnamed.CalendarFeatureUtils
import unnamed.FortyWeatherViewModel
import unnamed.LunarPagerAdapter
import unnamed.LunarWeatherAdapter
import kotlin.math.max
import kotlin.math.min

class FortyWeatherActivity : BaseSplashActivity<FortyWeatherViewModel, ActivityFortyWeatherBinding>() {

    /**
     * Title shown in the bar; it is kept as it is when the intent has no "city" extra.
     */
    private var cityName: String = "40日天气"
    private var cityCode: Int = 0
    private var pageAdapter = LunarPagerAdapter()
    /**
     * Filled by addAdapterEvent; every adapter here is redrawn when the selection changes.
     */
    private val adapters = ArrayList<LunarWeatherAdapter>()
    private var pages = ArrayList<List<LunarDate>>()
    /**
     * The highlighted day; its isSelect flag is cleared before another day takes its place, so
     * only one day stays marked.
     */
    private var selectedDate = LunarDate()
    private var weatherTypes: ArrayList<String> = ArrayList()
    private var dayDescriptions: ArrayList<String> = ArrayList()
    private var temperatureLabels: ArrayList<String> = ArrayList()
    private var temperatures: ArrayList<Int> = ArrayList()
    private var longitude: String = ""
    private var latitude: String = ""

    @Subscribe
    fun addAdapterEvent(adapter: LunarWeatherAdapter) {
        // The contains check keeps an adapter that is posted twice from being notified twice.
        if (!adapters.contains(adapter)) {
            adapters.add(adapter)
        }
    }

    override fun initDataObserver() {
        mViewModel.dayListLiveData.observe(this) { data ->
            pages.clear()
            var page1 = ArrayList<LunarDate>()
            var page2 = ArrayList<LunarDate>()
            var page3 = ArrayList<LunarDate>()
            // The grid starts on the Sunday of the week that contains today
            var startIndex = 0
            for (index in data.indices) {
                val item = data[index]
                if (item.isCurrentDay) {

                    // Steps back from today to its week's Sunday using the weekday label, so today
                    // at index 10 with week "三" gives 7; an unknown label falls back to 0.
                    startIndex =
                        when (item.week) {
                            "一" -> index - 1
                            "二" -> index - 2
                            "三" -> index - 3
                            "四" -> index - 4
                            "五" -> index - 5
                            "六" -> index - 6
                            "日" -> index - 0
                            else -> 0
                        }
                    break
                }
            }
            // Year, month and day are cut from fixed positions of the title (characters 0–3, 5–6
            // and 8–9); a null title gives nulls, so no cell matches and nothing on page one is
            // counted.
            val currentYear = mViewModel.titleLiveData.value?.substring(0, 4)
            val currentMonth = mViewModel.titleLiveData.value?.substring(5, 7)
            val currentDay = mViewModel.titleLiveData.value?.substring(8, 10)
            // Days counted from today onward; the third page is filled only while fewer than 40 are counted
            var pageCount = 0
            var reachedToday = false

            val key1 = data.subList(startIndex, data.size)

            for (index in 0..key1.size - 1) {
                // The first 21 cells (three weeks) form page one; today's cell is selected, and
                // counting starts at the cell matching the title date.
                if (index < 21) {
                    if (key1[index].isCurrentDay) {
                        selectedDate = key1[index]
                        key1[index].isSelect = true
                    }
                    page1.add(key1[index])
                    if (key1[index].year == currentYear &&
                        key1[index].month == currentMonth &&
                        key1[index].day == currentDay) {
                        reachedToday = true
                    }
                    if (reachedToday) {
                        pageCount += 1
                    }
                } else {
                    // Cells 21 to 41 form page two, and each one is counted.
                    if (21 <= index && index <= 41) {
                        pageCount += 1
                        page2.add(key1[index])
                    } else if (index < 61) {
                        // The count only grows on pages one and two, so this settles page three
                        // once. A Sunday today counts 21 + 21 = 42 and leaves page three empty,
                        // while a Wednesday today counts 18 + 21 = 39, so page three takes cells
                        // 42 to 60.
                        if (pageCount >= 40) {
                            break
                        }
                        page3.add(key1[index])
                    }
                }
            }

            pages.add(page1)
            pages.add(page2)
            // An empty third page is left out, so the pager has two or three pages.
            if (page3.size > 0)
                pages.add(page3)


            pageAdapter.pageData = pages

            pageAdapter.listener = (object : LunarPagerAdapter.OnPageListener {
            })
            mDataBinding.myViewPager.adapter = pageAdapter
            // Opens on the first page without animation.
            mDataBinding.myViewPager.setCurrentItem(0, false)
            mDataBinding.indicator.setupWithViewPager(mDataBinding.myViewPager)
        }
        // Builds the summary from the falling, rising and rain day counts and leaves out any count
        // that is zero. The average temperature appears only when both temperature counts are zero
        // and rain is not, and all three at zero give empty text; for example, 3 falling, 0 rising
        // and 2 rain give "3天降温/2天有雨".
        mViewModel.dayTrendLiveData.observe(this) { data ->
            mDataBinding.summaryText.text =
                if (data.dropTempDay != 0 && data.upTempDay != 0 && data.rainDay != 0) {
                    "${data.dropTempDay}天降温/${data.upTempDay}天升温,${data.rainDay}天有雨"
                } else if (data.dropTempDay != 0 && data.upTempDay != 0 && data.rainDay == 0) {
                    "${data.dropTempDay}天降温/${data.upTempDay}天升温,无雨雪天气"
                } else if (data.dropTempDay == 0 && data.upTempDay == 0 && data.rainDay != 0) {
                    "平均温度${data.avgTemp}°,${data.rainDay}天有雨"
                } else if (data.dropTempDay == 0 && data.upTempDay != 0 && data.rainDay != 0) {
                    "${data.upTempDay}天升温/${data.rainDay}天有雨"
                } else if (data.dropTempDay != 0 && data.upTempDay == 0 && data.rainDay != 0) {
                    "${data.dropTempDay}天降温/${data.rainDay}天有雨"
                } else if (data.dropTempDay != 0 && data.upTempDay == 0 && data.rainDay == 0) {
                    "${data.dropTempDay}天降温,无雨雪天气"
                } else if (data.dropTempDay == 0 && data.upTempDay != 0 && data.rainDay == 0) {
                    "${data.upTempDay}天升温,无雨雪天气"
                } else {
                    ""
                }
        }
        // Each item's c is the plotted temperature. The sentinel starting values let the first
        // item set both extremes; an empty list leaves the min label at 100000, the max at -100000
        // and the middle at 0.
        mViewModel.weatherLiveData.observe(this) { data ->
            var maxTemperature = -100000
            var minTemperature = 100000
            data.list.forEachIndexed { index, item ->

                maxTemperature = max(maxTemperature, item.c)
                minTemperature = min(minTemperature, item.c)

                // Both the day (a) and night (b) sky codes are described; when only the night text
                // contains "雨", the night text is used so a rainy day still shows rain.
                var weatherType = SkyconFormatter.describe(item.a)
                val nightWeatherType = SkyconFormatter.describe(item.b)
                if (!weatherType.contains("雨") &&
                    nightWeatherType.contains("雨")) {
                    weatherType = nightWeatherType
                }
                weatherTypes.add(weatherType)
                temperatures.add(item.c)
                dayDescriptions.add("${item.date} $weatherType 最高${item.c}°")

            }
            // Integer division truncates toward zero, so a min of -3 and a max of 8 give 2.
            val middleTemperature = (maxTemperature + minTemperature) / 2
            // The labels go in this order: the rain label, then min, middle and max.
            temperatureLabels.add("雨")
            temperatureLabels.add("$minTemperature")
            temperatureLabels.add("$middleTemperature")
            temperatureLabels.add("$maxTemperature")

            mDataBinding.trendView.setData(
                temperatures,
                weatherTypes,
                temperatureLabels,
                dayDescriptions
            )
        }

    }

    override fun initVar() {
        // Missing extras keep the defaults; a code of 0 or empty coordinates makes loadData skip
        // its requests.
        intent.extras?.let {
            cityName = it.getString("city", cityName)
            cityCode = it.getInt("code", 0)
            longitude = it.getString("lon", "")
            latitude = it.getString("lat", "")

        }
    }

    override fun getLayoutId(): Int  = R.layout.activity_forty_weather

    override fun regEvent(): Boolean  = true
    
    override fun initView() {
        // Pads the shared title bar for the immersive status bar, then makes the back icon and
        // title black when isFlowCalendar is true and white otherwise.
        ImmersionBar.with(this).titleBar(findViewById<View>(com.jallenia.base.R.id.clTitleBar)).init()
        val ivBack = findViewById<ImageView>(com.jallenia.base.R.id.ivBack)
        val tvTitle = findViewById<TextView>(com.jallenia.base.R.id.tvTitle)
        tvTitle.text = cityName
        if (CalendarFeatureUtils.isFlowCalendar()){
            ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_black)
            tvTitle.setTextColor(Color.BLACK)
        }else{
            ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            tvTitle.setTextColor(Color.WHITE)
        }

        ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // When ReSplashHelper reports a re-splash, the last resume date is not updated.
        if (ReSplashHelper.isReSplash()) return
        setLastResumeDate(DateUtils.currentDate())
    }



    override fun loadData() {
        // Both requests need a nonzero code and both coordinates; otherwise nothing is requested.
        if (cityCode == 0 || longitude.isEmpty() || latitude.isEmpty()) return
        mViewModel.load(cityCode, longitude, latitude)
        mViewModel.loadDayTrend(cityCode, longitude, latitude)

    }

    @Subscribe
    fun selectLunarDate(lunarDate: LunarDate) {
        // Clears the old day and marks the new one, then redraws every registered adapter, because
        // the two days may sit on different pages.
        selectedDate.isSelect = false
        lunarDate.isSelect = true
        selectedDate = lunarDate
        adapters.forEach {

            it.notifyDataSetChanged()
        }
    }
}
