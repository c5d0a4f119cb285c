package com.xiaomi.gamecenter.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.xiaomi.gamecenter.channel.v1reader.ChannelUtil;
import com.xiaomi.gamecenter.common.encry.MD5;
import com.xiaomi.gamecenter.common.encry.SHA;

/**
 * Device facts the game SDK sends with its requests, read once by init: IMEI digests (empty when
 * the IMEI cannot be read) and a user-agent built from the build properties.
 */
public class Client {

    public static String IMEI_MD5 = "";
    public static String IMEI_SHA1 = "";
    public static String IMSI = "";
    public static String UA = "";
    public static boolean sInited;

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static synchronized void init(Context context) {
        if (sInited || context == null) {
            return;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String imei = tm.getDeviceId();
                if (!TextUtils.isEmpty(imei)) {
                    IMEI_MD5 = MD5.getMD5(imei.getBytes());
                    String sha1 = SHA.miuiSHA1(imei);
                    IMEI_SHA1 = sha1 == null ? "" : sha1.toLowerCase();
                }
                String imsi = tm.getSubscriberId();
                IMSI = imsi == null ? "" : imsi;
            }
        } catch (Throwable e) {
            // No permission or no telephony: the ids stay empty.
        }
        UA = Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + Build.VERSION.SDK_INT
                + "|" + Build.VERSION.INCREMENTAL;
        sInited = true;
    }

    public static String getChannel(Context context) {
        return ChannelUtil.readChannelId(context);
    }
}
