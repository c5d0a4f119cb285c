/*
 * Decodes a flat JSON third-party login reply into AccountProto.LoginRsp, the same type
 * MilinkLoginForThirdAccount.parse returns for binary replies. Short keys map to longer names:
 * "st" to serviceToken, "pt" to passToken and "skey" to the proto's securityKey.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import org.json.JSONObject;
import org.belnora.gamecenter.milink.msg.AccountProto;

public class MilinkLoginThirdAccountResult extends MilinkBaseResult {

    public String serviceToken;

    public String headimgurl;

    public String passToken;


    public String skey;


    public MilinkLoginThirdAccountResult(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Every key is read whatever the code is, so a failed reply gives "" and 0 for the absent
        // fields.
        this.retCode = jsonObject.optInt("code");
        this.uuid = jsonObject.optLong("uuid");
        this.serviceToken = jsonObject.optString("st");
        this.nickname = jsonObject.optString("nickname");
        this.headimgurl = jsonObject.optString("headimgurl");
        this.passToken = jsonObject.optString("pt");
        this.skey = jsonObject.optString("skey");
    }

    public static MilinkLoginThirdAccountResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new MilinkLoginThirdAccountResult(jsonObject);
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassToken() {
        return passToken;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public String getSkey() {
        return skey;
    }

    public String nickname;

    public long uuid;


    public long getUuid() {
        return uuid;
    }


    @Override
    public AccountProto.LoginRsp toProto() {
        AccountProto.LoginRsp.Builder builder = AccountProto.LoginRsp.newBuilder();
        builder.setRetCode(retCode);
        builder.setUuid(uuid);
        builder.setServiceToken(checkNull(serviceToken));
        builder.setNickname(checkNull(nickname));
        builder.setHeadimgurl(checkNull(headimgurl));
        builder.setPassToken(checkNull(passToken));
        // skey is written to the proto's securityKey field.
        builder.setSecurityKey(checkNull(skey));

        return builder.build();
    }
}
