/*
 * Shows one city's weather detail page: a horizontal strip of days, the selected day's conditions,
 * a lunar almanac card and a forty-day trend summary, plus a gold reward offered at the bottom of
 * the scroll. Day data arrives either as a WeatherDataEvent through the EventBus subscriber or
 * from the JSON cache in loadData. Both paths rebuild the view model's weatherDaily list and then
 * ask loadDayForecast for day index 1. The view model answers through the selectedDay, lunarDate
 * and trendSummary LiveData, which initDataObserver binds to views. City, code and coordinates
 * come from the arguments set by newInstance, and they are saved and restored with the last event.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.AirInfoBean
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SunInfoBean
import com.jallenia.base.data.bean.TemperatureInfoBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WindInfoBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.calendar.base.LazyAdFragment
import com.jallenia.calendar.base.LoginGuard
import com.jallenia.calendar.ui.weatherdetail.FortyWeatherActivity
import com.jallenia.calendar.util.AlmanacTextFormatter
import com.jallenia.calendar.util.PermissionDialogs
import com.jallenia.calendar.util.SkyconFormatter
import com.jallenia.calendar.util.UmengHelper
import com.csxx.flowcalendar.R
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fills its views only from view model LiveData and the received event, and keeps the location
 * fields needed to re-request forecasts.
 */
class WeatherLineFragment : LazyAdFragment<WeatherLineViewModel, FragmentWeatherLineBinding>() {

    /*******************天气数据和城市切换监听******************/

    private lateinit var mRecent15Adapter: WeatherDateTabAdapter
    /**
     * Set from the arguments in initView and again from the saved state in onViewStateRestored.
     */
    private var city: String = ""
    /**
     * Passed to loadDayForecast as a string, and to the forty-day screen under the extra "code".
     */
    private var cityCode = 0
    private var longitude = ""
    private var latitude = ""

    /******************天气接口请求回来的原生数据缓存****************/
    private var weatherEvent: WeatherDataEvent?=null


    // 信息流广告
    private var feedNativeAd: GMNativeAd?=null
    private var nativeAd: GMNativeAd?=null

    // Dialog
    private var dialog: Dialog?=null
    private var goldDialog: Dialog?=null
    /**
     * Holds the last dialog shown by showWeatherChangeDialog, which is replaced each time the
     * doubled-reward chain shows a new one.
     */
    private var receiveGoldDialog: Dialog?=null

    override fun getLayoutId(): Int {
        return R.layout.fragment_weather_line
    }

    override fun initView() {
        // If the argument is missing, Kotlin's toString on a null String gives the text "null",
        // not an empty string.
        city = arguments?.getString("city").toString()
        // Throws if the fragment has no arguments. A missing key yields 0.
        cityCode = arguments?.getInt("cityCode", 0)!!
        longitude = arguments?.getString("lon").toString()
        latitude = arguments?.getString("lat").toString()
        // ImmersionBar's titleBar offsets tvCity by the status bar height, and the status bar font
        // turns dark only for the flow calendar.
        ImmersionBar.with(this)
            .statusBarDarkFont(CalendarFeatureUtils.isFlowCalendar())
            .titleBar(mDataBinding.tvCity)
            .init()
        // Starts empty because lateinit requires creation here, before syncWeatherEvent or
        // loadData call setNewInstance on it.
        mRecent15Adapter = WeatherDateTabAdapter(mutableListOf())
        mDataBinding.rvRecent15.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        mDataBinding.rvRecent15.adapter = mRecent15Adapter
        mRecent15Adapter.setOnItemClickListener { adapter, view, position ->
            onDayItemClick(adapter, view, position)
        }

        //命理入口按配置显示或隐藏
        if (ProjectConfig.config.isShowDivination) {
            ViewUtil.show(mDataBinding.lifeInfo.rlFortune)
        } else {
            ViewUtil.hide(mDataBinding.lifeInfo.rlFortune)
        }

        bindClickListeners()
    }

