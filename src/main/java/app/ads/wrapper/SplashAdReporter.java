/*
 * Bridges one splash ad platform's callbacks to the shared SplashWrapper. Each callback forwards
 * to the wrapper's outer splashListener when one is set, updates wrapper state (timer,
 * displayed-model map, startTime, release) and sends report events through the ReportManager
 * singleton. One instance is tied to one platform config and its rule. On failure it either asks
 * the wrapper to load the next rule or, when the wrapper's rules-list size equals this config's
 * priority, reports the final failure and releases the wrapper.
 */
package app.ads.wrapper;

import androidx.annotation.NonNull;

import app.base.core.sdk.report.AdEventDataBuilder;
import app.base.core.sdk.report.ReportBuilder;
import app.base.core.sdk.report.ReportManager;
import app.base.core.sdk.util.AdKeyEncoder;
import app.base.core.sdk.util.Logger2;
import app.base.core.sdk.util.TimeUtils;

import com.ark.adkit.basics.configs.ADConfigMode;
import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.data.ADRewardVideoData;
import com.ark.adkit.basics.models.ADSplashModel;
import com.ark.adkit.basics.models.OnSplashListener;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.AdExtraBean;

public class SplashAdReporter implements OnSplashListener {
    /**
     * Shared wrapper whose listener, timer, model map, startTime and loadingMethod these callbacks
     * read or change.
     */
    public final SplashWrapper controller;
    public final ADOnlineConfig config;
    public final ADConfigMode mode;
    /**
     * Start of this request; most reports measure their elapsed-time text from here, except the
     * load and show results that use the time AdKeyEncoder reads from adId.
     */
    public final long requestTime;
    /**
     * Model that onAdDisplay registers in the wrapper's model map under config.platform.
     */
    public final ADSplashModel model;
    /**
     * Key handed back to loadNextRuleFor on failure and from which requestTimeOf derives the load
     * request time.
     */
    public final String adId;

    public SplashAdReporter(SplashWrapper controller, ADOnlineConfig config, ADConfigMode mode, long requestTime, ADSplashModel model, String adId) {
        this.controller = controller;
        this.config = config;
        this.mode = mode;
        this.requestTime = requestTime;
        this.model = model;
        this.adId = adId;
    }

