// Stand-in for the GroMore (bytedance msdk) ad SDK's GMMediationAdSdk (not served). There is no config to fetch
// here: initialize() (called by the ad module's stand-in SQAdManager.init) counts as the config having loaded and
// tells the callbacks registered before it.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();
    private static boolean configLoaded;

    private GMMediationAdSdk() {}

    /**
     * Takes no config and counts as loaded at once; the real SDK fetches its config first.
     */
    public static void initialize(Context context) {
        configLoaded = true;
        for (GMSettingConfigCallback callback : new ArrayList<>(callbacks)) {
            callback.configLoad();
        }
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }
}
