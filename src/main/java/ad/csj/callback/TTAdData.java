/*
 * Wraps one template ad from the SDK as ADMetaData, exposing its type, style and view, and carries
 * the config and AdListener that its reports are built from. Download callbacks reach it through
 * static helpers. Three flags each let one report through only once, since each is set before its
 * task is posted: start, download finished and installed. Resume and click reports have no such
 * guard. Download reports are posted to ThreadPool's handler, while load, show and click reports
 * are sent directly.
 */
package ad.csj.callback;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.data.ADMetaData;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.sdk.report.AdListener;
import ad.sdk.report.ReportBuilder;
import ad.sdk.report.ReportManager;
import ad.sdk.task.ThreadPool;
import ad.sdk.util.Logger2;
import ad.sdk.util.StyleTypeUtils;
import ad.sdk.util.TimeUtils;

public class TTAdData extends ADMetaData {

    /**
     * Set by startDownload before it posts, so repeated zero-total progress callbacks report the
     * start once.
     */
    public boolean startReported = false;
    /**
     * Guards the installed report posted by startDownloadCallback.
     */
    public boolean finishReported = false;
    /**
     * Guards the download-finished report posted by installCallback.
     */
    public boolean installReported = false;
    /**
     * 下载过程中是否暂停过
     */
    public boolean paused = false;

    /**
     * Holds the SDK's express view after the first getAdView call.
     */
    public View adView = null;

    public ADOnlineConfig config;

    public static final String LOG_TAG = "ADUnitDataOfTT- ";
    public  TTNativeExpressAd expressAd;
    public AdListener reportInfo;

    /**
     * Set by handleView; ExpressAdClickListener measures show time from it.
     */
    public long lastHandleTime;

    public long clickTime;

    public TTAdData(@NonNull TTNativeExpressAd ttNativeExpressAd, ADOnlineConfig config, AdListener info) {
        this.expressAd = ttNativeExpressAd;
        this.config = config;
        this.reportInfo = info;
        // A load success with code 2001202 is reported only when report info exists with status 1.
        // Config must then be non-null, because its style and loading method are read.
        if (reportInfo != null && 1 == reportInfo.getStatus()) {
            ReportManager.getInstance().reportLoad(
                    ReportBuilder.buildAdInfo(this,config,config.adStyle,reportInfo),
                    config.loadingMethod.name(),
                    ReportBuilder.buildResult(TimeUtils.durationOf(reportInfo),"200","2001202",""));
        }
    }

    public static ADOnlineConfig configOf(TTAdData data) {
        return data.config;
    }

    public static AdListener reportInfoOf(TTAdData data) {
        return data.reportInfo;
    }

    public static long lastHandleTimeOf(TTAdData data) {
        return data.lastHandleTime;
    }

    @Override
    @NonNull
    public String getPlatform() {
        return "csj";
    }


    @Override
    public AdListener getReportDataInfo() {
        return reportInfo;
    }


    @Override
    public String getAdType() {
        // The interaction type and image mode are returned as decimal strings, or as empty strings
        // when no ad is held.
        if (expressAd == null) return "";
        return "" + expressAd.getInteractionType();
    }

    @Override
    public String getAdSpaceStyle() {
        if (expressAd == null) return "";
        return "" + expressAd.getImageMode();
    }

    @Override
    public int getAdStyle() {
        return config != null ? config.adStyle : 0;
    }

    @NonNull
    @Override
    public String getReqTraceId() {
        // Falls back to a fixed code when config is null.
        return config != null ? config.reqTraceId : "500006";
    }

    @NonNull
    @Override
    public Object getData() {
        return expressAd;
    }

    @Override
    public ADOnlineConfig getADOnlineConfig() {
        return config;
    }


    @Override
    public boolean isApp() {
        if (expressAd == null) return false;
        // Interaction type 4 marks an app ad; bindDownloadListener uses the same test.
        return expressAd.getInteractionType() == 4;
    }

