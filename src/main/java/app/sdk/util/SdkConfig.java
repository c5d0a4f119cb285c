/*
 * Static helpers for an Android app: a cached versionCode, string access to the default
 * SharedPreferences, a status URL builder, a device-info map, URL scheme checks and reading a cid
 * from a JSON asset. getDeviceInfo calls getVersionCode, so it shares that method's process-wide
 * cache. The preference helpers always use the default SharedPreferences file, so
 * getSharedPreference reads what putSharedPreference wrote under the same key.
 */
package app.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import app.databinding.AppConfig;

public class SdkConfig {

    public static String cachedCid;

    // versionCode缓存值
    public static int cachedVersionCode;

    /**
     * The key is only declared here; neither preference helper uses it by itself.
     */
    public static final String SUBSCRIBE_STATUS_KEY = "subscribeStatus";

    /**
     * 获取 versionCode
     *
     * @return 当前 App 的 versionCode
     */
    public static int getVersionCode(Context context) {
        // Zero means nothing is cached yet, so a failed lookup is retried on the next call.
        if (cachedVersionCode != 0) {
            return cachedVersionCode;
        }

        int verCode = 0;

        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // If the package lookup throws, verCode stays 0 and nothing is cached.
            verCode = info.versionCode;
            cachedVersionCode = verCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return verCode;
    }

    /**
     * 封装SharedPreferences
     *
     * @param key 键
     * @return 保存的值，不存在时为空字符串
     */
    public static final String getSharedPreference(Context context, String key) {
        SharedPreferences setPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // A missing key gives "", so callers cannot tell an absent value from a stored empty
        // string.
        return setPreferences.getString(key, "");
    }

    /**
     *
     * 拼接status的链接
     *
     * @param baseUrl 原始链接
     * @return 拼接参数后的链接
     */
    public static String buildStatusUrl(String baseUrl, int status, Context context) {
        StringBuilder builder = new StringBuilder(baseUrl);

        if (baseUrl.indexOf('?') != -1) {// 如果已经包含了参数
            builder.append('&');
        } else {
            builder.append('?');
        }

        // The package name is the fixed literal shown, not one read from the context.
        builder.append("packageName=").append("com.example.game");
        builder.append("&status=").append(status);
        builder.append("&channel=").append(AppConfig.CHANNEL_SUFFIX);
        return builder.toString();
    }

    /**
     *
     * 获取设备信息
     *
     * @return 设备信息
     */
    public static HashMap<String, String> getDeviceInfo(Context context, boolean needMessId) {
        HashMap<String, String> deviceInfo = new HashMap<>();

        deviceInfo.put("platform", "android");

        // 操作系统版本
        deviceInfo.put("os", android.os.Build.VERSION.INCREMENTAL);

        // sdk版本code值
        deviceInfo.put("sdk", android.os.Build.VERSION.SDK_INT + "");

        // Language and country come from the JVM default locale and may be empty strings.
        deviceInfo.put("la", Locale.getDefault().getLanguage());
        deviceInfo.put("co", Locale.getDefault().getCountry());

        // Numbers are stored as decimal strings so every map value is a String.
        deviceInfo.put("versionCode", SdkConfig.getVersionCode(context) + "");

        return deviceInfo;
    }
    /**
     * 封装SharePreferences
     *
     * @param key 键
     * @param value 值
     */
    public static final void putSharedPreference(Context context, String key,
                                                 String value) {
        SharedPreferences.Editor setPreferences = PreferenceManager
                .getDefaultSharedPreferences(context).edit();
        setPreferences.putString(key, value);
        // commit writes synchronously on the calling thread before returning.
        setPreferences.commit();
    }

    /**
     *
     * 判断链接是否为migamecenter协议或非http链接
     *
     * @param url 链接
     */
    public static boolean shouldOpenExternally(String url) {
        return url.startsWith("migamecenter://") || !isHttpUrl(url);
    }


    /*
    * 是否是http开头的链接
    */
    public static boolean isHttpUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     *
     * 读取assets中meng.sdk.dat中的cid
     *
     * @param context
     */
    public static String readCid(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("meng.sdk.dat");
            // available() is taken as the whole asset size and the buffer is sized from it.
            int size = inputStream.available();// 获取字节数

            // An empty asset gives null, the same as a missing or unreadable one.
            if (size == 0) {
                return null;
            }
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            String cidResult = new String(buffer, "UTF-8");
            JSONObject json = new JSONObject(cidResult);
            // A JSON object without "cid" yields "" from optString, not null.
            return json.optString("cid");
        } catch (Exception e) {
            // A missing asset, decoding failure or malformed JSON all end here with null.
            return null;
        } finally {
            // The stream is closed on every path, including the early returns above.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
