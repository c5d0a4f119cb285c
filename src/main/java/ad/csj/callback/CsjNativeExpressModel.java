/*
 * Loads csj native express ads and serves them from the base model's queue. init builds the AdSlot
 * and SDK client, and loadData submits a request with expressListener and reports the outcome by
 * code. bindAdListeners renders each returned ad. reportLoadResult reports the load, passes the
 * ads to handleSuccess or the error to handleFailure, and wakes a waiting getData through the
 * shared latch and awaitingLoad flag. getData returns the queue head or, on a miss, starts a
 * ThirdPartyLoadCallback on ThreadPool and blocks up to entryTimeout milliseconds; getCacheData
 * only reads the queue, and suppleCacheData starts a background load through CacheSupplementTask.
 */
package ad.csj.callback;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.models.ADNativeModel;
import com.ark.adkit.basics.models.BaseObject;
import com.ark.adkit.basics.models.OnSuppleCacheListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ad.base.kit.core.report.AdListener;
import ad.base.kit.core.report.ReportBuilder;
import ad.base.kit.core.report.ReportManager;
import ad.base.kit.core.task.ThreadPool;
import ad.base.kit.core.util.AdCacheManager;
import ad.base.kit.core.util.ContextHolder;
import ad.base.kit.core.util.ErrorFormatter;
import ad.base.kit.core.util.Logger2;
import ad.base.kit.core.util.TimeUtils;
import ad.platform.csj.feed.sdk.CsjSdkProvider;

/**
 * 穿山甲信息流广告加载模型
 */
public class CsjNativeExpressModel extends ADNativeModel {
    /**
     * Created in init or lazily in loadData; onCleared sets it to null, so the next loadData
     * builds a new one.
     */
    public TTAdNative adNative;
    /**
     * Built only in init when config is non-null; every loadData request reuses it.
     */
    public AdSlot adSlot;
    public final String logTag = "ADUnitModelOfTT-";

    /**
     * 初始化
     *
     * @param config 穿山甲广告配置信息
     */
    @Override
    public void init(@Nullable ADOnlineConfig config) {
        super.init(config);
        // isInit is checked after super.init, so a model already set up keeps its existing slot
        // and SDK client.
        if (isInit) {
            Logger2.info(logTag + "已经初始化过了----");
            return;
        }
        if (config != null) {
            // Requests config.loadSize ads with deep links enabled and a 720x400 size for both the
            // image and the express view.
            adSlot = new AdSlot.Builder()
                    .setCodeId(config.subKey)
                    .setSupportDeepLink(true)
                    .setAdCount(config.loadSize)
                    .setImageAcceptedSize(720, 400)
                    .setExpressViewAcceptedSize(720, 400)
                    .build();
            Logger2.info("ttad初始化广告----");
            Context context = ContextHolder.getApplicationContext();
            // Without an application context, adNative stays null here and loadData creates it
            // from the caller's context instead.
            if (context != null) {
                adNative = CsjSdkProvider.get(context, mConfig.appKey).createAdNative(context);
                Logger2.debug(logTag + "-mConfig.subKey=" + mConfig.subKey + "appKey=" + mConfig.appKey);
            }
        }
        if (config != null) {
            Logger2.debug(logTag + "adOnlineConfig.subKey=" + config.subKey);
        }
    }

