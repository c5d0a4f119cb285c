/*
 * Reports how long an ad's video played. The constructor captures the play and video durations,
 * the broadcast type, the trace id and the image URL. When run, the task packs the durations, the
 * broadcast type and the real-time loading method into an AdExtraBean attached to the ad info, and
 * sends it as a DURATION report.
 */
package ad.csj.callback;

import com.ark.adkit.basics.configs.LoadingMethod;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.AdExtraBean;

import ad.sdk.report.ReportBuilder;
import ad.sdk.report.ReportManager;
import ad.sdk.util.TimeUtils;

public class PlayDurationTask implements Runnable {
    public final String  imageUrl;
    public final String  traceId;
    public final TTAdData ad;
    public final long playDuration;
    public final long videoDuration;
    public final String broadcastType;

    public PlayDurationTask(TTAdData ad, long playDuration, long videoDuration, String broadcastType, String traceId, String imageUrl) {
        this.ad = ad;
        this.playDuration = playDuration;
        this.videoDuration = videoDuration;
        this.broadcastType = broadcastType;
        this.traceId = traceId;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        AdExtraBean bean = new AdExtraBean();
        bean.setPlayDuration(playDuration);
        bean.setVideoDuration(videoDuration);
        bean.setVideoBroadcastType(broadcastType);
        bean.setLoadingMethod(LoadingMethod.REAL_TIME_LOADING.name());
        // Unlike the download tasks, traceId goes into the result as-is, and the elapsed time
        // counts from the ad's report info.
        ReportManager.getInstance().reportDuration(
                ReportBuilder.buildAdInfoWithExtra(ad,ad.config,ad.config.adStyle,ad.reportInfo,bean),
                "DURATION",
                ReportBuilder.buildResult(TimeUtils.durationOf(ad.reportInfo),"200",traceId, imageUrl));
    }
}
