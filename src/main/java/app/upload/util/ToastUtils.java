package app.upload.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import app.base.ui.BaseApplication;

/**
 * Short toasts with the application context. Safe to call from any thread: off the main thread
 * the toast is posted to it. Empty texts are not shown.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(@StringRes int resId) {
        Context context = BaseApplication.getAppContext();
        if (context != null) {
            show(context.getString(resId));
        }
    }

    public static void show(CharSequence text) {
        final Context context = BaseApplication.getAppContext();
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        final CharSequence message = text;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }

    public static void showResource(@StringRes int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }
}
