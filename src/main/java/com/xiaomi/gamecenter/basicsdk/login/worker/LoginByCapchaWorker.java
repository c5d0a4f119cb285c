/*
 * Logs in with a phone number and captcha, both set through the setters before the worker runs.
 * login() runs on the base worker thread, sends one request, stores the pay token under the
 * returned uuid and reports the account, or reports a failure code. onActivityResult is empty.
 */
package com.xiaomi.gamecenter.basicsdk.login.worker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.token.PayServiceTokenUtil;
import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.gamecenter.sdk.protocol.MessageFactory;

import org.belnora.gamecenter.milink.msg.PhoneProto;

public class LoginByCapchaWorker extends BaseLoginWorker {

    public String mPhoneNum;
    public String mCaptcha;

    public LoginByCapchaWorker(Activity activity, AppInfo appInfo, WorkerListener listener, AccountType accountType) {
        super(activity, appInfo, listener, accountType);
    }

    @Override
    public void login() {
        // Missing inputs fail with their own codes before any request is sent.
        if (TextUtils.isEmpty(mPhoneNum)){
            callbackFail(ErrorCode.CODE_PHONENUM_CAN_NOT_BE_NULL);
            return;
        }
        if (TextUtils.isEmpty(mCaptcha)){
            callbackFail(ErrorCode.CODE_CAPTCHA_CAN_NOT_BE_NULL);
            return;
        }
        String phoneNum = mPhoneNum;
        // Numbers without the prefix get "+86", e.g. "123" becomes "+86123"; numbers that already
        // carry it are sent unchanged.
        if (!phoneNum.startsWith("+86")) {
            phoneNum = "+86" + phoneNum;
        }
        PhoneProto.LoginByPhoneRsp rsp = MessageFactory.MilinkLoginByPhoneCaptcha(mActivity, mAppInfo, phoneNum, mCaptcha);

        if (rsp == null) {
            callbackFail(ErrorCode.CODE_RESP_IS_NULL);
            return;
        }
        // 0 is success; no head image is reported on this path, so null is passed.
        if (rsp.getRetCode() == 0) {
            String serviceToken = rsp.getServiceToken();
            long uuid = rsp.getUuid();
            String nickName = rsp.getNickname();
            String passToken = rsp.getPassToken();
            PayServiceTokenUtil.clearToken(this.mActivity, String.valueOf(uuid));
            PayServiceTokenUtil.savePayToken(this.mActivity, serviceToken, String.valueOf(uuid));
            callbackSuccess(uuid, serviceToken, nickName, null, passToken, rsp.getSecurityKey());
        } else {
            // Any other code is reported as a server failure carrying the code as detail.
            callbackFail(ErrorCode.CODE_LOGIN_FAIL_SERVER, "" + rsp.getRetCode());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void setPhoneNum(String phoneNum) {
        this.mPhoneNum = phoneNum;
    }

    public void setCaptcha(String captcha) {
        this.mCaptcha = captcha;
    }
}
