/*
 * Runs on ThreadPool's handler after a download pause. It reports the pause for the listener's ad
 * with an empty duration, status 200 and a code of traceId and tag joined by a bar, such as
 * "x.apk|Demo" for the file and app names the listener passes.
 */
package ad.csj.callback;

import ad.sdk.report.ReportBuilder;
import ad.sdk.report.ReportManager;

public class PauseDownloadTask implements Runnable {

    public final AppDownloadStatusListener listener;

    public final String traceId;
    public final String tag;

    public PauseDownloadTask(AppDownloadStatusListener listener, String traceId, String tag) {
        this.listener = listener;
        this.traceId = traceId;
        this.tag = tag;
    }

    @Override
    public void run() {
        ReportManager.getInstance().reportDownloadPause(
                ReportBuilder.buildAdInfo(listener.ad,listener.ad.config,listener.ad.config.adStyle,listener.ad.reportInfo),
                ReportBuilder.buildResult("","200",traceId+ "|"+ tag,listener.ad.getImgUrl())
        );
    }
}
