/*
 * Posted when a paused download moves again. It reports the resume for the ad with the time since
 * its report info and a code of traceId and tag joined by a bar.
 */
package ad.csj.callback;

import ad.sdk.report.ReportBuilder;
import ad.sdk.report.ReportManager;
import ad.sdk.util.TimeUtils;

public class ResumeDownloadTask implements Runnable {
    public final String traceId;
    public final String tag;
    public final TTAdData ad;

    public ResumeDownloadTask(TTAdData ad, String traceId, String tag) {
        this.ad = ad;
        this.traceId = traceId;
        this.tag = tag;
    }

    @Override
    public void run() {
        ReportManager.getInstance().reportDownloadResume(
                ReportBuilder.buildAdInfo(ad,ad.config,ad.config.adStyle,ad.reportInfo),
                ReportBuilder.buildResult(TimeUtils.durationOf(ad.reportInfo),"200",traceId+ "|"+ tag,ad.getImgUrl())
        );
    }
}
