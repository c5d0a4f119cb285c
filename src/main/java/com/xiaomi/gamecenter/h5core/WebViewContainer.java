/*
 * Base view that builds one H5CoreWebView, holds it as the child of this FrameLayout, and forwards
 * lifecycle and key events to it. The constructor runs init, which asks the subclass for the view
 * client, the chrome client and the JsBridge interceptor. init then resolves optional WebView
 * methods by reflection once per process and applies settings and the user-agent suffix. onPause
 * and onResume first notify the view client, then call the reflected WebView methods. onDestroy
 * disables JavaScript, destroys and detaches the view and nulls mWebView, after which methods that
 * check mWebView do nothing.
 */
package com.xiaomi.gamecenter.h5core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.miui.webkit_api.CookieManager;
import com.miui.webkit_api.WebSettings;
import com.miui.webkit_api.WebView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

public abstract class WebViewContainer extends FrameLayout implements View.OnKeyListener {

    public static final String TAG = "BaseWebView";

    /**
     * These fields are shared by all instances and filled by loadMethods. Each is left null when
     * the running WebView lacks that method, so callers skip it.
     */
    public static Method mOnPauseMethod;
    public static Method mOnResumeMethod;
    /**
     * Set after the first loadMethods, so later containers skip the reflection lookups.
     */
    public static boolean mBoMethodsLoaded = false;
    public static Method mSetFindIsUp;
    public static Method mNotifyFindDialogDismissed;

    public IWebViewEvent mWebViewEvent;
    public H5CoreWebViewClient mCoreWebViewClient;
    public H5CoreWebViewChromeClient mH5CoreWebViewChromeClient;
    public H5CoreWebView mWebView;

    /**
     * Subclass overrides run inside init during this constructor, before the subclass's own fields
     * are assigned, so they must not rely on those fields.
     */
    public WebViewContainer(Context context, IWebViewEvent webViewEvent) {
        super(context);

        mWebViewEvent = webViewEvent;
        init();
    }

