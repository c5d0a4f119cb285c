/*
 * Receives the Baidu native feed callbacks for the landing-page-close listener. Close and click
 * only log. A load result is sorted into one of three cases: no platform or null list, a non-empty
 * list, or an empty list. Each case reports its own result code and calls the loader's success or
 * failure handler. A load error is handled in a similar way. Every config, model and cache key
 * comes from BaiduNativeModel's static accessors. After any load or fail outcome, the
 * report-timeout flag is cleared and the loader's latch is counted down if one is set.
 */
package app.ad.baidu;

import android.util.Log;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;

import java.util.List;

import app.core.sdk.base.report.AdListener;
import app.core.sdk.base.report.ReportBuilder;
import app.core.sdk.base.report.ReportManager;
import app.core.sdk.base.util.AdCacheManager;
import app.core.sdk.base.util.ErrorFormatter;
import app.core.sdk.base.util.Logger2;
import app.core.sdk.base.util.TimeUtils;

public class FeedClickListener implements BaiduNative.FeedLpCloseListener {

    /**
     * The loader supplies the request time, cache flag and statistics used in each AdListener, and
     * its success and failure handlers receive the outcome.
     */
    public final BaiduNativeModel loader;

    public FeedClickListener(BaiduNativeModel loader) {
        this.loader = loader;
    }

    /**
     * The close and click callbacks only log under the loader's tag; they change no load state and
     * release no latch.
     */
    @Override
    public void onLpClosed() {
        Log.i(BaiduNativeModel.getLogTag(loader), "onLpClosed：");
    }

    @Override
    public void onAdClick() {
        Log.i(BaiduNativeModel.getLogTag(loader), "onAdClick：");
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        Log.i(BaiduNativeModel.getLogTag(loader), "广告加载成功：");
        // Because of the short-circuit, a null list never reaches isEmpty below: a null platform
        // or a null list both take this failure branch first.
        if (BaiduNativeModel.getLpLoadConfig(loader).platform == null || list == null) {
            // In the failure branches, handleFailure runs before the report is sent; here the
            // status is 400 with detail 400313, and the AdListener gets a back size of 0.
            loader.handleFailure(BaiduNativeModel.getLpNullPlatformConfig(loader).platform, 400, "400313");
            ReportManager.getInstance().report(
                    ReportBuilder.buildAdInfo(
                            null,
                            BaiduNativeModel.getLpNullModel(loader),
                            BaiduNativeModel.getLpNullStyleConfig(loader).adStyle,
                            new AdListener(loader.mRequestTime, loader.isCache, AdCacheManager.getInstance().getCacheCount(BaiduNativeModel.getLpNullCacheKey(loader)), 0, loader.mAdStatistics)
                    ),
                    BaiduNativeModel.getLpNullMethodConfig(loader).loadingMethod.name(),
                    ReportBuilder.buildResult(
                            TimeUtils.elapsed(loader.mRequestTime),
                            "400",
                            "400313",
                            ""));
        } else if (!list.isEmpty()) {
            // The returned count is stored and read back into the AdListener, so three responses
            // report a back size of 3 alongside 200 and 200301.
            BaiduNativeModel.setBackSizeValue(loader, list.size());
            ReportManager.getInstance().report(
                    ReportBuilder.buildAdInfo(
                            null,
                            BaiduNativeModel.getLpLoadedModel(loader),
                            BaiduNativeModel.getLpLoadedStyleConfig(loader).adStyle,
                            new AdListener(loader.mRequestTime, loader.isCache, AdCacheManager.getInstance().getCacheCount(BaiduNativeModel.getLpLoadedCacheKey(loader)), BaiduNativeModel.getBackSizeValue(loader), loader.mAdStatistics)
                    ),
                    BaiduNativeModel.getLpLoadedMethodConfig(loader).loadingMethod.name(),
                    ReportBuilder.buildResult(
                            TimeUtils.elapsed(loader.mRequestTime),
                            "200",
                            "200301",
                            ""));

            // The success handler runs only after the report is sent, and it receives the list and
            // the video flags that convertVideoFlags derives from that list.
            loader.handleSuccess(BaiduNativeModel.getLpLoadedPlatformConfig(loader).platform, list, BaiduNativeModel.convertVideoFlags(loader, list));
        } else {
            // A non-null but empty list fails on its own, with code 400303 and a back size of 0,
            // so it can be told apart from the null case.
            loader.handleFailure(BaiduNativeModel.getLpEmptyPlatformConfig(loader).platform, 400, "400303");
            ReportManager.getInstance().report(
                    ReportBuilder.buildAdInfo(
                            null,
                            BaiduNativeModel.getLpEmptyModel(loader),
                            BaiduNativeModel.getLpEmptyStyleConfig(loader).adStyle,
                            new AdListener(loader.mRequestTime, loader.isCache, AdCacheManager.getInstance().getCacheCount(BaiduNativeModel.getLpEmptyCacheKey(loader)), 0, loader.mAdStatistics)
                    ),
                    BaiduNativeModel.getLpEmptyMethodConfig(loader).loadingMethod.name(),
                    ReportBuilder.buildResult(
                            TimeUtils.elapsed(loader.mRequestTime),
                            "400",
                            "400303",
                            ""));
        }
        // Release whoever waits for this load to finish.
        if (BaiduNativeModel.getLoadLatch(loader) != null) {
            // Every load branch falls through to here; the flag is cleared before countDown, so it
            // is already off by the time the latch is released.
            BaiduNativeModel.setReportTimeout(loader, false);
            BaiduNativeModel.getLoadLatch(loader).countDown();
        }
    }

