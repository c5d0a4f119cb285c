/*
 * Handles a token refresh result for a web page. On success it writes ApiClient's parameters as
 * cookies for the page's current URL, persists them, then tells the page through its bridge
 * callback id that update_token is true; on failure it only expires the session through
 * TokenManager and sends nothing back to the page.
 */
package app.webview.bridge;

import app.account.session.ApiClient;
import app.account.session.TokenManager;

import android.app.Activity;
import android.os.Build;

import com.miui.webkit_api.CookieManager;
import com.miui.webkit_api.CookieSyncManager;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.model.MiTokenInfo;
import com.xiaomi.gamecenter.h5core.H5CoreWebView;
import com.xiaomi.gamecenter.h5core.HtmlHelperUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新WebView token回调
 */
public final class TokenUpdateCallback implements MiCallback<MiTokenInfo> {
    /**
     * No callback reaches the page here; the page's request stays unanswered while the stored
     * session is cleared.
     */
    @Override
    public void onFail(int errCode, String errMsg) {
        //清除token信息
        TokenManager.getInstance().expireSession();
    }

    @Override
    public void onSuccess(MiTokenInfo result) {
        // Without a view or context the cookies and reply are skipped entirely, so the page also
        // gets no answer on this path.
        if(webView == null || webView.getContext() == null){
            return;
        }
        if (webView.getContext() instanceof Activity && (((Activity) webView.getContext()).isFinishing() ||
                ((Activity) webView.getContext()).isDestroyed())) {
            // 页面已经被销毁，不再执行
            return;
        }
        CookieSyncManager sm = CookieSyncManager.createInstance(webView.getContext());
        CookieManager cm = CookieManager.getInstance();
        //设置cookie可写
        cm.setAcceptCookie(true);
        Map<String, String> map = ApiClient.getInstance().getParams();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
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

        // jso is built outside the try, so even if a put throws, the script still runs with
        // whatever fields were set before the failure.
        JSONObject jso = new JSONObject();
        try {
            jso.put("__msg_type", "callback");
            jso.put("__callback_id", callbackId);
            JSONObject jsoParams = new JSONObject();
            jso.put("__params", jsoParams);
            // __params is attached before update_token is put; the outer object holds the same
            // inner instance, so the flag still appears in the sent message.
            jsoParams.put("update_token", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HtmlHelperUtils.executeJavaScript(webView, jso.toString());

    }

    public final H5CoreWebView webView;
    public final String callbackId;

    public TokenUpdateCallback(H5CoreWebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }
}
