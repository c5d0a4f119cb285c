/*
 * Drives Weibo single sign-on through the Weibo SDK and posts each outcome as an OAuthEvent. init
 * builds AuthInfo from the app key, redirect URL and SCOPE, then installs the SDK; login must
 * follow it. login creates a fresh SsoHandler whose listener posts SUCCESS, CANCEL or FAIL.
 * onActivityResult hands the activity result to that handler to finish the flow.
 */
package com.xiaomi.gamecenter.basicsdk.account.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.account.BaseOAuth;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;
import com.xiaomi.gamecenter.sdk.account.AccountType;

public class WeiboOAuth extends BaseOAuth {
	
	public static final String TAG = "MiSDK.WeiboOAuth";
	public AuthInfo mAuthInfo;
	public SsoHandler mSsoHandler;
	public boolean mInitialized = false;
	public Context mContext;
	
	/**
	 * 第三方应用URL的scope
	 */
	public static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
			+ "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
			+ "follow_app_official_microblog," + "invitation_write";
	
	
	public static volatile WeiboOAuth sInstance;
	
	public WeiboOAuth() {
		mOAuthEvent = new OAuthEvent(AccountType.AccountType_WB);
	}
	
	public static WeiboOAuth getInstance() {
		if (sInstance == null) {
			synchronized (WeiboOAuth.class) {
				if (sInstance == null) {
					sInstance = new WeiboOAuth();
				}
			}
		}
		return sInstance;
	}

	@Override
	public void init(Context context, AppInfo appInfo) {
		mContext = context;
		mAuthInfo = new AuthInfo(mContext, appInfo.getWeiboAppKey(), appInfo.getRedirectUrl(), SCOPE);
		WbSdk.install(mContext, mAuthInfo);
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

		// A new handler on each call replaces the previous one, so onActivityResult forwards
		// results only to the most recent login.
		mSsoHandler = new SsoHandler(activity);
		mSsoHandler.authorize(new WbAuthListener() {
			@Override
			public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
				
				// 保存 Token
				AccessTokenKeeper.writeAccessToken(mContext, oauth2AccessToken);
				
				// The token has already been saved through AccessTokenKeeper before the event is
				// filled and posted.
				mOAuthEvent.setResult(OAuthEvent.OAuthResult.SUCCESS);
				mOAuthEvent.setOauthToken(oauth2AccessToken.getToken());
				mOAuthEvent.setOauthUid(oauth2AccessToken.getUid());
				// Weibo success also sets a refresh token, which the QQ path never does.
				mOAuthEvent.setRefreshToken(oauth2AccessToken.getRefreshToken());
				postResult(mOAuthEvent);
			}
			
			@Override
	        public void cancel() {
				mOAuthEvent.setResult(OAuthEvent.OAuthResult.CANCEL);
				postResult(mOAuthEvent);
	        }

			@Override
			public void onFailure(WbConnectErrorMessage errorMessage) {
				mOAuthEvent.setResult(OAuthEvent.OAuthResult.FAIL);
				// Weibo OAuth failure
				mOAuthEvent.setCode(ErrorCode.CODE_LOGIN_FAIL_THIRD_PART_ERROR);
				// The message has the form errorCode:errorMessage, taken from the SDK error.
				mOAuthEvent.setMsg(errorMessage.getErrorCode() + ":" + errorMessage.getErrorMessage());
				postResult(mOAuthEvent);
			}
		});
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// SSO 授权回调
		if (mSsoHandler != null) {
			// Results that arrive before any login find no handler and are dropped.
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

}
