package com.xiaomi.evrifen.view.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;
import com.xiaomi.evrifen.common.api.ApiConstants;
import com.xiaomi.evrifen.util.StatusBarUtils;

/**
 * Shows the help page full screen. Unlike MsgActivity and PacketActivity, it has no loading
 * overlay, so getLoadingView is not overridden.
 */
public class HelpActivity extends BaseWebViewActivity {

    private BaseWebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDarkMode(this);
        // The web view is the whole content view and is created before loadUrl runs.
        mWebView = new BaseWebView(this, this);
        setContentView(mWebView);
        mWebView.loadUrl(ApiConstants.HELP_WEB_URL);
    }

    @Override
    protected BaseWebView getBaseWebView() {
        return mWebView;
    }
}
