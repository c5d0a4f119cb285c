/*
 * Drives one native-ad load and leaves view binding to subclasses through three abstract hooks.
 * Each load gets a task id whose leading timestamp lets every later report compute its elapsed
 * time. The same id and space code go into the request report, the result report and the view
 * hook. Listener callbacks and view binding are posted to the main looper, while the ad itself is
 * fetched and returned on the calling thread.
 */
package app.ads.wrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ads.kit.AdCacheManager;
import app.ads.kit.AdKeyEncoder;
import app.ads.kit.ReportBuilder;
import app.ads.kit.ReportManager;
import app.ads.kit.TimeUtils;

import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.data.ADMetaData;
import com.ark.adkit.basics.models.OnNativeListener;
import com.xiaomi.polymer.ad.ADTool;

/**
 * Shared loading of native ads. loadAd reports the request, takes an ad for the space (a preloaded
 * one first for real-time loads, else from the SDK), then: PRE_LOADING keeps it in the cache;
 * with a container the ad is bound by the style's view method (2 banner, 4 feed, other native);
 * without one the listener gets it. Listener calls are posted to the main thread, as the SDK's are.
 */
public abstract class NativeWrapperBase {

    public static final int STYLE_BANNER = 2;
    public static final int STYLE_FEED = 4;

    /**
     * Bound to the main looper, so every posted callback runs on the UI thread whatever thread
     * called loadAd.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ADMetaData loadAd(final Context context, @Nullable final ViewGroup container, final int adStyle,
                             @Nullable final OnNativeListener<ADMetaData> listener, LoadingMethod loadingMethod,
                             final String codeId, final String adExtra) {
        // The id starts with the current time in milliseconds, so the cost time in the request
        // report just below comes out near 0 and later reports measure from this moment.
        final String taskId = AdKeyEncoder.newTaskId();
        ReportManager.getInstance().reportRequest(ReportBuilder.buildEvent(null, codeId, null, taskId, adStyle, adExtra),
                loadingMethod.name(), ReportBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)), "0", "0", ""));

        // Only real-time loads draw from the cache; a preload always asks the SDK, so preloading
        // never consumes the ads it stores.
        ADMetaData cached = loadingMethod == LoadingMethod.REAL_TIME_LOADING ? AdCacheManager.getInstance().poll(codeId) : null;
        final ADMetaData ad = cached != null ? cached
                : ADTool.getADTool().getManager().requestNativeAd(context, codeId, adStyle, loadingMethod.name(), adExtra);

        // A preloaded ad goes into the cache instead of a view, and the cache ignores a null ad.
        // The listener still hears success, or failure with sub-code 400901.
        if (loadingMethod == LoadingMethod.PRE_LOADING) {
            AdCacheManager.getInstance().put(codeId, ad);
            reportResult(ad, codeId, taskId, adStyle, adExtra, loadingMethod, "200901", "400901");
            notifyListener(listener, ad, "400901");
            return ad;
        }

        // On this path loadAd itself sends no result report and calls no listener. The possibly
        // null ad goes to the style's view method and is returned before that method has run.
        if (container != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    switch (adStyle) {
                        case STYLE_BANNER:
                            loadBannerView(context, container, ad, listener, codeId, taskId, adStyle, adExtra);
                            break;
                        case STYLE_FEED:
                            loadFeedNativeView(context, container, ad, listener, codeId, taskId, adStyle, adExtra);
                            break;
                        default:
                            loadNativeView(context, container, ad, listener, codeId, taskId, adStyle, adExtra);
                            break;
                    }
                }
            });
            return ad;
        }

        // Without a container the caller gets the ad through the listener. For example, a null ad
        // reports code 400 with sub-code 400908 and calls onFailure("400", "400908").
        reportResult(ad, codeId, taskId, adStyle, adExtra, loadingMethod, "200908", "400908");
        notifyListener(listener, ad, "400908");
        return ad;
    }

    /** Reports the outcome of one load: 200 with okCode when there is an ad, else 400 with failCode. */
    private static void reportResult(@Nullable ADMetaData ad, String codeId, String taskId, int adStyle, String adExtra,
                                     LoadingMethod loadingMethod, String okCode, String failCode) {
        ReportManager.getInstance().reportResult(ReportBuilder.buildEvent(ad, codeId, ad == null ? null : ad.getPlatform(), taskId, adStyle, adExtra),
                loadingMethod.name(), ReportBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)),
                        ad == null ? "400" : "200", ad == null ? failCode : okCode, ""));
    }

    /**
     * The failure code is the same sub-code used in the result report, so listener and report
     * agree.
     */
    private void notifyListener(@Nullable final OnNativeListener<ADMetaData> listener, final ADMetaData ad, final String failCode) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    listener.onSuccess(ad);
                } else {
                    listener.onFailure("400", failCode);
                }
            }
        });
    }

    public abstract void loadBannerView(Context context, ViewGroup viewGroup, @Nullable ADMetaData adMetaData,
                                        @Nullable OnNativeListener<ADMetaData> onNativeListener, String codeId,
                                        String taskId, int localAdStyle, String adExtra);

    public abstract void loadFeedNativeView(Context context, ViewGroup adContainer, @Nullable ADMetaData adMetaData,
                                            @Nullable OnNativeListener<ADMetaData> onNativeListener, String codeId,
                                            String taskId, int localAdStyle, String adExtra);

    public abstract void loadNativeView(Context context, ViewGroup adContainer, @Nullable ADMetaData adMetaData,
                                        @Nullable OnNativeListener<ADMetaData> onNativeListener, String codeId,
                                        String taskId, int localAdStyle, String adExtra);
}
