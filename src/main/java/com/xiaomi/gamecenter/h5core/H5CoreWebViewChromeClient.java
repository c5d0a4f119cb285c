/*
 * Forwards WebChromeClient callbacks to an IWebViewEvent held by weak reference, always passing
 * the stored H5CoreWebView rather than the view argument. JS alert and confirm dialogs and
 * geolocation prompts are wrapped in H5Core types before forwarding. When the listener is gone,
 * dialogs fall back to the default handling and geolocation is denied.
 */
package com.xiaomi.gamecenter.h5core;

import android.graphics.Bitmap;

import com.miui.webkit_api.GeolocationPermissions;
import com.miui.webkit_api.JsResult;
import com.miui.webkit_api.WebChromeClient;
import com.miui.webkit_api.WebView;

import java.lang.ref.WeakReference;

public class H5CoreWebViewChromeClient extends WebChromeClient {
    public H5CoreWebView mWebView;
    /**
     * Weak so the client does not keep the listener alive, and each callback checks it before use.
     */
    public WeakReference<IWebViewEvent> mWebViewEventWeakReference;

    public H5CoreWebViewChromeClient(H5CoreWebView webView, IWebViewEvent webViewEvent) {
        mWebViewEventWeakReference = new WeakReference<IWebViewEvent>(webViewEvent);
        mWebView = webView;
    }

    /**
     * Progress, icon and title are forwarded after the default handling.
     */
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        if(mWebViewEventWeakReference.get() != null) {
            mWebViewEventWeakReference.get().onProgressChanged(mWebView,progress);
        }
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        if(mWebViewEventWeakReference.get() != null) {
            mWebViewEventWeakReference.get().onReceivedIcon(mWebView,icon);
        }
    }

    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if(mWebViewEventWeakReference.get() != null) {
            mWebViewEventWeakReference.get().onReceivedTitle(mWebView, title);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // With a listener, its return value decides whether the dialog counts as handled and super
        // is skipped. Without one, the default handling runs.
        if(mWebViewEventWeakReference.get() != null) {
            H5CoreJsResult jsResult = new H5CoreJsResult(result);
            return mWebViewEventWeakReference.get().onJsAlert(mWebView, url, message, jsResult);
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if(mWebViewEventWeakReference.get() != null) {
            H5CoreJsResult jsResult = new H5CoreJsResult(result);
            return mWebViewEventWeakReference.get().onJsConfirm(mWebView, url, message, jsResult);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // super runs first in both cases. Without a listener the origin is denied and the choice
        // is not remembered; with one, the decision is left to the listener through the wrapper.
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        if(mWebViewEventWeakReference.get() == null) {
            //没有事件监听时，默认拒绝地理位置权限
            callback.invoke(origin,false,false);
        }
        if(mWebViewEventWeakReference.get() != null) {
            H5CoreGeolocationPermissionsCallback geolocationPermissionsCallback = new H5CoreGeolocationPermissionsCallback(callback);
            mWebViewEventWeakReference.get().onGeolocationPermissionsShowPrompt(origin, geolocationPermissionsCallback);
            return;
        }


    }
}
