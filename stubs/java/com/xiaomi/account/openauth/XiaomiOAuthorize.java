// Stand-in for the Xiaomi account OAuth SDK (not served). There is no Xiaomi account service here:
// startGetAccessToken answers with a token made on the device (random access token and MAC key);
// a test may queue another result with setNextResult.
package com.xiaomi.account.openauth;

import android.app.Activity;

import java.util.UUID;

public class XiaomiOAuthorize {

    private static XiaomiOAuthResults sNextResult;

    private long appId;
    private String redirectUrl;
    private int[] scope;

    public static void setNextResult(XiaomiOAuthResults result) {
        sNextResult = result;
    }

    public XiaomiOAuthorize setAppId(long appId) {
        this.appId = appId;
        return this;
    }

    public XiaomiOAuthorize setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public XiaomiOAuthorize setScope(int[] scope) {
        this.scope = scope;
        return this;
    }

    public XiaomiOAuthFuture<XiaomiOAuthResults> startGetAccessToken(Activity activity) {
        final XiaomiOAuthResults result = take();
        return new XiaomiOAuthFuture<XiaomiOAuthResults>() {
            @Override
            public XiaomiOAuthResults getResult() {
                return result;
            }
        };
    }

    public XiaomiOAuthFuture<XiaomiOAuthResults> startGetOAuthCode(Activity activity) {
        return startGetAccessToken(activity);
    }

    private static synchronized XiaomiOAuthResults take() {
        if (sNextResult != null) {
            XiaomiOAuthResults r = sNextResult;
            sNextResult = null;
            return r;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String macKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        return XiaomiOAuthResults.success(token, String.valueOf(3600L * 24 * 90), macKey, "HmacSha1", null);
    }
}
