/*
 * Answers a web page's bridge call when a token request completes. On success it copies
 * ApiClient's parameters into cookies for the page's current URL, persists them, then replies with
 * a signature built from HmacUtils.hmacSha1Hex over the user id followed by the current
 * millisecond time, keyed by the session's extra key and Base64-encoded, with that time as "raw".
 * On failure, or if building the signed reply throws, it replies with changeAdTokenResult false.
 * Every reply carries the constructor's callbackId so the page can match it.
 */
package app.webview.bridge;

import app.account.session.ApiClient;
import app.account.session.UserSession;
import app.upload.util.HmacUtils;

import android.app.Activity;
import android.os.Build;

import com.miui.webkit_api.CookieManager;
import com.miui.webkit_api.CookieSyncManager;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.model.MiTokenInfo;
import com.xiaomi.gamecenter.h5core.H5CoreWebView;
import com.xiaomi.gamecenter.h5core.HtmlHelperUtils;

import data.sdk.util.Base64Util;

import java.util.Map;

import org.json.JSONObject;

/**
 * 更新WebView token回调
 */
public final class TokenSignCallback implements MiCallback<MiTokenInfo> {
    /**
     * Sends changeAdTokenResult false under the same callback id; errCode and errMsg are not
     * forwarded to the page.
     */
    @Override
    public void onFail(int errCode, String errMsg) {
        try {
            JSONObject jso = new JSONObject();
            jso.put("__msg_type", "callback");
            jso.put("__callback_id", callbackId);
            JSONObject jsoParams = new JSONObject();
            jsoParams.put("changeAdTokenResult", false);
            jso.put("__params", jsoParams);
            HtmlHelperUtils.executeJavaScript(webView, jso.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(MiTokenInfo result) {
        // With no view or context there is nowhere to set cookies or run script, so it returns
        // without sending any callback to the page.
        if(webView == null || webView.getContext() == null){
            return;
        }
        if (webView.getContext() instanceof Activity && (((Activity) webView.getContext()).isFinishing() ||
                ((Activity) webView.getContext()).isDestroyed())) {
            // 页面已经被销毁，不再执行
            return;
        }
        // The sync manager is created up front because the pre-Lollipop branch below persists
        // cookies with sync(); newer versions use CookieManager.flush() instead.
        CookieSyncManager sm = CookieSyncManager.createInstance(webView.getContext());
        CookieManager cm = CookieManager.getInstance();
        //设置cookie可写
        cm.setAcceptCookie(true);
        Map<String, String> map = ApiClient.getInstance().getParams();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with a null or empty key or a null value are skipped; each kept entry
            // becomes a "key=value" cookie on the page's current URL.
            if (key != null && key.length() > 0 && value != null) {
                String cookie = key + "=" + value;
                cm.setCookie(webView.getUrl(), cookie);
            }
        }
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            sm.sync();
        }else {
            //允许第三方网页读取cookie
            cm.setAcceptThirdPartyCookies(webView, true);
            //flush() 只有在 Android5.0 以上才会存在
            cm.flush();
        }

        try {
            JSONObject jso = new JSONObject();
            jso.put("__msg_type", "callback");
            jso.put("__callback_id", callbackId);
            JSONObject jsoParams = new JSONObject();
            //签名的时间戳
            String signTime = "" + System.currentTimeMillis();
            //用 key 对 userId + 时间戳 签名
            String key = UserSession.getInstance().getExtraKey();
            String data = "" + UserSession.getInstance().getUserId() + "";
            // With user id 42 and signTime "1000" the signed input is "421000", id and time joined
            // with no separator; a null extra key throws here and drops to the fallback reply.
            String sign = HmacUtils.hmacSha1Hex ((data+signTime).getBytes(), key.getBytes());
            // Base64 is applied to the bytes of the hex string, not to raw digest bytes, and raw
            // carries the same timestamp appended to data.
            jsoParams.put("signature", Base64Util.encode(sign.getBytes()));
            jsoParams.put("raw", signTime);
            jso.put("__params", jsoParams);
            HtmlHelperUtils.executeJavaScript(webView, jso.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while signing falls back to the same changeAdTokenResult false message
            // that onFail sends.
            try {
                JSONObject jso = new JSONObject();
                jso.put("__msg_type", "callback");
                jso.put("__callback_id", callbackId);
                JSONObject jsoParams = new JSONObject();
                jsoParams.put("changeAdTokenResult", false);
                jso.put("__params", jsoParams);
                HtmlHelperUtils.executeJavaScript(webView, jso.toString());
            } catch (Exception fallbackError) {
                fallbackError.printStackTrace();
            }
        }


    }

    public final H5CoreWebView webView;
    public final String callbackId;

    public TokenSignCallback(H5CoreWebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }
}
