/*
 * Static helpers that read and write typed values in the app's private SharedPreferences files,
 * looking each file up by name from EvriFenApplication.getAppContext() on every call. For String,
 * Boolean, Float, Int, Long and StringSet, the shorter getters fill in SpCommon.DEFAULT_FILE and a
 * null, false or zero fallback, then funnel into one three-argument getter. Each type's setters
 * come in a commit form that blocks and reports success and an apply form that returns at once.
 * Each single setter opens and finishes its own editor, so keys that must be written together in
 * one step need the nested Editor, which buffers changes until save or saveAnsy.
 */
package com.xiaomi.evrifen.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.evrifen.EvriFenApplication;
import com.xiaomi.evrifen.common.sp.SpCommon;

import java.util.Map;
import java.util.Set;

/**
 * SharedPreference工具类<br/>
 * 使用默认文件<code>SpCommon.DEFAULT_FILE</code><br/>
 */
public class SharedPreferenceUtils {

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // String
    // //////////////////////////////////////////////////////////////////////////////////////////

    // get

    /**
     * 读取String类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     * 默认返回值为null<br/>
     *
     * @param key 键
     * @return 键对应的值，不存在返回null
     */
    public static String getDefaultSpString(String key) {
        // Null as fallback works as an absence marker: a stored String is never null, because
        // putting null removes the key, so null here means the key is missing.
        return getDefaultSpString(key, null);
    }

    /**
     * 读取String类型数据<br/>
     *
     * @param key            键
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static String getDefaultSpString(String key, String defaultReturns) {
        // Only the file name is supplied here; for example getDefaultSpString("k", "x") reads key
        // k from SpCommon.DEFAULT_FILE and gives x when k is unset.
        return getSpString(SpCommon.DEFAULT_FILE, key, defaultReturns);
    }

    /**
     * 读取String类型数据<br/>
     * 默认返回值为null<br/>
     *
     * @return 键对应的值，不存在返回null
     */
    public static String getSpString(String file, String key) {
        // Same null fallback as the default-file variant, but for any named file.
        return getSpString(file, key, null);
    }

