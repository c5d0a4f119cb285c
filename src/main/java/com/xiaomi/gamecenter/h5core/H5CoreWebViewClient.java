/*
 * Connects a H5CoreWebView to the JS bridge and to an IWebViewEvent listener. After each page
 * finishes, an optional JsBridgeInterceptor decides whether to inject the bridge script, which is
 * requested under INJECTION_TOKEN and served from app assets by shouldInterceptRequest.
 * shouldOverrideUrlLoading turns bridge URLs into BridgeHandler messages and hands other URLs to
 * the listener, while keyEvent, onPause, onResume and refresh push sys: events into the page.
 * Injection uses the path given to setJsPath, and cancelEvent stops the bridge polling.
 */
package com.xiaomi.gamecenter.h5core;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.miui.webkit_api.SslErrorHandler;
import com.miui.webkit_api.WebResourceResponse;
import com.miui.webkit_api.WebView;
import com.miui.webkit_api.WebViewClient;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装一堆 api 来进行webview操作
 * javascript: api 调用
 * native -> 原生 webView api抽离
 * webview 生命周期绑定
 */

public class H5CoreWebViewClient extends WebViewClient {
    public static final String TAG = "BaseWebViewClient";
    public BridgeHandler mBridgeHandler;
    public static final String LOCAL_ASSET_PATH = H5CoreWebViewClient.INJECTION_TOKEN + H5CoreWebViewClient.JS_FILE_PRE;
    public static final String JSBRIDGE_VERSION = "101";
    public JsBridgeInterceptor mJsBridgeInterceptor;
    public static final int MAX_JS_FILE = 1;
    public String mJsPath;
    public static final String JS_FILE_PRE = "file:///android_asset/";
    public static final String INJECTION_TOKEN = "**WXAILXAIMOMIinjection**";
    /**
     * Counts finished page loads for this client and is passed to doOverrideUrlLoading.
     */
    public int requestCount = 0;

    public H5CoreWebView mCoreWebView;
    public IWebViewEvent mWebViewEvent;

    public H5CoreWebViewClient(H5CoreWebView coreWebView, IWebViewEvent webViewEvent) {
        mWebViewEvent = webViewEvent;
        mCoreWebView = coreWebView;
        mBridgeHandler = new BridgeHandler(this);
        // Each time a client is constructed, it registers CommonJsBridge with JsBridgeManager
        // under the empty name.
        JsBridgeManager.getInstance().register("", CommonJsBridge.class);
    }


    public void setJsBridgeInterceptor(JsBridgeInterceptor jsBridgeInterceptor) {
        mJsBridgeInterceptor = jsBridgeInterceptor;
    }

    public void setJsPath(String jsPath) {
        if ((TextUtils.isEmpty(jsPath) || !jsPath.startsWith(JS_FILE_PRE))) {
            throw new IllegalArgumentException("jsPath must start with " + JS_FILE_PRE);
        }
        this.mJsPath = jsPath;
    }

