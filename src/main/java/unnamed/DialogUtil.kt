/*
 * Drives the location permission flow for an AdBaseActivity or a Fragment. It first requires
 * device location to be on, then checks the fine location permission, and only then shows a hint
 * and asks PermissionX for fine and coarse location. The result handlers run the caller's
 * callback, point the user to the app settings, or start the request again. The three fields keep
 * the current hint and dialogs so that later steps can dismiss or replace them.
 */
package unnamed

import android.Manifest
import android.app.Dialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.Utils
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.util.ActivityGuard
import com.jallenia.calendar.util.PermissionDialogs
import com.permissionx.guolindev.PermissionX

/**
 * 定位权限请求及相关对话框
 */
object DialogUtil {
    
    /**
     * Set just before each system request and dismissed by both result handlers.
     */
    private var permissionRequest: PermissionHint? = null
    /**
     * Only showOpenSettingsDialog writes this; a dialog that is still showing is dismissed before
     * the next one replaces it.
     */
    private var locationDialog: Dialog? = null
    private var gpsDialog: Dialog? = null

    // 预定义对话框类型常量
    private const val DIALOG_TYPE_GPS_LOCATION = 1
    private const val DIALOG_TYPE_APP_LOCATION = 2
    private const val DIALOG_TYPE_PERMISSION_LOCATION = 3

    /**
     * 处理权限请求结果
     */
    private fun onPermissionResult(
        activity: AdBaseActivity<*, *>,
        callback: () -> Unit,
        showRediect: Boolean,
        allGranted: Boolean,
        grantedList: List<String?>,
        deniedList: List<String?>,
    ) {
        permissionRequest?.dismiss()
        if (allGranted) {
            // When showRediect is set, the settings dialog is shown and the callback still runs
            // right away, without waiting for it.
            if (showRediect) {
                showOpenSettingsDialog(activity)
            }
            callback.invoke()
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {  
            showPermissionDialog(DIALOG_TYPE_APP_LOCATION, showRediect, activity, callback)
        } else {  // 否则再次请求
            DialogUtil.requestLocationPermission(showRediect, activity, callback)
        }
    }

    /**
     * 从Fragment请求权限结果的处理
     */
    private fun onFragmentPermissionResult(
        activity: AdBaseActivity<*, *>,
        callback: () -> Unit,
        showRediect: Boolean,
        allGranted: Boolean,
        grantedList: List<String?>,
        deniedList: List<String?>,
    ) {
        permissionRequest?.dismiss()
        if (allGranted) {
            if (showRediect) {
                showOpenSettingsDialog(activity)
            }
            callback.invoke()
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {  
            showPermissionDialog(DIALOG_TYPE_APP_LOCATION, showRediect, activity, callback)
        } else {  // 否则再次请求
            // The retry goes through the activity overload, so PermissionX is started with the
            // activity rather than the fragment.
            DialogUtil.requestLocationPermission(showRediect, activity, callback)
        }
    }

    /**
     * 显示跳转设置页面的对话框
     */
    private fun showOpenSettingsDialog(activity: AdBaseActivity<*, *>) {
        // Nothing is shown when ActivityGuard.isInvalid reports the activity, and the previous
        // dialog is kept.
        if (ActivityGuard.isInvalid(activity)) {
            return
        }
        if (locationDialog?.isShowing == true) locationDialog?.dismiss()
        locationDialog = PermissionDialogs.showLocationSettingsDialog(activity) {  
            AppUtil.toSelfSettingActivity(activity)
        }
    }

    /**
     * 请求定位权限
     */
    fun requestLocationPermission(
        showRediect: Boolean,
        activity: AdBaseActivity<*, *>,
        callback: () -> Unit,
    ) {

        if (!LocationUtil.isLocationEnabled()) {
            showPermissionDialog(DIALOG_TYPE_GPS_LOCATION, showRediect, activity, callback)
            return
        }

        // Only fine location is checked here, while allGranted in the result needs both fine and
        // coarse location to be granted.
        val hasPermission = PermissionX.isGranted(Utils.app, Manifest.permission.ACCESS_FINE_LOCATION)
        if (hasPermission) {
            if (showRediect) {
                showOpenSettingsDialog(activity)
            }
            callback.invoke()
            return
        }

        permissionRequest = PermissionHint(activity).withGroup(Manifest.permission_group.LOCATION)
        permissionRequest?.show()

        PermissionX.init(activity)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ).request { allGranted, grantedList, deniedList ->  
                onPermissionResult(activity, callback, showRediect, allGranted, grantedList, deniedList)
            }
    }

    /**
     * 从Fragment请求定位权限
     */
    fun requestLocationPermission(
        showRediect: Boolean,
        fragment: Fragment,
        callback: () -> Unit,
    ) {
        // Throws if the fragment is detached or its activity is not an AdBaseActivity.
        val activity = fragment.activity as AdBaseActivity<*, *>
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionDialog(DIALOG_TYPE_GPS_LOCATION, showRediect, activity, callback)
            return
        }

        val hasPermission = PermissionX.isGranted(Utils.app, Manifest.permission.ACCESS_FINE_LOCATION)
        if (hasPermission) {
            if (showRediect) {
                showOpenSettingsDialog(activity)
            }
            callback.invoke()
            return
        }

        permissionRequest = PermissionHint(activity).withGroup(Manifest.permission_group.LOCATION)
        permissionRequest?.show()

        PermissionX.init(fragment)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ).request { allGranted, grantedList, deniedList ->  
                onFragmentPermissionResult(activity, callback, showRediect, allGranted, grantedList, deniedList)
            }
    }


    /**
     * 显示权限提示对话框
     */
    fun showPermissionDialog(
        dialogType: Int,
        showRediect: Boolean,
        activity: AdBaseActivity<*, *>,
        callback: () -> Unit,
    ) {
        // Each call replaces gpsDialog with a new dialog. The left button acts by dialogType (GPS
        // settings, app settings or a new request) and does nothing for other values, while the
        // right button opens the settings dialog.
        gpsDialog = PermissionDialogs.showLocationPermissionDialog(activity, object : PermissionDialogs.DialogClickListener {
            override fun onLeftClick() {
                when (dialogType) {
                    DIALOG_TYPE_GPS_LOCATION -> LocationUtil.openGpsSettings(activity)
                    DIALOG_TYPE_APP_LOCATION -> AppUtil.toSelfSettingActivity(activity)  
                    DIALOG_TYPE_PERMISSION_LOCATION -> requestLocationPermission(showRediect, activity, callback)
                }
            }

            override fun onRightClick() {
                showOpenSettingsDialog(activity)
            }
        })
    }
}
