/*
 * Shows the message page in a web view with a loading overlay stacked above it in a frame layout,
 * and hands both views to the base activity through the two getters.
 */
package com.xiaomi.evrifen.view.activity;

import app.config.api.ApiPaths;
import app.upload.util.ActivityHelper;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public class MsgActivity extends BaseWebViewActivity {

    private EmptyLoadingView mLoadingView;
    private BaseWebView mWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setStatusBarLight(this, true);
        FrameLayout rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView = new BaseWebView(this, this);
        // The web view is added before the loading view, so the overlay is drawn on top; reversing
        // the order would hide the overlay behind the page.
        rootLayout.addView(mWebView);
        mLoadingView = new EmptyLoadingView(MsgActivity.this);
        rootLayout.addView(mLoadingView);
        setContentView(rootLayout);
        // The overlay is put into its loading state before the request starts, so it shows while
        // the page is fetched.
        mLoadingView.startLoading();
        mWebView.loadUrl(ApiPaths.URL_MESSAGE);
    }

    @Override
    public BaseWebView getBaseWebView() {
        return mWebView;
    }

    /**
     * Like getBaseWebView, this returns null until onCreate has created the view.
     */
    @Override
    public EmptyLoadingView getLoadingView() {
        return mLoadingView;
    }
}
