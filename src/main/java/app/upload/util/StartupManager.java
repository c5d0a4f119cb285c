package app.upload.util;

import app.push.PushAliasManager;
import app.startup.ad.AdHelper;

/**
 * Runs the start-up work that needs the channel id, once ChannelInitTask has stored it: push
 * registration and the ad SDK (which itself waits for the phone and storage permissions).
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
}
