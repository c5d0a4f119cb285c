/*
 * Shows the "mine" web page in a BaseWebView that is built in code, with an EmptyLoadingView added
 * inside it to show loading and error states. Loading is not lazy, so firstLoad loads
 * ApiConstants.MINE_WEB_URL as soon as the base fragment asks for it. The isLoadFail flag ties
 * startLoading, stopLoading and loadFailed together: after a failure, stopLoading calls are
 * ignored until the next startLoading, so the error state stays on screen. Showing the fragment
 * again resumes the web view, and any account change resyncs its cookies.
 */
package com.xiaomi.evrifen.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewFragment;
import com.xiaomi.evrifen.common.api.ApiConstants;
import com.xiaomi.evrifen.manager.ScreenFitManager;
import com.xiaomi.evrifen.viewmodel.MineViewModel;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public class MineFragment extends BaseWebViewFragment {

    /**
     * Package-private so that ReloadClickListener can call reload on it directly.
     */
    BaseWebView mWebView;
    private EmptyLoadingView loadingView;
    /**
     * Set by loadFailed and cleared by startLoading; while it is true, stopLoading does nothing.
     */
    boolean isLoadFail = false;

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        loadingView = new EmptyLoadingView(getContext());
        mWebView = new BaseWebView(getActivity(), this);
        // The loading view is a child of the web view, so it is drawn over the page.
        mWebView.addView(loadingView);
        // A retry click restarts the loading view and reloads this web view.
        loadingView.setClickListener(new ReloadClickListener(this));
        return mWebView;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public void firstLoad() {
        mWebView.loadUrl(ApiConstants.MINE_WEB_URL);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The null check covers a hidden-state change that arrives before onCreateView has created
        // the web view.
        if (!hidden && null != mWebView) {
            mWebView.onResume();
        }
    }

    @Override
    protected BaseWebView getBaseWebView() {
        return mWebView;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void accountStateChange(boolean hasLogin) {
        if (mWebView != null) {
            // Cookies are resynced on login and on logout alike; hasLogin is not read.
            mWebView.syncCookie();
        }
    }

    @Override
    protected void setListener(@Nullable Bundle savedInstanceState) {
        super.setListener(savedInstanceState);
        // Needs mWebView from onCreateView. The listener removes itself, so fitInit runs once,
        // after the first layout pass.
        mWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ScreenFitManager.getInstance().fitInit(getContext());
                mWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void startLoading() {
        isLoadFail = false;
        super.startLoading();
    }

    @Override
    public void stopLoading(boolean needEmptyShow) {
        if (!isLoadFail) {
            super.stopLoading(needEmptyShow);
        }
    }

    @Override
    public void loadFailed(boolean needEmptyShow) {
        isLoadFail = true;
        super.loadFailed(needEmptyShow);
    }
}
