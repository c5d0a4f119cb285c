/*
 * Handles the result of a template-ad load requested by CsjNativeExpressModel. A non-empty list is
 * handed to the model for binding and ends the work here. An error, an empty list or a null list
 * each record a failure on the model, send a failed load report with its own code, and release the
 * model's latch if one is set. Each failed report carries an AdListener built from the request
 * time, the cache flag, the cache entry found for the model's config, and the model's statistics.
 */
package ad.csj.callback;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.sdk.report.AdListener;
import ad.sdk.report.ReportBuilder;
import ad.sdk.report.ReportManager;
import ad.sdk.util.AdCacheManager;
import ad.sdk.util.ErrorFormatter;
import ad.sdk.util.Logger2;
import ad.sdk.util.TimeUtils;

/**
 * 穿山甲 Native 模板广告加载回调
 *
 */
public class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    public final CsjNativeExpressModel model;

    public NativeExpressLoadListener(CsjNativeExpressModel model) {
        this.model = model;
    }


    @Override
    public void onError(int i, String s) {
        // The failure is recorded on the model before the report is sent; the report's code is
        // built by ErrorFormatter.join from 4001403, a bar and the SDK code.
        model.handleFailure(CsjNativeExpressModel.configOf(model).platform,i, s);
        Logger2.debug("ADUnitModelOfTT-NativeExpressAdListener == onError " + i + s);
        ReportManager.getInstance().reportLoad(
                ReportBuilder.buildAdInfo(null,CsjNativeExpressModel.readConfig(model), CsjNativeExpressModel.fetchConfig(model).adStyle,
                        new AdListener(model.mRequestTime,model.isCache, AdCacheManager.getInstance().findCache(CsjNativeExpressModel.peekConfig(model)),0,model.mAdStatistics)),
                CsjNativeExpressModel.cachedConfig(model).loadingMethod.name(),
                ReportBuilder.buildResult(TimeUtils.durationSince(model.mRequestTime),"400", ErrorFormatter.join("4001403", "|", i),s));

        // Awaiting is cleared before countDown, so the thread the latch wakes already sees it as
        // false; ThirdPartyLoadCallback sets it before loading.
        if (CsjNativeExpressModel.getLatch(model) != null) {
            CsjNativeExpressModel.setAwaiting(model,false);
            CsjNativeExpressModel.getLatch(model).countDown();
        }
    }


    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        Logger2.debug("ADUnitModelOfTT-NativeExpressAdListener == onNativeExpressAdLoad ");
        // An empty list is reported with code 4001401, a null list with 4001402.
        if (list != null) {
            if (list.isEmpty()) {
                String platform = CsjNativeExpressModel.currentConfig(model).platform;
                model.handleFailure(platform, 400,"4001401");

                ReportManager.getInstance().reportLoad(
                        ReportBuilder.buildAdInfo(null,CsjNativeExpressModel.activeConfig(model), CsjNativeExpressModel.pendingConfig(model).adStyle,
                                new AdListener(model.mRequestTime,model.isCache, AdCacheManager.getInstance().findCache(CsjNativeExpressModel.storedConfig(model)),0,model.mAdStatistics)),
                        CsjNativeExpressModel.ownerConfig(model).loadingMethod.name(),
                        ReportBuilder.buildResult(TimeUtils.durationSince(model.mRequestTime),"400","4001401", ""));
            }else {
                CsjNativeExpressModel.bindAdsTo(model,list);
                // Returning here skips the latch release below, so this path neither clears
                // awaiting nor counts the latch down.
                return;
            }
        }else {
            String platform = CsjNativeExpressModel.baseConfig(model).platform;
            model.handleFailure(platform, 400,"4001402");

            ReportManager.getInstance().reportLoad(
                    ReportBuilder.buildAdInfo(null,CsjNativeExpressModel.mainConfig(model), CsjNativeExpressModel.primaryConfig(model).adStyle,
                            new AdListener(model.mRequestTime,model.isCache, AdCacheManager.getInstance().findCache(CsjNativeExpressModel.sourceConfig(model)),0,model.mAdStatistics)),
                    CsjNativeExpressModel.targetConfig(model).loadingMethod.name(),
                    ReportBuilder.buildResult(TimeUtils.durationSince(model.mRequestTime),"400","4001402", ""));
        }

        // Reached only for empty or null lists.
        if(CsjNativeExpressModel.getLatch(model) != null) {
            CsjNativeExpressModel.setAwaiting(model,false);
            CsjNativeExpressModel.getLatch(model).countDown();
        }
    }


}
