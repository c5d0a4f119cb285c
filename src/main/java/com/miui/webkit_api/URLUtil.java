/*
 * Static URL helpers with no state of their own. Every method asks WebViewFactoryRoot for its
 * provider on each call and returns that provider's answer unchanged. Results, including how null
 * or malformed input is handled, are whatever the provider does.
 */
package com.miui.webkit_api;

public final class URLUtil {
    /**
     * The query, template and placeholder string pass through as given. How the placeholder gets
     * replaced is decided by the provider.
     */
    public static String composeSearchUrl(String inQuery, String template, String queryPlaceHolder) {
        return WebViewFactoryRoot.getProvider().composeSearchUrl(inQuery, template, queryPlaceHolder);
    }

    /**
     * Works on raw bytes in and out, and no String conversion happens here.
     */
    public static byte[] decode(byte[] url) {
        return WebViewFactoryRoot.getProvider().decode(url);
    }

    /**
     * All three arguments go straight to the provider, and none is checked or defaulted here.
     */
    public static final String guessFileName(String url, String contentDisposition, String mimeType) {
        return WebViewFactoryRoot.getProvider().guessFileName(url, contentDisposition, mimeType);
    }

    public static String guessUrl(String inUrl) {
        return WebViewFactoryRoot.getProvider().guessUrl(inUrl);
    }

    /**
     * Each is-URL check makes its own provider lookup, so testing one URL against several kinds
     * repeats the lookup once per check.
     */
    public static boolean isAboutUrl(String url) {
        return WebViewFactoryRoot.getProvider().isAboutUrl(url);
    }

    public static boolean isAssetUrl(String url) {
        return WebViewFactoryRoot.getProvider().isAssetUrl(url);
    }

    public static boolean isContentUrl(String url) {
        return WebViewFactoryRoot.getProvider().isContentUrl(url);
    }

    public static boolean isCookielessProxyUrl(String url) {
        return WebViewFactoryRoot.getProvider().isCookielessProxyUrl(url);
    }

    public static boolean isDataUrl(String url) {
        return WebViewFactoryRoot.getProvider().isDataUrl(url);
    }

    public static boolean isFileUrl(String url) {
        return WebViewFactoryRoot.getProvider().isFileUrl(url);
    }

    public static boolean isHttpUrl(String url) {
        return WebViewFactoryRoot.getProvider().isHttpUrl(url);
    }

    public static boolean isHttpsUrl(String url) {
        return WebViewFactoryRoot.getProvider().isHttpsUrl(url);
    }

    public static boolean isJavaScriptUrl(String url) {
        return WebViewFactoryRoot.getProvider().isJavaScriptUrl(url);
    }

    public static boolean isNetworkUrl(String url) {
        return WebViewFactoryRoot.getProvider().isNetworkUrl(url);
    }

    public static boolean isValidUrl(String url) {
        return WebViewFactoryRoot.getProvider().isValidUrl(url);
    }

    public static String stripAnchor(String url) {
        return WebViewFactoryRoot.getProvider().stripAnchor(url);
    }
}
