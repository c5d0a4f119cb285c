/*
 * Runs once per process at startup. It sets display scaling from DESIGN_WIDTH, then starts the
 * logger, the common module with the token preferences registered, image loading, the H5 core and
 * the user session. Last, it hands the game SDK its app ids and runs the channel task.
 * UserSession.init comes after CommonModule.init, which is given the token config the session
 * reads.
 */
package com.xiaomi.evrifen;

import app.account.session.DisplayScaler;
import app.account.session.UserSession;
import app.base.ui.BaseApplication;
import app.config.AppConstants;
import app.databinding.AppConfig;
import app.databinding.ChannelInitTask;
import app.databinding.InitCompleteListener;
import app.prefs.PrefKeys;

import com.xiaomi.evrifen.common.EvriFenCommon;
import com.xiaomi.gamecenter.basicsdk.AppInfo;
import com.xiaomi.gamecenter.basicsdk.MiSDK;
import com.xiaomi.gamecenter.common.CommonModule;
import com.xiaomi.gamecenter.common.config.ConfigManager;
import com.xiaomi.gamecenter.h5core.H5CoreModule;
import com.xiaomi.gamecenter.imageloader.ImageLoaderModule;
import com.xiaomi.gamecenter.logger.LoggerModule;

import java.util.ArrayList;

/**
 * The app's Application: sets the shared context, scales the display to the 1080-unit design width
 * and starts the modules, the account session and the SDKs. getAppContext() is BaseApplication's.
 */
public class EvriFenApplication extends BaseApplication {
    /**
     * Design width in layout units; with ScaleMode.WIDTH the scaler works against the screen's
     * width.
     */
    public static final float DESIGN_WIDTH = 1080;

    @Override
    public void onCreate() {
        super.onCreate();
        DisplayScaler.getInstance().init(this, DisplayScaler.ScaleMode.WIDTH, DESIGN_WIDTH);
        LoggerModule.init(this);
        // token_config holds the signed-in user's tokens (UserSession, AccountManager read it)
        ArrayList<ConfigManager.ConfigInfo> configs = new ArrayList<>();
        configs.add(new ConfigManager.ConfigInfo(PrefKeys.TOKEN_CONFIG, PrefKeys.TOKEN_CONFIG));
        CommonModule.init(new CommonModule.CommonModuleInfo().setApplication(this).setConfigInfos(configs));
        ImageLoaderModule.init(this, false);
        H5CoreModule.init(false);
        UserSession.getInstance().init();

        // Collects the ids the SDK is given, drawn from AppConstants, EvriFenCommon and AppConfig.
        AppInfo appInfo = new AppInfo();
        appInfo.setMiAppId(AppConstants.APP_ID);
        appInfo.setMilinkAppId(EvriFenCommon.APP_ID);
        appInfo.setQqAppId(AppConfig.QQ_APP_ID);
        appInfo.setWxAppId(AppConfig.WECHAT_APP_ID);
        appInfo.setWeiboAppKey(AppConfig.SECONDARY_APP_ID);
        appInfo.setRedirectUrl(AppConfig.WEIBO_REDIRECT_URL);
        // The listener is built with this Application and handed to the SDK along with the ids.
        MiSDK.init(this, appInfo, new InitCompleteListener(this));

        // run() is called directly, so the task executes synchronously on the thread running
        // onCreate.
        new ChannelInitTask(this).run();
    }
}
