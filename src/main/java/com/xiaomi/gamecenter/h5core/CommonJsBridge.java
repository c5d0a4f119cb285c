/*
 * Built-in bridge actions that JsBridgeManager reaches by their @JsBridge names: closing the
 * hosting Activity, toggling whether the page handles the back key, copying text to the clipboard,
 * and opening a URL in another app. Each takes the (webView, msgType, callbackId, params) list
 * that BridgeHandler builds, and only copy answers the page.
 */
package com.xiaomi.gamecenter.h5core;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.gamecenter.h5core.annotation.JsBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonJsBridge implements IBridge {
    @JsBridge(name = "finish_activity")
    public static void finishActivity(H5CoreWebView webView, String msgType,
                                      String callbackId, JSONObject params) {
        if (webView != null) {
            // Does nothing when the view was built with a non-Activity context.
            if (webView.getContext() instanceof Activity) {
                ((Activity) webView.getContext()).finish();
            }
        }
    }

    @JsBridge(name = "notify_back_key")
    public static void h5NotifyBack(H5CoreWebView webView, String msgType,
                                    String callbackId, JSONObject params) {
        if (webView != null) {
            // params must be non-null, but its contents are ignored. The flag is read back through
            // H5CoreWebView.isH5AnswerBackKey.
            if (params != null) {
                if (webView != null) {
                    webView.setH5AnwserBackKey(true);
                }
            }
        }
    }

    @JsBridge(name = "close_back_key")
    public void nativeNotifyBack(H5CoreWebView webView, String msgType, String callbackId,
                                 JSONObject params) {
        if (webView != null) {
            // Clears the flag that notify_back_key sets, under the same non-null params condition.
            if (params != null) {
                if (webView != null) {
                    webView.setH5AnwserBackKey(false);
                }
            }
        }
    }

    @JsBridge(name = "copy")
    public static void copy(H5CoreWebView webView, String msgType,
                            String callbackId, JSONObject param) {
        if (webView != null) {
            String copy = param.optString("txt");
            // An empty or missing txt leaves the clipboard unchanged, but the callback below is
            // still sent.
            if (!TextUtils.isEmpty(copy)) {
                ClipboardManager cm
                        = (ClipboardManager) webView.getContext().getApplicationContext().
                        getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(copy);
            }

            // The reply echoes the msgType and callbackId that BridgeHandler passed in, for
            // example {"__msg_type":"callback","__callback_id":"7"}.
            JSONObject callbackParams = new JSONObject();
            try {
                callbackParams.put(H5Constant.MSG_TYPE, msgType);
                callbackParams.put(H5Constant.CALLBACK_ID, callbackId);
            } catch (JSONException e) {
                Log.w("",e);
            }
            HtmlHelperUtils.executeJavaScript(webView, callbackParams.toString());
        }
    }

    /**
     * 这个没有回调
     *
     * @param webView
     * @param msgType
     * @param callbackId
     * @param param
     */
    @JsBridge(name = "openInBrowser")
    public static void openInBrowser(H5CoreWebView webView,
                                     String msgType, String callbackId,
                                     JSONObject param) {
        if (webView != null && param != null) {
            Context context = webView.getContext();
            String url = param.optString("url");
            if (!TextUtils.isEmpty(url)) {
                // ACTION_VIEW lets the system pick an app for the URI. When no app can handle it,
                // startActivity throws and the error is only logged.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.w("", "", e);
                }
            }
        }
    }
}
