/*
 * Callbacks a hosting screen implements to follow one H5CoreWebView: page start, finish and
 * progress, title and icon, JavaScript alert and confirm dialogs, SSL and load errors, geolocation
 * prompts, URL overrides and key presses. The four boolean methods hand a result back to the
 * caller, while the void ones only report.
 */
package com.xiaomi.gamecenter.h5core;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;

/**
 * What the screen hosting a WebViewContainer hears about its page.
 */
public interface IWebViewEvent {
    void onPageStart(H5CoreWebView view, String url, Bitmap favicon);

    void onPageFinish(H5CoreWebView view, String url);

    void onProgressChanged(H5CoreWebView view, int newProgress);

    void onReceivedTitle(H5CoreWebView view, String title);

    void onReceivedIcon(H5CoreWebView view, Bitmap icon);

    boolean onJsAlert(H5CoreWebView view, String url, String message, H5CoreJsResult result);

    boolean onJsConfirm(H5CoreWebView view, String url, String message, H5CoreJsResult result);

    void onReceivedSslError(H5CoreWebView view, SslError error);

    void onReceivedError(H5CoreWebView view, int errorCode, String description, String failingUrl);

    void onGeolocationPermissionsShowPrompt(String origin, H5CoreGeolocationPermissionsCallback callback);

    boolean doOverrideUrlLoading(H5CoreWebView view, String url, int requestCount);

    boolean onKey(View v, int keyCode, KeyEvent event);
}
