package app.databinding;

/**
 * Compile-time build constants. DEBUG is passed to the ad SDK as its debug mode in
 * AdHelper.initAdSdk, so this release build runs the SDK with debug off.
 */
public final class AppConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.example.comicreader";
    public static final String CHANNEL_SUFFIX = "";

    /**
     * 1412
     */
    public static final int INTERNAL_VERSION = 1412;

    /**
     * 1.4.12
     */
    public static final String VERSION_NAME = "1.4.12";

    /**
     * 21011
     */
    public static final int VERSION_CODE = 21011;

    // 推送
    public static final String XIAOMI_PUSH_APP_ID = "YOUR_XIAOMI_PUSH_APP_ID";
    public static final String XIAOMI_PUSH_APP_KEY = "YOUR_XIAOMI_PUSH_APP_KEY";
    // qq
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final boolean ENABLED = true;
    public static final String SECONDARY_APP_ID = "YOUR_SECONDARY_APP_ID";
    public static final String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
}
