/*
 * Shows a user's home page as an H5 page in a web view, with a loading view over it that reloads
 * the page on tap through PersonalReloadClickListener. initViews builds the frame, starts the
 * loading view and loads the URL from buildUrl, which takes its id from readUuid. The web view and
 * loading view reach the base class through getBaseWebView and getLoadingView. A change of login
 * state copies cookies into the web view so the page sees the new session.
 */
package com.xiaomi.evrifen.view.activity;

import app.account.session.UserSession;
import app.config.api.ApiPaths;
import app.ui.listener.PersonalReloadClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

/**
 * A user's home page, shown as the H5 page at ApiPaths.URL_PERSONAL. Without a user id (the JS
 * bridge opens it so) the page is the signed-in user's own. A deep link passes the id as text.
 */
@DeepLink("youmao://personal")
public class PersonalActivity extends BaseWebViewActivity {

    public static final String EXTRA_UUID = "uuid";

    public BaseWebView webView;
    public EmptyLoadingView loadingView;

    public static Intent newIntent(Context context, long uuid) {
        Intent intent = new Intent(context, PersonalActivity.class);
        intent.putExtra(EXTRA_UUID, uuid);
        return intent;
    }

    public static Intent createIntent(Context context, long uuid) {
        return newIntent(context, uuid);
    }

    public static BaseWebView getWebView(PersonalActivity activity) {
        return activity.webView;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        FrameLayout rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView = new BaseWebView(this, this);
        rootLayout.addView(webView);
        // Added after the web view, so the loading view covers it.
        loadingView = new EmptyLoadingView(this);
        loadingView.setClickListener(new PersonalReloadClickListener(this));
        rootLayout.addView(loadingView);
        setContentView(rootLayout);
        loadingView.startLoading();
        webView.loadUrl(buildUrl());
    }

    /**
     * Reads the extra whether it arrived as a number (newIntent stores a long) or as text (a deep
     * link). Text that is not a whole number, or no extra at all, falls back to the signed-in
     * user's id, or to 0 when nobody is signed in.
     */
    private long readUuid() {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        Object value = extras == null ? null : extras.get(EXTRA_UUID);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getUserId() : 0;
    }

    private String buildUrl() {
        long uuid = readUuid();
        // Only a positive id goes into the query: 42 gives URL_PERSONAL + "?uuid=42", while 0 or a
        // negative id loads the bare URL.
        return uuid > 0 ? ApiPaths.URL_PERSONAL + "?uuid=" + uuid : ApiPaths.URL_PERSONAL;
    }

    @Override
    public BaseWebView getBaseWebView() {
        return webView;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        // Skips the sync if initViews has not yet built the web view.
        if (webView != null) {
            webView.syncCookies();
        }
    }
}