    /**
     * webView load js and invoke js init method.
     *
     * @param webView WebView
     * @param url     js url or js path
     */
    public static void webViewLoadJs(WebView webView, String url, int index) {
        // 创建javascript标签
        StringBuilder builder = new StringBuilder();
        builder.append("var newscript = document.createElement(\"script\");");
        builder.append("newscript.src=" + "\"").append(url).append("\";");
        //因为js是异步加载的，需要等所有js文件都加载完成后再执行_init方法
        if (index == 0) {
            // For index 0 the script gains, for example,
            // newscript.onload=function(){window.JsBridge._init({"version":"101"});}; other
            // indexes only append the tag.
            builder.append("newscript.onload=function(){").append("window.JsBridge._init(");
            JSONObject initData = new JSONObject();
            try {
                initData.put("version", JSBRIDGE_VERSION);
                builder.append(initData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            builder.append(");};");
        }
        builder.append("document.body.appendChild(newscript);");
        try {
            // A javascript: URL runs the code in the current page, and failures are logged only in
            // debug mode.
            webView.loadUrl("javascript:" + builder.toString());
        } catch (Exception e) {
            if (H5CoreModule.isDebug()) {
                Log.w(TAG, e);
            }
        }
    }

    /**
     * Only the webview argument is checked for null; the event is always sent to mCoreWebView. For
     * the event "back" (EVENT_BACK), the page receives
     * {"__msg_type":"event","__event_id":"sys:back"}.
     */
    public void keyEvent(H5CoreWebView webview, String event) {
        if (webview == null) return;
        JSONObject param = new JSONObject();
        try {
            param.put("__msg_type", H5Constant.MSG_TYPE_EVENT);
            param.put("__event_id", "sys:" + event);
        } catch (Exception e) {
            ;
        }
        HtmlHelperUtils.executeJavaScript(mCoreWebView, param.toString());
    }

    /**
     * Works like keyEvent with the fixed event sys:pause, and onResume and refresh below send
     * sys:resume and sys:refresh.
     */
    public void onPause(WebView webView) {
        if (webView == null) return;
        JSONObject param = new JSONObject();
        try {
            param.put("__msg_type", H5Constant.MSG_TYPE_EVENT);
            param.put("__event_id", "sys:pause");
        } catch (Exception e) {
            ;
        }


        HtmlHelperUtils.executeJavaScript(mCoreWebView, param.toString());
    }

    public void onResume(WebView webView) {
        if (webView == null) return;
        JSONObject param = new JSONObject();
        try {
            param.put("__msg_type", H5Constant.MSG_TYPE_EVENT);
            param.put("__event_id", "sys:resume");
        } catch (Exception e) {
            ;
        }
        HtmlHelperUtils.executeJavaScript(mCoreWebView, param.toString());
    }

    public void refresh(WebView webView) {
        if (webView == null) return;
        JSONObject param = new JSONObject();
        try {
            param.put("__msg_type", H5Constant.MSG_TYPE_EVENT);
            param.put("__event_id", "sys:refresh");
        } catch (Exception e) {
            ;
        }
        HtmlHelperUtils.executeJavaScript(mCoreWebView, param.toString());
    }

    @Override
    public void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);
        // Incremented before injection, so the first finished load sets it to 1.
        requestCount++;
        if (H5CoreModule.isDebug()) {
            Log.d(TAG, "loading url=" + url);
        }
        if (!TextUtils.isEmpty(url)) {
            try {
                // The interceptor sees the decoded URL. Injection happens only when an interceptor
                // is set and approves, and the script src then becomes INJECTION_TOKEN plus
                // mJsPath.
                String decodeUrl = URLDecoder.decode(url, "UTF-8");
                if (mJsBridgeInterceptor != null &&
                        mJsBridgeInterceptor.isCanLoadJs(decodeUrl)) {
                    //调用业务方的方法，看看是否需要注入jsbridge
                    if (H5CoreModule.isDebug()) {
                        Log.d(TAG, "注入JS:" + mJsPath);
                    }

                    webViewLoadJs(webView, INJECTION_TOKEN + mJsPath, 0);

                } else {
                    if (H5CoreModule.isDebug()) {
                        Log.d(TAG, "无须注入 Jsbridget");
                    }
                }
            } catch (Throwable e) {
                // A decode or injection failure is only logged, and the listener below is still
                // told that the page finished.
                Log.w("",e);
            }
        }
        if (mWebViewEvent != null) {
            mWebViewEvent.onPageFinish(mCoreWebView, url);
        }
    }


