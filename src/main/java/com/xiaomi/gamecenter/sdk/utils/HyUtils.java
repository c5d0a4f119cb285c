/*
 * The install checks for WeChat, Alipay, QQ, QQ HD and the game service app all go through
 * packageInfo, which turns a missing package or a null context into null. getWXAppSupportAPI reads
 * WeChat's meta-data directly instead. getThreadPool lazily creates one cached thread pool that
 * all callers share.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Which pay/social apps are installed, and the SDK's worker pool.
 */
public class HyUtils {

    public static final String PKG_WEIXIN = "com.tencent.mm";
    public static final String PKG_ALIPAY = "com.eg.android.AlipayGphone";
    public static final String PKG_QQ = "com.tencent.mobileqq";
    public static final String PKG_QQ_HD = "com.tencent.minihd.qq";
    public static final String PKG_REMOTE_SERVICE = "com.xiaomi.gamecenter.sdk.service";

    private static ExecutorService sThreadPool;

    /**
     * synchronized so that two first callers cannot create two pools; nothing in this class shuts
     * the pool down.
     */
    public static synchronized ExecutorService getThreadPool() {
        if (sThreadPool == null) {
            sThreadPool = Executors.newCachedThreadPool();
        }
        return sThreadPool;
    }

    /**
     * Flags 0 asks only for basic package data, which is enough to prove the package is installed.
     */
    private static PackageInfo packageInfo(Context context, String pkg) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        return packageInfo(context, PKG_WEIXIN) != null;
    }

    /**
     * WeChat's supported API level, read from its "com.tencent.mm.BuildInfo.OPEN_SDK_VERSION"
     * meta-data; 0 when WeChat is missing.
     */
    public static int getWXAppSupportAPI(Context context) {
        // Unlike packageInfo, this does not check for a null context; the resulting
        // NullPointerException is caught like a missing package and gives 0.
        try {
            android.content.pm.ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(PKG_WEIXIN, PackageManager.GET_META_DATA);
            // Missing meta-data and a missing key both give 0, so 0 cannot separate "not
            // installed" from "no version declared".
            return ai.metaData == null ? 0 : ai.metaData.getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isAlipayAvilible(Context context) {
        return packageInfo(context, PKG_ALIPAY) != null;
    }

    public static boolean isQQpayAvilible(Context context) {
        return packageInfo(context, PKG_QQ) != null;
    }

    public static boolean isQQHDpayAvilible(Context context) {
        return packageInfo(context, PKG_QQ_HD) != null;
    }

    public static boolean isRemoteServiceAvailable(Context context) {
        return packageInfo(context, PKG_REMOTE_SERVICE) != null;
    }
}
