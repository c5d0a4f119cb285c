/*
 * Reports how long a native ad's video played when run. run fills an AdExtraBean with the play and
 * video durations, the broadcast type and the REAL_TIME_LOADING method name. It attaches the bean
 * to the ad-side report built from the model, and sends that report with the type "DURATION" and a
 * status report to ReportManager.reportDuration.
 */
package ad.csj.callback;

import com.ark.adkit.basics.configs.LoadingMethod;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.AdExtraBean;

import ad.kit.base.common.report.ReportBuilder;
import ad.kit.base.common.report.ReportManager;
import ad.kit.base.common.util.TimeUtils;

public class AdDurationReportTask implements Runnable {
    public final NativeAdModel model;
    public final long playDuration;
    public final long videoDuration;
    public final String broadcastType;
    public final String extraCode;
    public final String extraMessage;

    public AdDurationReportTask(NativeAdModel model, long playDuration, long videoDuration, String broadcastType, String extraCode, String extraMessage) {
        this.model = model;
        this.playDuration = playDuration;
        this.videoDuration = videoDuration;
        this.broadcastType = broadcastType;
        this.extraCode = extraCode;
        this.extraMessage = extraMessage;
    }

    @Override
    public void run() {
        // A new bean is built on each run, so one task's durations are not mixed into another
        // task's report.
        AdExtraBean adExtraBean = new AdExtraBean();
        adExtraBean.setPlayDuration(playDuration);
        adExtraBean.setVideoDuration(videoDuration);
        adExtraBean.setVideoBroadcastType(broadcastType);
        adExtraBean.setLoadingMethod(LoadingMethod.REAL_TIME_LOADING.name());
        // Unlike the close, error, play and status tasks, extraCode and extraMessage go into the
        // status report as two separate arguments, with no fixed code and no image URL.
        ReportManager.getInstance().reportDuration(
                ReportBuilder.build(model,
                        NativeAdModel.getAdData(model),
                        NativeAdModel.getAdData(model).adStyle,
                        NativeAdModel.getContext(model),
                        adExtraBean),
                "DURATION",
                ReportBuilder.build(TimeUtils.getTimestamp(NativeAdModel.getContext(model)),
                        "200",
                        extraCode,
                        extraMessage));
    }
}
