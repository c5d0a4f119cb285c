package cn.com.wali.basetool.log;

import android.util.Log;

/**
 * Log of the game SDK. Debug and info lines are written only while DEBUG is on (MiSDK.init turns
 * it on when the developer config is present); errors are always written.
 */
public class Logger {

    public static final String TAG = "MiSDK";
    public static boolean DEBUG = false;

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
