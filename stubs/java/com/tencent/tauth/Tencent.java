// Stand-in for the Tencent QQ open SDK (not served). There is no QQ client or server here:
// login() answers at once with a session made on the device (random access_token and openid);
// shareToQQ records the Bundle it is handed and reports completion.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Tencent {

    private static final List<Bundle> SHARED = Collections.synchronizedList(new ArrayList<Bundle>());

    private String accessToken;
    private long expiresAt;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        accessToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        String openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        expiresAt = System.currentTimeMillis() + 90L * 24 * 3600 * 1000;
        if (listener != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("ret", 0);
                json.put("openid", openId);
                json.put("access_token", accessToken);
                json.put("expires_in", String.valueOf(90L * 24 * 3600));
                listener.onComplete(json);
            } catch (Exception e) {
                listener.onError(new UiError(-1, e.getMessage(), null));
            }
        }
        return 0;
    }

    public void logout(Context context) {
        accessToken = null;
        expiresAt = 0;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expiresAt;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        SHARED.add(params == null ? new Bundle() : new Bundle(params));
        if (listener != null) {
            listener.onComplete(new JSONObject());
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // Results are delivered directly by login()/share(); nothing arrives through activity results.
        return false;
    }

    /** The share bundles handed over so far (copies). */
    public static List<Bundle> getSharedBundles() {
        synchronized (SHARED) {
            return new ArrayList<>(SHARED);
        }
    }
}
