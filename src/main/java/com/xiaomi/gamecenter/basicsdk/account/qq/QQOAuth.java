/*
 * Drives QQ login through the Tencent SDK and turns its callbacks into OAuthEvent posts. init
 * creates the Tencent client and must come before login, or checkInit posts a not-initialized
 * failure. login starts the SDK flow with mQQLoginListener. The activity result comes back through
 * onActivityResult to that listener, which fills the single shared mOAuthEvent and posts it.
 */
package com.xiaomi.gamecenter.basicsdk.account.qq;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.wali.basetool.log.Logger;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.account.BaseOAuth;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;
import com.xiaomi.gamecenter.sdk.account.AccountType;

import org.json.JSONObject;

public class QQOAuth extends BaseOAuth {

	public static final String TAG = "MiSDK.QQOAuth";
	public Tencent mTencent;
	public Context mContext;
	public boolean mInitialized = false;

	public static final String QQ_REQ_SCOPE = "all";

	public static final String ACCESS_TOKEN = "access_token";
	public static final String EXPIRE_IN = "expires_in";
	public static final String OPEN_ID = "openid";

	public static volatile QQOAuth sInstance;

	public QQOAuth() {
		mOAuthEvent = new OAuthEvent(AccountType.AccountType_QQ);
	}

	/**
	 * This is a double-checked lazy singleton; the volatile field makes the fully built instance
	 * visible to other threads.
	 */
	public static QQOAuth getInstance() {
		if (sInstance == null) {
			synchronized (QQOAuth.class) {
				if (sInstance == null) {
					sInstance = new QQOAuth();
				}
			}
		}
		return sInstance;
	}

	/**
	 * This only acts after init has created a client. Afterwards login posts a not-initialized
	 * failure until init runs again.
	 */
	public void destory() {
		if (mTencent != null) {
			mTencent.logout(mContext);
			mTencent = null;
			mInitialized = false;
		}
	}

	@Override
	public void init(Context context, AppInfo appInfo) {
		mContext = context;
		mTencent = Tencent.createInstance(appInfo.getQqAppId(), context);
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

		// When the SDK already reports a valid session, nothing is started and no event is posted.
		if (!mTencent.isSessionValid()) {
			if (mQQLoginListener != null) {
				mTencent.login(activity, QQ_REQ_SCOPE, mQQLoginListener);
			}
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// QQ login request code
		if (requestCode == 11101) {
			Tencent.onActivityResultData(requestCode, resultCode, data, mQQLoginListener);
		}
	}

	public IUiListener mQQLoginListener = new IUiListener() {
		@Override
		public void onCancel() {
			// The same event object is reused for every post, so a code or message set by an
			// earlier result is not cleared here.
			mOAuthEvent.setResult(OAuthEvent.OAuthResult.CANCEL);
			postResult(mOAuthEvent);
		}

		@Override
		public void onComplete(Object response) {
			Logger.debug(TAG, "onComplete");
			try {
				JSONObject jsonObj = (JSONObject) response;
				// An empty object is reported as FAIL. A null response skips this branch, then
				// throws on getString and lands in the catch as FAIL. A response that is not a
				// JSONObject fails the same way at the cast.
				if (jsonObj != null && jsonObj.length() == 0) {
					mOAuthEvent.setResult(OAuthEvent.OAuthResult.FAIL);
					postResult(mOAuthEvent);
				} else {

					String token = jsonObj.getString(ACCESS_TOKEN);
					// The expiry value is discarded, but a missing expires_in key still throws
					// JSONException and turns the login into FAIL.
					jsonObj.getString(EXPIRE_IN);
					String openId = jsonObj.getString(OPEN_ID);

					mOAuthEvent.setResult(OAuthEvent.OAuthResult.SUCCESS);
					mOAuthEvent.setOauthToken(token);
					mOAuthEvent.setOauthUid(openId);
					postResult(mOAuthEvent);
				}
			} catch (Exception e) {
				e.printStackTrace();
				mOAuthEvent.setResult(OAuthEvent.OAuthResult.FAIL);
				mOAuthEvent.setMsg(e.getMessage());
				postResult(mOAuthEvent);
			}
		}

		@Override
		public void onError(UiError e) {
			Logger.error(TAG, "onError " + e.errorCode + ":" + e.errorMessage + "\n" + e.errorDetail);
			mOAuthEvent.setResult(OAuthEvent.OAuthResult.FAIL);
			mOAuthEvent.setMsg(e.errorCode + ":" + e.errorMessage);
			postResult(mOAuthEvent);
		}
	};

}
