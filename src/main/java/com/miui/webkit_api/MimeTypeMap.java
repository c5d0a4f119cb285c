/*
 * Maps between MIME types and file extensions through a provider-supplied implementation, cached
 * on the first getSingleton call.
 */
package com.miui.webkit_api;

public abstract class MimeTypeMap {
    public static MimeTypeMap instance;

    public abstract String getExtensionFromMimeType(String mimeType);

    public abstract String getMimeTypeFromExtension(String extension);

    public abstract boolean hasExtension(String extension);

    public abstract boolean hasMimeType(String mimeType);

    /**
     * This is static and not cached. Each call asks the provider again and never touches the
     * singleton field.
     */
    public static String getFileExtensionFromUrl(String url) {
        return WebViewFactoryRoot.getProvider().getFileExtensionFromUrl(url);
    }

    public static MimeTypeMap getSingleton() {
        if (instance == null) {
            instance = WebViewFactoryRoot.getProvider().getMimeTypeMap();
        }
        return instance;
    }
}
