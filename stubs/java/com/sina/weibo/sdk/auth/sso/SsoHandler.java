// Stand-in for the Sina Weibo SDK (not served): there is no Weibo client or server here, so
// authorize() answers at once with a session made on the device (random token and uid).
// A test may queue another outcome with setNextError / setNextCancel.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

import java.util.UUID;

public class SsoHandler {

    private static WbConnectErrorMessage sNextError;
    private static boolean sNextCancel;

    private final Activity activity;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public static void setNextError(WbConnectErrorMessage error) {
        sNextError = error;
    }

    public static void setNextCancel(boolean cancel) {
        sNextCancel = cancel;
    }

    public void authorize(WbAuthListener listener) {
        if (listener == null) {
            return;
        }
        if (sNextCancel) {
            sNextCancel = false;
            listener.cancel();
            return;
        }
        if (sNextError != null) {
            WbConnectErrorMessage error = sNextError;
            sNextError = null;
            listener.onFailure(error);
            return;
        }
        String uid = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 10000000000L));
        listener.onSuccess(new Oauth2AccessToken(UUID.randomUUID().toString().replace("-", ""), uid,
                UUID.randomUUID().toString().replace("-", ""), System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
