/*
 * Relays the ad SDK's app-download events for an interaction ad into the TtInteractionModel it was
 * created with. It keeps two flags on the model: active is set on the first progress event and
 * cleared on onIdle, and paused is set on a pause so that the next progress event can be sent as a
 * resume. Start, finish and install notices go through the model's notify methods, which forward
 * each one at most once per initModel. Failures and pauses go straight to the model's download
 * listener when one is set.
 */
package ad.csj.callback;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import ad.kit.base.common.util.Logger2;

public class DownloadCallback implements TTAppDownloadListener {
    public final TtInteractionModel model;

    public DownloadCallback(TtInteractionModel model) {
        this.model = model;
    }

    @Override
    public void onDownloadActive(long currentBytes, long totalBytes, String fileName,
                                 String appName) {
        if (!TtInteractionModel.isActive(model)) {
            TtInteractionModel.setActive(model, true);
            Logger2.error("ADInteractionModelOfTT-onDownloadActive() == 下载中，点击下载区域暂停");
        }
        // Only a progress event at zero bytes reaches notifyDownloadActive, so a download whose
        // first event already has bytes gets no start notice from here.
        if (currentBytes == 0) {
            Logger2.info("ADInteractionModelOfTT- 下载中，点击图片暂停 0%");
            TtInteractionModel.notifyDownloadActive(model, currentBytes, totalBytes, fileName, appName);
        } else {
            Logger2.info("csj 下载中，点击图片暂停" + totalBytes * 100 / currentBytes + "%");
            // Example: onDownloadPaused at 500 of 1000 bytes sets paused; the next
            // onDownloadActive(600, 1000, ...) clears it and forwards a continue with 600 and
            // 1000, and later progress events forward nothing.
            if (TtInteractionModel.isPaused(model)) {
                TtInteractionModel.setPaused(model, false);
                TtInteractionModel.notifyDownloadContinue(model, currentBytes, totalBytes, fileName, appName);
            }
        }
    }

    @Override
    public void onDownloadFailed(long currentBytes, long totalBytes, String fileName,
                                 String appName) {
        Logger2.error("ADInteractionModelOfTT-onDownloadFailed() == 下载失败，点击下载区域重新下载");

        // Both getters return the model's mAppDownloadListener, so the null check guards the call.
        if (TtInteractionModel.getFailureCheckListener(model) != null)
            TtInteractionModel.getFailureListener(model).onDownloadFailed(currentBytes, totalBytes, fileName, appName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Logger2.error("ADInteractionModelOfTT-onDownloadFinished() == 下载完成，点击下载区域重新下载");
        TtInteractionModel.notifyDownloadFinished(model, totalBytes, fileName, appName);
    }

    @Override
    public void onDownloadPaused(long currentBytes, long totalBytes, String fileName,
                                 String appName) {
        Logger2.error("ADInteractionModelOfTT-onDownloadPaused() == 下载暂停，点击下载区域继续 ");
        TtInteractionModel.setPaused(model, true);

        if (TtInteractionModel.getPauseCheckListener(model) != null)
            TtInteractionModel.getPauseListener(model).onDownloadPaused(currentBytes, totalBytes, fileName, appName);

    }

    @Override
    public void onIdle() {
        TtInteractionModel.setActive(model, false);
        Logger2.error("ADInteractionModelOfTT-onIdle()");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Logger2.error("ADInteractionModelOfTT-onInstalled() == 安装完成，点击下载区域打开");
        TtInteractionModel.notifyInstalled(model, fileName, appName);
    }
}
