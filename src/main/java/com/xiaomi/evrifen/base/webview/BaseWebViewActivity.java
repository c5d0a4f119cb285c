/*
 * Base activity for screens that host a BaseWebView: it receives the container's page events,
 * drives the loading view from them, and forwards lifecycle and back-key handling to the web view
 * that subclasses supply through getBaseWebView. hasError is the state shared between callbacks:
 * set by either error callback, cleared when a page starts and checked when it finishes. Empty
 * callbacks and the default layout id, view model class and init methods leave behavior to
 * subclasses.
 */
package com.xiaomi.evrifen.base.webview;

import app.upload.util.AnimationNavigator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.miui.webkit_api.WebView;
import com.xiaomi.gamecenter.h5core.H5CoreGeolocationPermissionsCallback;
import com.xiaomi.gamecenter.h5core.H5CoreJsResult;
import com.xiaomi.gamecenter.h5core.H5CoreWebView;
import com.xiaomi.gamecenter.h5core.IWebViewEvent;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;

public abstract class BaseWebViewActivity<V extends ViewDataBinding, B extends BaseViewModel> extends BaseActivity<V, B> implements IWebViewEvent {

    public boolean hasError = false;

    public boolean getHasError() {
        return hasError;
    }

    public boolean isHideTitleBar() {
        return false;
    }

    public abstract BaseWebView getBaseWebView();

    @Override
    public boolean doOverrideUrlLoading(H5CoreWebView webView, String url, int requestCount) {
        // URLs with either of the two custom schemes are sent out as an ACTION_VIEW intent with a
        // report page and return true; every other URL returns false and is left to the web view.
        if (url.startsWith("youmao://") || url.startsWith("mqqopensdkapi://")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            AnimationNavigator.startActivityWithReport(webView.getContext(), intent, createReportPage());
            return true;
        }
        return false;
    }

    @Override
    public void onPageStart(H5CoreWebView web, String url, Bitmap favicon) {
        // Cleared at each start so an error from an earlier page does not stop this page's loading
        // view from being stopped.
        hasError = false;
        if (getLoadingView() != null) {
            getLoadingView().startLoading();
        }
    }

    @Override
    public void onPageFinish(H5CoreWebView web, String url) {
        // When an error was recorded during this load, the loading view is left showing the
        // network error instead of being stopped.
        if (!hasError) {
            if (getLoadingView() != null) {
                getLoadingView().stopLoading(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Each lifecycle forward runs after the superclass call and checks getBaseWebView for
        // null, since subclasses decide when it exists.
        super.onDestroy();
        if (getBaseWebView() != null) {
            getBaseWebView().onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getBaseWebView() != null) {
            getBaseWebView().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getBaseWebView() != null) {
            getBaseWebView().onPause();
        }
    }

    @Override
    public void onReceivedError(H5CoreWebView webView, int errorCode, String description, String failingUrl) {
        hasError = true;
        if (getLoadingView() != null) {
            getLoadingView().onNetworkError(false);
        }
    }

    @Override
    public void onReceivedTitle(H5CoreWebView webView, String title) {

    }

    @Override
    public void onReceivedSslError(H5CoreWebView webView, SslError sslError) {
        // SSL errors are handled like load errors: the page is marked failed and the loading view
        // shows the network error.
        hasError = true;
        if (getLoadingView() != null) {
            getLoadingView().onNetworkError(false);
        }
    }

    @Override
    public void onReceivedIcon(H5CoreWebView webView, Bitmap bitmap) {

    }

    @Override
    public void onProgressChanged(H5CoreWebView webView, int newProgress) {

    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, H5CoreGeolocationPermissionsCallback geolocationPermissionsCallback) {

    }

    @Override
    public boolean onJsAlert(H5CoreWebView webView, String url, String message, H5CoreJsResult jsResult) {
        return false;
    }

    @Override
    public boolean onJsConfirm(H5CoreWebView webView, String url, String message, H5CoreJsResult jsResult) {
        return false;
    }


    /**
     * 按键事件监听
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events are acted on. Back steps through the web view's history and
        // consumes the key when there is a page to return to. When the web view's context is
        // CartoonReaderH5Activity it returns false instead, leaving the key unconsumed. Other
        // keys, and back with no history, also return false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getBaseWebView() != null) {
                WebView webView = getBaseWebView().getWebView();
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView != null && webView.canGoBack()) {
                        Context context = webView.getContext();
                        if (context instanceof CartoonReaderH5Activity) {
                            return false;
                        } else {
                            webView.goBack();
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners(Bundle savedInstanceState) {

    }

    @Override
    public Class<B> getViewModelClass() {
        return null;
    }
}
