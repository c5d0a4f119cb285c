/*
 * Decodes the service-token JSON reply, made of "retCode" and "serviceToken", and converts it to
 * LoginProto.GetServiceTokenRsp.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import org.json.JSONObject;
import org.belnora.gamecenter.milink.msg.LoginProto;

public class MilinkGetServiceTokenResult extends MilinkBaseResult {

    public String serviceToken;

    public MilinkGetServiceTokenResult(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        this.retCode = jsonObject.optInt("retCode");
        // optString gives "" when "serviceToken" is absent, so a reply that carries only retCode
        // yields an empty token, not null.
        this.serviceToken = jsonObject.optString("serviceToken");
    }

    public static MilinkGetServiceTokenResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new MilinkGetServiceTokenResult(jsonObject);
    }

    public String getServiceToken() {
        return serviceToken;
    }

    @Override
    public LoginProto.GetServiceTokenRsp toProto() {
        LoginProto.GetServiceTokenRsp.Builder builder = LoginProto.GetServiceTokenRsp.newBuilder();
        builder.setRetCode(retCode);
        // checkNull covers the instance built from a null object, whose token stays null.
        builder.setServiceToken(checkNull(serviceToken));
        return builder.build();
    }
}
