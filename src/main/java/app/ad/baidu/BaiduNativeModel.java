/*
 * Loads Baidu native feed ads for a cache pool and hands them out to callers. init sets up the SDK
 * once through BaiduAdInitializer when a config is given; loadData checks the context and keys,
 * then builds a BaiduNative for the ad slot with closeListener and sends one request. getData
 * reads the head of mArrayDeque, starts a CacheLowListener refill on the thread pool when the pool
 * is below minCache, and if the pool is empty blocks on loadLatch for up to entryTimeout before
 * looking again. getCacheData returns the head with no wait or refill. Each outcome is sent to
 * ReportManager with a status and code, and load failures also go to handleFailure.
 */
package app.ad.baidu;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.base.sdk.core.report.AdListener;
import app.base.sdk.core.report.ReportBuilder;
import app.base.sdk.core.report.ReportManager;
import app.base.sdk.core.task.ThreadPool;
import app.base.sdk.core.util.AdCacheManager;
import app.base.sdk.core.util.ContextHolder;
import app.base.sdk.core.util.Logger2;
import app.base.sdk.core.util.TimeUtils;

import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.models.ADNativeModel;
import com.ark.adkit.basics.models.BaseObject;
import com.ark.adkit.basics.models.OnSuppleCacheListener;
import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * ============================================================
 * <p>
 * 描    述：百度原生广告模块
 * <p>
 * ============================================================
 **/
public class BaiduNativeModel extends ADNativeModel {

    /**
     * The tag is fixed at construction from the value mAdKey has once the superclass constructor
     * has run; later changes to mAdKey do not alter it.
     */
    public final String logTag = "ADNativeModelOfBaiDu-" + mAdKey + "-";

    /**
     * Built on the first load that reaches it and reused after that; it is set to null after a
     * load throws and in onCleared, so the next load builds it again.
     */
    public RequestParameters requestParams;
    public BaiduNative.BaiduNativeNetworkListener networkListener = new FeedLoadListener(this);
    /**
     * Both listeners are created with this model; closeListener is passed to every BaiduNative
     * that loadData builds.
     */
    public BaiduNative.FeedLpCloseListener closeListener = new FeedClickListener(this);
    /**
     * getData replaces this latch each time it finds the pool empty, so the field only ever holds
     * the latch of the latest such call.
     */
    public CountDownLatch loadLatch;
    /* 是否上报超时 */
    public boolean reportTimeout = true;
    /**
     * Held weakly so that keeping the model does not stop the context from being collected.
     */
    public WeakReference<Context> contextRef;

    public BaiduNativeModel() {
        super();
    }

    @Override
    public void init(@Nullable ADOnlineConfig config) {
        super.init(config);
        // super.init runs first; a model already marked isInit returns here without touching the
        // SDK again, and a null config ends the call with nothing more done.
        if (isInit) {
            Logger2.i(logTag + "已经初始化过了----");
            return;
        }
        if (config == null) {
            return;
        }
        Logger2.i("baidu初始化广告 ");
        // SDK setup is skipped when no shared context is held, but the key log below still runs.
        Context context = ContextHolder.getContext();
        if (context != null) {
            BaiduAdInitializer.initSdk(context, mConfig);
        }
        Logger2.d(logTag + "-mConfig.subKey=" + mConfig.subKey + "appKey=" + mConfig.appKey);
    }

