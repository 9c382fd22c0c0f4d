/*
 * Lets the user choose a city, either by device location or by tapping an entry in one of three
 * four-column grids: hot places, search results and places by level. Extras read in initVar are
 * passed to the view model in loadData, and LiveData observers fill the adapters or navigate. The
 * location path goes from the location row click through a service check, a permission request and
 * AddressCache.requestLocation to navigateToMain. navigateToMain posts a CityChangeEvent, opens
 * MainActivity and finishes this screen. pendingLocationCheck carries state across a trip to
 * system settings and is consumed in onResume.
 */
package com.jallenia.calendar.ui.city.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.AppUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.util.UmengHelper
import com.jallenia.calendar.util.PermissionDialogs
import com.csxx.flowcalendar.R
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.FinishEvent
import unnamed.AddressEventType
import unnamed.AddressCache
import unnamed.ActivityAddCityBinding
import unnamed.CityChangeEvent
import unnamed.GridSpaceItemDecoration
import unnamed.AddCityViewModel
import unnamed.PlaceAdapter

class AddCityActivity : BaseSplashActivity<AddCityViewModel, ActivityAddCityBinding>() {

    companion object {}

    override fun getLayoutId() = R.layout.activity_add_city
    override fun regEvent(): Boolean = true

    /**
     * Ids taken from the intent and forwarded to SecondaryCityActivity; when non-empty,
     * navigateToMain posts DELETE_AND_ADD instead of ADD.
     */
    private var deleteIdList: ArrayList<Int>? = null
    /**
     * Addresses already chosen; given to the view model only when non-empty, and forwarded with a
     * selected place.
     */
    private var listBean: ArrayList<ItemAddressBean>? = null
    /**
     * An areaId above 0 marks an existing located city: tvCity shows it, the location row ignores
     * taps and the view model gets it as the draft place.
     */
    private var positionBean: ItemAddressBean? = null
    private var isEditCity: Boolean = false
    private var locationDialog: Dialog? = null
    /**
     * Set only when a dialog sends the user to GPS or app settings; onResume reads it once and
     * then clears it.
     */
    private var pendingLocationCheck = false

    /**
     * Created in initRecyclerViews; using any of these adapters before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hotPlaceAdapter: PlaceAdapter
    private lateinit var searchPlaceAdapter: PlaceAdapter
    private lateinit var placeAdapter: PlaceAdapter

    @Suppress("UNCHECKED_CAST")
    override fun initVar() {
        // Only the ArrayList type is checked at this cast, not the element type; a missing extra
        // yields null.
        deleteIdList = intent.getSerializableExtra("deleteIdList") as ArrayList<Int>?
        LogUtil.d("dev", "deleteIdList:${deleteIdList?.size}")
        listBean = intent.getSerializableExtra("listBean") as ArrayList<ItemAddressBean>?
        positionBean = intent.getSerializableExtra("positionBean") as ItemAddressBean?
        isEditCity = intent.getBooleanExtra("isEditCity", false)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(findViewById(com.jallenia.base.R.id.clTitleBar))
            .init()

        findViewById<TextView>(com.jallenia.base.R.id.tvTitle)!!.text = "添加城市"

        // An areaId of 0 or less leaves tvCity with its layout text.
        positionBean?.takeIf { it.areaId > 0 }?.let {
            mDataBinding.tvCity.text = it.areaName
        }

        // Must stay after initRecyclerViews, because initListeners attaches click listeners to the
        // lateinit adapters.
        initRecyclerViews()
        initListeners()
    }

    override fun initDataObserver() {
        // Shows the loading dialog while an add runs and closes it when the add fails; other
        // closing is left to the other observers, onDestroy or the location callbacks.
        mViewModel.addInProgressLive.observe(this) { isLoading ->
            if (isLoading) LoadingUtils.showLoadingDialog(this) else LoadingUtils.closeDialog()
        }
        // When true, the app goes to main with no location; when false, the loading dialog closes
        // and a duplicate-city toast is shown.
        mViewModel.alreadySelectedLive.observe(this) { success ->
            if (success) {
                navigateToMain(null)
            } else {
                LoadingUtils.closeDialog()
                ToastUtil.showShort("无法重复添加")
            }
        }
        // Hands the chosen place on with the same list and delete ids, so the next screen works on
        // the same selection; this activity is not finished here.
        mViewModel.selectedPlaceLive.observe(this) { place ->
            startActivity(Intent(this, SecondaryCityActivity::class.java).apply {
                putExtra("place", place)
                putExtra("listBean", listBean)
                putExtra("deleteIdList", deleteIdList)
            })
        }
        mViewModel.placeListLive.observe(this) { places ->
            hotPlaceAdapter.setNewInstance(places)
        }
        mViewModel.searchResultsLive.observe(this) { places ->
            searchPlaceAdapter.setNewInstance(places)
        }
        mViewModel.levelPlacesLive.observe(this) { places ->
            placeAdapter.setNewInstance(places)
        }
        // Both true and false close the dialog and navigate to main.
        mViewModel.loadingStateLive.observe(this) { success ->
            LoadingUtils.closeDialog()
            navigateToMain(null)
        }
    }

    /**
     * An empty list is skipped, and a draft is set only when areaId > 0; refresh is called in
     * every case.
     */
    override fun loadData() {
        listBean?.takeIf { it.isNotEmpty() }?.let {
            mViewModel.setSelectedAddresses(it)
        }
        positionBean?.takeIf { it.areaId > 0 }?.let {
            mViewModel.setDraftPlace(it)
        }
        mViewModel.refresh()
    }

