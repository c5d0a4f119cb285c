/*
 * Decodes the phone-login JSON reply into PhoneProto.LoginByPhoneRsp for
 * MilinkLoginByPhoneCaptchaReq.parseHttpRes. The return code and msg sit at the top level, and the
 * account data sits in a nested "data" object.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import com.google.protobuf.GeneratedMessage;

import org.json.JSONObject;
import org.belnora.gamecenter.milink.msg.PhoneProto;

public class MilinkLoginByPhoneResult extends MilinkBaseResult {

    public String nickname;
    public int sex;
    public String birthday;
    public boolean hasInnerNickname;
    public boolean hasInnerSex;
    public boolean hasInnerBirthday;
    public boolean hasInnerAvatar;

    public String headinfo;
    public String serviceToken;

    /**
     * msg is read from the reply but never copied into the proto.
     */
    public String msg;

    public String securityKey;

    public String passToken;
    public int loginStatus;
    public long uid;


    public MilinkLoginByPhoneResult(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // The return code is read from "code", not "retCode".
        this.retCode = jsonObject.optInt("code");
        JSONObject data = jsonObject.optJSONObject("data");
        this.msg = jsonObject.optString("msg");

        // Account fields are read only when code is 0 and "data" is an object. For {"code":1},
        // they stay null, 0 or false, so toProto sends empty strings and zeros next to the
        // non-zero code.
        if (retCode == 0 && data != null) {
            this.uid = data.optLong("uid");
            this.serviceToken = data.optString("serviceToken");
            this.securityKey = data.optString("securityKey");

            this.passToken = data.optString("passToken");
            this.nickname = data.optString("nickname");
            this.headinfo = data.optString("headinfo");

            this.sex = data.optInt("sex");
            this.hasInnerAvatar = data.optBoolean("hasInnerAvatar");
            this.hasInnerNickname = data.optBoolean("hasInnerNickname");
            this.hasInnerSex = data.optBoolean("hasInnerSex");
            this.loginStatus = data.optInt("loginStatus");
            this.birthday = data.optString("birthday");
            this.hasInnerBirthday = data.optBoolean("hasInnerBirthday");
        }
    }

    public static MilinkLoginByPhoneResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new MilinkLoginByPhoneResult(jsonObject);
    }

    @Override
    public GeneratedMessage toProto() {
        PhoneProto.LoginByPhoneRsp.Builder builder = PhoneProto.LoginByPhoneRsp.newBuilder();
        builder.setRetCode(retCode);
        builder.setBirthday(checkNull(birthday));
        builder.setHeadinfo(checkNull(headinfo));
        builder.setPassToken(checkNull(passToken));
        // The uid read from "data" goes into the proto's uuid field.
        builder.setUuid(uid);
        builder.setSex(sex);
        builder.setHasInnerAvatar(hasInnerAvatar);
        builder.setHasInnerBirthday(hasInnerBirthday);
        builder.setHasInnerNickname(hasInnerNickname);
        builder.setHasInnerSex(hasInnerSex);
        builder.setLoginStatus(loginStatus);
        builder.setServiceToken(checkNull(serviceToken));
        builder.setSecurityKey(checkNull(securityKey));
        builder.setNickname(checkNull(nickname));
        return builder.build();
    }
}
