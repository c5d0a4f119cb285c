/*
 * Drives the native side of the JS bridge on the Looper of the thread that created it. A dispatch
 * URL seen by H5CoreWebViewClient posts FETCH_MESSAGE, which waits 50 ms and then runs
 * JsBridge._fetchQueue() in the page. The page answers with a URL carrying a Base64 JSON array,
 * which arrives as PROCESS_MESSGE and is dispatched item by item to JsBridgeManager. cancelEvent
 * stops the polling step, and every message is dropped once the client behind the weak reference
 * has been collected.
 */
package com.xiaomi.gamecenter.h5core;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.miui.webkit_api.WebView;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * web bridgeHandler
 * init params
 * {
 *     "version":"101"
 * }
 * 调用java 方法
 * {
 *      "__msg_type":"call"
 *      "func"："test"
 *      "params"：{
 *
 *      }
 *      "__callback_id":"xxxxx"
 * }
 *
 * 监听原生层消息
 * {
 *     "__msg_type":"event|callback"
 *     "__event_id"："xxxx"
 *     "__callback_id":"xxxxx"
 *     "data":{
 *
 *     }
 * }
 */
public class BridgeHandler extends Handler {
    public static final String JS_MESSAGE_PREFIX = "migamecenter://private/setresult/SCENE_FETCHQUEUE&";
    public static final String JS_SET_RESULT = "migamecenter://private/setresult/";
    public static final String TAG = "BridgeHandler";
    public static final String FUNC="func";
    public static final String PARAMS="params";
    public static final int FETCH_MESSAGE = 256;
    public static final int PROCESS_MESSGE = 257;
    public static final int FETCH_MESSAGE_DELAY = 259;
    /**
     * Set by cancelEvent and checked only before running _fetchQueue, so a queued fetch is skipped
     * but PROCESS_MESSGE still runs.
     */
    public boolean mIsDestroy = false;
    /**
     * Weak so the handler does not keep the client alive; handleMessage drops every message once
     * the client is collected.
     */
    public WeakReference<H5CoreWebViewClient> mRefClient;

    public BridgeHandler(H5CoreWebViewClient client) {
        mRefClient = new WeakReference<H5CoreWebViewClient>(client);
    }

    public void cancelEvent() {
        // The flag also covers a FETCH_MESSAGE that is still queued, which would otherwise post a
        // new delayed fetch after removeMessages has run.
        mIsDestroy = true;
        removeMessages(FETCH_MESSAGE_DELAY);
        removeCallbacks(null);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (mRefClient.get() == null) {
            return;
        }
        if (msg == null) return;
        switch (msg.what) {
            case FETCH_MESSAGE:
                H5CoreWebView mWebView = (H5CoreWebView) msg.obj;
                if (mWebView != null) {
                    // Delays the fetch by 50 ms, and the delayed message passes the mIsDestroy
                    // check before it touches the page.
                    Message message = obtainMessage(FETCH_MESSAGE_DELAY, mWebView);
                    sendMessageDelayed(message, 50);
                }
                break;
            case PROCESS_MESSGE:
                H5CoreWebView webView = (H5CoreWebView) msg.obj;
                String url = msg.getData().getString("url");
                try {
                    // The payload is Base64 text of a JSON array. A JSONException from parsing it,
                    // or from a missing func or params key in any item, skips that item and all
                    // later items, because those reads sit outside the inner try.
                    String value = new String(H5CoreBase64.decode(url));
                    JSONArray msgType = new JSONArray(value);
                    Log.e(TAG, msgType.toString());
                    // msgType is always a JSONArray.
                    int len = msgType.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject jsonMsg = msgType.getJSONObject(i);
                        Log.e(TAG, jsonMsg.toString());
                        String msgTypeItem = jsonMsg.optString(H5Constant.MSG_TYPE);
                        Log.e(TAG, msgTypeItem);
                        String func = jsonMsg.getString(FUNC);
                        JSONObject params = jsonMsg.getJSONObject(PARAMS);
                        // Every handler is reached with the fixed argument list (webView, type,
                        // id, params), so bridge methods must have this signature, as the ones in
                        // CommonJsBridge do.
                        Class[] params_defs = new Class[]{H5CoreWebView.class, String.class, String.class, JSONObject.class};
                        Object[] args = new Object[params_defs.length];
                        args[0] = webView;
                        // a failing call is logged and the remaining messages are still processed
                        try {
                            // Both call and event items pass MSG_TYPE_CALLBACK as the type. The id
                            // is __callback_id for calls and __event_id for events, and items of
                            // any other type, including a missing __msg_type, are skipped.
                            if ("call".equalsIgnoreCase(msgTypeItem)) {
                                args[1] = H5Constant.MSG_TYPE_CALLBACK;
                                String callbackId = jsonMsg.optString(H5Constant.CALLBACK_ID);
                                Log.e(TAG, "callbackId:" + callbackId);
                                args[2] = callbackId;
                                args[3] = params;

                                JsBridgeManager.getInstance().
                                        call(H5Constant.DEFAULT_JS_REGISTER_NAME, func, args);
                            } else if (H5Constant.MSG_TYPE_EVENT.equalsIgnoreCase(msgTypeItem)) {
                                args[1] = H5Constant.MSG_TYPE_CALLBACK;
                                String eventId = jsonMsg.optString(H5Constant.EVENT_ID);
                                Log.e(TAG, "eventId:" + eventId);
                                args[2] = eventId;
                                args[3] = params;
                                JsBridgeManager.getInstance().
                                        call(H5Constant.DEFAULT_JS_REGISTER_NAME, func, args);
                            }
                        } catch (Throwable e) {
                            Log.w("", e);
                        }

                    }
                } catch (JSONException e) {
                    Log.w("", e);
                }

                break;
            case FETCH_MESSAGE_DELAY:
                if (mIsDestroy) {
                    break;
                }
                WebView view = (H5CoreWebView) msg.obj;
                if (view != null) {
                    // A JS_MESSAGE_PREFIX URL loaded in answer reaches shouldOverrideUrlLoading,
                    // which posts PROCESS_MESSGE.
                    String js = "javascript:JsBridge._fetchQueue();";
                    Log.e(TAG, "load:" + js);
                    if (view != null) {
                        try {
                            view.loadUrl(js);
                        } catch (Exception e) {
                            Log.w("",e);
                        } catch (NoClassDefFoundError e) {
                            Log.e("","", e);
                        }
                    }
                }
                break;
        }
    }
}
