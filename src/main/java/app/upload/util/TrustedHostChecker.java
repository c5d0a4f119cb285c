/*
 * Lazily created singleton that decides whether a URL string points at an allowed host.
 * isTrustedHost trims the input and requires an http or https scheme. It rejects encoded user info
 * that contains a backslash and cuts the host at its first backslash. It then accepts the host
 * only if it equals one of two listed domains or ends with one of the listed dot-prefixed
 * suffixes. A parse error or an empty value at any step yields false.
 */
package app.upload.util;

import android.net.Uri;
import android.text.TextUtils;

public class TrustedHostChecker {

    /**
     * Volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile TrustedHostChecker instance = null;

    public static TrustedHostChecker getInstance() {
        if (instance == null) {
            synchronized (TrustedHostChecker.class) {
                if (instance == null) {
                    instance = new TrustedHostChecker();
                }
            }
        }
        return instance;
    }

    /*
    * 做一个简单的host检查
    * */
    public boolean isTrustedHost(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return false;
        }
        String validUrlString = urlString.trim();
        if (TextUtils.isEmpty(validUrlString)) {
            return false;
        }
        String host = "";
        try {
            Uri uri = Uri.parse(validUrlString);
            String scheme = uri.getScheme();
            // equalsIgnoreCase returns false for a null scheme, so relative URLs are rejected
            // here.
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return false;
            }
            String userInfo = uri.getEncodedUserInfo();
            if (userInfo != null && userInfo.contains("\\")) {
                return false;
            }
            host = uri.getHost();
            if (TextUtils.isEmpty(host)) {
                return false;
            }
            if (host.contains("\\")) {
                try {
                    // For example, a host "x.vendor.example\y" is cut to "x.vendor.example" before
                    // the suffix test.
                    host = host.substring(0, host.indexOf("\\"));
                } catch (Throwable e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // Each suffix starts with a dot, so a host like "myvendor.example" does not match
            // ".vendor.example". Only the bare "vendor.example" and "brand.example" are accepted
            // by exact equality.
            return (host.endsWith(".vendor.example")
                    || host.endsWith(".brand.example")
                    || host.endsWith(".partner.example")
                    || host.endsWith(".brandnet.example")
                    || host.endsWith(".reader.example")
                    || host.endsWith(".system.example")
                    || host.endsWith(".pay.example")
                    || host.endsWith(".readerbox.example")
                    || TextUtils.equals(host, "vendor.example")
                    || TextUtils.equals(host, "brand.example")
                    || host.endsWith(".gov.cn")
                    || host.endsWith(".media.example"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
