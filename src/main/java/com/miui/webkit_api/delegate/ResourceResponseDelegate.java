/*
 * Accessors a response needs from its engine: each getter and setter pairs with one field of the
 * response, and getObject returns the engine's own object.
 * WebViewFactoryRoot.SystemResourceResponse implements it by forwarding to
 * android.webkit.WebResourceResponse.
 */
package com.miui.webkit_api.delegate;

import java.io.InputStream;
import java.util.Map;

/**
 * The engine's side of a WebResourceResponse.
 */
public interface ResourceResponseDelegate {
    InputStream getData();

    String getEncoding();

    String getMimeType();

    String getReasonPhrase();

    Map<String, String> getResponseHeaders();

    int getStatusCode();

    void setData(InputStream data);

    void setEncoding(String encoding);

    void setMimeType(String mimeType);

    void setResponseHeaders(Map<String, String> headers);

    void setStatusCodeAndReasonPhrase(int statusCode, String reasonPhrase);

    /** The engine's own response object. */
    Object getObject();
}
