/*
 * Activity that runs one login attempt. It takes the caller's callback from CallbackHolder by the
 * "call_id" extra, checks the network, picks a worker for the account type, registers the worker
 * and submits it to the shared thread pool. The worker reports through WorkerListener, which this
 * activity turns into the caller's MiCallback result; it then finishes itself through a
 * main-looper handler message. Lifecycle events reach the worker: activity results are forwarded,
 * onResume starts its timeout check, and the back key and onDestroy release it.
 */
package com.xiaomi.gamecenter.basicsdk.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.com.wali.basetool.utils.SystemConfig;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.CallbackHolder;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.login.worker.BaseLoginWorker;
import com.xiaomi.gamecenter.basicsdk.login.worker.LoginByCapchaWorker;
import com.xiaomi.gamecenter.basicsdk.login.worker.OAuthWorker;
import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.gamecenter.sdk.utils.HyUtils;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;

public class LoginActivity extends Activity {

    public static final String TAG = "MiSDK.LoginActivity";

    /**
     * Caller's result callback; when it is null, results are dropped but the activity still
     * finishes.
     */
    public MiCallback<MiAccountInfo> mCallback;
    public AccountType mAccoutType;
    public AppInfo mAppInfo;

    public BaseLoginWorker mWorker;

    /**
     * Bound to the main looper so that finish() runs on the UI thread even when a result arrives
     * from the worker's background thread.
     */
    public MainHandler mMainHandler = new MainHandler(Looper.getMainLooper());

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // OAuth workers may need results of activities they started; LoginByCapchaWorker ignores
        // them.
        if (mWorker != null) {
            mWorker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.readLayout(this, "mgsdk_layout_oauthing"));
        try {
            // Fetched before the network check so that the early failure below can still reach the
            // caller; -1 is used when the intent has no id.
            mCallback = CallbackHolder
                    .pop(getIntent().getLongExtra("call_id", -1L)); //获取回调模型

            if (!SystemConfig.isNetworkAvailable(this)) {
                callbackFail(ErrorCode.CODE_NETWORK_NOT_AVAILABLE);
                return;
            }
            mAppInfo = (AppInfo) getIntent().getSerializableExtra("app_info");  //获取外部游戏传入参数AppInfo
            // If fromInt returns null, switching on it throws NullPointerException, which the
            // catch below reports as CODE_LOGIN_FAIL_SDK_EXCEPTION.
            mAccoutType = AccountType.fromInt(getIntent().getIntExtra("account_type", -1));  //当前登录类型

            // The three OAuth types share one worker class, told apart by mAccoutType; any type
            // not listed here leaves mWorker null.
            switch (mAccoutType) {
                case AccountType_QQ:
                case AccountType_WB:
                case AccountType_WX:
                    mWorker = new OAuthWorker(this, this.mAppInfo, new BaseLoginWorker.WorkerListener() {
                        @Override
                        public void onSuccess(MiAccountInfo accountInfo) {
                            callbackSuccess(accountInfo.getUid(), accountInfo.getSession(),
                                    accountInfo.getNickname(), accountInfo.getHeadimgurl(),
                                    accountInfo.getPassToken(), accountInfo.getSecurityKey());
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            callbackFail(errorCode, errorMsg);
                        }
                    }, mAccoutType);
                    break;
                case AccountType_CAPTCHA:
                    mWorker = new LoginByCapchaWorker(this, this.mAppInfo, new BaseLoginWorker.WorkerListener() {
                        @Override
                        public void onSuccess(MiAccountInfo accountInfo) {
                            callbackSuccess(accountInfo.getUid(), accountInfo.getSession(),
                                    accountInfo.getNickname(), accountInfo.getHeadimgurl(),
                                    accountInfo.getPassToken(), accountInfo.getSecurityKey());
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            callbackFail(errorCode, errorMsg);
                        }
                    }, mAccoutType);
                    // Phone and captcha are copied from the intent before the worker runs; login()
                    // rejects them when empty.
                    String phoneNum = getIntent().getStringExtra("phone");
                    ((LoginByCapchaWorker) mWorker).setPhoneNum(phoneNum);
                    String captcha = getIntent().getStringExtra("captcha");
                    ((LoginByCapchaWorker) mWorker).setCaptcha(captcha);
                    break;
            }

            // Reached for account types the switch does not handle; the type name is appended to
            // the error message.
            if (mWorker == null) {
                callbackFail(ErrorCode.CODE_INVALID_ACCOUNT_TYPE, mAccoutType.name());
                return;
            }

            // Registration comes before submit so the worker is already subscribed to OAuthEvent
            // when its login starts.
            mWorker.init();   //注册所有需要的消息推送及前端可能接受到的事件
            // run() only queues MSG_LOGIN on the worker's own handler thread and marks it working;
            // login() itself runs on that thread.
            HyUtils.getThreadPool().submit(mWorker);
        } catch (Exception e) {
            e.printStackTrace();
            callbackFail(ErrorCode.CODE_LOGIN_FAIL_SDK_EXCEPTION);
        }
    }

    @Override
    public void onDestroy() {
        if (mWorker != null) {
            mWorker.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // callbackFail also posts the finish message, so pressing back ends the activity with
            // a cancel result.
            callbackFail(ErrorCode.CODE_LOGIN_CANCEL);
            if (mWorker != null) {
                mWorker.release();
            }
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume during a running login restarts the 10 s timeout window from the current
        // time.
        if (mWorker != null && mWorker.isWorking()) {
            mWorker.startCheckTimeout();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private void callbackFail(int errCode) {
        callbackFail(errCode, null);
    }

    /**
     * The message is the text for the code, with the detail in brackets when it is not empty, e.g.
     * info "X" and msg "500" give "X[500]"; the finish message is posted even when there is no
     * callback.
     */
    final void callbackFail(int errCode, String msg) {
        if (mCallback != null) {
            String errMsg = ErrorCode.getErrInfo(errCode);

            if (!TextUtils.isEmpty(msg)) {
                errMsg = errMsg + "[" + msg + "]";
            }

            mCallback.onFail(errCode, errMsg);
        }
        mMainHandler.sendEmptyMessage(MainHandler.MSG_FINISH_ACTIVITY);
    }

    /**
     * Copies the values into a fresh MiAccountInfo before handing it to the caller, then posts the
     * finish message whether or not a callback exists.
     */
    final void callbackSuccess(long uuid, String session, String nickName, String headImg, String passToken, String securityKey) {
        if (mCallback != null) {
            MiAccountInfo accountInfo = new MiAccountInfo();
            accountInfo.setUid(uuid);
            accountInfo.setSession(session);
            accountInfo.setNickname(nickName);
            accountInfo.setHeadimgurl(headImg);
            accountInfo.setPassToken(passToken);
            accountInfo.setSecurityKey(securityKey);
            mCallback.onSuccess(accountInfo);
        }
        mMainHandler.sendEmptyMessage(MainHandler.MSG_FINISH_ACTIVITY);
    }

    /**
     * Handles only MSG_FINISH_ACTIVITY; other message codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private class MainHandler extends Handler {

        public static final int MSG_FINISH_ACTIVITY = 1000;

        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_FINISH_ACTIVITY:
                    LoginActivity.this.finish();
                    break;
            }
        }
    }
}
