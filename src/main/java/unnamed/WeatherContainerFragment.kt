/*
 * Hosts a horizontal pager of per-city weather pages and keeps the header's city name, page dots,
 * locate marker and the notification service in step with the address list. Page and address
 * changes arrive from view model live data, from bus events (login, city add, delete, refresh,
 * area weather loaded, page selected), from device location fixes and from pager swipes. Each of
 * these edits the adapter's page list alongside the view model's address list, then applies the
 * selected address to the header. Page index i is expected to show address i, and most handlers
 * read mViewModel.selectedIndex only after checking it is below the adapter's page count.
 */
package unnamed

import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.SizeUtil
import com.jallenia.base.util.Utils
import com.jallenia.base.util.ViewUtil
import com.jallenia.calendar.base.LazyAdFragment
import com.jallenia.calendar.service.NotificationService
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.city.activity.AddCityActivity
import com.jallenia.calendar.ui.city.activity.EditCityActivity
import com.jallenia.calendar.util.ScreenshotUtil
import com.jallenia.calendar.util.UmengHelper
import com.csxx.flowcalendar.R
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

class WeatherContainerFragment : LazyAdFragment<WeatherContainerViewModel, FragmentHomeContainerBinding>() {
    /**
     * Holds the WeatherFragment pages; handlers cast its entries to WeatherFragment, so only those
     * may be added.
     */
    private lateinit var pageAdapter: WeatherPagerAdapter

    /**
     * True until the first page-select event with value 2 arrives, so the feed is only reloaded
     * from the second such event on.
     */
    private var firstPageSelect = true

    /**
     * Set by a login event; the next successful address load clears the adapter and reattaches it
     * before adding fresh pages, then resets this flag.
     */
    private var needsReload = false

    /**
     * Set by a delete event so that the next page selection applies its address after a 500 ms
     * delay rather than at once; every page selection clears it.
     */
    var deletePending = false

    /**
     * Last location fix, kept so that a locate tap or deleting every city can reuse these
     * coordinates without a new fix.
     */
    private var aMapLocation: AMapLocation? = null

    /**
     * While true, the next page selection skips the feed reload; it starts true, is set again on a
     * city-add event, and every page selection clears it.
     */
    var autoLocate = true

    private var loadingDialog: Dialog? = null

    private var tipDialog: Dialog? = null

