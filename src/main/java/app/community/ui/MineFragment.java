/*
 * Shows the Mine page as web content inside a BaseWebView, with an EmptyLoadingView placed inside
 * it for loading and error states. onCreateView builds both views and onFirstVisible loads the
 * page URL. Login changes, re-showing the fragment and the rx_refresh_mine bus event keep the page
 * current. The handleStopLoading flag ties the network-error, stop and start loading hooks
 * together, so an error view is not cleared until loading starts again.
 */
package app.community.ui;

import app.account.session.DisplayScaler;
import app.config.api.ApiPaths;
import app.webview.bridge.WebViewEventHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.viewmodel.MineViewModel;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

public class MineFragment extends WebViewEventHandler {
    /**
     * 网络出错后置为 true，重新开始加载前不结束加载状态
     */
    public boolean handleStopLoading = false;

    public EmptyLoadingView emptyView;
    public BaseWebView webView;

    public static BaseWebView accessWebView(MineFragment fragment) {
        return fragment.webView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            if(null != webView){
                webView.onResume();
            }
        }
    }

    @Override
    public void onNetworkError2(boolean handleError) {
        // The flag is set before super, so any stopLoading2 reached during error handling is
        // ignored. For example: an error occurs, stopLoading2 then does nothing, startLoading2
        // clears the flag, and the next stopLoading2 goes through.
        handleStopLoading = true;
        super.onNetworkError2(handleError);
    }

    @Override
    public void stopLoading2(boolean tag) {
        if (!handleStopLoading) {
            super.stopLoading2(tag);
        }
    }

    @Override
    public void startLoading2() {
        handleStopLoading = false;
        super.startLoading2();
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    /**
     * Both report hooks are left empty, so this page sends no start or stop report from them.
     */
    @Override
    public void onReportStart() {
    }

    @Override
    public void onReportStop() {
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        if(null != webView){
            webView.syncCookies();
        }
    }

    @Override
    public void onFirstVisible() {
        // Depends on onCreateView having created webView first.
        webView.loadUrl(ApiPaths.MINE_PAGE_URL);
    }

    @Override
    public ReportPage getCurrentPage() {
        // A new ReportPage is built on each call.
        ReportPage reportPage = new ReportPage();
        reportPage.setName("我的页");
        return reportPage;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return emptyView;
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        emptyView = new EmptyLoadingView(getContext());
        webView = new BaseWebView(getActivity(), MineFragment.this);
        DisplayScaler.getInstance().applyScale(getContext());
        // Stores the page description from getCurrentPage on the inner WebView under the
        // report_webview_page id.
        webView.getWebView().setTag(R.id.report_webview_page, getCurrentPage());
        // The empty view becomes a child of the returned web view container, so both sit under one
        // root view.
        webView.addView(emptyView);
        emptyView.setClickListener(new MineEmptyViewClickListener(this));
        return webView;
    }

    @Override
    public BaseWebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != webView && null != webView.getWebView()) {
            // Passing true clears the cache files on disk as well as the in-memory cache.
            webView.getWebView().clearCache(true);
        }
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        super.initListeners(savedInstanceState);
        // Registered here because webView already exists once onCreateView has run.
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new MineGlobalLayoutListener(this));
    }

    @Subscribe(tags = {
            @Tag("rx_refresh_mine")
    }, thread = EventThread.MAIN_THREAD)
    public void refresh(Boolean refresh) {
        // Only a true event acts, replaying onResume to refresh the page; false is ignored.
        if (refresh) {
            onResume();
        }
    }
}
