/*
 * Adapts the platform android.webkit.ClientCertRequest to the library's ClientCertRequest type by
 * forwarding each call unchanged to the held platform request. The platform request is kept so
 * that code working at the platform level can reach it through the field or getRequest.
 */
package com.miui.webkit_api.adapter;

import com.miui.webkit_api.ClientCertRequest;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class ClientCertRequestWrapper extends ClientCertRequest {

    /**
     * Every override dereferences this field, and the constructor does not check it, so a null
     * request makes each forwarded call throw NullPointerException.
     */
    public android.webkit.ClientCertRequest request;

    public ClientCertRequestWrapper(android.webkit.ClientCertRequest request) {
        this.request = request;
    }

    public android.webkit.ClientCertRequest getRequest() {
        return request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }

    @Override
    public String getHost() {
        return request.getHost();
    }

    @Override
    public String[] getKeyTypes() {
        return request.getKeyTypes();
    }

    @Override
    public int getPort() {
        return request.getPort();
    }

    @Override
    public Principal[] getPrincipals() {
        return request.getPrincipals();
    }

    @Override
    public void ignore() {
        request.ignore();
    }

    @Override
    public void proceed(PrivateKey privateKey, X509Certificate[] x509Certificates) {
        // The key and certificate chain are forwarded as given.
        request.proceed(privateKey, x509Certificates);
    }
}
