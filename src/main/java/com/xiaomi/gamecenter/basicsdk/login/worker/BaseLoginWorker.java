/*
 * Base for login workers: subclasses implement login() and onActivityResult, and this class runs
 * them on one shared HandlerThread. run() queues MSG_LOGIN so login() executes on that thread;
 * OAuth results arrive on the main thread as OAuthEvent through EventBus, and a success is passed
 * back to the same thread as MSG_REQ_TOKEN, where reqTokenForThreadAccount obtains the Milink
 * account and stores the pay token. Outcomes go through callbackSuccess or callbackFail, which
 * notify the WorkerListener and clear mIsWorking. startCheckTimeout starts a MSG_TIMEOUT loop that
 * polls every 3 s and fails after 10 s; init (EventBus registration) is expected before run, and
 * release unregisters.
 */
package com.xiaomi.gamecenter.basicsdk.login.worker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.com.wali.basetool.log.Logger;

import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.ErrorCode;
import com.xiaomi.gamecenter.basicsdk.event.OAuthEvent;
import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.gamecenter.basicsdk.token.PayServiceTokenUtil;
import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.gamecenter.sdk.account.MilinkAccount;
import com.xiaomi.gamecenter.sdk.protocol.MessageFactory;
import com.xiaomi.gamecenter.sdk.protocol.ServiceTokenWithAppId;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.belnora.gamecenter.milink.msg.AccountProto;
import org.belnora.gamecenter.milink.msg.LoginProto;

/**
 * 登录事务 基类，约束登录
 */
public abstract class BaseLoginWorker implements Runnable {

    public static final String TAG = "MiSDK.BaseLoginWorker";

    /**
     * 超时阈值 10s
     **/
    public static final long TIMEOUT_THRESHOLD_MS = 10 * 1000;
    /**
     * 超时检测间隔
     **/
    public static final long TIMEOUT_CHECK_INTERVAL = 3 * 1000;
    /**
     * One thread shared by every worker instance, started once in the static block; nothing here
     * quits it, so the messages of all workers are handled one at a time.
     */
    public static HandlerThread handlerThread = new HandlerThread("LoginWorker");

    static {
        handlerThread.start();
    }

    public AppInfo mAppInfo;
    public Activity mActivity;
    public AccountType mAccoutType;
    public WorkerListener mListener;
    /**
     * 0 means the timeout check has not started; MSG_TIMEOUT does nothing until startCheckTimeout
     * sets it.
     */
    public long startTime = 0;
    /**
     * volatile because it is written from the pool thread in run, the worker thread in the
     * callbacks and the main thread in release and onLoginComplete, and read by isWorking on the
     * main thread.
     */
    public volatile boolean mIsWorking = false;

    public BaseLoginWorker(Activity activity, AppInfo appInfo, WorkerListener listener, AccountType accountType) {
        this.mActivity = activity;
        this.mAppInfo = appInfo;
        this.mListener = listener;
        this.mAccoutType = accountType;
    }

    /**
     * Each worker has its own handler on the shared looper, so removeMessages only drops this
     * worker's messages.
     */
    public WorkHandler mWorkHandler = new WorkHandler(handlerThread.getLooper()); //业务handler

    @Deprecated
    private void getServiceToken(String userId, String nickname, String headimgurl, long miUserId, String miSessionId, long appAccountId, String sessionId, String passToken) {
        LoginProto.GetServiceTokenRsp rsp = MessageFactory.MilinkGetServiceToken(this.mActivity, this.mAppInfo, miUserId, miSessionId);

        if (rsp == null) {
            callbackFail(ErrorCode.CODE_RESP_IS_NULL);
            return;
        }

        /* 调用OAuth登录成功 */
        if (rsp.getRetCode() == 200) {
            ServiceTokenWithAppId serviceTokenWithAppId = ServiceTokenWithAppId.parse(this.mActivity, rsp.getServiceToken(), userId, mAccoutType);
            if (serviceTokenWithAppId == null) {
                ServiceTokenWithAppId.resetToken(this.mActivity, userId, mAccoutType);
                callbackFail(ErrorCode.CODE_LOGIN_FAIL_INVALID_SERVICE_TOKEN);
                return;
            }

            //保存Service token
            PayServiceTokenUtil.clearToken(this.mActivity, String.valueOf(appAccountId));
            PayServiceTokenUtil.savePayToken(this.mActivity, serviceTokenWithAppId.getSessionId(), String.valueOf(appAccountId));

            // This path reports an empty security key.
            callbackSuccess(appAccountId, sessionId, nickname, headimgurl, passToken, "");
        } else {
            ServiceTokenWithAppId.resetToken(this.mActivity, userId, mAccoutType);
            callbackFail(ErrorCode.CODE_LOGIN_FAIL_SERVER, "" + rsp.getRetCode());
        }
    }

