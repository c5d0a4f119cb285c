/*
 * Builds a login request for the "misdk.account.login" command from an account type plus whichever
 * of code, openid and access token are non-empty, and decodes the binary AccountProto.LoginRsp
 * reply. It supplies MilinkLoginAccountEncipher through initEncipher and "/misdk/v2/oauth" as its
 * HTTP path. parse records only responseCode, not mResponse.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MessageEncipher;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MilinkLoginAccountEncipher;

import org.belnora.gamecenter.milink.msg.AccountProto;

/**
 * milink 第三方登陆
 */
public class MilinkLoginForThirdAccount extends MilinkBaseLoginAccountRequest {

    public MilinkLoginForThirdAccount(Context context, AppInfo appInfo, int accountType, String code,
                                      String openid, String accessToken, boolean saveSt) {
        super(context, "misdk.account.login");

        AccountProto.LoginReq.Builder builder = AccountProto.LoginReq.newBuilder();
        builder.setAccountType(accountType);
        // Null or empty credentials are left unset, because protobuf setters reject null. A caller
        // can therefore pass only a code, or only an openid and access token.
        if (!TextUtils.isEmpty(code)) {
            builder.setCode(code);
        }
        if (!TextUtils.isEmpty(openid)) {
            builder.setOpenid(openid);
        }
        if (!TextUtils.isEmpty(accessToken)) {
            builder.setAccessToken(accessToken);
        }
        builder.setIsSaveSt(saveSt);
        builder.setAppid(appInfo.getMilinkAppId());
        mRequest = builder.build();
    }

    @Override
    public MessageEncipher initEncipher() {
        return new MilinkLoginAccountEncipher();
    }

    @Override
    public GeneratedMessage parse(byte[] payload) throws InvalidProtocolBufferException {
        // parseFrom throws InvalidProtocolBufferException on a malformed payload; otherwise the
        // reply's retCode becomes responseCode.
        AccountProto.LoginRsp response = AccountProto.LoginRsp.parseFrom(payload);
        if (response != null) {
            responseCode = response.getRetCode();
        }
        return response;
    }

    @Override
    public String getApiUrl() {
        return "/misdk/v2/oauth";
    }
}
