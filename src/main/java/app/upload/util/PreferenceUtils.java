package app.upload.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.base.ui.BaseApplication;

/**
 * SharedPreferences access. Two-argument forms work on the app's default preferences
 * (key, value/default); three-argument forms name a preferences file first (file, key, value).
 * getLong(String, String) reads key from file.
 */
public class PreferenceUtils {

    static SharedPreferences defaults() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
    }

    static SharedPreferences file(String name) {
        return BaseApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /* ------------------------------ default file ------------------------------ */

    public static boolean getBoolean(String key) {
        return defaults().getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return defaults().getBoolean(key, defValue);
    }

    public static long getLong(String key) {
        return defaults().getLong(key, 0L);
    }

    public static int getInt(String key, int defValue) {
        return defaults().getInt(key, defValue);
    }

    public static String getString(String key) {
        return defaults().getString(key, null);
    }

    /**
     * Either (key, default) on the default file or (file, key); a value stored under key in the
     * default file wins, otherwise the key of the named file is read. An empty second argument
     * is the default of a key that was never written.
     */
    public static String getString(String keyOrFile, String defOrKey) {
        SharedPreferences def = defaults();
        if (def.contains(keyOrFile)) {
            return def.getString(keyOrFile, defOrKey);
        }
        if (defOrKey != null && !defOrKey.isEmpty()) {
            return file(keyOrFile).getString(defOrKey, null);
        }
        return defOrKey;
    }

    public static void putBoolean(String key, boolean value) {
        defaults().edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value) {
        defaults().edit().putLong(key, value).apply();
    }

    public static void putInt(String key, int value) {
        defaults().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        defaults().edit().putString(key, value).apply();
    }

    public static void save(String key, int value) {
        putInt(key, value);
    }

    /** Removes key from the default file, and empties the file of that name if there is one. */
    public static void remove(String keyOrFile) {
        defaults().edit().remove(keyOrFile).apply();
        file(keyOrFile).edit().clear().apply();
    }

    /* ------------------------------- named file -------------------------------- */

    public static boolean getBoolean(String fileName, String key, boolean defValue) {
        return file(fileName).getBoolean(key, defValue);
    }

    public static long getLong(String fileName, String key) {
        return file(fileName).getLong(key, 0L);
    }

    public static long getLong(String fileName, String key, long defValue) {
        return file(fileName).getLong(key, defValue);
    }

    public static int getInt(String fileName, String key, int defValue) {
        return file(fileName).getInt(key, defValue);
    }

    public static void putBoolean(String fileName, String key, boolean value) {
        file(fileName).edit().putBoolean(key, value).apply();
    }

    public static void putLong(String fileName, String key, long value) {
        file(fileName).edit().putLong(key, value).apply();
    }

    public static void putInt(String fileName, String key, int value) {
        file(fileName).edit().putInt(key, value).apply();
    }

    public static void putString(String fileName, String key, String value) {
        file(fileName).edit().putString(key, value).apply();
    }

    public static void save(String fileName, String key, String value) {
        putString(fileName, key, value);
    }

    public static void remove(String fileName, String key) {
        file(fileName).edit().remove(key).apply();
    }

    public static void clear(String fileName) {
        file(fileName).edit().clear().apply();
    }

    /**
     * Batch edit of one file (the default file without a name); values are stored by their type.
     */
    public static class Editor {
        private final SharedPreferences.Editor editor;

        public Editor() {
            editor = defaults().edit();
        }

        public Editor(String fileName) {
            editor = file(fileName).edit();
        }

        public Editor put(String key, Object value) {
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                editor.putString(key, value.toString());
            }
            return this;
        }

        public Editor putLong(String key, long value) {
            editor.putLong(key, value);
            return this;
        }

        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        public boolean commit() {
            return editor.commit();
        }

        public void apply() {
            editor.apply();
        }
    }
}
