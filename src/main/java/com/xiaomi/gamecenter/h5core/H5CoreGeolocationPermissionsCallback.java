/*
 * Wraps the webkit geolocation callback for IWebViewEvent listeners; invoke forwards origin, allow
 * and retain, and does nothing when the wrapped callback is null.
 */
package com.xiaomi.gamecenter.h5core;

import com.miui.webkit_api.GeolocationPermissions;

public class H5CoreGeolocationPermissionsCallback {
    public GeolocationPermissions.Callback mCallback;

    public H5CoreGeolocationPermissionsCallback(GeolocationPermissions.Callback callback) {
        this.mCallback = callback;
    }

    public void invoke(String origin, boolean allow, boolean retain) {
        if(mCallback != null) {
            mCallback.invoke(origin,allow,retain);
        }
    }
}
