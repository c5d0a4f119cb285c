package com.xiaomi.evrifen.view.activity;

import app.config.api.ApiPaths;
import app.upload.util.ActivityHelper;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;

public class MyVoucherActivity extends BaseWebViewActivity {

    private BaseWebView mWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setStatusBarLight(this, true);
        mWebView = new BaseWebView(this, this);
        setContentView(mWebView);
        // The flag is added with '?', so URL_VOUCHER must have no query string of its own.
        // Otherwise the URL would get a second '?'.
        mWebView.loadUrl(ApiPaths.URL_VOUCHER + "?backFlag=true");
    }

    @Override
    public BaseWebView getBaseWebView() {
        return mWebView;
    }
}