    /**
     * 拉取广告，并缓存到队列里以供使用时读取
     *
     * @param context   上下文
     * @param loadCount 每次要加载的广告条数
     */
    @Override
    public void loadData(@Nullable final Context context, final int loadCount) {
        // A null context is reported with code 4001411 and passed to handleFailure; no request is
        // made.
        if (context == null) {
            Logger2.error("拉取广告被终止,当前上下文已被销毁");
            ReportManager.getInstance().reportEvent(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                    new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)),
                    mConfig.loadingMethod.name(), ReportBuilder.buildResult(TimeUtils.elapsedSince(mRequestTime), "400", "4001411",
                            logTag + "拉取广告被终止,当前上下文已被销毁"));
            handleFailure(mConfig.platform, Integer.valueOf("4001411"), logTag + "拉取广告被终止,当前上下文已被销毁");
            return;
        }
        // appKey, subKey and platform must all be non-empty, otherwise the else branch reports
        // 4001412.
        if (!TextUtils.isEmpty(mConfig.appKey) && !TextUtils.isEmpty(mConfig.subKey) && !TextUtils.isEmpty(mConfig.platform)) {
            try {
                // The weak reference keeps the first context it is given while that context is
                // alive. Once it is collected, the next context passed in replaces it.
                if (contextRef == null || contextRef.get() == null) {
                    contextRef = new WeakReference<>(context);
                }
                Context reference = contextRef.get();
                // Guards against the stored context being collected between the check above and
                // this read; that case is reported as 4001413.
                if (reference == null) {
                    Logger2.error(logTag + "拉取广告被终止,当前Context上下文已被销毁");
                    ReportManager.getInstance().reportEvent(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                            new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)),
                            mConfig.loadingMethod.name(), ReportBuilder.buildResult(TimeUtils.elapsedSince(mRequestTime), "400", "4001413",
                                    logTag + "拉取广告被终止,当前Context上下文已被销毁"));
                    handleFailure(mConfig.platform, Integer.valueOf("4001413"), logTag + "拉取广告被终止,当前Context上下文已被销毁");
                    return;
                }
                if (adNative == null) {
                    Logger2.info("ttad初始化广告-");
                    adNative = CsjSdkProvider.get(reference, mConfig.appKey).createAdNative(reference);
                    Logger2.debug(logTag + "loadData-mConfig.appKey=" + mConfig.appKey);
                }
                // The request time is reset just before submission, so the 2001209 event below
                // measures only the submit call, while the earlier failure reports use the
                // previous request's time.
                mRequestTime = System.currentTimeMillis();
                adNative.loadNativeExpressAd(adSlot, expressListener);
                Logger2.info("csj" + "拉取 " + mConfig.loadSize + "条广告中......|reqTraceId=" + mConfig.reqTraceId);
                ReportManager.getInstance().reportEvent(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                        new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)),
                        mConfig.loadingMethod.name(), ReportBuilder.buildResult(TimeUtils.elapsedSince(mRequestTime), "200", "2001209", ""));
            } catch (Exception e) {
                // Any exception while building the client or submitting is reported as 4001404;
                // the exception's message is only logged.
                handleFailure(mConfig.platform, Integer.valueOf("4001404"), logTag + "csj拉取广告时出错");
                Logger2.error("csj拉取广告时出错{" + e.getLocalizedMessage() + "}");
                ReportManager.getInstance().reportEvent(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                        new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)),
                        mConfig.loadingMethod.name(), ReportBuilder.buildResult(TimeUtils.elapsedSince(mRequestTime), "400", "4001404", ""));
            }
        } else {
            ReportManager.getInstance().reportEvent(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                    new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)),
                    mConfig.loadingMethod.name(), ReportBuilder.buildResult(TimeUtils.elapsedSince(mRequestTime), "400", "4001412",
                            logTag + "appKey or subKey or platform is invalid"));
            handleFailure(mConfig.platform, Integer.valueOf("4001412"), "appkey or subKey or platform is invalid");
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing both means the next loadData captures a fresh context and builds a new SDK
        // client.
        adNative = null;
        contextRef = null;
    }

    /**
     * Holds the context used to create the SDK client; the note in loadData says when it is
     * replaced.
     */
    public WeakReference<Context> contextRef;
    /**
     * Ads of the latest batch handed to bindAdListeners; reportLoadResult uses its size as
     * mBackSize, and a null list counts as zero.
     */
    public List<TTNativeExpressAd> expressAds;
    /**
     * Number of entries bindAdListeners has walked, null entries included.
     */
    public int renderCount;
    /**
     * True while a load is pending. reportLoadResult clears it only when a latch exists, and
     * CacheSupplementTask sets it again. getData uses it to tell a timeout from a finished load
     * that produced no ad.
     */
    public boolean awaitingLoad = true;
    /**
     * Created by getData on a cache miss and counted down by reportLoadResult; it is not reset
     * afterwards, and counting down a latch already at zero has no effect.
     */
    public CountDownLatch latch;

    /**
     * csj信息流广告加载监听器
     */
    public TTAdNative.NativeExpressAdListener expressListener = new NativeExpressLoadListener(this);

    /**
     * Package-private so CacheSupplementTask can mark a load as pending before it calls loadData.
     */
    void setAwaiting(boolean awaiting) {
        awaitingLoad = awaiting;
    }

    /**
     * Exposes mConfig to CacheSupplementTask, which reads its loadSize.
     */
    ADOnlineConfig slotConfig() {
        return mConfig;
    }

    /**
     * Produces one flag per ad, in list order, so handleSuccess receives two parallel lists; for
     * example, two ads with image modes 5 and 3 give [true, false].
     */
    private List<Boolean> collectVideoFlags(@Nullable List<TTNativeExpressAd> expressAds) {
        List<Boolean> videoAds = new ArrayList<>();
        for (TTNativeExpressAd ads : expressAds) {
            videoAds.add(isVideoAd(ads));
        }
        return videoAds;
    }

    /**
     * 外部通知广告请求结果
     *
     * @param isSuccess    是否加载成功
     * @param errorMessage 错误消息
     * @param errorCode    错误码
     */
    void reportLoadResult(boolean isSuccess, String errorMessage, int errorCode) {
        // Computed before either branch; the failure report still passes 0 as the back size.
        mBackSize = expressAds == null ? 0 : expressAds.size();
        if (isSuccess) {
            ReportManager.getInstance().reportLoadResult(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle, new AdListener(mRequestTime,
                            isCache, AdCacheManager.getInstance().getCacheCount(mConfig), mBackSize, mAdStatistics)), mConfig.loadingMethod.name(),
                    ReportBuilder.buildResult(TimeUtils.elapsedSince(mRequestTime), "200", "2001201", ""));
            handleSuccess(mConfig.platform, expressAds, collectVideoFlags(expressAds));
        } else {
            // The arguments here are code 400 and the message string 4001414, while the report
            // below joins 4001414 with the SDK error code.
            handleFailure(mConfig.platform, 400, "4001414");
            ReportManager.getInstance().reportLoadResult(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle, new AdListener(mRequestTime,
                            isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)), mConfig.loadingMethod.name(),
                    ReportBuilder.buildResult(TimeUtils.elapsedSince(mRequestTime), "400", ErrorFormatter.join("4001414", "|", errorCode), errorMessage));
        }

        // Only a getData that missed the cache creates the latch. awaitingLoad is cleared before
        // countDown, so the woken getData sees the load as finished.
        if (latch != null) {
            awaitingLoad = false;
            latch.countDown();
        }
    }

    /**
     * csj广告类型判断（视频，图片）
     *
     * @param tTNativeExpressAd csj信息流广告模型
     */
    private boolean isVideoAd(TTNativeExpressAd tTNativeExpressAd) {
        if (tTNativeExpressAd == null) return false;
        // A null ad counts as not video; otherwise only image mode 5 counts as video.
        return tTNativeExpressAd.getImageMode() == 5;
    }

    /**
     * 绑定csj相关广告监听器
     *
     * @param tTNativeExpressAds csj广告列表
     */
    void bindAdListeners(List<TTNativeExpressAd> tTNativeExpressAds) {
        // Null or empty input returns early and leaves the previous expressAds and renderCount
        // untouched.
        if (tTNativeExpressAds == null || tTNativeExpressAds.isEmpty()) return;
        Logger2.error(logTag + "bindAdListener  ");
        // The full size, null entries included, is given to each render listener as the batch
        // total.
        int adCounting = tTNativeExpressAds.size();
        expressAds = new ArrayList<>();
        renderCount = 0;
        for (int i = 0; i < adCounting; i++) {
            TTNativeExpressAd expressAd = tTNativeExpressAds.get(i);
            if (expressAd != null) {
                // The listener is set before render() so it is in place when rendering reports
                // back.
                expressAd.setExpressInteractionListener(new ExpressRenderListener(this, adCounting, expressAd));
                expressAd.render();
            }
            // Incremented for null entries as well; for example, three entries with one null end
            // with renderCount 3.
            renderCount++;
        }
    }


    /**
     * 广告数据模型获取
     *
     * @param context 上下文
     * @return csj实体广告模型
     */
    @Override
    @Nullable
    public BaseObject getData(@Nullable Context context) {
        if (context == null || mConfig == null) {
            Logger2.error("csj取出广告被终止,当前上下文已被销毁");
            return null;
        }
        // -1 marks that no fresh load fed this result; reportLoadResult overwrites it if a load
        // completes during the wait below.
        mBackSize = -1;
        LoadingMethod method = mConfig.loadingMethod;
        BaseObject baseObject = null;
        int surplusADCount = 0;
        try {
            // Any exception from reading the queue is caught, leaving baseObject null and the
            // count at 0, which sends control to the live load path.
            if (mArrayDeque != null && !mArrayDeque.isEmpty()) {
                baseObject = mArrayDeque.getFirst();
                surplusADCount = mArrayDeque.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Logger2.isDebug()) {
            Logger2.error(logTag + "当前缓存池里" + mConfig.platform + "有 " + surplusADCount + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");
        }
        if (baseObject == null) {
            // isCache 0 marks the result as coming from a live fetch rather than the pool; every
            // report below carries it.
            isCache = 0;
            //开始异步拉取,并尝试从缓存池中阻塞等待获取广告
            latch = new CountDownLatch(1);
            // The latch is created before the task starts, so reportLoadResult can count it down
            // even if the load finishes before await is reached.
            ThreadPool.execute(new ThirdPartyLoadCallback(this, context));
            //阻塞等待获取广告
            try {
                Logger2.error(logTag + "getData == 无可用缓存广告，尝试从网络获取最新广告|reqTraceId=" + mConfig.reqTraceId);
                // Returns when reportLoadResult counts the latch down or after entryTimeout
                // milliseconds, whichever comes first.
                latch.await(mConfig.entryTimeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The interrupt flag is restored, and the method goes on to read the queue with
                // whatever it holds.
                Thread.currentThread().interrupt();
            }
            try {
                // The queue is read again because the load may have filled it; an empty queue
                // leaves baseObject null.
                baseObject = mArrayDeque.getFirst();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Logger2.isDebug()) {
                Logger2.error(logTag + "当前缓存池里" + mConfig.platform + "有" + AdCacheManager.getInstance().getCacheCount(mConfig) + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");
            }

            if (baseObject == null) {
                // Still awaiting means reportLoadResult has not run since the load was marked
                // pending, so the miss is reported as a timeout with code 408.
                if (awaitingLoad) {
                    Logger2.error(logTag + "getData =加载广告超时，超时时间=" + mConfig.entryTimeout + "|reqTraceId=" + mConfig.reqTraceId);
                    ReportManager.getInstance().reportLoadResult(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                            new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)),
                            method.name(), ReportBuilder.buildResult(TimeUtils.elapsedSince(mRequestTime), "408", "408", ""));
                } else {
                    Logger2.error(logTag + "getData == null 还没超时？|reqTraceId=" + mConfig.reqTraceId);
                }
            } else {
                Logger2.error(logTag + "getData object != null |reqTraceId=" + mConfig.reqTraceId);
            }
        } else {
            // Cache hit: no load is started, and the event carries the queue size and a back size
            // of -1.
            isCache = 1;
            Logger2.error(logTag + "getData == 有可用缓存广告，从缓存池获取广告|reqTraceId=" + mConfig.reqTraceId);
            String loadingMethodName = mConfig.loadingMethod.name();
            ReportManager.getInstance().reportEvent(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle, new AdListener(mRequestTime, isCache, surplusADCount,
                    mBackSize, mAdStatistics)), loadingMethodName, ReportBuilder.buildResult(TimeUtils.elapsedSince(mRequestTime), "200", "2001210", ""));
        }
        // Kept for requestRealTime, which reports elapsed time from this record.
        mReportDataInfo = new AdListener(mRequestTime, isCache, surplusADCount, mBackSize, mAdStatistics);
        Logger2.error(logTag + " getData =加载模式" + method.name() + "|广告剩余条数是:" + surplusADCount + "|reqTraceId=" + mConfig.reqTraceId);
        return baseObject;
    }

    /**
     * Depends on mReportDataInfo from the latest getData or getCacheData call, so it should follow
     * one of them.
     */
    void requestRealTime() {
        ReportManager.getInstance().reportRealTime(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle, mReportDataInfo),
                LoadingMethod.REAL_TIME_LOADING.name(), ReportBuilder.buildResult(TimeUtils.elapsed(mReportDataInfo),
                        "200", "2001203", ""));
    }

    @Override
    @Nullable
    public BaseObject getCacheData(@Nullable Context context) {
        if (context == null || mConfig == null) {
            Logger2.error("csj取出广告被终止,当前上下文已被销毁");
            return null;
        }
        mBackSize = -1;
        LoadingMethod method = mConfig.loadingMethod;
        // The report uses the cache manager's count for this config, while the log uses the queue
        // size read below.
        int uniqueADPoolCount = AdCacheManager.getInstance().getCacheCount(mConfig);
        BaseObject baseObject = null;
        int surplusADCount = 0;
        try {
            if (mArrayDeque != null && !mArrayDeque.isEmpty()) {
                baseObject = mArrayDeque.getFirst();
                surplusADCount = mArrayDeque.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.error(logTag + "当前缓存池里" + mConfig.platform + "有" + surplusADCount + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");
        // Unlike getData, this never starts a load or waits: a miss returns null but is still
        // reported as a cache read with code 2001211.
        isCache = 1;
        mReportDataInfo = new AdListener(mRequestTime, isCache, uniqueADPoolCount, mBackSize, mAdStatistics);
        ReportManager.getInstance().reportEvent(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle, mReportDataInfo),
                mConfig.loadingMethod.name(), ReportBuilder.buildResult(TimeUtils.elapsedSince(mRequestTime), "200", "2001211", ""));
        Logger2.error(logTag + " getData =加载模式" + method.name()
                + "|" + mConfig.platform + "|广告剩余条数是:" + surplusADCount + "|reqTraceId=" + mConfig.reqTraceId);
        return baseObject;
    }

    @Override
    @Nullable
    public void suppleCacheData(@Nullable Context context, OnSuppleCacheListener cacheListener) {
        // Returns at once; the load runs on ThreadPool through CacheSupplementTask with the given
        // listener and context.
        ThreadPool.execute(new CacheSupplementTask(this, cacheListener, context));
    }

}
