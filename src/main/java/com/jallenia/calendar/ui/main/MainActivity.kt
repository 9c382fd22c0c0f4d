/*
 * Hosts the app's bottom-tab home screen: initTabs picks three or four fragments from the project
 * config flags, initView builds one tab view per fragment, and a ViewPager2 is bound to the same
 * list. tabIcons, tabTitles, tabFragments and the children of tabContainer are parallel by index,
 * and every tab switch goes through selectTab or the page callback so the highlight and page stay
 * in sync. loadData may start the notification service and refresh notification data for the
 * stored area. EventBus subscribers and onNewIntent can jump to the calendar or weather tab, and
 * the mediation ad config callback is registered on start, re-registered on resume if needed, and
 * removed on destroy.
 */
package com.jallenia.calendar.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.service.NotificationService
import com.jallenia.calendar.util.PermissionDialogs
import com.jallenia.calendar.util.ViewAnimationManager
import com.csxx.flowcalendar.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityMainBinding
import unnamed.AddressCache
import unnamed.AlmanacFragment
import unnamed.AppInitializer
import unnamed.CalendarFragment
import unnamed.CityListEvent
import unnamed.IntValueHolder
import unnamed.MemberEvent
import unnamed.MemberTrialManager
import unnamed.MyFragment
import unnamed.WeatherContainerFragment

/**
 * 应用主页面
 * 支持多tab切换，使用ViewPager2管理Fragment
 */