    @Override
    public void onAdClicked(@NonNull ADRewardVideoData adData) {
        Logger2.info("splash clicked,platform:" + config.platform);
        if (controller.splashListener != null) {
            controller.splashListener.onAdClicked(adData);
        }
        // The wrapper timer is flagged paused first; pauseTimerFor is called only after both
        // reports are sent.
        SplashWrapper.setTimerPaused(controller, true);
        final int modelSize = controller.getSplashModels().size();
        AdExtraBean bean = new AdExtraBean();
        bean.setVideoBroadcastType("SPLASH_CLICKED");
        // A click produces two events: an action report built from config and the loading method,
        // then a DURATION report built from mode. Both share the same bean and model count, with
        // timeInfo flag 1 as in the other success callbacks.
        ReportManager.getInstance().reportAction(AdEventDataBuilder.buildEventData(adData, config, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), modelSize, 1), bean), controller.loadingMethod.name(), AdEventDataBuilder.buildResult(TimeUtils.elapsedText(requestTime), "200", "200708", ""));
        //duration
        ReportManager.getInstance().reportDuration(AdEventDataBuilder.buildEventData(adData, mode, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), modelSize, 1), bean), "DURATION", AdEventDataBuilder.buildResult(TimeUtils.elapsedText(requestTime),"200", "200713", ""));
        SplashWrapper.pauseTimerFor(controller);
    }

    @Override
    public void onAdClosed(@NonNull ADRewardVideoData adData) {
        Logger2.info("splash closed,platform:" + config.platform);
        if (controller.splashListener != null) {
            controller.splashListener.onAdClosed(adData);
        }
        // The wrapper is released before reporting, so the model count below is read after
        // release.
        controller.release();
        final int modelSize = controller.getSplashModels().size();
        AdExtraBean bean = new AdExtraBean();
        bean.setVideoBroadcastType("SPLASH_CLOSED");
        // Play time is measured from the startTime that onAdDisplay sets.
        bean.setPlayDuration(TimeUtils.durationSince(controller.startTime));
        ReportManager.getInstance().reportAction(AdEventDataBuilder.buildEventData(adData, config, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), modelSize, 1), bean), controller.loadingMethod.name(), AdEventDataBuilder.buildResult(TimeUtils.elapsedText(requestTime), "200", "200709", ""));
        //duration
        ReportManager.getInstance().reportDuration(AdEventDataBuilder.buildEventData(adData, mode, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), modelSize, 1), bean), "DURATION", AdEventDataBuilder.buildResult(TimeUtils.elapsedText(requestTime),"200", "200715", ""));
    }

    @Override
    public void onAdDisplay(@NonNull ADRewardVideoData adData) {
        final long now = System.currentTimeMillis();
        Logger2.debug("splash display,platform:" + config.platform);
        // The skip view is shown before the outer listener hears about the display.
        SplashWrapper.showSkipViewFor(controller);
        if (controller.splashListener != null) {
            controller.splashListener.onAdDisplay(adData);
        }
        // Entries are keyed by platform, so a repeated display from the same platform replaces its
        // entry. For example, two displays from one platform leave the size at 1.
        controller.getSplashModels().put(config.platform, model);
        // startTime anchors the play durations later reported by the close, fail, should-launch
        // and tick callbacks and by SplashCloseListener.
        controller.startTime = now;
        final int modelSize = controller.getSplashModels().size();
        AdExtraBean bean = new AdExtraBean();
        bean.setVideoBroadcastType("SPLASH_DISPLAY");
        ReportManager.getInstance().reportDisplay(AdEventDataBuilder.buildEventData(adData, config, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), modelSize, 1), bean), controller.loadingMethod.name(), AdEventDataBuilder.buildResult(TimeUtils.elapsedText(requestTime), "200", "200712", ""));
        //duration
        ReportManager.getInstance().reportDuration(AdEventDataBuilder.buildEventData(adData, mode, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), modelSize, 1), bean), "DURATION", AdEventDataBuilder.buildResult(TimeUtils.elapsedText(requestTime), "200", "200713",""));
        ReportManager.getInstance().reportShowResult(AdEventDataBuilder.buildEventData(adData, config, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), modelSize, 1), bean), controller.loadingMethod.name(), AdEventDataBuilder.buildResult(TimeUtils.elapsedText(requestTime), "200", "200714", ""));
        // The load result uses the wrapper's adData rather than this callback's data. Its elapsed
        // time runs from the request time held in adId, not from this reporter's requestTime.
        ReportManager.getInstance().reportLoadResult(AdEventDataBuilder.buildEventData(controller.adData, mode, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), modelSize, 1)), controller.loadingMethod.name(), AdEventDataBuilder.buildResult(TimeUtils.elapsedText(AdKeyEncoder.requestTimeOf(adId)), "200", "200707", ""));
    }

    @Override
    public void onAdFailed(int errCode, String errMsg, String platformMsg, @NonNull ADRewardVideoData adData) {
        Logger2.debug("splash failed,platform:" + config.platform + ",appkey=" + config.appKey + "/subkey=" + config.subKey);
        AdExtraBean bean = new AdExtraBean();
        bean.setVideoBroadcastType("SPLASH_FAILED");
        bean.setPlayDuration(TimeUtils.durationSince(controller.startTime));
        ReportManager.getInstance().reportDuration(AdEventDataBuilder.buildEventData(adData, mode, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), controller.getSplashModels().size(), 0), bean), "DURATION", AdEventDataBuilder.buildResult(TimeUtils.elapsedText(requestTime), "400", errMsg, platformMsg));
        // The show result carries the platform errCode as its status, while the duration report
        // uses a fixed "400". Both pass errMsg and platformMsg through.
        ReportManager.getInstance().reportShowResult(AdEventDataBuilder.buildEventData(adData, mode, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), controller.getSplashModels().size(), 0), bean), controller.loadingMethod.name(), AdEventDataBuilder.buildResult(TimeUtils.elapsedText(AdKeyEncoder.requestTimeOf(adId)), String.valueOf(errCode), errMsg, platformMsg));

        // all rules tried: report the final failure, otherwise fall through to the next rule
        if (SplashWrapper.getRulesList(controller).size() == config.priority) {
            // The final-failure notice, load report and release happen only when a listener is
            // set; either way the method returns without loading another rule.
            if (controller.splashListener != null) {
                controller.splashListener.onAdFailed(errCode, errMsg, platformMsg, adData);
                // The final load failure is always tagged REAL_TIME_LOADING and builds its result
                // with ReportBuilder, not with the wrapper's loading method.
                ReportManager.getInstance().reportLoadResult(AdEventDataBuilder.buildEventData(adData, config, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis())), LoadingMethod.REAL_TIME_LOADING.name(), ReportBuilder.buildResult(TimeUtils.elapsedText(requestTime), "400", "400927", ""));
                controller.release();
            }
            return;
        }
        // Example: with 3 rules and this config at priority 1, the sizes differ, so the wrapper
        // loads the next rule for the same adId and mode. At priority 3 the branch above ends the
        // chain instead.
        SplashWrapper.loadNextRuleFor(controller, adId, mode);
    }

    @Override
    public void onAdShouldLaunch(@NonNull ADRewardVideoData adData) {
        if (controller.splashListener != null) {
            Logger2.info("splash closed,platform:" + config.platform);
            controller.splashListener.onAdShouldLaunch(adData);
        }
        AdExtraBean bean = new AdExtraBean();
        bean.setVideoBroadcastType("SPLASH_SHOULD_LAUNCH");
        bean.setPlayDuration(TimeUtils.durationSince(controller.startTime));

        ReportManager.getInstance().reportDuration(AdEventDataBuilder.buildEventData(adData, mode, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), controller.getSplashModels().size(), 1), bean), "DURATION", AdEventDataBuilder.buildResult(TimeUtils.elapsedText(requestTime), "200", "200711", ""));
        // Release follows the DURATION report here, whereas onAdClosed releases before reporting.
        controller.release();
    }

    @Override
    public void onAdTimeTick(@NonNull ADRewardVideoData adData, long millisUntilFinished) {
        Logger2.verbose("splash tick:" + millisUntilFinished);
        if (controller.splashListener != null) {
            controller.splashListener.onAdTimeTick(adData, millisUntilFinished);
        }
        AdExtraBean bean = new AdExtraBean();
        bean.setVideoBroadcastType("SPLASH_TIME_TICK");
        bean.setPlayDuration(TimeUtils.durationSince(controller.startTime));

        // A report is sent on every tick, so report volume grows with the countdown length. The
        // remaining milliseconds ride in the last buildResult argument.
        ReportManager.getInstance().reportDuration(AdEventDataBuilder.buildEventData(adData, mode, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), controller.getSplashModels().size(), 1), bean), "DURATION", AdEventDataBuilder.buildResult(TimeUtils.elapsedText(requestTime), "200", "200710", "splash tick=" + millisUntilFinished));
    }

    @Override
    public void onAdWillLoad(@NonNull ADRewardVideoData adData) {
        Logger2.info("splash willLoad,platform:" + config.platform + ",appkey=" + config.appKey + "/subkey=" + config.subKey);
        if (controller.splashListener != null) {
            controller.splashListener.onAdWillLoad(adData);
        }
        AdExtraBean bean = new AdExtraBean();
        bean.setVideoBroadcastType("SPLASH_WILLLOAD");
        // Uses timeInfo flag 0, as onAdFailed does, and sets no play duration on the bean.
        ReportManager.getInstance().reportDuration(AdEventDataBuilder.buildEventData(adData, mode, AdEventDataBuilder.buildTimeInfo(System.currentTimeMillis(), controller.getSplashModels().size(), 0), bean), "DURATION", AdEventDataBuilder.buildResult(TimeUtils.elapsedText(requestTime), "200", "200706", ""));
    }
}
