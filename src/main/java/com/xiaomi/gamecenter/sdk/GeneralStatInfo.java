package com.xiaomi.gamecenter.sdk;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.xiaomi.gamecenter.common.encry.MD5;
import com.xiaomi.gamecenter.sdk.utils.Client;

/**
 * Device facts attached to pay and statistics requests. init reads them once from Client (IMEI
 * digests, IMSI, user agent) and derives a union id from the Android id (sent where there is no IMEI).
 */
public class GeneralStatInfo {

    private static String sUnionId = "";

    public static synchronized void init(Context context, String appId, int sdkType, String sdkVersion) {
        Client.init(context);
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId)) {
                sUnionId = MD5.getMD5(androidId.getBytes());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String getImeiSha1() { return Client.IMEI_SHA1; }
    public static String getImeiMd5() { return Client.IMEI_MD5; }
    public static String getImsi() { return Client.IMSI; }
    public static String getUa() { return Client.UA; }
    public static String getUnionId() { return sUnionId; }
}