    /**
     * 该方法会在UI线程上执行 ，所以请不要有文件io操作和网络请求操作。尽量保证0毫秒界面响应。这里不做任何判断过滤。
     *
     * @param webView
     * @param url
     */
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        if (mWebViewEvent != null) {
            mWebViewEvent.onPageStart(mCoreWebView, url, favicon);
        }
    }

    /**
     * 1.支持jsbrideg方式
     * 2.如果是mWebViewEvent处理过的都在他里面调用
     *
     * @param webView
     * @param url
     * @return
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (H5CoreModule.isDebug()) {
            Log.d(TAG, "shouldOverrideUrlLoading=" + url);
        }
        // Order matters: JS_MESSAGE_PREFIX begins with JS_SET_RESULT, so the prefix test must run
        // before the set-result test or queue payloads would be swallowed. The dispatch URL must
        // match exactly, ignoring case, and it starts a fetch through BridgeHandler.
        if (isJavaScripUrl(url)) {
            Message message = mBridgeHandler.obtainMessage(BridgeHandler.FETCH_MESSAGE, mCoreWebView);
            mBridgeHandler.sendMessage(message);
            return true;
        }
        if (url.startsWith(BridgeHandler.JS_MESSAGE_PREFIX)) {
            // url starts with the prefix, so startIndex equals the prefix length and the payload
            // is everything after the &.
            int startIndex = url.indexOf(BridgeHandler.JS_MESSAGE_PREFIX) + BridgeHandler.JS_MESSAGE_PREFIX.length();
            //js 端返回的res给java
            Message message = mBridgeHandler.obtainMessage(BridgeHandler.PROCESS_MESSGE, mCoreWebView);
            message.getData().putString("url", url.substring(startIndex));
            mBridgeHandler.sendMessage(message);
            return true;
        }
        if (url.startsWith(BridgeHandler.JS_SET_RESULT)) {
            // Other setresult URLs are consumed without action, so the WebView does not load them.
            return true;
        }
        if (mWebViewEvent != null) {
            // Only non-bridge URLs reach the listener, which also gets the count of loads finished
            // so far.
            return mWebViewEvent.doOverrideUrlLoading(mCoreWebView, url, requestCount);
        }
        return false;
    }

    /**
     * 读取本地jsbridge 文件并读取，并屏蔽网络请求
     *
     * @param view
     * @param url
     * @return
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse response = super.shouldInterceptRequest(view, url);
        if (url != null
                && url.contains(INJECTION_TOKEN)
                && url.contains(LOCAL_ASSET_PATH)) {
            String assetPath = url.substring(url.indexOf(LOCAL_ASSET_PATH)
                            + LOCAL_ASSET_PATH.length(),
                    url.length());
            if (H5CoreModule.isDebug()) {
                Log.d(TAG, "assetPath=" + assetPath);
            }

            try {
                WebResourceResponse myResponse = new WebResourceResponse(
                        "application/javascript", "UTF8",
                        view.getContext().getAssets().open(assetPath)
                );
                return myResponse;
            } catch (Exception e) {
                Log.w("", e);
            }
        }
        return response;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler,
                                   SslError error) {
        if (H5CoreModule.isDebug()) {
            Log.e(TAG, "onReceivedSslError=" + error);
        }
        if (handler != null) {
            // A non-null handler is always cancelled, so the page does not load over the failed
            // connection. The listener hears about SSL errors only when handler is null.
            handler.cancel();
        } else if (mWebViewEvent != null) {
            mWebViewEvent.onReceivedSslError(mCoreWebView, error);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        if (H5CoreModule.isDebug()) {
            Log.e(TAG, "onReceivedError =errorCode=" + errorCode + ";description=" + description);
        }
        if (mWebViewEvent != null) {
            // Errors reach the listener unchanged, with mCoreWebView in place of the view
            // argument.
            mWebViewEvent.onReceivedError(mCoreWebView, errorCode, description, failingUrl);
        }
    }

    public static boolean isJavaScripUrl(String scheme) {
        if ("migamecenter://dispatch_message/".equalsIgnoreCase(scheme)) {
            return true;
        }
        return false;
    }
    /**
     * Stops BridgeHandler from polling the page, so call it when the view is being torn down.
     */
    public void cancelEvent() {
        mBridgeHandler.cancelEvent();
    }
}
