/*
 * Produces the ad configuration string, preferring the copy in the disk cache and otherwise
 * requesting it over HTTPS with the app key and token from ADTool, then caching the response body.
 * As an AsyncTask, doInBackground runs fetchConfig off the main thread; every failure path logs or
 * prints and returns null instead of throwing.
 */
package app.loader;

import app.base.util.AdLog;
import app.base.util.ContextHolder;
import app.base.util.DiskCache;

import android.os.AsyncTask;
import android.text.TextUtils;

import app.request.HttpRequest;
import app.request.RequestResult;
import app.request.RequestStatus;

import com.ark.adkit.basics.constant.AppKey;
import com.xiaomi.polymer.ad.ADTool;

public class ConfigFetchTask extends AsyncTask<Void, Void, String> {
    public static final String CACHE_KEY = "key_val_config";

    /**
     * Format string with two positional slots: the media app key first, the token second.
     */
    public String url = "https://ads-config.example/api/sdk/v1/media/%1$s/services/query?token=%2$s";
    public DiskCache cache;

    public ConfigFetchTask() {
        cache = DiskCache.get(ContextHolder.getContext());
    }

    /**
     * 获取配置
     *
     * @return 配置
     */
    public String fetchConfig(Void... voids) {

        String config = cache.getAsString("key_val_config");
        // Any non-empty cached value returns at once, without checking the app key or touching the
        // network.
        if (!TextUtils.isEmpty(config)) {
             AdLog.info("使用本地缓存的广告配置信息" );
            return config;
        }

        AppKey appKey = ADTool.getADTool().getAppKey();
        if (appKey == null) {
            AdLog.info("获取AppKey广告配置信息失败");
            return null;
        }
        String miAppKey = appKey.getMiAppKey();
        String miToken = appKey.getMiToken();
        if (TextUtils.isEmpty(miAppKey)) {
            AdLog.info("获取AppKey广告配置信息 miAppKey = null");
            return null;
        }
        if (TextUtils.isEmpty(miToken)) {
            AdLog.info("获取AppKey广告配置信息 miToken = null");
            return null;
        }
        // The formatted address replaces the template in the field itself.
        url = String.format(url, miAppKey, miToken);

        // Each occurrence of the token is replaced by *** before the address is logged.
        AdLog.info("获取广告配置信息 mAdUrl = " + url.replace(miToken, "***"));
        HttpRequest httpReq = new HttpRequest(url);
        httpReq.setUseHttps(true);
        httpReq.appendHeader("packageName", ContextHolder.getApplication().getPackageName());
        RequestResult createResult = httpReq.request();
        try {
            if (createResult != null) {
                if (RequestStatus.OK != createResult.getStatus()) {
                    AdLog.info("获取服务器广告配置信息失败，错误码为：" + createResult.getStatus());
                    return null;
                } else {
                    String content = createResult.getBody();
                    if (TextUtils.isEmpty(content)) {
                        return null;
                    }
                    // Only a non-empty body is cached, under the same key read at the top, with
                    // 3600 passed as its lifetime.
                    cache.put("key_val_config", content, 3600);
                    AdLog.info("服务器请求广告配置信息成功并且进行保存配置！");
                    return content;
                }
            } else {
                AdLog.info("获取服务器广告配置信息失败，RequestResult = null");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String doInBackground(Void... voids) {
        return fetchConfig(voids);
    }

}
