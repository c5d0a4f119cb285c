/*
 * Bridges the Android platform WebViewClient and the library's own WebViewClient in both
 * directions. Platform callbacks reach this adapter's overrides. They pass each call to the stored
 * API client, using the stored API WebView in place of the platform view and wrapping platform
 * requests, errors, responses and handlers in adapter objects. When the API client asks for
 * default behaviour, it calls the listener installed by the constructor. The listener unwraps
 * those adapters, gets the platform view back through getView and runs the superclass
 * implementation. Responses cross back through getObject and a cast to the platform type.
 */
package com.miui.webkit_api.adapter;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.miui.webkit_api.WebView;
import com.miui.webkit_api.callback.WebViewClientCallback;

import java.lang.reflect.Method;

public class WebViewClientAdapter extends WebViewClient {
    /**
     * API view passed to every forwarded callback; the platform view argument of each override is
     * ignored.
     */
    public WebView webView;
    /**
     * Receives every platform callback. The overrides use it without a null check, so it must be
     * non-null before the platform calls in, even though the constructor accepts null.
     */
    public com.miui.webkit_api.WebViewClient webViewClient;

    public WebViewClientAdapter(WebView webView, com.miui.webkit_api.WebViewClient webViewClient) {
        this.webView = webView;
        this.webViewClient = webViewClient;

        if (this.webViewClient != null) {
            // Hands the API client a callback that reaches the platform's default handling.
            try {
                // getDeclaredMethod finds the method by its exact name and its single
                // WebViewClientCallback parameter even if it is not public, and setAccessible lets
                // invoke call it. Any exception from lookup or invocation is swallowed, so the
                // adapter is still built but the client may be left without a listener.
                Method internalSetCallback = com.miui.webkit_api.WebViewClient.class.getDeclaredMethod("a", WebViewClientCallback.class);
                internalSetCallback.setAccessible(true);
                internalSetCallback.invoke(this.webViewClient, new WebViewClientListener());
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
        // Message, KeyEvent, Bitmap, SslError and plain values pass through unchanged in these
        // overrides; only the view is swapped for the API one.
        webViewClient.doUpdateVisitedHistory(webView, url, isReload);
    }

    @Override
    public void onFormResubmission(android.webkit.WebView view, Message dontResend, Message resend) {
        webViewClient.onFormResubmission(webView, dontResend, resend);
    }

    @Override
    public void onLoadResource(android.webkit.WebView view, String url) {
        webViewClient.onLoadResource(webView, url);
    }

    @Override
    public void onPageCommitVisible(android.webkit.WebView view, String url) {
        webViewClient.onPageCommitVisible(webView,url);
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        webViewClient.onPageFinished(webView,url);
    }

    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        webViewClient.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onReceivedClientCertRequest(android.webkit.WebView view, 
            ClientCertRequest request) {
        // A null request stays null; otherwise it is wrapped so the API client sees its own type,
        // and the listener later unwraps it with getRequest.
        webViewClient.onReceivedClientCertRequest(webView, request == null ? null : new ClientCertRequestWrapper(request));
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        webViewClient.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpAuthRequest(android.webkit.WebView view, HttpAuthHandler handler,
            String host, String realm) {
        // The handler is wrapped so the API client answers through HttpAuthHandlerAdapter; the
        // listener's getHandler returns the original.
        webViewClient.onReceivedHttpAuthRequest(webView, handler == null ? null : new HttpAuthHandlerAdapter(handler), host, realm);
    }

    @Override
    public void onReceivedHttpError(android.webkit.WebView view, 
            WebResourceRequest request, WebResourceResponse errorResponse) {
        // The error response is wrapped twice, a WebResourceResponseAdapter inside an API
        // WebResourceResponse. The listener reverses this through getObject and a cast to the
        // platform type.
        webViewClient.onReceivedHttpError(webView, request == null ? null : new WebResourceRequestAdapter(request), errorResponse == null ? null : new com.miui.webkit_api.WebResourceResponse(new WebResourceResponseAdapter(errorResponse)));
    }

    @Override
    public void onReceivedLoginRequest(android.webkit.WebView view, String realm, String account,
            String args) {
        webViewClient.onReceivedLoginRequest(webView, realm, account, args);
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
        // Only the handler is wrapped; the SslError object reaches the API client as is.
        webViewClient.onReceivedSslError(webView, handler == null ? null : new SslErrorHandlerAdapter(handler), error);
    }

    @Override
    public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
        webViewClient.onScaleChanged(webView, oldScale, newScale);
    }

    @Override
    public void onTooManyRedirects(android.webkit.WebView view, Message cancelMsg, Message continueMsg) {
        webViewClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
    }

    @Override
    public void onUnhandledKeyEvent(android.webkit.WebView view, KeyEvent event) {
        webViewClient.onUnhandledKeyEvent(webView, event);
    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
        // A null from the API client goes back to the platform as null, meaning no interception.
        // Otherwise getObject must return a platform WebResourceResponse or the cast throws
        // ClassCastException.
        com.miui.webkit_api.WebResourceResponse response = webViewClient.shouldInterceptRequest(webView, url);
        return response == null ? null : (android.webkit.WebResourceResponse) response.getObject();
    }

    @Override
    public boolean shouldOverrideKeyEvent(android.webkit.WebView view, KeyEvent event) {
        return webViewClient.shouldOverrideKeyEvent(webView, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        // The String and WebResourceRequest overloads are forwarded separately, and the platform
        // decides which one to call, so the API client must handle both.
        return webViewClient.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, WebResourceRequest request,
            WebResourceError error) {
        // Both arguments are wrapped independently, so either can be null without affecting the
        // other.
        webViewClient.onReceivedError(webView, request == null ? null : new WebResourceRequestAdapter(request), error == null ? null : new WebResourceErrorAdapter(error));
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
        return webViewClient.shouldOverrideUrlLoading(webView, request == null ? null : new WebResourceRequestAdapter(request));
    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
            WebResourceRequest request) {
        // Same unwrapping rule as the String overload: null means no interception, and anything
        // else must hold a platform response.
        com.miui.webkit_api.WebResourceResponse response = webViewClient.shouldInterceptRequest(webView, request == null ? null : new WebResourceRequestAdapter(request));
        return response == null ? null : (android.webkit.WebResourceResponse) response.getObject();
    }

    // Routes the API client's default calls to the platform WebViewClient implementation.
    class WebViewClientListener implements WebViewClientCallback {
        @Override
        public boolean shouldOverrideUrlLoadingByUrl(com.miui.webkit_api.WebView view, String url) {
            // WebViewClientAdapter.super calls the platform WebViewClient's own method rather than
            // this adapter's override, so asking for the default never loops back into the API
            // client. Casting getView to the platform WebView requires the API view to wrap one.
            return WebViewClientAdapter.super.shouldOverrideUrlLoading((android.webkit.WebView) view.getView(),url);
        }

        @Override
        public void onPageFinished(com.miui.webkit_api.WebView view, String url) {
            WebViewClientAdapter.super.onPageFinished((android.webkit.WebView) view.getView(),url);
        }

        @Override
        public void onLoadResource(com.miui.webkit_api.WebView view, String url) {
            WebViewClientAdapter.super.onLoadResource((android.webkit.WebView) view.getView(),url);
        }

        @Override
        public void onPageCommitVisible(com.miui.webkit_api.WebView view, String url) {
            WebViewClientAdapter.super.onPageCommitVisible((android.webkit.WebView) view.getView(),url);
        }

        @Override
        public com.miui.webkit_api.WebResourceResponse shouldInterceptRequestByUrl(com.miui.webkit_api.WebView view, String url) {
            // A non-null platform response gets the same two-layer wrapping as in
            // onReceivedHttpError, so the API client can later hand it back through getObject.
            WebResourceResponse response = WebViewClientAdapter.super.shouldInterceptRequest((android.webkit.WebView) view.getView(),url);
            return response == null ? null : new com.miui.webkit_api.WebResourceResponse(new WebResourceResponseAdapter(response));
        }

        @Override
        public boolean shouldOverrideUrlLoadingByRequest(com.miui.webkit_api.WebView view,
                com.miui.webkit_api.WebResourceRequest request) {
            // The cast assumes the API client passes back the WebResourceRequestAdapter it was
            // given. Any other WebResourceRequest implementation throws ClassCastException, while
            // null stays null.
            return WebViewClientAdapter.super.shouldOverrideUrlLoading((android.webkit.WebView) view.getView(),request == null ? null : ((WebResourceRequestAdapter) request).getRequest());
        }

        @Override
        public com.miui.webkit_api.WebResourceResponse shouldInterceptRequest(com.miui.webkit_api.WebView view,
                com.miui.webkit_api.WebResourceRequest request) {
            // Unwraps the request as in shouldOverrideUrlLoadingByRequest, then wraps any platform
            // response for the API side.
            WebResourceResponse response = WebViewClientAdapter.super.shouldInterceptRequest((android.webkit.WebView) view.getView(),request == null ? null : ((WebResourceRequestAdapter) request).getRequest());
            return response == null ? null : new com.miui.webkit_api.WebResourceResponse(new WebResourceResponseAdapter(response));
        }


        @Override
        public void onPageStarted(com.miui.webkit_api.WebView view, String url, Bitmap favicon) {
            WebViewClientAdapter.super.onPageStarted((android.webkit.WebView) view.getView(), url, favicon);
        }

        @Override
        public void onTooManyRedirects(com.miui.webkit_api.WebView view, Message cancelMsg,
                Message continueMsg) {
            WebViewClientAdapter.super.onTooManyRedirects((android.webkit.WebView) view.getView(), cancelMsg, continueMsg);
        }

        @Override
        public void onFormResubmission(com.miui.webkit_api.WebView view, Message dontResend, Message resend) {
            WebViewClientAdapter.super.onFormResubmission((android.webkit.WebView) view.getView(), dontResend, resend);
        }

        @Override
        public void onReceivedErrorByCode(com.miui.webkit_api.WebView view, int errorCode,
                String description, String failingUrl) {
            // The suffixed names (ByUrl, ByRequest, ByCode) tell apart callbacks that the platform
            // distinguishes only by overloading.
            WebViewClientAdapter.super.onReceivedError((android.webkit.WebView) view.getView(), errorCode, description, failingUrl);
        }

        @Override
        public void onUnhandledKeyEvent(com.miui.webkit_api.WebView view, KeyEvent event) {
            WebViewClientAdapter.super.onUnhandledKeyEvent((android.webkit.WebView) view.getView(), event);
        }

        @Override
        public void onReceivedError(com.miui.webkit_api.WebView view,
                                    com.miui.webkit_api.WebResourceRequest request,
                                    com.miui.webkit_api.WebResourceError error) {
            // Request and error are each unwrapped only when non-null. Each must be the adapter
            // type created by the outer onReceivedError, or the cast fails.
            WebViewClientAdapter.super.onReceivedError((android.webkit.WebView) view.getView(), request == null ? null :
                                                   ((WebResourceRequestAdapter)request).getRequest(), error == null ? null :
                                                   ((WebResourceErrorAdapter)error).getError());
        }


        @Override
        public void onReceivedHttpError(com.miui.webkit_api.WebView view, com.miui.webkit_api.WebResourceRequest request, com.miui.webkit_api.WebResourceResponse errorResponse) {
            // The response is unwrapped with getObject and cast, reversing the two-layer wrapping
            // from the outer onReceivedHttpError.
            WebViewClientAdapter.super.onReceivedHttpError((android.webkit.WebView) view.getView(), request == null ? null : ((WebResourceRequestAdapter) request).getRequest(), errorResponse == null ? null : (WebResourceResponse) errorResponse.getObject());
        }


        @Override
        public void doUpdateVisitedHistory(com.miui.webkit_api.WebView view, String url, boolean isReload) {
            WebViewClientAdapter.super.doUpdateVisitedHistory((android.webkit.WebView) view.getView(), url, isReload);
        }

        @Override
        public void onReceivedSslError(com.miui.webkit_api.WebView view, com.miui.webkit_api.SslErrorHandler handler, SslError error) {
            // Recovers the platform handler from the SslErrorHandlerAdapter so the default
            // implementation can act on it. The SslError needs no unwrapping.
            WebViewClientAdapter.super.onReceivedSslError((android.webkit.WebView) view.getView(), handler == null ? null : ((SslErrorHandlerAdapter) handler).getHandler(), error);
        }

        @Override
        public void onReceivedClientCertRequest(com.miui.webkit_api.WebView view,
                com.miui.webkit_api.ClientCertRequest request) {
            // Only a ClientCertRequestWrapper can be unwrapped here; a null request goes to the
            // platform as null.
            WebViewClientAdapter.super.onReceivedClientCertRequest(
                    (android.webkit.WebView) view.getView(), request == null ? null :
                    ((ClientCertRequestWrapper) request).getRequest());
        }


        @Override
        public void onReceivedHttpAuthRequest(com.miui.webkit_api.WebView view,
                com.miui.webkit_api.HttpAuthHandler handler, String host, String realm) {
            // The handler must be the HttpAuthHandlerAdapter built in the outer override;
            // getHandler gives back the platform handler.
            WebViewClientAdapter.super.onReceivedHttpAuthRequest((android.webkit.WebView) view.getView(), handler == null ? null : ((HttpAuthHandlerAdapter) handler).getHandler(), host, realm);
        }

        @Override
        public boolean shouldOverrideKeyEvent(com.miui.webkit_api.WebView view, KeyEvent event) {
            // Returns the platform's default decision unchanged to the API client.
            return WebViewClientAdapter.super.shouldOverrideKeyEvent((android.webkit.WebView) view.getView(), event);
        }


        @Override
        public void onScaleChanged(com.miui.webkit_api.WebView view, float oldScale, float newScale) {
            WebViewClientAdapter.super.onScaleChanged((android.webkit.WebView) view.getView(), oldScale, newScale);
        }

        @Override
        public void onReceivedLoginRequest(com.miui.webkit_api.WebView view, String realm, String account, String args) {
            WebViewClientAdapter.super.onReceivedLoginRequest((android.webkit.WebView) view.getView(), realm, account, args);
        }
    }
}
