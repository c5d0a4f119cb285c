package app.databinding;

import app.config.AppConstants;
import app.upload.util.PreferenceUtils;
import app.upload.util.StartupManager;

import com.xiaomi.gamecenter.channel.v1reader.ChannelUtil;
import com.xiaomi.evrifen.EvriFenApplication;

/**
 * 渠道初始化逻辑
 *
 */
public class ChannelInitTask implements Runnable {
    public final EvriFenApplication application;

    public ChannelInitTask(EvriFenApplication application) {
        this.application = application;
    }

    /**
     * The channel ID is written to AppConstants and saved in preferences before
     * StartupManager.init runs, so both are already set when it starts.
     */
    @Override
    public void run() {
        String channelId = ChannelUtil.readChannelId(application);
        AppConstants.DEFAULT_MODE = channelId;
        PreferenceUtils.putString("app_channel1412", channelId);
        StartupManager.getInstance().init();
    }
}
