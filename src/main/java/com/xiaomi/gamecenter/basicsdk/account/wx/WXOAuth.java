/*
 * Starts WeChat login through the WeChat open SDK. init creates and registers the IWXAPI for the
 * app id. login then checks that WeChat is installed and sends a SendAuth request, and posts a
 * failure only when WeChat is missing. The authorization reply is not posted here: it arrives as
 * an intent that handleIntent passes to the supplied IWXAPIEventHandler, and onActivityResult does
 * nothing.
 */
package com.xiaomi.gamecenter.basicsdk.account.wx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.wali.basetool.log.Logger;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.account.BaseOAuth;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;
import com.xiaomi.gamecenter.sdk.account.AccountType;

public class WXOAuth extends BaseOAuth {

	public static final String TAG = "MiSDK.WXOAuth";
	
	public IWXAPI api;
	public boolean mInitialized = false;
	
	public static volatile WXOAuth sInstance;
	
	public static final String WEIXIN_REQ_SCOPE = "snsapi_userinfo";
	public static final String WEIXIN_REQ_LOGIN_STATE = "xiaomi_sdk_wx_login";
	
	public WXOAuth() {
		mOAuthEvent = new OAuthEvent(AccountType.AccountType_WX);
	}
	
	public static WXOAuth getInstance() {
		if (sInstance == null) {
			synchronized (WXOAuth.class) {
				if (sInstance == null) {
					sInstance = new WXOAuth();
				}
			}
		}
		return sInstance;
	}

	/**
	 * This unregisters the app but leaves api and mInitialized set, so initialized() still returns
	 * true afterwards.
	 */
	public void destory() {
		if (api != null) {
			api.unregisterApp();
		}
	}

	@Override
	public void init(Context context, AppInfo appInfo) {
		
		Logger.debug(TAG, "init WXOAuth "+appInfo.getWxAppId());
		// The true argument asks the SDK to check the app signature.
		api = WXAPIFactory.createWXAPI(context, appInfo.getWxAppId(), true);
		api.registerApp(appInfo.getWxAppId());
		mInitialized = true;
	}

	@Override
	public boolean initialized() {
		return mInitialized;
	}

	@Override
	public void login(Activity activity) {

		if (!checkInit()) {
			return;
		}

		boolean isWXInstalled = api.isWXAppInstalled();
		if (isWXInstalled) {
			SendAuth.Req req = new SendAuth.Req();
			req.scope = WEIXIN_REQ_SCOPE;
			// The state value is returned unchanged in the SDK's response to this request.
			req.state = WEIXIN_REQ_LOGIN_STATE;
			api.sendReq(req);
		} else {
			Logger.error(TAG,"Wexin is not installed.");
			mOAuthEvent.setResult(OAuthEvent.OAuthResult.FAIL);
			// Weixin not installed
			mOAuthEvent.setCode(ErrorCode.CODE_LOGIN_FAIL_WX_NOT_INSTALLED);
			postResult(mOAuthEvent);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		//NOP
	}
	
	public void handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
		// init must have run first; before that api is null.
		api.handleIntent(intent, eventHandler);
	}

}
