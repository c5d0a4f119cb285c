/*
 * Web page fragment that loads a URL from its arguments into a BaseWebView, with an
 * EmptyLoadingView placed inside it. newInstance builds only the argument Bundle. registerEvents
 * reads the URL back, onCreateView creates the views, and onFirstVisible loads the page. After a
 * network error, the hidden flag keeps stopLoading2 from reaching the base class until
 * startLoading2 runs again.
 */
package app.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.session.DisplayScaler;
import app.webview.bridge.WebViewEventHandler;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

public class WebViewFragment extends WebViewEventHandler {

    /**
     * Key written by newInstance and read by registerEvents.
     */
    public static final String URL_KEY = "web_url";
    public BaseWebView webView;
    public String url;
    public EmptyLoadingView loadingView;
    /**
     * Set by onNetworkError2 and cleared by startLoading2; while it is true, stopLoading2 returns
     * early.
     */
    public boolean hidden = false;

    @Override
    public void registerEvents(Bundle args) {
        super.registerEvents(args);
        // The fragment must have arguments here; a missing key gives an empty URL.
        url = getArguments().getString(URL_KEY, "");
    }

    @Override
    public void onReportStop() {
    }

    @Override
    public void onReportStart() {
    }

    @Override
    public void startLoading2() {
        hidden = false;
        super.startLoading2();
    }

    @Override
    public void stopLoading2(boolean isLoadSuccess) {
        if (hidden) {
            return;
        }
        super.stopLoading2(isLoadSuccess);
    }

    @Override
    public void onNetworkError2(boolean ignoreCache) {
        hidden = true;
        super.onNetworkError2(ignoreCache);
    }

    @Override
    public void onFirstVisible() {
        // Loading waits for first visibility, which goes with isLazyLoad returning true.
        webView.loadUrl(url);
    }

    @Override
    public void onLoginStateChanged(boolean logined) {
        // A login change before onCreateView has nothing to sync.
        if (webView != null) {
            webView.syncCookies();
        }
    }

    /**
     * Returns only the argument Bundle, not a fragment instance.
     */
    public static Bundle newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        return args;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public BaseWebView getWebView() {
        return webView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        loadingView = new EmptyLoadingView(getContext());
        webView = new BaseWebView(getActivity(), this);
        webView.setFromViewPager2(true);
        DisplayScaler.getInstance().applyScale(getContext());
        // Tags the inner web view with this page's report info under report_webview_page.
        webView.getWebView().setTag(R.id.report_webview_page, getCurrentPage());
        webView.addView(loadingView);
        // The loading view sits inside the web view container, and its clicks go to
        // CommonWebReloadClickListener.
        loadingView.setClickListener(new CommonWebReloadClickListener(this));
        return webView;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setName("web页面");
        // The page id is the URL, so it is empty when the argument was missing.
        reportPage.setId(url);
        return reportPage;
    }
}
