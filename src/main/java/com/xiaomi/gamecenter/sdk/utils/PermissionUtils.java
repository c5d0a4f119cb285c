/*
 * Filters the list down to permissions not yet granted and asks for them in one request with
 * REQUEST_CODE; the user's answer reaches the activity's onRequestPermissionsResult.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions not yet granted; returns whether all were already granted.
 */
public class PermissionUtils {

    public static final int REQUEST_CODE = 10086;

    public static boolean checkAndRequestPermission(Activity activity, String[] permissions) {
        // Below Android 6.0 permissions are granted at install, so true is returned; null
        // arguments also give true.
        if (activity == null || permissions == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
