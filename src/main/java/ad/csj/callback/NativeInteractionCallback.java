/*
 * Handles the click and show events of a native ad for its NativeAdModel. Both click events call
 * NativeAdModel.notifyClick, the creative-button click only when the model has a click listener. A
 * show event sends a play report, but only for ads that are not video.
 */
package ad.csj.callback;

import android.view.View;

import com.ark.adkit.basics.configs.LoadingMethod;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.kit.base.common.report.ReportBuilder;
import ad.kit.base.common.report.ReportManager;
import ad.kit.base.common.util.Logger2;
import ad.kit.base.common.util.TimeUtils;

public class NativeInteractionCallback implements TTNativeAd.AdInteractionListener {
    public final NativeAdModel model;

    public NativeInteractionCallback(NativeAdModel model) {
        this.model = model;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        Logger2.info("csj click" + ad.getTitle());
        NativeAdModel.notifyClick(model);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        Logger2.info("csj 广告" + ad.getTitle() + "被创意按钮被点击");
        if (NativeAdModel.getClickListener(model) != null)
            NativeAdModel.notifyClick(model);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        Logger2.info("csj show" + ad.getTitle());
        // The show report uses the REAL_TIME_LOADING method name, a timestamp taken from the
        // model's slot info, the status "200", the fixed code "200112" and the image URL.
        if (!model.isVideo()) {
            ReportManager.getInstance().reportPlay(
                    ReportBuilder.build(model,
                            NativeAdModel.getAdData(model),
                            NativeAdModel.getAdData(model).adStyle,
                            NativeAdModel.getContext(model)),
                    LoadingMethod.REAL_TIME_LOADING.name(),
                    ReportBuilder.build(
                            TimeUtils.getTimestampFor(NativeAdModel.getSlotInfo(model)),
                            "200", "200112",
                            model.getImgUrl()));
        }
    }
}
