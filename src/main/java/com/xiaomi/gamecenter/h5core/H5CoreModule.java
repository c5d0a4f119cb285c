/*
 * Called once before use to build the IO thread pool and store the debug-logging flag.
 */
package com.xiaomi.gamecenter.h5core;

public class H5CoreModule {
    public static boolean isDebug = false;
    public static void init(boolean debug) {
        AsyncTaskUtils.init();
        isDebug = debug;
    }

    public static boolean isDebug() {
        return isDebug;
    }
}
