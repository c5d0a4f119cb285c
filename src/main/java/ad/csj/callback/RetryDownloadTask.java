/*
 * Posted when a download fails. It reports the failure for the listener's ad with status 400, an
 * empty duration and a code of traceId and tag joined by a bar, e.g. "x.apk|Demo" from the file
 * and app names.
 */
package ad.csj.callback;

import ad.sdk.report.ReportBuilder;
import ad.sdk.report.ReportManager;

public class RetryDownloadTask implements Runnable {

    public final AppDownloadStatusListener listener;

    public final String traceId;
    public final String tag;

    public RetryDownloadTask(AppDownloadStatusListener listener, String traceId, String tag) {
        this.listener = listener;
        this.traceId = traceId;
        this.tag = tag;
    }

    @Override
    public void run() {
        ReportManager.getInstance().reportDownloadFail(
                ReportBuilder.buildAdInfo(listener.ad,listener.ad.config,listener.ad.config.adStyle,listener.ad.reportInfo),
                ReportBuilder.buildResult("","400",traceId+ "|"+ tag,listener.ad.getImgUrl())
        );
    }
}
