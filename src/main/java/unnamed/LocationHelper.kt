/*
 * Wraps an AMap location client. Call init before setLocationListener or start, because both use
 * the lateinit client and throw if it is unset. init builds a one-shot, high-accuracy option that
 * asks for an address and applies it, and start then sends results to the listener.
 */
package unnamed

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class LocationHelper {

    private lateinit var locationClient: AMapLocationClient
    private lateinit var locationOption: AMapLocationClientOption

    fun init(appContext: Context) {
        // 初始化定位参数
        locationClient = AMapLocationClient(appContext)
        locationOption = createLocationOption()
        locationClient.setLocationOption(locationOption)
    }

    /**
     * 默认的定位参数
     */
    private fun createLocationOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isGpsFirst = false
        option.httpTimeOut = 30000L
        option.interval = 2000L
        option.isNeedAddress = true
        // One-shot mode that asks for the latest fix.
        option.isOnceLocation = true
        option.isOnceLocationLatest = true
        // Protocol is set through a static call on the option class, not on this option instance.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        option.isSensorEnable = true
        option.isWifiScan = true
        option.isLocationCacheEnable = true
        option.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        return option
    }

    fun setLocationListener(listener: AMapLocationListener) {
        locationClient.setLocationListener(listener)
    }

    /**
     * 开始定位
     */
    fun start(){
        locationClient.startLocation()
    }

}
