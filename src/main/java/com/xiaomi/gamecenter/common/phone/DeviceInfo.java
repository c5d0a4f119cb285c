/*
 * Gathers device identifiers into one shared instance whose fields are read through getters. init
 * builds that instance. Its constructor reads the IdentifierManager IDs, then the hashed IMEI
 * forms, the MAC hash and the Android ID. Each of those is taken from PhoneInfoConfig first, and
 * the system is queried only when the cached value is empty; new values are written back and saved
 * once. Nothing but the UA string is filled unless PhoneInfoConfig.getInstance() is non-null, so
 * that config must exist before init.
 */
package com.xiaomi.gamecenter.common.phone;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.miui.deviceid.IdentifierManager;
import com.xiaomi.gamecenter.common.encry.Base64;
import com.xiaomi.gamecenter.common.encry.MD5;
import com.xiaomi.gamecenter.common.encry.RSAUtils;
import com.xiaomi.gamecenter.common.encry.SHA;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class DeviceInfo {
    /**
     * Key handed to RSAUtils.encryptByPrivateKey by encryByRSA.
     */
    public static final String RSA_KEY = "YOUR_RSA_PRIVATE_KEY";

    public String mOAID;
    public String mUDID;
    public String mVAID;
    public String mAAID;
    public String mUA;


    public String mImei;
    public String mImeiMD5;
    public String mImeiRSA;

    public String mImei256;
    public String mMacMD5;
    public String mAndroidId;

    public DeviceInfo(Context context) {
        initDeviceInfo(context);
        initOterInfo();
    }

    /**
     * Encrypts the platform-default-charset bytes of content and Base64-encodes the result. It
     * returns null for null input or when encryption throws.
     */
    public static String encryByRSA(String content) {
        if (content == null) return null;
        try {
            byte[] data = content.getBytes();
            byte[] encodedData = RSAUtils.encryptByPrivateKey(data, RSA_KEY);
            return Base64.encode(encodedData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Assigned only by init, so getInstance returns null until init has run.
     */
    public static volatile DeviceInfo sInstance;

    /**
     * Returns an empty string if the lookup throws, otherwise whatever Settings returns for the
     * Secure ANDROID_ID key.
     */
    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            androidId = Settings.System.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    public static DeviceInfo getInstance() {
        return sInstance;
    }

    /**
     * Only an interface named wlan0 (any case) is used. It returns "" when that interface has no
     * hardware address, and "02:00:00:00:00:00" when there is no wlan0 or enumeration throws.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase("wlan0"))
                    continue;
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    // Bytes are signed, but %02X prints their two's-complement form, so -1 becomes
                    // "FF" and 10 becomes "0A"; six bytes give "0A:...:FF:".
                    buf.append(String.format("%02X:", aMac));
                }
                // Removes the trailing colon left by the loop.
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                return buf.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    /**
     * Returns null without Wi-Fi service or connection info, or when getMacAddr yields empty or
     * the fallback address. Otherwise every device lacking a readable address would report the MD5
     * of the same string.
     */
    public static String getMacMD5(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm == null || wm.getConnectionInfo() == null) {
            return null;
        }
        String mac = getMacAddr();

        if (!TextUtils.isEmpty(mac) && !TextUtils.equals(mac, "02:00:00:00:00:00")) {
            return MD5.getMD5(mac.getBytes());
        }
        return null;
    }

    /**
     * Joins manufacturer, model, display, SDK level and device with "|", for example
     * "Maker|Model|Build|30|dev".
     */
    private String getPhoneUA() {
        StringBuffer sb = new StringBuffer();
        sb.append(Build.MANUFACTURER).append("|")
                .append(Build.MODEL).append("|")
                .append(Build.DISPLAY).append("|")
                .append(Build.VERSION.SDK_INT).append("|")
                .append(Build.DEVICE);
        return sb.toString();
    }

    /**
     * Only the first call constructs; later calls change nothing, and refreshing goes through
     * resetDeviceInfo.
     */
    public static void init(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceInfo(context);
        }
    }

    private void initDeviceInfo(Context context) {
        PhoneInfoConfig phoneInfoConfig = PhoneInfoConfig.getInstance();
        if (phoneInfoConfig != null) {
            mOAID = IdentifierManager.getOAID(context);
            // Each IdentifierManager ID is normalised from null to "", so these getters never
            // return null once this block ran.
            if (mOAID == null) {
                mOAID = "";
            }
            mUDID = IdentifierManager.getUDID(context);
            if (mUDID == null) {
                mUDID = "";
            }
            mVAID = IdentifierManager.getVAID(context);
            if (mVAID == null) {
                mVAID = "";
            }
            mAAID = IdentifierManager.getAAID(context);
            if (mAAID == null) {
                mAAID = "";
            }

            // Set whenever a value is newly stored, so SaveNow runs at most once per call.
            boolean need_flush = false;
            mImei = PhoneInfoConfig.getInstance().Get("imei_local_cache_key", null);
            mImeiMD5 = PhoneInfoConfig.getInstance().Get("imei_md5_local_cache_key", null);
            mImeiRSA = PhoneInfoConfig.getInstance().Get("imei_rsa_local_cache_key_1", null);
            mMacMD5 = PhoneInfoConfig.getInstance().Get("mac_md5_local_cache_key", null);
            mImei256 = PhoneInfoConfig.getInstance().Get("imei_256_local_cache_key", null);
            mAndroidId = PhoneInfoConfig.getInstance().Get("android_id_local_cache_key", null);

            // If any one of the four IMEI forms is missing, all four are recomputed from the raw
            // device ID.
            if (TextUtils.isEmpty(mImei) || TextUtils.isEmpty(mImeiMD5) || TextUtils.isEmpty(mImeiRSA) || TextUtils.isEmpty(mImei256)) {
                String imeiString = null;
                try {
                    // getDeviceId can throw, for example SecurityException without the phone
                    // permission. Any Throwable is caught and leaves imeiString null.
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null)
                        imeiString = tm.getDeviceId();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Empty or all-zero device IDs are ignored, keeping whatever partial cached forms
                // were loaded.
                if (!TextUtils.isEmpty(imeiString) && !TextUtils.equals(imeiString, "000000000000000")) {
                    need_flush = true;
                    // mImei holds the SHA.miuiSHA1 output, never the raw device ID.
                    mImei = SHA.miuiSHA1(imeiString);
                    PhoneInfoConfig.getInstance().Set("imei_local_cache_key", mImei);
                    mImeiMD5 = MD5.getMD5(imeiString.getBytes());
                    PhoneInfoConfig.getInstance().Set("imei_md5_local_cache_key", mImeiMD5);
                    mImei256 = SHA.getSHA256(imeiString);
                    PhoneInfoConfig.getInstance().Set("imei_256_local_cache_key", mImei256);
                    try {
                        // encryByRSA returns null on failure, so null may be stored here. The next
                        // init then sees it as empty and recomputes all four forms.
                        mImeiRSA = encryByRSA(imeiString);
                        PhoneInfoConfig.getInstance().Set("imei_rsa_local_cache_key_1", mImeiRSA);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // A null result is not cached, so each later init retries the MAC lookup.
            if (TextUtils.isEmpty(mMacMD5)) {
                mMacMD5 = DeviceInfo.getMacMD5(context);
                if (!TextUtils.isEmpty(mMacMD5)) {
                    need_flush = true;
                    PhoneInfoConfig.getInstance().Set("mac_md5_local_cache_key", mMacMD5);
                }
            }
            if (TextUtils.isEmpty(mAndroidId)) {
                mAndroidId = DeviceInfo.getAndroidId(context);
                if (!TextUtils.isEmpty(mAndroidId)) {
                    need_flush = true;
                    PhoneInfoConfig.getInstance().Set("android_id_local_cache_key", mAndroidId);
                }
            }

            // Persists all the Set calls above in one write.
            if (need_flush) {
                PhoneInfoConfig.getInstance().SaveNow();
            }
        }
    }

    /**
     * The UA is rebuilt from Build on each construction and never cached.
     */
    private void initOterInfo() {
        mUA = getPhoneUA();
    }

    public String getAAID() {
        return mAAID;
    }

    public String getImei() {
        return mImei;
    }

    public String getImei256() {
        return mImei256;
    }

    public String getImeiMD5() {
        return mImeiMD5;
    }

    public String getImeiRSA() {
        return mImeiRSA;
    }

    public String getOAID() {
        return mOAID;
    }

    public String getUA() {
        return mUA;
    }

    public String getUDID() {
        return mUDID;
    }

    public String getVAID() {
        return mVAID;
    }

    /**
     * Reruns only initDeviceInfo, so mUA is kept. Because cached values are reread first, only
     * identifiers that are still empty are fetched again from the system.
     */
    public void resetDeviceInfo(Context context) {
        initDeviceInfo(context);
    }

    public String getAndroidId() {
        return mAndroidId;
    }

    public String getMacMD5() {
        return mMacMD5;
    }
}
