/*
 * Fetches a service token under the command "gamesdk.account.getservicetoken", which
 * MilinkBaseLoginRequest.parseHttpRes uses to pick the JSON result class. The constructor fills a
 * GetServiceTokenReq protobuf with the uid, token, app id, device hashes, UA and channel. parse
 * reads the protobuf reply and stores its return code in responseCode.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.sdk.utils.Client;

import org.belnora.gamecenter.milink.msg.LoginProto;

/**
 * 获取service token
 * 
 */
public class MilinkGetServiceTokenReq extends MilinkBaseLoginRequest {

	public MilinkGetServiceTokenReq(Context context, AppInfo appInfo,
			long fuid, String token) {
		super(context, "gamesdk.account.getservicetoken");

		LoginProto.GetServiceTokenReq.Builder builder = LoginProto.GetServiceTokenReq.newBuilder();
		builder.setFuid(fuid);
		builder.setDevAppId(String.valueOf(appInfo.getMiAppId()));
		builder.setToke(token);
		builder.setSdkVersion("1.0.0");
		String imei = Client.IMEI_SHA1;
		// A null or empty IMEI hash becomes an empty string.
		builder.setImei(TextUtils.isEmpty(imei) ? "" : imei);
		builder.setUa(Client.UA);
		// The channel fills both channel and firstChannel; this request sets no currentChannel
		// field.
		builder.setChannel(Client.getChannel(context));
		builder.setImeiMd5(Client.IMEI_MD5);
		builder.setFirstChannel(Client.getChannel(context));

		mRequest = builder.build();
	}

	@Override
	public GeneratedMessage parse(byte[] data) throws InvalidProtocolBufferException {
		LoginProto.GetServiceTokenRsp res = LoginProto.GetServiceTokenRsp.parseFrom(data);

		if (res != null) {
			// parseFrom throws on malformed bytes rather than returning null, so this always
			// records the code of a decoded reply.
			responseCode = res.getRetCode();
		}
		return res;
	}

	@Override
	public String getApiUrl() {
		return "/migc-sdk-account/getServiceToken";
	}
}
