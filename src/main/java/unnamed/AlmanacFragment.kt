/*
 * Shows an almanac page for one chosen day and keeps it in step with the view model. lazyLoadData
 * asks the model for the current date. The currentLunar observer then updates the header texts and
 * the solar-term icon and requests the day's detail by id, and the lunarDetail observer fills the
 * texts, tag lists and the three recycler lists. The date picker, the prev/next buttons and the
 * back-to-today label all change the date through the view model, while the resetDate flag decides
 * on dismiss whether a cancelled picker restores the selected date. Icons open a search screen
 * with a keyword and the shown date's timestamp, or a compass screen with the model's id, and the
 * ad container is hidden briefly while the page is captured for sharing.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.csxx.flowcalendar.R
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ScreenUtil
import com.jallenia.calendar.base.LazyAdFragment
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.almanac.activity.AlmanacActivity
import com.jallenia.calendar.ui.almanac.activity.NewCompassActivity
import com.jallenia.calendar.ui.almanac.activity.TabooActivity
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.almanac.viewmodel.TodayInHistoryViewModel
import com.jallenia.calendar.util.CalendarTextUtil
import com.jallenia.calendar.util.CommonUtil
import com.jallenia.calendar.util.ScreenshotUtil
import com.jallenia.calendar.util.UmengHelper
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.AlmanacTextFormatter
import com.jallenia.calendar.view.flowtag.FlowTagAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlmanacFragment:LazyAdFragment<TodayInHistoryViewModel,FragmentAlmanacBinding>(){



    private var nativeAd: GMNativeAd? = null


    private var loadingDialog: Dialog? = null


    /**
     * Label inside the custom picker layout that shows the lunar reading of the wheel date;
     * bindLunarPickerView sets it, updateLunarText rewrites it, and it stays null until a picker
     * layout has been bound.
     */
    private var currentNlTv : TextView ? = null

    /**
     * Rebuilt on every showLunarPicker call; the confirm, cancel and solar/lunar handlers use it
     * from clicks, which happen only after build has returned and the field is assigned.
     */
    private lateinit var picker: TimePickerView


    private var alertDialog: Dialog? = null

    /**
     * Written by the picker's confirm button (false) and cancel button (true), then read by the
     * dismiss listener; a dismiss by any other means keeps whatever value the last button click
     * left.
     */
    private var resetDate: Boolean = false

    /**
     * The lucky and fierce lists share one adapter type; bindAlmanacData feeds each one rows of up
     * to two god names.
     */
    private lateinit var mLuckyAdapter: LuckyAdapter


    private lateinit var mFierceAdapter: LuckyAdapter

    /**
     * Backs the horizontal time-avoid list, which bindAlmanacData refills with layout suppression
     * toggled around the update.
     */
    private lateinit var mTimeAvoidAdapter: TimeAvoidAdapter






    /**
     * Each icon handler passes one fixed keyword to openAlmanacSearch, which adds the shown date;
     * the view argument is not used.
     */
    private fun onHuShenClick(it: View) {
        openAlmanacSearch("胎神")
    }

    private fun onZhiShenClick(it: View) {
        openAlmanacSearch("值神")
    }

    private fun onJianClick(v: View) {
        openAlmanacSearch("建除")
    }

    private fun onChongClick(it: View) { openAlmanacSearch("冲煞") }

    private fun onXiuClick(it: View) { openAlmanacSearch("星宿") }

    /**
     * Called once from initView, after setupRecyclers. ivRefresh has no action of its own and
     * forwards to ivCompass, so both open the compass screen the same way.
     */
    private fun bindClickListeners() {
        mDataBinding.apply {

            clHeader.ivBack.setOnClickListener {
                onRefreshClick(it)

            }

            tvDate.setOnClickListener {
                onCalendarPickerClick(it)
            }


            include.tvToday.setOnClickListener {
                openTabooPage(it)
            }
            include.btnPrev.setOnClickListener {
                onPrevDayClick(it)
            }
            include.btnNext.setOnClickListener {
                onNextDayClick(it)
            }

            include.ivCompass.setOnClickListener {
                onOpenCompassClick(it)
            }

            include.ivRefresh.setOnClickListener { onCompassEntryClick(it) }
            include.apply {
                tvTimeAvoidDetail.setOnClickListener { openTimeAvoidDetails(it) }
                ivJi.setOnClickListener { onZhiShenClick(it) }
                ivYi.setOnClickListener { onYiClick(it) }
                ivWuXing.setOnClickListener { onWuXingClick(it) }
                ivXiu.setOnClickListener { onXiuClick(it) }
                ivPengZu.setOnClickListener { onPengZuClick(it) }
                ivXiongShen.setOnClickListener { onXiongShenClick(it) }
                ivShen.setOnClickListener { onChongClick(it) }
                ivHuShen.setOnClickListener { onHuShenClick(it) }
                ivJiShen.setOnClickListener { onJiShenClick(it) }
                ivJianChu.setOnClickListener { onJianClick(it) }
                tvSearchAll.setOnClickListener { onSearchAllClick(it) }
            }


            clHeader.ivShare.setOnClickListener { onShareClick(it) }

        }


    }

    /**
     * Hides the ad first and waits 200 ms on the view's queue, so the page can redraw without the
     * ad before launchShare captures it; launchShare shows the ad again. If the fragment has no
     * view, nothing is posted and the ad stays hidden.
     */
    private fun onShareClick(it: View) {
        mDataBinding.include.flAd.visibility = View.GONE
        view?.postDelayed({ launchShare() }, 200L)
    }

    /**
     * An empty keyword opens the search screen for the shown date without a preset topic.
     */
    private fun onSearchAllClick(it: View) { openAlmanacSearch("") }

    private fun onXiongShenClick(it: View) { openAlmanacSearch("凶神") }


    private fun onPengZuClick(it: View) { openAlmanacSearch("彭祖") }

    private fun onWuXingClick(it: View) { openAlmanacSearch("五行") }



    private fun onYiClick(it: View) { openAlmanacSearch("宜忌") }


    private fun onJiShenClick(it: View) { openAlmanacSearch("吉神") }

    /**
     * Moves the model's date by one day; the page redraws through the observers, not here.
     */
    private fun onNextDayClick(it: View) { mViewModel.moveDay(1) }

    /**
     * Moves back one day, then passes the helper's current state to its own notifyChange.
     */
    private fun onPrevDayClick(it: View) {
        mViewModel.moveDay(-1)
        DayNavigationHelper.notifyChange(DayNavigationHelper.getState())
    }

    /**
     * Unlike the four compass tab buttons, this launch sends no Index extra.
     */
    private fun onOpenCompassClick(it: View){
        val id = mViewModel.id
        val intent = Intent(requireContext(), NewCompassActivity::class.java)
        intent.putExtra("id", id)
        startActivity(intent)
    }

    /**
     * performClick runs ivCompass's listener, so this entry point behaves exactly like the compass
     * icon.
     */
    private fun onCompassEntryClick(it: View) {
        mDataBinding.include.ivCompass.performClick()
    }

    /**
     * If no detail has loaded yet, the activity starts with no extras. Otherwise isCurr is true
     * only when the detail's ymd equals DateUtils.currentDate(), and ymd becomes an empty string
     * when solar is null.
     */
    private fun openTimeAvoidDetails(it: View) {
        val intent = Intent(requireContext(), TimeAvoidDetailsActivity::class.java)
        if (mViewModel.lunarDetail.value != null) {
            val solar = mViewModel.lunarDetail.value?.solar
            intent.putExtra("isCurr", solar?.ymd == DateUtils.currentDate())
            intent.putExtra("ymd", solar?.ymd ?: "")
        }
        startActivity(intent)
    }


    /**
     * Jumps back to selectedLunar. The fields go through toString on a nullable, so a missing bean
     * or field arrives as the text "null".
     */
    private fun onTodayClick(it: View) {
        val bean = mViewModel.selectedLunar.value
        mViewModel.setCurrentLunarByDay(
            bean?.year.toString(),
            bean?.month.toString(),
            bean?.day.toString()
        )
    }







    private fun onCalendarPickerClick(view: View) {
        showLunarPicker()
    }




    /**
     * Only sets the model's refresh flag to true; the header back icon is wired to this.
     */
    private fun onRefreshClick(v: View){
        mViewModel.setRefresh(true)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun showLunarPicker() {
        // The builder callback hands the wheel date to onDateSelected when returnData is called.
        // setType enables only the year, month and day columns. setLayoutRes swaps in the custom
        // layout that bindLunarPickerView wires, and every wheel change re-renders the lunar label
        // through updateLunarText.
        val lunarPicker = TimePickerBuilder(
            activity
        ) { date, v ->
            this.onDateSelected(date, v)
        }
            .setDividerColor(resources.getColor(R.color.calender_fragment_picker_divider_color))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter(resources.getColor(R.color.calender_fragment_picker_center_text_color)) //设置选中项文字颜色
            .setTextColorOut(resources.getColor(R.color.calender_fragment_picker_out_text_color)) //设置未选中项文字颜色
            .setContentTextSize(20)
            .setLineSpacingMultiplier(3f)
            .setLayoutRes(R.layout.pickerview_custom_lunar) { v -> bindLunarPickerView(v) }
            .setTimeSelectChangeListener { date -> this.updateLunarText(date) }

        // The picker opens on the model's current date, built by getSelectedCalendar from its
        // year, month and day strings, and attaches to the activity's content view.
        picker = lunarPicker.setDate(DateUtils.getSelectedCalendar(mViewModel.currentLunar.value?.year, mViewModel.currentLunar.value?.month,mViewModel.currentLunar.value?.day))
            .setDecorView(activity?.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()

        picker.show()


        // Set after show. It fires on confirm, on cancel or on any other dismiss, and
        // onPickerTimeChanged uses resetDate to decide whether to restore the date.
        picker.setOnDismissListener { this.onPickerTimeChanged(it) }
    }

    private fun updateLunarText(date: Date) {
        val lunarCalendar = LunarCalendar(date)
        // The picker's month and day go through getNLMonthStr and getNLDayStr as value minus one,
        // so a month or day below 1, or a negative week, is skipped and the label keeps
        // its last text.
        val monthValid = lunarCalendar.month - 1 >= 0
        val dayValid = lunarCalendar.day - 1 >= 0
        val weekValid = lunarCalendar.week >= 0
        if (!monthValid || !dayValid || !weekValid) return
        // Builds year + 年 + month text + 月 + day text + week text; for example, lunar month 3 and
        // day 5 pass indices 2 and 4 to the CommonUtil lookups.
        val nlStr = lunarCalendar.year.toString() +
                "年" +
                CommonUtil.getNLMonthStr(lunarCalendar.month - 1) +
                "月" +
                CommonUtil.getNLDayStr(lunarCalendar.day - 1) +
                CommonUtil.getNLWeekStr(lunarCalendar.week)
        currentNlTv?.text = nlStr
    }

    /**
     * The picker library calls this with the inflated custom layout. It wires confirm, cancel and
     * the solar/lunar toggle, collapses the v_temp spacer, and fills the label for the starting
     * date.
     */
    private fun bindLunarPickerView(v: View) {

        val tv_confirm : TextView = v.findViewById(R.id.tv_confirm)!!

        tv_confirm.setOnClickListener{
            onPickerConfirm(it)
        }

        val tv_cancel : TextView = v.findViewById(com.jallenia.ad.R.id.tv_cancel)!!
        tv_cancel.setOnClickListener{
            onCancelPickerClick(it)
        }

        val tv_yangli : TextView = v.findViewById(R.id.tv_yangli)!!

        val tv_nongli : TextView = v.findViewById(R.id.tv_nongli)!!

        currentNlTv = v.findViewById(R.id.current_nl_tv)

        val v_temp = v.findViewById<View>(R.id.v_temp)!!

        // Height is set to 0 and the params are assigned back, so the spacer takes no room in the
        // picker layout.
        val layoutParams = v_temp.layoutParams

        layoutParams.height = 0

        v_temp.layoutParams = layoutParams



        // The toggle starts on solar; the two toggle handlers below keep exactly one of the two
        // options selected.
        tv_yangli.isSelected = true

        tv_nongli.isSelected = false

        tv_yangli.setOnClickListener{
            onSolarSelectClick(tv_yangli,tv_nongli,it)
        }

        tv_nongli.setOnClickListener { onLunarToggleClick(tv_nongli,tv_yangli,it) }

        // Uses the same date the picker opens on, so the label matches the starting wheel
        // position. The month, day and week checks match updateLunarText.
        val calendar = DateUtils.getSelectedCalendar(mViewModel.currentLunar.value?.year, mViewModel.currentLunar.value?.month,mViewModel.currentLunar.value?.day)
        val calendarLunarCalendar = LunarCalendar(calendar.time)
        val monthValid = calendarLunarCalendar.month - 1 >= 0
        val dayValid = calendarLunarCalendar.day - 1 >= 0
        val weekValid = calendarLunarCalendar.week >= 0
        if (monthValid && dayValid && weekValid) {
            val nlStr = calendarLunarCalendar.year.toString() + "年" +
                    CommonUtil.getNLMonthStr(calendarLunarCalendar.month - 1) + "月" +
                    CommonUtil.getNLDayStr(calendarLunarCalendar.day - 1) +
                    CommonUtil.getNLWeekStr(calendarLunarCalendar.week)
            currentNlTv?.text = nlStr
        }

    }

    /**
     * returnData runs before dismiss so the picked date reaches onDateSelected, and resetDate is
     * cleared first so the dismiss listener leaves that new date in place.
     */
    private fun onPickerConfirm(v: View){

        resetDate = false

        picker.returnData()
        picker.dismiss()

    }


    /**
     * Marks the dismiss as a cancel, so onPickerTimeChanged puts selectedLunar back as the current
     * date.
     */
    private fun onCancelPickerClick(v: View){

        resetDate = true

        picker.dismiss()

    }

    /**
     * The isSelected guard makes a repeat tap on the active option do nothing, so the picker's
     * lunar mode changes only on a real switch.
     */
    private fun onSolarSelectClick(tv_yangli: View,tv_nongli: View,v: View){
        if (!tv_yangli.isSelected) {
            tv_yangli.isSelected = true
            tv_nongli.isSelected = false
            picker.isLunarCalendar = false
        }
    }

    private fun onLunarToggleClick(tv_nongli: View,tv_yangli: View,v: View){
        if (!tv_nongli.isSelected) {
            tv_nongli.isSelected = true
            tv_yangli.isSelected = false
            picker.isLunarCalendar = true
        }
    }

    /**
     * Restores selectedLunar as the current date only after a cancel; a confirmed or otherwise
     * dismissed picker leaves the model alone. The listener's argument is not used.
     */
    private fun onPickerTimeChanged(it: Any?){
        //点击取消
        if (resetDate){
            val bean = mViewModel.selectedLunar.value
            mViewModel.setCurrentLunarByDay(
                bean?.year.toString(),
                bean?.month.toString(),
                bean?.day.toString()
            )

        }

    }

    /**
     * Records the analytics event before opening the taboo screen.
     */
    private fun openTabooPage(it: View) {
        UmengHelper.trackEvent("calendar_auspicious_day_inquiry")
        val intent = Intent(requireContext(), TabooActivity::class.java)
        startActivity(intent)
    }



    /**
     * Splits the picked Date into year, month and day strings through CommonUtil and hands them to
     * the model; the page then follows the model's observed data.
     */
    private fun onDateSelected(this_date: Date, v: View?) {
        with(CommonUtil) {
            val year = getYearByDate(this_date)
            val month = getMonthByDate(this_date)
            val day = getDayByDate(this_date)
            mViewModel.setCurrentLunarByDay(year, month, day)
        }
    }

    private fun onLunarDateChanged(it: LunarDate){
        // Joins the date parts with nulls treated as empty text, so two dates compare as single
        // strings; 2024, 3 and 5 give "202435".
        val lunarDataStr = (it.year ?: "") + (it.month ?: "") + (it.day ?: "")

        val nowlunarDataStr = (mViewModel.selectedLunar.value?.year ?: "") + (mViewModel.selectedLunar.value?.month ?: "") + (mViewModel.selectedLunar.value?.day ?: "")

        // The back-to-today label shows only when the two strings differ and neither is empty.
        // INVISIBLE keeps its space in the layout, so the header does not shift.
        if (lunarDataStr != nowlunarDataStr && lunarDataStr.isNotEmpty() && nowlunarDataStr.isNotEmpty()){
            mDataBinding.tvBackToday.visibility = View.VISIBLE
        }else{
            mDataBinding.tvBackToday.visibility = View.INVISIBLE
        }

        mViewModel.loadTodayInHistory(it.month.toString(), it.day.toString())
        mDataBinding.tvDate.text = "${it.year}年${it.month}月${it.day}日"
        // A missing or non-numeric year becomes 0 before the gan-zhi year lookup.
        val yearNum = it.year?.toIntOrNull() ?: 0
        val ganZhi = AlmanacHelper.ganZhiYear(yearNum)
        val yearText = "黄帝纪元${CalendarTextUtil.formatYear(ganZhi)}年"
        mDataBinding.include.tvYear.text = yearText
        // The solar term is computed on the IO dispatcher, and the icon is set back on the main
        // dispatcher. Because the coroutine runs in lifecycleScope, it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            val jieQiString = withContext(Dispatchers.IO) {
                val calendar = Calendar.getInstance()
                // Calendar months are zero-based, so month "3" becomes 2. Only the date fields are
                // set, and the time of day stays at the current time.
                calendar.set(
                    it.year?.toIntOrNull() ?: 0,
                    (it.month?.toIntOrNull() ?: 0) - 1,
                    it.day?.toIntOrNull() ?: 0
                )
                LunarCalendar(calendar.time).jieQi
            }
            // Resource 0 clears the icon, both when the day has no solar term and when
            // AlmanacHelper has no drawable for it.
            if (jieQiString.isNullOrEmpty()) mDataBinding.include.ivJieQi.setBackgroundResource(0)
            else {
                val resId = AlmanacHelper.jieQiResId(jieQiString)
                if (resId == null) mDataBinding.include.ivJieQi.setBackgroundResource(0)
                else mDataBinding.include.ivJieQi.setBackgroundResource(resId)
            }
        }

        mDataBinding.include.tvNoData.text ="暂无数据"
        // Requests the day's detail by the model's id; when it arrives, the lunarDetail observer
        // runs bindAlmanacData.
        refreshDayData()


        mDataBinding.ivEmpty.visibility = View.GONE

    }

    companion object {

        /**
         * Attaches an empty Bundle, so the fragment has arguments but carries no values in them.
         */
        fun newInstance(): AlmanacFragment {
            val fragment = AlmanacFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }


    override fun getLayoutId()= R.layout.fragment_almanac

    override fun regEvent() = true




    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Sizes the header's status-bar spacer to the real status bar height, so the header
        // content starts below the bar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
        val layoutParams  = mDataBinding.clHeader.viewStatusBar.layoutParams
        layoutParams.height = statusBarHeight
        mDataBinding.clHeader.viewStatusBar.layoutParams = layoutParams
        setupRecyclers()
        bindClickListeners()


        val screenUtil = ScreenUtil
        // SharedCounter takes the navigation bar height only when a bar exists; otherwise it keeps
        // its previous value.
        if (screenUtil.isNavigationBarExist(requireActivity())){
            SharedCounter.counter = screenUtil.getNavigationBarHeight()
        }

        ViewRadiusUtil.radius(mDataBinding.clHeader.ivShare)


        //按钮点击事件
        mDataBinding.apply {

            tvBackToday.setOnClickListener { onTodayClick(it) }

            // The four compass buttons open the same screen with Index extras 0 to 3.
            include.btnCompass.setOnClickListener { openCompassTab0(it) }
            include.btnCompass1.setOnClickListener { openCompassTab1(it) }
            include.btnCompass2.setOnClickListener { openCompassTab2(it) }
            include.btnCompass3.setOnClickListener { openCompassTab3(it) }


            // With nested scrolling off, these lists do not start nested scrolls of their own.
            include.rvLucky.isNestedScrollingEnabled = false
            include.rvFierce.isNestedScrollingEnabled = false
            include.rvTimeAvoid.isNestedScrollingEnabled = false
        }

    }
    /**
     * Creates the lateinit adapters. bindAlmanacData calls setList on them and would throw if it
     * ran before this.
     */
    private fun setupRecyclers() {
        with(mDataBinding.include) {
            rvLucky.layoutManager = LinearLayoutManager(requireContext())
            rvFierce.layoutManager = LinearLayoutManager(requireContext())
            rvTimeAvoid.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        }
        mLuckyAdapter = LuckyAdapter(R.layout.item_new_lunar, null)
        mFierceAdapter = LuckyAdapter(R.layout.item_new_lunar, null)
        mTimeAvoidAdapter = TimeAvoidAdapter(R.layout.item_new_lunar_avoid, null)
        mDataBinding.include.rvLucky.adapter = mLuckyAdapter
        mDataBinding.include.rvFierce.adapter = mFierceAdapter
        mDataBinding.include.rvTimeAvoid.adapter = mTimeAvoidAdapter
    }



    /**
     * Does nothing until a current date is loaded. "2024", "3" and "5" give YEAR 2024, MONTH 2 and
     * DATE 5, and unparsable parts become 0. The timestamp is epoch milliseconds with the current
     * time of day.
     */
    private fun openAlmanacSearch(keywords: String) {
        val currentLunarDate = mViewModel.currentLunar.value
        if (currentLunarDate != null) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, currentLunarDate.year?.toIntOrNull() ?: 0)
            calendar.set(Calendar.MONTH, (currentLunarDate.month?.toIntOrNull() ?: 0) - 1)
            calendar.set(Calendar.DATE, currentLunarDate.day?.toIntOrNull() ?: 0)
            val intent = Intent(requireActivity(), AlmanacActivity::class.java)
            intent.putExtra("keywords", keywords)
            intent.putExtra("timestamp", calendar.time.time)
            startActivity(intent)
        }
    }

    /**
     * First data load: it requests the current date and fills the ad slot.
     */
    override fun lazyLoadData(){
        mViewModel.loadCurrentLunar()
        loadAd()
    }

    /**
     * The observers use the fragment as lifecycle owner, so they follow the fragment's lifecycle
     * rather than its view's.
     */
    override fun initDataObserver() {
        mViewModel.resetLive.observe(this) { onTipsVisibilityChanged(it) }
        mViewModel.currentLunar.observe(this) { onLunarDateChanged(it) }
        mViewModel.lunarDetail.observe(this) { bindAlmanacData(it) }
        mViewModel.loading.observe(this) {
            onLoadingStateChanged(
                it
            )
        }
    }


    private fun onTipsVisibilityChanged(visible: Boolean?) {
        mDataBinding.include.tvTips.visibility = View.VISIBLE

    }

    /**
     * LoadingUtils owns the dialog. The fragment's loadingDialog field is not used for this.
     */
    private fun onLoadingStateChanged(isLoading: Boolean) {
        if (isLoading) LoadingUtils.showLoadingDialog(requireContext())
        else LoadingUtils.closeDialog()
    }

    /**
     * Fills the include layout from one LunarCalendar. The tag adapters are created fresh on each
     * call, which drops old tags, while the lucky, fierce and time-avoid lists reuse their
     * adapters through setList.
     */
    @SuppressLint("SetTextI18n")
    private fun bindAlmanacData(solarCalendar: LunarCalendar) {
        val solar = solarCalendar.solar
        val lunar = "${solarCalendar.monthText}月${solarCalendar.dayText}"
        mDataBinding.include.tvLunarMonth.text = lunar
        // WEEK_OF_YEAR follows the Calendar's locale rules for where the first week starts.
        val week = solar.calendar.get(Calendar.WEEK_OF_YEAR)
        val msg =
            "${solarCalendar.yearNum}年 " +
                    "${solarCalendar.monthNum}月 " +
                    "${solarCalendar.dayNum}日 " +
                    "[属${solarCalendar.zodiac}] " +
                    "周${solarCalendar.weekName} " +
                    "第${week}周"
        mDataBinding.include.tvLunarFull.text = msg
        val yiAdapter = FlowTagAdapter(requireContext())
        mDataBinding.include.rvTags.adapter = yiAdapter
        val jiAdapter = FlowTagAdapter(requireContext())
        mDataBinding.include.rvTags2.adapter = jiAdapter
        yiAdapter.setData(solarCalendar.lucky)
        jiAdapter.setData(solarCalendar.avoid)
        mDataBinding.include.tvSuit.text = solarCalendar.suitText
        mDataBinding.include.tvXiu.text = solarCalendar.xiuText
        mDataBinding.include.tvStar.text = solarCalendar.starText
        mDataBinding.include.tvJi.text = solarCalendar.jiText
        mDataBinding.include.tvWuxing.text =solarCalendar.wuxingText
        mDataBinding.include.tvChongSha.text =
            "冲${solarCalendar.chongText} 煞${solarCalendar.shaText}"
        mDataBinding.include.tvPengZu.text = solarCalendar.pengZuText

        // Joins the xiu text, the model's wuxing mapping for that same xiu, and the suffix into
        // one label.
        val ganZhiText = solarCalendar.xiu + mViewModel.mapStarToWuxing(solarCalendar.xiu) + solarCalendar.suffix
        mDataBinding.include.tvGanZhi.text = ganZhiText

        val pz = solarCalendar.pengZuGan
        val pzZhi = solarCalendar.pengZuZhi

        // The two halves are set only when the text has at least 8 characters. For example, a
        // 10-character text shows characters 0 to 3 and 4 to 7 and drops the last two, and shorter
        // text leaves both labels as they were.
        if (pz.length >= 8) {
            mDataBinding.include.tvPzGan1.text = pz.substring(0, 4)
            mDataBinding.include.tvPzGan2.text = pz.substring(4, 8)

        }
        if (pzZhi.length >= 8) {
            mDataBinding.include.tvPzZhi1.text = pzZhi.substring(0, 4)
            mDataBinding.include.tvPzZhi2.text = pzZhi.substring(4, 8)

        }

        val stringsLucky : MutableList<String> = mutableListOf()
        val stringsBad: MutableList<String> = mutableListOf()

        for (i in solarCalendar.luckyGods.indices) {
            val j = i + 1
            // Stops at a last unpaired entry so luckyGods[j] is never read past the end; that
            // entry gets a row of its own, and an empty list yields no rows.
            if (j > solarCalendar.luckyGods.size - 1){
                if (i % 2 == 0) stringsLucky.add(solarCalendar.luckyGods[i])
                break
            }
            // Pairs consecutive entries into one row: indices 0+1, 2+3, and so on. With five gods
            // the fifth has no partner and is added alone above, so [A,B,C,D,E] gives "A B",
            // "C D" and "E".
            if (i % 2 == 0){
                stringsLucky.add("${solarCalendar.luckyGods[i]} ${solarCalendar.luckyGods[j]}")
            }
        }

        for (i in solarCalendar.fierceGods.indices) {
            val j = i + 1
            if (j > solarCalendar.fierceGods.size - 1){
                if (i % 2 == 0) stringsBad.add(solarCalendar.fierceGods[i])
                break
            }
            // Same pairing as the lucky gods: an odd trailing fierce god is shown alone.
            if (i % 2 == 0){
                stringsBad.add("${solarCalendar.fierceGods[i]} ${solarCalendar.fierceGods[j]}")
            }
        }

        mLuckyAdapter.setList(stringsLucky)
        mFierceAdapter.setList(stringsBad)

        mDataBinding.include.tvFu.text = solarCalendar.fuText
        mDataBinding.include.tvDay.text = "${solarCalendar.dayOfWeek}日"
        // The time-avoid rows depend on whether the detail's ymd is today, as well as on the ymd
        // itself.
        val timeAvoidData = AlmanacTextFormatter.getTimeAvoidList(
            solarCalendar.solar.ymd == DateUtils.currentDate(),
            solarCalendar.solar.ymd
        )
        // Layout is unsuppressed for the update and suppressed again afterward, so the horizontal
        // list lays out the new rows and then ignores layout requests until the next bind.
        mDataBinding.include.rvTimeAvoid.suppressLayout(false)
        mTimeAvoidAdapter.setList(timeAvoidData)
        mDataBinding.include.rvTimeAvoid.suppressLayout(true)
    }


    /**
     * Each tab opener sends the model's id plus a fixed Index of 0, 1, 2 or 3.
     */
    private fun openCompassTab0(v: View) {
        val id = mViewModel.id
        val intent = Intent(requireContext(), NewCompassActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("Index", 0)
        startActivity(intent)
    }

    private fun openCompassTab1(v: View) {
        val id = mViewModel.id
        val intent = Intent(requireContext(), NewCompassActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("Index", 1)
        startActivity(intent)
    }

    private fun openCompassTab2(v: View) {
        val id = mViewModel.id
        val intent = Intent(requireContext(), NewCompassActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("Index", 2)
        startActivity(intent)
    }

    private fun openCompassTab3(v: View) {
        val id = mViewModel.id
        val intent = Intent(requireContext(), NewCompassActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("Index", 3)
        startActivity(intent)
    }

    /**
     * The capture runs before ShareActivity starts, while the ad is still hidden by onShareClick.
     * The ad is made visible again right after the launch.
     */
    private fun launchShare() {
        ScreenshotUtil.captureView(mDataBinding.root)
        val shareIntent = Intent(requireContext(), ShareActivity::class.java)
        requireActivity().startActivity(shareIntent)
        mDataBinding.include.flAd.visibility = View.VISIBLE
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
    }

    /**
     * Loads the detail for the model's current id; bindAlmanacData runs when lunarDetail changes.
     */
    private fun refreshDayData() {

        val id = mViewModel.id

        mViewModel.loadLunarById(id)

    }

    // 广告容器为空或隐藏时才加载广告
    private fun loadAd() {
        val include = mDataBinding.include
        // An empty container is filled, for example after onAdSwitchEvent has removed its views. A
        // GONE container is refilled even when it still has children, and the container is then
        // shown.
        if (include.flAd.childCount <= 0 || include.flAd.visibility == View.GONE) {
            adStartFeed(include.flAd)
            include.flAd.visibility = View.VISIBLE
        }
    }




    /**
     * 广告显示隐藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // On hide, the views are removed but visibility is left unchanged, so the next loadAd sees
        // no children and fills the container again.
        if (event.isShowAd){
            loadAd()
        }else{
            mDataBinding.include.flAd.removeAllViews()
        }
    }

    /**
     * 页面选中事件
     */
    @Subscribe
    fun pageSelectEvent(event: IntValueHolder){
        // Only value 1 triggers a load. With no thread mode given, EventBus runs this on the
        // posting thread.
        if (event.value == 1){
            loadAd()
        }
    }






    override fun onResume() {
        super.onResume()

        if (ReSplashHelper.isReSplash()){
        }

    }


    /**
     * Dismisses both dialogs and drops the native ad reference before the base teardown.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        alertDialog?.dismiss()
        nativeAd = null
        super.onDestroy()
    }






}
