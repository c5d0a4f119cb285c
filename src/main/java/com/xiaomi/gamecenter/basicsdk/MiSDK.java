/*
 * Static entry point that an app calls once from Application.onCreate through init. init stores
 * the AppInfo and then sets up logging, the client helpers, MiLink, the WeChat/QQ/Weibo login
 * helpers and the payment SDK; every later call reads the stored appInfo, so init must run first.
 * Login calls store the callback in CallbackHolder and start LoginActivity with an account type
 * and a call id. Token refresh and captcha requests run their network work on AsyncTask threads.
 * Payment and token-update calls forward straight to the MiPaySDK singleton that init configured.
 */
package com.xiaomi.gamecenter.basicsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;

import com.mi.milink.sdk.base.Global;
import com.mi.milink.sdk.data.ClientAppInfo;
import com.mi.milink.sdk.debug.MiLinkLog;
import com.xiaomi.gamecenter.basicsdk.account.qq.QQOAuth;
import com.xiaomi.gamecenter.basicsdk.account.weibo.WeiboOAuth;
import com.xiaomi.gamecenter.basicsdk.account.wx.WXOAuth;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.login.LoginActivity;
import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.gamecenter.basicsdk.model.MiTokenInfo;
import com.xiaomi.gamecenter.basicsdk.pay.PayResultCallback;
import com.xiaomi.gamecenter.basicsdk.pay.purchase.Purchase;
import com.xiaomi.gamecenter.sdk.account.AccountType;
import com.xiaomi.gamecenter.sdk.protocol.MessageFactory;
import com.xiaomi.gamecenter.sdk.protocol.http.HttpApi;
import com.xiaomi.gamecenter.sdk.protocol.http.HttpResponse;
import com.xiaomi.gamecenter.sdk.protocol.http.entity.TokenResModel;
import com.xiaomi.gamecenter.sdk.utils.Client;
import com.xiaomi.gamecenter.sdk.utils.DUtils;
import com.xiaomi.gamecenter.sdk.utils.ToastUtil;

import org.belnora.gamecenter.milink.msg.PhoneProto;

/*
 *  Setup
 *
 *      Create Application Subclass
 *
 *          import android.app.Application;
 *
 *          public class MiApplication extends Application {
 *
 *              @Override
 *              public void onCreate() {
 *                  super.onCreate();
 *                  // init MiSDK.
 *                  MiSDK.init(this, appInfo, listener);
 *              }
 *
 *          }
 *
 *      Edit AndroidManifest.xml
 *
 *          <application
 *              android:name=".MiApplication"
 *              android:icon="@mipmap/ic_launcher"
 *              android:label="@string/app_name"
 *              android:theme="@style/AppTheme">
 *              ......
 *          </application>
 *
 *      Use
 *
 *          MiSDK.loginWX(Context context, MiCallback<MiAccountInfo> callback);
 *          MiSDK.loginQQ(Context context, MiCallback<MiAccountInfo> callback);
 *          MiSDK.loginWeibo(Context context, MiCallback<MiAccountInfo> callback);
 *          MiSDK.loginByPhone(Context context, String phone, String captcha, MiCallback<MiAccountInfo> callback);
 *
 *          MiSDK.refreshToken(final Context context,
 *                             final long uid,
 *                             final String passToken,
 *                             final MiCallback<MiTokenInfo> callback);
 *
 *    支付
 *        统一支付方式
 *        public static void wxPay(final Activity activity, final Purchase purchase,
 *                                 final PayResultCallback payResultCallback)
 *        public static void aliPay(final Activity activity, final Purchase purchase,
 *                                  PayResultCallback payResultCallback)
 *        public static void aliV2Pay(final Activity activity, final Purchase purchase,
 *                                    final PayResultCallback resultCallback)
 *        //QQ支付
 *        public static void qqPay(Activity activity,final Purchase purchase, final PayResultCallback resultCallback)
 *
 */
public class MiSDK {

    /* 是否初始化，请使用init()方法初始化 */
    public static boolean initialized;
    /* 应用信息, 由init()方法传入 */
    public static AppInfo appInfo;

