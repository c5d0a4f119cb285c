package com.miui.webkit_api;

/**
 * Receives a value computed asynchronously by the web engine.
 */
public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
