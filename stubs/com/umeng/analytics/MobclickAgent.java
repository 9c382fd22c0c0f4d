package com.umeng.analytics;

// Stand-in for Umeng's event statistics (com.umeng.analytics.MobclickAgent of the Umeng common SDK,
// whose served AAR fails the JVM's verifier; see UMConfigure). There is no statistics service here:
// it records nothing.

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }

    public static void reportError(Context context, Throwable e) {
    }
}
