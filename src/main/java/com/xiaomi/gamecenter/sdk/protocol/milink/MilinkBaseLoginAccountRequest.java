/*
 * Base for login-account commands that can travel over HTTP instead of the Milink channel, used
 * only when SDKConfig.isMilink() is false. getHttpReuqestData turns the built protobuf request
 * into a sorted query string, AES-ECB encrypts it with constant key bytes, Base64-encodes it and
 * sends it as one URL-encoded "p=" form value. parseHttpRes reverses Base64 and AES with the same
 * key bytes, parses the JSON, and picks the result class from mRequestCommand. It converts that
 * result back to protobuf and records its return code in responseCode.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;
import cn.com.wali.basetool.utils.AESEncryption;
import com.xiaomi.gamecenter.common.encry.Base64;

import com.google.protobuf.GeneratedMessage;
import com.xiaomi.gamecenter.basicsdk.SDKConfig;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkBaseResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkLoginForSsoResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkLoginThirdAccountResult;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 登录账号相关请求基类
 *
 */
public abstract class MilinkBaseLoginAccountRequest extends MilinkBaseRequest {

    public MilinkBaseLoginAccountRequest(Context context, String command) {
        super(context, command);
    }

    @Override
    public String getHttpReuqestData() {
        // With no built request there is nothing to send, so null is returned before any encoding.
        if (mRequest == null) {
            return null;
        }

        try {
            StringBuffer params = new StringBuffer();
            String queryString = getSortQueryString(mRequest.getAllFields());
            Logger.error("Milink(" + mRequestCommand + ")-->Http params built");
            // An empty query yields null rather than a bare "p=" parameter.
            if (TextUtils.isEmpty(queryString)) {
                return null;
            }

            //key
            byte[] bytes = "REPLACE_WITH_KEY".getBytes();
            try {
                // ECB encryption uses the same key bytes that parseHttpRes decrypts with; Base64
                // turns the ciphertext into text.
                queryString = Base64.encode(AESEncryption.encryptAesEcb(queryString, bytes));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Base64 text can hold '+', '/' and '=', which URL encoding rewrites, e.g. "ab+/=="
            // becomes "ab%2B%2F%3D%3D", so the form value survives as one parameter.
            queryString = URLEncoder.encode(queryString, "UTF-8");
            return params.append("p=" + queryString).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public boolean needHttpRequest() {
        return !SDKConfig.isMilink();
    }

    @Override
    public GeneratedMessage parseHttpRes(byte[] data) {
        GeneratedMessage res = null;
        try {
            String responseString = new String(data, "UTF-8");

            Logger.error("Milink http responseString:" + responseString);
            // Exact reverse of the request encoding: Base64 text to ciphertext, AES-ECB decrypt
            // with the shared key, then UTF-8 JSON.
            byte[] responseBytes = Base64.decode(responseString);
            responseBytes = AESEncryption.decryptAesEcb(responseBytes, "REPLACE_WITH_KEY".getBytes());
            String responseData = new String(responseBytes, "UTF-8");
            Logger.error("Milink(" + mRequestCommand + ") http responseData received");
            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(responseData);
            } catch (Exception e) {
                e.printStackTrace();
                // Undecodable JSON returns null at once and leaves responseCode unchanged.
                return null;
            }

            MilinkBaseResult entry = null;
            // Only these two command strings have a result class; any other command leaves entry
            // null, so the method returns null.
            if (mRequestCommand.equals("misdk.account.missologin")) {
                entry = MilinkLoginForSsoResult.fromJson(jsonObject);
            } else if (mRequestCommand.equals("misdk.account.login")) {
                entry = MilinkLoginThirdAccountResult.fromJson(jsonObject);
            }

            if (entry != null) {
                // responseCode is set as a side effect before the protobuf conversion, so callers
                // can read it from the request object.
                responseCode = entry.getRetCode();
                res = entry.toProto();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
