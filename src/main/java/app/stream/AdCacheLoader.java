/*
 * Loads one ad for a platform channel, choosing between a fresh load and the cache pool. Both
 * methods initialise the model with the online config and set its statistics string, then call
 * getData when the cache count for the config is zero and getCacheData when it is not.
 * loadMetaDataFromCache also looks up the model and converts its object to ADMetaData, while
 * loadBaseObject takes the model from the caller and returns the raw object, leaving conversion
 * and deque popping to RealTimeAdLoader and AdLoadRunnable.
 */
package app.stream;

import app.base.report.AdListener;
import app.base.util.AdCacheManager;
import app.base.util.AdLog;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.factory.AdMetaDataFactory;
import app.ads.factory.NativeModelRegistry;

import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.data.ADMetaData;
import com.ark.adkit.basics.models.ADNativeModel;
import com.ark.adkit.basics.models.BaseObject;

public class AdCacheLoader {
    public static final String TAG = "RealTimeLoadDataTask ";

    /**
     * 加载广告数据，缓存池中有该类型广告时从缓存池取
     *
     * @return 广告数据，无数据时为 null
     */
    public static ADMetaData loadMetaDataFromCache(@NonNull Context context, int adType, @NonNull String platform, ADOnlineConfig onlineConfig,String adStatistics) {
        ADMetaData adMetaData = null;
        ADNativeModel adNativeModel = null;
        // No registered model for the platform and ad type returns null.
        adNativeModel = NativeModelRegistry.getNativeModel(platform,adType);
        if(adNativeModel != null) {
            // The model is initialised with this call's config before either fetch call runs.
            adNativeModel.init(onlineConfig);
            adNativeModel.setAdStatistics(adStatistics);
            //缓存池中有广告数据否
            adMetaData = null;
            BaseObject baseObject = null;
            int adCacheNum = AdCacheManager.getInstance().getCacheSize(onlineConfig);
            if (adCacheNum == 0) {
                //缓存池中无广告数据
                AdLog.debug(TAG + "----------缓存池中无广告------------");
                baseObject = adNativeModel.getData(context);
            } else {
                AdLog.debug(TAG + "----------缓存池中有" + adCacheNum + "条广告------------");
                String key = AdCacheManager.getInstance().getCacheKey(onlineConfig);
                // A non-zero count with no pool entry under the config's key returns null without
                // a fresh load, e.g. count 3 but key missing.
                if (AdCacheManager.getInstance().getCachePool().containsKey(key)) {
                    baseObject = adNativeModel.getCacheData(context);
                } else {
                    AdLog.debug(TAG + key + " | 缓存池中无"+onlineConfig.platform+"类型广告！");
                }
            }

            AdListener info = adNativeModel.getReportDataInfo();
            // A null object or null payload leaves the result null.
            if (baseObject != null) {
                Object object = baseObject.getObject();
                if (object != null) {
                    adMetaData = AdMetaDataFactory.createMetaData(platform, object,onlineConfig,info);
                }
            }
        }
        return adMetaData;
    }

    /**
     * 加载广告原始数据，缓存池中有该类型广告时从缓存池取
     *
     * @return 广告原始数据，无数据时为 null
     */
    public static BaseObject loadBaseObject(@NonNull Context context, int adType, @NonNull String platform, ADOnlineConfig onlineConfig, ADNativeModel adNativeModel,String adStatistics) {
        BaseObject baseObject = null;
        // A null model returns null without touching the cache.
        if (adNativeModel != null) {
            adNativeModel.init(onlineConfig);
            adNativeModel.setAdStatistics(adStatistics);
            //缓存池中有广告数据否
            baseObject = null;
            int adCacheNum = AdCacheManager.getInstance().getCacheSize(onlineConfig);
            if (adCacheNum == 0) {
                //缓存池中无广告数据
                AdLog.debug(TAG + "----------缓存池中无广告------------");
                baseObject = adNativeModel.getData(context);
            } else {
                AdLog.debug(TAG + "----------缓存池中有" + adCacheNum + "条广告------------");
                String key = AdCacheManager.getInstance().getCacheKey(onlineConfig);
                // Same key check as above; a missing key yields null rather than a fresh load.
                if (AdCacheManager.getInstance().getCachePool().containsKey(key)) {
                    baseObject = adNativeModel.getCacheData(context);
                } else {
                    AdLog.debug(TAG + key + " | 缓存池  -  缓存池中无" + onlineConfig.platform + "类型广告！");
                }
            }
        }
        return baseObject;
    }

}