    /**
     * 初始化
     *
     * @param app
     *         Application
     * @param appInfo
     *         应用信息
     * @param listener
     *         初始化监听器
     */
    public static void init(Application app, AppInfo appInfo, InitListener listener) {
        // A second init call only logs and returns, so the first AppInfo stays in place; the flag
        // is set at the very end, so a call that throws partway never marks the SDK initialized.
        if (initialized) {
            Logger.error("MiSDK has been initialized.");
            return;
        }

        // 保存应用信息
        MiSDK.appInfo = appInfo;

        // 设置日志开关
        Logger.DEBUG = DUtils.hasDcfg(app);

        Client.init(app);

        ToastUtil.init(app,ToastUtil.Mode.REPLACEABLE);

        // 初始化MiLink
        milinkInit(app);

        // 初始化微信
        try{
            // Each provider is set up only when its id or key is non-empty, and TextUtils.isEmpty
            // also treats null as empty. Each sits in its own try, so a Throwable from one
            // provider is printed without stopping the others or the payment setup below.
            if(!TextUtils.isEmpty(MiSDK.appInfo.getWxAppId())){
                Logger.debug("weixin init");
                WXOAuth.getInstance().init(app,MiSDK.appInfo);
            }
         } catch (Throwable e){e.printStackTrace();}
        try{
            if(!TextUtils.isEmpty(MiSDK.appInfo.getQqAppId())){
                Logger.debug("qq init");
                QQOAuth.getInstance().init(app,MiSDK.appInfo);
            }
        } catch (Throwable e){e.printStackTrace();}
        try{
            if(!TextUtils.isEmpty(MiSDK.appInfo.getWeiboAppKey())){
                Logger.debug("weibo init");
                WeiboOAuth.getInstance().init(app,MiSDK.appInfo);
            }
        } catch (Throwable e){e.printStackTrace();}

        // 初始化支付
        MiPaySDK.getInstance().init(app, appInfo.getMilinkAppId(),
                appInfo.getMiAppId(), appInfo.getMiAppKey(), false);

        // The listener fires before initialized becomes true, so code inside onInitComplete still
        // sees initialized as false.
        if (listener != null)
            listener.onInitComplete();
        initialized = true;
    }

