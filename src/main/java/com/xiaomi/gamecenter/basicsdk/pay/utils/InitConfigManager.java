/*
 * Fetches remote init settings and keeps the two Alipay limits in shared preferences, where the
 * reminder dialog later reads them. initForConfig sends app, package, channel and device
 * identifiers to the init endpoint. On a 200 reply each positive limit is saved, and the getters
 * return the stored value or the built-in default.
 */
package com.xiaomi.gamecenter.basicsdk.pay.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.WaliPreference;
import cn.com.wali.basetool.log.Logger;

import com.android.volley.VolleyError;
import com.xiaomi.gamecenter.basicsdk.pay.config.ResultCode;
import com.xiaomi.gamecenter.basicsdk.pay.http.RequestListener;
import com.xiaomi.gamecenter.basicsdk.pay.http.RestClient;
import com.xiaomi.gamecenter.basicsdk.utils.FileUtil;
import com.xiaomi.gamecenter.sdk.GeneralStatInfo;

import org.json.JSONObject;

public class InitConfigManager {
	public static final String TAG = "MiSDK.InitConfigManager";
	public static volatile InitConfigManager sInstance;
	public static final String KEY_ALIPAY_SINGLE_LIMIT = "ALIPAY_SINGLE_LIMIT";
	public static final String KEY_ALIPAY_SINGLE_DAY_LIMIT = "ALIPAY_SINGLE_DAY_LIMIT";

	/**
	 * These defaults apply until the server sends a positive value; the reminder dialog divides
	 * them by 100 for display.
	 */
	public static final int ALIPAY_SINGLE_LIMIT = 10000;
	public static final int ALIPAY_SINGLE_DAY_LIMIT = 50000;

	public static InitConfigManager getInstance() {
		if (sInstance == null) {
			synchronized (InitConfigManager.class) {
				if (sInstance == null) {
					sInstance = new InitConfigManager();
				}
			}
		}
		return sInstance;
	}

	final void setAlipaySingleDayLimit(int value) {
		WaliPreference.getInstance().setInt(KEY_ALIPAY_SINGLE_DAY_LIMIT, value);
	}

	final void setAlipaySingleLimit(int value) {
		WaliPreference.getInstance().setInt(KEY_ALIPAY_SINGLE_LIMIT, value);
	}

	/**
	 * Falls back to the default both when the preference store is unavailable and when the key has
	 * never been written.
	 */
	public int getAlipaySingleDayLimit() {
		int alipaySingleDayLimit = ALIPAY_SINGLE_DAY_LIMIT;
		WaliPreference pref = WaliPreference.getInstance();
		if (pref != null) {
			alipaySingleDayLimit = pref.getInt(KEY_ALIPAY_SINGLE_DAY_LIMIT, ALIPAY_SINGLE_DAY_LIMIT);
		}
		return alipaySingleDayLimit;
	}

	public int getAlipaySingleLimit() {
		int alipaySingleLimit = ALIPAY_SINGLE_LIMIT;
		WaliPreference pref = WaliPreference.getInstance();
		if (pref != null) {
			alipaySingleLimit = pref.getInt(KEY_ALIPAY_SINGLE_LIMIT, ALIPAY_SINGLE_LIMIT);
		}
		return alipaySingleLimit;
	}

	/**
	 * No callback is given: failures are only printed or logged, so callers cannot tell whether
	 * the limits were refreshed.
	 */
	public void initForConfig(final Context context, final String appId, final String signature) {
		String channelId = FileUtil.readChannelId(context);
		String imei = GeneralStatInfo.getImeiSha1();
		String imsi = GeneralStatInfo.getImsi();
		String imeiMd5 = GeneralStatInfo.getImeiMd5();
		String imeiSha1 = GeneralStatInfo.getImeiSha1();
		String imei1 = TextUtils.isEmpty(imeiSha1) ? GeneralStatInfo.getUnionId() : imeiSha1;
		String ua = GeneralStatInfo.getUa();

		RestClient.init(appId, signature, context.getPackageName(), imei1, channelId, imei, imsi,
				"SDK_MI_BASIC_1.0.0", ua, channelId, imeiMd5, channelId, new RequestListener() {

					@Override
					public void onError(VolleyError error) {
						error.printStackTrace();
					}

					@Override
					public void onSuccess(String jsonStr) {
						try {
							Logger.info(TAG, "initForConfig " + jsonStr);
							JSONObject json = new JSONObject(jsonStr);
							// optInt returns 0 when retCode is missing or not numeric, which leads
							// to the error branch.
							int retCode = json.optInt("retCode");
							if (retCode == 200) {
								Logger.error("MiSDK", "get init success.");
								// alipay limit
								int alipaySingleLimit = json.optInt("alipaySingleLimit", -1);
								int alipaySingleDayLimit = json.optInt("alipaySingleDayLimit", -1);
								if (alipaySingleLimit > 0) {
									setAlipaySingleLimit(alipaySingleLimit);
								}
								if (alipaySingleDayLimit > 0) {
									setAlipaySingleDayLimit(alipaySingleDayLimit);
								}
							} else {
								String msg = ResultCode.errorMap.get(retCode);
								msg = retCode + " : " + msg;
								Logger.error("MiSDK", "Init error " + msg);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});
	}

}