    public void cleanAllContent() {
        if (mWebView != null) {
            // Writes an empty string into the current document through a javascript: URL, blanking
            // what is shown.
            mWebView.loadUrl("javascript:document.write(\"\");");
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void disableHardwareAcc() {
        if (mWebView != null) {
            try {
                mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void doNotifyFindDialogDismissed() {
        if (mNotifyFindDialogDismissed != null) {
            try {
                // Invoked on mWebView; any failure, including a null view, is caught and printed.
                mNotifyFindDialogDismissed.invoke(mWebView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void doSetFindIsUp(boolean isUp) {
        if (mSetFindIsUp != null) {
            try {
                mSetFindIsUp.invoke(mWebView, isUp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void keyEvent(String key) {
        if (mCoreWebViewClient != null) {
            mCoreWebViewClient.keyEvent(mWebView, key);
        }
    }

    /**
     * Looks up onPause/onResume and the find-dialog methods on the webkit_api WebView class. Each
     * pair is nulled together if either of its lookups fails, and only the first pair's failure is
     * printed.
     */
    public void loadMethods() {
        if (!mBoMethodsLoaded) {
            try {
                mOnPauseMethod = WebView.class.getMethod("onPause");
                mOnResumeMethod = WebView.class.getMethod("onResume");
            } catch (Exception e) {
                mOnPauseMethod = null;
                mOnResumeMethod = null;
                e.printStackTrace();
            }
            try {
                mSetFindIsUp = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
                mNotifyFindDialogDismissed = WebView.class.getMethod("notifyFindDialogDismissed");
            } catch (Exception e) {
                mSetFindIsUp = null;
                mNotifyFindDialogDismissed = null;
            }
            mBoMethodsLoaded = true;
        }
    }

    /**
     * Applies settings to mWebView in place; init calls it after the view exists and before the
     * view is added to the layout.
     */
    public void loadOptions() {
        if (mWebView == null) {
            return;
        }
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(true);
        CookieManager.getInstance().setAcceptCookie(true);

        // setMixedContentMode exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 兼容模式，允许图片等被动混合内容，不加载混合脚本
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setPluginState(WebSettings.PluginState.OFF);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // These calls configure the container FrameLayout itself, not the WebView.
        setLongClickable(true);
        setScrollbarFadingEnabled(true);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setHorizontalFadingEdgeEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setDrawingCacheEnabled(true);

        // 默认特性开启
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        // -1: 默认缓存模式
        webSettings.setCacheMode(-1);

        // The app cache directory is created if it is missing and is used as the AppCache path; a
        // failed mkdir is ignored.
        File cacheDir = getContext().getCacheDir();
        if (cacheDir != null) {
            String cachePath = cacheDir.getPath();
            File cacheFile = new File(cachePath);
            if (!cacheFile.exists()) {
                cacheFile.mkdir();
            }
            webSettings.setAppCachePath(cachePath);
        }

        File filesDir = getContext().getFilesDir();
        if (filesDir != null) {
            // The database path is filesDir plus /databases/, i.e. a databases folder inside the
            // app's files directory; mkdir creates only that last directory.
            String dataBasePath = filesDir.getPath() + "/databases/";
            File dataBasePathFile = new File(dataBasePath);
            if (!dataBasePathFile.exists()) {
                dataBasePathFile.mkdir();
            }
            webSettings.setDatabasePath(dataBasePath);
        }
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setTextZoom(100);

        // The subclass suffix is appended right after the stock user agent with no separator
        // added, so any space must come from getUserAgentString.
        String oldUA = webSettings.getUserAgentString();
        StringBuilder builder = new StringBuilder(oldUA);
        String extraUA = getUserAgentString();
        if (!TextUtils.isEmpty(extraUA)) {
            builder.append(extraUA);
        }
        webSettings.setUserAgentString(builder.toString());
        if (H5CoreModule.isDebug()) {
            Log.d(TAG, webSettings.getUserAgentString());
        }

        //h5 视频，自动播放
        try {
            // Any failure here is logged only in debug builds, and the remaining settings still
            // apply.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        } catch (Throwable e) {
            if (H5CoreModule.isDebug()) {
                Log.w(TAG, e);
            }
        }

        webSettings.setGeolocationEnabled(true);
        {
            // Geolocation permission data is stored directly in filesDir.
            File filesDirLocation = getContext().getFilesDir();
            if (filesDirLocation != null) {
                webSettings.setGeolocationDatabasePath(filesDirLocation.getPath());
            }
        }
    }

    public void loadUrl(String url, Map<String, String> map) {
        if (mWebView != null) {
            mWebView.loadUrl(url, map);
        }
    }

    public void loadUrl(String url) {
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * JavaScript is turned off before destroy so the page runs no more script; the view is then
     * removed and the reference dropped.
     */
    public void onDestroy() {
        if (mWebView != null) {
            WebSettings webSettings = mWebView.getSettings();
            if (webSettings != null) {
                webSettings.setJavaScriptEnabled(false);
            }
            mWebView.destroy();
            removeView(mWebView);
            mWebView = null;
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean shouldReturn = false;
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
                && mWebView.isH5AnswerBackKey()) {
            shouldReturn = true;
            keyEvent("back");
        } else if (mWebViewEvent != null) {
            shouldReturn = mWebViewEvent.onKey(view, keyCode, event);
        }
        return shouldReturn;
    }

    /**
     * The client is notified before the reflected WebView.onPause runs; onResume keeps the same
     * order.
     */
    public void onPause() {
        if (mCoreWebViewClient != null) {
            mCoreWebViewClient.onPause(getWebView());
        }
        doOnPause();
    }

    public void onResume() {
        if (mCoreWebViewClient != null) {
            mCoreWebViewClient.onResume(getWebView());
        }
        doOnResume();
    }

    public void refresh() {
        if (mCoreWebViewClient != null) {
            mCoreWebViewClient.refresh(getWebView());
        }
    }

    /**
     * An empty or null url reloads the current page; any other url is loaded instead.
     */
    public void reload(String url) {
        if (mWebView != null) {
            if (TextUtils.isEmpty(url)) {
                mWebView.reload();
            } else {
                mWebView.loadUrl(url);
            }
        }
    }

    public void setFixedFontSize() {
        if (mWebView != null) {
            mWebView.getSettings().setTextZoom(100);
        }
    }

    /**
     * Only true has an effect; false does not turn hardware acceleration back on.
     */
    public void setHardawareAcc(boolean setToSoftwareAcc) {
        if (setToSoftwareAcc) {
            disableHardwareAcc();
        }
    }

    public void setWebViewBackgroundColor(int backgroundColor) {
        if (mWebView != null) {
            mWebView.setBackgroundColor(backgroundColor);
        }
    }

    public void setWebViewCacheMode(int cacheMode) {
        mWebView.getSettings().setCacheMode(cacheMode);
    }

    private void doOnPause() {
        if (mOnPauseMethod != null) {
            try {
                mOnPauseMethod.invoke(mWebView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void doOnResume() {
        if (mOnResumeMethod != null) {
            try {
                mOnResumeMethod.invoke(mWebView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters: the clients must exist before they are set, methods and options are loaded
     * before the view is added, and the key listener goes on the inner view returned by getView.
     */
    private void init() {
        mWebView = new H5CoreWebView(getContext());
        mCoreWebViewClient = initWebViewClient(mWebViewEvent);
        mCoreWebViewClient.setJsBridgeInterceptor(getJsBridgeInterceptor());
        mH5CoreWebViewChromeClient = initWebViewChromeClient(mWebViewEvent);

        mWebView.setWebChromeClient(mH5CoreWebViewChromeClient);
        mWebView.setWebViewClient(mCoreWebViewClient);

        loadMethods();
        loadOptions();
        addView(mWebView);
        mWebView.getView().setOnKeyListener(this);
    }

    public abstract JsBridgeInterceptor getJsBridgeInterceptor();
    public abstract String getUserAgentString();
    public abstract H5CoreWebViewChromeClient initWebViewChromeClient(
            IWebViewEvent webViewEvent);
    public abstract H5CoreWebViewClient initWebViewClient(IWebViewEvent webViewEvent);
}