    public static void milinkInit(Application app) {
        // Does nothing when SDKConfig.milink is false; it reads MiSDK.appInfo, so init must have
        // stored that first.
        if (!SDKConfig.isMilink()) return;
        try {
            // Test mode is chosen when either SDKConfig.test is set or DUtils reports MILINK_TEST
            // as TRUE; any Throwable during this setup is only printed, so init carries on without
            // MiLink.
            boolean milinkTest = DUtils.is(app, "MILINK_TEST", "TRUE");
            boolean test;
            if (SDKConfig.isTest() || milinkTest) {
                test = true;
            }
            else {
                test = false;
            }
            ClientAppInfo milinkAppInfo = getMilinkAppInfo(
                    app, appInfo.getMilinkAppId(), test);
            Global.init(app, milinkAppInfo);
            // MiLink file tracing uses the same debug-config check that set Logger.DEBUG.
            if (DUtils.hasDcfg(app)) {
                MiLinkLog.getInstance().setFileTracerLevel(63);
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    /**
     * Builds the MiLink client description from the host package's own manifest data. If the
     * package lookup fails, the defaults stay: label "MiSDK", version code 100 and a null version
     * name.
     */
    public static ClientAppInfo getMilinkAppInfo(Context context, int appId, boolean test) {
        String appName = "MiSDK";
        String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        long versionCode = 100;
        String versionName = null;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            appName = (String) pm.getApplicationLabel(ai);
            versionName = pi.versionName;
            // pi.versionCode is an int held in a long and cast back below, so the value passes
            // through unchanged.
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ClientAppInfo.Builder builder = new ClientAppInfo.Builder(appId);
        builder.setAppName(appName);
        builder.setPackageName(packageName);
        // test=true gives the channel "TEST", and false gives "RELEASE".
        if (!test) {
            builder.setReleaseChannel("RELEASE");
        }
        else {
            builder.setReleaseChannel("TEST");
        }
        builder.setVersionName(versionName);
        builder.setVersionCode((int) versionCode);
        builder.setLinkMode(1);
        return builder.build();
    }

    /**
     * 微信登录
     *
     * @param context
     *         Context
     * @param callback
     *         登录回调
     */
    public static void loginWX(Context context, MiCallback<MiAccountInfo> callback) {
        try {
            // Only the id under which CallbackHolder stored the callback travels in the intent, as
            // call_id, together with the AccountType ordinal as account_type; reordering
            // AccountType would change the number the login screen receives.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("account_type", AccountType.AccountType_WX.ordinal());
            intent.putExtra("app_info", appInfo);
            intent.putExtra("call_id", Long.valueOf(CallbackHolder.add(callback)));
            // NEW_TASK lets a non-Activity context, such as the Application, start the login
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * QQ登陆
     * @param context
     * @param callback
     */
    public static void loginQQ(Context context, MiCallback<MiAccountInfo> callback){
        try {
            // Same launch as loginWX, with the QQ account type.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("account_type", AccountType.AccountType_QQ.ordinal());
            intent.putExtra("app_info", appInfo);
            intent.putExtra("call_id", Long.valueOf(CallbackHolder.add(callback)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微博登陆
     * @param context
     * @param callback
     */
    public static void loginWeibo(Context context, MiCallback<MiAccountInfo> callback) {
        try {
            // Same launch as loginWX, with the Weibo account type.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("account_type", AccountType.AccountType_WB.ordinal());
            intent.putExtra("app_info", appInfo);
            intent.putExtra("call_id", Long.valueOf(CallbackHolder.add(callback)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手机短信验证登陆
     * @param context
     * @param phone
     * @param vCode
     * @param callback
     */
    public static void loginByPhone(Context context, String phone, String vCode, MiCallback<MiAccountInfo> callback) {
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            // Phone login also passes the number and the SMS code as the phone and captcha extras.
            intent.putExtra("account_type", AccountType.AccountType_CAPTCHA.ordinal());
            intent.putExtra("app_info", appInfo);
            intent.putExtra("call_id", Long.valueOf(CallbackHolder.add(callback)));
            intent.putExtra("phone", phone);
            intent.putExtra("captcha", vCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 刷新Token
     * @param context
     * @param uid  用户的uid
     * @param pass_token   用户的passToken
     * @param callback
     */
    public static void refreshToken(final Context context,final long uid, final String pass_token,final MiCallback<MiTokenInfo> callback) {
        // The request and both callback paths run inside doInBackground, so onSuccess and onFail
        // are called on the AsyncTask worker thread, not the main thread; callers that update UI
        // must switch threads themselves.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    HttpResponse<TokenResModel> response =
                            HttpApi.getInstance()
                                    .reqRefreshToken(context, appInfo.getMilinkAppId(), uid, pass_token);

                    // Only a non-null response with code 0 counts as success. The local uid
                    // shadows the parameter, so the token info carries the uid from the server
                    // response rather than the one passed in.
                    if (response != null && response.getCode() == 0) {
                        String serviceToken = response.getData().getServiceToken();
                        long uid = response.getData().getUid();
                        MiTokenInfo miTokenInfo = new MiTokenInfo();
                        miTokenInfo.setUid(uid);
                        miTokenInfo.setServiceToken(serviceToken);
                        miTokenInfo.setSecurityKey(response.getData().getSecurityKey());
                        callback.onSuccess(miTokenInfo);
                    } else {
                        // The message is "resp is null" when no response came back; otherwise it
                        // carries the server code, e.g. "resp is 5".
                        callback.onFail(ErrorCode.CODE_REFRESH_TOKEN_FAIL,"resp is " + (response == null ? null : response.getCode()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the request or the response handling is reported with the
                    // same refresh-token failure code and its message.
                    callback.onFail(ErrorCode.CODE_REFRESH_TOKEN_FAIL,e.getMessage());
                }
                return null;

            }

        }.execute();
    }

    /**
     * 微信支付
     * @param activity  Activity
     * @param payResultCallback 支付结果回调
     */
    public static void wxPay(final Activity activity, final Purchase purchase, final PayResultCallback payResultCallback){
        // Forwards unchanged to the MiPaySDK singleton, which init configured with the MiLink app
        // id, Mi app id and key; the other pay methods below do the same.
        MiPaySDK.getInstance().wxPay(activity,purchase,payResultCallback);
    }

    /**
     * 支付宝支付
     * @param activity Activity
     * @param payResultCallback 支付结果回调
     */
    @Deprecated
    public static void aliPay(final Activity activity, final Purchase purchase,final PayResultCallback payResultCallback){

        MiPaySDK.getInstance().aliPay(activity,purchase,payResultCallback);
    }

    /**
     * 新版支付宝支付
     * @param activity Activity
     * @param purchase 支付内容
     * @param resultCallback 支付结果回调
     */
    public static void aliV2Pay(final Activity activity, final Purchase purchase, final PayResultCallback resultCallback) {
        MiPaySDK.getInstance().aliV2Pay(activity,purchase,resultCallback);
    }

    /**
     * QQ支付
     * @param activity  Activity
     * @param resultCallback 支付结果回调
     */
    public static void qqPay(Activity activity,final Purchase purchase, final PayResultCallback resultCallback){
        MiPaySDK.getInstance().qqPay(activity,purchase,resultCallback);
    }

    /**
     * token更新
     */
    public static void  updateToken(final Context context,final String uid,final String serviceToken){
        // Hands a new uid and service token to the payment SDK.
        MiPaySDK.getInstance().updateToken(context,uid,serviceToken);

    }

    /**
     * 同步刷新Token,必须在非主线程中调用.
     */
    public synchronized static MiTokenInfo refreshTokenSync(Context context, long uid, String pass_token) {
        // This is a blocking network call, so it throws on the main thread before sending
        // anything. Being static synchronized, it locks the MiSDK class, so concurrent callers run
        // one at a time.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            throw new RuntimeException("Can not invoke in main thread.");
        }
        try {
            HttpResponse<TokenResModel> response =
                    HttpApi.getInstance()
                            .reqRefreshToken(context, appInfo.getMilinkAppId(), uid, pass_token);

            // Same success test and field mapping as refreshToken; a non-zero code, a null
            // response or an exception yields null instead of a callback.
            if (response != null && response.getCode() == 0) {
                String serviceToken = response.getData().getServiceToken();
                long miuid = response.getData().getUid();
                MiTokenInfo miTokenInfo = new MiTokenInfo();
                miTokenInfo.setUid(miuid);
                miTokenInfo.setServiceToken(serviceToken);
                miTokenInfo.setSecurityKey(response.getData().getSecurityKey());

                return miTokenInfo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void getCaptcha(final Context context, final String phoneNum, final MiCallback<Integer> callback) {
        new AsyncTask<Void, Void, PhoneProto.GetCaptchaRsp>() {
            @Override
            protected PhoneProto.GetCaptchaRsp doInBackground(Void... voids) {
                String num = phoneNum;
                // Numbers without the +86 prefix get it added, e.g. "12345678901" becomes
                // "+8612345678901", while "+8612345678901" is sent unchanged.
                if(!phoneNum.startsWith("+86")){
                    num = "+86"+phoneNum;
                }
                // The request uses the stored appInfo, so init must have run.
                return MessageFactory.MilinkGetCaptcha(context, appInfo, num);
            }

            @Override
            protected void onPostExecute(PhoneProto.GetCaptchaRsp getCaptchaRsp) {
                super.onPostExecute(getCaptchaRsp);
                // Unlike refreshToken, the result is reported from onPostExecute on the main
                // thread. Success passes 0, and the failure text is the response's string form, or
                // "null" when no response came back.
                if(getCaptchaRsp != null && getCaptchaRsp.getRetCode() == 0){
                    callback.onSuccess(0);
                }else{
                    callback.onFail(ErrorCode.CODE_GET_CAPTCHA_FAIL,"" + getCaptchaRsp);
                }
            }
        }.execute();
    }

}
