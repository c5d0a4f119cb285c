/*
 * Adapts one feed-ad platform to the ADNativeModel cache-and-load cycle. init must run first: it
 * sets up the SDK for the config's keys and builds the native view with fixed 720×400 request
 * parameters. loadData then sends a request through that view and reports the outcome with a
 * status and trace code. getData takes the first ad from the shared mArrayDeque and starts a
 * background LoadAdTask when the queue is below minCache. When the queue is empty, getData blocks
 * on loadLatch for up to entryTimeout. The fields mConfig, mRequestTime and isCache are shared
 * across these calls and feed every report.
 */
package app.ad.baidu;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.models.ADNativeModel;
import com.ark.adkit.basics.models.BaseObject;
import com.ark.adkit.basics.models.OnSuppleCacheListener;
import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobads.BaiduNativeH5AdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.adkit.sdk.core.report.AdListener;
import app.adkit.sdk.core.report.ReportBuilder;
import app.adkit.sdk.core.report.ReportManager;
import app.adkit.sdk.core.task.ThreadPool;
import app.adkit.sdk.core.util.AdCacheManager;
import app.adkit.sdk.core.util.ContextHolder;
import app.adkit.sdk.core.util.Logger2;
import app.adkit.sdk.core.util.ResourceUtils;
import app.adkit.sdk.core.util.TimeUtils;
import app.feedads.core.AdSettings;
import app.feedads.core.NativeAdViewFactory;

public class BaiduNativeAdModel extends ADNativeModel {

    public String              logPrefix    = "ADUnitModelOfBaiDu-";
    /**
     * Replaced by a new single-count latch on each getData call that finds no queued ad. The
     * waiting thread resumes when the latch is counted down or after mConfig.entryTimeout
     * milliseconds.
     */
    public CountDownLatch      loadLatch;
    /**
     * Set to true at construction. While true, a getData that still has no ad after the wait
     * reports a 408 response; otherwise it only logs.
     */
    public boolean             reportTimeout;
    public BaiduNativeH5AdView nativeAdView;
    public RequestParameters   requestParameters;
    public AdSettings          adSettings;
    public WeakReference<Context>         contextRef;
    /**
     * Created once per model with a reference back to it, and attached to the view on every
     * loadData.
     */
    public BaiduNativeH5AdView.a_2 eventListener = new BaiduNativeEventListener(this);

    public BaiduNativeAdModel (){
        reportTimeout = true;
    }


    /**
     * The rest of this method reads mConfig rather than the argument, so it runs only after
     * super.init. A model already marked isInit returns without rebuilding anything.
     */
    @Override
    public void init(@Nullable ADOnlineConfig onlineConfig) {
        super.init(onlineConfig);
        if (isInit) {
            Logger2.info(logPrefix + "已经初始化过了----");
            return;
        }
        // A missing or emptied weak reference is rebuilt from ContextHolder, so init still finds a
        // context after onCleared has nulled contextRef.
        if (contextRef == null || contextRef.get() == null) {
            Context contextHolder = ContextHolder.getContext();
            contextRef = new WeakReference<>(contextHolder);
        }
        Context context = contextRef.get();
        // If the holder also yields null, init stops before SDK setup. The view is then left as it
        // was, which is null on a fresh model, and a later loadData reports 4001466.
        if (context == null) {
            Logger2.error(logPrefix + "拉取广告被终止,当前Context上下文已被销毁");
            return;
        }
        // A null config skips all setup, so requestParameters and nativeAdView stay unset.
        if (onlineConfig != null) {
            Logger2.info("baidu初始化广告 ");
            if (context != null) {
                // Passing mConfig lets the once-per-sub-key guard apply across every model that
                // shares a sub key.
                BaiduAdInitializer.initSdk(context, mConfig);
                BaiduNative.setAppSid(context, mConfig.appKey);
                // These parameters are reused by every loadData. Only init assigns them, and
                // onCleared or a load exception clears them.
                requestParameters = new RequestParameters.Builder()
                        .setWidth(720)
                        .setHeight(400)
                        .build();

                // adSettings is kept across init calls. Only its ad unit id is overwritten with
                // the current sub key.
                if (adSettings == null) {
                    adSettings = new AdSettings();
                }

                adSettings.setAdUnitId(mConfig.subKey);

                // The view gets the resource id looked up by the name sdk_ad_empty_image in this
                // context.
                nativeAdView = NativeAdViewFactory.getInstance().createAdView(
                        context,
                        adSettings,
                        ResourceUtils.getResourceId(context, "sdk_ad_empty_image")
                );
            }

            Logger2.debug(logPrefix + "-mConfig.subKey=" + mConfig.subKey + "appKey=" + mConfig.appKey);

        }
    }