    @Override
    public void onNativeFail(NativeErrorCode e) {
        // A null platform in the fail config skips both handling and reporting, but control still
        // reaches the latch release below.
        if (BaiduNativeModel.getLpFailConfig(loader).platform != null) {
            if (e != null) {
                // The error's ordinal is the numeric code and its name the message; the report
                // joins 400316 with that ordinal as a string.
                loader.handleFailure(BaiduNativeModel.getLpCodeFailPlatformConfig(loader).platform, e.ordinal(), e.name());
                Logger2.e(BaiduNativeModel.getLogTag(loader) + "FeedLpCloseListener == handleFailure");
                ReportManager.getInstance().report(
                        ReportBuilder.buildAdInfo(
                                null,
                                BaiduNativeModel.getLpCodeFailModel(loader),
                                BaiduNativeModel.getLpCodeFailStyleConfig(loader).adStyle,
                                new AdListener(loader.mRequestTime, loader.isCache, AdCacheManager.getInstance().getCacheCount(BaiduNativeModel.getLpCodeFailCacheKey(loader)), 0, loader.mAdStatistics)
                        ),
                        BaiduNativeModel.getLpCodeFailMethodConfig(loader).loadingMethod.name(),
                        ReportBuilder.buildResult(
                                TimeUtils.elapsed(loader.mRequestTime),
                                "400",
                                ErrorFormatter.concat("400316", "|", String.valueOf(e.ordinal())),
                                e.name()));
            } else {
                // A null error code gets no handleFailure call at all, only a report with 400317
                // and an empty message.
                ReportManager.getInstance().report(
                        ReportBuilder.buildAdInfo(
                                null,
                                BaiduNativeModel.getLpNoCodeFailModel(loader),
                                BaiduNativeModel.getLpNoCodeFailStyleConfig(loader).adStyle,
                                new AdListener(loader.mRequestTime, loader.isCache, AdCacheManager.getInstance().getCacheCount(BaiduNativeModel.getLpNoCodeFailCacheKey(loader)), 0, loader.mAdStatistics)
                        ),
                        BaiduNativeModel.getLpNoCodeFailMethodConfig(loader).loadingMethod.name(),
                        ReportBuilder.buildResult(
                                TimeUtils.elapsed(loader.mRequestTime),
                                "400",
                                "400317",
                                ""));
            }
        }
        // Release whoever waits for this load to finish.
        if (BaiduNativeModel.getLoadLatch(loader) != null) {
            // This is the same release as after a load, so a failed request also unblocks the
            // waiter.
            BaiduNativeModel.setReportTimeout(loader, false);
            BaiduNativeModel.getLoadLatch(loader).countDown();
        }
    }
}
