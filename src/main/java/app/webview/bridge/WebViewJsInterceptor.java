/*
 * Lets the JS bridge load script for a URL only when TrustedHostChecker's isTrustedHost accepts
 * it; the held web view plays no part in that decision.
 */
package app.webview.bridge;

import app.upload.util.TrustedHostChecker;

import com.xiaomi.gamecenter.h5core.JsBridgeInterceptor;
import com.xiaomi.evrifen.base.webview.BaseWebView;

/**
 * WebView JavaScript 拦截器实现类
 */
public class WebViewJsInterceptor implements JsBridgeInterceptor {
    public final BaseWebView webView;

    public WebViewJsInterceptor(BaseWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean isCanLoadJs(String url) {
        // 检查URL是否为可信主机
        return TrustedHostChecker.getInstance().isTrustedHost(url);
    }
}
