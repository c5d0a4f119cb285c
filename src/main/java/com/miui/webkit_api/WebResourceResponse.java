/*
 * Describes a response to a web request (MIME type, encoding, status, reason phrase, headers and
 * body stream) but holds no data itself. Every value lives in a delegate, which the two main
 * constructors obtain from the provider and the third takes as given. Getters and setters forward
 * straight to that delegate, so a change made through either side is seen by both.
 */
package com.miui.webkit_api;

import com.miui.webkit_api.delegate.ResourceResponseDelegate;

import java.io.InputStream;
import java.util.Map;

public class WebResourceResponse {
    public ResourceResponseDelegate delegate;

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        this.delegate = WebViewFactoryRoot.getProvider().createWebResourceResponse(mimeType, encoding, data);
    }

    /**
     * The reason phrase is only ever set together with a status code, both here and in
     * setStatusCodeAndReasonPhrase.
     */
    public WebResourceResponse(String mimeType, String encoding, int statusCode, String
        reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        this.delegate = WebViewFactoryRoot.getProvider().createWebResourceResponse(mimeType, encoding, statusCode, reasonPhrase,
                responseHeaders, data);
    }

    public InputStream getData() {
        return this.delegate.getData();
    }

    public String getEncoding() {
        return this.delegate.getEncoding();
    }

    public String getMimeType() {
        return this.delegate.getMimeType();
    }

    public String getReasonPhrase() {
        return this.delegate.getReasonPhrase();
    }

    public Map<String, String> getResponseHeaders() {
        return this.delegate.getResponseHeaders();
    }

    public int getStatusCode() {
        return this.delegate.getStatusCode();
    }

    public void setData(InputStream data) {
        this.delegate.setData(data);
    }

    public void setEncoding(String encoding) {
        this.delegate.setEncoding(encoding);
    }

    public void setMimeType(String mimeType) {
        this.delegate.setMimeType(mimeType);
    }

    public void setResponseHeaders(Map<String, String> headers) {
        this.delegate.setResponseHeaders(headers);
    }

    public void setStatusCodeAndReasonPhrase(int statusCode, String reasonPhrase) {
        this.delegate.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase);
    }

    /**
     * Wraps an existing delegate without calling the provider.
     */
    public WebResourceResponse(ResourceResponseDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns whatever object the delegate exposes, and its type is up to the delegate.
     */
    public Object getObject() {
        return delegate.getObject();
    }
}
