/*
 * Receives interaction callbacks of a template ad wrapped in TTAdData. A click becomes the ad's
 * click report, a show of a non-video ad becomes a show report, and render results are only
 * logged.
 */
package ad.csj.callback;

import android.view.View;

import com.ark.adkit.basics.configs.LoadingMethod;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.sdk.report.ReportBuilder;
import ad.sdk.report.ReportManager;
import ad.sdk.util.Logger2;
import ad.sdk.util.TimeUtils;

/**
 * 穿山甲 广告相关事件监听
 *
 */
public class ExpressAdClickListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final TTAdData ad;

    public ExpressAdClickListener(TTAdData ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Logger2.debug("ADUnitDataOfTT- ExpressAdInteractionListener == onAdClicked "+type);
        // Sends a click report with code 2001223 through TTAdData.
        TTAdData.reportClick(ad);
    }

    @Override
    public void onAdShow(View view, int type) {
        Logger2.debug("ADUnitDataOfTT- ExpressAdInteractionListener == onAdShow "+type);
        // Video ads send no show report here. The elapsed time counts from lastHandleTime, which
        // handleView sets, so it is only meaningful once handleView has run.
        if (!ad.isVideo()) { // 图片
            ReportManager.getInstance().reportShow(
                    ReportBuilder.buildAdInfo(ad,ad.config,ad.config.adStyle,ad.reportInfo),
                    LoadingMethod.REAL_TIME_LOADING.name(),
                    ReportBuilder.buildResult(TimeUtils.durationSince(ad.lastHandleTime),"200","2001212",ad.getImgUrl())
            );
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Logger2.debug("ADUnitDataOfTT- ExpressAdInteractionListener == onRenderFail " + msg + code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Logger2.debug("ADUnitDataOfTT- ExpressAdInteractionListener == onRenderSuccess ");
    }
}
