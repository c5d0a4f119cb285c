package com.xiaomi.evrifen.view.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;
import com.xiaomi.evrifen.common.api.ApiConstants;
import com.xiaomi.evrifen.util.StatusBarUtils;

public class MyVoucherActivity extends BaseWebViewActivity {

    private BaseWebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDarkMode(this);
        mWebView = new BaseWebView(this, this);
        setContentView(mWebView);
        // The flag is added with '?', so MYVOUCHER_WEB_URL must have no query string of its own.
        // Otherwise the URL would get a second '?'.
        mWebView.loadUrl(ApiConstants.MYVOUCHER_WEB_URL + "?backFlag=true");
    }

    @Override
    protected BaseWebView getBaseWebView() {
        return mWebView;
    }
}
