/*
 * Abstract base for third-party OAuth logins. Each subclass implements init, initialized, login
 * and onActivityResult, and reports every outcome by filling its mOAuthEvent and posting it on the
 * default EventBus. Subclasses must set mOAuthEvent before checkInit or postResult run.
 */
package com.xiaomi.gamecenter.basicsdk.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseOAuth {
	
	public OAuthEvent mOAuthEvent;

	public abstract void init(Context context, AppInfo appInfo);

	public abstract boolean initialized();

	public abstract void login(Activity activity);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * When initialized() is false, this posts a FAIL event with CODE_NOT_YET_INIT and returns
	 * false, so callers only need to return.
	 */
	public boolean checkInit() {
		if (!initialized()) {
			mOAuthEvent.setResult(OAuthEvent.OAuthResult.FAIL);
			// not initialized
			mOAuthEvent.setCode(ErrorCode.CODE_NOT_YET_INIT);
			postResult(mOAuthEvent);
			return false;
		}
		return true;
	}

	public void postResult(OAuthEvent event) {
		EventBus.getDefault().post(event);
	}

}
