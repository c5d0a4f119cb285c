/*
 * Wraps a web container so that each non-empty page load first writes cookies for the target URL.
 * These cookies are the common request parameters from ApiClient, a top padding value and the
 * battery percentage. Before writing them, all cookies are cleared when no user is logged in.
 * loadUrl records currentUrl, which syncCookies and verifyTokenCookie later reuse to rewrite the
 * same cookies without reloading. When fromViewPager2 is set, touch interception either keeps each
 * move here or lets the parent take it, based on its dominant direction, with lastX and lastY
 * carried across events.
 */
package com.xiaomi.evrifen.base.webview;

import app.account.session.ApiClient;
import app.account.session.UserSession;
import app.upload.util.ActivityHelper;
import app.webview.bridge.WebViewJsInterceptor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.miui.webkit_api.CookieManager;
import com.miui.webkit_api.CookieSyncManager;
import com.xiaomi.gamecenter.h5core.H5CoreWebViewChromeClient;
import com.xiaomi.gamecenter.h5core.H5CoreWebViewClient;
import com.xiaomi.gamecenter.h5core.IWebViewEvent;
import com.xiaomi.gamecenter.h5core.JsBridgeInterceptor;
import com.xiaomi.gamecenter.h5core.JsBridgeManager;
import com.xiaomi.gamecenter.h5core.WebViewContainer;
import com.xiaomi.gamecenter.logger.Logger;

import java.util.Map;

public class BaseWebView extends WebViewContainer {


    /**
     * Last URL passed to loadUrl, possibly null or empty; syncCookies and verifyTokenCookie do
     * nothing without it.
     */
    public String currentUrl;

    /**
     * Turns on the direction-based handling in onInterceptTouchEvent; when false, touch
     * interception is left entirely to the superclass.
     */
    public boolean fromViewPager2;
    //为 true 时 paddingTop cookie 取状态栏高度，否则为 0
    public boolean needImmer = true;


    /**
     * The context goes through wrapContext before the superclass sees it, and the bridge class is
     * registered under the key "default" again by every new instance.
     */
    public BaseWebView(Context context, IWebViewEvent iWebViewEvent) {
        super(wrapContext(context), iWebViewEvent);
        JsBridgeManager.getInstance().register("default", com.xiaomi.evrifen.base.webview.JsBridgeImpl.class);
    }

