/*
 * Adapts the ad SDK's native feed ads to the ADNativeModel contract. init builds one AdSlot and,
 * when ContextHolder has a context, the TTAdNative client. loadData sends that slot with the
 * shared feedAdListener and reports each outcome through ReportManager and handleFailure. getData
 * serves the head of mArrayDeque; when that is empty it starts an AllCommentsAdapter on ThreadPool
 * and blocks on loadLatch for up to mConfig.entryTimeout ms before reading the deque again.
 * getCacheData reads the deque with no network fallback, and onCleared drops the lazily kept
 * adNative and contextRef.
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
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ad.csj.callback.sdk.CsjSdkProvider;
import ad.kit.common.core.report.AdListener;
import ad.kit.common.core.report.ReportBuilder;
import ad.kit.common.core.report.ReportManager;
import ad.kit.common.core.task.ThreadPool;
import ad.kit.common.core.util.AdCacheManager;
import ad.kit.common.core.util.ContextHolder;
import ad.kit.common.core.util.Logger2;
import ad.kit.common.core.util.TimeUtils;

public class TTNativeModel extends ADNativeModel {

    public final String logTag = "ADNativeModelOfTT-";
    public TTAdNative adNative;
    /**
     * Only decides whether an empty result after the wait in getData is reported as a 408 timeout;
     * when false the empty result is just logged.
     */
    public boolean timeoutEnabled = true;

    public AdSlot adSlot;
    /**
     * Weak so the model does not keep a Context alive on its own; loadData decides when it is
     * replaced.
     */
    public WeakReference<Context> contextRef;
    /**
     * A fresh one-count latch is assigned on each cache miss in getData; the wait ends when it is
     * counted down or entryTimeout passes, whichever comes first.
     */
    public CountDownLatch loadLatch;

    /**
     * A null ad counts as false rather than throwing.
     */
    private boolean isLargeImageAd(TTFeedAd ad) {
        if (ad == null) {
            return false;
        }
        return ad.getImageMode() == 5;
    }

    /**
     * Keeps input order, e.g. ads with modes 5, 3 and a null entry give [true, false, false].
     */
    private List<Boolean> checkImageModes(@Nullable List<TTFeedAd> ttFeedAdList) {
        List<Boolean> ImageModes = new ArrayList<>();
        for (TTFeedAd feedData : ttFeedAdList) {
            ImageModes.add(isLargeImageAd(feedData));
        }
        return ImageModes;
    }

    /**
     * Serves only what is already queued and never starts a load, so it may return null. After the
     * null checks it always records isCache = 1 and reports code 200111, even when the deque is
     * empty, with mBackSize reset to -1.
     */
    @Nullable
    @Override
    public BaseObject getCacheData(@Nullable Context context) {
        if (context == null || mConfig == null){
            Logger2.error("csj取出广告被终止,当前上下文已被销毁");
            return null;
        }
        mBackSize = -1;
        LoadingMethod loadingMethod = mConfig.loadingMethod;
        // cacheCount from AdCacheManager goes into the report while cacheSize from the deque only
        // goes into the log, so the two numbers can differ.
        int cacheCount = AdCacheManager.getInstance().getCacheSize(mConfig);
        BaseObject object = null;
        int cacheSize = 0;
        // Any exception while reading the deque leaves object null and cacheSize 0 instead of
        // failing the call.
        try {
            if (mArrayDeque != null && !mArrayDeque.isEmpty()) {
                object = mArrayDeque.getFirst();
                cacheSize = mArrayDeque.size();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.error(logTag + "当前缓存池里" + mConfig.platform + "有" + cacheSize + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");
        isCache = 1;
        mReportDataInfo = new AdListener(mRequestTime, isCache, cacheCount, mBackSize, mAdStatistics);
        ReportManager.getInstance().report(ReportBuilder.build(null, mConfig, mConfig.adStyle, mReportDataInfo), mConfig.loadingMethod.name(),ReportBuilder.build(TimeUtils.elapsedSince(mRequestTime),"200","200111",""));
        Logger2.error(logTag + " getData =加载模式" + loadingMethod.name() + "|" + mConfig.platform + "|广告剩余条数是:" + cacheSize+"|reqTraceId="+mConfig.reqTraceId);
        return object;
    }

    /**
     * Prefers the head of mArrayDeque (report code 200110); on a miss it falls back to a
     * background load and a bounded blocking wait, so callers should not run it where blocking for
     * entryTimeout ms is a problem, and must accept null.
     */
    @Nullable
    @Override
    public BaseObject getData(@Nullable Context context) {
        if (context == null || mConfig == null){
            Logger2.error("csj取出广告被终止,当前上下文已被销毁");
            return null;
        }
        mBackSize = -1;
        LoadingMethod loadingMethod = mConfig.loadingMethod;
        int mSize = 0;
        BaseObject object = null;
        try {
            if (mArrayDeque != null && !mArrayDeque.isEmpty()) {
                object = mArrayDeque.getFirst();
                mSize = mArrayDeque.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Logger2.isDebugEnabled()) {
            Logger2.error(logTag + "当前缓存池里" + mConfig.platform + "有 " + mSize + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");
        }
        if (object != null) { //有可用缓存广告，取出使用
            isCache = 1;
            Logger2.error(logTag + "getData == 有可用缓存广告，从缓存池获取广告"+"|reqTraceId="+mConfig.reqTraceId);
            ReportManager.getInstance().report(ReportBuilder.build(null,mConfig,mConfig.adStyle,new AdListener(mRequestTime, isCache,mSize,mBackSize, mAdStatistics))
                    ,mConfig.loadingMethod.name(),ReportBuilder.build(TimeUtils.elapsedSince(mRequestTime),"200","200110",""));
        } else {//无缓存广告，去网络拉取并等待至超时
            isCache = 0;
            ThreadPool.execute(new AllCommentsAdapter(this, context));
            loadLatch = new CountDownLatch(1);
            try {
                Logger2.error(logTag + "getData == 无可用缓存广告，尝试从网络获取最新广告"+"|reqTraceId="+mConfig.reqTraceId);
                // Example: with entryTimeout 3000 the caller blocks at most 3000 ms; the await
                // result is ignored, so the deque is read again either way, and if it is still
                // empty object stays null.
                loadLatch.await(mConfig.entryTimeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that catching InterruptedException clears, so code
                // further up can still see it.
                Thread.currentThread().interrupt();
            }
            try {
                object = mArrayDeque.getFirst();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Logger2.isDebugEnabled()) {
                Logger2.error(logTag + "当前缓存池里" + mConfig.platform + "有" + AdCacheManager.getInstance().getCacheSize(mConfig) + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");
            }
            if (object == null) {
                if (timeoutEnabled) {
                    Logger2.error(logTag + "getData =加载广告超时，超时时间=" + mConfig.entryTimeout + "|reqTraceId="+mConfig.reqTraceId);
                    ReportManager.getInstance().reportTimeout(ReportBuilder.build(null,mConfig,mConfig.adStyle,new AdListener(mRequestTime,isCache,AdCacheManager.getInstance().getCacheSize(mConfig),0, mAdStatistics)),loadingMethod.name(),ReportBuilder.build(TimeUtils.elapsedSince(mRequestTime),"408","408",""));
                } else {
                    Logger2.error(logTag + "getData == null 还没超时？|reqTraceId="+mConfig.reqTraceId);
                }
            } else {
                Logger2.error(logTag + "getData object != null |reqTraceId="+mConfig.reqTraceId);
            }
        }
        // mSize is still the count read before any load, so a miss that then receives ads still
        // records 0 here.
        mReportDataInfo = new AdListener(mRequestTime, isCache, mSize, mBackSize,mAdStatistics);
        Logger2.error(logTag + " getData =加载模式" + loadingMethod.name() + "|广告剩余条数是:" + mSize+"|reqTraceId="+mConfig.reqTraceId);
        return object;
    }

    /**
     * super.init runs on every call; the isInit check then stops a repeat call from rebuilding the
     * slot or the client.
     */
    @Override
    public void init(@Nullable ADOnlineConfig adOnlineConfig) {
        super.init(adOnlineConfig);
        if (isInit) {
            Logger2.info(logTag + "已经初始化过了----");
            return;
        }
        if (adOnlineConfig != null) {
            // The code id comes from the argument but the ad count from mConfig.loadSize, e.g.
            // loadSize 3 asks for up to 3 ads per request at an accepted image size of 690x388.
            adSlot = new AdSlot.Builder().setCodeId(adOnlineConfig.subKey).setSupportDeepLink(true)
                    .setImageAcceptedSize(690, 388)
                    .setAdCount(mConfig.loadSize)
                    .build();
            Logger2.info("ttad初始化广告----");
            Context context = ContextHolder.getContext();
            // Without a held context adNative stays null here, and loadData creates it from the
            // context it is given.
            if (context != null) {
                adNative = CsjSdkProvider.getProvider(context,mConfig.appKey).createAdNative(context);
                Logger2.debug("ADNativeModelOfTT--mConfig.subKey=" + mConfig.subKey + "appKey=" + mConfig.appKey);
            }
        }
        if (adOnlineConfig!=null){
            Logger2.debug(logTag + "adOnlineConfig.subKey=" + adOnlineConfig.subKey);
        }

    }

    /**
     * Checks run in order, each reporting a 400 code and calling handleFailure before returning:
     * null context 400111, empty appKey, subKey or platform 400112, collected context 400113, any
     * thrown exception 400104. Loaded ads arrive later through feedAdListener.
     */
    @Override
    public void loadData(@Nullable Context context, int size) {
        if (context == null) {
            Logger2.error("拉取广告被终止,当前上下文已被销毁");
            ReportManager.getInstance().report(ReportBuilder.build(null,mConfig, mConfig.adStyle,new AdListener(mRequestTime,isCache,AdCacheManager.getInstance().getCacheSize(mConfig),0, mAdStatistics)),mConfig.loadingMethod.name(),ReportBuilder.build(TimeUtils.elapsedSince(mRequestTime),"400","400111",logTag + "拉取广告被终止,当前上下文已被销毁"));
            handleFailure(mConfig.platform,Integer.valueOf("400111"),logTag + "拉取广告被终止,当前上下文已被销毁");
            return;
        }
        if (TextUtils.isEmpty(mConfig.appKey) || TextUtils.isEmpty(mConfig.subKey) || TextUtils.isEmpty(mConfig.platform)) {
            ReportManager.getInstance().report(ReportBuilder.build(null,mConfig, mConfig.adStyle,new AdListener(mRequestTime,isCache,AdCacheManager.getInstance().getCacheSize(mConfig),0, mAdStatistics)),mConfig.loadingMethod.name(),ReportBuilder.build(TimeUtils.elapsedSince(mRequestTime),"400","400112",logTag +"appKey or subKey or platform is invalid"));
            handleFailure(mConfig.platform,Integer.valueOf("400112"),"appkey or subKey or platform is invalid");
            return;
        }
        try {
            // The first context is kept until it is collected. While it is still held, later calls
            // reuse this weak reference and ignore the context they pass in.
            if (contextRef == null || contextRef.get() == null) {
                contextRef = new WeakReference<>(context);
            }
            Context weakContext = contextRef.get();
            // A collected context was just replaced by the non-null argument, so this is null only
            // if the kept context is collected between the check above and this read.
            if (weakContext == null) {
                Logger2.error(logTag + "拉取广告被终止,当前Context上下文已被销毁");
                ReportManager.getInstance().report(ReportBuilder.build(null,mConfig, mConfig.adStyle, new AdListener(mRequestTime,isCache,AdCacheManager.getInstance().getCacheSize(mConfig),0, mAdStatistics)),mConfig.loadingMethod.name(),ReportBuilder.build(TimeUtils.elapsedSince(mRequestTime),"400","400113",logTag + "拉取广告被终止,当前Context上下文已被销毁"));
                handleFailure(mConfig.platform,Integer.valueOf("400113"),logTag + "拉取广告被终止,当前Context上下文已被销毁");
                return;
            }
            if (adNative == null) {
                Logger2.info("ttad初始化广告-");
                adNative = CsjSdkProvider.getProvider(weakContext,mConfig.appKey).createAdNative(weakContext);
                Logger2.debug("ADNativeModelOfTT-loadData-mConfig.appKey="+mConfig.appKey);
            }
            // Reset right before the request, so the elapsed time in the 200109 report is measured
            // from this load.
            mRequestTime = System.currentTimeMillis();
            adNative.loadFeedAd(adSlot, feedAdListener);
            Logger2.info("csj拉取 " + mConfig.loadSize + "条广告中......"+"|reqTraceId="+mConfig.reqTraceId);
            ReportManager.getInstance().report(ReportBuilder.build(null,mConfig, mConfig.adStyle, new AdListener(mRequestTime,isCache,AdCacheManager.getInstance().getCacheSize(mConfig),0, mAdStatistics)),mConfig.loadingMethod.name(),ReportBuilder.build(TimeUtils.elapsedSince(mRequestTime),"200","200109",""));

        } catch (Exception e) {
            Logger2.error("csj拉取广告时出错{" + e.getLocalizedMessage() + "}");
            handleFailure(mConfig.platform,Integer.valueOf("400104"),logTag +"csj拉取广告时出错");
            ReportManager.getInstance().report(ReportBuilder.build(null,mConfig, mConfig.adStyle,new AdListener(mRequestTime,isCache,AdCacheManager.getInstance().getCacheSize(mConfig),0, mAdStatistics)),mConfig.loadingMethod.name(),ReportBuilder.build(TimeUtils.elapsedSince(mRequestTime),"400","400104",""));

        }

    }

    /**
     * Clearing both makes the next loadData rebuild the client and keep the context it is then
     * given.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        adNative = null;
        contextRef = null;
    }

    @Nullable
    @Override
    public void suppleCacheData(@Nullable Context context, OnSuppleCacheListener listener) {
        ThreadPool.execute(new SuppleCacheTask(this, listener, context));
    }

    /**
     * One listener per model, built during construction and passed to every loadFeedAd call.
     */
    public TTAdNative.FeedAdListener feedAdListener = new TTFeedLoadListener(this);

}
