/*
 * Manages per-origin web storage through a provider implementation that getInstance fetches once
 * and caches in a static field.
 */
package com.miui.webkit_api;

import java.util.Map;

public abstract class WebStorage {
    public static WebStorage instance;

    public interface QuotaUpdater {
        public void updateQuota(long newQuota);
    }

    public abstract void deleteAllData();

    public abstract void deleteOrigin(String origin);

    /**
     * Queries answer through ValueCallback. getOrigins uses a raw Map, so callers cast its keys
     * and values themselves.
     */
    public abstract void getOrigins(ValueCallback<Map> callback);

    public abstract void getQuotaForOrigin(String origin, ValueCallback<Long> callback);

    public abstract void getUsageForOrigin(String origin, ValueCallback<Long> callback);

    public abstract void setQuotaForOrigin(String origin, long quota);

    public static WebStorage getInstance() {
        if (instance == null) {
            instance = WebViewFactoryRoot.getProvider().getWebStorage();
        }
        return instance;
    }

}
