/*
 * Gives one lazily created geolocation permissions object, fetched from the provider on the first
 * getInstance call and then reused from the static field.
 */
package com.miui.webkit_api;

import java.util.Set;

public abstract class GeolocationPermissions {
    public static GeolocationPermissions instance;

    public interface Callback {
        public void invoke(String origin, boolean allow, boolean retain);
    }

    public static GeolocationPermissions getInstance() {
        if (instance == null) {
            instance = WebViewFactoryRoot.getProvider().getGeolocationPermissions();
        }
        return instance;
    }

    public abstract void allow(String origin);

    public abstract void clear(String origin);

    public abstract void clearAll();

    /**
     * Query results come back through the ValueCallback, not as a return value.
     */
    public abstract void getAllowed(String origin, ValueCallback<Boolean> callback);

    public abstract void getOrigins(ValueCallback<Set<String>> callback);
}
