package app.upload.util;

import app.base.ui.BaseApplication;
import app.push.PushAliasManager;
import app.startup.ad.AdHelper;

import android.provider.Settings;
import android.text.TextUtils;

import com.xiaomi.gamecenter.common.encry.MD5;

/**
 * Runs the start-up work that follows ChannelInitTask's channel id: the device's union id for the
 * report header (MD5 of the Android id), push registration and the ad SDK (which itself waits for
 * the phone and storage permissions).
 */
public class StartupManager {
    public static volatile StartupManager instance;

    public String unionId = "";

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
        String androidId = Settings.Secure.getString(BaseApplication.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            unionId = MD5.getMD5(androidId.getBytes());
        }
        PushAliasManager.getInstance().initPush();
        AdHelper.getInstance().initAdSdk();
    }

    public String getUnionId() {
        return unionId;
    }
}
