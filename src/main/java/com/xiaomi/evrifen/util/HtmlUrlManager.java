/*
 * Decides whether a URL string points to an accepted site. It trims the input and requires an http
 * or https scheme and a non-empty host. It rejects encoded user info that contains a backslash,
 * then matches the host against a fixed list of domain suffixes plus two exact host names. Every
 * failure, including any exception thrown while parsing or matching, yields false.
 */
package com.xiaomi.evrifen.util;

import android.net.Uri;
import android.text.TextUtils;

public class HtmlUrlManager {
    /**
     * Shared instance created lazily; volatile lets the double-checked lock in getInstance publish
     * it fully to other threads.
     */
    private volatile static HtmlUrlManager sInstance;

    private HtmlUrlManager() {
    }

    public static HtmlUrlManager getInstance() {
        if (sInstance == null) {
            synchronized (HtmlUrlManager.class) {
                if (sInstance == null) {
                    sInstance = new HtmlUrlManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isValidDomain(String src) {
        if (TextUtils.isEmpty(src)) {
            return false;
        }
        src = src.trim();
        if (TextUtils.isEmpty(src)) {
            return false;
        }
        try {
            Uri e = Uri.parse(src);
            String scheme = e.getScheme();
            // A URI without a scheme gives null, which equalsIgnoreCase treats as unequal, so
            // relative URLs are rejected here.
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return false;
            }
            String userInfo = e.getEncodedUserInfo();
            if (userInfo != null && userInfo.contains("\\")) {
                return false;
            }
            String host = e.getHost();
            if (TextUtils.isEmpty(host)) {
                return false;
            }
            try {
                // Cut the host at the first backslash
                if (host.contains("\\")) {
                    int end = host.indexOf("\\");
                    host = host.substring(0, end);
                }
            } catch (Throwable t) {
                t.printStackTrace();
                return false;
            }

            try {
                return host.endsWith(".shop-alpha.example") || host.endsWith(".vendor-main.example") ||
                        host.endsWith(".game-portal.example") || host.endsWith(".vendor-net.example") ||
                        host.endsWith(".reader-site.example") || host.endsWith(".os-site.example") ||
                        host.endsWith(".pay-site.example") || host.endsWith(".box-site.example") ||
                        TextUtils.equals(host, "shop-alpha.example") || TextUtils.equals(host, "vendor-main.example") ||
                        host.endsWith(".gov.cn") || host.endsWith(".partner-site.example");
            } catch (Throwable t) {
                t.printStackTrace();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
