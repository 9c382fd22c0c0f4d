/*
 * Shows the user's saved cities below a header row for the located city, and lets the user reorder
 * them by drag, delete them, mark a push city, or pick one as current. View model LiveData drive
 * the screen: the place list refills the adapter and the footer, the current place and edit mode
 * redraw the header, and doneState sends the user to AddCityActivity when nothing is left.
 * Choosing a city stores its id in AddressCache, posts a REFRESH CityChangeEvent and finishes.
 * Leaving by back posts a DELETE event with the ids collected so far. Tapping the header when it
 * has no city goes through checks of the location service, the permission request and a location
 * fix, and a dialog's action depends on which step failed.
 */
package com.jallenia.calendar.ui.city.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.util.PermissionDialogs
import com.jallenia.calendar.util.SkyconFormatter
import com.csxx.flowcalendar.R
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityEditCityBinding
import unnamed.AddressCache
import unnamed.AddressEventType
import unnamed.BaseListAdapter
import unnamed.CityChangeEvent
import unnamed.EditCityViewModel
import unnamed.OnItemDragListener
import unnamed.SavedCityAdapter as PlaceAdapter

/**
 * loadData asks the view model for the list, and redraws come from the observers in
 * initDataObserver; only row deletion edits adapter data directly before telling the view model.
 */
class EditCityActivity : BaseSplashActivity<EditCityViewModel, ActivityEditCityBinding>() {

    /**
     * Title bar right button; its label and colour follow editMode, switching between 编辑 and 完成.
     */
    private lateinit var tvRight: TextView
    /**
     * Add button; onPlaceListChanged hides it once the list holds more than 8 places.
     */
    private lateinit var footerView: TextView
    /**
     * Row for the located city, inflated from item_edit_weather and added to the adapter as a
     * header so it scrolls with the list; updateHeaderView looks up its child views again on every
     * call.
     */
    private lateinit var headerView: View
    /**
     * Saved city adapter; its data list is also the source for order requests and deletions.
     */
    private lateinit var mPlaceAdapter: PlaceAdapter

    //获取布局资源文件ID
    override fun getLayoutId(): Int = R.layout.activity_edit_city

    //initView — setup toolbar, bind adapters
    override fun initView() {
        //沉浸式
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(findViewById<View>(com.jallenia.base.R.id.clTitleBar))
            .init()

        // This loading dialog stays up until onLocationUpdated fires for the current place or
        // onStop closes it.
        LoadingUtils.showLoadingDialog(this)

        // Not-null asserted, so the layout must contain these ids or initView throws.
        tvRight = findViewById(com.jallenia.base.R.id.tvRight)!!
        footerView = findViewById(R.id.tvRightAdd)!!
        tvRight.text = "编辑"
        tvRight.setTextColor(resources.getColor(com.jallenia.base.R.color.color_333333))
        ViewUtil.show(tvRight)
        ViewUtil.show(footerView)

        // Starts empty; onPlaceListChanged fills it from addressListLiveData.
        mPlaceAdapter = PlaceAdapter(arrayListOf())
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Inflated with a null parent, so the XML's root layout params are not applied here.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_edit_weather, null)
        mPlaceAdapter.addHeaderView(headerView)
        // Dragging is enabled in and out of edit mode; starting a drag turns edit mode on (see
        // onItemDragStart).
        mPlaceAdapter.draggableModule.isDragEnabled = true
        mDataBinding.recyclerView.adapter = mPlaceAdapter

        // Must run after headerView and mPlaceAdapter are set, since it attaches listeners to
        // both.
        bindListeners()
    }

