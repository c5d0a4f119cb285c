/*
 * Base fragment that maps web view events onto the fragment's loading and error states and ties
 * the web view's lifecycle to the fragment's. Subclasses supply the view through getWebView; page
 * start and finish drive startLoading2 and stopLoading2(true), load and SSL errors call
 * onNetworkError2(false), and the remaining callbacks either do nothing or return false.
 */
package app.webview.bridge;

import app.community.ui.DurationReportingFragment;
import app.upload.util.AnimationNavigator;
import app.upload.util.FormatSupportChecker;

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
import com.xiaomi.evrifen.base.webview.BaseWebView;

public abstract class WebViewEventHandler extends DurationReportingFragment implements IWebViewEvent {
	/**
	 * Subclasses override this to return true when the page should reload every time the fragment
	 * resumes.
	 */
	public boolean isRefreshOnResume() {
		return false;
	}
	@Override
	public void onPageFinish(H5CoreWebView webView, String url) {
		stopLoading2(true);
	}
	@Override
	public void onPageStart(H5CoreWebView webView, String url, Bitmap favicon) {
		startLoading2();
	}
	@Override
	public void onProgressChanged(H5CoreWebView webView, int progress) {
	}
	@Override
	public boolean onJsAlert(H5CoreWebView webView, String url, String message, H5CoreJsResult result) {
		return false;
	}
	@Override
	public boolean onJsConfirm(H5CoreWebView webView, String url, String message, H5CoreJsResult result) {
		return false;
	}
	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, H5CoreGeolocationPermissionsCallback callback) {
	}
	@Override
	public void onReceivedIcon(H5CoreWebView webView, Bitmap icon) {
	}
	@Override
	public void onReceivedTitle(H5CoreWebView webView, String title) {
	}
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		return false;
	}
	@Override
	public void onReceivedError(H5CoreWebView webView, int errorCode, String description, String failingUrl) {
		onNetworkError2(false);
	}
	@Override
	public void onReceivedSslError(H5CoreWebView webView, SslError error) {
		onNetworkError2(false);
	}
	@Override
	public boolean doOverrideUrlLoading(H5CoreWebView webView, String url, int target) {
		if (!url.startsWith("") && !url.startsWith("")) {
			return false;
		}
		// A matched link opens through an ACTION_VIEW intent instead of loading in place, and the
		// method returns true after starting it; unmatched URLs return false.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		// Only URLs that FormatSupportChecker accepts pass the current page on for reporting; all
		// others pass null.
		if (FormatSupportChecker.isSupportedFormat(url)) {
			AnimationNavigator.startActivityWithReport(webView.getContext(), intent, getCurrentPage());
		} else {
			AnimationNavigator.startActivityWithReport(webView.getContext(), intent, null);
		}
		return true;
	}
	@Override
	public void initArguments(Bundle bundle) {
	}
	@Override
	public int getLayoutId(Bundle bundle) {
		return 0;
	}
	@Override
	public void initViews(Bundle bundle) {
	}
	@Override
	public void initListeners(Bundle bundle) {
	}
	@Override
	public void onBindingReady() {
	}
	@Override
	public Class getViewModelClass() {
		return null;
	}
	@Override
	public void onResume() {
		super.onResume();
		// The null check covers a resume before the view exists; token cookies are verified first,
		// the view resumes next, and the optional refresh comes last.
		if (getWebView() != null) {
			getWebView().verifyTokenCookie();
			getWebView().onResume();
			if (isRefreshOnResume()) {
				getWebView().refresh();
			}
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		getWebView().onPause();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		getWebView().onDestroy();
	}
	/**
	 * Must return the hosted web view; onResume tolerates null, but onPause and onDestroy call it
	 * directly, so it has to be non-null by then.
	 */
	public abstract BaseWebView getWebView();
}
