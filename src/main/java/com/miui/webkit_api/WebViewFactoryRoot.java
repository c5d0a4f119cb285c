/*
 * Hands out one lazily built Provider that backs this API's types with the system WebView. Each
 * factory method does one of two things. It either wraps a new android.webkit.WebResourceResponse
 * in SystemResourceResponse, or it returns an anonymous adapter that fetches a system singleton
 * once and forwards every call to it. The adapters pass each system ValueCallback answer on to the
 * caller's own ValueCallback. They hold no state beyond the captured singleton, so adapters made
 * by separate calls act on the same system data.
 */
package com.miui.webkit_api;

import android.content.Context;

import com.miui.webkit_api.delegate.ResourceResponseDelegate;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

/**
 * Chooses the web engine behind this API. Here it is always the system WebView (android.webkit):
 * the provider creates the engine-side objects from android.webkit ones.
 */
public class WebViewFactoryRoot {

    /**
     * Set on the first getProvider call and kept for the life of the process.
     */
    private static Provider sProvider;

    /**
     * Synchronized so that callers racing on the first call all get the same instance.
     */
    public static synchronized Provider getProvider() {
        if (sProvider == null) {
            sProvider = new Provider();
        }
        return sProvider;
    }

    public static class Provider {

        /**
         * Takes only MIME type, encoding and body; status and headers are left as the system
         * constructor sets them.
         */
        public ResourceResponseDelegate createWebResourceResponse(String mimeType, String encoding, InputStream data) {
            return new SystemResourceResponse(new android.webkit.WebResourceResponse(mimeType, encoding, data));
        }

        public ResourceResponseDelegate createWebResourceResponse(String mimeType, String encoding, int statusCode,
                                                                  String reasonPhrase, Map<String, String> responseHeaders,
                                                                  InputStream data) {
            // The system constructor checks the status code and reason phrase and throws
            // IllegalArgumentException for values it rejects, so bad input fails at creation.
            return new SystemResourceResponse(new android.webkit.WebResourceResponse(mimeType, encoding, statusCode,
                    reasonPhrase, responseHeaders, data));
        }

        public GeolocationPermissions getGeolocationPermissions() {
            // Fetched once per call and captured by the adapter, so every method below acts on
            // this system instance.
            final android.webkit.GeolocationPermissions sys = android.webkit.GeolocationPermissions.getInstance();
            return new GeolocationPermissions() {
                @Override
                public void allow(String origin) {
                    sys.allow(origin);
                }

                @Override
                public void clear(String origin) {
                    sys.clear(origin);
                }

                @Override
                public void clearAll() {
                    sys.clearAll();
                }

                @Override
                public void getAllowed(String origin, final ValueCallback<Boolean> callback) {
                    // The caller's callback is wrapped in a system one, so the answer for this
                    // origin is passed through unchanged on whatever thread the system delivers
                    // it.
                    sys.getAllowed(origin, new android.webkit.ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean value) {
                            callback.onReceiveValue(value);
                        }
                    });
                }

