package com.umeng.commonsdk;

// Stand-in for the Umeng common SDK (com.umeng.umsdk:common): the served AAR's classes carry no
// stack maps and fail the JVM's verifier, and there is no statistics service here. It records nothing.

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
