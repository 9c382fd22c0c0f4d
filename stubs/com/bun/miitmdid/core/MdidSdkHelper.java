package com.bun.miitmdid.core;

// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): there is no device identifier
// service here, so every device reports itself unsupported, with no supplier.

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** The SDK's ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /**
     * Always unsupported here; the real SDK asks the device.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