    @Override
    public boolean isVideo() {
        if (expressAd == null) return false;
        // Image mode 5 marks a video, and such ads get no show report from ExpressAdClickListener.
        return expressAd.getImageMode() == 5;
    }

    @NonNull
    @Override
    public String getTitle() {
        return expressAd != null ? "" : "";
    }

    @NonNull
    @Override
    public String getSubTitle() {
        return "";
    }

    @NonNull
    @Override
    public String getPkgName() {
        return "";
    }

    @NonNull
    @Override
    public String getImgUrl() {
        return "";
    }

    @NonNull
    @Override
    public List<String> getImgUrls() {
        return null;
    }

    @NonNull
    @Override
    public int getStyleType() {
        if (expressAd == null) {
            // With no ad held, the style is 6.
            return 6;
        } else {
            int imageMode = expressAd.getImageMode();
            // 组图按图片数量区分样式
            if (4 == imageMode) {
                List<String> imgUrls = getImgUrls();
                // One, two or three images map to styles 2, 3 and 4. Any other count, with a null
                // list counted as 0, falls through to the mapping for the image mode.
                int size = imgUrls == null ? 0 : imgUrls.size();
                if (size == 1)
                    return 2;
                else if (size == 2)
                    return 3;
                else if (size == 3)
                    return 4;

            }
            return StyleTypeUtils.toStyleType("csj", expressAd.getImageMode());
        }
    }

    @NonNull
    @Override
    public String getLogoUrl() {
        return "";
    }

    @Override
    public void handleView(@NonNull ViewGroup container) {

        // A missing ad or container is reported as a show failure with code 4001405, and nothing
        // else happens.
        if (expressAd == null || container == null) {
            Logger2.info("csj 广告  handleView = null");
           ReportManager.getInstance().reportShow(
                   ReportBuilder.buildAdInfo(null,config,config.adStyle,reportInfo),
                   LoadingMethod.REAL_TIME_LOADING.name(),
                   ReportBuilder.buildResult(TimeUtils.durationOf(reportInfo),"400","4001405",""));
            return;
        }

        // Only the time is recorded here; a failure is reported as a show failure with code
        // 4001406 and the exception message.
        try {
            this.lastHandleTime = System.currentTimeMillis();
        } catch (Exception e) {
            ReportManager.getInstance().reportShow(
                    ReportBuilder.buildAdInfo(null,config,config.adStyle,reportInfo),
                    LoadingMethod.REAL_TIME_LOADING.name(),
                    ReportBuilder.buildResult(TimeUtils.durationOf(reportInfo),"400","4001406",e.getLocalizedMessage()));
            e.printStackTrace();
        }
    }

    /**
     * 获取 csj 广告的 view
     */
    @Override
    @Nullable
    public View getAdView() {
        if (null == expressAd)
            return null;
        // The view is fetched once and reused, so later calls return the same instance.
        if (adView == null) {
            adView = expressAd.getExpressAdView();
        }
        return adView;
    }

    @Override
    public void handleClick(@NonNull ViewGroup container) {
        // Only a null container does anything: a click failure with code 4001409 is reported and
        // logged.
        if (container == null) {
            ReportManager.getInstance().reportClick(
                    ReportBuilder.buildAdInfo(this,config,config.adStyle,reportInfo),
                    LoadingMethod.REAL_TIME_LOADING.name(),
                    ReportBuilder.buildResult("","400","4001409","handleClick ViewGroup == null"));
            Log.e(LOG_TAG, "handleClick ViewGroup == null");
        }
    }

    /**
     * 绑定穿山甲广告显示的监听器
     */
    @Deprecated
    private void bindExpressListener(TTNativeExpressAd ttNativeExpressAd) {
        if (ttNativeExpressAd == null) ttNativeExpressAd = expressAd;
        if (null == ttNativeExpressAd) return;
        // Installs an ExpressAdClickListener so that SDK clicks and shows reach this ad's reports;
        // a null argument falls back to the stored ad.
        ttNativeExpressAd.setExpressInteractionListener(new ExpressAdClickListener(this));
    }

