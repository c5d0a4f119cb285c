/*
 * Thin wrappers over android.util.Log and Toast that produce output only while the static enabled
 * flag is true. Every method checks isDebugEnabled first, so clearing the flag silences all of
 * them without touching any call site.
 */
package data.sdk.util;

import android.util.Log;
import android.widget.Toast;

/**
 * IDE Logcat控制台的工具类
 */
public class DebugLog {

    /**
     * Defaults to false, so nothing is logged or shown until setDebugEnabled(true) is called. It
     * is public, so it can also be assigned directly.
     */
    public static boolean enabled;

    /**
     * Public but always throws, so the class is used only through its static methods.
     */
    public DebugLog() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 设置是否启用DEBUG模式
     */
    public static void setDebugEnabled(boolean enable) {
        enabled = enable;
    }

    public static void logError(final String tag, final String msg) {
        if (isDebugEnabled()) {
            Log.e(tag, msg);
        }
    }

    public static void logInfo(final String tag, final String msg) {
        if (isDebugEnabled()) {
            Log.i(tag, msg);
        }
    }

    public static void logVerbose(final String tag, final String msg) {
        if (isDebugEnabled()) {
            Log.v(tag, msg);
        }
    }

    public static void logWarn(final String tag, final String msg) {
        if (isDebugEnabled()) {
            Log.w(tag, msg);
        }
    }

    public static void logDebug(final String tag, final String msg) {
        if (isDebugEnabled()) {
            Log.d(tag, msg);
        }
    }

    public static void logError(final String tag, final String msg, Throwable tr) {
        if (isDebugEnabled()) {
            Log.e(tag, msg, tr);
        }
    }

    public static void logInfo(final String tag, final String msg, Throwable tr) {
        if (isDebugEnabled()) {
            Log.i(tag, msg, tr);
        }
    }

    public static void logVerbose(final String tag, final String msg, Throwable tr) {
        if (isDebugEnabled()) {
            Log.v(tag, msg, tr);
        }
    }

    public static void logWarn(final String tag, final String msg, Throwable tr) {
        if (isDebugEnabled()) {
            Log.w(tag, msg, tr);
        }
    }

    public static void logDebug(final String tag, final String msg, Throwable tr) {
        if (isDebugEnabled()) {
            Log.d(tag, msg, tr);
        }
    }

    /**
     * Only when enabled does this reach AppContextHolder.getApplication, which throws if
     * setApplication has not run. Toast also needs a thread with a Looper, normally the main
     * thread.
     */
    public static void showToast(String text) {
        if (isDebugEnabled()) {
            Toast.makeText(AppContextHolder.getApplication(), text, Toast.LENGTH_LONG).show();
        }
    }

    public static boolean isDebugEnabled() {
        return enabled;
    }

    /**
     * Logs at debug level through logDebug.
     */
    public static void log(final String tag, final String msg) {
        logDebug(tag, msg);
    }
}
