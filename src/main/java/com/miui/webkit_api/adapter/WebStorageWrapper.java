/*
 * Adapts android.webkit.WebStorage to the library's WebStorage type by forwarding each call to the
 * held platform instance. Methods that take a callback wrap the library's ValueCallback in
 * ValueCallbackWrapper so that the platform's asynchronous result reaches the caller's callback.
 */
package com.miui.webkit_api.adapter;

import com.miui.webkit_api.ValueCallback;
import com.miui.webkit_api.WebStorage;

import java.util.Map;

public class WebStorageWrapper extends WebStorage {

    public android.webkit.WebStorage webStorage;

    public WebStorageWrapper(android.webkit.WebStorage webStorage) {
        this.webStorage = webStorage;
    }

    @Override
    public void deleteAllData() {
        webStorage.deleteAllData();
    }

    @Override
    public void deleteOrigin(String origin) {
        webStorage.deleteOrigin(origin);
    }

    @Override
    public void getOrigins(ValueCallback<Map> valueCallback) {
        // The callback is wrapped without a null check, so the platform always receives a wrapper
        // here.
        webStorage.getOrigins(new ValueCallbackWrapper<>(valueCallback));
    }

    @Override
    public void getQuotaForOrigin(String s, ValueCallback<Long> valueCallback) {
        // A null callback is passed to the platform as null instead of being wrapped.
        webStorage.getQuotaForOrigin(s, valueCallback == null ? null : new ValueCallbackWrapper<>(valueCallback));
    }

    @Override
    public void getUsageForOrigin(String s, ValueCallback<Long> valueCallback) {
        webStorage.getUsageForOrigin(s, valueCallback == null ? null : new ValueCallbackWrapper<>(valueCallback));
    }

    @Override
    public void setQuotaForOrigin(String s, long l) {
        // The origin and quota are forwarded without any range check.
        webStorage.setQuotaForOrigin(s, l);
    }
}
