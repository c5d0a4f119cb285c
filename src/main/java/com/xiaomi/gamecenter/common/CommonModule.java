/*
 * Holds the Application and starts the shared helpers in one call; init takes a CommonModuleInfo
 * built with chained setters. The application is stored first because each ConfigImpl that
 * ConfigManager.init creates reads CommonModule.getApplication in its constructor to find its
 * file.
 */
package com.xiaomi.gamecenter.common;

import android.app.Application;

import com.xiaomi.gamecenter.common.config.ConfigManager;
import com.xiaomi.gamecenter.common.phone.DeviceInfo;
import com.xiaomi.gamecenter.common.utils.AsyncTaskUtils;
import com.xiaomi.gamecenter.common.utils.MainHandler;
import com.xiaomi.gamecenter.common.utils.WorkThreadHandler;

import java.util.ArrayList;

/**
 * 初始化类
 */
public class CommonModule {
    public static Application mApplication;

    public static Application getApplication() {
        return mApplication;
    }

    public static void init(CommonModuleInfo commonModuleInfo) {
        mApplication = commonModuleInfo.mApplication;
        AsyncTaskUtils.init();
        DeviceInfo.init(mApplication);
        // With a null or empty list ConfigManager.init is skipped, so ConfigManager.getInstance
        // stays as it was, null if never set.
        if(null != commonModuleInfo.mConfigInfos && commonModuleInfo.mConfigInfos.size() > 0){
            ConfigManager.init(commonModuleInfo.mConfigInfos);
        }
        WorkThreadHandler.init();
        MainHandler.init();
    }

    public static class CommonModuleInfo {
        public Application mApplication;
        public ArrayList<ConfigManager.ConfigInfo> mConfigInfos;

        public CommonModuleInfo setApplication(Application application) {
            this.mApplication = application;
            return this;
        }

        public CommonModuleInfo setConfigInfos(ArrayList<ConfigManager.ConfigInfo> configInfos){
            this.mConfigInfos = configInfos;
            return this;
        }
    }
}