    /**
     * Each outcome reports a request with a status and trace code: 400/4001464 for a null context,
     * 400/4001465 for a missing key, 200/2001285 when sent, 400/4001466 when there is no view, and
     * 400/4001463 on an exception. All of these except the sent and no-view cases also call
     * handleFailure.
     */
    @Override
    public void loadData(@Nullable Context context, int start) {
        if (context == null) {
            Logger2.error(logPrefix + "拉取广告被终止,当前上下文已被销毁");
            // This report carries the previous mRequestTime, because the method returns before the
            // timestamp is refreshed.
            ReportManager.getInstance().reportRequest(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                    new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)),
                    mConfig.loadingMethod.name(),
                    ReportBuilder.buildTraceInfo(TimeUtils.formatTime(mRequestTime), "400", "4001464",
                            logPrefix + "拉取广告被终止,当前上下文已被销毁")
            );

            handleFailure(mConfig.platform, Integer.valueOf("4001464"),
                    logPrefix + "拉取广告被终止,当前上下文已被销毁");
            return;
        }

        // An empty appKey, subKey or platform fails here without touching the view.
        if (TextUtils.isEmpty(mConfig.appKey)
                || TextUtils.isEmpty(mConfig.subKey)
                || TextUtils.isEmpty(mConfig.platform)) {
            ReportManager.getInstance().reportRequest(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                    new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)),
                    mConfig.loadingMethod.name(),
                    ReportBuilder.buildTraceInfo(TimeUtils.formatTime(mRequestTime), "400", "4001465",
                            logPrefix + "appKey or subKey or platform is invalid")
            );
            handleFailure(mConfig.platform, Integer.valueOf("4001465"),
                    logPrefix + "appKey or subKey or platform is invalid");
        } else {
            try {
                if (nativeAdView != null) {
                    // The time is stamped just before the SDK calls, so this request report and
                    // later getData reports measure from this send.
                    mRequestTime = System.currentTimeMillis();
                    nativeAdView.a(requestParameters);
                    nativeAdView.b();
                    // The listener is attached after the two view calls on every load, not once at
                    // init.
                    nativeAdView.setEventListener(eventListener);
                    Logger2.info("baidu拉取 " + mConfig.loadSize + "条广告中......|reqTraceId=" + mConfig.reqTraceId);
                    ReportManager.getInstance().reportRequest(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                            new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)),
                            mConfig.loadingMethod.name(),
                            ReportBuilder.buildTraceInfo(TimeUtils.formatTime(mRequestTime), "200", "2001285", "")
                    );

                } else {
                    Logger2.error("mBaiduNativeH5AdView = null");
                    ReportManager.getInstance().reportRequest(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                            new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)),
                            mConfig.loadingMethod.name(),
                            ReportBuilder.buildTraceInfo(TimeUtils.formatTime(mRequestTime), "400", "4001466",
                                    logPrefix + "拉取广告被终止,当前mBaiduNativeH5AdView = null")
                    );
                }
            } catch (Exception e) {
                // The parameters are cleared on failure, and only init assigns them again.
                requestParameters = null;
                Logger2.error("baidu拉取广告时出错{" + e.getLocalizedMessage() + "}");
                ReportManager.getInstance().reportRequest(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                        new AdListener(mRequestTime, isCache, AdCacheManager.getInstance().getCacheCount(mConfig), 0, mAdStatistics)),
                        mConfig.loadingMethod.name(),
                        ReportBuilder.buildTraceInfo(TimeUtils.formatTime(mRequestTime), "400", "4001463", ""));
                handleFailure(mConfig.platform, Integer.valueOf("4001463"),
                        logPrefix + "baidu拉取广告时出错{" + e.getLocalizedMessage() + "}");
            }
        }
    }


    /**
     * Reads the first queued ad without the refill or wait that getData does. It reports a cache
     * hit (isCache 1, trace 2001287) even when the queue is empty and it returns null.
     */
    @Override
    @Nullable
    public BaseObject getCacheData(@Nullable Context context) {
        if (context == null || mConfig == null) {
            Logger2.error(logPrefix + "baidu取出广告被终止,当前上下文已被销毁");
            return null;
        }

        // -1 is the back size carried in this call's AdListener.
        mBackSize = -1;
        LoadingMethod method = mConfig.loadingMethod;
        // cacheSize comes from AdCacheManager, apart from the size read off mArrayDeque, and only
        // cacheSize goes into the report.
        int cacheSize = AdCacheManager.getInstance().getCacheCount(mConfig);

        BaseObject baiduADBean = null;
        int size = 0;

        // An empty queue or failing read is caught, which leaves the ad null and the size 0.
        try {
            baiduADBean = mArrayDeque.getFirst();
            size = mArrayDeque.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.error(logPrefix + "当前缓存池里" + mConfig.platform + "有" + size + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");
        isCache = 1;
        mReportDataInfo = new AdListener(mRequestTime, isCache, cacheSize, mBackSize, mAdStatistics);
        ReportManager.getInstance().reportRequest(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle, mReportDataInfo),
                mConfig.loadingMethod.name(),
                ReportBuilder.buildTraceInfo(TimeUtils.formatTime(mRequestTime), "200", "2001287", "")
        );
        Logger2.error(logPrefix + " getData =加载模式" + method.name() + "|" + mConfig.platform + "|广告剩余条数是:" + size + "|reqTraceId=" + mConfig.reqTraceId);
        return baiduADBean;
    }

    /**
     * Example with minCache 3. With 2 queued ads, a refill task starts and the first ad is
     * returned at once, reported as a cache hit with isCache 1 and trace 2001286. With 0 ads,
     * isCache stays 0, the refill starts, and the thread blocks for up to entryTimeout before the
     * queue is read again.
     */
    @Override
    @Nullable
    public BaseObject getData(@Nullable Context context) {
        if (context == null || mConfig == null) {
            Logger2.error("baidu取出广告被终止,当前上下文已被销毁");
            return null;
        }

        mBackSize = -1;
        LoadingMethod method = mConfig.loadingMethod;
        int cacheSize = AdCacheManager.getInstance().getCacheCount(mConfig);

        BaseObject baiduADBean = null;
        int size = 0;

        try {
            baiduADBean = mArrayDeque.getFirst();
            size = mArrayDeque.size();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger2.error(logPrefix + "当前缓存池里" + mConfig.platform + "有 " + size + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");

        // isCache 0 marks a possible network fetch. It is raised back to 1 below if an ad was
        // already queued.
        if (size < mConfig.minCache) {
            isCache = 0;
            // Cache pool is below the configured minimum: refill it in the background
            ThreadPool.execute(new LoadAdTask(BaiduNativeAdModel.this, context));
        }

        if (baiduADBean == null) {
            // A fresh latch per wait means the thread blocks until this latch is counted down or
            // the timeout passes. For example, an entryTimeout of 3000 gives a wait of at most
            // 3000 ms.
            loadLatch = new CountDownLatch(1);
            try {
                Logger2.error(logPrefix + "getData == 无可用缓存广告，尝试从网络获取最新广告|reqTraceId=" + mConfig.reqTraceId);
                // Wait for the network load to deliver an ad, at most entryTimeout
                loadLatch.await(mConfig.entryTimeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that await cleared, then goes on at once to read the
                // queue again.
                Thread.currentThread().interrupt();
            }
            try {
                baiduADBean = mArrayDeque.getFirst();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Logger2.isDebug()) {
                int cacheSiz = AdCacheManager.getInstance().getCacheCount(mConfig);
                Logger2.error(logPrefix + "当前缓存池里" + mConfig.platform + "有" + cacheSiz + "条广告!服务器设置最小条数是" + mConfig.minCache + "条！");
            }
            // If the queue is still empty after the wait, reportTimeout decides between a 408
            // report and a log line.
            if (baiduADBean == null) {
                if (reportTimeout) {
                    Logger2.error(logPrefix + "getData =加载广告超时，超时时间=" + mConfig.entryTimeout + "|reqTraceId=" + mConfig.reqTraceId);
                    // This is a response report, not a request report, with both status and code
                    // 408 and a back size of 0.
                    ReportManager.getInstance().reportResponse(ReportBuilder.buildAdInfo(null,
                            mConfig, mConfig.adStyle,
                            new AdListener(mRequestTime, isCache,
                                    AdCacheManager.getInstance().getCacheCount(mConfig),
                                    0, mAdStatistics)),
                            mConfig.loadingMethod.name(),
                            ReportBuilder.buildTraceInfo(TimeUtils.formatTime(mRequestTime),
                                    "408",
                                    "408", "")
                    );
                } else {
                    Logger2.error(logPrefix +"getData == null 还没超时？|reqTraceId=" + mConfig.reqTraceId);
                }
            } else {
                Logger2.error(logPrefix + "getData object != null |reqTraceId=" + mConfig.reqTraceId);
            }
        } else {
            isCache = 1;
            Logger2.error(logPrefix + "getData == 有可用缓存广告，从缓存池获取广告|reqTraceId=" + mConfig.reqTraceId);
            ReportManager.getInstance().reportRequest(ReportBuilder.buildAdInfo(null, mConfig, mConfig.adStyle,
                    new AdListener(mRequestTime, isCache, cacheSize, mBackSize, mAdStatistics)),
                    mConfig.loadingMethod.name(),
                    ReportBuilder.buildTraceInfo(TimeUtils.formatTime(mRequestTime), "200", "2001286", ""));
        }

        // Rebuilt on every path past the null check. It carries the final isCache and the
        // cacheSize taken before any wait.
        mReportDataInfo = new AdListener(mRequestTime, isCache, cacheSize, mBackSize, mAdStatistics);
        Logger2.error(logPrefix + " getData =加载模式" + method.name() + "|广告剩余条数是:" + size + "|reqTraceId=" + mConfig.reqTraceId);
        return baiduADBean;
    }

    /**
     * Returns at once. The refill runs on ThreadPool in a SuppleCacheTask given this model, the
     * listener and the context.
     */
    @Override
    @Nullable
    public void suppleCacheData(@Nullable Context context, OnSuppleCacheListener onSuppleCacheLoadFinishListener) {
        ThreadPool.execute(new SuppleCacheTask(this, onSuppleCacheLoadFinishListener, context));
    }

    /**
     * After the base cleanup, only the parameters and the context reference are dropped.
     * nativeAdView and adSettings stay, and the next init rebuilds the context from ContextHolder.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        requestParameters = null;
        contextRef = null;
    }

    private boolean isViewValid(BaiduNativeH5AdView adView) {
        return false;
    }

    /**
     * Returns one result per view, in list order, each from isViewValid.
     */
    private List<Boolean> checkAdViews(@Nullable List<BaiduNativeH5AdView> adViews) {
        List<Boolean> results = new ArrayList<>();
        for (BaiduNativeH5AdView adView : adViews) {
            results.add(isViewValid(adView));
        }
        return results;
    }

}