    /**
     * 读取String类型数据<br/>
     *
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static String getSpString(String file, String key, String defaultReturns) {
        // MODE_PRIVATE limits the file to this app; the platform caches the SharedPreferences
        // object per name, so looking it up on each call reuses the loaded values, though the
        // first lookup of a file may wait for it to be read from disk.
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        // If the key was written with another type, for example by setSpInt, this throws
        // ClassCastException instead of returning the fallback; the same holds for every typed
        // getter below.
        return sp.getString(key, defaultReturns);
    }

    // set

    /**
     * 保存String类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     *
     * @return 是否保存成功
     */
    public static boolean setDefaultSpString(String key, String data) {
        // Returns the commit result of setSpString: true once the new value is on disk, false if
        // writing the file failed.
        return setSpString(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 保存String类型数据<br/>
     */
    public static boolean setSpString(String file, String key, String data) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A null data value makes the editor remove the key instead of storing null.
        editor.putString(key, data);
        // commit runs the disk write on the calling thread, so calling this on the main thread can
        // stall the UI on slow storage.
        return editor.commit();
    }

    // setAnsy

    /**
     * 异步保存String类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     */
    public static void setDefaultSpStringAnsy(String key, String data) {
        setSpStringAnsy(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 异步保存String类型数据
     */
    public static void setSpStringAnsy(String file, String key, String data) {
        // Each call gets a fresh editor, so two setSpStringAnsy calls are two separate applies
        // rather than one batch.
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, data);
        // apply updates the in-memory values at once, so a getSpString right after returns the new
        // value; the file is written in the background with no way to learn whether it succeeded.
        editor.apply();
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Boolean
    // //////////////////////////////////////////////////////////////////////////////////////////

    // get

    /**
     * 读取Boolean类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     * 默认返回值为false<br/>
     *
     * @param key 键
     * @return 键对应的值，不存在返回false
     */
    public static boolean getDefaultSpBoolean(String key) {
        // With false as fallback, a stored false and a missing key read the same; call the
        // two-argument form with true to tell them apart.
        return getDefaultSpBoolean(key, false);
    }

    /**
     * 读取Boolean类型数据<br/>
     *
     * @param key            键
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static boolean getDefaultSpBoolean(String key, boolean defaultReturns) {
        // Forwards to getSpBoolean with SpCommon.DEFAULT_FILE, keeping the caller's fallback.
        return getSpBoolean(SpCommon.DEFAULT_FILE, key, defaultReturns);
    }

    /**
     * 读取Boolean类型数据<br/>
     * 默认返回值为false<br/>
     *
     * @return 键对应的值，不存在返回false
     */
    public static boolean getSpBoolean(String file, String key) {
        // Same false fallback as getDefaultSpBoolean, for any named file.
        return getSpBoolean(file, key, false);
    }

    /**
     * 读取Boolean类型数据<br/>
     *
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static boolean getSpBoolean(String file, String key, boolean defaultReturns) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        // No parsing is done: a String "true" stored under the key is not converted and leads to
        // ClassCastException.
        return sp.getBoolean(key, defaultReturns);
    }

    // set

    /**
     * 保存Boolean类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     *
     * @return 是否保存成功
     */
    public static boolean setDefaultSpBoolean(String key, boolean data) {
        // Blocks until written; the boolean returned is the commit result, not the stored value.
        return setSpBoolean(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 保存Boolean类型数据<br/>
     */
    public static boolean setSpBoolean(String file, String key, boolean data) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, data);
        return editor.commit();
    }

    // setAnsy

    /**
     * 异步保存Boolean类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     */
    public static void setDefaultSpBooleanAnsy(String key, boolean data) {
        setSpBooleanAnsy(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 异步保存Boolean类型数据
     */
    public static void setSpBooleanAnsy(String file, String key, boolean data) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, data);
        // As with the String variant, nothing reports a failed write to disk.
        editor.apply();
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Float
    // //////////////////////////////////////////////////////////////////////////////////////////

    // get

    /**
     * 读取Float类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     * 默认返回值为0<br/>
     *
     * @param key 键
     * @return 键对应的值，不存在返回0
     */
    public static float getDefaultSpFloat(String key) {
        // The int literal 0 widens to 0.0f, so a missing key reads as 0.0f, the same as a stored
        // zero.
        return getDefaultSpFloat(key, 0);
    }

    /**
     * 读取Float类型数据<br/>
     *
     * @param key            键
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static float getDefaultSpFloat(String key, float defaultReturns) {
        return getSpFloat(SpCommon.DEFAULT_FILE, key, defaultReturns);
    }

    /**
     * 读取Float类型数据<br/>
     * 默认返回值为0<br/>
     *
     * @return 键对应的值，不存在返回0
     */
    public static float getSpFloat(String file, String key) {
        // Same 0.0f fallback, for any named file.
        return getSpFloat(file, key, 0);
    }

    /**
     * 读取Float类型数据<br/>
     *
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static float getSpFloat(String file, String key, float defaultReturns) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        // getFloat does not convert: an int saved under the key with setSpInt throws
        // ClassCastException instead of being widened.
        return sp.getFloat(key, defaultReturns);
    }

    // set

    /**
     * 保存Float类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     *
     * @return 是否保存成功
     */
    public static boolean setDefaultSpFloat(String key, float data) {
        return setSpFloat(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 保存Float类型数据<br/>
     */
    public static boolean setSpFloat(String file, String key, float data) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The value is stored as a float, so a later getSpInt or getSpLong on this key throws
        // ClassCastException.
        editor.putFloat(key, data);
        return editor.commit();
    }

    // setAnsy

    /**
     * 异步保存Float类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     */
    public static void setDefaultSpFloatAnsy(String key, float data) {
        setSpFloatAnsy(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 异步保存Float类型数据
     */
    public static void setSpFloatAnsy(String file, String key, float data) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, data);
        editor.apply();
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Int
    // //////////////////////////////////////////////////////////////////////////////////////////

    // get

    /**
     * 读取Int类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     * 默认返回值为0<br/>
     *
     * @param key 键
     * @return 键对应的值，不存在返回0
     */
    public static int getDefaultSpInt(String key) {
        // Delegates with 0 as fallback; use the two-argument form with a value such as -1 when 0
        // is a valid stored number.
        return getDefaultSpInt(key, 0);
    }

    /**
     * 读取Int类型数据<br/>
     *
     * @param key            键
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static int getDefaultSpInt(String key, int defaultReturns) {
        return getSpInt(SpCommon.DEFAULT_FILE, key, defaultReturns);
    }

    /**
     * 读取Int类型数据<br/>
     * 默认返回值为0<br/>
     *
     * @return 键对应的值，不存在返回0
     */
    public static int getSpInt(String file, String key) {
        return getSpInt(file, key, 0);
    }

    /**
     * 读取Int类型数据<br/>
     *
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static int getSpInt(String file, String key, int defaultReturns) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        // A long saved under the key is not narrowed here; the call throws ClassCastException.
        return sp.getInt(key, defaultReturns);
    }

    // set

    /**
     * 保存Int类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     *
     * @return 是否保存成功
     */
    public static boolean setDefaultSpInt(String key, int data) {
        return setSpInt(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 保存Int类型数据<br/>
     */
    public static boolean setSpInt(String file, String key, int data) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, data);
        return editor.commit();
    }

    // setAnsy

    /**
     * 异步保存Int类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     */
    public static void setDefaultSpIntAnsy(String key, int data) {
        setSpIntAnsy(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 异步保存Int类型数据
     */
    public static void setSpIntAnsy(String file, String key, int data) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, data);
        editor.apply();
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Long
    // //////////////////////////////////////////////////////////////////////////////////////////

    // get

    /**
     * 读取Long类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     * 默认返回值为0<br/>
     *
     * @param key 键
     * @return 键对应的值，不存在返回0
     */
    public static long getDefaultSpLong(String key) {
        // Delegates with 0L as fallback, which a stored zero also returns.
        return getDefaultSpLong(key, 0);
    }

    /**
     * 读取Long类型数据<br/>
     *
     * @param key            键
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static long getDefaultSpLong(String key, long defaultReturns) {
        return getSpLong(SpCommon.DEFAULT_FILE, key, defaultReturns);
    }

    /**
     * 读取Long类型数据<br/>
     * 默认返回值为0<br/>
     *
     * @return 键对应的值，不存在返回0
     */
    public static long getSpLong(String file, String key) {
        return getSpLong(file, key, 0);
    }

    /**
     * 读取Long类型数据<br/>
     *
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static long getSpLong(String file, String key, long defaultReturns) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        // getLong does not widen an int stored under the same key; that case throws
        // ClassCastException, so a key must keep one type across setSpInt and setSpLong.
        return sp.getLong(key, defaultReturns);
    }

    // set

    /**
     * 保存Long类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     *
     * @return 是否保存成功
     */
    public static boolean setDefaultSpLong(String key, long data) {
        return setSpLong(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 保存Long类型数据<br/>
     */
    public static boolean setSpLong(String file, String key, long data) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, data);
        return editor.commit();
    }

    // setAnsy

    /**
     * 异步保存Long类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     */
    public static void setDefaultSpLongAnsy(String key, long data) {
        setSpLongAnsy(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 异步保存Long类型数据
     */
    public static void setSpLongAnsy(String file, String key, long data) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, data);
        editor.apply();
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // StringSet
    // //////////////////////////////////////////////////////////////////////////////////////////

    // get

    /**
     * 读取StringSet类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     * 默认返回值为null<br/>
     *
     * @param key 键
     * @return 键对应的值，不存在返回null
     */
    public static Set<String> getDefaultSpStringSet(String key) {
        // Null as fallback makes a missing key distinguishable from a stored empty set.
        return getDefaultSpStringSet(key, null);
    }

    /**
     * 读取StringSet类型数据<br/>
     *
     * @param key            键
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static Set<String> getDefaultSpStringSet(String key, Set<String> defaultReturns) {
        return getSpStringSet(SpCommon.DEFAULT_FILE, key, defaultReturns);
    }

    /**
     * 读取StringSet类型数据<br/>
     * 默认返回值为null<br/>
     *
     * @return 键对应的值，不存在返回null
     */
    public static Set<String> getSpStringSet(String file, String key) {
        return getSpStringSet(file, key, null);
    }

    /**
     * 读取StringSet类型数据<br/>
     *
     * @param defaultReturns 如果SP中不存在该键时的返回值
     * @return 键对应的值，不存在返回defaultValue
     */
    public static Set<String> getSpStringSet(String file, String key, Set<String> defaultReturns) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        // The returned set belongs to the preferences' cache and the platform requires callers not
        // to modify it, so copy it before adding or removing elements.
        return sp.getStringSet(key, defaultReturns);
    }

    // set

    /**
     * 保存StringSet类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     *
     * @return 是否保存成功
     */
    public static boolean setDefaultSpStringSet(String key, Set<String> data) {
        return setSpStringSet(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 保存StringSet类型数据<br/>
     */
    public static boolean setSpStringSet(String file, String key, Set<String> data) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Passing null for data removes the key, as with putString.
        editor.putStringSet(key, data);
        return editor.commit();
    }

    // setAnsy

    /**
     * 异步保存StringSet类型数据<br/>
     * 文件名默认为<code>SpCommon.DEFAULT_FILE</code><br/>
     */
    public static void setDefaultSpStringSetAnsy(String key, Set<String> data) {
        setSpStringSetAnsy(SpCommon.DEFAULT_FILE, key, data);
    }

    /**
     * 异步保存StringSet类型数据
     */
    public static void setSpStringSetAnsy(String file, String key, Set<String> data) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(key, data);
        editor.apply();
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // other
    // //////////////////////////////////////////////////////////////////////////////////////////

    // get

    /**
     * 读取文件下所有键-值对
     */
    public static Map<String, ?> getDefaultSpAll() {
        return getSpAll(SpCommon.DEFAULT_FILE);
    }

    /**
     * 读取文件下所有键-值对
     */
    public static Map<String, ?> getSpAll(String file) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        // getAll returns every key in the file with values in their stored types, for example
        // Integer for setSpInt and Boolean for setSpBoolean; the map must not be modified.
        return sp.getAll();
    }

    // remove

    /**
     * 删除一条数据
     */
    public static boolean removeDefaultSp(String key) {
        // Delegates to removeSp for SpCommon.DEFAULT_FILE and returns its commit result.
        return removeSp(SpCommon.DEFAULT_FILE, key);
    }

    /**
     * 删除一条数据
     */
    public static boolean removeSp(String file, String key) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removing a key that does not exist is not an error; the commit still runs.
        editor.remove(key);
        return editor.commit();
    }

    // clear

    /**
     * 清空所有数据
     */
    public static boolean clearDefaultSp() {
        // Removes every key of SpCommon.DEFAULT_FILE only; files opened by name are kept.
        return clearSp(SpCommon.DEFAULT_FILE);
    }

    /**
     * 清空所有数据
     */
    public static boolean clearSp(String file) {
        SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear empties only the named file; keys in other files, including SpCommon.DEFAULT_FILE
        // when another file is given, stay as they are.
        editor.clear();
        return editor.commit();
    }

    /**
     * SP的编辑器Editor，简化操作
     */
    public static class Editor {
        /**
         * One platform editor per wrapper, obtained at construction; every put and remove is
         * queued in it and nothing reaches readers until save or saveAnsy.
         */
        private android.content.SharedPreferences.Editor editor;

        /**
         * 使用<code>SpCommon.DEFAULT_FILE</code>的编辑器
         */
        public Editor() {
            // Chains to the file constructor with SpCommon.DEFAULT_FILE.
            this(SpCommon.DEFAULT_FILE);
        }

        /**
         * 使用指定文件的编辑器
         */
        public Editor(String file) {
            SharedPreferences sp = EvriFenApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
            // The editor is tied to this one file, so a single Editor cannot write to two files.
            editor = sp.edit();
        }

        /**
         * 保存String类型数据
         *
         * @return SP编辑者本身
         */
        public Editor putString(String key, String data) {
            editor.putString(key, data);
            // Returning this allows chaining, e.g. new Editor().putInt("a", 1).putString("b",
            // "x").save() writes both keys with one commit.
            return this;
        }

        /**
         * 保存Long类型数据
         *
         * @return SP编辑者本身
         */
        public Editor putLong(String key, long data) {
            editor.putLong(key, data);
            return this;
        }

        /**
         * 保存Int类型数据
         *
         * @return SP编辑者本身
         */
        public Editor putInt(String key, int data) {
            editor.putInt(key, data);
            // Queued only; a getSpInt before save still returns the old value.
            return this;
        }

        /**
         * 保存Float类型数据
         *
         * @return SP编辑者本身
         */
        public Editor putFloat(String key, float data) {
            editor.putFloat(key, data);
            return this;
        }

        /**
         * 保存Boolean类型数据
         *
         * @return SP编辑者本身
         */
        public Editor putBoolean(String key, boolean data) {
            editor.putBoolean(key, data);
            return this;
        }

        /**
         * 保存StringSet类型数据
         *
         * @return SP编辑者本身
         */
        public Editor putStringSet(String key, Set<String> data) {
            editor.putStringSet(key, data);
            // A null set removes the key when saved, as with putString(key, null).
            return this;
        }

        /**
         * 删除一条数据
         */
        public Editor remove(String key) {
            // The removal is queued alongside the puts and applied on save or saveAnsy.
            editor.remove(key);
            return this;
        }

        /**
         * 保存数据
         */
        public boolean save() {
            // Writes all queued changes in one synchronous commit and returns whether the disk
            // write succeeded.
            return editor.commit();
        }

        /**
         * 保存数据
         */
        public void saveAnsy() {
            // Applies the queued changes to memory immediately and writes them to disk in the
            // background, with no result.
            editor.apply();
        }

    }

}