    /**
     * 获取ThreadSession，OAuth认证成功之后进行此操作
     *
     * @param code
     * @param token
     * @param uid
     */
    private void reqTokenForThreadAccount(String code, String token, String uid) {
        try {
            if (mAppInfo == null) {
                callbackFail(ErrorCode.CODE_INVALID_APP_INFO);
                return;
            }

            if (mAccoutType == null) {
                callbackFail(ErrorCode.CODE_INVALID_ACCOUNT_TYPE);
                return;
            }

            // Maps the account type to the request code: WX 1, QQ 2, WB 3, e.g. AccountType_QQ
            // sends 2; any other type sends 0.
            int type = 0;
            switch (mAccoutType) {
                case AccountType_WX:
                    type = 1;
                    break;
                case AccountType_QQ:
                    type = 2;
                    break;
                case AccountType_WB:
                    type = 3;
                    break;
            }

            // The Mi app id as text, used as the key for storing and resetting the MilinkAccount,
            // not the user's id.
            String accountId = String.valueOf(mAppInfo.getMiAppId());
            AccountProto.LoginRsp rsp = MessageFactory.MilinkLoginForThirdAccount(mActivity, mAppInfo, type, code, uid, token, true);  //发起请求登录

            if (rsp == null) {
                callbackFail(ErrorCode.CODE_RESP_IS_NULL);
                return;
            }

            // A non-zero code is a failure: the listener is told first, then the cached
            // MilinkAccount for this app and type is reset.
            if (rsp.getRetCode() != 0) {  //处理非0回复。移动mSession重置
                callbackFail(ErrorCode.CODE_LOGIN_FAIL_SERVER, "" + rsp.getRetCode());
                MilinkAccount.resetMilinkAccount(mActivity, accountId, mAccoutType);
            } else {   //处理登录成功的回复
                // parse stores the response, and getInstance reads it back to supply nickname,
                // head image, uuid and service token; the pass token and security key come
                // straight from rsp.
                MilinkAccount.parse(mActivity, rsp, null, mAccoutType, accountId);
                MilinkAccount account = MilinkAccount.getInstance(mActivity, mAccoutType, accountId);
                String nickname = account.getNickname();
                String headimgurl = account.getHeadimgurl();
                long uuid = account.getUuid();
                String serviceToken = account.getServiceToken();
                String passToken = rsp.getPassToken();
                // Here the pay token is stored under the user's uuid, replacing any earlier one.
                PayServiceTokenUtil.clearToken(this.mActivity, String.valueOf(uuid));
                PayServiceTokenUtil.savePayToken(this.mActivity, serviceToken, String.valueOf(uuid));
                callbackSuccess(uuid, serviceToken, nickname, headimgurl, passToken, rsp.getSecurityKey());
            }
            // Logged only after a response was handled; early returns and exceptions skip it.
            Logger.debug(TAG, "rsp " + rsp);
        } catch (Exception e) {
            Logger.error(TAG, "", e);
            callbackFail(ErrorCode.CODE_LOGIN_FAIL_SERVER, e.getMessage());
        }
    }

    public void callbackFail(int errCode) {
        callbackFail(errCode, null);
    }

    /**
     * The listener may be null; mIsWorking is cleared afterwards either way, which stops a running
     * timeout loop from rescheduling.
     */
    public void callbackFail(int errCode, String msg) {
        if (mListener != null)
            mListener.onFail(errCode, msg);
        mIsWorking = false;
    }

    public void callbackSuccess(long uuid, String session, String nickName, String headImg, String passToken, String securityKey) {
        if (mListener != null) {
            MiAccountInfo accountInfo = new MiAccountInfo();
            accountInfo.setUid(uuid);
            accountInfo.setSession(session);
            accountInfo.setNickname(nickName);
            accountInfo.setHeadimgurl(headImg);
            accountInfo.setPassToken(passToken);
            accountInfo.setSecurityKey(securityKey);
            mListener.onSuccess(accountInfo);
        }
        // Clearing the flag here ends the timeout loop on its next check.
        mIsWorking = false;
    }

