/*
 * Picks one ad for an ad space by trying its channel rules in their sorted order. In
 * REAL_TIME_LOADING mode with no cached ads for the space, channels run two at a time on
 * AdLoadRunnable threads and the caller blocks on a per-batch latch until one publishes result or
 * the wait times out. When the space has cached ads, the rules are tried one by one on the calling
 * thread, taking the first channel whose object turns into ADMetaData. result, resultReady and
 * latch are shared with the runnables, which write them under a lock on this loader; other loading
 * methods return null.
 */
package app.loader;

import app.base.report.AdListener;
import app.base.util.AdCacheManager;
import app.base.util.AdLog;
import app.base.util.ContextHolder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads.factory.AdMetaDataFactory;
import app.ads.factory.NativeModelRegistry;
import app.sdk.util.VersionChecker;
import app.stream.AdCacheLoader;

import com.ark.adkit.basics.configs.ADConfigMode;
import com.ark.adkit.basics.configs.ADConfigRulesMode;
import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.data.ADMetaData;
import com.ark.adkit.basics.models.ADNativeModel;
import com.ark.adkit.basics.models.BaseObject;
import com.xiaomi.polymer.ad.ADTool;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class RealTimeAdLoader {
    /**
     * Prefix for every log line; AdCacheLoader uses the same text.
     */
    public final String TAG = "RealTimeLoadDataTask ";
    /**
     * 最终广告数据结果
     */
    public ADMetaData result = null;
    /**
     * 最终广告数据结构是否有数据
     */
    public boolean resultReady;
    /**
     * A new latch with a count of 1 is created for each parallel batch, before its channels
     * start. After its first countdown, an await on it returns at once.
     */
    public CountDownLatch latch;
    /**
     * Default wait in milliseconds for a batch, used when the entry gives no positive timeout.
     */
    public long timeout = 4000;
    /**
     * Holds the context passed in. Later calls reuse it until it is collected, and then a later
     * loadAd call stores its own context; get() may return null once that context is collected.
     */
    public WeakReference<Context> contextRef;

    /**
     * 有序加载广告位
     * 缓存池无广告时每次并行请求两个广告位，否则依次加载
     */
    public ADMetaData loadAd(@NonNull Context context, int adType, ADConfigMode entry, LoadingMethod adSpaceDataModel, String reqTraceId, String adStatistics) {
        ADMetaData adDataByCache = null;
        // A null entry or context returns null; a null rule list also reaches the final return
        // with null.
        if (entry != null && context != null) {
            if (contextRef == null || contextRef.get() == null) {
                contextRef = new WeakReference<>(context);
            }
            Context mContext = contextRef.get();
            // Rule order decides which channel is tried first and which pair forms each batch.
            List<ADConfigRulesMode> sort = entry.getSortRulesList();
            if (sort != null) {
                int listSize = sort.size();
                if (sort.isEmpty()) {
                    //服务器数据无广告位id返回
                    AdLog.error(TAG + "服务器数据无广告位id返回");
                    return null;
                } else {
                    AdLog.debug(TAG + "sort:" + sort.toString() +"|reqTraceId="+reqTraceId);
                    // Only real-time loading is handled; other methods fall through and return
                    // null.
                    if (LoadingMethod.REAL_TIME_LOADING == adSpaceDataModel) {
                        if (AdCacheManager.getInstance().getCacheSizeBySpace(entry.getAdSpacesCode()) == 0) {
                            //缓存池没有广告，每次并行请求两个广告位
                            result = null;
                            // Batches step by two: with five rules, batches are (0,1), (2,3) and
                            // then 4 alone, since index 5 fails the i + 1 < listSize check.
                            for (int i = 0; i < listSize; i += 2) {
                                // Reset before the threads start so that runnables in this batch
                                // still pop their cache entry, which they skip once resultReady is
                                // true.
                                this.resultReady = false;
                                latch = new CountDownLatch(1);
                                loadChannel(mContext, adType, entry, adSpaceDataModel, reqTraceId, sort, i, adStatistics);
                                if ((i + 1) < listSize) {
                                    loadChannel(mContext, adType, entry, adSpaceDataModel, reqTraceId, sort, i + 1, adStatistics);
                                }
                                // If neither channel in the batch starts a thread, for example
                                // both rules fail the version check, nothing counts down and this
                                // waits the full timeout.
                                awaitResult(entry.getEntryTimeout());
                                if (result != null) {
                                    break;
                                }
                            }
                            // Null when every batch ended without a result.
                            return result;
                        } else {
                            // Cache has ads for this space: channels are tried sequentially on the
                            // calling thread with no latch.
                            for (int i = 0; i < listSize; i++) {
                                ADConfigRulesMode childMode = sort.get(i);
                                String platform = "";
                                if (childMode != null) {
                                    platform = childMode.getChannelCode();
                                    if (!TextUtils.isEmpty(platform)) {
                                        AdLog.debug(TAG + "platform:" + platform);
                                        //判断版本号是否白名单内
                                        if (VersionChecker.isVersionInRange(childMode.getMediaMinVersionCode(), childMode.getMediaMaxVersionCode(),mContext)) {
                                            ADOnlineConfig onlineConfig = ADOnlineConfig.getConfig(entry, childMode, adType, platform, adSpaceDataModel, reqTraceId, i,  ADTool.getADTool().getAppKey());
                                            // A platform and ad type with no registered model
                                            // yields nothing for this rule.
                                            ADNativeModel adNativeModel = NativeModelRegistry.getNativeModel(platform,adType);
                                            if (adNativeModel != null) {
                                                //缓存池中有广告数据否
                                                BaseObject baseObject = AdCacheLoader.loadBaseObject(mContext,adType,  platform, onlineConfig,adNativeModel,adStatistics);
                                                AdListener info = adNativeModel.getReportDataInfo();
                                                if (baseObject != null) {
                                                    Object object = baseObject.getObject();
                                                    if (object != null) {
                                                        adDataByCache = AdMetaDataFactory.createMetaData(platform, object, onlineConfig, info);
                                                        // Unlike AdLoadRunnable, the deque head is removed
                                                        // whenever the pool is non-empty, with no
                                                        // resultReady check.
                                                        if (!AdCacheManager.getInstance().getCachePool().isEmpty()) {
                                                            ArrayDeque childArrayDeque = (ArrayDeque) AdCacheManager.getInstance().getCachePool().get(AdCacheManager.getInstance().getCacheKey(onlineConfig));

                                                            if (childArrayDeque != null && !childArrayDeque.isEmpty()) {
                                                                childArrayDeque.pollFirst();
                                                                AdLog.debug(TAG + AdCacheManager.getInstance().getCacheKey(onlineConfig) + " 弹出堆栈" + platform);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            AdLog.error(TAG + "第三方广告位未在白名单允许的版本号码内");
                                        }
                                    } else {
                                        AdLog.error(TAG + "第三方广告位类型为空");
                                    }
                                } else {
                                    AdLog.error(TAG + "第三方广告位数据为空");
                                }
                                // The first rule that yields non-null data is returned; the
                                // remaining rules are not tried.
                                if (adDataByCache != null) {
                                    return adDataByCache;
                                }
                            }

                        }
                    }
                }
            }
        }
        return adDataByCache;
    }



    /**
     * Builds the online config for rule i and starts its load thread; returns the current result
     * field, which loadAd ignores. A null, empty-platform or out-of-range rule only logs, so it
     * adds no thread to the batch.
     */
    private ADMetaData loadChannel(@NonNull Context context, int adType, ADConfigMode mode, LoadingMethod adSpaceDataModel, String reqTraceId, List<ADConfigRulesMode> sort, int i, String adStatistics) {
        String platform = "";
        // The ContextHolder fallback is used only if contextRef has not been set yet or its context
        // has been collected.
        if (context == null) {
            context = ContextHolder.getContext();
        }
        if(contextRef == null || contextRef.get() == null){
            contextRef = new WeakReference<>(context);
        }
        Context mContext = contextRef.get();
        ADConfigRulesMode childMode = sort.get(i);
        if (childMode != null) {
            platform = childMode.getChannelCode();
            if (!TextUtils.isEmpty(platform)) {
                AdLog.debug(TAG + "platform:" + platform);
                if (VersionChecker.isVersionInRange(childMode.getMediaMinVersionCode(), childMode.getMediaMaxVersionCode(),mContext)) {
                    ADOnlineConfig onlineConfig = ADOnlineConfig.getConfig(mode, childMode, adType, platform, adSpaceDataModel, reqTraceId, i,  ADTool.getADTool().getAppKey());
                    //开启新线程去请求广告
                    startLoadThread(mContext, adType, platform, onlineConfig, i, adStatistics);
                } else {
                    AdLog.error(TAG + "第三方广告位未在白名单允许的版本号码内");
                }
            } else {
                AdLog.error(TAG + "第三方广告位类型为空");
            }
        } else {
            AdLog.error(TAG + "第三方广告位数据为空");
        }
        return result;
    }


    /**
     * Waits until the latch reaches zero or the timeout passes. A timeout and an interrupt both
     * return (an interrupt keeps the thread's interrupt flag), so callers check result afterwards.
     */
    private void awaitResult(long outTime) {
        try {
            // 设置超时，防止接口请求失败时造成阻塞
            long timeOut = timeout;
            // Only a positive entry timeout replaces the default: 0 or -1 waits timeout (4000 ms
            // unless changed), 2500 waits 2500 ms.
            if(outTime>0){
                timeOut = outTime;
            }
            latch.await(timeOut, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }
    /**
     * 启动线程去请求广告数据
     */
    private void startLoadThread(@NonNull Context context, int adType, @NonNull String platform, ADOnlineConfig onlineConfig, int index, String adStatistics) {
        // A null context starts no thread for this channel.
        if(context == null){
            return;
        }
        if(contextRef == null || contextRef.get() == null){
            contextRef = new WeakReference<>(context);
        }
        Context mContext = contextRef.get();
        // Each channel gets its own new thread, which stays in Looper.loop() after its load unless
        // its looper is quit.
        new Thread(new AdLoadRunnable(this,index,platform,adType,mContext,onlineConfig,adStatistics)).start();
    }

    /**
     * Called from AdLoadRunnable inside its lock on this loader; returns the value assigned.
     */
    public ADMetaData setResult(ADMetaData result) {
        return this.result = result;
    }

    public boolean setResultReady(boolean reart) {
        return this.resultReady = reart;
    }

    public boolean isResultReady() {
        return this.resultReady ;
    }


    public CountDownLatch getLatch() {
        return this.latch ;
    }

    public ADMetaData getResult() {
        return this.result ;
    }
}
