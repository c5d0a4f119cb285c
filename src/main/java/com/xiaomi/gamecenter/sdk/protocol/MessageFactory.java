/*
 * Each public method builds one Milink request object from its arguments and hands it to send,
 * which runs sendRequest and keeps the answer only if it has the protobuf type that call expects.
 * A failed send, a missing answer and an answer of another type all come back as null, so callers
 * cannot tell them apart from the return value.
 */
package com.xiaomi.gamecenter.sdk.protocol;

import android.content.Context;

import com.google.protobuf.GeneratedMessage;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.sdk.protocol.milink.MilinkBaseRequest;
import com.xiaomi.gamecenter.sdk.protocol.milink.MilinkGetCaptchaReq;
import com.xiaomi.gamecenter.sdk.protocol.milink.MilinkGetLoginAppAccountReq;
import com.xiaomi.gamecenter.sdk.protocol.milink.MilinkGetServiceTokenReq;
import com.xiaomi.gamecenter.sdk.protocol.milink.MilinkLoginByPhoneCaptchaReq;
import com.xiaomi.gamecenter.sdk.protocol.milink.MilinkLoginForThirdAccount;

import org.belnora.gamecenter.milink.msg.AccountProto;
import org.belnora.gamecenter.milink.msg.LoginProto;
import org.belnora.gamecenter.milink.msg.PhoneProto;

/**
 * Builds and sends the account requests of the game SDK. Each call blocks until the answer is
 * parsed and returns it, or null when there is no (usable) answer, so it must not run on the main
 * thread.
 */
public class MessageFactory {

    /**
     * The unchecked cast is guarded by isInstance, so it cannot throw ClassCastException;
     * isInstance is also false for null, which gives the null result.
     */
    @SuppressWarnings("unchecked")
    private static <T extends GeneratedMessage> T send(MilinkBaseRequest request, Class<T> type) {
        GeneratedMessage rsp = request.sendRequest();
        return type.isInstance(rsp) ? (T) rsp : null;
    }

    /**
     * The phone number is passed on as given; no format check happens here.
     */
    public static PhoneProto.GetCaptchaRsp MilinkGetCaptcha(Context context, AppInfo appInfo, String phoneNum) {
        return send(new MilinkGetCaptchaReq(context, appInfo, phoneNum), PhoneProto.GetCaptchaRsp.class);
    }

    public static PhoneProto.LoginByPhoneRsp MilinkLoginByPhoneCaptcha(Context context, AppInfo appInfo, String phoneNum,
                                                                      String captcha) {
        return send(new MilinkLoginByPhoneCaptchaReq(context, appInfo, phoneNum, captcha), PhoneProto.LoginByPhoneRsp.class);
    }

    public static AccountProto.LoginRsp MilinkLoginForThirdAccount(Context context, AppInfo appInfo, int accountType,
                                                                   String code, String openid, String accessToken,
                                                                   boolean saveSt) {
        return send(new MilinkLoginForThirdAccount(context, appInfo, accountType, code, openid, accessToken, saveSt),
                AccountProto.LoginRsp.class);
    }

    /**
     * fuid and token go straight to the request; the same pair of arguments feeds both the
     * service-token and the login-app-account queries.
     */
    public static LoginProto.GetServiceTokenRsp MilinkGetServiceToken(Context context, AppInfo appInfo, long fuid, String token) {
        return send(new MilinkGetServiceTokenReq(context, appInfo, fuid, token), LoginProto.GetServiceTokenRsp.class);
    }

    public static LoginProto.GetLoginAppAccountRsp MilinkGetLoginAppAccount(Context context, AppInfo appInfo, long fuid,
                                                                            String token) {
        return send(new MilinkGetLoginAppAccountReq(context, appInfo, fuid, token), LoginProto.GetLoginAppAccountRsp.class);
    }
}
