/*
 * Starts activities through the given Context or Activity, catching any exception, such as when no
 * activity matches the intent, and logging it instead of letting it propagate; callers get no
 * signal that the launch failed.
 */
package com.xiaomi.evrifen.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.gamecenter.logger.Logger;

/**
 * 存放Activity跳转的基础模块方法
 */

public class LaunchUtils {

    public static void launchActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error("start activity failed " + e.toString());
        }
    }
    public static void launchActivity(Context context, Class clazz) {
        try {
            // Building the explicit intent inside the try means a failure here is logged the same
            // way.
            Intent intent = new Intent(context,clazz);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error("start activity failed " + e.toString());
        }
    }
    public static void launchActivityForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent,requestCode);
        } catch (Exception e) {
            Logger.error("start activity failed " + e.toString());
        }
    }
}
