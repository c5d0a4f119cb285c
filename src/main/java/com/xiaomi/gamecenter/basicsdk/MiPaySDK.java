/*
 * Process-wide entry point for payments. init stores the app's ids and context and starts the
 * helper services; each pay method then checks the network and user id and opens PayActivity with
 * the order and app data in a Bundle. init must run first, since basePay and getMilinkAppInfo read
 * the fields it sets. In anonymous mode the purchase's uid is cleared, and a session is requested
 * during init instead. The callback passed to a pay method is not sent itself; an id from
 * CallModel.add goes in its place.
 */
package com.xiaomi.gamecenter.basicsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.wali.basetool.WaliPreference;
import cn.com.wali.basetool.exception.EInvalidException;
import cn.com.wali.basetool.log.Logger;

import com.mi.milink.sdk.base.Global;
import com.mi.milink.sdk.data.ClientAppInfo;
import com.mi.milink.sdk.debug.MiLinkLog;
import com.xiaomi.gamecenter.basicsdk.pay.PayResultCallback;
import com.xiaomi.gamecenter.basicsdk.pay.activity.PayActivity;
import com.xiaomi.gamecenter.basicsdk.pay.http.RestClient;
import com.xiaomi.gamecenter.basicsdk.pay.model.CallModel;
import com.xiaomi.gamecenter.basicsdk.pay.model.PayAppInfo;
import com.xiaomi.gamecenter.basicsdk.pay.model.PayType;
import com.xiaomi.gamecenter.basicsdk.pay.purchase.Purchase;
import com.xiaomi.gamecenter.basicsdk.pay.utils.AuthenticationManager;
import com.xiaomi.gamecenter.basicsdk.token.PayServiceTokenUtil;
import com.xiaomi.gamecenter.sdk.GeneralStatInfo;
import com.xiaomi.gamecenter.sdk.utils.Client;
import com.xiaomi.gamecenter.sdk.utils.DUtils;
import com.xiaomi.gamecenter.sdk.utils.MiUtils;
import com.xiaomi.gamecenter.sdk.utils.PermissionUtils;
import com.xiaomi.gamecenter.sdk.utils.ToastUtil;

import java.io.File;

public class MiPaySDK {

