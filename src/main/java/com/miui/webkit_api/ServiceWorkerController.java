/*
 * Returns one service worker controller, fetched from the provider on the first getInstance call
 * and then reused from the static field.
 */
package com.miui.webkit_api;

public abstract class ServiceWorkerController {
    public static ServiceWorkerController instance;

    public abstract ServiceWorkerWebSettings getServiceWorkerWebSettings();

    public abstract void setServiceWorkerClient(ServiceWorkerClient client);

    public static ServiceWorkerController getInstance() {
        if (instance == null) {
            instance = WebViewFactoryRoot.getProvider().getServiceWorkerController();
        }
        return instance;
    }
}
