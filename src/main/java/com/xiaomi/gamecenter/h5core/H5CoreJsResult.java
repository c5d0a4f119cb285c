/*
 * Wraps a webkit JsResult for IWebViewEvent listeners; cancel and confirm forward to it and do
 * nothing when it is null.
 */
package com.xiaomi.gamecenter.h5core;

import com.miui.webkit_api.JsResult;

public class H5CoreJsResult {
    public JsResult mJsResult;
    public H5CoreJsResult(JsResult result) {
        this.mJsResult = result;
    }

    public void cancel() {
        if(mJsResult != null) {
            mJsResult.cancel();
        }
    }

    public void confirm() {
        if(mJsResult != null) {
            mJsResult.confirm();
        }
    }
}