    private fun bindClickListeners() {
        mDataBinding.backButton.setOnClickListener { onBackClicked(it) }
        mDataBinding.lifeInfo.lunarInfoLayout.setOnClickListener { onLunarInfoClick(it) }
        mDataBinding.lifeInfo.lunarAltLayout.setOnClickListener { onLunarAltClick(it) }
        mDataBinding.trendInfo.fortyWeatherEntry.setOnClickListener { onFortyWeatherClick(it) }
        // Every scroll change is checked, but handleScrollLoad acts only at the exact bottom
        // offset.
        mDataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            handleScrollLoad(view, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onDayItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        // The tapped position is passed through as the day index. The result returns through the
        // selectedDay observer.
        mViewModel.loadDayForecast(cityCode.toString(), longitude, latitude, position)
    }

    private fun onLunarInfoClick(view: View) {
        mViewModel.lunarDate.value ?: return
    }

    private fun onLunarAltClick(view: View) {
        mViewModel.lunarDate.value ?: return
    }

    /**
     * Gates the forty-day screen for non-members. The MMKV key stores the day string recorded when
     * the guarded block last ran. If it equals today's string, the screen opens directly.
     * Otherwise LoginGuard.runIfMember decides, and its block records today before opening. Later
     * taps that day skip the guard, and the next day the strings differ again.
     */
    private fun onFortyWeatherClick(view: View) {
        UmengHelper.trackEvent("home_forty_weather")
        // A missing key gives "", which never equals the current day string.
        val time = MMKVUtil["Temporary40WeatherTime", ""]?.toString() ?: ""
        val currentTime = TimeUtil.getCurrDayString()
        val isTemporarilyAvailable = currentTime == time
        if (ProjectConfig.config.isNotMember && !isTemporarilyAvailable) {
            //非会员 且客户未点过看视频
            LoginGuard.runIfMember(getAdActivity()) {
                MMKVUtil.save("Temporary40WeatherTime", currentTime)
                openWeatherDetail()
            }
        } else {
            openWeatherDetail()
        }
    }

    private fun handleScrollLoad(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Fires only when scrollY reaches the content height minus the visible height, that is,
        // when the page has been scrolled to the bottom.
        if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
            //返回
            if (!mViewModel.canLoadMore()) {
                // The view model decides whether another reward may be requested. If not, the
                // bottom scroll does nothing.
                return
            }
            // With a pending reward, the request is sent as it stands. Otherwise only earn users
            // send it, after type is set to 4, and all other users get nothing.
            if (mViewModel.hasGoldReward()){
                mViewModel.receiveGold(mViewModel.goldRequest){
                    showWeatherChangeDialog(it)
                }
            } else {
                if (UserTimeUtil.isEarnUser()) {
                    mViewModel.goldRequest.type = 4
                    mViewModel.receiveGold(mViewModel.goldRequest){
                        showWeatherChangeDialog(it)
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread for each posted WeatherDataEvent, because regEvent returns true. The
     * event is stored so it can be saved in onSaveInstanceState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncWeatherEvent(event: WeatherDataEvent) {
        this.weatherEvent = event

        // The daily list is rebuilt from scratch with only morningSkyconNum copied into each item.
        // The other fields arrive later through loadDayForecast and selectedDay.
        mViewModel.weatherDaily.value  = WeatherDailyBeanV2()
        mViewModel.weatherDaily.value?.weatherDailyList = arrayListOf()
        event.weatherDailyList.forEach {
            val bean=WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
            bean.morningSkyconNum=it.morningSkyconNum
            mViewModel.weatherDaily.value?.weatherDailyList!!.add(bean)
        }
        // The adapter receives the list held by weatherDaily, so bindTodayWeather only needs
        // notifyDataSetChanged to redraw the strip.
        mRecent15Adapter.setNewInstance(mViewModel.weatherDaily.value?.weatherDailyList)

        mViewModel.trendSummary.value = event.fortyDayTrendBean
        mDataBinding.tvCity.text=city
        // Index 1 is the default selection, and bindTodayWeather marks the future list as checked
        // only for index 1.
        mViewModel.loadDayForecast(cityCode.toString(),longitude  ,latitude,1)
    }

    override fun lazyLoadData() {

    }

    override fun regEvent(): Boolean {
        return true
    }


    override fun initDataObserver() {

        // Every observer is bound to the fragment's lifecycle. Each new selectedDay value rebinds
        // the whole day section.
        mViewModel.selectedDay.observe(this) {
            bindTodayWeather(it)
        }
        mViewModel.lunarDate.observe(this){
            bindLunarDate(it)
        }

        mViewModel.trendSummary.observe(this){
            bindTrendSummary(it)
        }
    }

    private fun bindTrendSummary(weatherStatistic: FortyDayTrendBean) {
        // 降温天数
        if (weatherStatistic.dropTempDay == 0) {
            mDataBinding.trendInfo.tvDropTemp.text =
                "平均温度"
        } else {
            mDataBinding.trendInfo.tvDropTemp.text = "${weatherStatistic.dropTempDay}天降温"
        }

        // 降雨/降雪
        if (weatherStatistic.rainDay == 0) {
            mDataBinding.trendInfo.tvRain.text =
                "无雨雪天"
        } else {
            mDataBinding.trendInfo.tvRain.text = "${weatherStatistic.rainDay}天降雨"
        }
    }

    private fun bindLunarDate(lunarDate: LunarDate) {
        mDataBinding.lifeInfo.tvDate.text = "${lunarDate.month}月${lunarDate.day}日"
        mDataBinding.lifeInfo.tvLunarDay.text = "${lunarDate.lunarMonth}${lunarDate.lunarDay}"

        // yi and ji are joined by AlmanacTextFormatter into one space-separated line each.
        mDataBinding.lifeInfo.tvYi.text = AlmanacTextFormatter.joinWithSpaces(lunarDate.yi)
        mDataBinding.lifeInfo.tvJi.text = AlmanacTextFormatter.joinWithSpaces(lunarDate.ji)

    }

    private fun bindTodayWeather(weatherDaily: WeatherDailyBeanV2.ItemWeatherDailyBeanV2) {
        // Refreshes the day strip first, so its items redraw whenever a new selected day arrives.
        mRecent15Adapter.notifyDataSetChanged()

        mDataBinding.tvSkycon.text=SkyconFormatter.skyconName(weatherDaily.morningSkyconNum)
        //温度
        val tempInfo= TemperatureInfoBean()
        tempInfo.max=weatherDaily.maxTemperature
        tempInfo.min=weatherDaily.minTemperature
        mDataBinding.tvTemperature.text=tempInfo.min.toString()+"~"+ tempInfo.max.toString()+"°"
        //空气质量
        val airInfo= AirInfoBean()
        airInfo.aqi=weatherDaily.airQualityNum
        airInfo.aqiEnum=weatherDaily.airQuality
        airInfo.description=SkyconFormatter.airQualityName(weatherDaily.airQuality)
        mDataBinding.tvAir.text= airInfo.description.toString()+" "+airInfo.aqi.toString()
        //风
        val windy=WindInfoBean()
        windy.maxSpeed=weatherDaily.maxWind.toString()
        windy.minSpeed=weatherDaily.minWind.toString()
        windy.directionDesc=SkyconFormatter.windDirectionName(weatherDaily.windDescNum)
        mDataBinding.tvWindDirection.text=  windy.directionDesc
        // Compares the string forms with "0". For example, max "5" and min "3" give "3~5级", max
        // "0" and min "2" give "2级", and both "0" give "微风".
        if ("0" == windy.maxSpeed && "0" == windy.minSpeed) {
            mDataBinding.tvWindSpeed.text=   "微风"
        } else if ("0" == windy.maxSpeed && "0" != windy.minSpeed) {
            mDataBinding.tvWindSpeed.text=   windy.minSpeed+"级"
        } else if ("0" != windy.maxSpeed && "0" == windy.minSpeed) {
            mDataBinding.tvWindSpeed.text=   windy.maxSpeed+"级"
        }else{
            mDataBinding.tvWindSpeed.text=   windy.minSpeed+"~"+windy.maxSpeed+"级"
        }
        mDataBinding.tvHumidity.text=weatherDaily.humidity+"%"
        mDataBinding.tvUltraviolet.text=weatherDaily.ultraviolet
        mDataBinding.tvPressure.text=weatherDaily.pressure+"hPa"
        mDataBinding.tvVisibility.text=weatherDaily.visibility+"km"
        //日出日落
        val sunInfo= SunInfoBean()
        sunInfo.sunset=weatherDaily.sunSet
        sunInfo.sunrise=weatherDaily.sunRise
        mDataBinding.tvSunTime.text=sunInfo.sunrise+"/"+sunInfo.sunset

        //未来天气
        val ftWeather=weatherDaily.futureWeatherList

        // indexOf returns -1 when the item is not in the current list, giving false. The !! throws
        // if weatherDaily has not been set by syncWeatherEvent or loadData.
        val ischeck= mViewModel.weatherDaily.value!!.weatherDailyList.indexOf(weatherDaily) ==1
        val ftweatherAdapter= FutureWeatherAdapter(ftWeather,ischeck)
        // A new layout manager and adapter are created on every bind, with maxTop and minTop
        // passed in as the scale bounds.
        mDataBinding.rvFuture.layoutManager=LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        ftweatherAdapter.setMaxTemp(weatherDaily.maxTop)
        ftweatherAdapter.setMinTemp(weatherDaily.minTop)
        mDataBinding.rvFuture.adapter=ftweatherAdapter
        // An empty forecast list hides the whole future container instead of showing an empty
        // strip.
        if(weatherDaily.futureWeatherList.size > 0){
            mDataBinding.futureContainer.visibility=View.VISIBLE
        }else{
            mDataBinding.futureContainer.visibility=View.GONE
        }
    }

    /**
     * Note the extra key names: the code goes under "code", not the "cityCode" used in this
     * fragment's arguments.
     */
    private fun openWeatherDetail() {
        UmengHelper.trackEvent("fifteen_weather_life_index")
        val intent = Intent(requireContext(), FortyWeatherActivity::class.java)
        intent.putExtra("city", city)
        intent.putExtra("code", cityCode)
        intent.putExtra("lat", latitude)
        intent.putExtra("lon", longitude)
        requireContext().startActivity(intent)
    }

    /**
     * The dialog button goes through LoginGuard.runIfMember. The doubling request runs only if the
     * dialog passed to the callback is still showing, and it is dismissed first. The doubled
     * result reopens this same dialog through recursion, so the chain continues as long as the
     * user keeps pressing.
     */
    private fun showWeatherChangeDialog(data: ReceiveGoldData) {
        receiveGoldDialog = PermissionDialogs.showGoldRewardDialog(
            getAdActivity(),
            data, "查看天气变化", {
                LoginGuard.runIfMember(getAdActivity()) {
                    if (it.isShowing) {
                        it.dismiss()
                        //发起翻倍请求
                        mViewModel.doublePointReceive(data.doublePointSecret){
                            showWeatherChangeDialog(it)
                        }
                    }
                }
            })
    }

    /**
     * Dismisses dialog and goldDialog and drops the ad references when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        goldDialog?.dismiss()
        feedNativeAd = null
        nativeAd = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Uses the same keys as the arguments, except eventData, so restoring can replay the last
     * event.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("eventData",weatherEvent)
        outState.putInt("cityCode",cityCode)
        outState.putString("city",city)
        outState.putString("lon",longitude)
        outState.putString("lat",latitude)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Replaying the event through syncWeatherEvent rebuilds the day list and requests day 1
        // again. Any other selected day is therefore not kept.
        savedInstanceState?.let {
            city = it.getString("city","")
            // A missing key yields 0 here, the same default as in initView.
            cityCode = it.getInt("cityCode")
            longitude = it.getString("lon","")
            latitude = it.getString("lat","")
            weatherEvent = it.getSerializable("eventData") as WeatherDataEvent?
            weatherEvent?.let {event ->
                syncWeatherEvent(event)
            }
        }
    }

    /**
     * Fills the page from cached JSON stored under the current address id. An id of 0 or an empty
     * cache entry skips it, leaving the page to the EventBus event.
     */
    override fun loadData() {
        super.loadData()
        val addressId = AddressCache.currentAddressId()
        if (addressId!=0){//根据地址id读取缓存数据
            val data = CacheUtil.getSharedPreferences(addressId.toString())
            if (!TextUtils.isEmpty(data)) {
                // Gson may return null for unusable input, so the following block runs only on a
                // parsed object.
                val totalData = Gson().fromJson(data, HomeWeatherTotalData::class.java)
                //实例化livedata
                totalData?.let {

                    // Mirrors syncWeatherEvent: only morningSkyconNum is copied per day, and the
                    // rest comes from loadDayForecast.
                    mViewModel.weatherDaily.value  = WeatherDailyBeanV2()
                    mViewModel.weatherDaily.value?.weatherDailyList = arrayListOf()
                    it.weatherHomeBean.weatherDailyList.forEach {

                        val bean=WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
                        bean.morningSkyconNum=it.morningSkyconNum
                        mViewModel.weatherDaily.value?.weatherDailyList!!.add(bean)
                    }
                    mRecent15Adapter.setNewInstance(mViewModel.weatherDaily.value?.weatherDailyList)

                    // 设置40天统计的默认值
                    mViewModel.trendSummary.value = it.fortyDayTrendBean

                    mDataBinding.tvCity.text = city
                    mViewModel.loadDayForecast(cityCode.toString(),longitude,latitude,1)
                }
            }
        }
    }


    companion object {
        /**
         * The keys written here are the ones initView reads. The city code must be non-null, since
         * initView asserts on it.
         */
        fun newInstance(city:String,cityCode:Int,lon:String,lat:String): WeatherLineFragment {
            val ivl= WeatherLineFragment()
            val bundle= Bundle().apply {
                putString("city",city)
                putString("lon",lon)
                putString("lat",lat)
                putInt("cityCode",cityCode)
            }
            ivl.arguments=bundle
            return ivl
        }
    }
}
