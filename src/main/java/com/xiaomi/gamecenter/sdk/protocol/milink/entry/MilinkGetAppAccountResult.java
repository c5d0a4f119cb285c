/*
 * Holds the JSON reply for an app-account lookup, with the keys retCode, appAccountId, nickName,
 * session and lastLoginTime, and converts it to LoginProto.GetLoginAppAccountRsp.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import org.json.JSONObject;
import org.belnora.gamecenter.milink.msg.LoginProto;

public class MilinkGetAppAccountResult extends MilinkBaseResult {

    public long appAccountId;
    public String nickName;    // 角色昵称
    public String session;
    public long lastLoginTime; // 最后登录时间


    /**
     * A null object leaves every field at its default (0 or null), whereas fromJson returns null
     * in that case. Missing keys give 0 from optInt/optLong and "" from optString, so a reply
     * without "session" yields session "".
     */
    public MilinkGetAppAccountResult(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        this.retCode = jsonObject.optInt("retCode");
        this.appAccountId = jsonObject.optLong("appAccountId");
        this.nickName = jsonObject.optString("nickName");
        this.session = jsonObject.optString("session");
        this.lastLoginTime = jsonObject.optLong("lastLoginTime");
    }

    public static MilinkGetAppAccountResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new MilinkGetAppAccountResult(jsonObject);
    }

    public long getAppAccountId() {
        return appAccountId;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSession() {
        return session;
    }

    @Override
    public LoginProto.GetLoginAppAccountRsp toProto() {
        LoginProto.GetLoginAppAccountRsp.Builder builder = LoginProto.GetLoginAppAccountRsp.newBuilder();
        builder.setRetCode(retCode);
        builder.setAppAccountId(appAccountId);
        // checkNull matters for instances built from a null object, where these strings stay null.
        builder.setNickName(checkNull(nickName));
        builder.setSession(checkNull(session));
        builder.setLastLoginTime(lastLoginTime);
        return builder.build();
    }
}
