/*
 * Decodes a flat JSON SSO-login reply and converts it to AccountProto.MiSsoLoginRsp. The key
 * "code" becomes retCode and "st" becomes serviceToken. Setters let callers replace fields before
 * toProto.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import org.json.JSONObject;
import org.belnora.gamecenter.milink.msg.AccountProto;

public class MilinkLoginForSsoResult extends MilinkBaseResult {

    public String serviceToken;

    public String headimgurl;


    public MilinkLoginForSsoResult(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Every key is read at the top level whatever the code is, unlike the phone reply; missing
        // keys give 0 or "".
        this.retCode = jsonObject.optInt("code");
        this.uuid = jsonObject.optLong("uuid");
        this.serviceToken = jsonObject.optString("st");
        this.nickname = jsonObject.optString("nickname");
        this.headimgurl = jsonObject.optString("headimgurl");
    }

    public static MilinkLoginForSsoResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new MilinkLoginForSsoResult(jsonObject);
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public String nickname;

    public long uuid;


    public long getUuid() {
        return uuid;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    @Override
    public AccountProto.MiSsoLoginRsp toProto() {
        AccountProto.MiSsoLoginRsp.Builder builder = AccountProto.MiSsoLoginRsp.newBuilder();
        builder.setRetCode(retCode);
        builder.setUuid(uuid);
        // checkNull matters after a null JSON object or a setter given null; for example,
        // setNickname(null) followed by toProto sends "".
        builder.setServiceToken(checkNull(serviceToken));
        builder.setNickname(checkNull(nickname));
        builder.setHeadimgurl(checkNull(headimgurl));
        return builder.build();
    }
}
