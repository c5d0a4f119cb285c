package com.xiaomi.gamecenter.h5core;

/**
 * Decides whether a page may call the native bridge.
 */
public interface JsBridgeInterceptor {
    boolean isCanLoadJs(String url);
}