class MainActivity : BaseSplashActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Parallel lists filled by initTabs before initView reads them; position i in each belongs to
     * the same tab.
     */
    private var tabIcons = arrayListOf<Int>()
    private var tabTitles = arrayListOf<String>()
    private var tabFragments = arrayListOf<Fragment>()
    // 跟踪每个tab的数据是否已加载
    private val tabLoaded = mutableListOf<Boolean>(false, false, false, false)
    /**
     * Empty callback; it is only registered and unregistered with the mediation SDK.
     */
    private val configCallback = GMSettingConfigCallback {
    }

    /**
     * Kept so a repeated checkAgreement can dismiss an earlier privacy dialog before showing a new
     * one.
     */
    private var dialog: Dialog? = null

    /**
     * 创建tab视图
     */
    private fun createTabView(index: Int): View {
        // Inflated with no parent, so the layout params below are set by hand.
        val tabView = layoutInflater.inflate(R.layout.view_tabhost, null)
        val iconView = tabView.findViewById<ImageView>(R.id.iv_tab)
        iconView.setImageResource(tabIcons[index])
        
        val titleView = tabView.findViewById<TextView>(R.id.tv_des)
        titleView.text = tabTitles[index]
        
        // 默认第一个tab选中
        if (index == 0) {
            iconView.isSelected = true
            titleView.isSelected = true
        }
        
        // 设置layout_weight为1，使每个tab平分宽度
        val params = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.weight = 1f
        tabView.layoutParams = params
        
        tabView.setOnClickListener {
            selectTab(index)
        }
        
        return tabView
    }

    /**
     * 更新tab选中状态
     */
    private fun updateTabSelection(selectedIndex: Int) {
        // Relies on initView having added exactly one child per fragment, in the same order.
        for (i in tabFragments.indices) {
            val tabView = mDataBinding.tabContainer.getChildAt(i)
            val iconView = tabView.findViewById<ImageView>(R.id.iv_tab)
            val titleView = tabView.findViewById<TextView>(R.id.tv_des)
            
            if (i == selectedIndex) {
                iconView.isSelected = true
                titleView.isSelected = true
            } else {
                iconView.isSelected = false
                titleView.isSelected = false
            }
        }
    }

    /**
     * 启动通知服务
     */
    private fun startNotificationService() {
        val intent = Intent(getSelf(), NotificationService::class.java)
        // From API 26 a service started from the app must go through startForegroundService, which
        // requires the service to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * 初始化tab数据
     */
    private fun initTabs() {
        // The develop and divination builds get four tabs (calendar, almanac, weather, my); every
        // other case gets three, without the almanac; onNewIntent mirrors these branches to find
        // the weather tab.
        if (ProjectConfig.config.isDevelop) {
            tabIcons = arrayListOf(
                R.drawable.bg_tab_calendar,
                R.drawable.bg_tab_weather_line,
                R.drawable.bg_tab_weather,
                R.drawable.bg_tab_task
            )
            tabTitles = arrayListOf("日历", "黄历", "天气", "我的")
            
            tabFragments = arrayListOf(
                CalendarFragment.newInstance(),
                AlmanacFragment.newInstance(),
                WeatherContainerFragment.newInstance(),
                MyFragment.newInstance()
            )
        } else if (ProjectConfig.config.isShowAd) {
            if (ProjectConfig.config.isShowDivination) {
                tabIcons = arrayListOf(
                    R.drawable.bg_tab_calendar,
                    R.drawable.bg_tab_weather_line,
                    R.drawable.bg_tab_weather,
                    R.drawable.bg_tab_task
                )
                tabTitles = arrayListOf("日历", "黄历", "天气", "我的")
                tabFragments = arrayListOf(
                    CalendarFragment.newInstance(),
                    AlmanacFragment.newInstance(),
                    WeatherContainerFragment.newInstance(),
                    MyFragment.newInstance()
                )
            } else {
                tabIcons = arrayListOf(
                    R.drawable.bg_tab_calendar,
                    R.drawable.bg_tab_weather,
                    R.drawable.bg_tab_task
                )
                tabTitles = arrayListOf("日历", "天气", "我的")
                tabFragments = arrayListOf(
                    CalendarFragment.newInstance(),
                    WeatherContainerFragment.newInstance(),
                    MyFragment.newInstance()
                )
            }
        } else {
            tabIcons = arrayListOf(
                R.drawable.bg_tab_calendar,
                R.drawable.bg_tab_weather,
                R.drawable.bg_tab_task
            )
            tabTitles = arrayListOf("日历", "天气", "我的")
            tabFragments = arrayListOf(
                CalendarFragment.newInstance(),
                WeatherContainerFragment.newInstance(),
                MyFragment.newInstance()
            )
        }
    }

    // 检查隐私协议
    fun checkAgreement() {
        // Makes the check run once; later calls skip it because slot 0 stays true.
        if (!tabLoaded[0]) {
            tabLoaded[0] = true
            runIoThenUi(
                { },
                {
                    // The second lambda may run after the activity is gone, so it stops before
                    // touching fragments or showing a dialog.
                    if (isDestroyed) return@runIoThenUi
                    // A missing preference reads as false, so a first launch shows the privacy
                    // dialog.
                    if (CacheUtil.getSharedPreferencesBoolean("has_show_agreement",false) == true) {
                        // The cast is guarded because the calendar fragment is expected at slot 0,
                        // and checkNewUserSign is only called once the fragment is attached.
                        if (tabFragments.isNotEmpty() && tabFragments[0] is CalendarFragment) {
                            val calendarFragment = tabFragments[0] as CalendarFragment
                            if (calendarFragment.isAdded) {
                                calendarFragment.checkNewUserSign()
                            }
                        }
                    } else {
                        if (dialog?.isShowing == true) {
                            dialog?.dismiss()
                        }
                        // The lambda is the path that records agreement: it stores the flag,
                        // closes the dialog, runs the same new-user check as above and, outside
                        // the special period, starts the post-agreement initialisation.
                        dialog = PermissionDialogs.showPrivacyDialog(this,true, {
                            CacheUtil.updateSharedPreferencesBoolean("has_show_agreement",true)
                            dialog?.dismiss()

                            if (tabFragments.isNotEmpty() && tabFragments[0] is CalendarFragment) {
                                val calendarFragment = tabFragments[0] as CalendarFragment
                                if (calendarFragment.isAdded) {
                                    calendarFragment.checkNewUserSign()
                                }
                            }

                            // 不在特殊时期时，立即执行同意隐私协议后的初始化
                            if (!AppInitializer.getInstance().isWithinSpecialPeriod()) {
                                AppInitializer.getInstance().onPrivacyAgreed(application)
                            }
                        })
                    }
                },
                { }
            )
        }
    }

    /**
     * 切换到指定tab
     */
    fun selectTab(index: Int) {
        // Re-selecting the current tab does nothing, so it neither resets the page nor touches
        // tabLoaded.
        if (index == mDataBinding.viewPager.currentItem) {
            return
        }
        // false turns off the scroll animation, so the pager jumps straight to the tab.
        mDataBinding.viewPager.setCurrentItem(index, false)
        updateTabSelection(index)
        
        // 首次切换到该tab时，标记为已加载
        if (tabLoaded.getOrNull(index) != true) {
            runIoThenUi(
                { },
                {
                    tabLoaded[index] = true
                },
                { }
            )
        }
    }

    override fun onNotMemberResume() {
        super.onNotMemberResume()
        // 仅将当前页标记为已加载
        for (i in tabLoaded.indices) {
            // E.g. with page 1 showing, the list becomes false, true, false, false, so other tabs
            // count as not loaded again.
            tabLoaded[i] = mDataBinding.viewPager.currentItem == i
        }
    }

    override fun initVar() {
        // Registering the callback here pairs with the unregister in onDestroy.
        setSplashHandled(true)
        GMMediationAdSdk.registerConfigCallback(configCallback)
        // 记录安装时间
        UserTimeUtil.setInstallTime()
    }

    override fun initView() {
        // Must run before any loop below, because they all size themselves from tabFragments.
        initTabs()
        // 先添加tab视图
        for (index in tabFragments.indices) {
            val tabView = createTabView(index)
            mDataBinding.tabContainer.addView(tabView)
        }
        if (tabFragments.isNotEmpty()) {
            // Keeps every tab page alive off-screen, so a switch does not recreate its fragment.
            mDataBinding.viewPager.offscreenPageLimit = tabFragments.size
        }
        val fragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the pre-built instances, so the references in tabFragments are the ones
                // used by checkAgreement and onNewIntent.
                return tabFragments[position]
            }

            override fun getItemCount(): Int = tabFragments.size
        }
        
        mDataBinding.viewPager.adapter = fragmentStateAdapter
        mDataBinding.viewPager.isUserInputEnabled = false // 禁止左右滑动
        
        // 监听ViewPager2页面切换
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
                // Posts the new position so other subscribers learn which tab is showing.
                EventBus.getDefault().post(IntValueHolder(position))
            }
        })
        
        // 默认显示第一个tab
        selectTab(0)
    }

    override fun loadData() {
        if (UserInfoManager.isBindMobile() || UserInfoManager.isBindWeChat()) {
            mViewModel.refreshUserInfo()
        }
        val placeList = AddressCache.getAddressList()
        val defaultPlace : MyAddressBean.ItemAddressBean = AddressCache.getCurrentAddress()
        val areaId  = AddressCache.getCurrentAreaId()
        // Proceeds only with a non-zero stored area id plus either a saved address list or a
        // current address with a name.
        if (areaId != 0 && (placeList.size != 0 || defaultPlace.getAreaName().isNotEmpty() )) {
            // When the current address is not the stored area, the area must be in the saved list,
            // e.g. areaId 101 with current address 100 and no 101 in the list returns without
            // starting anything.
            if (defaultPlace.getAreaId() != areaId) {
                val findPlaceIndex: Int =
                    placeList.indexOfFirst {
                            item -> item.getAreaId() == areaId
                    }
                if (findPlaceIndex == -1) {
                    return
                }
            }

            startNotificationService()
            // 加载天气数据
            mDataBinding.viewPager.postDelayed({
                mViewModel.refreshNotification(areaId)
            },3000)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initDataObserver() {

    }

    override fun loadInsert() {
    }

    override fun isImmersionEnabled() = false

    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        // The first press shows the hint and records the time; a second press within 2000 ms
        // finishes, e.g. presses at 10000 and 11500 ms exit, while 10000 and 12500 ms only show
        // the hint again.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    /**
     * Starts at 0, so the first press after startup always shows the hint as long as uptime
     * exceeds 2000 ms.
     */
    private var lastBackPressTime: Long = 0


    override fun onDestroy() {
        super.onDestroy()
        // 清理所有动画
        ViewAnimationManager.cancelAllAnimations()
        // Removes the callback registered in initVar or onResume.
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
    }

/*==========================event===========================*/
    override fun regEvent(): Boolean {
        return true
    }

    /**
     * 收到切换到日历tab的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: CityListEvent) {
        // Handles CityListEvent by refreshing user info and returning to the first tab.
        mViewModel.refreshUserInfo()
        selectTab(0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        
        intent?.let {
            // Only an intent with listen_weather set to true toggles audio and moves to the
            // weather tab.
            val listenWeather = it.getBooleanExtra("listen_weather", false)
            if (listenWeather) {
                for (tabFragment in tabFragments) {
                    if(tabFragment is WeatherContainerFragment){
                        // toggleAudio is only called when the fragment reports its view model
                        // initialised, and the loop stops at the first weather fragment either
                        // way.
                        if (tabFragment.isViewModelInitialized()) {
                            tabFragment.toggleAudio()
                        }
                        break
                    }
                }

                // The weather tab is index 2 in the four-tab layouts and index 1 in the three-tab
                // ones, matching the branches in initTabs.
                if (ProjectConfig.config.isDevelop) {
                    selectTab(2)
                } else if (ProjectConfig.config.isShowAd) {
                    if (ProjectConfig.config.isShowDivination) {
                        selectTab(2)
                    } else {
                        selectTab(1)
                    }
                } else {
                    selectTab(1)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: MemberEvent) {
        // Only type 3 refreshes user info, after a 500 ms delay posted on the decor view.
        if(event.type == 3){
            window.decorView.postDelayed({
                mViewModel.refreshUserInfo()
            },500)
        }
    }

    override fun onResume() {
        super.onResume()

        // 添加试用的过期检测
        MemberTrialManager.scheduleExpiryCheck()

        // 广告配置未加载成功时重新注册回调
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    companion object
}
