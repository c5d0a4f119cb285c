// Stand-in for the Sina Weibo SDK (not served): app key, redirect URL and scope (nothing reads them here).
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
