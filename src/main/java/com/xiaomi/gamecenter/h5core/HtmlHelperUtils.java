/*
 * Sends a message string to the page's JsBridge._handleMessageFromClient. executeJavaScript queues
 * an ExecuteJsTask. Its doInBackground encodes the string with H5CoreBase64 and builds a
 * javascript: URL, and its onPostExecute loads that URL into the view on the main thread. The view
 * is held only weakly, so if it is collected before either step, nothing is loaded.
 */
package com.xiaomi.gamecenter.h5core;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

public class HtmlHelperUtils {

    public static void executeJavaScript(H5CoreWebView webView, String jsParams) {
        if (webView != null) {
            AsyncTaskUtils.exeIOTask(new ExecuteJsTask(webView, jsParams));
        }
    }

    private static class ExecuteJsTask extends AsyncTask<Void, Void, String> {

        public static final String TAG = "ExcecuJSTask";

        public String mParams;
        /**
         * Weak so that a queued task does not keep a closed view alive; both steps re-check it
         * before use.
         */
        public WeakReference<H5CoreWebView> mWebViewWeakReference;

        public ExecuteJsTask(H5CoreWebView webView, String params) {
            this.mWebViewWeakReference = new WeakReference<>(webView);
            this.mParams = params;
        }

        @Override
        public String doInBackground(Void... paramVarArgs) {
            String jsStr = null;
            // Empty or null params, or a collected view, yield null, which onPostExecute then
            // skips.
            if (mWebViewWeakReference.get() != null && !TextUtils.isEmpty(mParams)) {
                try {
                    jsStr = "javascript:JsBridge._handleMessageFromClient('"
                            + H5CoreBase64.encode(mParams.getBytes()) + "');";
                } catch (Throwable e) {
                    e.printStackTrace();
                    jsStr = null;
                }
            }
            return jsStr;
        }

        @Override
        public void onPostExecute(String jsStr) {
            super.onPostExecute(jsStr);
            if (!TextUtils.isEmpty(jsStr) && mWebViewWeakReference.get() != null) {
                try {
                    mWebViewWeakReference.get().loadUrl(jsStr);
                    if (H5CoreModule.isDebug()) {
                        Log.d(TAG, mParams);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
