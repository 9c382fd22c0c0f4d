/*
 * Binds the seven sections of the home weather screen inside one RecyclerView. Each row's itemType
 * picks a layout registered in init, and convert routes the row to a matching bind method. Every
 * bind method reads its part of the shared weatherData and returns early, leaving the row
 * unfilled, when that part is null, so weatherData must be set before rows are bound. Sections
 * with inner lists build a fresh child adapter on each bind, while ad rows record their containers
 * in adLayout1/4/7 so hideAdLayouts and showAdLayouts can toggle them later.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.base.AdHelper
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.FeedbackActivity
import com.jallenia.calendar.ui.weatherdetail.FortyWeatherActivity
import com.jallenia.calendar.ui.weatherdetail.LifeDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherLineActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherWarningActivity
import com.jallenia.calendar.util.SkyconFormatter
import com.jallenia.calendar.util.UmengHelper
import com.jallenia.calendar.weight.SunAnimationView
import com.csxx.flowcalendar.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 天气页面多布局适配器
 * 支持以下布局类型：
 * 1. 当前天气
 * 2. 广告1模块
 * 3. 时段天气
 * 4. 15天折线图
 * 5. 40天折线图
 * 6. 生活指数
 * 7. 日月信息
 */
class HomeWeatherAdapter(
    private val childFragmentManager: FragmentManager
) : BaseItemAdapter<HomeWeatherItemData, BaseViewHolder>() {


    // 天气数据集合
    var weatherData: HomeWeatherTotalData? = null

    // 时段天气适配器
    private var timeWeatherAdapter: FutureWeatherLineAdapter? = null

    // 折线图适配器
    private var lineAdapter: WeatherLineAdapter? = null

    // 生活指数适配器
    private var lifeAdapter: LifeTypeAdapter? = null

    // 广告容器引用
    var adLayout1: LinearLayout? = null
    /**
     * The ad references are set only in bindAdItem, for rows whose position is 1, 4 or 7, and stay
     * null until such a row has been bound; they are never cleared afterwards.
     */
    var adLayout4: LinearLayout? = null
    var adLayout7: LinearLayout? = null

    /*** 初始化多布局类型 */
    init {
        // These type ids must match the branches of convert; a row whose itemType is not
        // registered here has no layout to inflate.
        addItemType(0, R.layout.item_weather_top_new)            // 当前天气
        addItemType(1, R.layout.item_tools_ad)            // 广告1模块
        addItemType(2, R.layout.item_weather_time_weather)       // 时段天气
        addItemType(3, R.layout.item_weather_fifteen_weather)    // 15天折线图
        addItemType(4, R.layout.home_item_weather_forty_weather) // 40天折线图
        addItemType(5, R.layout.item_weather_life)               // 生活指数
        addItemType(6, R.layout.item_weather_moon)               // 日月信息
    }

    /**
     * 绑定生活指数模块数据
     */
    private fun bindLifeSection(holder: BaseViewHolder) {

        // Without a life list the row stays unbound; the inner adapter is created only after this
        // check, so lifeAdapter keeps its previous instance in that case.
        val lifeList = weatherData?.weatherHomeBean?.realtimeData?.lifeList ?: return
        // A new adapter is made on every bind and starts empty; data is supplied at the end
        // through setNewInstance, after the tracking keys are assigned.
        lifeAdapter = LifeTypeAdapter(ArrayList())

        val recyclerView = holder.getView<RecyclerView>(R.id.recycle_life)
        // Four life-index cells per grid row.
        recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 4)

        // The listener re-reads the list from weatherData when clicked rather than capturing
        // lifeList, so it sees whatever data is current at click time, including the umengKey
        // values written by the loop below.
        lifeAdapter?.setOnItemChildClickListener { _, _, pos ->
           val list=  weatherData?.weatherHomeBean?.realtimeData?.lifeList
            UmengHelper.trackEvent("home_life_index")
            // The click is tracked before this check, so it is counted even when the list is
            // empty.
            if (list.isNullOrEmpty()) return@setOnItemChildClickListener
            val item = list[pos]
            // Web-page items only record their own key here; other items open the detail screen,
            // or show a toast when they have no brief text.
            if (item.isWebPage) {
                val umengKey = item.umengKey
                if (!TextUtils.isEmpty(umengKey)) {
                    UmengHelper.trackEvent(umengKey)
                }
            } else {
                if (TextUtils.isEmpty(item.brief))
                    ToastUtil.showShort("暂无数据")
                else
                    openLifeDetail(item.umengKey)
            }
        }
        // Keys are assigned by index: item i gets sectionKeys[i], and items beyond the end of
        // sectionKeys keep whatever key they already had. That key later doubles as the
        // lifeIndexType extra passed to openLifeDetail.
        for (i in lifeList.indices) {
            if (i < UmengHelper.sectionKeys.size) {
                lifeList[i].umengKey = UmengHelper.sectionKeys[i]
            }
        }
        recyclerView.adapter = lifeAdapter
        lifeAdapter?.setNewInstance(lifeList)
    }

    private fun bindTimeWeatherSection(holder: BaseViewHolder) {

        // selectDayData supplies the hourly list; if it is null the row keeps whatever it showed
        // before.
        val dayWeatherInfoBean = weatherData?.selectDayData ?: return
        timeWeatherAdapter = FutureWeatherLineAdapter(
            ArrayList(),
            true
        )
        // Item-child clicks are forwarded to onTimeWeatherSelected, which currently has an empty
        // body.
        timeWeatherAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onTimeWeatherSelected()
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.recycle_time_weather)
        val layoutManager = LinearLayoutManager(
            holder.itemView.context,
            androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
            false
        )
        // Sets how many items the nested horizontal list prefetches when it is about to scroll
        // into view inside the outer RecyclerView.
        layoutManager.initialPrefetchItemCount = 7
        recyclerView.layoutManager = layoutManager
        holder.getView<RecyclerView>(R.id.recycle_time_weather).adapter = timeWeatherAdapter

        // The range must be set before the list is handed over, so the first layout of the line
        // chart already uses the new bounds.
        updateTemperatureRange(dayWeatherInfoBean.futureWeatherList)
        timeWeatherAdapter?.setNewInstance(dayWeatherInfoBean.futureWeatherList)
        timeWeatherAdapter?.notifyItemInserted(0)

    }


    // 定义一个函数来更新最大值和最小值
    private fun updateTemperatureRange(list: ArrayList<WeatherDailyBeanV2.ItemFutureWeatherV2>) {
        // The starting values clamp the range: the maximum is never below 0 and the minimum never
        // above 30. For temperatures 5..12 the result is maxValue 13 and minValue 4; for 32..35 it
        // is 36 and 29.
        var maxValue = 0
        var minValue = 30
        for (item in list) {
            try {
                // Values whose conversion throws are skipped instead of aborting the scan, so a
                // single unparseable entry does not hide the whole chart.
                val intTem = item.temperature.toInt()
                if (intTem > maxValue) {
                    maxValue = intTem
                }
                if (intTem < minValue) {
                    minValue = intTem
                }
            } catch (e: Exception) {
                // 忽略无法解析的温度
            }
        }
        // One degree of padding on each side keeps the extreme points off the chart edges.
        timeWeatherAdapter?.maxValue = maxValue + 1
        timeWeatherAdapter?.minValue = minValue - 1
    }

    /**
     * 时段天气条目点击回调
     */
    fun onTimeWeatherSelected() {
    }

    /**
     * 打开天气预警页面
     */
    private fun openWarningActivity() {
        // With no selected place nothing is launched; the same guard appears in every open method
        // below.
        val selectPlace = weatherData?.selectPlace ?: return
        val intent = Intent(context, WeatherWarningActivity::class.java).apply {
            putExtra("city", selectPlace.areaName)
            putExtra("code", selectPlace.areaId)
            putExtra("lat", selectPlace.lat)
            putExtra("lon", selectPlace.lon)
        }
        (context as MainActivity).startActivity(intent)
    }

    /**
     * 绑定广告模块数据
     */
    private fun bindAdItem(holder: BaseViewHolder, item: HomeWeatherItemData) {
        // If the weather home data is not loaded yet, the ad row is not filled and its container
        // is not recorded.
        val weatherHomeBean = weatherData?.weatherHomeBean ?: return

        if (item.position == 1) {
            adLayout1 = holder.getView(R.id.ll_ad_content)
        }
        if (item.position == 4) {
            adLayout4 = holder.getView(R.id.ll_ad_content)
        }
        if (item.position == 7) {
            adLayout7 = holder.getView(R.id.ll_ad_content)
        }


        var adTypeName = item.position.toString()
        val llAdcontent = holder.getView<LinearLayout>(R.id.ll_ad_content)
        // 容器已有可见内容时不重复加载
        if (llAdcontent.childCount > 0 && llAdcontent.visibility != View.GONE) return

        // Here the context must be a BaseSplashActivity, a looser requirement than the
        // MainActivity cast used for navigation.
        AdHelper.showBannerAd(context as BaseSplashActivity<*, *>,llAdcontent)
    }


    /**
     * 绑定日月信息
     */
    private fun bindSunMoon(holder: BaseViewHolder) {
        val weatherHomeBean = weatherData?.weatherHomeBean  ?: return
        // One timestamp is shared by the sun and moon views so both arcs show the same moment.
        val now = System.currentTimeMillis()
        // The sunrise, sunset, moonrise and moon-down values are treated as epoch milliseconds and
        // formatted in the device time zone as 24-hour times, for example "06:12".
        val timeFormat = SimpleDateFormat("HH:mm")

        // 太阳信息
        val sun_rise_time = weatherHomeBean.sunrise
        val sun_set_time = weatherHomeBean.sunset
        holder.getView<SunAnimationView>(R.id.sunAnimationView).setSunTimes(
            sun_rise_time,
            sun_set_time,
            now)
        holder.setText(
            R.id.tv_sunrise_time,
            timeFormat.format(Date(sun_rise_time))
        )
        holder.setText(
            R.id.tv_sunset_time,
            timeFormat.format(Date(sun_set_time))
        )
        holder.setText(R.id.tv_day_length_time, weatherHomeBean.dayLen)

        val moon_rise_time = weatherHomeBean.moonrise
        val moon_down_time = weatherHomeBean.moonDown
        holder.getView<SunAnimationView>(R.id.moonAnimationView).setSunTimes(
            moon_rise_time,
            moon_down_time,
            now
        )
        holder.setText(
            R.id.tv_moonrise_time,
            timeFormat.format(Date(moon_rise_time))
        )
        holder.setText(
            R.id.tv_moonset_time,
            timeFormat.format(Date(moon_down_time))
        )
        // The moon panel's length field shows phaseName rather than a duration.
        holder.setText(R.id.tv_night_length_time, weatherHomeBean.phaseName)
    }


    /**
     * 打开生活指数详情页面
     */
    private fun openLifeDetail(lifeIndexType: String) {
        val selectPlace = weatherData?.selectPlace ?: return
        val intent = Intent(context, LifeDetailActivity::class.java).apply {
            putExtra("areaName", selectPlace.areaName)
            putExtra("code", selectPlace.areaId.toString())
            putExtra("lat", selectPlace.lat)
            putExtra("lon", selectPlace.lon)
            putExtra("lifeIndexType", lifeIndexType)
            putExtra("tem", weatherData?.weatherHomeBean?.realtimeData?.temperature)
        }
        (context as MainActivity).startActivity(intent)
    }

    /**
     * 绑定当前天气模块数据
     */
    private fun bindCurrentWeather(holder: BaseViewHolder) {
        val weatherHomeBean = weatherData
            ?.weatherHomeBean ?: return
        val realtimeDataBean = weatherHomeBean.realtimeData

        // The weather text shows in two places: tv_desc uses an id from the ad module's R class,
        // and tv_weather_today uses this module's R.
        holder.setText(R.id.tv_temperature, realtimeDataBean.temperature)
        holder.setText(
            com.jallenia.ad.R.id.tv_desc,
            SkyconFormatter.getSkyconText(realtimeDataBean.skycon)
        )
        holder.setText(
            R.id.tv_quality,
            SkyconFormatter.getAqiText(realtimeDataBean.aqiEnum) + realtimeDataBean.aqi
        )
        holder.setText(
            R.id.tv_weather_today,
            SkyconFormatter.getSkyconText(realtimeDataBean.skycon)
        )

        // A speed of 3 with direction "东北" becomes "东北 3级 | "; a speed of zero or less shows "微风"
        // instead of a number.
        val windSpeedDesc = if (realtimeDataBean.windSpeed > 0) {
            "${realtimeDataBean.windSpeed}级"
        } else {
            "微风"
        }
        holder.setText(
            R.id.tv_wind_level,
            realtimeDataBean.windDirection + " " + windSpeedDesc + " | "
        )
        holder.setText(R.id.tv_wet, "湿度 ${realtimeDataBean.humidity}")
        SkyconFormatter.setSkyconIcon(
            holder.getView<ImageView>(R.id.iv_status_long),
            realtimeDataBean.skycon
        )

        // The warning banner is shown only when a short alert title exists; its click handler
        // below is attached either way.
        if (realtimeDataBean.alertShortTitle.isEmpty()) {
            holder.setVisible(R.id.tv_notice, false)
        } else {
            holder.setVisible(R.id.tv_notice, true)
            holder.setText(R.id.tv_notice, realtimeDataBean.alertShortTitle)
        }

        if (TextUtils.isEmpty(realtimeDataBean.skyconDescription)) {
            holder.setVisible(R.id.rl_rain_notice, false)
        } else {
            holder.setVisible(R.id.rl_rain_notice, true)
            holder.setText(R.id.tv_rain_status, realtimeDataBean.skyconDescription)
        }

        val dailyList = weatherHomeBean.weatherDailyList
        // Index 1 is treated as today and index 2 as tomorrow, so at least three daily entries are
        // needed; with fewer, the today and tomorrow fields and their click handlers are not
        // updated.
        if (dailyList.size > 2) {
            val today = dailyList[1]
            val tomorrow = dailyList[2]
            val morning = SkyconFormatter.getSkyconName(tomorrow.morningSkyconNum)
            val afternoon = SkyconFormatter.getSkyconName(tomorrow.afternoonSkyconNum)
            // A morning of "晴" and an afternoon of "多云" give "晴转多云"; identical halves show one
            // name.
            val weatherTomorrow = if (morning != afternoon) {
                morning + "转" + afternoon
            } else {
                morning
            }

            // Equal bounds collapse to one value ("20°C"); otherwise the text is "min/max", for
            // example "15/22°C".
            val weather_temperature_today = if (today.minTemperature == today.maxTemperature) {
                today.maxTemperature.toString() + "°C"
            } else {
                today.minTemperature.toString() + "/" + today.maxTemperature.toString() + "°C"
            }
            val weather_temperature_tomorrow = if (tomorrow.minTemperature == tomorrow.maxTemperature) {
                tomorrow.maxTemperature.toString() + "°C"
            } else {
                tomorrow.minTemperature.toString() + "/" + tomorrow.maxTemperature.toString() + "°C"
            }

            holder.setText(R.id.tv_temperature_section, weather_temperature_today)
            holder.setText(R.id.tv_weather_next, weatherTomorrow)
            holder.setText(R.id.tv_temperature_next, weather_temperature_tomorrow)
            // Today's label comes from the daily airQuality, but the number shown next to it is
            // the realtime aqi; tomorrow's pairs its label with tomorrow.air.
            holder.setText(
                R.id.tv_quality_today,
                SkyconFormatter.getAqiText(today.airQuality) + realtimeDataBean.aqi
            )
            holder.setText(
                R.id.tv_quality_next,
                SkyconFormatter.getAqiText(tomorrow.airQuality) + tomorrow.air
            )

            // 今日天气点击跳转到天气详情页
            holder.getView<ShapeLinearLayout>(R.id.rl_temperature_sun)
                .setOnClickListener {
                    // Both the card and the overlay view pass today's max and min from index 1 to
                    // the detail screen.
                    openWeatherDetailActivity(today.maxTemperature, today.minTemperature)
                }
            holder.getView<View>(R.id.view)
                .setOnClickListener {
                    openWeatherDetailActivity(today.maxTemperature, today.minTemperature)
                }
        }

        if (dailyList.size > 2) {
            val tomorrowDaily = dailyList[2]
            val tomorrowIv: ImageView = holder.getView<ImageView>(R.id.iv_tomorrow)
            SkyconFormatter.setSkyconIconByNum(
                tomorrowIv,
                tomorrowDaily.morningSkyconNum
            )
        }

        // 预警提示点击
        holder.getView<TextView>(R.id.tv_notice).setOnClickListener {
            // Tapping the warning is tracked before the warning screen opens; openWarningActivity
            // does nothing without a selected place.
            UmengHelper.trackEvent("home_lightning_warning")
            openWarningActivity()
        }

        // 吐槽点击跳转到反馈页面
        holder.getView<TextView>(R.id.tv_feedback).setOnClickListener {
            // Requires a MainActivity context, like the other launches.
            val intent = Intent(context, FeedbackActivity::class.java)
            (context as MainActivity).startActivity(intent)
        }

    }
    /**
     * 打开天气详情页面
     */
    fun openWeatherDetailActivity(maxTemperature: Int, minTemperature: Int) {
        // Unlike the other launches, this one also passes today's temperature bounds, which are
        // chosen by the caller.
        val selectPlace = weatherData?.selectPlace ?: return
        val intent = Intent(context, WeatherDetailActivity::class.java).apply {
            putExtra("city", selectPlace.areaName)
            putExtra("code", selectPlace.areaId)
            putExtra("lat", selectPlace.lat)
            putExtra("lon", selectPlace.lon)
            putExtra("maxTemperature", maxTemperature)
            putExtra("minTemperature", minTemperature)
        }
        (context as MainActivity).startActivity(intent)
    }

    /**
     * 打开40天天气页面
     */
    private fun startFortyWeatherActivity() {
        val selectPlace = weatherData?.selectPlace ?: return
        val intent = Intent(context, FortyWeatherActivity::class.java).apply {
            putExtra("city", selectPlace.areaName)
            putExtra("code", selectPlace.areaId)
            putExtra("lat", selectPlace.lat)
            putExtra("lon", selectPlace.lon)
        }
        (context as MainActivity).startActivity(intent)
    }

    /**
     * 绑定40天趋势数据
     */
    private fun bindFortyDayTrend(holder: BaseViewHolder) {
        // The four branches below cover every combination of zero and nonzero drop and rise days;
        // for example, 3 drop days and 5 rise days give "3天降温/5天升温".
        val fortyDayTrendBean = weatherData?.fortyDayTrendBean ?: return
        // 温度分析
        if (fortyDayTrendBean.dropTempDay == 0 && fortyDayTrendBean.upTempDay == 0) {
            // 无升降温时显示平均温度
            holder.setText(
                    R.id.tv_temperature_trend,
                    "平均温度" + fortyDayTrendBean.avgTemp
            )
        } else if (fortyDayTrendBean.dropTempDay != 0 && fortyDayTrendBean.upTempDay != 0) {
            // 同时降温和升温
            holder.setText(
                    R.id.tv_temperature_trend,
                    (fortyDayTrendBean.dropTempDay.toString() + "天降温/" + fortyDayTrendBean.upTempDay.toString() + "天升温")
            )
        } else if (fortyDayTrendBean.dropTempDay != 0 && fortyDayTrendBean.upTempDay == 0) {
            // 只有降温
            holder.setText(
                    R.id.tv_temperature_trend,
                    fortyDayTrendBean.dropTempDay.toString() + "天降温"
            )
        } else if (fortyDayTrendBean.upTempDay != 0 && fortyDayTrendBean.dropTempDay == 0) {
            // 只有升温
            holder.setText(
                    R.id.tv_temperature_trend,
                    fortyDayTrendBean.upTempDay.toString() + "天升温"
            )
        }

        // 雨雪分析
        if (fortyDayTrendBean.rainDay == 0) {
            // Only the rain day count is checked; zero gives the no-rain-or-snow text, and any
            // other count gives, for example, "4天降雨".
            holder.setText(R.id.tv_rain_trend, "无雨雪天")
        } else {
            holder.setText(R.id.tv_rain_trend, fortyDayTrendBean.rainDay.toString() + "天降雨")
        }

        holder.getView<View>(R.id.textView2).setOnClickListener {
            UmengHelper.trackEvent("home_forty_weather")
            // The stored value is the day string of the last free view; a missing entry falls back
            // to "", which never equals the current day.
            val time = MMKVUtil["Temporary40WeatherTime", ""]?.toString() ?: ""
            val currentDay = TimeUtil.currDayString
            // Members and non-members who already used today's free view go straight to the 40-day
            // screen; other users see the tip dialog first.
            if (!ProjectConfig.getConfig().isNotMember || time == currentDay) {
                startFortyWeatherActivity()
            } else {
                // 非会员免费看FortyWeather一次
                (context as? MainActivity)?.let { mainActivity ->
                     AdHelper.showTipDialog(mainActivity) {
                        // The day is saved only once the dialog's callback runs, allowing one
                        // further free view per day; if the context is not a MainActivity, the tap
                        // does nothing.
                        MMKVUtil.save("Temporary40WeatherTime", currentDay)
                        startFortyWeatherActivity()
                    }
                }
            }

        }

    }

    /**
     * 打开15天折线图页面
     */
    fun openWeatherLineActivity() {
        // Sends the same city, code and coordinate extras as the warning and 40-day screens.
        val selectPlace = weatherData?.selectPlace ?: return
        val intent = Intent(context, WeatherLineActivity::class.java).apply {
            putExtra("city", selectPlace.areaName)
            putExtra("code", selectPlace.areaId)
            putExtra("lat", selectPlace.lat)
            putExtra("lon", selectPlace.lon)
        }
        (context as MainActivity).startActivity(intent)
    }

    /**
     * 绑定15天折线图数据
     */
    private fun bindLineWeather(holder: BaseViewHolder) {
        // 查看更多点击
        holder.getView<TextView>(R.id.rl_to_detail).setOnClickListener {
            // This listener is attached before the data check below, so "view more" still responds
            // when weatherHomeBean is null.
            openWeatherLineActivity()
        }

        val weatherHomeBean = weatherData?.weatherHomeBean  ?: return

        // As with the other inner lists, a fresh adapter is created per bind and filled only after
        // its scale bounds are set.
        lineAdapter = WeatherLineAdapter(ArrayList())
        lineAdapter?.setOnItemChildClickListener { _, _, i ->
           UmengHelper.trackEvent("tab_fifteen_weather_click")
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.recycle_line_weather)
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            holder.itemView.context,
            androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
            false
        )
        layoutManager.initialPrefetchItemCount = 7
        recyclerView.layoutManager = layoutManager
        holder.getView<RecyclerView>(R.id.recycle_line_weather).adapter = lineAdapter

        // Separate top and bottom scales are set before the data arrives, so the two line series
        // are drawn against the home bean's precomputed bounds.
        lineAdapter?.setTopMaxValue(weatherHomeBean.maxTop)
        lineAdapter?.setTopMinValue(weatherHomeBean.minTop)
        lineAdapter?.setBottomMaxValue(weatherHomeBean.maxBottom)
        lineAdapter?.setBottomMinValue(weatherHomeBean.minBottom)

        // The full weatherDailyList is shown, including the entries at index 1 and 2 that
        // bindCurrentWeather reads as today and tomorrow.
        lineAdapter?.setNewInstance(weatherHomeBean.weatherDailyList)
        lineAdapter?.notifyItemInserted(0)
    }


    /** 隐藏广告容器 */
    fun hideAdLayouts() {
        // Only containers of ad rows bound so far are affected; ad rows bound afterwards are not
        // hidden by this call.
        adLayout1?.let { ViewUtil.hide(it) }
        adLayout4?.let { ViewUtil.hide(it) }
        adLayout7?.let { ViewUtil.hide(it) }
    }

    /** 显示广告容器 */
    fun showAdLayouts() {
        // Showing a container does not reload it; bindAdItem requests a banner only when the
        // container is empty or GONE.
        adLayout1?.let { ViewUtil.show(it) }
        adLayout4?.let { ViewUtil.show(it) }
        adLayout7?.let { ViewUtil.show(it) }
    }

    /**
     * 主转换方法
     */
    override fun convert(holder: BaseViewHolder, item: HomeWeatherItemData) {
        // Logs the adapter position under the tag "xcy" on every bind.
        LogUtil.d("xcy","position:"+holder.layoutPosition)
        // Item types outside 0..6 fall through and leave the row unbound.
        when (item.itemType) {
            0 -> bindCurrentWeather(holder)
            1 -> bindAdItem(holder, item)
            2 -> bindTimeWeatherSection(holder)
            3 -> bindLineWeather(holder)
            4 -> bindFortyDayTrend(holder)
            5 -> bindLifeSection(holder)
            6 -> bindSunMoon(holder)

        }
    }
}
