/*
 * Requests a login session from the server and hands back fuid, session and openId, or an error
 * text, through a listener. getSession only schedules the work on a shared handler.
 * postToGetSession then gathers channel and device identifiers, calls the login endpoint and
 * parses the JSON reply.
 */
package com.xiaomi.gamecenter.basicsdk.pay.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;

import com.android.volley.VolleyError;
import com.xiaomi.gamecenter.basicsdk.pay.http.RequestListener;
import com.xiaomi.gamecenter.basicsdk.pay.http.RestClient;
import com.xiaomi.gamecenter.basicsdk.utils.FileUtil;
import com.xiaomi.gamecenter.sdk.GeneralStatInfo;

import org.json.JSONObject;

public class AuthenticationManager {
	public static final String TAG = "MiSDK.AuthenticationManager";
	public static final int DELAY_TIME_MS = 1;
	public static volatile AuthenticationManager sInstance;
	/**
	 * The handler is built when the class is initialised, so it posts to the looper of that
	 * thread, which must have one.
	 */
	public static Handler sHandler = new Handler();

	public static AuthenticationManager getInstance() {
		if (sInstance == null) {
			synchronized (AuthenticationManager.class) {
				if (sInstance == null) {
					sInstance = new AuthenticationManager();
				}
			}
		}
		return sInstance;
	}
	
	public static interface IAuthenticationListener {
		public void onComplete(String fuid, String session, String openId);
		public void onError(String errMsg);
	}

	public void getSession(final Context context, final String appId, final IAuthenticationListener listener) {
		Logger.debug(TAG, "start getSession");
		// The 1 ms delay makes the request start later from the handler's queue rather than inside
		// the caller's own call.
		sHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				postToGetSession(context, appId, listener);
			}
		}, DELAY_TIME_MS);
	}

	final void postToGetSession(final Context context, final String appId, final IAuthenticationListener listener) {
		String channelId = FileUtil.readChannelId(context);
		String imeiSha1 = GeneralStatInfo.getImeiSha1();
		String imsi = GeneralStatInfo.getImsi();
		String imeiMd5 = GeneralStatInfo.getImeiMd5();
		String imei = GeneralStatInfo.getImeiSha1();
		// imei comes from the same SHA-1 getter as imeiSha1; when it is empty, the union id is
		// sent in its place.
		RestClient.login(appId, TextUtils.isEmpty(imei) ? GeneralStatInfo.getUnionId() : imei, channelId, imeiSha1,
				imsi, "SDK_MI_BASIC_1.0.0", GeneralStatInfo.getUa(), channelId, imeiMd5, channelId,
				new RequestListener() {

					@Override
					public void onError(VolleyError error) {
						Logger.debug(TAG, "getSession error " + error);
						error.printStackTrace();
						if (listener != null) {
							listener.onError("getSession error : " + error.getMessage());
						}
					}

					@Override
					public void onSuccess(String jsonStr) {
						try {
							Logger.debug(TAG, "getSession success");
							JSONObject json = new JSONObject(jsonStr);
							String retCode = json.optString("retCode");
							// retCode is compared as text, and optString turns a numeric 200 into
							// "200", so both forms match. Missing fields in a success reply become
							// empty strings.
							if (TextUtils.equals(retCode, "200")) {
								if (listener != null) {
									String fuid = json.optString("fuid");
									String session = json.optString("session");
									String openId = json.optString("openId");
									listener.onComplete(fuid, session, openId);
								}
							} else {
								if (listener != null) {
									listener.onError("getSession retCode : " + retCode);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
							if (listener != null) {
								listener.onError("getSession exception : " + e.getMessage());
							}
						}
					}

				});
	}
}
