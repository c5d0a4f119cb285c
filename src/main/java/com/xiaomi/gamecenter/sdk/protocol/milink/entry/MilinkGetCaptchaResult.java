/*
 * Decodes the captcha-request JSON reply and converts it to PhoneProto.GetCaptchaRsp. The return
 * code is read from the "code" key, not "retCode".
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import com.google.protobuf.GeneratedMessage;

import org.json.JSONObject;
import org.belnora.gamecenter.milink.msg.PhoneProto;

public class MilinkGetCaptchaResult extends MilinkBaseResult {
    public String msg;

    public MilinkGetCaptchaResult(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        this.retCode = jsonObject.optInt("code");
        this.msg = jsonObject.optString("msg");
    }

    public static MilinkGetCaptchaResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new MilinkGetCaptchaResult(jsonObject);
    }

    @Override
    public GeneratedMessage toProto() {
        PhoneProto.GetCaptchaRsp.Builder builder = PhoneProto.GetCaptchaRsp.newBuilder();
        // Only the return code reaches the proto; msg stays on this object.
        builder.setRetCode(retCode);
        return builder.build();
    }
}
