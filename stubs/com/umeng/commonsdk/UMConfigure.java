package com.umeng.commonsdk;

// Stand-in for the Umeng common SDK (com.umeng.umsdk:common): the served AAR's classes carry no
// stack maps and fail the JVM's verifier, and there is no statistics service here. It records nothing.

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appkey, String channel) {
    }
}
