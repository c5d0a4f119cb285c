/*
 * Loads one ad channel on its own thread for the parallel batches of RealTimeAdLoader. It looks up
 * the native model, fetches a raw object through AdCacheLoader, turns it into ADMetaData and
 * publishes it to the shared loader. Only the first successful channel's data becomes the result,
 * and each success counts down the loader's latch to wake the waiting caller.
 */
package app.loader;

import app.base.report.AdListener;
import app.base.util.AdCacheManager;
import app.base.util.AdLog;

import android.content.Context;
import android.os.Looper;

import app.ads.factory.AdMetaDataFactory;
import app.ads.factory.NativeModelRegistry;
import app.stream.AdCacheLoader;

import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.data.ADMetaData;
import com.ark.adkit.basics.models.ADNativeModel;
import com.ark.adkit.basics.models.BaseObject;

import java.util.ArrayDeque;

public class AdLoadRunnable implements Runnable {
    public final RealTimeAdLoader loader;
    public final int index;
    public final String platform;
    public final int adType;
    public final Context context;
    public final ADOnlineConfig config;
    public final String adStatistics;
    public AdLoadRunnable(RealTimeAdLoader loader,int index,String platform,int adType,Context context,ADOnlineConfig config,String adStatistics) {
        this.loader = loader;
        this.index = index;
        this.platform = platform;
        this.adType = adType;
        this.context = context;
        this.config = config;
        this.adStatistics = adStatistics;
    }
    @Override
    public void run() {
        try {
            // Gives this new thread a Looper before any model code runs; Looper.loop() at the end
            // then blocks and dispatches messages posted to this thread until the looper is quit.
            Looper.prepare();
            AdLog.error("RealTimeLoadDataTask runBackground :" + index);
            ADMetaData tempAdMetaData = null;
            ADNativeModel adNativeModel = NativeModelRegistry.getNativeModel(platform,adType);
            if (adNativeModel != null) {
                BaseObject baseObject = AdCacheLoader.loadBaseObject(context,adType,  platform, config,adNativeModel,adStatistics);
                AdListener info = adNativeModel.getReportDataInfo();
                if (baseObject != null) {
                    Object object = baseObject.getObject();
                    if (object != null) {
                        tempAdMetaData = AdMetaDataFactory.createMetaData(platform, object, config, info);
                        // The head of the deque under this config's cache key is removed only
                        // while the loader has no result yet and the pool holds something.
                        if (!loader.isResultReady() && !AdCacheManager.getInstance().getCachePool().isEmpty()) {
                            ArrayDeque childArrayDeque = (ArrayDeque) AdCacheManager.getInstance().getCachePool().get(AdCacheManager.getInstance().getCacheKey(config));
                            if (childArrayDeque != null && !childArrayDeque.isEmpty()) {
                                childArrayDeque.pollFirst();
                                AdLog.debug("RealTimeLoadDataTask " + AdCacheManager.getInstance().getCacheKey(config) + " 弹出堆栈" + platform);
                            }
                        }
                    }
                }
            }
            if (tempAdMetaData != null) {
                // Locking on the loader makes the null check and the two writes one step: if two
                // channels succeed together, the first to enter keeps its data and the second
                // changes nothing.
                synchronized (loader) {
                    if ( loader.getResult() == null) {
                        loader.setResult(tempAdMetaData);
                        loader.setResultReady(true);
                    }
                }
                // Runs for each channel that produced data, winner or not; with a count of 1 the
                // first call releases awaitResult. A channel that fails or throws never counts
                // down, so the caller waits until its timeout.
                if (loader.getLatch() != null) {
                    loader.getLatch().countDown();
                }
            }
            Looper.loop();
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }
}
