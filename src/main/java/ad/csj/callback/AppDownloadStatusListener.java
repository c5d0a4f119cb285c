/*
 * Turns the SDK's download callbacks for one TTAdData into that ad's reports. Progress, pause,
 * failure, finish and install each call a TTAdData static helper or post a report task to
 * ThreadPool's handler. The ad's paused flag links a pause to the next progress callback, so a
 * resume is reported once per pause.
 */
package ad.csj.callback;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import ad.sdk.task.ThreadPool;
import ad.sdk.util.Logger2;

/**
 * 监听应用下载的回调
 *
 */
public class AppDownloadStatusListener implements TTAppDownloadListener {

    /**
     * The ad whose flags and reports these callbacks update; the pause and retry tasks also read
     * it through this listener.
     */
    public final TTAdData ad;

    public AppDownloadStatusListener(TTAdData ad) {
        this.ad = ad;
    }

    @Override
    public void onDownloadActive(long total, long current, String fileName, String appName) {
        // Start is dispatched only while total is 0; TTAdData's startReported flag stops repeat
        // reports.
        if (total == 0) {
            Logger2.info("csj 下载中，点击图片暂停 0%");
            TTAdData.dispatchDownloadStart(ad, fileName, appName);

        } else {
            // E.g. current 250 of total 1000 gives 25.
            long percent = current * 100L / total;
            Logger2.info("csj 下载中，点击图片暂停" + percent + "%");
            // 上报暂停后点击继续的行为
            if (TTAdData.isPaused(ad)) {
                TTAdData.setPaused(ad, false);
                TTAdData.resumeDownload(ad, fileName, appName);
            }
        }
    }

    @Override
    public void onDownloadFailed(long total, long current, String fileName, String appName) {
        Logger2.info("csj 下载失败，点击图片重新下载");
        ThreadPool.getHandler().post(new RetryDownloadTask(this,fileName,appName));
    }

    @Override
    public void onDownloadFinished(long total, String fileName, String appName) {
        Logger2.info("点击图片安装");
        TTAdData.handleDownloadFinished(ad,fileName,appName);
    }

    @Override
    public void onDownloadPaused(long total, long current, String fileName, String appName) {
        Logger2.info("csj 下载暂停，点击图片继续");
        TTAdData.setPaused(ad, true);
        ThreadPool.getHandler().post(new PauseDownloadTask(this,fileName,appName));
    }

    @Override
    public void onIdle() {
        Logger2.info("csj 点击图片开始下载");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Logger2.info("安装完成，点击图片打开");
        TTAdData.handleInstalled(ad,fileName,appName);
    }
}