    @Override
    public void loadData(@Nullable Context context, int requestSize) {
        // Each failure branch does two things: it reports status 400 with its own code (400306
        // null context, 400307 missing keys, 400308 collected context, 400304 exception), then
        // passes the same code as an int to handleFailure.
        if (context == null) {
            Logger2.e(logTag + "拉取广告被终止,当前上下文已被销毁");
            ReportManager.getInstance().report(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                    new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheSize(mConfig), 0,
                            mAdStatistics)), mConfig.loadingMethod.name(),
                    ReportBuilder.buildResult(TimeUtils.getCostTime(mRequestTime), "400", "400306", logTag + "拉取广告被终止,当前上下文已被销毁"));
            handleFailure(mConfig.platform, Integer.valueOf("400306"), logTag + "拉取广告被终止,当前上下文已被销毁");
            return;
        }

        // All three of appKey, subKey and platform must be non-empty; a config with an empty
        // subKey, for example, stops here with 400307 before any SDK call.
        if (TextUtils.isEmpty(mConfig.appKey) || TextUtils.isEmpty(mConfig.subKey) || TextUtils.isEmpty(mConfig.platform)) {
            ReportManager.getInstance().report(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                    new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheSize(mConfig), 0, mAdStatistics)),
                    mConfig.loadingMethod.name(),
                    ReportBuilder.buildResult(TimeUtils.getCostTime(mRequestTime), "400", "400307", logTag + "appKey or subKey or platform is invalid"));
            handleFailure(mConfig.platform, Integer.valueOf("400307"), logTag + "appKey or subKey or platform is invalid");
            return;
        }

        try {
            // The context passed in is kept weakly and replaces any earlier, different context.
            // If the kept context has been collected, the load fails with 400308.
            if (contextRef == null || contextRef.get() != context) {
                contextRef = new WeakReference<>(context);
            }

            Context cacheContext = contextRef.get();
            if (cacheContext == null) {
                Logger2.e(logTag + "拉取广告被终止,当前Context上下文已被销毁");
                ReportManager.getInstance().report(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                        new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheSize(mConfig), 0, mAdStatistics)
                ), mConfig.loadingMethod.name(),
                        ReportBuilder.buildResult(TimeUtils.getCostTime(mRequestTime), "400", "400308", logTag + "拉取广告被终止,当前Context上下文已被销毁"));

                handleFailure(mConfig.platform, Integer.valueOf("400308"), logTag + "拉取广告被终止,当前Context上下文已被销毁");
                return;
            }
            // The app id is set on the SDK before each new BaiduNative is built for the subKey
            // slot.
            BaiduNative.setAppSid(cacheContext, mConfig.appKey);
            BaiduNative mBaiduNative = new BaiduNative(cacheContext, mConfig.subKey, closeListener);
            if (requestParams == null) {
                // downloadAppConfirmPolicy(1) is the only option set on the request.
                requestParams = new RequestParameters.Builder()
                        .downloadAppConfirmPolicy(1)
                        .build();
            }
            // mRequestTime is reset just before the request, so the cost time in the 200305 report
            // and in later getData reports counts from here; the failure reports above still use
            // the previous request time.
            mRequestTime = System.currentTimeMillis();
            mBaiduNative.makeRequest(requestParams);
            Logger2.i("baidu拉取 " + mConfig.loadSize + "条广告中......" + "|reqTraceId=" + mConfig.reqTraceId);
            // The 200305 report only records that the request was sent; no ads are handled in this
            // method.
            ReportManager.getInstance().report(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle, new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheSize(mConfig), 0, mAdStatistics)),
                    mConfig.loadingMethod.name(),
                    ReportBuilder.buildResult(TimeUtils.getCostTime(mRequestTime), "200", "200305", ""));

        } catch (Exception e) {
            requestParams = null;
            Logger2.e("baidu拉取广告时出错{" + e.getLocalizedMessage() + "}");
            ReportManager.getInstance().report(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                    new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheSize(mConfig), 0, mAdStatistics)),
                    mConfig.loadingMethod.name(),
                    ReportBuilder.buildResult(TimeUtils.getCostTime(mRequestTime), "400", "400304", ""));
            handleFailure(mConfig.platform, Integer.valueOf("400304"), logTag + "baidu拉取广告时出错");
        }
    }

    @Nullable
    @Override
    public BaseObject getData(@Nullable Context context) {
        if (context == null || mConfig == null) {
            Logger2.e("baidu取出广告被终止,当前上下文已被销毁");
            return null;
        }
        // mBackSize is set to -1 on every read, and that value goes into the AdListener reports
        // made below.
        mBackSize = -1;
        LoadingMethod loadingMethod = mConfig.loadingMethod;

        int backSize = 0;
        //得到一个缓存池,拿出一条缓存
        BaseObject bean = null;
        try {
            // The head is read with getFirst, not removed, so the same ad comes back on each call
            // until something else takes it off the deque; backSize counts that head too.
            if (mArrayDeque == null || mArrayDeque.isEmpty()) {
                bean = null;
            } else {
                bean = mArrayDeque.getFirst();
                backSize = mArrayDeque.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger2.e(logTag + "当前缓存池里" + mConfig.platform + "有 " + backSize + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");
        // The latch is set before the refill starts, so a load that finishes at once still finds
        // it to count down.
        if (bean == null) {
            loadLatch = new CountDownLatch(1);
        }
        // Example: with minCache 3 and two cached ads, isCache becomes 0 and a refill runs on the
        // thread pool while the cached head is still returned at once; with minCache 0 and an
        // empty pool, no refill starts and the wait below can run the full timeout.
        if (backSize < mConfig.minCache) {
            // 缓存数低于最小缓存数
            isCache = 0;
            // The refill task gets this model and the caller's context.
            ThreadPool.execute(new CacheLowListener(this, context));
        }

        //若该缓存池无广告则阻塞等待广告存入缓存池
        if (bean == null) {
            // The latch made above for this call is awaited. The wait ends early only if something
            // counts down loadLatch; otherwise it returns after entryTimeout milliseconds. An interrupt
            // also falls through to the second lookup.
            try {
                Logger2.e(logTag + "getData == 无可用缓存广告，尝试从网络获取最新广告" + "|reqTraceId=" + mConfig.reqTraceId);
                loadLatch.await(mConfig.entryTimeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            // Any exception from this second lookup is caught, and bean stays null.
            try {
                bean = mArrayDeque.getFirst();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (Logger2.isDebug()) {
                Logger2.e(logTag + "当前缓存池里" + mConfig.platform + "有" + AdCacheManager.getInstance().getCacheSize(mConfig) + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");
            }
            // reportTimeout is true unless changed elsewhere, so an empty result here is normally
            // reported as status 408; when it is false, the result is only logged.
            if (bean == null) {
                if (reportTimeout) {
                    Logger2.e(logTag + "getData =加载广告超时，超时时间=" + mConfig.entryTimeout + "|reqTraceId=" + mConfig.reqTraceId);
                    ReportManager.getInstance().reportTimeout(
                            ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle, new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheSize(mConfig), 0, mAdStatistics)),
                            mConfig.loadingMethod.name(),
                            ReportBuilder.buildResult(TimeUtils.getCostTime(mRequestTime), "408", "408", ""));
                } else {
                    Logger2.e(logTag + "getData == null 还没超时？" + "|reqTraceId=" + mConfig.reqTraceId);
                }
            } else {
                Logger2.e(logTag + "getData object != null " + "|reqTraceId=" + mConfig.reqTraceId);
            }

        } else {
            // A cache hit sets isCache to 1 and reports 200306 with the deque size as backSize.
            isCache = 1;
            ReportManager.getInstance().report(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle, new AdListener(mRequestTime, isCache, backSize, mBackSize, mAdStatistics)),
                    mConfig.loadingMethod.name(),
                    ReportBuilder.buildResult(TimeUtils.getCostTime(mRequestTime), "200", "200306", ""));
        }

        // Stores this call's figures in mReportDataInfo; backSize stays 0 when the pool was empty
        // at first, even if the wait then produced an ad.
        mReportDataInfo = new AdListener(mRequestTime, isCache, backSize, mBackSize, mAdStatistics);
        Logger2.e(logTag + " getData =加载模式" + loadingMethod.name() + "|广告剩余条数是:" + backSize + "|reqTraceId=" + mConfig.reqTraceId);
        return bean;
    }

    @Nullable
    @Override
    public BaseObject getCacheData(@Nullable Context context) {
        if (context == null || mConfig == null) {
            Logger2.e(logTag + "baidu取出广告被终止,当前上下文已被销毁");
            return null;
        }
        mBackSize = -1;
        LoadingMethod loadingMethod = mConfig.loadingMethod;
        // cacheSize comes from AdCacheManager, not from the deque, and this figure rather than
        // backSize goes into the report.
        int cacheSize = AdCacheManager.getInstance().getCacheSize(mConfig);
        int backSize = 0;

        //得到一个缓存池,拿出一条缓存
        BaseObject bean = null;
        try {
            if (mArrayDeque == null || mArrayDeque.isEmpty()) {
                bean = null;
            } else {
                bean = mArrayDeque.getFirst();
                backSize = mArrayDeque.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //当前缓存池大小
        Logger2.e(logTag + "当前缓存池里" + mConfig.platform + "有" + backSize + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");
        // This path never waits or starts a refill, and it always reports 200307 with isCache 1,
        // even when it returns null.
        isCache = 1;
        mReportDataInfo = new AdListener(mRequestTime, isCache, cacheSize, mBackSize, mAdStatistics);
        ReportManager.getInstance().report(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle, mReportDataInfo),
                mConfig.loadingMethod.name(),
                ReportBuilder.buildResult(TimeUtils.getCostTime(mRequestTime), "200", "200307", ""));
        Logger2.e(logTag + " getData =加载模式" + loadingMethod.name() + "|" + mConfig.platform + "|广告剩余条数是:" + backSize + "|reqTraceId=" + mConfig.reqTraceId);
        return bean;
    }

    @Nullable
    @Override
    public void suppleCacheData(@Nullable Context context, OnSuppleCacheListener suppleCacheListener) {
        // The work runs on the thread pool, so the caller returns at once; the task gets this
        // model, the listener and the context.
        ThreadPool.execute(new SupplementCacheListener(this, suppleCacheListener, context));
    }

    /**
     * Gives true only when the material type equals the VIDEO value and the video URL is
     * non-empty; a null response gives false.
     */
    private boolean isVideoAd(NativeResponse nativeResponse) {
        if (nativeResponse == null) {
            return false;
        }
        return TextUtils.equals(NativeResponse.MaterialType.VIDEO.getValue(), nativeResponse.getAdMaterialType())
                && !TextUtils.isEmpty(nativeResponse.getVideoUrl());
    }

    /**
     * Gives one flag per response, in the same order; for example, a video ad followed by an image
     * ad gives [true, false].
     */
    private List<Boolean> mapVideoFlags(@Nullable List<NativeResponse> data) {
        List<Boolean> flags = new ArrayList<>();
        for (NativeResponse response : data) {
            flags.add(isVideoAd(response));
        }
        return flags;
    }

    @Override
    public void onCleared() {
        // The superclass clears its own state first.
        super.onCleared();
        // Drops the request parameters, which the next load builds again, and the kept context
        // (a load that gets past its checks stores the context it is given in any case).
        requestParams = null;
        contextRef = null;
    }
}
