/*
 * Thin front for android.util.Log in which each logging method writes only while
 * LoggerModule.isDebug() is true, so nothing is written until setDebug(true). Calls without a tag
 * use TAG, and init replaces TAG for all later calls.
 */
package com.xiaomi.gamecenter.logger;

import android.util.Log;

public class Logger {
    public static String TAG = "GCCommon";

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (LoggerModule.isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        if (LoggerModule.isDebug()) {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (LoggerModule.isDebug()) {
            Log.i(tag, msg);
        }
    }

    public static void init(String tag) {
        TAG = tag;
    }

    public static void warn(String tag, String msg) {
        if (LoggerModule.isDebug()) {
            Log.w(tag, msg);
        }
    }

    public static void warn(Throwable e) {
        if (LoggerModule.isDebug()) {
            // Tags with LoggerModule.TAG, not the TAG set by init.
            Log.w(LoggerModule.TAG, e);
        }
    }

    public static void debug(Throwable e) {
        debug(TAG, e);
    }

    public static void error(Throwable e) {
        if (LoggerModule.isDebug()) {
            // Passes an empty message so the entry carries only the throwable and its stack trace.
            Log.e(TAG, "", e);
        }
    }

    public static void debug(String tag, Throwable e) {
        if (LoggerModule.isDebug()) {
            Log.d(tag, "", e);
        }
    }

    public static void warn(String tag, Throwable e) {
        if (LoggerModule.isDebug()) {
            Log.w(tag, e);
        }
    }
}
