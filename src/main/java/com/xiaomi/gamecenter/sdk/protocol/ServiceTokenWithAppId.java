/*
 * Keeps per-appId session tokens in a static in-memory map and mirrors each one to an
 * AES-encrypted file in the app's files directory, named by account type ordinal and appId.
 * getServiceToken reads the map first and otherwise calls loadTokenFromSdcard, which decrypts the
 * file, checks that the stored device agent equals the current one and passes the JSON part to
 * parse. parse fills a new token, sets the static instance, rewrites the file through
 * saveToken2sdcard and caches the token, so a load from disk also rewrites the file. The
 * resetToken overloads delete one file or every file of a type and clear the static state.
 */
package com.xiaomi.gamecenter.sdk.protocol;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.utils.AESEncryption;

import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.gamecenter.sdk.utils.MiUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.RandomAccessFile;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 自定义的SDK使用的token实体
 */
public final class ServiceTokenWithAppId {
    /**
     * 会话的id
     */
    public String session;
    /**
     * 密钥
     */
    public String key;
    /**
     * 用户id
     */
    public String uid;
    /**
     * AES密钥
     */
    public String aesKey;
    public String mid;
    public String nickName;
    public long timestmp;
    public JSONObject token;
    /**
     * Holds the token most recently parsed, for whichever appId that was; getServiceToken clears
     * it when no file exists.
     */
    public static ServiceTokenWithAppId instance;

    /**
     * Keyed by appId alone, so a cached entry is returned whatever AccountType the caller passes.
     */
    public static HashMap<String, ServiceTokenWithAppId> tokensCache = new HashMap<String, ServiceTokenWithAppId>();

