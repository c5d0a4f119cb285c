/*
 * Callbacks a WebView reports page-load events to. Each default lets the load go on unchanged,
 * except that an SSL error cancels it. Subclasses override just the events they need.
 */
package com.miui.webkit_api;

import android.graphics.Bitmap;
import android.net.http.SslError;

/**
 * Page-loading callbacks of a WebView (the defaults do what the system WebView does).
 */
public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onLoadResource(WebView view, String url) {
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling refuses the certificate, so by default a page with an SSL error does not
        // load.
        handler.cancel();
    }

    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }
}
