/*
 * Maps caller-chosen keys to ConfigImpl stores, one per ConfigInfo, each loading its file while
 * the manager is built. init replaces the shared instance, and getInstance returns null until init
 * has run.
 */
package com.xiaomi.gamecenter.common.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigManager {
    public volatile static ConfigManager sInstance = null;

    public ConcurrentHashMap<String, Config> mConfigConcurrentHashMap = new ConcurrentHashMap<>();


    public ConfigManager(ArrayList<ConfigInfo> configInfos) {
        if(null == configInfos || configInfos.size() == 0){
            return;
        }
        ConfigImpl config;
        for (ConfigInfo configInfo : configInfos) {
            config = new ConfigImpl(configInfo.mFileName);
            // A repeated key replaces the earlier store; ConcurrentHashMap rejects null, so each
            // mKey must be non-null.
            mConfigConcurrentHashMap.put(configInfo.mKey, config);
        }
    }

    public static ConfigManager getInstance() {
        return sInstance;
    }

    public static void init(ArrayList<ConfigInfo> configInfos) {
        sInstance = new ConfigManager(configInfos);
    }

    public Config getConfig(String key) {
        // Returns null for an empty key, an empty registry or an unknown key.
        if(mConfigConcurrentHashMap.size() == 0 || TextUtils.isEmpty(key)){
            return null;
        }
        return mConfigConcurrentHashMap.get(key);
    }

    public static class ConfigInfo{
        public String mKey;
        public String mFileName;

        public ConfigInfo(String key, String fileName) {
            this.mKey = key;
            this.mFileName = fileName;
        }
    }
}
