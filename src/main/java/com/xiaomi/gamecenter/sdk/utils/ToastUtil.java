/*
 * Shows short toasts from any thread. init stores the application context and a mode, and postShow
 * hands each text to a Handler on the main looper, which builds and shows the toast there.
 * postShow drops its text until init has set a non-null context, so init must come first.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts posted to the main thread from any thread. In REPLACEABLE mode a new toast cancels the
 * one still showing.
 */
public class ToastUtil {

    public enum Mode {
        NORMAL, REPLACEABLE
    }

    private static Context sContext;
    private static Mode sMode = Mode.NORMAL;
    /**
     * Read and replaced only inside the posted Runnables, so only on the main thread; it is the
     * toast that REPLACEABLE mode cancels before showing the next.
     */
    private static Toast sToast;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        init(context, Mode.NORMAL);
    }

    public static void init(Context context, Mode mode) {
        sContext = context == null ? null : context.getApplicationContext();
        sMode = mode == null ? Mode.NORMAL : mode;
    }

    public static void postShow(final CharSequence text) {
        if (sContext == null || text == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (sMode == Mode.REPLACEABLE && sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(sContext, text, Toast.LENGTH_SHORT);
                sToast.show();
            }
        });
    }
}
