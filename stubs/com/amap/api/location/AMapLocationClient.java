// Stand-in for the AMap location SDK (com.amap.api.location, not served; its own positioning can't run here): a
// device-side client that answers from Android's LocationManager (which Robolectric's shadow can set).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * startLocation() reports the newest last-known fix of the enabled providers at once; without one it listens to them
 * and reports the first fix, or error 13 when none comes within the option's httpTimeOut. No location permission gives
 * error 12. With isOnceLocation false it keeps reporting fixes until stopLocation().
 */
public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final List<LocationListener> listening = new ArrayList<>();
    private final Runnable timeout = () -> fail(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "定位超时");

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        // The permission check reads the application context's grant of either fine or coarse
        // location, so a coarse-only grant is enough to go on here.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return;
        }
        List<String> providers = providers();
        if (providers.isEmpty()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "定位服务未开启");
            return;
        }
        Location last = null;
        for (String provider : providers) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
        }
        if (last != null) {
            report(last);
            if (option.isOnceLocation()) return;
        }
        for (String provider : providers) {
            LocationListener l = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    report(location);
                    if (option.isOnceLocation()) stopLocation();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            listening.add(l);
            manager.requestLocationUpdates(provider, option.getInterval(), 0f, l, Looper.getMainLooper());
        }
        if (last == null) handler.postDelayed(timeout, option.getHttpTimeOut());
    }

    public void stopLocation() {
        handler.removeCallbacks(timeout);
        for (LocationListener l : listening) manager.removeUpdates(l);
        listening.clear();
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The enabled providers, GPS first when the option asks for it. */
    private List<String> providers() {
        List<String> list = new ArrayList<>();
        String[] order = option.isGpsFirst()
                ? new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        for (String provider : order) {
            if (manager.getAllProviders().contains(provider) && manager.isProviderEnabled(provider)) list.add(provider);
        }
        return list;
    }

    private void report(Location location) {
        handler.removeCallbacks(timeout);
        // The fix goes out with the coordinates Android gave and no address fields; the AMap SDK
        // reports GCJ-02 coordinates inside China and fills the address when needAddress is set.
        AMapLocation result = new AMapLocation(location);
        if (listener != null) listener.onLocationChanged(result);
    }

    private void fail(int code, String info) {
        stopLocation();
        AMapLocation result = new AMapLocation("lbs");
        result.setErrorCode(code);
        result.setErrorInfo(info);
        if (listener != null) listener.onLocationChanged(result);
    }
}
