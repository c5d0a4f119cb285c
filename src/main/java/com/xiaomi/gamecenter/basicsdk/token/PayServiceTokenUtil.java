/*
 * Static entry points for the per-openId payment token. Saving builds the JSON record, keeps a
 * copy in a static field, and hands encryption and file writing to the TokenManager singleton.
 * Loading and clearing go straight to that singleton.
 */
package com.xiaomi.gamecenter.basicsdk.token;

import android.content.Context;

import org.json.JSONObject;

public class PayServiceTokenUtil {
    public static PayServiceToken payServiceToken;

    public static boolean savePayToken(Context context, String session, String openId) {
        boolean saveResult = false;
        // A null session saves nothing and returns false. A null or empty openId still goes
        // through and writes to the base file name.
        if (session == null) {
            return saveResult;
        }
        try {
            // The openId is passed as both fuid and openId, so the stored record and the cached
            // object hold the same value in both fields.
            JSONObject jsonObject = TokenManager.generateTokenJson(openId, openId, session);
            payServiceToken = new PayServiceToken();
            payServiceToken.setFuid(openId);
            payServiceToken.setSession(session);
            payServiceToken.setOpenId(openId);
            String jsonStr = jsonObject.toString();
            saveResult = TokenManager.getInstance().save2File(context, jsonStr, openId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saveResult;
    }

    public static PayServiceToken getToken(Context context, String openID) {
        return TokenManager.getInstance().getToken(context, openID);
    }

    public static void clearToken(Context context, String openId) {
        TokenManager.getInstance().deleteToken(context, openId);
    }
}
