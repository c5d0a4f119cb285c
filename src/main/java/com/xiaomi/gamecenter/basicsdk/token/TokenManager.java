/*
 * Persists payment tokens as AES-encrypted JSON files in the app's private files directory, one
 * file per openId. Saving builds JSON with generateTokenJson, encrypts it with a key derived from
 * the device, and writes the file. Reading checks that the file exists, decrypts it, and parses it
 * into a PayServiceToken kept in the serviceToken field. deleteToken removes the file and also
 * drops the singleton itself.
 */
package com.xiaomi.gamecenter.basicsdk.token;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;
import com.xiaomi.gamecenter.common.encry.MD5;

import com.xiaomi.gamecenter.basicsdk.utils.AESUtils;
import com.xiaomi.gamecenter.basicsdk.utils.FileUtil;
import com.xiaomi.gamecenter.sdk.GeneralStatInfo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenManager {
    public static final String TAG = "MiSDK.TokenManager";
    public static volatile TokenManager instance;
    public static final String FILENAME = ".huyugamepaytoken_security_v3";
    public PayServiceToken serviceToken;

    /**
     * Double-checked locking on the volatile field means concurrent first calls create only one
     * instance.
     */
    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    public static JSONObject generateTokenJson(String fuid, String openId, String session) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("fuid", fuid);
            jsonObject.put("openId", openId);
            jsonObject.put("session", session);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * The key is the MD5 of ANDROID_ID, or of the IMEI SHA-1 from GeneralStatInfo when ANDROID_ID
     * is null or empty. A file written under one ID value therefore needs that same value to
     * decrypt.
     */
    private String getAESKey(Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        boolean androidID = !TextUtils.isEmpty(android_id);
        String keyStr = androidID ? android_id : GeneralStatInfo.getImeiSha1();
        return MD5.getMD5(keyStr.getBytes());
    }

    public String getFileName(String openId) {
        // A null or empty openId maps to the bare base name; otherwise the openId follows a dot,
        // so "abc" gives the base name plus ".abc".
        return TextUtils.isEmpty(openId) ? FILENAME : FILENAME + "." + openId;
    }

    public PayServiceToken getToken(Context context, String openId) {
        // When the file is missing or unreadable, null is returned.
        this.serviceToken = null;
        // serviceToken is cleared just above, so a failed read never returns the token from an
        // earlier call.
        if (this.isExist(context, openId)) {
            String payToken = this.readToken(context, openId);
            if (!TextUtils.isEmpty(payToken)) {
                try {
                    JSONObject ex = new JSONObject(payToken);
                    this.serviceToken = new PayServiceToken();
                    this.serviceToken.setSession(ex.optString("session"));
                    this.serviceToken.setOpenId(ex.optString("openId"));
                    String fuid = ex.optString("fuid");
                    // An empty fuid is skipped, which leaves the field null rather than empty.
                    // Missing session or openId keys become empty strings through optString.
                    if (!TextUtils.isEmpty(fuid)) {
                        this.serviceToken.setFuid(fuid);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }

        Logger.debug("MiSDK.TokenManager", "Get token from cache, found=" + (this.serviceToken != null));
        return this.serviceToken;
    }

    public boolean isExist(Context context, String openId) {
        File file = new File(context.getFilesDir(), this.getFileName(openId));
        return file.exists();
    }

    public String readToken(Context context, String openId) {
        String fileStr = FileUtil.readFile(context, this.getFileName(openId));
        String token = null;

        try {
            // Any decryption failure deletes the token file and returns null. A file that cannot
            // be decrypted is therefore gone after one read attempt.
            token = AESUtils.decrypt(this.getAESKey(context), fileStr);
        } catch (Exception ex) {
            FileUtil.deleteFile(context, this.getFileName(openId));
            ex.printStackTrace();
        }

        return token;
    }

    public boolean save2File(Context context, String tokenJson, String openId) {
        Logger.debug("MiSDK.TokenManager", "Save token to cache");
        String aesTokenJson = AESUtils.encrypt(this.getAESKey(context), tokenJson);
        return FileUtil.saveFile(context, this.getFileName(openId), aesTokenJson);
    }

    /**
     * Unlike savePayToken, fuid is passed in separately, and the result of the save is discarded.
     */
    public void updateToken(Context context, String fuid, String openId, String session) {
        JSONObject jsonObject = generateTokenJson(fuid, openId, session);
        String tokenJson = jsonObject.toString();
        this.save2File(context, tokenJson, openId);
    }

    public boolean deleteToken(Context context, String openId) {
        // With instance cleared, the next getInstance builds a fresh manager, while callers
        // holding this object keep using it. deleteFile returns false when no file exists.
        instance = null;
        this.serviceToken = null;
        boolean deleteResult = context.deleteFile(this.getFileName(openId));
        return deleteResult;
    }
}
