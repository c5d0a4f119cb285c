/*
 * WebView subclass that adds one flag, set by the notify_back_key and close_back_key bridge
 * actions, recording whether the page has asked to handle the back key. Its constructors only
 * forward to WebView.
 */
package com.xiaomi.gamecenter.h5core;

import android.content.Context;
import android.util.AttributeSet;

import com.miui.webkit_api.WebView;

/**
 * WebView 壳子，请把WebView都转换成这个
 */

public class H5CoreWebView extends WebView {
    /**
     * Stays false until a page calls notify_back_key.
     */
    public boolean isH5AnswerBackKey = false;

    public H5CoreWebView(Context context) {
        super(context);
    }
    public boolean isH5AnswerBackKey() {
        return isH5AnswerBackKey;
    }

    public void setH5AnwserBackKey(boolean h5AnwserBackKey) {
        isH5AnswerBackKey = h5AnwserBackKey;
    }
    public H5CoreWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H5CoreWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public H5CoreWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
    }
}
