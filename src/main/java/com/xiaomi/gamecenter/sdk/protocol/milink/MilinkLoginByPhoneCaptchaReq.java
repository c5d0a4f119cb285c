/*
 * Builds a phone-number-plus-captcha login request for the "misdk.account.loginbyphone" command
 * and decodes its reply. The constructor fills a PhoneProto.LoginByPhoneReq into the inherited
 * mRequest field. needHttpRequest reports that the HTTP path is in use whenever
 * SDKConfig.isMilink() is false, and the constructor reads it as well. A binary reply goes through
 * parse, while a JSON reply from the getApiUrl path goes through parseHttpRes. Both set the
 * inherited responseCode from the reply's return code.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.SDKConfig;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkLoginByPhoneResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;
import org.belnora.gamecenter.milink.msg.PhoneProto;

public class MilinkLoginByPhoneCaptchaReq extends MilinkBaseLoginCaptchaRequest {


    public MilinkLoginByPhoneCaptchaReq(Context context, AppInfo appInfo, String phoneNum, String captcha) {
        super(context, "misdk.account.loginbyphone");
        PhoneProto.LoginByPhoneReq.Builder builder = PhoneProto.LoginByPhoneReq.newBuilder();

        // The phone number is URL-encoded as UTF-8 only on the HTTP path; for example "+1 555"
        // becomes "%2B1+555". If encoding fails, the raw number is kept.
        if(needHttpRequest() && !TextUtils.isEmpty(phoneNum)) {
            try {
                phoneNum = URLEncoder.encode(phoneNum, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Generated protobuf setters throw NullPointerException on null, so a null phoneNum or
        // captcha fails here.
        builder.setPhoneNum(phoneNum);
        builder.setCaptcha(captcha);
        // Type is always 1 and the save flag always true; only phone, captcha and app id vary per
        // call.
        builder.setType(1);
        builder.setIsSaveSt(true);
        builder.setAppid(appInfo.getMilinkAppId());
        mRequest = builder.build();
    }

    @Override
    public boolean needHttpRequest() {
        return !SDKConfig.isMilink();
    }

    @Override
    public GeneratedMessage parse(byte[] payload) throws InvalidProtocolBufferException {
        // Unlike the HTTP path, this path also stores the decoded reply in mResponse. parseFrom
        // throws InvalidProtocolBufferException on malformed bytes.
        PhoneProto.LoginByPhoneRsp response = PhoneProto.LoginByPhoneRsp.parseFrom(payload);
        if (response != null) {
            mResponse = response;
            responseCode = response.getRetCode();
        }
        return response;
    }

    @Override
    public GeneratedMessage parseHttpRes(byte[] result) {
        GeneratedMessage response = null;
        try {
            // The JSON body is mapped through MilinkLoginByPhoneResult into the same
            // LoginByPhoneRsp type the binary path returns. A body that is not a JSON object
            // returns null and leaves responseCode unchanged.
            String jsonString = new String(result, "UTF-8");
            // the response carries tokens, so only its size is logged
            Logger.error("Milink http responseData length:" + jsonString.length());
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonString);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            MilinkLoginByPhoneResult milinkAccountResult = MilinkLoginByPhoneResult.fromJson(jsonObject);
            if (milinkAccountResult != null) {
                responseCode = milinkAccountResult.getRetCode();
                response = milinkAccountResult.toProto();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    public String getApiUrl() {
        return "/misdk/v2/loginbyphone";
    }
}
