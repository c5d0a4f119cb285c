/*
 * Opens a URL given in an intent extra inside a web view page. onCreate URL-decodes the extra and
 * finishes when it is empty. For deep-link launches it also finishes when the URL matches none of
 * the allowed prefixes. Otherwise setupViews builds the toolbar, web view, progress bar and
 * loading view, then loads the URL. onPageStart forwards to the base class only while mNeedLoading
 * is set. onPageFinish clears it after the first finish without an error, so later navigation
 * inside the page skips the base start handling. onProgressChanged drives the progress bar.
 */
package com.xiaomi.evrifen.view.activity;

import app.account.session.DisplayScaler;
import app.config.api.ApiPaths;
import app.ui.listener.CommonWebViewClickListener;
import app.ui.listener.CommonWebViewClickListener2;
import app.ui.listener.CommonWebViewClickListener3;
import app.upload.util.ActivityHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.xiaomi.evrifen.R;
import com.xiaomi.gamecenter.h5core.H5CoreWebView;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import lib.common.annotation.PageTrack;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 文件描述：基础的webview 页面
 */

@DeepLink("youmao://common_webview")
public class CommonWebViewActivity extends BaseWebViewActivity {

    public static final String TAG = "CommonWebViewActivity";

    public static final String EXTRA_JUMP_URL = "jump_url";

    public BaseWebView mWebView;
    public EmptyLoadingView mEmptyLoadingView;
    /**
     * Cleared by onPageFinish after an error-free finish, and set again through setLoadingEnabled.
     */
    public boolean mNeedLoading = true;

    /**
     * Reports the decoded url field, which is null if onCreate has not read the extra yet.
     */
    @PageTrack
    @Override
    public ReportPage createReportPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setName("web页面");
        reportPage.setId(url);
        return reportPage;
    }

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(EXTRA_JUMP_URL, url);
        return intent;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return mEmptyLoadingView;
    }

    /**
     * Holds the decoded URL. The url parameters of onPageFinish and onPageStart hide this field
     * inside those methods.
     */
    public String url;
    public MSiHorProgressBar mProgressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);

        setContentView(com.xiaomi.evrifen.R.layout.activity_common_webview);

        url = getIntent().getStringExtra(EXTRA_JUMP_URL);
        if (!TextUtils.isEmpty(url)) {
            try {
                url = URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        Logger.debug(TAG, "current url is " + url);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // The prefix check runs only when the deep-link dispatcher marked the intent. Intents
        // built with newIntent go straight on.
        if (getIntent().getBooleanExtra(DeepLink.IS_DEEP_LINK, false) && !isTrustedUrl(url)) {
            finish();
            return;
        }

        // A caller that started this page for a result receives RESULT_OK.
        setResult(RESULT_OK);


        setupViews();
    }

    /**
     * A plain, case-sensitive startsWith comparison, so a URL passes only if its text begins
     * exactly with one of the prefixes.
     */
    private static boolean isTrustedUrl(String url) {
        // The app's own pages: its H5 host (ApiPaths.BASE_URL, where the server's links point) and
        // the two sites whose pages bring their own toolbar.
        return url.startsWith(ApiPaths.BASE_URL)
                || bringsOwnToolbar(url);
    }

    /**
     * The two sites whose pages bring their own toolbar, so this activity hides its own.
     */
    private static boolean bringsOwnToolbar(String url) {
        // Each prefix ends with a slash, so the host must be followed directly by a path.
        return url.startsWith("http://dev.site.example/")
                || url.startsWith("https://m.site.example/");
    }

    /**
     * The back and close listeners are attached only when the toolbar is shown.
     */
    private void setupViews() {
        View view = findViewById(R.id.toolbar);
        if (bringsOwnToolbar(url)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // 回退
            findViewById(com.xiaomi.evrifen.R.id.backIv).setOnClickListener(new CommonWebViewClickListener(this));
            findViewById(com.xiaomi.evrifen.R.id.closeIv).setOnClickListener(new CommonWebViewClickListener2(this));
        }

        FrameLayout container = (FrameLayout) findViewById(com.xiaomi.evrifen.R.id.web_view_container);
        mWebView = new BaseWebView(this,this);
        DisplayScaler.getInstance().applyScale(this);
        // Lets pages loaded over HTTPS still load some HTTP subresources.
        mWebView.getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        container.addView(mWebView);

        // 进度条
        mProgressBar = new MSiHorProgressBar(this);
        // The range 0–100 matches the newProgress values passed to onProgressChanged.
        mProgressBar.setData(0, 100);

        mProgressBar.setColor(getResources().getColor(com.xiaomi.evrifen.R.color.color_F4F4F4),
                getResources().getColor(com.xiaomi.evrifen.R.color.color_A775F4));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(com.xiaomi.evrifen.R.dimen.view_dimen_10));

        // Added after the web view, at full width and with a height taken from the view_dimen_10
        // resource.
        container.addView(mProgressBar, layoutParams);

        mEmptyLoadingView = new EmptyLoadingView(this);
        container.addView(mEmptyLoadingView);
        mEmptyLoadingView.setClickListener(new CommonWebViewClickListener3(this));
        // The loading view starts before loadUrl, so it is already showing when the first page
        // begins.
        mEmptyLoadingView.startLoading();

        mWebView.loadUrl(url);

    }

    @Override
    public void onPageFinish(H5CoreWebView webView, String url) {
        // After a failed load the flag stays set, so the next onPageStart still reaches the base
        // class.
        if (!getHasError()){
            mNeedLoading = false;
        }
        super.onPageFinish(webView, url);
    }

    @Override
    public void onPageStart(H5CoreWebView webView, String url, Bitmap favicon) {
        if (mNeedLoading){
            super.onPageStart(webView, url, favicon);
        }
    }

    /**
     * mWebView is null when onCreate finished early and never reached setupViews, so the cookie
     * sync is skipped then.
     */
    @Override
    public void onLoginStateChanged(boolean loginIn) {
        super.onLoginStateChanged(loginIn);
        if (null != mWebView)
        mWebView.syncCookies();
    }

    @Override
    public void onProgressChanged(H5CoreWebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Example: newProgress 40 shows the bar at 40, and newProgress 100 hides it. Visibility
        // and progress are written only when they differ from the current value.
        if (newProgress < 100) {
            if (mProgressBar.getVisibility() != View.VISIBLE) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (mProgressBar.getVisibility() != View.GONE) {
                mProgressBar.setVisibility(View.GONE);
            }
        }

        if (mProgressBar.getCurProgress() != newProgress) {
            mProgressBar.setCurProgress(newProgress);
        }

    }

    @Override
    public BaseWebView getBaseWebView() {
        return mWebView;
    }

    // Static accessors used by the listener classes
    public static Intent createIntent(Context context, String url) { return newIntent(context, url); }
    public static BaseWebView getWebView(CommonWebViewActivity a) { return a.mWebView; }
    /**
     * Writes mNeedLoading for the listener classes, which decides whether onPageStart forwards to
     * the base class.
     */
    public static void setLoadingEnabled(CommonWebViewActivity a, boolean enabled) { a.mNeedLoading = enabled; }
}
