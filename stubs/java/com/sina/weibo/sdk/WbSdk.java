// Stand-in for the Sina Weibo SDK (not served): there is no Weibo client here, so install has nothing to set up.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    public static void install(Context context, AuthInfo authInfo) {
    }
}
