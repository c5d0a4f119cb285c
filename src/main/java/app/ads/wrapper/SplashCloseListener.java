/*
 * Handles clicks on a splash close control. It notifies the wrapper's listener and releases the
 * wrapper, then reports the close as action and DURATION events built from the wrapper's own
 * adData, online config and config mode.
 */
package app.ads.wrapper;

import android.view.View;

import app.base.core.sdk.report.AdEventDataBuilder;
import app.base.core.sdk.report.ReportManager;
import app.base.core.sdk.util.TimeUtils;

import com.xiaomi.gamecenter.gamesdk.datasdk.bean.AdExtraBean;

public class SplashCloseListener implements View.OnClickListener {
    public final SplashWrapper controller;

    public SplashCloseListener(SplashWrapper controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (controller.splashListener != null) {
            controller.splashListener.onAdClosed(controller.adData);
            // Listener notification and release happen only when a listener is set; the reports
            // below run regardless.
            controller.release();
        }

        final int modelSize = controller.getSplashModels().size();
        AdExtraBean bean = new AdExtraBean();
        bean.setVideoBroadcastType("SPLASH_CLOSED");
        bean.setPlayDuration(TimeUtils.durationSince(controller.startTime));
        // No request time is held here, so the elapsed text is the fixed string "-1". The play
        // duration still comes from the wrapper's startTime.
        ReportManager.getInstance().reportAction(AdEventDataBuilder.buildEventData(controller.adData, SplashWrapper.getOnlineConfig(controller), AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), modelSize, 1), bean), controller.loadingMethod.name(), AdEventDataBuilder.buildResult("-1", "200", "200709", ""));
        //duration
        ReportManager.getInstance().reportDuration(AdEventDataBuilder.buildEventData(controller.adData, SplashWrapper.getConfigMode(controller), AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), modelSize, 1), bean), "DURATION", AdEventDataBuilder.buildResult("-1", "200", "200715",""));
    }
}
