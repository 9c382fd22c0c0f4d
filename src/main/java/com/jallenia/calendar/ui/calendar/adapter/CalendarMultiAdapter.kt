/*
 * Backs the calendar home list: each CalendarItemData carries an itemType, the init block links
 * each type to a layout, and convert sends the item to the bind method for that type, which fills
 * the layout from the item's payload. Bind methods either open detail screens through the context
 * cast to MainActivity, or pass user actions to listeners the host registers through the setters.
 * bindCalendarHeader stores the Miui10Calendar it binds so scrollToDate can move it later, which
 * makes the header bind a precondition for scrolling. Ad slots are filled or emptied according to
 * ProjectConfig's member flag, and several binders rebuild nested RecyclerViews on each bind.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.CalendarHoliday
import com.jallenia.base.data.bean.CalendarItemData
import com.jallenia.base.data.bean.CommonItemData
import com.jallenia.base.data.bean.ConstellationData
import com.jallenia.base.data.bean.SpiritualSwaData
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.TrafficRestriction
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.UpcomingFestivals
import com.jallenia.base.data.bean.WelfareData
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.data.model.Sign
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.base.AdHelper
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity
import com.jallenia.calendar.ui.calendar.activity.HoroscopeActivity
import com.jallenia.calendar.ui.calendar.activity.RestrictionRulesActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotActivity
import com.jallenia.calendar.ui.calendar.activity.TodayInHistoryActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.MoreToolsActivity
import com.jallenia.calendar.util.ConstellationUtil
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.ScreenshotUtil
import com.csxx.flowcalendar.R
import com.google.gson.Gson
import com.necer.calendar.Miui10Calendar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import unnamed.BaseItemAdapter
import unnamed.CalendarFeatureUtils
import unnamed.DateTextUtils
import unnamed.DensityUtil
import unnamed.DividerDecoration
import unnamed.LunarCalendar
import unnamed.StringUtil
import unnamed.TimeAvoidAdapter
import unnamed.ValueListAdapter

/**
 * The view type of each row comes from the item's itemType. Listener fields stay null until the
 * host calls a setter, and each listener call below uses ?., so an event with no listener set is
 * dropped without error.
 */
class CalendarMultiAdapter: BaseItemAdapter<CalendarItemData<*>, BaseViewHolder>() {

    //适配器监听
    private var adapterListener: AdapterListener? = null
    /**
     * Fired by three views in the constellation card: the change button, the constellation image
     * and the date range text.
     */
    private var actionListener: ActionListener? = null
    /**
     * Receives every date change from the header calendar, together with the header text already
     * formatted for the active calendar flavour.
     */
    private var dateListener: DateListener? = null

    // 保存日历视图引用
    private var calendarView: Miui10Calendar? = null

    /**
     * Receives the spiritual-sign item's dbInsertId when its image is tapped; that tap is wired
     * only for a sign whose id is non-zero.
     */
    private var insertListener: InsertListener? = null
    /**
     * Triggered by both the add-city panel and the set-city button of the traffic restriction
     * card.
     */
    private var cityListener: CityListener? = null


    interface AdapterListener
    fun setAdapterListener(listener: AdapterListener){
        this.adapterListener = listener
    }
    //设置插入监听
    interface InsertListener {
        fun onInsertId(id: Long)
    }
    fun setInsertListener(listener: InsertListener){
        this.insertListener = listener
    }
    //设置city监听
    interface CityListener {
        fun onSetCity()
    }
    fun setCityListener(listener: CityListener){
        this.cityListener = listener
    }

    //日历日期选中
    interface DateListener {
        /**
         * date is parsed from the calendar's selected day, lunar is built from that date, and
         * headerText is either the full date or the year and month, depending on the flavour.
         */
        fun onDateSelected(date: Date, lunar: LunarCalendar, headerText: String)
    }

    fun setDateListener(listener: DateListener) {
        this.dateListener = listener
    }

