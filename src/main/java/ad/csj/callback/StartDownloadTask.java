/*
 * Posted from TTAdData when the app is installed. It sends the installed report, passing 0 as the
 * ad style, with a code of traceId and tag joined by a bar.
 */
package ad.csj.callback;

import ad.sdk.report.ReportBuilder;
import ad.sdk.report.ReportManager;
import ad.sdk.util.TimeUtils;

public class StartDownloadTask implements Runnable {
    public final TTAdData ad;
    public final String traceId;
    public final String tag;

    public StartDownloadTask(TTAdData ad, String traceId, String tag) {
        this.ad = ad;
        this.traceId = traceId;
        this.tag = tag;
    }

    @Override
    public void run() {
        ReportManager.getInstance().reportInstalled(
                ReportBuilder.buildAdInfo(ad,ad.config,0,ad.reportInfo),
                ReportBuilder.buildResult(TimeUtils.durationOf(ad.reportInfo),"200",traceId+ "|"+ tag,ad.getImgUrl())
        );
    }
}
