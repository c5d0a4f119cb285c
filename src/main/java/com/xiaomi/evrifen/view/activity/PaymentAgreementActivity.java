package com.xiaomi.evrifen.view.activity;

import app.config.api.ApiPaths;
import app.ui.listener.PaymentAgreementReloadClickListener;
import app.upload.util.ActivityHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

/**
 * The payment service agreement (from the recharge screen's agreement link): the H5 page in a web
 * view under a loading view; tapping the loading view after an error reloads the page
 * (PaymentAgreementReloadClickListener).
 */
public class PaymentAgreementActivity extends BaseWebViewActivity {

    /** The agreement page on the app's H5 host. */
    public static final String URL_PAYMENT_AGREEMENT = ApiPaths.BASE_URL + "youmao.html#/payAgreement";

    public BaseWebView mWebView;
    public EmptyLoadingView mLoadingView;

    public static Intent newIntent(Context context) {
        return new Intent(context, PaymentAgreementActivity.class);
    }

    /** Static accessor used by PaymentAgreementReloadClickListener. */
    public static BaseWebView getWebView(PaymentAgreementActivity activity) {
        return activity.mWebView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setStatusBarLight(this, true);
        FrameLayout rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView = new BaseWebView(this, this);
        rootLayout.addView(mWebView);
        mLoadingView = new EmptyLoadingView(this);
        mLoadingView.setClickListener(new PaymentAgreementReloadClickListener(this));
        rootLayout.addView(mLoadingView);
        setContentView(rootLayout);
        mLoadingView.startLoading();
        mWebView.loadUrl(URL_PAYMENT_AGREEMENT);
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
