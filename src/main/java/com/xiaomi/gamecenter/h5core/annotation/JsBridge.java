package com.xiaomi.gamecenter.h5core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public static method (H5CoreWebView, String msgType, String callbackId, JSONObject params)
 * as the handler of the page's bridge call named name(); JsBridgeManager finds it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsBridge {
    String name();
}