    /**
     * 绑定穿山甲广告下载监听
     */
    private void bindDownloadListener(TTNativeExpressAd ttNativeExpressAd) {
        if (ttNativeExpressAd == null) ttNativeExpressAd = expressAd;
        if (null == ttNativeExpressAd) return;
        try {
            // App ads get an AppDownloadStatusListener; for other ads, the stored ad's download
            // listener is set to null. Any exception is reported as a click failure with code
            // 4001410.
            if (ttNativeExpressAd.getInteractionType() == 4) {
                ttNativeExpressAd.setDownloadListener(new AppDownloadStatusListener(this));
            } else {
                this.expressAd.setDownloadListener(null);
            }
        } catch (Exception e) {
            String err = e.getLocalizedMessage();
            ReportManager.getInstance().reportClick(
                    ReportBuilder.buildAdInfo(this,config,config.adStyle,reportInfo),
                    LoadingMethod.REAL_TIME_LOADING.name(),
                    ReportBuilder.buildResult("","400","4001410",err));
            e.printStackTrace();
        }
    }

    /**
     * 开始下载的回调，在 AppDownloadListener 明确识别到开始下载
     */
    private void startDownload(String traceId, String source) {
        if (startReported)
            return;
        startReported = true;
        ThreadPool.getHandler().post(new DownloadActiveTask(this,traceId,source));
    }

    /**
     * 点击图片暂停后继续，上报
     */
    public static void resumeDownload(TTAdData data,String traceId, String source) {
        // There is no guard, so each call posts a new resume report.
        data.resumeDownloadTask(traceId,source);
    }

    /**
     * 下载应用完毕的回调
     */
    public static void handleDownloadFinished(TTAdData data,String traceId, String source) {
        // Posts the download-finished report once, guarded by installReported.
        data.installCallback(traceId, source);
    }

    /**
     * 点击上报
     */
    public static void reportClick(TTAdData data) {
        // Sends the click report with code 2001223 directly, not through the handler.
        data.reportImageAdShow();
    }

    /**
     * 应用安装完成的回调
     */
    public static void handleInstalled(TTAdData data, String traceId, String source) {
        // Posts the installed report once, guarded by finishReported.
        data.startDownloadCallback(traceId, source);
    }

    /**
     * pause 状态变迁
     */
    public static boolean setPaused(TTAdData data, boolean paused) {
        data.paused = paused;
        // Returns the value just stored.
        return paused;
    }

    private void resumeDownloadTask(String traceId, String source){
        Logger2.info("csj 继续下载");
        ThreadPool.getHandler().post(new ResumeDownloadTask(this,traceId,source));
    }

    private void installCallback(String traceId, String source){
        // The flag is set before posting, so repeated finish callbacks send a single report.
        if (installReported)
            return;
        installReported = true;
        ThreadPool.getHandler().post(new InstallDownloadTask(this,traceId,source));
    }

    private void startDownloadCallback(String traceId, String source){
        if (finishReported)
            return;
        finishReported = true;
        ThreadPool.getHandler().post(new StartDownloadTask(this,traceId,source));
    }

    private void reportImageAdShow(){
        ReportManager.getInstance().reportClick(
                ReportBuilder.buildAdInfo(this,config,config.adStyle,reportInfo),
                LoadingMethod.REAL_TIME_LOADING.name(),
                ReportBuilder.buildResult(TimeUtils.durationOf(reportInfo),"200", "2001223",getImgUrl()));
    }

    public static void dispatchDownloadStart(TTAdData adData,String traceId,String source){
        adData.startDownload(traceId, source);
    }

    public static boolean isPaused(TTAdData data){
        return data.paused;
    }

    private void reportDuration(String videoedBroadCastJson,long playDuration,long videoDuration,String traceId,String id){
        // The arguments are reordered for PlayDurationTask, with the play and video durations
        // placed before the broadcast json.
        ThreadPool.getHandler().post( new PlayDurationTask(this,playDuration,videoDuration,videoedBroadCastJson,traceId,id));
    }

}