    /**
     * Passed to each reportWeatherState call; the callback clears it, so only reports up to the
     * first completed one see true.
     */
    private var weatherRefreshPending = true

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle.
         */
        fun newInstance() = WeatherContainerFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_home_container

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mDataBinding.statusBarView)
            .init()

        val fragmentManager = childFragmentManager
        // The adapter is given its own registry already in the RESUMED state rather than this
        // fragment's lifecycle.
        val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        pageAdapter = WeatherPagerAdapter(fragmentManager, lifecycle, arrayListOf())
        mDataBinding.pager.offscreenPageLimit = 9
        mDataBinding.pager.adapter = pageAdapter

        // Sets the top spacer's height to the status bar height so the header sits below the
        // status bar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity()).also {
            mDataBinding.topLayout.layoutParams = mDataBinding.topLayout.layoutParams.apply {
                height = it
            }
        }

        setupListeners()
    }

    /**
     * With no saved cities and no saved current area name, location permission is requested first
     * and a fix is started once it is granted; otherwise the notification service is started at
     * once.
     */
    override fun lazyLoadData() {
        mViewModel.init()

        val addressList = AddressCache.addressList()
        val currentAddress = AddressCache.currentAddress()
        if (addressList.size == 0 && currentAddress.areaName.isEmpty()) {
            DialogUtil.requestLocationPermission(false, this) {
                startLocationNotification()
            }
        } else {
            startNotificationService()
        }
    }

    /**
     * Routes each view model result to its handler; every handler ignores a false value.
     */
    override fun initDataObserver() {

        mViewModel.addedLiveData.observe(this) { success ->
            onAddressListUpdated(success)
        }

        mViewModel.addressLoadedLiveData.observe(this) { success ->
            onAddressesLoaded(success)
        }

        mViewModel.amapLiveData.observe(this) { success ->
            onLocationObserved(success)
        }

        mViewModel.locationLiveData.observe(this) { success ->
            onFirstLoadObserved(success)
        }
    }

    /**
     * When one address exists and the list holds it, a page for the first address is appended and,
     * after 500 ms, applied to the header and asked to report its weather state. An empty list
     * only shows the empty view.
     */
    private fun onAddressListUpdated(addedSuccess: Boolean) {
        if (addedSuccess){
            val addressList = mViewModel.addresses
            if (addressList.isEmpty()) {
                mDataBinding.emptyView.visibility = View.VISIBLE
                return
            }

            addressList.size.let {
                "addressList:$it"
            }
            val indexFragment = WeatherFragment.newInstance(addressList[0])

            pageAdapter.addFragment(indexFragment)
            startNotificationService()
            mDataBinding.indicatorContainer.postDelayed({
                applyAddress(addressList[0])

                indexFragment.reportWeatherState(weatherRefreshPending) {
                    weatherRefreshPending = false
                }
            }, 500)
        }
    }

    /**
     * Rebuilds all pages from the view model's address list and selects the page of the saved
     * current area. The search starts at index 1, so a match at index 0 or no match falls through
     * to applying the first address after 500 ms. For example, with addresses whose area ids are
     * 10, 20 and 30 and a saved id of 20, page 1 is selected, and the page-selected callback then
     * applies it.
     */
    private fun onAddressesLoaded(addressSuccess: Boolean) {
        if (!addressSuccess) return

        if (needsReload) {
            pageAdapter.clear()
            mDataBinding.pager.adapter = pageAdapter
            needsReload = false
        }

        val list = mViewModel.addresses
        if (list.size == 0) {
            mDataBinding.emptyView.visibility = View.VISIBLE
            return
        }

        val fragments = mViewModel.createFragments()

        mDataBinding.emptyView.visibility = View.GONE

        pageAdapter.setFragments(fragments)

        var isIndex = false

        val currentAreaId = AddressCache.currentAreaId()

        for (i in 1..list.size - 1) {
            if (currentAreaId == list[i].areaId) {
                mDataBinding.pager.setCurrentItem(i)
                isIndex = true
                break
            }
        }

        if (!isIndex) {
            mDataBinding.indicatorContainer.postDelayed({
                applyAddress(list[0])
            }, 500)

            // Guards the cast below against a selected index past the last page.
            if (pageAdapter.fragments.size > mViewModel.selectedIndex) {
                pageAdapter.fragments[mViewModel.selectedIndex].let {
                    it as WeatherFragment
                    it.reportWeatherState(weatherRefreshPending) {
                        weatherRefreshPending = false
                    }
                }
            }
        }
    }

    /**
     * Handles a location result for the first address. If the adapter holds fewer pages than there
     * are addresses, a new page is inserted at position 0; otherwise page 0 is updated in place.
     * For example, 2 pages against 3 addresses inserts; 3 against 3 updates. In both cases the
     * pager returns to page 0 after 300 ms.
     */
    private fun onLocationObserved(locationSuccess: Boolean) {
        if (locationSuccess) {
            if (mViewModel.addresses.isEmpty()) {
                return
            }
            startNotificationService()

            if (pageAdapter.fragments.size < mViewModel.addresses.size) {
                val locationFragment = WeatherFragment.newInstance(mViewModel.addresses[0])
                pageAdapter.addFragment(locationFragment,0)
            } else if (pageAdapter.fragments.size > 0) {
                val locationFragment = pageAdapter.fragments[0] as WeatherFragment
                locationFragment.updateAddress(mViewModel.addresses[0])
                applyAddress(mViewModel.addresses[0])
            }
            mDataBinding.pager.postDelayed({
                scrollToFirstPage()
            }, 300)
        }
    }

    /**
     * Handles the first location load. Page 0 is reused only when its address is flagged as a
     * location; otherwise a new location page is inserted ahead of the existing ones, so the
     * located city always ends up first.
     */
    private fun onFirstLoadObserved(locationSuccess: Boolean) {
        if (locationSuccess) {
            if (mViewModel.addresses.isEmpty()) {
                return
            }
            startNotificationService()

            if (mViewModel.selectedIndex==0){
                applyAddress(mViewModel.addresses[0])
            }
            mDataBinding.emptyView.visibility = View.GONE

            if (pageAdapter.fragments.size == 0) {
                val locationFragment = WeatherFragment.newInstance(mViewModel.addresses[0])
                pageAdapter.addFragment(locationFragment,0)

                mDataBinding.pager.postDelayed({
                    applyAddress(mViewModel.addresses[0])
                }, 500)
            } else {
                val locationFragment = pageAdapter.fragments[0] as WeatherFragment
                if (locationFragment.address?.isLocation==true) {
                    locationFragment.updateAddress(mViewModel.addresses[0])
                }else{
                    val locationFragment = WeatherFragment.newInstance(mViewModel.addresses[0])
                    pageAdapter.addFragment(locationFragment,0)

                    mDataBinding.pager.postDelayed({
                        applyAddress(mViewModel.addresses[0])
                    }, 500)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        MemberTrialManager.scheduleExpiryCheck()
    }

    /**
     * 页面选中事件，值为2时加载当前页面的信息流
     */
    @Subscribe
    fun pageSelectEvent(intValueHolder: IntValueHolder){
        // Only value 2 is acted on, and the first such event only clears firstPageSelect.
        if (intValueHolder.value==2){
            if (!firstPageSelect){
                loadCurrentFeed()
            }
            firstPageSelect = false
        }
    }

    /**
     * Reacts only when the event's area id matches the address on the currently selected page;
     * other pages' events are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadWeatherEvent(event: AreaIdEvent) {
        if (pageAdapter.fragments.size > mViewModel.selectedIndex) {
            (pageAdapter.fragments[mViewModel.selectedIndex] as WeatherFragment?)?.address?.let {
                if (it.areaId == event.areaId) {
                    loadWeatherLineData(it)

                    (pageAdapter.fragments[mViewModel.selectedIndex] as WeatherFragment).reportWeatherState(weatherRefreshPending) {
                        weatherRefreshPending = false
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        AddressCache.saveAreaName("")
        mViewModel.addresses.clear()
        mViewModel.selectedIndex = 0
        needsReload = true
        mViewModel.reloadCurrentAddress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CityChangeEvent) {
        val aMapLocation = event.location
        if (aMapLocation != null) {
            this.aMapLocation = aMapLocation

            if (event.type == AddressEventType.DELETE_AND_ADD) {
                val addressList = AddressCache.addressList()
                val currentAddress = AddressCache.currentAddress()
                if (!currentAddress.areaName.isNullOrEmpty()) {
                    addressList.add(currentAddress)
                }
                mViewModel.setAddresses(addressList)
                mViewModel.selectedIndex = 0

                pageAdapter.clear()
                mDataBinding.pager.adapter = pageAdapter

                val fragments = mViewModel.createFragments()

                pageAdapter.setFragments(fragments)
            }

            // Coordinates are passed as decimal strings; aoiName is passed in the third slot.
            val longitude = aMapLocation.longitude.toString()
            val latitude = aMapLocation.latitude.toString()
            val cardId = aMapLocation.aoiName
            mViewModel.addAmapLocation(longitude, latitude, cardId)

        } else {
            val type = event.type
            LogUtil.d("zfj", "event:${event.type}")
            mDataBinding.emptyView.visibility = View.GONE
            when (type) {
                AddressEventType.REFRESH -> {
                    val currentAreaId = AddressCache.currentAreaId()
                    val addressList = mViewModel.addresses
                    // Every matching index calls setCurrentItem, so with duplicate area ids the
                    // last match wins.
                    for (index in addressList.indices) {
                        if (currentAreaId == addressList[index].areaId) {
                            mDataBinding.pager.setCurrentItem(index)
                        }
                    }
                }
                // Saved cities plus the current address, which is put at the front only if its
                // area id is not already present and is not 0. One new page is appended, for the
                // address whose id equals the saved current area id; with no such address no page
                // is added. The pager then moves to the last page after 500 ms.
                AddressEventType.ADD -> {
                    autoLocate = true
                    val addressList = AddressCache.addressList()
                    val currentAddress = AddressCache.currentAddress()
                    var isHad = false
                    for (address in addressList) {
                        if (address.areaId == currentAddress.areaId) {
                            isHad = true
                        }
                    }
                    if (!isHad && currentAddress.areaId != 0) {
                        addressList.add(0, currentAddress)
                    }

                    if (addressList.size == 0) {
                        return
                    }

                    val currentAreaId = AddressCache.currentAreaId()
                    mViewModel.setAddresses(addressList)

                    val address = addressList.firstOrNull { it.areaId == currentAreaId } ?: return
                    pageAdapter.addFragment(WeatherFragment.newInstance(address))

                    mDataBinding.pager.postDelayed({
                        scrollToLastPage()
                    }, 500)
                }
                // Rebuilds every page from the saved list, appending the current address at the
                // end when it has a name, and resets the selection to the first page.
                AddressEventType.DELETE_AND_ADD -> {
                    LogUtil.d("zfj","DELETE_AND_ADD")
                    val addressList = AddressCache.addressList()
                    val currentAddress = AddressCache.currentAddress()
                    if (!currentAddress.areaName.isNullOrEmpty()) {
                        addressList.add(currentAddress)
                    }
                    mViewModel.setAddresses(addressList)
                    mViewModel.selectedIndex = 0

                    pageAdapter.clear()
                    mDataBinding.pager.adapter = pageAdapter

                    val fragments = mViewModel.createFragments()

                    pageAdapter.setFragments(fragments)
                }

                // Collects every page whose address id appears in the event's id list and removes
                // those addresses from the view model before removing the pages.
                AddressEventType.DELETE -> {
                    LogUtil.d("zfj", "DELETE")
                    val idList = event.idList
                    if (idList.isNullOrEmpty()) {
                        return
                    }
                    deletePending = true
                    val list = arrayListOf<Fragment>()

                    pageAdapter.fragments.forEach {
                        idList.forEach { int ->
                            val areaId = int.toInt()
                            val address = (it as WeatherFragment).address
                            if (address != null && address.areaId == areaId) {
                                list.add(it)
                                mViewModel.removeAddress(address)
                            }
                        }
                    }

                    // The selection moves back by exactly one per event, whatever the number
                    // removed, and is clamped at 0: for example, 2 becomes 1, and 0 becomes -1 and
                    // then 0.
                    mViewModel.selectedIndex -= 1
                    if (mViewModel.selectedIndex<0){
                        mViewModel.selectedIndex = 0
                    }

                    pageAdapter.removeFragments(list)

                    // With no pages left, a false result is posted to the added-address observer,
                    // which ignores it. Then either the stored fix is sent to add a location city,
                    // or, with no fix, the adapter is cleared and the empty view is shown.
                    if (pageAdapter.fragments.size == 0) {
                        mViewModel.addedLiveData.value = false
                        aMapLocation?.let {
                            LogUtil.d("zfj","删除了所有，添加定位地址")
                            val longitude = it.longitude.toString()
                            val latitude = it.latitude.toString()
                            val aoiName = it.aoiName
                            mViewModel.addLocationWhenNoAddress(longitude, latitude, aoiName)
                        } ?: run {
                            pageAdapter.clear()
                            mDataBinding.emptyView.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun onAddCityClicked(it: View?) {
        UmengHelper.trackEvent("home_add_city")
        // The fade animation set just after the start replaces the default activity transition.
        startActivity(Intent(requireActivity(), EditCityActivity::class.java))
        requireActivity().overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    }

    private fun onLocateClicked(it: View?) {
        // The location is requested only after the permission helper calls back.
        DialogUtil.requestLocationPermission(false, mActivity) {
            requestLocation()
        }
    }

    private fun onAudioClicked(it: View?) {
        toggleAudio()
    }

    /**
     * The current page is scrolled to the top and its ad layouts are hidden, then the screenshot
     * and share screen are delayed by 200 ms so the layout can update before capture.
     */
    private fun onShareClicked(v: View?) {
        UmengHelper.trackEvent("home_share")
        if (pageAdapter.fragments.size > mViewModel.selectedIndex) {
            val fragment = pageAdapter.fragments[mViewModel.selectedIndex] as WeatherFragment
            fragment.scrollToTop()
            fragment.hideAdLayouts()
            view?.postDelayed({
                openShareActivity(fragment)
            }, 200)
        }
    }

    private fun openShareActivity(fragment: WeatherFragment) {
        // The root view is captured before the share screen starts; afterwards the page is told to
        // refresh its adapter.
        ScreenshotUtil.captureView(mDataBinding.clRoot)
        val shareIntent = Intent(requireContext(), ShareActivity::class.java)
        requireActivity().startActivity(shareIntent)
        fragment.refreshAdapter()
    }

    private fun loadCurrentFeed() {
        LogUtil.d("zfj", "loadALLFeed")
        // Tells the selected page that the membership state changed, if the index is within the
        // page list.
        if (pageAdapter.fragments.size > mViewModel.selectedIndex) {
            (pageAdapter.fragments[mViewModel.selectedIndex] as WeatherFragment).notifyVipChanged()
        }
    }

    /**
     * Shows the address in the header. An area id above 0 shows its name and saves it as the
     * current area; 0 or below shows a prompt to pick a city by hand. The dots are rebuilt and the
     * temperature-line data is loaded in both cases.
     */
    private fun applyAddress(address: MyAddressBean.ItemAddressBean) {
        // Each call installs fresh wrap-content params with a 4 dp right margin.
        val llLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { rightMargin = SizeUtil.dp2px(4f) }
        mDataBinding.tvLocation.layoutParams = llLp
        if (address.areaId > 0) {
            mDataBinding.tvLocation.text = address.areaName
            AddressCache.saveAreaId(address.areaId)
        } else {
            mDataBinding.tvLocation.text = "请手动选择城市"
        }
        refreshIndicators()
        loadWeatherLineData(address)
    }

    /**
     * 加载温度线数据
     */
    private fun loadWeatherLineData(address: MyAddressBean.ItemAddressBean) {
        // Runs in the view model's scope. A missing or empty cache entry posts nothing; otherwise
        // the cached JSON, keyed by the area id as a string, is parsed and its daily list and
        // forty-day trend are posted for the temperature line.
        mViewModel.viewModelScope.launch {
            //获取城市天气缓存
            CacheUtil.getSharedPreferences(address.areaId.toString())
                ?.let {
                    if (TextUtils.isEmpty(it)) {
                        return@let
                    }

                    val homeBean = Gson().fromJson(it, HomeWeatherTotalData::class.java)
                    homeBean?.let {
                        EventBus.getDefault().post(
                            WeatherDataEvent(
                                homeBean.weatherHomeBean.weatherDailyList,
                                it.fortyDayTrendBean
                            )
                        )
                    }
                }
        }
    }

    private fun setupListeners() {
        mDataBinding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Positions past the last page or the last address are ignored, so the page and
            // address lists must stay the same length for selections to take effect.
            override fun onPageSelected(position: Int) {
                "onPageSelected:$position"
                if (position > pageAdapter.itemCount - 1) {
                    return
                }
                if (mViewModel.addresses.size - 1 < position) {
                    return
                }
                // The index is stored before any other step here because applyAddress,
                // refreshIndicators and the page lookups below all read it.
                mViewModel.selectedIndex = position
                val address = mViewModel.addresses[position]
                if (deletePending) {
                    mDataBinding.pager.postDelayed({
                        applyAddress(address)
                    }, 500)
                }else{
                    applyAddress(address)
                }
                deletePending = false

                if (!autoLocate){
                    loadCurrentFeed()
                }

                autoLocate = false

                if (pageAdapter.fragments.size > mViewModel.selectedIndex) {
                    (pageAdapter.fragments[mViewModel.selectedIndex] as WeatherFragment).reportWeatherState(weatherRefreshPending) {
                        weatherRefreshPending = false
                    }
                }
                super.onPageSelected(position)
            }
        })

        mDataBinding.ivAddCity.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onAddCityClicked(v)
            }
        })
        mDataBinding.ivLocate.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onLocateClicked(v)
            }
        })
        CalendarFeatureUtils.displayView(mDataBinding.ivShare)
        mDataBinding.ivShare.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onShareClicked(v)
            }
        })
        mDataBinding.ivAudio.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onAudioClicked(v)
            }
        })
        mDataBinding.ivManage.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onManageCityClicked(v)
            }
        })
    }

    private fun onManageCityClicked(it: View?) {
        startActivity(Intent(activity, AddCityActivity::class.java))
    }

    fun toggleAudio() {
        // Passes the audio icon to the selected page, which handles the playback toggle.
        if (pageAdapter.fragments.size > mViewModel.selectedIndex) {
            val fragment = (pageAdapter.fragments[mViewModel.selectedIndex] as WeatherFragment)
            fragment.onAudioClick(mDataBinding.ivAudio)
        }
    }

    private fun scrollToFirstPage() {
        mDataBinding.pager.setCurrentItem(0)
    }

    private fun scrollToLastPage() {
        // With no pages this passes -1.
        mDataBinding.pager.setCurrentItem(pageAdapter.itemCount - 1)
    }

    /**
     * Rebuilds one dot per address and marks the selected one; this also writes isSelect on every
     * address bean. For example, 3 addresses with selectedIndex 1 give the dots off, on, off. The
     * locate marker shows only when the selected address has the cached current address's area id.
     * An empty list gives no dots and hides the marker.
     */
    private fun refreshIndicators() {
        mDataBinding.indicatorContainer.removeAllViews()
        val currentList = mViewModel.addresses
        val isAutoLocate =
            if (mViewModel.selectedIndex > currentList.size - 1) false else currentList[mViewModel.selectedIndex].areaId == AddressCache.currentAddress().areaId

        for (index in 0..(currentList.size - 1)) {
            currentList[index].isSelect = mViewModel.selectedIndex == index
            val inflate =
                LayoutInflater.from(requireContext()).inflate(R.layout.item_point_white, null)
            val findViewById = inflate.findViewById<ImageView>(R.id.iv_point_white)!!
            val layoutParams = LinearLayout.LayoutParams(SizeUtil.dp2px(4f), SizeUtil.dp2px(4f))
            layoutParams.rightMargin = SizeUtil.dp2px(4f)
            inflate.layoutParams = layoutParams
            findViewById.isSelected = currentList[index].isSelect
            mDataBinding.indicatorContainer.addView(inflate)
        }

        ViewUtil.showIf(mDataBinding.ivPosition, isAutoLocate)
    }

    /**
     * Does nothing without fine location permission. Otherwise it reuses the stored fix, or starts
     * a fresh locate when none exists.
     */
    private fun requestLocation() {
        if (PermissionX.isGranted(Utils.getApp(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            aMapLocation?.let { aMapLocation ->
                val longitude = aMapLocation.longitude.toString()
                val latitude = aMapLocation.latitude.toString()
                val cardId = aMapLocation.aoiName
                mViewModel.requestLocation(longitude, latitude, cardId)
            } ?: run {
                startLocationNotification()
            }
        }
    }

    /**
     * Avoids a second start while the service is running. From Android 8.0 on, the service is
     * started as a foreground service.
     */
    private fun startNotificationService() {
        // 1. 检查服务是否正在运行
        if (isNotificationServiceRunning()) {
            return // 如果服务已在运行，则不执行任何操作
        }

        // 2. 创建 Intent 并启动服务
        val serviceIntent = Intent(requireContext(), NotificationService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.startForegroundService(serviceIntent)
        } else {
            context?.startService(serviceIntent)
        }
    }

    /**
     * 检查 NotificationService 是否正在运行。
     *
     * @return 如果服务正在运行，则返回 true，否则返回 false。
     */
    fun isNotificationServiceRunning(): Boolean {
        val manager =
            Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks through at most 200 running services for one whose class name matches
        // NotificationService.
        val runningService = manager.getRunningServices(200)

        if (runningService == null || runningService.size == 0) {
            "info.false".let { LogUtil.d("zfj", it) }
            return false
        }

        "info.size:${runningService.size}".let { LogUtil.d("zfj", it) }
        for (info in runningService) {
            val className = NotificationService::class.java.name
            if (TextUtils.equals(className, info.service.className)) {
                LogUtil.d("zfj", "info.true")
                return true
            }
        }
        "info.false".let { LogUtil.d("zfj", it) }
        return false
    }

    override fun regEvent(): Boolean = true

    /**
     * Closes the shared loading dialog and any dialogs this fragment holds.
     */
    override fun onDestroy() {
        super.onDestroy()
        LoadingUtils.closeDialog()
        tipDialog?.dismiss()
        loadingDialog?.dismiss()
    }

    /**
     * Uses the application context so the location request does not hold this fragment's activity.
     */
    private fun startLocationNotification() {
        UmengHelper.trackEvent("permission_location_agree")
        val context = requireContext().applicationContext
        AddressCache.locate(context) { aMapLocation ->
            onAmapLocation(aMapLocation)
        }
    }

    /**
     * Error code 0 means the fix succeeded; it is then stored and sent to the view model with its
     * district code. Any other code shows the permission dialog.
     */
    private fun onAmapLocation(aMapLocation: AMapLocation) {
        if (aMapLocation.errorCode == 0) {
            this.aMapLocation = aMapLocation
            val longitude = aMapLocation.longitude.toString()
            val latitude = aMapLocation.latitude.toString()
            val cardId = aMapLocation.aoiName

            val adCode = aMapLocation.adCode
            // An empty or non-numeric adCode (no district code for the fix) gives area id 0.
            mViewModel.requestLocation(longitude, latitude, cardId, adCode.toIntOrNull() ?: 0)

        } else {
            DialogUtil.showPermissionDialog(1, false, mActivity) {}
        }
    }
}

/** The view model's address list and the adapter's pages, read as properties here. */
private val WeatherContainerViewModel.addresses get() = getAddresses()
/**
 * Each read calls the getter again, so size checks and the indexing after them see the list at
 * that moment.
 */
private val WeatherPagerAdapter.fragments get() = getFragments()
