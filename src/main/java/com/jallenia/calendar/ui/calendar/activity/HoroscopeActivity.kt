/*
 * Shows horoscope results for one constellation over a chosen period, using a row of period tabs
 * and several RecyclerViews that are all filled from HoroscopeViewModel LiveData. The
 * constellation index comes from the launching intent, and the tab labels are built in initVar.
 * initView needs those tab labels to size the tab bar, and loadData then pushes the labels and
 * asks for the first load. Each later change of tab or constellation calls loadHoroscope again
 * with the current pair (constellation, selectedTabIndex), and the observers redraw whichever
 * lists the view model republishes.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.csxx.flowcalendar.R
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDescAdapter
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDesc2Adapter
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDetailsAdapter
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeFractionAdapter
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeTabAdapter
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeTabModel
import com.jallenia.calendar.ui.calendar.viewmodel.HoroscopeViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.calendar.util.ConstellationUtil
import com.jallenia.calendar.util.PermissionDialogs
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.ActivityHoroscopeBinding
import unnamed.CalendarFeatureUtils
import unnamed.DensityUtil
import unnamed.DividerDecoration

/**
 * Screen-level state is only the two indices and the tab list, and every reload reads both indices
 * at the moment of the click.
 */
class HoroscopeActivity : BaseSplashActivity<HoroscopeViewModel, ActivityHoroscopeBinding>() {
    
    companion object {
    }

    /**
     * Holds five period labels in display order, with only the first marked selected, so a
     * position here is the same number passed to loadHoroscope as the period.
     */
    private val tabModels = arrayListOf<HoroscopeTabModel>()
    /**
     * Starts from the intent extra (0 if absent) and is changed only by the constellation picker
     * callback.
     */
    private var constellationIndex = 0
    /**
     * Starts at 0, matching the preselected first tab, and is updated by tab clicks so a later
     * constellation change keeps the same period.
     */
    private var selectedTabIndex = 0

    private val tabAdapter by lazy {
        HoroscopeTabAdapter()
    }

    /**
     * The four fraction adapters are separate instances because each backs its own horizontal row
     * and receives a different star list.
     */
    private val dailyAdapter by lazy {
        HoroscopeFractionAdapter()
    }

    private val weeklyAdapter by lazy {
        HoroscopeFractionAdapter()
    }

    private val monthlyAdapter by lazy {
        HoroscopeFractionAdapter()
    }

    private val yearlyAdapter by lazy {
        HoroscopeFractionAdapter()
    }

    private val gridAdapter by lazy {
        HoroscopeDescAdapter()
    }

    private val overallAdapter by lazy {
        HoroscopeDesc2Adapter()
    }

    private val luckAdapter by lazy {
        HoroscopeDetailsAdapter()
    }

    override fun getImmersionTargetView(): View {
        return mDataBinding.vStatusBar
    }


    /**
     * Each stream fills exactly one view or adapter. Going by the calls, overall stars fill the
     * daily row, love fills weekly, wealth fills monthly and career fills yearly.
     */
    override fun initDataObserver() {
        mViewModel.constellationIcon.observe(this) {
            // This replaces the background set from ConstellationUtil in initView whenever the
            // view model publishes a new icon.
            mDataBinding.ivConstellation.setBackgroundResource(it)
        }
        mViewModel.overallScoreText.observe(this) {
            mDataBinding.tvTitle.text = it
        }
        mViewModel.overallStars.observe(this) {
            dailyAdapter.setList(it)
        }
        mViewModel.loveStars.observe(this) {
            weeklyAdapter.setList(it)
        }
        mViewModel.wealthStars.observe(this) {
            monthlyAdapter.setList(it)
        }
        mViewModel.careerStars.observe(this) {
            yearlyAdapter.setList(it)
        }
        mViewModel.desc2List.observe(this) {
            overallAdapter.setList(it)
        }
        mViewModel.descList.observe(this) {
            gridAdapter.setList(it)
        }
        mViewModel.detailsList.observe(this) {
            luckAdapter.setList(it)
        }
        mViewModel.sourceText.observe(this) {
            mDataBinding.tvSubtitle.text = it
        }
    }

    override fun initVar() {
        super.initVar()
        // If the caller sends no extra, the default of 0 is used and the first constellation is
        // shown.
        constellationIndex = intent.getIntExtra("ConstellationIndex",0)
        // Only this first model is created with the selected flag, which agrees with
        // selectedTabIndex starting at 0.
        tabModels.add(HoroscopeTabModel("今天", true))
        tabModels.add(HoroscopeTabModel("明天"))
        tabModels.add(HoroscopeTabModel("本周"))
        tabModels.add(HoroscopeTabModel("本月"))
        tabModels.add(HoroscopeTabModel("本年"))
    }

