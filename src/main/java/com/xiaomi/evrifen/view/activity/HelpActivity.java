/*
 * Shows the help page in a single full-screen web view under a light status bar, and hands that
 * view to the base activity through getBaseWebView.
 */
package com.xiaomi.evrifen.view.activity;

import app.config.api.ApiPaths;
import app.upload.util.ActivityHelper;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;

public class HelpActivity extends BaseWebViewActivity {

    private BaseWebView mWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setStatusBarLight(this, true);
        mWebView = new BaseWebView(this, this);
        setContentView(mWebView);
        mWebView.loadUrl(ApiPaths.URL_HELP);
    }

    @Override
    public BaseWebView getBaseWebView() {
        // This is null until onCreate has run, because the view is only created there.
        return mWebView;
    }
}
