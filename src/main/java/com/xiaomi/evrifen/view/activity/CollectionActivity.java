/*
 * Shows a collection page in a web view. newIntent stores the collection id as an intent extra.
 * onCreate places a BaseWebView and an EmptyLoadingView in the layout's container, starts the
 * loading indicator, and loads the collection URL with that id as its "id" query parameter. The
 * base class reaches both views through getBaseWebView and getLoadingView. createReportPage
 * reports the page under the same id.
 */
package com.xiaomi.evrifen.view.activity;

import app.config.api.ApiPaths;
import app.account.session.DisplayScaler;
import app.ui.listener.CollectionReloadListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import lib.common.annotation.PageTrack;

/**
 * 文件描述：合集页
 */
public class CollectionActivity extends BaseWebViewActivity {

    /**
     * Key shared by newIntent, which writes the collection id, and onCreate, which reads it back
     * into mActUrl.
     */
    public static final String EXTRA_ACT_URL = "intent_actUrl";

    public BaseWebView mWebView;
    public EmptyLoadingView mEmptyLoadingView;
    public String mActUrl; // 拼接到URL_COLLECTION后面的id


    /**
     * The page id is mActUrl, which stays null until onCreate has read the intent extra.
     */
    @PageTrack
    @Override
    public ReportPage createReportPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setId(mActUrl);
        reportPage.setName("漫画合集页");
        return reportPage;
    }

    /**
     * The actUrl given here becomes the value of the "id" query parameter in onCreate.
     */
    public static Intent newIntent(Context context, String actUrl) {
        Intent intent = new Intent(context, CollectionActivity.class);
        intent.putExtra(EXTRA_ACT_URL, actUrl);
        return intent;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return mEmptyLoadingView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);

        ImmerseFrameLayout flContent = findViewById(R.id.ifl_content);
        mWebView = new BaseWebView(this, this);
        DisplayScaler.getInstance().applyScale(this);
        flContent.addView(mWebView);

        // The loading view goes into the same container after the web view, and its click listener
        // is given this activity so it can reload the page.
        mEmptyLoadingView = new EmptyLoadingView(this);
        flContent.addView(mEmptyLoadingView);
        mEmptyLoadingView.setClickListener(new CollectionReloadListener(this));
        mEmptyLoadingView.startLoading();

        // A missing extra leaves mActUrl null, and string concatenation then builds a URL ending
        // in "?id=null".
        mActUrl = getIntent().getStringExtra(EXTRA_ACT_URL);
        mWebView.loadUrl(ApiPaths.URL_COLLECTION + "?id=" + mActUrl);
    }

    @Override
    public BaseWebView getBaseWebView() {
        return mWebView;
    }

    // Static accessors used by the listener classes
    public static Intent createIntent(Context context, String actUrl) { return newIntent(context, actUrl); }
    /**
     * Static accessors for the listener classes, which are handed this activity instead of reading
     * its fields directly.
     */
    public static BaseWebView getWebView(CollectionActivity a) { return a.mWebView; }
}
