package cn.com.wali.basetool;

import cn.com.wali.basetool.exception.EInvalidException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Small key/value store kept in one properties file. Init must run first; getInstance is null
 * before that. Every write saves the file.
 */
public class WaliPreference {

    private static WaliPreference sInstance;

    private final File file;
    private final Properties values = new Properties();

    private WaliPreference(File file) {
        this.file = file;
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static synchronized void Init(android.content.Context context, File file) throws EInvalidException {
        if (file == null) {
            throw new EInvalidException("preference file is null");
        }
        if (file.isDirectory()) {
            throw new EInvalidException("preference file is a directory: " + file);
        }
        if (sInstance == null || !sInstance.file.equals(file)) {
            sInstance = new WaliPreference(file);
        }
    }

    public static WaliPreference getInstance() {
        return sInstance;
    }

    public synchronized int getInt(String key, int defValue) {
        String v = values.getProperty(key);
        if (v == null) {
            return defValue;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public synchronized void setInt(String key, int value) {
        values.setProperty(key, String.valueOf(value));
        save();
    }

    public synchronized String getString(String key, String defValue) {
        return values.getProperty(key, defValue);
    }

    private void save() {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