    //绑定点击事件
    private fun bindListeners() {
        findViewById<ImageView>(com.jallenia.base.R.id.ivBack)!!.setOnClickListener { onBackClick(this, it) }
        tvRight.setOnClickListener { toggleEditMode(this, it) }
        footerView.setOnClickListener { onFooterClick(this, it) }

        headerView.setOnClickListener { onHeaderClick(this, it) }
        headerView.setOnLongClickListener { onHeaderLongClick(this, it) }
        headerView.findViewById<View>(R.id.iv_del_city)!!.setOnClickListener { onDeleteCityClick(this, it) }

        // Normal row taps select a city; onPlaceItemClick ignores them while editing.
        mPlaceAdapter.setOnItemClickListener { adapter, view, position ->
            onPlaceItemClick(this, adapter, view, position)
        }

        // Child clicks fire only for these ids: the delete icon and the push notice label.
        mPlaceAdapter.addChildClickViewIds(R.id.iv_del_city, R.id.tv_notice)
        mPlaceAdapter.setOnItemChildClickListener { adapter, view, position ->
            onPlaceChildClick(this, adapter, view, position)
        }

        mPlaceAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // Sets edit mode only when it is not already true, so a running edit session does
                // not re-emit editMode.
                if (mViewModel.editMode.value != true) {
                    mViewModel.setEditMode(true)
                }
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {}

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // After the drop the adapter data already holds the new order; it becomes the
                // request list and is sent in one network call.
                val data = mPlaceAdapter.data
                mViewModel.convertToRequestList(data)
                mViewModel.editPlaceByNet()
            }
        })
    }

    //注册观察者
    override fun initDataObserver() {
        // Each LiveData drives one part of the screen; the header is redrawn from both
        // currentPlaceLiveData and editMode.
        mViewModel.doneState.observe(this) { navigateToAddCityIfEmpty(this, it) }
        mViewModel.currentPlaceLiveData.observe(this) { onLocationUpdated(this, it) }
        mViewModel.addressListLiveData.observe(this) { onPlaceListChanged(this, it) }
        mViewModel.editMode.observe(this) { onEditModeChanged(this, it) }
    }

    //加载数据
    override fun loadData() {
        // The result arrives through the addressListLiveData and currentPlaceLiveData observers.
        mViewModel.getAddressList()
    }

    //返回键 触发删除事件
    override fun onBackPressed() {
        super.onBackPressed()
        // Deletions are announced only on leaving, as one event carrying every id in deletedIds; a
        // null or empty list posts nothing. super runs first, so the event is posted while the
        // activity is already finishing.
        if (mViewModel.deletedIds?.isNotEmpty() == true) {
            EventBus.getDefault().post(
                CityChangeEvent(
                    type = AddressEventType.DELETE,
                    idList = mViewModel.deletedIds
                )
            )
        }
    }

    //销毁回调
    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any location dialog still open when the activity goes away.
        dialog?.dismiss()
    }

    //停止
    override fun onStop() {
        super.onStop()
        // Closes the loading or 定位中 dialog when the screen leaves the foreground, covering paths
        // where no observer or location callback closed it.
        LoadingUtils.closeDialog()
    }

    //打开添加城市activity
    private fun openAddCity() {
        // Hands AddCityActivity the current place, a copy of the list, the ids deleted so far and
        // an isEditCity flag.
        val intent = Intent(this, AddCityActivity::class.java)
        val itemBeans = mViewModel.addressListLiveData.value
        intent.putExtra("positionBean", mViewModel.currentPlaceLiveData.value)
        intent.putExtra("listBean", ArrayList(itemBeans))
        intent.putExtra("deleteIdList", mViewModel.deletedIds)
        intent.putExtra("isEditCity", true)
        startActivity(intent)
    }

    //长按事件
    private fun onHeaderLongClick(activity: EditCityActivity, view: View): Boolean {
        // Returning true consumes the long press, so the header's click listener does not also
        // fire.
        activity.mViewModel.setEditMode(true)
        return true
    }

    //删除城市
    private fun onDeleteCityClick(activity: EditCityActivity, view: View) {
        // Only the header's delete icon uses this; list rows go through onPlaceChildClick.
        activity.mViewModel.delCurrentPlace()
    }

    //城市列表子控件点击事件
    private fun onPlaceChildClick(activity: EditCityActivity, adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_del_city -> {
                // Guards against a stale position: with 3 items, positions 0 to 2 pass and 3 is
                // skipped.
                if (activity.mPlaceAdapter.data.size >= position + 1) {
                    val removeAddressBean = activity.mPlaceAdapter.data[position]
                    // The row is removed locally first, so it disappears without waiting for the
                    // view model; the order request is rebuilt from the remaining items before the
                    // deletion is recorded.
                    activity.mPlaceAdapter.data.removeAt(position)
                    activity.mPlaceAdapter.notifyDataSetChanged()
                    //保存城市顺序
                    activity.mViewModel.convertToRequestList(activity.mPlaceAdapter.data)
                    //删除城市id
                    activity.mViewModel.deletePlace(removeAddressBean)
                }
            }
            // Marks the tapped row as the push city, by position.
            R.id.tv_notice -> activity.mViewModel.setPushPlaceAt(position)
        }
    }

    //城市点击事件
    private fun onPlaceItemClick(activity: EditCityActivity, adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        // In edit mode taps are for editing only, so selection is blocked.
        if (activity.mViewModel.editMode.value == true) return
        if (activity.mPlaceAdapter.data.size >= position + 1) {
            val addressBean = activity.mPlaceAdapter.data[position]
            // Selecting a saved city makes it current and closes the screen.
            activity.saveLocationAndFinish(addressBean.areaId)
        }
    }

    //头部item点击事件
    private fun onHeaderClick(activity: EditCityActivity, view: View) {
        if (activity.mViewModel.editMode.value == true) return
        // Checks run in order: location service, then permission, then whether a located city is
        // already known. With the service off, dialog type 1 offers GPS settings.
        if (!LocationUtil.isLocationEnabled()) {
            activity.showLocationDialog(1)
            return
        }
        if (PermissionX.isGranted(activity.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            val areaId = activity.mViewModel.currentPlaceLiveData.value?.areaId
            // A null or 0 areaId means no located city yet, so a fresh fix is requested; otherwise
            // the known city is selected directly.
            if (areaId === null || areaId == 0) {
                activity.requestCurrentLocation()
            } else {
                activity.saveLocationAndFinish(areaId)
            }
        } else {
            activity.requestLocationPermission()
        }
    }

    //保存当前位置并关闭界面
    private fun saveLocationAndFinish(areaId: Int, aMapLocation: AMapLocation? = null) {
        // The id is stored before posting, so receivers of REFRESH see the new current city. When
        // called from requestCurrentLocation the id is 0 and the fresh AMapLocation travels in the
        // event instead.
        AddressCache.setCurrentCityId(areaId)
        EventBus.getDefault().post(CityChangeEvent(aMapLocation, type = AddressEventType.REFRESH))
        finish()
    }

    //权限申请回调结果
    private fun onPermissionResult(activity: EditCityActivity, allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        // If every requested permission was granted, locate right away; otherwise
        // checkLocationPermission picks which dialog to show.
        if (allGranted) {
            activity.requestCurrentLocation()
        } else {
            activity.checkLocationPermission()
        }
    }

    //检查定位权限
    private fun checkLocationPermission() {
        if (!LocationUtil.isLocationEnabled()) {
            showLocationDialog(1)
            return
        }
        // If fine location was granted even though not every requested permission was, no dialog
        // is shown.
        if (PermissionX.isGranted(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // A false rationale answer is handled as a lasting denial, so type 2 sends the user to
            // the app settings; true gives type 3, which asks again.
            showLocationDialog(2)
        } else {
            showLocationDialog(3)
        }
    }

    //定位
    private fun requestCurrentLocation() {
        // Shows 定位中 while waiting for the fix; the failure branch closes it, and on success it
        // stays until onStop.
        LoadingUtils.showLoadingDialog(this@EditCityActivity, "定位中")
        AddressCache.requestLocation(applicationContext) { aMapLocation ->
            if (aMapLocation.errorCode != 0) {
                LoadingUtils.closeDialog()
                showLocationDialog(1)
            } else {
                // Clears the locating flag in AddressCache before handing the fix on.
                AddressCache.setLocating(false)
                saveLocationAndFinish(0, aMapLocation)
            }
        }
    }


    //申请定位权限
    private fun requestLocationPermission() {
        // With the location service off nothing is requested; callers check that first and show
        // dialog type 1.
        if (LocationUtil.isLocationEnabled()) {
            PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request({ allGranted, grantList, deniedList -> onPermissionResult(this@EditCityActivity, allGranted, grantList, deniedList) })
        }
    }

    //权限弹框
    private var dialog: Dialog? = null
    /**
     * Only one location dialog exists at a time, since the previous one is dismissed first;
     * callbackType decides the left button action in LocationDialogClickListener.
     */
    private fun showLocationDialog(callbackType: Int) {
        dialog?.dismiss()
        dialog = PermissionDialogs.showLocationPermissionDialog(this, LocationDialogClickListener(callbackType, this))
    }

    //更新头部视图
    private fun updateHeaderView() {
        // All of these ids must exist in item_edit_weather, or the not-null assertions throw.
        val ivDelCity = headerView.findViewById<View>(R.id.iv_del_city)!!
        val ivCurrentPosition = headerView.findViewById<ImageView>(R.id.iv_current_position)!!
        val tvCity = headerView.findViewById<TextView>(R.id.tv_city)!!
        val tvTemperature = headerView.findViewById<TextView>(R.id.tv_temperature)!!
        val llTemperature = headerView.findViewById<LinearLayout>(R.id.ll_temperature)!!
        val clEditBg = headerView.findViewById<ConstraintLayout>(R.id.cl_edit_bg)!!
        val ivStatus = headerView.findViewById<ImageView>(R.id.iv_status)!!
        val tvPush = headerView.findViewById<TextView>(R.id.tv_push)!!

        val currentAddress = mViewModel.currentPlaceLiveData.value
        // A null editMode counts as not editing.
        var editModel: Boolean = mViewModel.editMode.value ?: false
        ivCurrentPosition.visibility = View.VISIBLE
        // With no current place, only the position icon is updated and the rest keeps its previous
        // state.
        if (currentAddress != null) {
            //不是默认通知标识
            if (currentAddress.defaultPush == 0) {
                tvPush.visibility = View.GONE
            } else {
                //是默认通知标识
                tvPush.visibility = View.VISIBLE
            }

            //非默认定位城市
            if (currentAddress.areaId > 0) {
                // An areaId above 0 is a real located city: it shows the name, the range such as
                // 12°~20° and the weather icon.
                tvCity.text = currentAddress.areaName
                tvTemperature.text = "${currentAddress.minTemp}°~${currentAddress.maxTemp}°"
                //更新天气现象图标
                SkyconFormatter.setSkyconIcon(ivStatus, currentAddress.skycon)
                // In edit mode the delete icon takes the place of the temperature.
                if (editModel) {
                    ivDelCity.visibility = View.VISIBLE
                    llTemperature.visibility = View.GONE
                } else {
                    ivDelCity.visibility = View.GONE
                    llTemperature.visibility = View.VISIBLE
                }
                // isSelect picks the highlighted background over the default one.
                if (currentAddress.isSelect) {
                    clEditBg.setBackgroundResource(R.drawable.edit_city_selected_item_shape)
                } else {
                    clEditBg.setBackgroundResource(R.drawable.edit_city_default_item_shape)
                }
            } else {
                //默认定位城市
                tvCity.text = "立即定位"
                // Placeholder row offering to locate: it has no delete icon or weather, and is
                // hidden entirely while editing.
                ivDelCity.visibility = View.GONE
                llTemperature.visibility = View.GONE
                if (editModel) {
                    headerView.visibility = View.GONE
                } else {
                    headerView.visibility = View.VISIBLE
                }
                clEditBg.setBackgroundResource(R.drawable.edit_city_default_item_shape)
            }
        }
    }

    /**
     * 接受权限申请弹框事件
     */
    class LocationDialogClickListener(
        private val callbackType: Int,
        private val activity: EditCityActivity
    ) : PermissionDialogs.DialogClickListener {
        /**
         * Left button action by callbackType: 1 opens GPS settings, 2 opens this app's settings
         * page, any other value requests the permission again.
         */
        override fun onLeftClick() {
            when (callbackType) {
                1 -> LocationUtil.openGpsSettings(activity)
                2 -> AppUtil.toSelfSettingActivity(activity)
                else -> activity.requestLocationPermission()
            }
        }

        override fun onRightClick() {
            // Declining leaves the user to pick a city from the list by hand.
            ToastUtil.showShort("请手动选择城市")
        }
    }

    //=======================================观察者事件===============================================================
    //定位地址列表为空，跳转添加城市
    private fun navigateToAddCityIfEmpty(activity: EditCityActivity, it: Boolean) {
        // Acts only when doneState is true. The screen is replaced by AddCityActivity when there
        // are no saved cities and no located city (null or areaId 0), passing an empty list and a
        // blank place.
        if (it) {
            val itemBeans = activity.mViewModel.addressListLiveData.value
            val currentAddress = activity.mViewModel.currentPlaceLiveData.value
            if (itemBeans.isNullOrEmpty() && (currentAddress == null || currentAddress.areaId == 0)) {
                val intent = Intent(activity, AddCityActivity::class.java)
                intent.putExtra("listBean", ArrayList<ItemAddressBean>())
                intent.putExtra("positionBean", ItemAddressBean())
                activity.startActivity(intent)
                // finish keeps this empty screen off the back stack.
                activity.finish()
            }
        }
    }

    //定位后的地址修改观察者
    private fun onLocationUpdated(activity: EditCityActivity, it: ItemAddressBean?) {
        // Closes the loading dialog opened in initView once the current place arrives.
        LoadingUtils.closeDialog()
        activity.updateHeaderView()
    }

    //城市列表观察者
    private fun onPlaceListChanged(activity: EditCityActivity, it: MutableList<ItemAddressBean>) {
        // More than 8 places hides the add button: 9 hides it, 8 keeps it.
        if (it.size > 8) {
            activity.footerView.visibility = View.GONE
        } else {
            activity.footerView.visibility = View.VISIBLE
        }
        // Replaces the adapter data with the observed list.
        activity.mPlaceAdapter.setList(it)
    }

    //编辑
    private fun onEditModeChanged(activity: EditCityActivity, it: Boolean) {
        if (it) {
            activity.tvRight.text = "完成"
            activity.tvRight.setTextColor(activity.resources.getColor(R.color.color_59D46F))
        } else {
            activity.tvRight.text = "编辑"
            activity.tvRight.setTextColor(activity.resources.getColor(com.jallenia.base.R.color.color_333333))
        }
        // Adapter rows follow the new mode; the header is redrawn by updateHeaderView, since this
        // activity sets its views itself.
        activity.mPlaceAdapter.isEditEnable = it
        activity.mPlaceAdapter.notifyDataSetChanged()
        activity.updateHeaderView()
    }

    //=======================================点击事件===============================================================
    //底部添加按钮点击事件
    private fun onFooterClick(activity: EditCityActivity, view: View) {
        activity.openAddCity()
    }

    //返回按钮
    private fun onBackClick(activity: EditCityActivity, view: View) {
        // Goes through onBackPressed, so the DELETE event is posted the same way as with the
        // system back key.
        activity.onBackPressed()
    }

    //编辑按钮
    private fun toggleEditMode(activity: EditCityActivity, view: View) {
        // Edit mode starts off (false), so each tap switches it.
        if (activity.mViewModel.editMode.value == false) {
            // Only an explicit false turns editing on; true or null turn it off.
            activity.mViewModel.setEditMode(true)
        } else {
            activity.mViewModel.setEditMode(false)
        }
    }
}
