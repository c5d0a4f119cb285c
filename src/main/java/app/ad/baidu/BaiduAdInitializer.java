/*
 * Starts the ad SDK at most once per sub key taken from an online config. Each sub key whose start
 * succeeded is kept in a static map, and later calls with the same key return early. An empty app
 * key or sub key skips everything.
 */
package app.ad.baidu;

import android.content.Context;
import android.text.TextUtils;

import com.ark.adkit.basics.configs.ADOnlineConfig;

import java.util.HashMap;
import java.util.Map;

import app.adkit.sdk.core.util.Logger2;
import app.feedads.core.AdSdk;

public class BaiduAdInitializer {

    // Sub keys for which the SDK has already been initialized
    public static Map<String, String> initializedSubKeys = new HashMap<>();

    public static void initSdk(Context context, ADOnlineConfig onlineConfig) {
        String appKey = onlineConfig.appKey;
        String subKey = onlineConfig.subKey;
        int style = onlineConfig.adStyle;

        if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(subKey)) {
            // A stored key always maps to itself. A key whose earlier start threw was never
            // stored, so a call with it tries again here.
            if (TextUtils.equals(initializedSubKeys.get(subKey), subKey)) {
                return;
            }

            try {
                AdSdk.init(context);
                // The key is recorded only after AdSdk.init returns without throwing.
                initializedSubKeys.put(subKey, subKey);
                Logger2.info("百度广告初始化成功:appKey=" + appKey + ",subKey=" + subKey + ",style=" + style);
            } catch (Exception e) {
                Logger2.error("初始化百度广告失败:" + e.getMessage());
            }
        }
    }
}