    /**
     * Checks the cache first, then the file on disk. If the file exists but cannot be loaded, the
     * result is null.
     */
    public static ServiceTokenWithAppId getServiceToken(Context ctx, String appId, AccountType type) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        ServiceTokenWithAppId token = tokensCache.get(appId);
        if (token != null) {
            return token;
        }
        File file = get_disk_file(ctx, appId, type);
        // loadTokenFromSdcard fills the map only when decryption, the agent check and parsing all
        // succeed; otherwise the lookup below yields null.
        if (file != null && file.exists()) {
            loadTokenFromSdcard(ctx, appId, type);
            return tokensCache.get(appId);
        } else {
            // Clears instance even when it held a token parsed for a different appId.
            instance = null;
            tokensCache.remove(appId);
        }
        return null;
    }

    public static File get_disk_file(Context ctx, String appId, AccountType type) {
        // For example, an AccountType with ordinal 1 and appId "123" gives the name
        // TOKEN_DISK_NAME + "_type_1_appId_123".
        String postfix = "_type_" + type.ordinal() + "_appId_" + appId;
        return new File(ctx.getFilesDir(), ProDefine.TOKEN_DISK_NAME + postfix);
    }

    public static String[] get_disk_file_names(Context ctx, AccountType type) {
        File f = ctx.getFilesDir();
        // Matches the files of every appId saved under this account type.
        final String filePrefix = ProDefine.TOKEN_DISK_NAME + "_type_" + type.ordinal();
        // File.list returns null when the directory cannot be listed, and that null is handed back
        // unchanged.
        String[] filesNames = f.list(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String filename) {
                return filename.startsWith(filePrefix);
            }
        });
        return filesNames;
    }

    public static void loadTokenFromSdcard(Context ctx, String appId, AccountType type) {
        File file = get_disk_file(ctx, appId, type);
        if (file == null || !file.exists()) {
            tokensCache.remove(appId);
            return;
        }
        final String SPLIT = ProDefine.TOKEN_DISK_SPLIT;
        RandomAccessFile f = null;
        try {
            f = new RandomAccessFile(file, "r");
            byte[] encryptBuffer = new byte[(int) f.length()];
            f.read(encryptBuffer);
            // Uses the fixed ProDefine key, the same one saveToken2sdcard encrypts with.
            byte[] decryptBuffer = AESEncryption.Decrypt(encryptBuffer, ProDefine.TOKEN_AES_KEY.getBytes());
            String text = new String(decryptBuffer);
            // String.split treats SPLIT as a regular expression; pies[0] is the device agent and
            // pies[1] the token JSON, as written by saveToken2sdcard. Without a separator, pies[1]
            // throws and the catch below leaves the map untouched.
            String[] pies = text.split(SPLIT);
            String agent = MiUtils.get_device_agent(ctx);
            // A file written under another device agent is ignored: it stays on disk and nothing
            // is cached.
            if (!pies[0].equals(agent)) {
                return;
            }
            parse(ctx, pies[1], appId, type);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (f != null) {
                try {
                    f.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static ServiceTokenWithAppId parse(Context ctx, String tokensJson, String appId, AccountType type) {
        // Empty input drops the cached entry but leaves the file and instance as they are.
        if (TextUtils.isEmpty(tokensJson)) {
            tokensCache.remove(appId);
            return null;
        }
        try {

            ServiceTokenWithAppId token = new ServiceTokenWithAppId();
            // Malformed JSON throws here and the method returns null without changing the map;
            // missing keys make optString give "" and optLong give 0.
            JSONObject json = new JSONObject(tokensJson);
            token.session = json.optString(ProDefine.T_SESSION);
            token.key = json.optString(ProDefine.T_KEY);
            token.uid = json.optString(ProDefine.T_UID);
            token.aesKey = json.optString(ProDefine.T_TOKEN_AESKEY);
            token.mid = json.optString(ProDefine.T_MID);
            if (json.has(ProDefine.T_NICKNAME)) {
                token.nickName = json.optString(ProDefine.T_NICKNAME);
            } else {
                token.nickName = "";
            }
            token.timestmp = json.optLong(ProDefine.T_TIMESTAMP);
            // instance is set before saving, and save errors are swallowed, so the token is cached
            // even when the file write fails.
            instance = token;
            saveToken2sdcard(ctx, tokensJson, appId, type);
            tokensCache.put(appId, instance);
            return token;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void resetToken(Context context, String appId, AccountType type) {
        File file = get_disk_file(context, appId, type);
        if ((file != null) && file.exists()) {
            file.delete();
        }
        instance = null;
        tokensCache.remove(appId);
    }

    public static void saveToken2sdcard(Context ctx, String tokensJson, String appId, AccountType type) {
        File file = get_disk_file(ctx, appId, type);
        if (file == null) {
            tokensCache.remove(appId);
            return;
        }
        String agent = MiUtils.get_device_agent(ctx);
        // Plain text is agent, separator, JSON, the layout loadTokenFromSdcard splits back apart.
        String plainText = agent + ProDefine.TOKEN_DISK_SPLIT + tokensJson;
        RandomAccessFile f = null;
        try {
            byte[] bytes = AESEncryption.Encrypt(plainText.getBytes(), ProDefine.TOKEN_AES_KEY.getBytes());
            // Mode "rw" creates the file if it does not exist yet.
            f = new RandomAccessFile(file, "rw");
            // drop any longer content left from an earlier token
            f.setLength(0);
            f.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (f != null) {
                try {
                    f.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public String getSessionId() {
        return session;
    }

    public String getKey() {
        return key;
    }

    public String getUid() {
        return uid;
    }

    public String getAesKey() {
        return aesKey;
    }

    public String getMid() {
        return mid;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Removes every file of this account type, then clears the whole map, including entries for
     * other types, since the map is not keyed by type.
     */
    public static void resetToken(Context context, AccountType type) {
        String[] fileNames = get_disk_file_names(context, type);
        for (String name : fileNames) {
            File f = new File(context.getFilesDir(), name);
            if (f.exists()) {
                f.delete();
            }
        }
        instance = null;
        tokensCache.clear();
    }
}
