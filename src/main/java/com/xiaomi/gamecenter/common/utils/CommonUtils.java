/*
 * Reads Android system properties through reflection and does typed reads and writes on the
 * application's default SharedPreferences. Every preference helper first rejects a null or empty
 * key. It then works on the default file for CommonModule.getApplication(), so all keys share one
 * namespace. Writes use apply(), which updates memory at once and writes to disk in the
 * background. Most readers catch failures and fall back to a default, but the long and int readers
 * that take a default do not.
 */
package com.xiaomi.gamecenter.common.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.gamecenter.common.CommonModule;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

public class CommonUtils {
    /**
     * Returns 0 both when the property is unset and when the lookup fails, so 0 and missing look
     * the same.
     */
    public static int getSystemIntProperties(String property) {
        int result = 0;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("getInt", String.class, int.class);
            // The Class object is passed as receiver; for a static method the receiver is ignored.
            result = (int) get.invoke(c, property, 0);
        } catch (Exception e) {
            Log.w("", e);
        }
        return result;
    }

    /**
     * Returns the raw value only if it has at least one non-whitespace character; null, a blank
     * value such as "  ", or a failed lookup all give "". A value like " a " comes back untrimmed.
     */
    public static String getSystemStringProperties(String property) {
        String strValue = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            strValue = (String) get.invoke(c, property);
        } catch (Throwable e) {
            e.printStackTrace();
            strValue = "";
        }
        if (strValue != null && TextUtils.getTrimmedLength(strValue) > 0) {
            return strValue;
        }
        return "";
    }

    /**
     * 存数据到文件中
     */
    public static void saveToSharedPreferences(String sharedPreferencesKey, long lvalue) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(sharedPreferencesKey, lvalue);
        editor.apply(); //调用这个方法需要最小api 9
    }

    public static boolean saveToSharedPreferences(String sharedPreferencesKey, String string) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return false;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
        SharedPreferences.Editor editor = settings.edit();
        // A null value deletes the key instead of storing null, so later reads see the key as
        // absent.
        if (string != null) {
            editor.putString(sharedPreferencesKey, string);
        } else {
            editor.remove(sharedPreferencesKey);
        }
        editor.apply();
        return true;
    }

    public static boolean saveToSharedPreferences(String sharedPreferencesKey, boolean value) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return false;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(sharedPreferencesKey, value);
        editor.apply();
        return true;
    }

    public static boolean saveToSharedPreferences(String sharedPreferencesKey, int value) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return false;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(sharedPreferencesKey, value);
        editor.apply();
        return true;
    }

    /**
     * 从文件中取数据
     */
    public static boolean readFromSharedPreferences(String sharedPreferencesKey, boolean value) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return value;
        }
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
            return preferences.getBoolean(sharedPreferencesKey, value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same as the reader above with a fixed default of false, but only Exception is caught here.
     */
    public static boolean readBooleanFromSharedPreferences(String sharedPreferencesKey) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return false;
        }
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
            return preferences.getBoolean(sharedPreferencesKey, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Three outcomes: null for an empty key or a failed read, "" for a missing key, otherwise the
     * stored text.
     */
    public static String readFromSharedPreferences(String sharedPreferencesKey) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return null;
        }
        String string = null;
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
            string = preferences.getString(sharedPreferencesKey, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * There is no try block, so a ClassCastException from a value stored under another type
     * reaches the caller.
     */
    public static long readFromSharedPreferences(String sharedPreferencesKey, long value) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return value;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
        return preferences.getLong(sharedPreferencesKey, value);
    }

    /**
     * Returns 0 for an empty key, a missing key or a failed read.
     */
    public static long readLongFromSharedPreferences(String sharedPreferencesKey) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return 0L;
        }
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
            return preferences.getLong(sharedPreferencesKey, 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * As with the long reader above, a type mismatch is not caught here.
     */
    public static int readFromSharedPreferences(String sharedPreferencesKey, int value) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return value;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
        return preferences.getInt(sharedPreferencesKey, value);
    }

    /**
     * Reports presence whatever the stored type; a stored empty string still counts as present.
     */
    public static boolean hasKeyInSharedPreferences(String sharedPreferencesKey) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return false;
        }
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
            return preferences.contains(sharedPreferencesKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Empty keys are ignored; removing a key that is absent changes nothing.
     */
    public static void removeFromSharedPreferences(String sharedPreferencesKey) {
        if (TextUtils.isEmpty(sharedPreferencesKey)) {
            return;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(CommonModule.getApplication());
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(sharedPreferencesKey); //清除
        editor.apply();
    }

    /**
     * Treats null the same as a collection with no elements, and the Map overload below does the
     * same.
     */
    public static boolean isEmpty(Collection c) {
        return c == null || c.size() <= 0;
    }

    public static boolean isEmpty(Map c) {
        return c == null || c.size() <= 0;
    }
}
