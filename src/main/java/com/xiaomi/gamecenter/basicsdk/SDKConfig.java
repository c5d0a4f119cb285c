/*
 * Process-wide SDK switches held as static fields. The test flag is one of them, and setTest also
 * pushes it to URLConfig so both stay in step. The others are the log flag and the milink flag
 * that MiSDK.milinkInit checks before starting MiLink.
 */
package com.xiaomi.gamecenter.basicsdk;

import com.xiaomi.gamecenter.basicsdk.pay.config.URLConfig;

public class SDKConfig {
    public static final String SDK_PUBLISH_CHANNEL = "app";
    public static final int SDK_TYPE_BASIC_SDK = 0;      // 基础版SDK
    public static final String SDK_VERSION = "SDK_MI_BASIC_1.0.0";
    public static boolean test = false;
    public static final String AKEY = "YOUR_AKEY_HEX";
    public static boolean printLog = false;
    public static boolean milink = true;


    public static final String TAG = "MiSDK";

    public static boolean isTest() {
        return test;
    }

    public static void setTest(boolean test) {
        SDKConfig.test = test;
        // Assigning SDKConfig.test directly skips this URLConfig update.
        URLConfig.setTest(test);
    }

    public static boolean isPrintLog() {
        return printLog;
    }

    public static void setPrintLog(boolean printLog) {
        SDKConfig.printLog = printLog;
    }

    public static boolean isMilink() {
        return milink;
    }

    public static void setMilink(boolean milink) {
        SDKConfig.milink = milink;
    }
}
