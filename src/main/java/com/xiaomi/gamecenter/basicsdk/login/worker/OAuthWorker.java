/*
 * Login worker for third-party accounts. The constructor picks one shared BaseOAuth instance by
 * account type, and login and onActivityResult just forward to it. The chosen OAuth object drives
 * the whole flow, while the activity, app info, listener and type go to the base class.
 */
package com.xiaomi.gamecenter.basicsdk.login.worker;

import android.app.Activity;
import android.content.Intent;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.account.BaseOAuth;
import com.xiaomi.gamecenter.basicsdk.account.qq.QQOAuth;
import com.xiaomi.gamecenter.basicsdk.account.weibo.WeiboOAuth;
import com.xiaomi.gamecenter.basicsdk.account.wx.WXOAuth;
import com.xiaomi.gamecenter.sdk.account.AccountType;

/**
 * 第三方登录Worker
 */
public class OAuthWorker extends BaseLoginWorker {
    /**
     * Stays null when the account type is not AccountType_QQ, AccountType_WB or AccountType_WX, so
     * login and onActivityResult need one of those three types.
     */
    public BaseOAuth mOAuth;

    public OAuthWorker(Activity activity, AppInfo appInfo, WorkerListener workerListener, AccountType accountType) {
        super(activity, appInfo, workerListener, accountType);

        switch (mAccoutType) {
            case AccountType_QQ:
                mOAuth = QQOAuth.getInstance();
                break;
            case AccountType_WB:
                mOAuth = WeiboOAuth.getInstance();
                break;
            case AccountType_WX:
                mOAuth = WXOAuth.getInstance();
                break;
        }
    }

    @Override
    public void login() {
        mOAuth.login(mActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mOAuth.onActivityResult(requestCode, resultCode, data);
    }
}
