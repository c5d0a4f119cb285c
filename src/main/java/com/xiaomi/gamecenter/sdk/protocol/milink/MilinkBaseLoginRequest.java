/*
 * Base for the service-token, app-account and init commands, with the same HTTP encoding as the
 * login-account base. The request is a sorted query string, AES-ECB encrypted, Base64-encoded,
 * URL-encoded and sent as "p=". The reply is decoded in reverse and mapped by command to a JSON
 * result class, then converted to protobuf. HTTP is chosen only when SDKConfig.isMilink() is
 * false.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;
import cn.com.wali.basetool.utils.AESEncryption;
import com.xiaomi.gamecenter.common.encry.Base64;

import com.google.protobuf.GeneratedMessage;
import com.xiaomi.gamecenter.basicsdk.SDKConfig;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkBaseResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkGetAppAccountResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkGetServiceTokenResult;
import com.xiaomi.gamecenter.sdk.protocol.milink.entry.MilinkSdkInitResult;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 登录账号相关请求基类
 * 
 */
public abstract class MilinkBaseLoginRequest extends MilinkBaseRequest {

	public MilinkBaseLoginRequest(Context context, String command) {
		super(context, command);
	}

	@Override
	public String getHttpReuqestData() {
		// A missing request means nothing to encode, so null is returned.
		if (mRequest == null) {
			return null;
		}

		try {
			String queryString = getSortQueryString(mRequest.getAllFields());
			// params carry the login token, so only the command is logged
			Logger.error("Milink(" + mRequestCommand + ")-->Http params prepared");
			if (TextUtils.isEmpty(queryString)) {
				return null;
			}

			byte[] bytes = "REPLACE_WITH_KEY".getBytes();
			// There is no local catch here: any encryption error falls to the outer catch, and the
			// method returns null.
			queryString = Base64.encode(AESEncryption.encryptAesEcb(queryString, bytes));
			Logger.error("Milink http requestData encrypted");

			// URL encoding keeps Base64's '+', '/' and '=' intact, e.g. "x+y=" is sent as
			// "p=x%2By%3D".
			return "p=" + URLEncoder.encode(queryString, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public boolean needHttpRequest() {
		return !SDKConfig.isMilink();
	}

	@Override
	public GeneratedMessage parseHttpRes(byte[] data) {
		GeneratedMessage res = null;
		try {
			String responseString = new String(data, "UTF-8");

			// Reverses the request encoding: Base64 decode, AES-ECB decrypt with the same key
			// bytes, then read as UTF-8 JSON.
			byte[] responseBytes = Base64.decode(responseString);
			responseBytes = AESEncryption.decryptAesEcb(responseBytes, "REPLACE_WITH_KEY".getBytes());
			String responseData = new String(responseBytes, "UTF-8");
			// response carries service tokens, so its content is not logged
			Logger.error("Milink http responseData received");
			JSONObject jsonObject = null;

			try {
				jsonObject = new JSONObject(responseData);
			} catch (Exception e) {
				e.printStackTrace();
				// Unparseable JSON returns null and leaves responseCode unchanged.
				return null;
			}

			MilinkBaseResult entry = null;
			// These strings must match the commands that subclasses such as
			// MilinkGetServiceTokenReq and MilinkGetLoginAppAccountReq pass to super; a mismatch
			// leaves entry null and the result null.
			if (mRequestCommand.equals("gamesdk.account.getservicetoken")) {
				entry = MilinkGetServiceTokenResult.fromJson(jsonObject);
			} else if (mRequestCommand.equals("gamesdk.account.getloginappaccount.v2")) {
				entry = MilinkGetAppAccountResult.fromJson(jsonObject);
			} else if (mRequestCommand.equals("gamesdk.account.init")) {
				entry = MilinkSdkInitResult.fromJson(jsonObject);
			}

			if (entry != null) {
				// responseCode is recorded before converting, so it is available even though only
				// the protobuf is returned.
				responseCode = entry.getRetCode();
				res = entry.toProto();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
}