    /**
     * Only on API 21 and 22, and only when the manufacturer string differs from the one checked, a
     * context built from an empty Configuration is returned; every other device gets baseContext
     * back unchanged.
     */
    public static Context wrapContext(Context baseContext) {
        if (!"Xiaomi".equals(Build.MANUFACTURER)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return baseContext.createConfigurationContext(new Configuration());
            }
        }
        return baseContext;
    }

    @Override
    public JsBridgeInterceptor getJsBridgeInterceptor() {
        return new WebViewJsInterceptor(this);
    }


    @Override
    public String getUserAgentString() {
        return "";
    }

    @Override
    public H5CoreWebViewChromeClient initWebViewChromeClient(IWebViewEvent iWebViewEvent) {
        return new H5CoreWebViewChromeClient(mWebView, iWebViewEvent);
    }

    @Override
    public H5CoreWebViewClient initWebViewClient(IWebViewEvent iWebViewEvent) {
        H5CoreWebViewClient webViewClient = new H5CoreWebViewClient(mWebView, iWebViewEvent);
        webViewClient.setJsPath("file:///android_asset/js/jsBridge-mix.js");
        return webViewClient;
    }

    @Override
    public void loadUrl(String url) {
        // The URL is stored before cookies are written so that later syncCookies calls target the
        // same page; cookies are skipped for a null or empty URL, but the load still proceeds.
        this.currentUrl = url;
        if (!TextUtils.isEmpty(this.currentUrl)) {
            injectCookies(url);
        }
        super.loadUrl(url);
    }

    public void syncCookies() {
        if (TextUtils.isEmpty(currentUrl)) {
            return;
        }
        injectCookies(currentUrl);
    }

    /**
     * Removal runs before any setCookie, so freshly written parameters are never wiped in the same
     * call; when logged in nothing is removed, so existing cookies stay and same-named keys are
     * overwritten.
     */
    private void injectCookies(String url) {
        //未登录时先清空已有 cookie，再写入公共参数
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!UserSession.getInstance().isLoggedIn()) {
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookies(null);
            }
        } else {
            if (!UserSession.getInstance().isLoggedIn()) {
                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();
            }
        }
        // Each entry becomes a name=value cookie; entries with a null or empty key or a null value
        // are skipped, while an empty value is still written.
        Map<String, String> params = ApiClient.getInstance().getParams();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String cookieKey = entry.getKey();
            String cookieValue = entry.getValue();
            if (cookieKey != null && cookieKey.length() > 0 && cookieValue != null) {
                String cookie = cookieKey + "=" + cookieValue;
                cookieManager.setCookie(url, cookie);
            }
        }
        // Below KitKat the padding is always 0, whatever needImmer says.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && needImmer) {
            String cookie = "paddingTop=" + ActivityHelper.getStatusBarHeight();
            cookieManager.setCookie(url, cookie);
        } else {
            String cookie = "paddingTop=0";
            cookieManager.setCookie(url, cookie);
        }


        String cookie = "battery_pct=" + getBattery();

        cookieManager.setCookie(url, cookie);
        // Writes are committed by CookieSyncManager before Lollipop and by flush afterwards;
        // third-party cookies are enabled for this web view only on the newer path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cookieSyncManager.sync();
        } else {
            cookieManager.setAcceptThirdPartyCookies(getWebView(), true);
            cookieManager.flush();
        }
    }

    /**
     * Reads the last sticky battery broadcast by registering a null receiver, then scales it to a
     * percentage with integer division. For example, level 123 of scale 200 gives 12300 / 200 =
     * 61, and a missing level gives -1.
     */
    private int getBattery() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = getContext().registerReceiver(null, intentFilter);
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

        Logger.debug("level:" + level + " scale:" + scale);
        return level * 100 / scale;
    }

    public float lastY = 0;
    public float lastX = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On a down event the parent is told not to intercept. Each move is compared with the
        // previous point: dx = 3, dy = 10 keeps it here, while dx = 10, dy = 3 lets the parent
        // intercept. Other actions set the Integer.MIN_VALUE sentinel, so a move arriving without
        // a down takes the else branch and releases the parent. The return value always comes from
        // super.
        if (fromViewPager2) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = ev.getX();
                    lastY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (lastY != Integer.MIN_VALUE && lastX != Integer.MIN_VALUE) {
                        float dx = ev.getX() - lastX;
                        float dy = ev.getY() - lastY;

                        if (Math.abs(dy) > Math.abs(dx)) {
                            lastX = ev.getX();
                            lastY = ev.getY();
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            lastX = ev.getX();
                            lastY = ev.getY();
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        lastX = ev.getX();
                        lastY = ev.getY();
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                default:
                    lastX = Integer.MIN_VALUE;
                    lastY = Integer.MIN_VALUE;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean getNeedImmer() {
        return needImmer;
    }

    public void setNeedImmer(boolean needImmer) {
        this.needImmer = needImmer;
    }

    public void setFromViewPager2(boolean fromViewPager2) {
        this.fromViewPager2 = fromViewPager2;
    }

    /**
     * Calls syncCookies only when a user is logged in, a URL is known, and no cookie for
     * currentUrl holds the session's service token after "token=". For example, "a=1; token=xyz"
     * yields the piece " token=xyz", whose value "xyz" is compared, and a match returns without
     * touching cookies.
     */
    public void verifyTokenCookie() {
        if (!UserSession.getInstance().isLoggedIn() || TextUtils.isEmpty(currentUrl)) return;
        String cookie = CookieManager.getInstance().getCookie(currentUrl);
        if (!TextUtils.isEmpty(cookie)) {
            String[] cookies = cookie.split(";");
            if (cookie != null && cookie.length() > 0) {
                for (String token : cookies) {
                    if (token.contains("token=")) {
                        String value = token.split("=", 2)[1];
                        if (UserSession.getInstance().getServiceToken().equals(value)) {
                            return;
                        }
                    }
                }
            }
        }
        syncCookies();
    }


}
