package com.xiaomi.gamecenter.h5core;

/**
 * Marker of a class whose @JsBridge methods are registered with JsBridgeManager.
 */
public interface IBridge {
}
