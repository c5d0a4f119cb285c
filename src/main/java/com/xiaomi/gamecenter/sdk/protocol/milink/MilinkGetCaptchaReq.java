/*
 * Requests a captcha for a phone number under the "misdk.account.getcaptcha" command. The
 * constructor fills a GetCaptchaReq protobuf, URL-encoding the number first when the HTTP path is
 * active, because the captcha base class sends its query string unencrypted and unwrapped.
 * initEncipher switches the request to GET. Replies come back either as protobuf bytes through
 * parse or as plain JSON through parseHttpRes. Both paths set responseCode, and parse also stores
 * mResponse.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.SDKConfig;
import com.xiaomi.gamecenter.sdk.protocol.MessageMethod;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MessageEncipher;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MilinkLoginAccountEncipher;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkGetCaptchaResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;
import org.belnora.gamecenter.milink.msg.PhoneProto;

/**
 * 获取验证码
 * 
 */
public class MilinkGetCaptchaReq extends MilinkBaseLoginCaptchaRequest {

	public MilinkGetCaptchaReq(Context context, AppInfo appInfo, String userName) {
		super(context, "misdk.account.getcaptcha");

		PhoneProto.GetCaptchaReq.Builder builder = PhoneProto.GetCaptchaReq.newBuilder();
		builder.setAppid(appInfo.getMilinkAppId());
		// Encoding happens only for HTTP, e.g. "+86 1" becomes "%2B86+1"; over Milink the raw
		// value goes into the protobuf.
		if (needHttpRequest() && !TextUtils.isEmpty(userName)) {
			try {
				userName = URLEncoder.encode(userName, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		builder.setPhoneNum(userName);
		builder.setLang("zh");
		builder.setType(5);
		builder.setCheck(0);
		mRequest = builder.build();
	}

	@Override
	public MessageEncipher initEncipher() {
		// Calling this has a side effect: it sets requestMethod to GET.
		requestMethod = MessageMethod.GET;
		return new MilinkLoginAccountEncipher();
	}

	@Override
	public String getApiUrl() {
		return "/misdk/v2/getcaptcha";
	}

	@Override
	public boolean needHttpRequest() {
		// The constructor calls this to decide on URL encoding, so SDKConfig must be settled
		// before the request is built.
		return !SDKConfig.isMilink();
	}

	@Override
	public GeneratedMessage parse(byte[] data) throws InvalidProtocolBufferException {
		// parseFrom throws InvalidProtocolBufferException on malformed bytes; on success the reply
		// is kept in mResponse and its return code in responseCode.
		PhoneProto.GetCaptchaRsp res = PhoneProto.GetCaptchaRsp.parseFrom(data);

		if (res != null) {
			mResponse = res;
			responseCode = res.getRetCode();
		}
		return res;
	}

	@Override
	public GeneratedMessage parseHttpRes(byte[] data) {
		GeneratedMessage res = null;
		try {
			// The HTTP reply is plain UTF-8 JSON, with no Base64 or AES step, unlike the login
			// base classes.
			String responseData = new String(data, "UTF-8");
			Logger.error("Milink http responseData:" + responseData);
			JSONObject jsonObject = null;

			try {
				jsonObject = new JSONObject(responseData);
			} catch (Exception e) {
				e.printStackTrace();
				// Unparseable JSON returns null without touching responseCode.
				return null;
			}

			MilinkGetCaptchaResult entry = MilinkGetCaptchaResult.fromJson(jsonObject);

			if (entry != null) {
				responseCode = entry.getRetCode();
				res = entry.toProto();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
}
