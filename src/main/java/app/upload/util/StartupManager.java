package app.upload.util;

import app.push.PushAliasManager;
import app.startup.ad.AdHelper;

import com.xiaomi.gamecenter.sdk.GeneralStatInfo;

/**
 * Runs the start-up work that follows ChannelInitTask's channel id: push registration and the ad
 * SDK (which itself waits for the phone and storage permissions). The report header's union id is
 * the one the game SDK derives at MiSDK.init.
 */
public class StartupManager {
    public static volatile StartupManager instance;

    public static StartupManager getInstance() {
        if (instance == null) {
            synchronized (StartupManager.class) {
                if (instance == null) {
                    instance = new StartupManager();
                }
            }
        }
        return instance;
    }

    public void init() {
        PushAliasManager.getInstance().initPush();
        AdHelper.getInstance().initAdSdk();
    }

    public String getUnionId() {
        return GeneralStatInfo.getUnionId();
    }
}
