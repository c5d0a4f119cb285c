package cn.com.wali.basetool.utils;

import android.content.Context;

import com.xiaomi.gamecenter.common.utils.NetworkUtils;

/**
 * Device state checks.
 */
public class SystemConfig {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
