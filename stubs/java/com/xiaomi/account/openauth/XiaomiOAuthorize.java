// Stand-in for the Xiaomi account OAuth SDK (not served). There is no Xiaomi account service here:
// startGetAccessToken answers with a token made on the device (random access token and MAC key);
// a test may queue another result with setNextResult.
package com.xiaomi.account.openauth;

import android.app.Activity;

import java.util.UUID;

public class XiaomiOAuthorize {

    private static XiaomiOAuthResults sNextResult;

    public static void setNextResult(XiaomiOAuthResults result) {
        sNextResult = result;
    }

    public XiaomiOAuthorize setAppId(long appId) {
        return this;
    }

    public XiaomiOAuthorize setRedirectUrl(String redirectUrl) {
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

    private static synchronized XiaomiOAuthResults take() {
        if (sNextResult != null) {
            XiaomiOAuthResults r = sNextResult;
            sNextResult = null;
            return r;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String macKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        return XiaomiOAuthResults.success(token, macKey, "HmacSha1");
    }
}
