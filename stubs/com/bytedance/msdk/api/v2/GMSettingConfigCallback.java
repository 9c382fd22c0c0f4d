// Stand-in for the GroMore (bytedance msdk) ad SDK's GMSettingConfigCallback (not served): told when the SDK's
// config has loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