    public static final String TAG = "MiSDK.PaySDK";
    public String mAppid;
    public String mAppkey;
    public Context mContext;
    public int mMilinkAppId;
    public  boolean mAnonymousLogin=false;//匿名方式登录

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile MiPaySDK sInstance;
    public static final String TOAST_UID_IS_NULL = "uid为空，请先登录";
    public static final String TOAST_PLEASE_CHECK_NETWORK = "请检查网络";
    /**
     * Requested before each payment screen opens: phone state plus external storage read and
     * write.
     */
    public static String[] PERMISSIONS = new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static MiPaySDK getInstance() {
        if (sInstance == null) {
            synchronized (MiPaySDK.class) {
                if (sInstance == null) {
                    sInstance = new MiPaySDK();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化
     *
     * @param milinkAppId milink的appid
     */
    public void init(Context context, int milinkAppId, String appid, String appkey
    ,boolean anonymousLogin) {
        // Fields are set before any helper starts, because milinkInit reads mMilinkAppId and
        // mContext through getMilinkAppInfo.
        mContext = context;
        mMilinkAppId = milinkAppId;
        mAppid = appid;
        mAppkey = appkey;
        mAnonymousLogin = anonymousLogin;
        Client.init(context);

        ToastUtil.init(context);

        GeneralStatInfo.init(context,appid, 0,"SDK_MI_BASIC_1.0.0");

        milinkInit(mContext);
        RestClient.init(mContext);

        try {
            // Preferences live in the app's private files directory as MiSDK.PaySDK.cfg; a failure
            // here is only printed, and init carries on.
            WaliPreference.Init(mContext,new File(context.getFilesDir(), TAG + ".cfg"));
        } catch (EInvalidException e) {
            e.printStackTrace();
        }

        // The listener only logs the result; nothing here stores the uid, session or token it
        // receives.
        if(mAnonymousLogin) {
            anonymousLogin(context, appid);
        }
    }

    private void anonymousLogin(Context context, String appid) {
        AuthenticationManager.getInstance().getSession(context, appid, new AuthenticationManager.IAuthenticationListener() {
            @Override
            public void onComplete(String uid, String sessionId, String token) {
                Logger.error(TAG,"AnonymousLogin success : "+ uid);
            }

            @Override
            public void onError(String err) {
                Logger.error(TAG,"AnonymousLogin fail : "+ err);
            }
        });
    }

    private void basePay(Activity activity, Purchase purchase, PayResultCallback callback, PayType payType) {
        // With no network the method returns after a toast, before any callback id is registered.
        boolean isNetworkMobile = MiUtils.checkNetworkStatus(activity);
        if (!isNetworkMobile) {
            ToastUtil.postShow(TOAST_PLEASE_CHECK_NETWORK);
            return;
        }

        // Anonymous mode drops any uid on the purchase; otherwise an empty or null uid stops the
        // payment with a toast.
        if (mAnonymousLogin) {
            purchase.setUid(null);
        }
        else if (TextUtils.isEmpty(purchase.getUid())) {
            ToastUtil.postShow(TOAST_UID_IS_NULL);
            return;
        }

        // Any result of this request is not used; the flow goes straight on to build and start
        // PayActivity.
        PermissionUtils.checkAndRequestPermission(activity, PERMISSIONS);

        try {
            Intent intent = new Intent(activity, PayActivity.class);
            PayAppInfo payAppinfo = new PayAppInfo();
            payAppinfo.setAppid(mAppid);
            payAppinfo.setAppkey(mAppkey);
            // The callback is registered, and only its returned id is stored in the app info.
            payAppinfo.setCallId(CallModel.add(callback));
            payAppinfo.setPayType(payType.getValue());
            payAppinfo.setMilinkAppid(mMilinkAppId);

            Bundle bundle = new Bundle();
            // A receiver must read these under the same keys: _appinfo and _purchase inside the
            // _bundle extra.
            bundle.putSerializable("_appinfo", payAppinfo);
            bundle.putSerializable("_purchase", purchase);
            intent.putExtra("_bundle", bundle);
            activity.startActivity(intent);
        } catch (Exception e) {
            Logger.error(TAG, "wxPay error", e);
        }
    }

    public void wxPay(Activity activity, Purchase purchase, PayResultCallback callback) {
        // The pay methods differ only in the PayType handed to basePay.
        basePay(activity, purchase, callback, PayType.WXWAP);
    }

    public void qqPay(Activity activity, Purchase purchase, PayResultCallback callback) {
        basePay(activity, purchase, callback, PayType.QQWAP);
    }

    public void aliPay(Activity activity, Purchase purchase, PayResultCallback callback) {
        basePay(activity, purchase, callback, PayType.ALI);
    }

    public void aliV2Pay(Activity activity, Purchase purchase, PayResultCallback callback) {
        basePay(activity, purchase, callback, PayType.ALIV2APP);
    }

    private void milinkInit(Context context) {

        // Skipped when the config turns the link off, and when Global is already set up, so
        // repeated init calls set it up only once.
        if (!SDKConfig.isMilink()) {
            return;
        }

        if (Global.isInit()) {
            return;
        }

        Global.init(context, getMilinkAppInfo());
        if (SDKConfig.isPrintLog()) {
            MiLinkLog.getInstance().setFileTracerLevel(63);
        }
    }

    public ClientAppInfo getMilinkAppInfo() {
        ClientAppInfo.Builder builder = new ClientAppInfo.Builder(mMilinkAppId);
        builder.setAppName("misdk.pay");
        builder.setPackageName(mContext.getPackageName());

        // The TEST channel is chosen when SDKConfig.isTest() is true or DUtils.is finds
        // MILINK_TEST set to TRUE for this context; otherwise it is RELEASE.
        boolean isTest = DUtils.is(mContext, "MILINK_TEST", "TRUE");
        if (SDKConfig.isTest() || isTest) {
            Logger.info(TAG, "milink TEST");
            builder.setReleaseChannel("TEST");
        } else {
            Logger.info(TAG, "milink RELEASE");
            builder.setReleaseChannel("RELEASE");
        }

        builder.setVersionName("SDK_MI_BASIC_1.0.0");
        builder.setVersionCode(10000);
        builder.setLinkMode(1);

        return builder.build();
    }

    public void updateToken(Context context, String uid, String token) {
        // Clears the stored token for uid before saving the new one, so the saved token replaces
        // the old one.
        PayServiceTokenUtil.clearToken(context, uid);
        PayServiceTokenUtil.savePayToken(context, token, uid);
    }

}
