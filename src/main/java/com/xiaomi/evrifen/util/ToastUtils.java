/*
 * Shows short toasts from text or a string resource, using either the caller's context or the
 * application context from EvriFenApplication, so code without an Activity can still show one.
 */
package com.xiaomi.evrifen.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.xiaomi.evrifen.EvriFenApplication;

//带默认Toast 的工具方法

public class ToastUtils {
    public static void makeText(Context context, @StringRes int stringId) {
        // The resource is resolved to text through the same context before delegating.
        makeText(context, context.getString(stringId));
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void makeText(@StringRes int stringId) {
        makeText(EvriFenApplication.getAppContext(), EvriFenApplication.getAppContext().getString(stringId));
    }
    public static void makeText(String text) {
        Toast.makeText(EvriFenApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
