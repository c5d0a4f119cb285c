/*
 * Keeps string key/value settings in a concurrent in-memory map that is filled from a private file
 * when the object is built and written back on request. Typed setters store values in their string
 * form, and typed getters parse them back, falling back to the caller's default. The file holds a
 * fixed header, a 16-bit entry count and length-prefixed key and value bytes. The whole buffer
 * passes through ConfigUtils.encrypt with EN_KEY both after reading and before writing. save and
 * clear do their file work on an IO task from AsyncTaskUtils, while the map itself changes at
 * once.
 */
package com.xiaomi.gamecenter.common.config;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.gamecenter.common.CommonModule;
import com.xiaomi.gamecenter.common.utils.AsyncTaskUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ConfigImpl implements Config {
    public String mFileName;
    public Context mContext;
    /**
     * Shared by callers and background save tasks; the concurrent map lets set and get run while
     * saveConfig copies it.
     */
    public ConcurrentMap<String, String> mValues;
    public static final String EN_KEY = "_&^%&*20120723#$%)%^@";
    /**
     * Checked after the bytes are run through ConfigUtils.encrypt; a file whose first bytes differ
     * is ignored as a whole.
     */
    public static final byte[] HEADER = { 'c', 'o', 'm', 'm', 'o', 'n', '_', 'b', 'a', 's', 'e' };
    public static final String DEFAULT_FILE_NAME = "common";

    /**
     * 默认取context中的相关配置
     *
     * @param fileName
     */
    public ConfigImpl(String fileName) {
        mFileName = fileName;
        // A null or empty name falls back to DEFAULT_FILE_NAME, so instances built that way share
        // one file.
        if (TextUtils.isEmpty(mFileName)) {
            this.mFileName = DEFAULT_FILE_NAME;
        }
        mValues = new ConcurrentHashMap<>();
        // Null until CommonModule.init has run; with no context loadConfig leaves the map empty
        // and saveConfig writes nothing.
        mContext = CommonModule.getApplication();
        loadConfig();
    }

    /**
     * 解析配置，即解析文件信息
     */
    private void loadConfig() {
        // Each early return below leaves the map empty: no context, no files dir, a missing or
        // zero-length file, a read failure or a header mismatch.
        mValues.clear();
        if (null == mContext) {
            return;
        }
        File dir = mContext.getFilesDir();
        if (null == dir) {
            return;
        }
        File file = new File(dir.getAbsoluteFile() + File.separator + mFileName);
        if (!file.exists()) {
            return;
        }
        int length = (int) file.length();
        if (length == 0) {
            return;
        }
        byte[] buffer = new byte[length];
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(buffer);
            fileInputStream.close();
        } catch (Exception e) {
            return;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {

                }
            }
        }
        buffer = ConfigUtils.encrypt(buffer, EN_KEY.getBytes());
        boolean headerMatches = true;
        // The i < buffer.length test makes a file shorter than the header fail the match instead
        // of throwing.
        for (int i = 0, size = HEADER.length; i < size; i++) {
            headerMatches = i < buffer.length && buffer[i] == HEADER[i];
            if (!headerMatches) {
                break;
            }
        }
        if (!headerMatches) {
            return;
        }
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(buffer));
        try {
            inputStream.skip(HEADER.length);
            // Entries follow as count key/value pairs; if the data ends early the exception is
            // printed and the entries read so far stay in the map.
            int count = inputStream.readShort();
            String key, value;
            for (int i = 0; i < count; i++) {
                key = readString(inputStream);
                value = readString(inputStream);
                if (key != null & value != null) {
                    mValues.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private synchronized String readString(DataInputStream inputStream) throws IOException {
        // Reads a 16-bit length and then that many bytes, decoded with the platform default
        // charset, matching writeString.
        int len = inputStream.readShort();
        byte[] bs = new byte[len];
        inputStream.read(bs);
        return new String(bs);
    }

    private synchronized void writeString(DataOutputStream outputStream, String string) throws IOException {
        // The prefix is the byte length, not the char count; for example "a" is written as 00 01
        // 61, three bytes.
        byte[] bs = string.getBytes();
        int size = bs.length;
        outputStream.writeShort(size);
        outputStream.write(bs);
    }

    public final synchronized void saveConfig() {
        if (null == mContext) {
            return;
        }
        if (null == mContext.getFilesDir()) {
            return;
        }
        File file = new File(mContext.getFilesDir().getAbsoluteFile() + File.separator + mFileName);
        FileOutputStream fileOutput = null;
        ByteArrayOutputStream byteOutput = new ByteArrayOutputStream(2 * 1024);
        DataOutputStream dataOutput = new DataOutputStream(byteOutput);
        try {
            byte[] bs;
            // Copying the map first fixes both the count and the entries written, even if set or
            // remove runs on another thread meanwhile.
            Map<String, String> snapshot = new HashMap<>(mValues);
            dataOutput.write(HEADER);
            // Example: one entry a=1 gives 11 header bytes, 2 count bytes and 3 + 3 bytes for key
            // and value, 19 bytes before encryption.
            dataOutput.writeShort(snapshot.size());
            for (Map.Entry<String, String> entry : snapshot.entrySet()) {
                writeString(dataOutput, entry.getKey());
                writeString(dataOutput, entry.getValue());
            }
            bs = byteOutput.toByteArray();
            bs = ConfigUtils.encrypt(bs, EN_KEY.getBytes());
            fileOutput = new FileOutputStream(file, false);
            fileOutput.write(bs);
            fileOutput.flush();
            byteOutput.close();
        } catch (Exception e) {
            // Failures are only logged; the map keeps its values, so a later save can try again.
            Log.w("", e);
        } finally {
            try {
                dataOutput.close();
            } catch (Exception e) {
            }
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void set(String key, String value) {
        // Null keys or values are ignored, since the concurrent map cannot hold null.
        if (key != null && value != null) {
            mValues.put(key, value);
        }
    }

    @Override
    public void set(String key, long value) {
        set(key, "" + value);
    }

    @Override
    public void set(String key, int value) {
        set(key, "" + value);
    }

    /**
     * Stored through string concatenation, so 1.5 becomes "1.5"; reading it back with the int
     * getter fails to parse and yields the default.
     */
    @Override
    public void set(String key, double value) {
        set(key, "" + value);
    }

    @Override
    public void set(String key, boolean value) {
        set(key, "" + value);
    }

    @Override
    public String get(String key, String defValue) {
        // An empty key is never looked up; the caller's default comes back.
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        String val = mValues.get(key);
        if (val == null) {
            return defValue;
        } else {
            return val;
        }
    }

    @Override
    public long get(String key, long defValue) {
        // An empty result means the key is missing or holds an empty string, and both give
        // defValue; text such as "abc" fails to parse and also gives defValue.
        String temp = get(key, "");
        if (TextUtils.isEmpty(temp)) {
            return defValue;
        }
        try {
            return Long.parseLong(temp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defValue;
    }

    @Override
    public int get(String key, int defValue) {
        String temp = get(key, "");
        if (TextUtils.isEmpty(temp)) {
            return defValue;
        }
        try {
            return Integer.parseInt(temp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defValue;
    }

    @Override
    public double get(String key, double defValue) {
        String temp = get(key, "");
        if (TextUtils.isEmpty(temp)) {
            return defValue;
        }
        try {
            return Double.parseDouble(temp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defValue;
    }

    @Override
    public boolean get(String key, boolean defValue) {
        String temp = get(key, "");
        if (TextUtils.isEmpty(temp)) {
            return defValue;
        }
        // Boolean.parseBoolean does not throw: only "true", in any case, gives true, so a stored
        // "yes" yields false rather than defValue.
        try {
            return Boolean.parseBoolean(temp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defValue;
    }

    @Override
    public void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        mValues.remove(key);
    }

    @Override
    public void clear() {
        mValues.clear();
        // The map is empty at once, while the file is deleted later on an IO task.
        AsyncTaskUtils.exeIOTask(new DeleteTask(), new Void[0]);
    }

    /**
     * 清空文件信息
     */
    private final class DeleteTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... p) {
            try {
                if (TextUtils.isEmpty(mFileName)) {
                    return null;
                }
                if (null == mContext) {
                    return null;
                }
                File dir = mContext.getFilesDir();
                if (null == dir) {
                    return null;
                }
                File file = new File(dir.getAbsoluteFile() + File.separator + mFileName);
                if (!file.exists()) {
                    return null;
                }
                file.delete();
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
            return null;
        }
    }

    /**
     * 保存文件信息
     */
    private final class SaveTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... p) {
            saveConfig();
            return null;
        }
    }

    /**
     * Runs saveConfig on an IO task, so the file reflects the map at the moment the task copies
     * it, not at this call.
     */
    @Override
    public synchronized void save() {
        AsyncTaskUtils.exeIOTask(new SaveTask(), new Void[0]);
    }
}