    /**
     * 获取app账号，然后同步取到service token
     */
    @Deprecated
    public void getHYAccountAndToken(String userId, String nickname, String headimgurl, long miUserId, String miSessionId, String passToken) {
        LoginProto.GetLoginAppAccountRsp rsp = MessageFactory.MilinkGetLoginAppAccount(this.mActivity, this.mAppInfo, miUserId, miSessionId);

        if (rsp == null) {
            callbackFail(ErrorCode.CODE_RESP_IS_NULL);
            return;
        }

        /* 调用OAuth登录成功 */
        if (rsp.getRetCode() == 200) {
            getServiceToken(userId, nickname, headimgurl, miUserId, miSessionId, rsp.getAppAccountId(), rsp.getSession(), passToken);
        } else if (rsp.getRetCode() == 4004) {
            callbackFail(ErrorCode.CODE_LOGIN_FAIL_INVALID_TOKEN);
        } else if (rsp.getRetCode() == 7002) {
            callbackFail(ErrorCode.CODE_LOGIN_FAIL_REQ_TOO_FREQUENTLY);
        } else {
            callbackFail(ErrorCode.CODE_LOGIN_FAIL_SERVER, "" + rsp.getRetCode());
        }
    }

    public void init() {
        this.registerEventBus();
    }

    public boolean isWorking() {
        return mIsWorking;
    }

    /**
     * 处理 OAuth 结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginComplete(OAuthEvent event) {
        Logger.debug(TAG, "onLoginComplete " + event);
        switch (event.getResult()) {
            case SUCCESS:
                Message message = mWorkHandler.obtainMessage(WorkHandler.MSG_REQ_TOKEN, event);
                mWorkHandler.sendMessage(message);
                break;

            case FAIL:
                callbackFail(event.getCode(), event.getMsg());
                break;
            case CANCEL:
                callbackFail(ErrorCode.CODE_LOGIN_CANCEL);
                break;
        }
    }

    public void registerEventBus() {
        // The isRegistered check means repeated calls register only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Already queued handler messages are not removed; only event delivery stops and the working
     * flag clears.
     */
    public void release() {
        this.unregisterEventBus();
        this.mIsWorking = false;
    }

    @Override
    public void run() {
        // Removing first keeps at most one pending MSG_LOGIN for this worker if run is called
        // again.
        mWorkHandler.removeMessages(WorkHandler.MSG_LOGIN);
        mWorkHandler.sendEmptyMessage(WorkHandler.MSG_LOGIN);
        this.mIsWorking = true;
    }

    public void startCheckTimeout() {
        // Each call restarts the window: called at t=0, checks fire at 3, 6, 9 and 12 s, and only
        // the 12 s check sees 12000 > 10000 and fails with CODE_LOGIN_TIMEOUT; the pending check
        // is removed first so two loops never run at once.
        this.startTime = System.currentTimeMillis();
        mWorkHandler.removeMessages(WorkHandler.MSG_TIMEOUT);
        mWorkHandler.sendEmptyMessageDelayed(WorkHandler.MSG_TIMEOUT, TIMEOUT_CHECK_INTERVAL);
    }

    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the handler thread from MSG_LOGIN; implementations report through callbackSuccess or
     * callbackFail, which clear mIsWorking.
     */
    public abstract void login();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 监听结果
     */
    public interface WorkerListener {
        void onSuccess(MiAccountInfo accountInfo);

        void onFail(int errCode, String msg);
    }

    @SuppressLint("HandlerLeak")
    private class WorkHandler extends Handler {

        public static final int MSG_LOGIN = 1000;
        public static final int MSG_REQ_TOKEN = 1001;
        public static final int MSG_TIMEOUT = 1002;

        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOGIN:
                    BaseLoginWorker.this.login();
                    break;
                case MSG_REQ_TOKEN:
                    // obj is the OAuthEvent queued by onLoginComplete.
                    OAuthEvent oAuthEvent = (OAuthEvent) msg.obj;
                    BaseLoginWorker.this.reqTokenForThreadAccount(oAuthEvent.getOauthCode(), oAuthEvent.getOauthToken(), oAuthEvent.getOauthUid());
                    break;
                case MSG_TIMEOUT:
                    long currentSystemTime = System.currentTimeMillis();
                    // When the check was never started or work has ended, the loop stops without
                    // rescheduling; only another startCheckTimeout restarts it.
                    if (startTime > 0 && mIsWorking) {
                        //检测超时，发生超时就返回超时，否则再次丢进msg队列检查
                        if ((currentSystemTime - startTime) > TIMEOUT_THRESHOLD_MS) {
                            callbackFail(ErrorCode.CODE_LOGIN_TIMEOUT);
                        } else {
                            mWorkHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, TIMEOUT_CHECK_INTERVAL);
                        }
                    }
                    break;
            }
        }
    }
}