    //星座点击回调
    interface ActionListener {
        fun onAction()
    }

    fun setActionListener(listener: ActionListener) {
        this.actionListener = listener
    }

    /**
     * Types 3 and 4 share one layout and both go through bindWelfare in convert. Type 1 is the
     * standalone ad row, and type 0 is the calendar header.
     */
    init {
        addItemType(0, R.layout.item_calendar_layout)
        addItemType(1, R.layout.item_tools_ad)
        addItemType(6, R.layout.item_good_ill_luck_layout)
        addItemType(3,R.layout.calendar_common_item_layout)
        addItemType(4,R.layout.calendar_common_item_layout)
        addItemType(5, R.layout.item_constellation_layout)
        addItemType(7, R.layout.item_festival_layout)
        addItemType(8, R.layout.item_traffic_restriction_layout)
        addItemType(9, R.layout.item_spiritual_swab_layout)
        addItemType(10, R.layout.item_history_today_layout)
    }

    /**
     * The payload casts are unchecked because the generic type is erased at runtime. Whoever
     * builds the item list must therefore pair each itemType with the payload type its binder
     * expects, or the failure only appears inside the binder.
     */
    override fun convert(holder: BaseViewHolder, item: CalendarItemData<*>) {
        when (item.itemType) {
            1 -> {
                // Members get the ad container emptied. For others an ad is loaded only when the
                // container is empty or hidden, so rebinding a holder that already shows an ad
                // does not load a second one.
                if(!ProjectConfig.config.isNotMember){
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content).removeAllViews()
                }else{
                    // Showing an ad needs MainActivity as the context; with any other context the
                    // row is left untouched.
                    val activity = context as? MainActivity ?:return
                    val adContainer = holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content)
                    if (adContainer.childCount > 0 && adContainer.visibility != View.GONE)return

                    AdHelper.showAd(activity, adContainer)
                    adContainer.visibility = View.VISIBLE
                }
            }

