/*
 * Watches the rendering of one template ad in a batch loaded by CsjNativeExpressModel. Each
 * success adds the ad to the model's rendered list, and the ad whose index equals the model's
 * render count reports the batch's load result. Clicks start a real-time load on the model, and
 * shows are reported with the time since the model's request.
 */
package ad.csj.callback;

import android.view.View;

import com.ark.adkit.basics.configs.LoadingMethod;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.sdk.report.ReportBuilder;
import ad.sdk.report.ReportManager;
import ad.sdk.util.Logger2;
import ad.sdk.util.TimeUtils;

public class ExpressRenderListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final TTNativeExpressAd expressAd;
    /**
     * Position of this ad in the batch, compared with the model's render count.
     */
    public final int index;
    public final CsjNativeExpressModel model;

    public ExpressRenderListener(CsjNativeExpressModel model, int index, TTNativeExpressAd expressAd) {
        this.model = model;
        this.index = index;
        this.expressAd = expressAd;
    }


    @Override
    public void onAdClicked(View view, int type) {
        Logger2.debug("ADUnitModelOfTT-ExpressAdInteractionListener == onAdClicked " + type);
        // A click starts a new real-time load through the model instead of sending a click report.
        CsjNativeExpressModel.startRealTimeLoad(model);
    }

    @Override
    public void onAdShow(View view, int type) {
        Logger2.debug("ADUnitModelOfTT-ExpressAdInteractionListener == onAdShow " + type);
        // The ad info carries a null ad, and the result has code 2001214 and an empty image URL.
        ReportManager.getInstance().reportShow(
                ReportBuilder.buildAdInfo(null,CsjNativeExpressModel.settingsConfig(model),CsjNativeExpressModel.requestConfig(model).adStyle,model.mReportDataInfo),
                LoadingMethod.REAL_TIME_LOADING.name(),
                ReportBuilder.buildResult(TimeUtils.durationSince(model.mRequestTime),"200","2001214",""));
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Logger2.debug("ADUnitModelOfTT-ExpressAdInteractionListener == onRenderFail " + msg + code);
        // The batch result is reported only for the ad at the render count, as success if any ad
        // has rendered by then. Failures of other ads are only logged, and those ads are never added.
        if (index == CsjNativeExpressModel.getRenderCount(model)) {
            boolean rendered = !CsjNativeExpressModel.getExpressAds(model).isEmpty();
            CsjNativeExpressModel.reportLoadResultOf(model, rendered, rendered ? "" : msg, rendered ? -1 : code);
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Logger2.debug("ADUnitModelOfTT-ExpressAdInteractionListener == onRenderSuccess ");
        CsjNativeExpressModel.getExpressAds(model).add(expressAd);
        // The list was just added to, so this reports success; the result covers only the ads
        // rendered by the time this callback runs.
        if (index == CsjNativeExpressModel.getRenderCount(model)) {
            CsjNativeExpressModel.reportLoadResultOf(model,!CsjNativeExpressModel.getExpressAds(model).isEmpty(),"",-1);
        }
    }
}