    private fun initListeners() {
        findViewById<ImageView>(com.jallenia.base.R.id.ivBack)!!.setOnClickListener { finish() }

        mDataBinding.clLocation.setOnClickListener {
            // Returns early when a located city already exists; a null positionBean or an areaId
            // of 0 falls through to locating.
            if (positionBean != null && (positionBean?.areaId ?: 0) > 0) return@setOnClickListener
            // With the location service off, the type 1 dialog is shown before any permission is
            // checked.
            if (!LocationUtil.isLocationEnabled()) {
                showLocationDialog(1)
                return@setOnClickListener
            }
            UmengHelper.trackEvent("permission_manual_choose_location")
            // Only fine location is checked here; when it is missing, fine and coarse are both
            // requested.
            if (PermissionX.isGranted(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestAmapLocation()
            } else {
                requestLocationPermission()
            }
        }

        mDataBinding.etPlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Empty text restores the hot and popular sections and reloads them. Any non-empty
            // text, even a single space, runs a search and shows only the search section.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.isEmpty()) {
                    mViewModel.refresh()
                    mDataBinding.tvHotCity.visibility = View.VISIBLE
                    mDataBinding.tvPopularCity.visibility = View.VISIBLE
                    mDataBinding.recyclerPlace.visibility = View.VISIBLE
                    mDataBinding.recyclerPlaceHot.visibility = View.VISIBLE
                    mDataBinding.tvSearchCity.visibility = View.GONE
                    mDataBinding.recyclerPlaceSearch.visibility = View.GONE
                } else {
                    mViewModel.findPlaceByName(text)
                    mDataBinding.tvHotCity.visibility = View.GONE
                    mDataBinding.tvPopularCity.visibility = View.GONE
                    mDataBinding.recyclerPlace.visibility = View.GONE
                    mDataBinding.recyclerPlaceHot.visibility = View.GONE
                    mDataBinding.tvSearchCity.visibility = View.VISIBLE
                    mDataBinding.recyclerPlaceSearch.visibility = View.VISIBLE
                }
            }
        })

        // The position indexes the list that the view model published for this grid; each of the
        // three grids calls its own view model method.
        hotPlaceAdapter.setOnItemClickListener { _, _, position ->
            UmengHelper.trackEvent("permission_manual_choose_city")
            mViewModel.addFromPlaces(position)
        }

        searchPlaceAdapter.setOnItemClickListener { _, _, position ->
            UmengHelper.trackEvent("permission_manual_choose_city")
            mViewModel.addFromSearch(position)
        }

        placeAdapter.setOnItemClickListener { _, _, position ->
            UmengHelper.trackEvent("permission_manual_choose_city")
            mViewModel.onLevelPlaceSelected(position)
        }
    }

    private fun initRecyclerViews() {
        hotPlaceAdapter = PlaceAdapter(arrayListOf())
        searchPlaceAdapter = PlaceAdapter(arrayListOf())
        placeAdapter = PlaceAdapter(arrayListOf())
        // The decorations below use the same span count of 4; changing the column count means
        // changing both.
        mDataBinding.recyclerPlaceHot.layoutManager = GridLayoutManager(this, 4)
        mDataBinding.recyclerPlaceSearch.layoutManager = GridLayoutManager(this, 4)
        mDataBinding.recyclerPlace.layoutManager = GridLayoutManager(this, 4)
        val spacing = resources.getDimensionPixelSize(R.dimen.dp12)
        mDataBinding.recyclerPlaceHot.addItemDecoration(GridSpaceItemDecoration(4, spacing))
        mDataBinding.recyclerPlaceSearch.addItemDecoration(GridSpaceItemDecoration(4, spacing))
        mDataBinding.recyclerPlace.addItemDecoration(GridSpaceItemDecoration(4, spacing))
        mDataBinding.recyclerPlaceHot.adapter = hotPlaceAdapter
        mDataBinding.recyclerPlaceSearch.adapter = searchPlaceAdapter
        mDataBinding.recyclerPlace.adapter = placeAdapter
    }

    // type 1: location service is off, 2: permission denied for good (open app settings), other: ask again
    private fun showLocationDialog(type: Int) {
        UmengHelper.trackEvent("show_location_feed")
        // Dismisses any earlier dialog so at most one is held in locationDialog.
        locationDialog?.dismiss()
        locationDialog = PermissionDialogs.showLocationPermissionDialog(
            this,
            object : PermissionDialogs.DialogClickListener {
                override fun onLeftClick() {
                    // Types 1 and 2 leave the app, so they set the flag first to make onResume
                    // retry on return; any other type asks for permission again at once.
                    when (type) {
                        1 -> {
                            pendingLocationCheck = true
                            LocationUtil.openGpsSettings(this@AddCityActivity)
                        }
                        2 -> {
                            pendingLocationCheck = true
                            AppUtil.toSelfSettingActivity(this@AddCityActivity)
                        }
                        else -> requestLocationPermission()
                    }
                }

                // Declining only shows a toast; the user then picks from the grids.
                override fun onRightClick() {
                    ToastUtil.showShort("请手动选择城市")
                }
            }
        )
    }

    private fun requestAmapLocation() {
        UmengHelper.trackEvent("permission_location_agree")
        // On failure this dialog is closed below; on success navigateToMain finishes the activity
        // and onDestroy closes it.
        LoadingUtils.showLoadingDialog(this, "定位中")
        AddressCache.requestLocation(applicationContext) { location ->
            if (location.errorCode == 0) {
                AddressCache.getAddressList(false)
                navigateToMain(location)
            } else {
                LoadingUtils.closeDialog()
                showLocationDialog(1)
            }
        }
    }

    private fun navigateToMain(location: AMapLocation?) {
        val mainIntent = Intent(this, MainActivity::class.java)
        if (location != null) {
            mainIntent.putExtra("amap_location", location)
        }
        // Example: a null or empty deleteIdList gives ADD, and [3] gives DELETE_AND_ADD.
        var typeEvent = AddressEventType.ADD
        if (deleteIdList?.isNotEmpty() == true) {
            typeEvent = AddressEventType.DELETE_AND_ADD
        }
        LogUtil.d("dev", "deleteIdList:${deleteIdList?.size}")
        // The event is posted before MainActivity starts; location is null when the city came from
        // a list.
        EventBus.getDefault().post(CityChangeEvent(location = location, type = typeEvent))
        startActivity(mainIntent)
        LogUtil.d("dev", "finish3")
        finish()
    }

    private fun requestLocationPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { granted, _, _ ->
                if (granted) {
                    LogUtil.d("dev", "requestAMapLocation1")
                    requestAmapLocation()
                } else {
                    if (!LocationUtil.isLocationEnabled()) {
                        showLocationDialog(1)
                    } else if (!PermissionX.isGranted(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        val fineLocation = Manifest.permission.ACCESS_FINE_LOCATION
                        val rationale = ActivityCompat.shouldShowRequestPermissionRationale(this, fineLocation)
                        if (!rationale) {
                            showLocationDialog(2)
                        } else {
                            showLocationDialog(3)
                        }
                    }
                }
            }
    }

    /**
     * Back only finishes, the same as the back icon, and opens nothing else.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Closes both dialogs so neither outlives the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationDialog?.dismiss()
        LoadingUtils.closeDialog()
    }

    /**
     * Lets another screen close this one on the main thread by posting FinishEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishEvent) {
        LogUtil.d("dev", "finish4")
        finish()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, first open included. If the user comes back from GPS settings
        // with GPS still off, the dialog shows again and pendingLocationCheck stays true.
        if (!LocationUtil.isLocationEnabled()) {
            showLocationDialog(1)
            return
        }
        // Fine granted means locating starts. A denial with a rationale asks again. A denial with
        // no rationale does nothing. The flag is cleared in every case.
        if (pendingLocationCheck) {
            if (PermissionX.isGranted(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                LogUtil.d("dev", "requestAMapLocation3")
                requestAmapLocation()
            } else {
                val fineLocation = Manifest.permission.ACCESS_FINE_LOCATION
                val rationale = ActivityCompat.shouldShowRequestPermissionRationale(this, fineLocation)
                if (rationale) {
                    requestLocationPermission()
                }
            }
            pendingLocationCheck = false
        }
    }
}
