/*
 * Posted from TTAdData when a download finishes. It reports the finished download for the ad,
 * timed from its report info, with a code field of traceId and tag joined by a bar.
 */
package ad.csj.callback;

import ad.sdk.report.ReportBuilder;
import ad.sdk.report.ReportManager;
import ad.sdk.util.TimeUtils;

public class InstallDownloadTask  implements Runnable {
    public final TTAdData ad;
    public final String traceId;
    public final String tag;

    public InstallDownloadTask(TTAdData ad, String traceId, String tag) {
        this.ad = ad;
        this.traceId = traceId;
        this.tag = tag;
    }

    @Override
    public void run() {
        ReportManager.getInstance().reportDownloadFinished(
                ReportBuilder.buildAdInfo(ad,ad.config,ad.config.adStyle,ad.reportInfo),
                ReportBuilder.buildResult(TimeUtils.durationOf(ad.reportInfo),"200",traceId+ "|"+ tag,ad.getImgUrl())
        );
    }
}
