/*
 * Shows the packet page in a web view under a loading overlay that doubles as a retry control:
 * clicking the overlay reloads the web view. Both views are handed to the base activity through
 * the getters.
 */
package com.xiaomi.evrifen.view.activity;

import app.config.api.ApiPaths;
import app.upload.util.ActivityHelper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public class PacketActivity extends BaseWebViewActivity {

    /**
     * The click listener reads this field when a click happens, not when the listener is built, so
     * it reloads whichever view is assigned here.
     */
    BaseWebView mWebView;
    private EmptyLoadingView mLoadingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setStatusBarLight(this, true);
        FrameLayout rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView = new BaseWebView(this, this);
        rootLayout.addView(mWebView);
        mLoadingView = new EmptyLoadingView(PacketActivity.this);
        // Click handling is throttled by ClickIntervalAop, woven into this listener at build time
        mLoadingView.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the web view in place instead of calling loadUrl again; the null
                // argument goes straight to BaseWebView.reload.
                mWebView.reload(null);
            }
        });
        // Added after the web view so the overlay is drawn above it and can take the retry click.
        rootLayout.addView(mLoadingView);
        setContentView(rootLayout);
        // Enters the loading state before the page request is made.
        mLoadingView.startLoading();
        mWebView.loadUrl(ApiPaths.URL_PACKET);
    }

    @Override
    public BaseWebView getBaseWebView() {
        return mWebView;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return mLoadingView;
    }
}