            0 ->bindCalendarHeader(holder, item as CalendarItemData<CalendarHoliday>)
            6 -> bindTimeAvoid(holder,item as CalendarItemData<List<TimeAvoidData>>)
            5 -> bindConstellation(holder, item as CalendarItemData<ConstellationData>)
            4, 3 -> bindWelfare(holder,item as CalendarItemData<CommonItemData<WelfareData>>)
            7 -> bindFestivals(holder,item as CalendarItemData<List<UpcomingFestivals>>)
            8 -> bindTrafficRestriction(holder,item as CalendarItemData<TrafficRestrictionResult>)
            9 -> bindSpiritualSwab(holder,item as CalendarItemData<SpiritualSwaData>)
            10 -> bindTodayInHistory(holder,item as CalendarItemData<TodayInHistoryData>)
        }
    }

    /**
     * Binds the header row: the header ad slot, the divination entry, the month calendar with
     * cached holiday data, and a change listener that rewrites the lunar and week texts whenever a
     * day is selected.
     */
    private fun bindCalendarHeader(holder: BaseViewHolder, item: CalendarItemData<CalendarHoliday>) {
        if(ProjectConfig.config.isNotMember){
            (context as? MainActivity)?.let{ activity ->
                holder.itemView.findViewById<FrameLayout>(R.id.ad_content).let {
                    // The header ad is requested only when the slot is empty or hidden and the
                    // payload's load flag is set. Members get the slot cleared instead.
                    if(it.childCount <= 0 || it.visibility == View.GONE){
                        if(item.data.load){
                            AdHelper.showAd(activity, it)
                            it.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }else{
            holder.itemView.findViewById<FrameLayout>(R.id.ad_content).removeAllViews()
        }
        // Develop builds always show cl_content. Other builds show it only when both the ad flag
        // and the divination flag are on. Tapping it switches MainActivity to tab 1.
        if(ProjectConfig.config.isDevelop){
            holder.getView<View>(R.id.cl_content).visibility = View.VISIBLE
        } else if(ProjectConfig.config.isShowAd && ProjectConfig.config.isShowDivination){
            holder.getView<View>(R.id.cl_content).visibility = View.VISIBLE
        }else{
            holder.getView<View>(R.id.cl_content).visibility = View.GONE
        }
        holder.getView<View>(R.id.cl_content).setOnClickListener {
            (context as? MainActivity)?.selectTab(1)
        }

        //加载本地假期json
        val cacheHoliday = CacheUtil.getSharedPreferences("holiday")
        // The holiday table is read as JSON from the "holiday" cache key, may be null, and is
        // handed unchanged to CalendarDayBinder.
        val holiday: YearByHoliday? = Gson().fromJson(cacheHoliday, YearByHoliday::class.java)

        // 设置日历适配器
        val calendarView = holder.getView<Miui10Calendar>(R.id.miui10Calendar)
        // Stored so scrollToDate can drive the calendar; each header bind overwrites it with the
        // view just bound.
        this.calendarView = calendarView

        calendarView?.let {
            // The day binder and the change listener are installed again on every bind of this
            // holder.
            it.setCalendarAdapter(CalendarDayBinder(holiday))

            // 设置日历日期选中监听
            it.setOnCalendarChangedListener { checkType, year, month, localDate, dateChangeBehavior ->
                localDate?.let { calendarDay ->
                    // 转换日期格式
                    val date = DateUtils.parseDate(calendarDay.toString())
                    // The selected day is turned into a Date through its string form. That single
                    // Date feeds LunarCalendar, the header text and the day-difference calculation
                    // below.
                    val lunar = LunarCalendar.fromDate(date)

                        //流程包日历开启
                    if(CalendarFeatureUtils.isFlowCalendar()){
                        // Flow calendar headers carry year, month and day joined by dots. Other
                        // flavours carry only the year and month with their 年 and 月 units.
                        val headerText = "${calendarDay.year()}.${calendarDay.month()}.${calendarDay.day()}"
                        dateListener?.onDateSelected(date, lunar,headerText)
                    }else{
                        val headerText = "${calendarDay.year()}年${calendarDay.month()}月"
                        dateListener?.onDateSelected(date, lunar,headerText)
                    }
                    // The almanac day label joins the lunar month name, 月 and the lunar day name.
                    holder.setText(R.id.tv_today_almanac_day, lunar.monthName() + "月" + lunar.dayName())

                    LogUtil.d("zfj", "localDate：$calendarDay" )
                    LogUtil.d("zfj", "date：$date" )
                    LogUtil.d("zfj", "周：${lunar.weekInfo().calendar().get(Calendar.WEEK_OF_YEAR)}" )
                    LogUtil.d("zfj", "lunar：${lunar.lunarText()}" )
                    LogUtil.d("zfj", "时间差：${date.time-Date().time}" )
                    //显示今日
                    val toDay = DateUtils.parseDate(DateUtils.currentDate())
                    // Whole calendar days between today's midnight and the selected day's, rounded
                    // so a 23- or 25-hour day still counts as one; 0 shows the plain "today"
                    // label. Because abs is taken first, the sign is recovered below by comparing
                    // the raw times.
                    val difDay = Math.round(abs(date.time - toDay.time) / (1000 * 60 * 60 * 24.0))
                    LogUtil.d("zfj", "difDay：$difDay" )
                    // Worked example: a day three calendar days ahead gives difDay 3 and a time
                    // later than now, so the label reads week N, weekday, 3天后 宜忌. The same
                    // distance backwards takes the last branch with 3天前. Today gives 0 and skips
                    // the offset.
                    if(difDay == 0L){
                        holder.setText(R.id.tv_lunar_first, "第${lunar.weekInfo().calendar().get(Calendar.WEEK_OF_YEAR)}周 周${lunar.weekdayName()} 宜忌")
                    }else if(date.time > Date().time){ //后
                        holder.setText(R.id.tv_lunar_first, "第${lunar.weekInfo().calendar().get(Calendar.WEEK_OF_YEAR)}周 周${lunar.weekdayName()} ${difDay}天后 宜忌")
                    }else{  //前
                        holder.setText(R.id.tv_lunar_first, "第${lunar.weekInfo().calendar().get(Calendar.WEEK_OF_YEAR)}周 周${lunar.weekdayName()} ${difDay}天前 宜忌")
                    }
                    // Only one source feeds this text: once a festival is found, the solar term is
                    // not checked. The day index shown is the one the chosen source reports.
                    holder.setText(R.id.tv_lunar_second,  if(lunar.festivalInfo() != null){
                        //优先显示节日
                        "·" + lunar.festivalInfo().name() + "第"+lunar.festivalInfo().dayIndex()+"天"
                    }else if (lunar.solarTerm() != null){
                        //其次显示节气
                        "·" + lunar.solarTerm() + "第"+lunar.solarTerm().dayIndex()+"天"
                    }else {
                        //默认
                        lunar.yearNumber() + "年 " + lunar.monthNumber() + "月 " + lunar.dayNumber() + "日 " + "[属"+lunar.zodiac()+"]"
                    })

                }
            }
        }


    }

    /**
     * Renders the constellation card: a row of five level icons, the paired sign, lucky number and
     * colour, the text, and the date range and icon looked up by data.index.
     */
    private fun bindConstellation(holder: BaseViewHolder,item: CalendarItemData<ConstellationData>){
        CalendarFeatureUtils.hideView(holder.getView<View>(R.id.tv_share))
        val data = item.data

        //星座运势等级限定在0到5
        if(data.fortuneLevel > 5){
            data.fortuneLevel = 5
        }
        if(data.fortuneLevel < 0){
            data.fortuneLevel = 0
        }
        val llFortuneLevel = holder.getView<LinearLayout>(R.id.ll_fortune_level)
        // Cleared first because a recycled holder still holds the icons added by its previous
        // bind.
        llFortuneLevel.removeAllViews()
        // Filled icons are added for the level, then outline icons for the rest, so the row always
        // has five. Level 3 gives 3 filled and 2 outline icons.
        for (i in 0 until data.fortuneLevel) {
            val imageView = ImageView(context)

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Each icon gets a 2dp left margin, converted to pixels by DensityUtil.
                leftMargin = DensityUtil.dp(2)
            }
            imageView.layoutParams = layoutParams
            imageView.background = context.resources.getDrawable(R.drawable.constellations_level_o)

            llFortuneLevel.addView(imageView)
        }

        for (i in 0 until 5 - data.fortuneLevel) {
            val imageView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = DensityUtil.dp(2)
            }
            imageView.layoutParams = layoutParams
            imageView.background = context.resources.getDrawable(R.drawable.constellations_level_w)

            llFortuneLevel.addView(imageView)
        }

        holder.setText(R.id.tv_paired_constellations, data.paired_constellations)
        holder.setText(R.id.tv_lucky_number, data.lucky_number)
        holder.setText(R.id.tv_lucky_color, data.lucky_color)
        holder.setText(com.jallenia.ad.R.id.tv_content, data.content)
        holder.setText(R.id.tv_constellation_date, ConstellationUtil.getConstellation(data.index).getDateRange())
        ConstellationUtil.setConstellationIcon(holder.getView(R.id.iv_constellation_bg), data.index)

        // These three targets only raise onAction; choosing a new constellation is left to the
        // host.
        holder.getView<ImageView>(R.id.iv_change_constellations).setOnClickListener {
            actionListener?.onAction()
        }
        holder.getView<ImageView>(R.id.iv_constellation_bg).setOnClickListener {
            actionListener?.onAction()
        }
        holder.getView<TextView>(R.id.tv_constellation_date).setOnClickListener {
            actionListener?.onAction()
        }
        // Tapping the rest of the card opens HoroscopeActivity with the constellation index passed
        // under the key "ConstellationIndex".
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            val intent = Intent(context, HoroscopeActivity::class.java)
            intent.putExtra("ConstellationIndex", data.index)
            (context as MainActivity).startActivity(intent)
        }

        // The card is captured before ShareActivity is launched, so the capture reflects the card
        // as it is currently bound.
        holder.getView<TextView>(R.id.tv_share).let {
            it.setOnClickListener {
                ScreenshotUtil.captureView(holder.itemView)
                val intent = Intent(it.context, ShareActivity::class.java)
                (it.context as MainActivity).startActivity(intent)
            }
        }
    }

    /**
     * Lists every time slot in a horizontal row and fills the detail block from the first slot
     * flagged as current. A tap anywhere on the card opens TimeAvoidDetailsActivity.
     */
    private fun bindTimeAvoid(holder: BaseViewHolder,item: CalendarItemData<List<TimeAvoidData>>){
        CalendarFeatureUtils.hideView(holder.getView<View>(R.id.tv_share))
        holder.itemView.setOnClickListener {
            val intent = Intent(context, TimeAvoidDetailsActivity::class.java)
            (context as? MainActivity)?.startActivity(intent)
        }

        val recycleTimeAvoid:RecyclerView = holder.getView(R.id.recycle_time_avoid)
        // A new adapter and layout manager are created on each bind, replacing the ones from the
        // last bind.
        val timeAvoidAdapter = TimeAvoidAdapter(R.layout.item_new_lunar_avoid, null)
        val l = LinearLayoutManager(recycleTimeAvoid.context)
        l.orientation = LinearLayoutManager.HORIZONTAL
        recycleTimeAvoid.layoutManager =l
        recycleTimeAvoid.adapter = timeAvoidAdapter
        timeAvoidAdapter.setList(item.data)

        for (it in item.data) {
            // isCurrentTime is nullable, so both null and false skip a slot. The break after the
            // first match means at most one slot fills the details.
            if(it.isCurrentTime != null && it.isCurrentTime == true){
                holder.setText(R.id.tv_time_avoid, "" + it.tianZhi + it.time + "时")
                holder.setText(com.jallenia.ad.R.id.tv_time, "" + it.solarTime)
                // Only the exact string 吉 selects the lucky icon; any other value, null included,
                // selects the fierce icon.
                if ("吉" == it.jiXiong) {
                    holder.setBackgroundResource(R.id.img_fierce_lucky, R.drawable.icon_avoid_details_lucky)
                } else {
                    holder.setBackgroundResource(R.id.img_fierce_lucky, R.drawable.icon_avoid_details_fierce)
                }
                // The clash line is built as 冲, the clash animal, then the gan and direction in
                // brackets, then 煞 and the spirit name, all read from the slot's lunar data.
                holder.setText(R.id.tv_rush,"冲" + it.lunar?.clashAnimal() + "(" + it.lunar?.clashGan() + it.lunar?.clashDirection() + ")煞" + it.lunar?.spiritName())

                holder.setText(R.id.tv_god, StringBuilder("财神-${it.lunar?.wealthGod()}")
                    .append(" ")
                    .append("喜神-${it.lunar?.joyGod()}")
                    .append(" ")
                    .append("福神-${it.lunar?.fortuneGod()}")
                    .append(" ")
                    .append("阳贵-${it.lunar?.yangGod()}")
                    .toString() )

                var recycleShould:RecyclerView = holder.getView(R.id.recycle_should)
                // The suitable and avoid lists both use a six-column grid, and each falls back to
                // an empty list when the slot has no lunar data.
                recycleShould.layoutManager = GridLayoutManager(context, 6)
                val shouldAdapter = ValueListAdapter(R.layout.item_time_avoid_should_avoid, null)
                recycleShould.adapter = shouldAdapter
                shouldAdapter.setList(it.lunar?.suitableList() ?: arrayListOf())

                var recycleAvoid: RecyclerView = holder.getView(R.id.recycle_avoid)
                recycleAvoid.layoutManager = GridLayoutManager(context, 6)
                val avoidAdapter = ValueListAdapter(R.layout.item_time_avoid_should_avoid, null)
                recycleAvoid.adapter = avoidAdapter
                avoidAdapter.setList(it.lunar?.avoidList() ?: arrayListOf())
                break
            }
        }

        holder.getView<TextView>(R.id.tv_share).let {
            it.setOnClickListener {
                ScreenshotUtil.captureView(holder.itemView)
                val intent = Intent(it.context, ShareActivity::class.java)
                (it.context as MainActivity).startActivity(intent)
            }
        }
    }

    /**
     * Shows up to two history entries under the day-month header. The second row and its divider
     * and marker views are visible only when two or more entries exist.
     */
    private fun bindTodayInHistory(holder: BaseViewHolder,item: CalendarItemData<TodayInHistoryData>){
        holder.getView<View>(R.id.tv_more).setOnClickListener {
            val intent = Intent(context, TodayInHistoryActivity::class.java)
            (context as? MainActivity)?.startActivity(intent)
        }
        holder.setText(R.id.tv_history_today_date, item.data.dayMonth)
        // Worked example: a list of five shows entries 0 and 1. A list of one shows entry 0 and
        // hides the second-row views. An empty list sets no entry text and hides them as well.
        // Entries are cast to TodayInHistoryBean.
        if(item.data.list.size > 1){
            val data2 = item.data.list[1] as TodayInHistoryBean
            val data1 = item.data.list.get(0) as TodayInHistoryBean

            holder.setText(R.id.tv_history_today_data1, data1.date+"年 " + data1.title)
            holder.setText(R.id.tv_history_today_data2, data2.date+"年 " + data2.title)

            holder.setVisible(R.id.view,true)
            holder.setVisible(R.id.fl_point,true)
            holder.setVisible(R.id.shapeConstraintLayout,true)
        } else if(item.data.list.size == 1){
            val data1 = item.data.list[0] as TodayInHistoryBean
            holder.setText(R.id.tv_history_today_data1, data1.date+"年 " + data1.title)
            holder.setVisible(R.id.view,false)
            holder.setVisible(R.id.fl_point,false)
            holder.setVisible(R.id.shapeConstraintLayout,false)
        }else{
            holder.setVisible(R.id.view,false)
            holder.setVisible(R.id.fl_point,false)
            holder.setVisible(R.id.shapeConstraintLayout,false)
        }
    }

    //通用功能列表
    private fun bindWelfare(holder: BaseViewHolder,item: CalendarItemData<CommonItemData<WelfareData>>) {
        val data = item.data
        // The title comes from the payload; tv_more opens MoreToolsActivity.
        holder.setText(com.jallenia.ad.R.id.tv_title, data.title)
        holder.getView<TextView>(R.id.tv_more).setOnClickListener {
            val intent = Intent(context, MoreToolsActivity::class.java)
            (context as MainActivity).startActivity(intent)
        }

        val recyclerView:RecyclerView = holder.getView(R.id.recycle_view)
        val welfareAdapter = WelfareAdapter()
        // Nested scrolling is off so the grid scrolls along with the outer list instead of on its
        // own.
        recyclerView.isNestedScrollingEnabled = false
        // A four-column vertical staggered grid is set on every bind, along with a new
        // WelfareAdapter.
        recyclerView.layoutManager = StaggeredGridLayoutManager(4, RecyclerView.VERTICAL)
        // The divider is added only once per view, so a recycled holder keeps a single decoration.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(DividerDecoration(DensityUtil.dp(20), DensityUtil.dp(10), 0))
        }
        recyclerView.adapter = welfareAdapter
        welfareAdapter.setList(data.list)
    }

    /**
     * Lists upcoming festivals. A tap on the card opens FestivalAndSolarTermActivity, and the
     * share button captures the card first.
     */
    private fun bindFestivals(holder: BaseViewHolder,item: CalendarItemData<List<UpcomingFestivals>>) {
        CalendarFeatureUtils.hideView(holder.getView<View>(R.id.tv_share))


        holder.itemView.setOnClickListener {
            val intent = Intent(context, FestivalAndSolarTermActivity::class.java)
            (context as MainActivity).startActivity(intent)
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.festival_recyclerView)
        // A null layout manager marks a view that has not been set up yet. The adapter, a 10dp
        // transparent divider and a vertical manager are added only once, so a recycled holder
        // does not stack dividers.
        if(recyclerView.layoutManager == null){
            val adapter = UpcomingFestivalsAdapter(R.layout.festival_child_item_layout, null)
            val l = LinearLayoutManager(recyclerView.context)
            l.orientation = LinearLayoutManager.VERTICAL
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .size(DensityUtil.dp(10))
                    .color(recyclerView.context.resources.getColor(R.color.transparent))
                    .build())
            recyclerView.layoutManager = l
            recyclerView.adapter = adapter
        }

        // The adapter is read back from the view so rebinding reuses it. If the view holds some
        // other adapter, the as? cast gives null and the list is not updated.
        val adapter = recyclerView.adapter  as? UpcomingFestivalsAdapter
        adapter?.setList(item.data)

        holder.getView<TextView>(R.id.tv_share).let {
            it.setOnClickListener {
                ScreenshotUtil.captureView(holder.itemView)
                val intent = Intent(it.context, ShareActivity::class.java)
                (it.context as MainActivity).startActivity(intent)
            }
        }
    }

    /**
     * The card needs at least two limit entries to show details. With fewer, the add-city panel
     * shows instead and a tap on the card does nothing.
     */
    private fun bindTrafficRestriction(holder: BaseViewHolder,item: CalendarItemData<TrafficRestrictionResult>){
        holder.itemView.setOnClickListener {
            if(item.data.limits.size >= 2){
                val intent = Intent(context, RestrictionRulesActivity::class.java).apply {
                    // The whole result goes into the intent as an extra, which requires
                    // TrafficRestrictionResult to be Serializable or Parcelable for putExtra to
                    // accept it.
                    putExtra("trafficRestriction_data",item.data)
                }

                (context as? MainActivity)?.startActivity(intent)
            }
        }

        holder.setText(com.jallenia.ad.R.id.tv_title,"车辆限行尾号  "+item.data.city)
        if(item.data.limits.size >= 2) {
            holder.setVisible(R.id.cl_traffic_deTail, true)
            holder.setVisible(R.id.cl_add_city, false)

            val traffic1 = item.data.limits.get(0) as TrafficRestriction
            val traffic2 = item.data.limits.get(1) as TrafficRestriction

            // The lucky and flow calendar flavours parse each raw date and show it as month and
            // day. Other flavours show the raw date text unchanged.
            if(CalendarFeatureUtils.isLuckyCalendar() || CalendarFeatureUtils.isFlowCalendar()){
                holder.setText(R.id.tv_data1, DateTextUtils.formatMonthDay(DateTextUtils.parseDate(traffic1.date)))
                holder.setText(R.id.tv_data2, DateTextUtils.formatMonthDay(DateTextUtils.parseDate(traffic2.date)))
            }else{
                holder.setText(R.id.tv_data1, traffic1.date)
                holder.setText(R.id.tv_data2, traffic2.date)
            }
            val number1 = StringBuffer()
            // Each plate is prefixed with a comma, and substring(1) drops the leading one. Plates
            // 1 and 6 build ",1,6" and display "1,6"; no plates displays 不限行.
            traffic1.plates.forEach {
                number1.append(",$it")
            }

            if(number1.length == 0){
                holder.setText(R.id.tv_data1_num1, "不限行")
            }else{
                holder.setText(R.id.tv_data1_num1, number1.substring(1)+"")
            }

            val number2 = StringBuffer()
            traffic2.plates.forEach {
                number2.append(",$it")
            }
            if(number2.length == 0){
                holder.setText(R.id.tv_data2_num1, "不限行")
            }else{
                holder.setText(R.id.tv_data2_num1, number2.substring(1)+"")
            }
        }else{
            holder.setVisible(R.id.cl_traffic_deTail, false)
            holder.setVisible(R.id.cl_add_city, true)
            // Without details, the title still names the city when one is set, and otherwise shows
            // a prompt to check restriction info.
            if(item.data.city.isNotEmpty()){
                holder.setText(com.jallenia.ad.R.id.tv_title,"车辆限行尾号  "+item.data.city)
            }else{
                holder.setText(com.jallenia.ad.R.id.tv_title,"有车一族请关注限行信息")
            }
        }

        // Both the add-city panel and the set-city button ask the host to pick a city.
        holder.getView<ConstraintLayout>(R.id.cl_add_city).setOnClickListener {
            this.cityListener?.onSetCity()
        }
        holder.getView<View>(R.id.tv_set_city).setOnClickListener {
            this.cityListener?.onSetCity()
        }
    }

    private fun bindSpiritualSwab(holder: BaseViewHolder,item: CalendarItemData<SpiritualSwaData>){
        // The header shows the sign's 吉凶 value in 【】 brackets and its title in tv_6.
        val sign: Sign =  item.data.sign
        holder.setText(R.id.tv_7, "【"+sign.jixiong+"】")
        holder.setText(R.id.tv_6, sign.biaoti.toString())
        val data: MutableList<String> = ArrayList()
        //解签
        if (sign.qianshi != null) {
            // qianshi goes through three StringUtil.replaceAll calls that target the double quote,
            // [ and ] with an empty replacement, and is then split on commas into the pieces
            // listed below.
            val str2 = StringUtil.split(
                StringUtil.replaceAll(
                    StringUtil.replaceAll(
                        StringUtil.replaceAll(
                            sign.qianshi ?: "",
                            "\"",
                            ""
                        ), "[", ""
                    ), "]", ""
                ), ","
            )
            for (i in str2.indices) {
                data.add(str2[i])
            }
        }

        // Up to four pieces fill tv_5, tv_4, tv_3 and tv_2 in that order. Extra pieces are
        // ignored, and a missing piece leaves its view as it was.
        if (data.size > 0) {
            holder.setText(R.id.tv_5, data[0].toString())
        }
        if (data.size > 1) {
            holder.setText(R.id.tv_4, data[1].toString())
        }
        if (data.size > 2) {
            holder.setText(R.id.tv_3, data[2].toString())
        }
        if (data.size > 3) {
            holder.setText(R.id.tv_2, data[3].toString())
        }

        // The insert tap is wired only when sign.id is non-zero, and it reports the payload's
        // dbInsertId rather than the sign id.
        if(sign.id != 0){
            holder.getView<ImageView>(R.id.iv_1).setOnClickListener {
                this.insertListener?.onInsertId(item.data.dbInsertId)
            }
        }

        // tv_change_lot opens SmartLotActivity so a new sign can be drawn; it needs MainActivity
        // as the context.
        holder.getView<TextView>(R.id.tv_change_lot).setOnClickListener {
            // 跳转到换签页
            val intent = Intent(context, SmartLotActivity::class.java)
            (context as? MainActivity)?.startActivity(intent)
        }
    }

    /**
     * Moves the calendar stored by the last header bind to the given date, formatted by DateUtils.
     * Before any header has been bound, calendarView is null and the call does nothing.
     */
    fun scrollToDate(date: Date) {
        calendarView?.jumpDate(DateUtils.formatDate(date))
    }

}
