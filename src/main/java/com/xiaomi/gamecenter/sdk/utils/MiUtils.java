package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.os.Build;

import com.xiaomi.gamecenter.common.utils.NetworkUtils;

/**
 * Small device helpers of the game SDK.
 */
public class MiUtils {

    /** A stable description of this device, stored with saved tokens so they are only read back here. */
    public static String get_device_agent(Context context) {
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.DEVICE + "|" + Build.VERSION.SDK_INT;
    }

    /** True when some network is connected. */
    public static boolean checkNetworkStatus(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