    override fun initView() {
        this.mDataBinding.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            // The initial background comes straight from ConstellationUtil so the icon shows
            // before any LiveData arrives.
            val ky = ConstellationUtil.getConstellation(constellationIndex)
            ivConstellation.setBackgroundResource(ky.bgRes)
            ivConstellation.setOnClickListener {
                // The picker receives the current index, and its callback stores the chosen index,
                // then reloads with the tab that is still selected.
                PermissionDialogs.showConstellationPicker(mActivity, constellationIndex) {
                    constellationIndex = it
                    mViewModel.loadHoroscope(ConstellationUtil.getConstellation(constellationIndex),selectedTabIndex)
                }
            }
            rvTab.apply {
                setNestedScrollingEnabled(false)
                // The span count equals the number of tabs, five here, which puts all tabs on one
                // line. It relies on initVar having filled tabModels before this runs.
                layoutManager = StaggeredGridLayoutManager(tabModels.size, StaggeredGridLayoutManager.VERTICAL)
                adapter = tabAdapter
                tabAdapter.setOnItemClickListener{ adapter, view, position ->
                    val list = arrayListOf<HoroscopeTabModel>()
                    list.addAll(tabAdapter.data)
                    list.forEachIndexed { index, model ->
                        model.select = index == position
                    }
                    tabAdapter.setList(list)
                    selectedTabIndex = position
                    mViewModel.loadHoroscope(ConstellationUtil.getConstellation(constellationIndex),selectedTabIndex)
                }
            }
            rvDaily.apply {
                setNestedScrollingEnabled(false)
                // Each of the four star rows is a horizontal list with a 2dp transparent vertical
                // divider that acts only as spacing between items.
                layoutManager = LinearLayoutManager(self, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    VerticalDividerItemDecoration.Builder(self)
                        .color(Color.TRANSPARENT)
                        .size(DensityUtil.dp(2))
                        .build()
                )
                adapter = dailyAdapter
            }

            rvWeekly.apply {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(self, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    VerticalDividerItemDecoration.Builder(self)
                        .color(Color.TRANSPARENT)
                        .size(DensityUtil.dp(2))
                        .build()
                )
                adapter = weeklyAdapter
            }

            rvMonthly.apply {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(self, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    VerticalDividerItemDecoration.Builder(self)
                        .color(Color.TRANSPARENT)
                        .size(DensityUtil.dp(2))
                        .build()
                )
                adapter = monthlyAdapter
            }

            rvYearly.apply {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(self, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    VerticalDividerItemDecoration.Builder(self)
                        .color(Color.TRANSPARENT)
                        .size(DensityUtil.dp(2))
                        .build()
                )
                adapter = yearlyAdapter
            }

            rvGrid.apply {
                setNestedScrollingEnabled(false)
                // The description grid has four columns. It gets the 10dp spacing decoration only
                // when CalendarFeatureUtils reports the safety-calendar variant; otherwise the
                // items sit with no added gaps.
                layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
                if(CalendarFeatureUtils.isSafetyCalendar()){
                    addItemDecoration(DividerDecoration(DensityUtil.dp(10),DensityUtil.dp(10),0))
                }
                adapter = gridAdapter
            }

            rvOverall.apply {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(self)
                // A 10dp transparent horizontal divider spaces the overall-description cards
                // vertically.
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(self)
                        .color(Color.TRANSPARENT)
                        .size(DensityUtil.dp(10))
                        .build()
                )
                adapter = overallAdapter
                // This binds the pairing button, which resolves through the outer binding apply,
                // and it opens ConstellationPairingActivity with no extras.
                btnPairing.setOnClickListener {
                    startActivity(Intent(mActivity,ConstellationPairingActivity::class.java))
                }
            }

            rvLuck.apply {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(self)
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(self)
                        .drawable(R.drawable.shape_dotted_line)
                        .size(DensityUtil.dp(2))
                        .build()
                )
                adapter = luckAdapter
            }
            tvSubtitle.setOnClickListener {
                // Tapping the source subtitle opens WebViewActivity on a fixed URL passed under
                // the "url" extra, regardless of the selected constellation or tab.
                val webIntent = Intent(mActivity,WebViewActivity::class.java).apply {
                    putExtra("url","https://m.ibazi.cn/?source=pawnl")
                }
                startActivity(webIntent)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The overall-luck section label is set here in code rather than through an observer.
        this.mDataBinding.tvOverallLabel.text = "综合运势"
        // The tab adapter gets the same list that initVar built, so the first tab shows as
        // selected before any click.
        tabAdapter.setList(tabModels)
        // This makes the first request, using the intent's constellation and tab 0. Every later
        // request comes from the picker or tab click handlers.
        mViewModel.loadHoroscope(ConstellationUtil.getConstellation(constellationIndex),selectedTabIndex)
    }

    /**
     *   获取当前布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_horoscope
    }


    /**
     * Immersion is turned off for this screen, although getImmersionTargetView still names
     * vStatusBar for the base class.
     */
    override fun isImmersionEnabled()= false

    override fun isColdLaunchSplashEnabled() = true
}
