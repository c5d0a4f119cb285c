/*
 * Groups a callback id, the web view it belongs to and a JSON object of parameters, all set
 * together in the constructor. Setters can replace each part later, and nothing checks that the
 * three parts still match.
 */
package com.xiaomi.evrifen.bean.rxevent;

import com.xiaomi.gamecenter.h5core.H5CoreWebView;

import org.json.JSONObject;

/**
 * JSBridge
 */

public class JSBridgeCallbackEvent {

    public String callbackId;//回调ID

    /**
     * Holds a strong reference to the view, so keeping this object alive also keeps the view
     * alive.
     */
    public H5CoreWebView webView;  //web容器

    /**
     * Stored as given; nothing here rejects a null value, so readers must check it before reading
     * keys.
     */
    public JSONObject params;  //回调参数

    public JSBridgeCallbackEvent(String callbackId, H5CoreWebView webView, JSONObject params) {
        this.callbackId = callbackId;
        this.webView = webView;
        this.params = params;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public JSONObject getParams() {
        return params;
    }

    public H5CoreWebView getWebView() {
        return webView;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void setWebView(H5CoreWebView webView) {
        this.webView = webView;
    }
}
