package com.miui.webkit_api;

/**
 * Cookies of the web engine (the system WebView's cookie store).
 */
public class CookieManager {

    private static CookieManager sInstance;

    public static synchronized CookieManager getInstance() {
        if (sInstance == null) {
            sInstance = new CookieManager();
        }
        return sInstance;
    }

    private android.webkit.CookieManager sys() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        sys().setAcceptCookie(accept);
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        if (webView != null && webView.getView() instanceof android.webkit.WebView) {
            sys().setAcceptThirdPartyCookies((android.webkit.WebView) webView.getView(), accept);
        }
    }

    public void setCookie(String url, String value) {
        sys().setCookie(url, value);
    }

    public String getCookie(String url) {
        return sys().getCookie(url);
    }

    public void removeAllCookie() {
        sys().removeAllCookies(null);
    }

    public void removeSessionCookie() {
        sys().removeSessionCookies(null);
    }

    /** Removes all cookies; callback (may be null) gets whether any were removed. */
    public void removeAllCookies(ValueCallback<Boolean> callback) {
        sys().removeAllCookies(wrap(callback));
    }

    /** Removes the session cookies; callback (may be null) gets whether any were removed. */
    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        sys().removeSessionCookies(wrap(callback));
    }

    private static android.webkit.ValueCallback<Boolean> wrap(final ValueCallback<Boolean> callback) {
        if (callback == null) {
            return null;
        }
        return new android.webkit.ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                callback.onReceiveValue(value);
            }
        };
    }

    public void flush() {
        sys().flush();
    }
}
