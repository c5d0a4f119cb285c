/*
 * Process-wide static settings: the debug flag that Logger checks, off until setDebug(true), and
 * the Application kept by init, null until init runs.
 */
package com.xiaomi.gamecenter.logger;

import android.app.Application;

public class LoggerModule {
    public static final String TAG = "LoggerModule";
    public static boolean isDebug = false;
    public static Application mApplication;

    public static boolean isDebug() {
        return isDebug;
    }

    public static void init(Application application) {
        mApplication = application;
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }
}
