package com.miui.webkit_api;

/**
 * Settings of one WebView; forwards to the system WebView's settings. Settings the system engine
 * no longer has (plugins, app cache, saved passwords) have no effect.
 */
public class WebSettings {

    public enum PluginState {
        ON, ON_DEMAND, OFF
    }

    private final android.webkit.WebSettings s;

    public WebSettings(android.webkit.WebSettings settings) {
        this.s = settings;
    }

    public void setJavaScriptEnabled(boolean flag) { s.setJavaScriptEnabled(flag); }
    public void setUseWideViewPort(boolean use) { s.setUseWideViewPort(use); }
    public void setLoadWithOverviewMode(boolean overview) { s.setLoadWithOverviewMode(overview); }
    @SuppressWarnings("deprecation")
    public void setSaveFormData(boolean save) { s.setSaveFormData(save); }
    public void setSavePassword(boolean save) { }
    public void setMixedContentMode(int mode) { s.setMixedContentMode(mode); }
    public void setPluginState(PluginState state) { }
    public void setSupportZoom(boolean support) { s.setSupportZoom(support); }
    public void setBuiltInZoomControls(boolean enabled) { s.setBuiltInZoomControls(enabled); }
    public void setDisplayZoomControls(boolean enabled) { s.setDisplayZoomControls(enabled); }
    public void setAppCacheEnabled(boolean flag) { }
    public void setAppCachePath(String path) { }
    public void setDatabaseEnabled(boolean flag) { s.setDatabaseEnabled(flag); }
    @SuppressWarnings("deprecation")
    public void setDatabasePath(String path) {
        try {
            s.setDatabasePath(path);
        } catch (Throwable ignored) {
            // not supported by this engine version
        }
    }
    public void setDomStorageEnabled(boolean flag) { s.setDomStorageEnabled(flag); }
    public void setAllowContentAccess(boolean allow) { s.setAllowContentAccess(allow); }
    public void setAllowFileAccess(boolean allow) { s.setAllowFileAccess(allow); }
    public void setAllowUniversalAccessFromFileURLs(boolean flag) { s.setAllowUniversalAccessFromFileURLs(flag); }
    public void setCacheMode(int mode) { s.setCacheMode(mode); }
    public void setTextZoom(int textZoom) { s.setTextZoom(textZoom); }
    public String getUserAgentString() {
        String ua = s.getUserAgentString();
        return ua == null ? "" : ua;
    }
    public void setUserAgentString(String ua) { s.setUserAgentString(ua); }
    public void setMediaPlaybackRequiresUserGesture(boolean require) { s.setMediaPlaybackRequiresUserGesture(require); }
    public void setGeolocationEnabled(boolean flag) { s.setGeolocationEnabled(flag); }
    @SuppressWarnings("deprecation")
    public void setGeolocationDatabasePath(String path) {
        try {
            s.setGeolocationDatabasePath(path);
        } catch (Throwable ignored) {
            // not supported by this engine version
        }
    }
}
