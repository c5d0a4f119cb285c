/*
 * Receives the Baidu native network callbacks for feed loads. A result with a null list or no
 * platform configured fails with 400302. A non-empty list records its size and reports 200308
 * before the loader's success handler runs. An empty list fails with 400301. A load error fails
 * with 400314 joined to the error ordinal, or reports 400315 when the error is null. After a load
 * result or an error, the report-timeout flag is cleared and the loader's latch, if set, is
 * counted down.
 */
package app.ad.baidu;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;

import java.util.List;

import app.core.sdk.base.report.AdListener;
import app.core.sdk.base.report.ReportBuilder;
import app.core.sdk.base.report.ReportManager;
import app.core.sdk.base.util.AdCacheManager;
import app.core.sdk.base.util.ErrorFormatter;
import app.core.sdk.base.util.TimeUtils;

public class FeedLoadListener implements BaiduNative.BaiduNativeNetworkListener {

    /**
     * All configs, models and cache keys come from this loader through BaiduNativeModel's static
     * accessors, and its fields give the request time, cache flag and statistics.
     */
    public final BaiduNativeModel loader;

    public FeedLoadListener(BaiduNativeModel loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        // The platform check runs first and short-circuits, so a null list is caught here and
        // never reaches the isEmpty call.
        if (BaiduNativeModel.getNetLoadConfig(loader).platform == null || list == null) {
            // The failure is handed to the loader before the report is sent, and the AdListener
            // carries a back size of 0.
            loader.handleFailure(BaiduNativeModel.getNetNullPlatformConfig(loader).platform, 400, "400302");
            ReportManager.getInstance().report(
                    ReportBuilder.buildAdInfo(
                            null,
                            BaiduNativeModel.getNetNullModel(loader),
                            BaiduNativeModel.getNetNullStyleConfig(loader).adStyle,
                            new AdListener(loader.mRequestTime, loader.isCache, AdCacheManager.getInstance().getCacheCount(BaiduNativeModel.getNetNullCacheKey(loader)), 0, loader.mAdStatistics)
                    ),
                    BaiduNativeModel.getNetNullMethodConfig(loader).loadingMethod.name(),
                    ReportBuilder.buildResult(
                            TimeUtils.elapsed(loader.mRequestTime),
                            "400",
                            "400302",
                            ""));
        } else if (!list.isEmpty()) {
            // This sets the network-path back size, a separate accessor pair from the one the
            // landing-page listener uses; with five responses, the report carries 5.
            BaiduNativeModel.setBackSize(loader, list.size());
            // The elapsed time is measured from the loader's request time, and the cache count is
            // read before handleSuccess runs.
            ReportManager.getInstance().report(
                    ReportBuilder.buildAdInfo(
                            null,
                            BaiduNativeModel.getNetLoadedModel(loader),
                            BaiduNativeModel.getNetLoadedStyleConfig(loader).adStyle,
                            new AdListener(loader.mRequestTime, loader.isCache, AdCacheManager.getInstance().getCacheCount(BaiduNativeModel.getNetLoadedCacheKey(loader)), BaiduNativeModel.getBackSize(loader), loader.mAdStatistics)
                    ),
                    BaiduNativeModel.getNetLoadedMethodConfig(loader).loadingMethod.name(),
                    ReportBuilder.buildResult(
                            TimeUtils.elapsed(loader.mRequestTime),
                            "200",
                            "200308",
                            ""));

            // The loader gets the list together with the video flags derived from it by
            // convertVideoFlags.
            loader.handleSuccess(BaiduNativeModel.getNetLoadedPlatformConfig(loader).platform, list, BaiduNativeModel.convertVideoFlags(loader, list));
        } else {
            // An empty list is reported separately from a null one, with 400301 in place of
            // 400302.
            loader.handleFailure(BaiduNativeModel.getNetEmptyPlatformConfig(loader).platform, 400, "400301");
            ReportManager.getInstance().report(
                    ReportBuilder.buildAdInfo(
                            null,
                            BaiduNativeModel.getNetEmptyModel(loader),
                            BaiduNativeModel.getNetEmptyStyleConfig(loader).adStyle,
                            new AdListener(loader.mRequestTime, loader.isCache, AdCacheManager.getInstance().getCacheCount(BaiduNativeModel.getNetEmptyCacheKey(loader)), 0, loader.mAdStatistics)
                    ),
                    BaiduNativeModel.getNetEmptyMethodConfig(loader).loadingMethod.name(),
                    ReportBuilder.buildResult(
                            TimeUtils.elapsed(loader.mRequestTime),
                            "400",
                            "400301",
                            ""));
        }
        // Release whoever waits for this load to finish.
        if (BaiduNativeModel.getLoadLatch(loader) != null) {
            // Reached after every load branch; the timeout flag is turned off before countDown
            // releases the waiter.
            BaiduNativeModel.setReportTimeout(loader, false);
            BaiduNativeModel.getLoadLatch(loader).countDown();
        }
    }

    @Override
    public void onNativeFail(NativeErrorCode e) {
        // When the fail config has no platform, neither branch runs, yet the latch below is still
        // released.
        if (BaiduNativeModel.getNetFailConfig(loader).platform != null) {
            if (e != null) {
                // The error's ordinal is the numeric code and its name the message; the report
                // pairs 400314 with the same ordinal.
                loader.handleFailure(BaiduNativeModel.getNetCodeFailPlatformConfig(loader).platform, e.ordinal(), e.name());
                ReportManager.getInstance().report(
                        ReportBuilder.buildAdInfo(
                                null,
                                BaiduNativeModel.getNetCodeFailModel(loader),
                                BaiduNativeModel.getNetCodeFailStyleConfig(loader).adStyle,
                                new AdListener(loader.mRequestTime, loader.isCache, AdCacheManager.getInstance().getCacheCount(BaiduNativeModel.getNetCodeFailCacheKey(loader)), 0, loader.mAdStatistics)
                        ),
                        BaiduNativeModel.getNetCodeFailMethodConfig(loader).loadingMethod.name(),
                        ReportBuilder.buildResult(
                                TimeUtils.elapsed(loader.mRequestTime),
                                "400",
                                ErrorFormatter.concat("400314", "|", e.ordinal()),
                                e.name()));
            } else {
                // A null error has no ordinal or name to report, so there is no handleFailure call
                // here; only the fixed code 400315 is sent, with an empty message.
                ReportManager.getInstance().report(
                        ReportBuilder.buildAdInfo(
                                null,
                                BaiduNativeModel.getNetNoCodeFailModel(loader),
                                BaiduNativeModel.getNetNoCodeFailStyleConfig(loader).adStyle,
                                new AdListener(loader.mRequestTime, loader.isCache, AdCacheManager.getInstance().getCacheCount(BaiduNativeModel.getNetNoCodeFailCacheKey(loader)), 0, loader.mAdStatistics)
                        ),
                        BaiduNativeModel.getNetNoCodeFailMethodConfig(loader).loadingMethod.name(),
                        ReportBuilder.buildResult(
                                TimeUtils.elapsed(loader.mRequestTime),
                                "400",
                                "400315",
                                ""));
            }
        }
        // Release whoever waits for this load to finish.
        if (BaiduNativeModel.getLoadLatch(loader) != null) {
            // A failed load unblocks the waiter in the same way as a completed one.
            BaiduNativeModel.setReportTimeout(loader, false);
            BaiduNativeModel.getLoadLatch(loader).countDown();
        }
    }
}