                @Override
                public void getOrigins(final ValueCallback<Set<String>> callback) {
                    sys.getOrigins(new android.webkit.ValueCallback<Set<String>>() {
                        @Override
                        public void onReceiveValue(Set<String> value) {
                            callback.onReceiveValue(value);
                        }
                    });
                }
            };
        }

        @SuppressWarnings("deprecation")
        public CookieSyncManager createCookieSyncManager(Context context) {
            // createInstance runs before the legacy sync manager is used. The adapter returned
            // does not touch that manager, because its run and sync flush CookieManager instead.
            android.webkit.CookieSyncManager.createInstance(context);
            return getCookieSyncManager();
        }

        @SuppressWarnings("deprecation")
        public CookieSyncManager getCookieSyncManager() {
            // A new adapter is built on each call. Run and sync both flush the cookie store to
            // persistent storage. ResetSync, startSync and stopSync do nothing, so those calls
            // never trigger a write.
            return new CookieSyncManager() {
                @Override
                public void run() {
                    android.webkit.CookieManager.getInstance().flush();
                }

                @Override
                public void resetSync() {
                }

                @Override
                public void startSync() {
                }

                @Override
                public void stopSync() {
                }

                @Override
                public void sync() {
                    android.webkit.CookieManager.getInstance().flush();
                }
            };
        }

        public String getFileExtensionFromUrl(String url) {
            // A static system helper, so no adapter is needed; the extension is taken from the URL
            // text alone, with no lookup in the MIME map.
            return android.webkit.MimeTypeMap.getFileExtensionFromUrl(url);
        }

        public MimeTypeMap getMimeTypeMap() {
            // Same pattern as the geolocation adapter: the system singleton is captured and each
            // method returns its answer as is.
            final android.webkit.MimeTypeMap sys = android.webkit.MimeTypeMap.getSingleton();
            return new MimeTypeMap() {
                @Override
                public String getExtensionFromMimeType(String mimeType) {
                    return sys.getExtensionFromMimeType(mimeType);
                }

                @Override
                public String getMimeTypeFromExtension(String extension) {
                    return sys.getMimeTypeFromExtension(extension);
                }

                @Override
                public boolean hasExtension(String extension) {
                    return sys.hasExtension(extension);
                }

                @Override
                public boolean hasMimeType(String mimeType) {
                    return sys.hasMimeType(mimeType);
                }
            };
        }

        public WebStorage getWebStorage() {
            // Captured once. The three getters below answer through the system's asynchronous
            // callbacks, while the deletes and the quota setter return nothing.
            final android.webkit.WebStorage sys = android.webkit.WebStorage.getInstance();
            return new WebStorage() {
                @Override
                public void deleteAllData() {
                    sys.deleteAllData();
                }

                @Override
                public void deleteOrigin(String origin) {
                    sys.deleteOrigin(origin);
                }

                @Override
                public void getOrigins(final ValueCallback<java.util.Map> callback) {
                    // The raw Map is handed on as the system built it, with no conversion.
                    sys.getOrigins(new android.webkit.ValueCallback<java.util.Map>() {
                        @Override
                        public void onReceiveValue(java.util.Map value) {
                            callback.onReceiveValue(value);
                        }
                    });
                }

                @Override
                public void getQuotaForOrigin(String origin, final ValueCallback<Long> callback) {
                    sys.getQuotaForOrigin(origin, new android.webkit.ValueCallback<Long>() {
                        @Override
                        public void onReceiveValue(Long value) {
                            callback.onReceiveValue(value);
                        }
                    });
                }

                @Override
                public void getUsageForOrigin(String origin, final ValueCallback<Long> callback) {
                    sys.getUsageForOrigin(origin, new android.webkit.ValueCallback<Long>() {
                        @Override
                        public void onReceiveValue(Long value) {
                            callback.onReceiveValue(value);
                        }
                    });
                }

                @Override
                @SuppressWarnings("deprecation")
                public void setQuotaForOrigin(String origin, long quota) {
                    sys.setQuotaForOrigin(origin, quota);
                }
            };
        }
    }

    /** A response of the system WebView. */
    static class SystemResourceResponse implements ResourceResponseDelegate {
        /**
         * The wrapped system response. Setters change this object itself, and getObject returns it
         * so it can be passed where the system WebView expects its own type.
         */
        final android.webkit.WebResourceResponse r;

        SystemResourceResponse(android.webkit.WebResourceResponse r) {
            this.r = r;
        }

        /**
         * Each accessor below is a one-line forward to r with no checks of its own, so a read
         * after a setter shows the system object's current value.
         */
        @Override public InputStream getData() { return r.getData(); }
        @Override public String getEncoding() { return r.getEncoding(); }
        @Override public String getMimeType() { return r.getMimeType(); }
        @Override public String getReasonPhrase() { return r.getReasonPhrase(); }
        @Override public Map<String, String> getResponseHeaders() { return r.getResponseHeaders(); }
        @Override public int getStatusCode() { return r.getStatusCode(); }
        @Override public void setData(InputStream data) { r.setData(data); }
        @Override public void setEncoding(String encoding) { r.setEncoding(encoding); }
        @Override public void setMimeType(String mimeType) { r.setMimeType(mimeType); }
        @Override public void setResponseHeaders(Map<String, String> headers) { r.setResponseHeaders(headers); }
        @Override public void setStatusCodeAndReasonPhrase(int statusCode, String reasonPhrase) { r.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase); }
        @Override public Object getObject() { return r; }
    }
}
