package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * Developer switches read from a "dcfg" properties file in the app's external files folder (or its
 * files folder). Without the file every switch is off.
 */
public class DUtils {

    public static final String DCFG_NAME = "dcfg";

    private static File cfgFile(Context context) {
        if (context == null) {
            return null;
        }
        File ext = context.getExternalFilesDir(null);
        if (ext != null) {
            File f = new File(ext, DCFG_NAME);
            if (f.isFile()) {
                return f;
            }
        }
        File f = new File(context.getFilesDir(), DCFG_NAME);
        return f.isFile() ? f : null;
    }

    public static boolean hasDcfg(Context context) {
        try {
            return cfgFile(context) != null;
        } catch (Throwable e) {
            return false;
        }
    }

    /** True when the dcfg file sets key to value (ignoring case). */
    public static boolean is(Context context, String key, String value) {
        try {
            File f = cfgFile(context);
            if (f == null) {
                return false;
            }
            Properties p = new Properties();
            try (FileInputStream in = new FileInputStream(f)) {
                p.load(in);
            }
            String v = p.getProperty(key);
            return !TextUtils.isEmpty(v) && v.trim().equalsIgnoreCase(value);
        } catch (Throwable e) {
            return false;
        }
    }
}
