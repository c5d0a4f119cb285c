package com.xiaomi.evrifen.base.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.xiaomi.gamecenter.h5core.H5CoreGeolocationPermissionsCallback;
import com.xiaomi.gamecenter.h5core.H5CoreJsResult;
import com.xiaomi.gamecenter.h5core.H5CoreWebView;
import com.xiaomi.gamecenter.h5core.IWebViewEvent;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.util.LaunchUtils;

public abstract class BaseWebViewFragment extends BaseFragment implements IWebViewEvent {

    /**
     * Lets the first onResume pass without a refresh; each later resume may refresh.
     */
    private boolean mFirstLoad = true;

    /**
     * True when the current page load has reported an error, so page finish keeps the error view.
     */
    private boolean mLoadError = false;

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void databindData() {

    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // getBaseWebView must already return a view when the fragment resumes.
        getBaseWebView().onResume();
        if (mFirstLoad) {
            mFirstLoad = false;
        } else {
            // Refreshes only on later resumes, and only when a subclass makes isNeedRefresh return
            // true.
            if (getBaseWebView() != null && isNeedRefresh()) {
                getBaseWebView().refresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getBaseWebView().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getBaseWebView().onDestroy();
    }

    /**
     * Defaults to false, so resumes reload nothing unless a subclass overrides this.
     */
    public boolean isNeedRefresh() {
        return false;
    }

    @Override
    public void onPageStart(H5CoreWebView view, String url, Bitmap icon) {
        // Resets the flag for each load, so an error on an earlier page does not stop this page
        // from calling stopLoading.
        mLoadError = false;
        startLoading();
    }

    @Override
    public void onPageFinish(H5CoreWebView view, String url) {
        // After an error this skips stopLoading, so the failed view set by loadFailed stays on
        // screen.
        if (!mLoadError) {
            stopLoading(true);
        }
    }

    @Override
    public void onProgressChanged(H5CoreWebView view, int newProgress) {
    }

    @Override
    public void onReceivedTitle(H5CoreWebView view, String title) {
    }

    @Override
    public boolean onJsAlert(H5CoreWebView view, String url, String message, H5CoreJsResult result) {
        return false;
    }

    @Override
    public boolean onJsConfirm(H5CoreWebView view, String url, String message, H5CoreJsResult result) {
        return false;
    }

    @Override
    public void onReceivedIcon(H5CoreWebView view, Bitmap icon) {
    }

    @Override
    public void onReceivedSslError(H5CoreWebView view, SslError error) {
        // 显示断网界面
        mLoadError = true;
        // The flag set above makes the later onPageFinish skip stopLoading.
        loadFailed(false);
    }

    @Override
    public void onReceivedError(H5CoreWebView webView, int errCode, String description, String failingUrl) {
        // 显示断网界面
        mLoadError = true;
        loadFailed(false);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, H5CoreGeolocationPermissionsCallback callback) {

    }

    @Override
    public boolean doOverrideUrlLoading(H5CoreWebView view, String url, int version) {
        // This is a case-sensitive prefix test on the raw URL.
        if (url.startsWith("youmao://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            LaunchUtils.launchActivity(view.getContext(), intent);
            return true;
        }

        return false;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    protected abstract BaseWebView getBaseWebView();

}
