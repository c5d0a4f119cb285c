package com.xiaomi.gamecenter.basicsdk.pay.utils;

import android.net.Uri;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;

import java.util.HashMap;

public class SchemeUtils {
	public static final String TAG = "MiSDK.SchemeUtils";
	public static final String SHCEME = "migamesdk://";
	public static final String SCHEME_ALIPAY = "alipay";
	public static final String SCHEME_HOST_OFFLINE = "offline";

	public static final String getSchemeAliReturn(String appId) {
		if (TextUtils.isEmpty(appId)) {
			return null;
		}
		return SHCEME + appId + "/alipay/" + "return";
	}

	public static final String getSchemeAliRequestFrom(String appId) {
		if (TextUtils.isEmpty(appId)) {
			return null;
		}
		return SHCEME + appId + "/alipay/" + "request_from";
	}

	/**
	 * Returns null for a null URI. When a key repeats, only its first value is kept.
	 */
	public static HashMap<String, String> parseScheme(Uri uri) {
		Logger.debug(TAG, "uri : " + uri);
		if (uri != null) {
			HashMap<String, String> pvmaps = new HashMap<String, String>();
			for (String key : uri.getQueryParameterNames()) {
				pvmaps.put(key, uri.getQueryParameter(key));
			}
			Logger.debug(TAG, "pvmaps : " + pvmaps);
			return pvmaps;
		}
		return null;
	}
}
