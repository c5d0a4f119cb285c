/*
 * Loads and shows one express interaction ad through the ad SDK's TTAdNative loader, as an
 * ADInteractionModel. Calls must come in order: initModel creates the loader and an ad slot, and
 * loadInteraction requests an ad and hands the result to ExpressLoadCallback. That callback stores
 * the ad in expressAd and renders it, and showInteractionAd displays it once and then drops it.
 * The event callbacks reach back into this object through the public static helpers, which read or
 * write its fields. Download start, finish and install notices each reach the app download
 * listener at most once between initModel calls.
 */
package ad.csj.callback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.data.ADRewardVideoData;
import com.ark.adkit.basics.models.ADInteractionModel;
import com.ark.adkit.basics.models.AppDownloadListener;
import com.ark.adkit.basics.models.OnLoadInteractionListener;
import com.ark.adkit.basics.models.OnShowInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.csj.callback.sdk.CsjSdkProvider;
import ad.kit.base.common.util.ContextHolder;
import ad.kit.base.common.util.Logger2;

import java.lang.ref.WeakReference;

public class TtInteractionModel extends ADInteractionModel {

    public final String logTag="ADInteractionModelOfTT-";

    public TTAdNative adNative;
    public AdSlot adSlot;
    /**
     * Holds the loaded, rendered ad until a show consumes it; ExpressLoadCallback sets it, and
     * showInteractionAd or a matching dismiss clears it.
     */
    public TTNativeExpressAd expressAd;
    /**
     * The context is held weakly, so this model does not keep it from being collected.
     */
    public WeakReference<Context> contextRef;


    /**
     * active and paused track the download state as DownloadCallback drives it; the three Reported
     * flags let each once-only download notice through a single time, and initModel resets them.
     */
    public boolean active = false;
    public boolean installReported;
    public boolean activeReported;
    public boolean finishReported;
    public boolean paused;

    /**
     * loadData is captured in loadInteraction and passed to load and render callbacks; showData is
     * captured in showInteractionAd and passed to show, click, close and show-failure callbacks.
     */
    public ADRewardVideoData loadData;
    public ADRewardVideoData showData;

    public OnShowInteractionListener interactionListener;


    public TtInteractionModel() {
    }


    @Override
    public void initModel(@NonNull ADOnlineConfig mConfig, ADRewardVideoData adLoadRewardVideoData) {
        super.initModel(mConfig, adLoadRewardVideoData);
        Context context = ContextHolder.getContext();
        if (context == null) {
            Logger2.error(logTag+"null == context");
            return;
        }
        // The weak reference is created once and reused by later initModel calls until its
        // context is collected or release() clears it.
        if (contextRef == null || contextRef.get() == null)
            contextRef = new WeakReference<>(context);

        Context contextSdk = contextRef.get();
        // If the context, the field set by super.initModel or the argument is null, nothing is
        // created, and adNative and adSlot keep their earlier values.
        if (contextSdk == null
                || this.mConfig == null
                || mConfig == null) {
            Logger2.error(logTag+"拉取广告被终止,当前Context上下文已被销毁");
            return;
        }

        // The flags are reset on each init so the next ad's download notices can be sent again.
        activeReported = false;
        installReported = false;
        finishReported = false;
        paused = false;

        // The SDK is fetched for the config's appKey, and the loader is created with the same
        // context.
        adNative =  CsjSdkProvider.getSdk(contextSdk,this.mConfig.appKey).createAdNative(contextSdk);

        // The slot requests one ad for the code id subKey, with deep links allowed, image size
        // 1080 by 1920 and express view size 350 by 350.
        adSlot = new AdSlot.Builder()
                .setCodeId(this.mConfig.subKey)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(350,350)
                .build();
    }


    @Override
    public void loadInteraction(@NonNull OnLoadInteractionListener onLoadInteractionListener) {
        // The base class's load data is captured so the load callbacks report the request that
        // started them.
        loadData = mAdLoadRewardVideoData;

        // If initModel has not created adNative, the call throws a NullPointerException, and this
        // catch turns it into onAdFailed with "4001518".
        try {
            adNative.loadInteractionExpressAd(adSlot, new ExpressLoadCallback(
                    this, onLoadInteractionListener)
            );
        } catch (Exception e) {
            e.printStackTrace();
            if (onLoadInteractionListener != null)
                onLoadInteractionListener.onAdFailed(400,
                        "4001518",
                        "onVideoError", loadData);
        }
    }

    @Override
    public void release() {
        // Drops the loader, slot, context, config and download listener, but keeps expressAd, the
        // show listener and the flags; a later loadInteraction needs a new initModel first.
        super.release();
        adNative = null;
        adSlot = null;
        contextRef = null;
        mConfig = null;
        mAppDownloadListener = null;
    }


    /**
     * Each once-only sender sets its flag before checking the listener, so a repeated SDK event is
     * forwarded once, and an event that arrives while no listener is set stays unsent afterwards.
     */
    private void sendInstalled(String filename, String fileAddress) {
        if (installReported)
            return;
        installReported = true;
        if (mAppDownloadListener != null) {
            mAppDownloadListener.onInstalled(filename, fileAddress);
        }
    }

    private void sendDownloadActive(long currentBytes, long totalBytes, String fileName,
                                    String appName) {
        if (activeReported)
            return;
        activeReported = true;
        if (mAppDownloadListener != null) {
            mAppDownloadListener.onDownloadActive(currentBytes, totalBytes, fileName, appName);
        }
    }

    private void sendDownloadFinished(long totalBytes, String filename, String fileAddress) {
        if (finishReported)
            return;
        finishReported = true;
        if (mAppDownloadListener != null) {
            mAppDownloadListener.onDownloadFinished(totalBytes, filename, fileAddress);
        }
    }

    /**
     * There is no flag here: every resume is forwarded as onDownloadActive with the current byte
     * counts.
     */
    private void sendDownloadContinue(long currentBytes, long totalBytes, String fileName,
                                      String appName) {
        Logger2.info("csj 继续下载");
        if (mAppDownloadListener != null) {
            mAppDownloadListener.onDownloadActive(currentBytes, totalBytes, fileName, appName);
        }
    }


    @Override
    public void showInteractionAd(@NonNull Activity activity, String placement,
                                  @NonNull OnShowInteractionListener onShowInteractionListener) {
        if (onShowInteractionListener == null) {
            Logger2.error(logTag+"showRewardVideoAd() == null == onShowInteractionListener");
            return;
        }

        interactionListener = onShowInteractionListener;
        showData = mAdShowRewardVideoData;

        // expressAd is set only after a load reached ExpressLoadCallback's success path and no
        // show has consumed it since.
        if (expressAd != null) {
            // The download listener is bound just before display, and only for ads of the download
            // interaction type.
            bindDownloadListener(expressAd);
            Logger2.error(logTag+"showInteractionAd() == mTTNativeExpressAd != null");
            try {
                expressAd.showInteractionExpressAd(activity);
                //广告消耗后需要置空换对象
                expressAd = null;
            } catch (Exception ex) {
                // An exception skips the line that clears expressAd, so a later call tries the
                // same ad again.
                ex.printStackTrace();
                if (interactionListener != null)
                    interactionListener.onAdFailed(
                            400,
                            "4001517",
                            "onVideoError-Exception",
                            showData);
            }
        } else {
            // Without a loaded ad, the show is reported as failure "4001516" instead of throwing.
            Logger2.error(logTag+"showInteractionAd() == 请先加载广告");
            if (interactionListener != null)
                interactionListener.onAdFailed(
                        400,
                        "4001516",
                        logTag+"showRewardVideoAd() == 请先加载广告",
                        showData);
        }
    }

    /**
     * Each ad gets its own ExpressInteractionCallback holding that ad, so a dismiss can tell it
     * apart from a newer ad in expressAd; a binding exception is reported to
     * mOnLoadInteractionListener as "4001519".
     */
    private void bindInteractionListener(TTNativeExpressAd ad) {
        try {
            ad.setExpressInteractionListener(new ExpressInteractionCallback(this, ad));
        } catch (Exception e) {
            e.printStackTrace();
            if (mOnLoadInteractionListener != null) {
                mOnLoadInteractionListener.onAdFailed(400, "4001519",
                        logTag+"绑定事件时出现错误", loadData);
            }
        }
    }

    /**
     * These static helpers give the callback classes access to this model's fields and private
     * senders, and each setter returns the value it stored.
     */
    public static TTNativeExpressAd getExpressAd(TtInteractionModel model) {
        return model.expressAd;
    }

    public static TTNativeExpressAd setExpressAd(TtInteractionModel model, TTNativeExpressAd expressAd) {
        model.expressAd = expressAd;
        return expressAd;
    }

    public static OnShowInteractionListener getInteractionListener(TtInteractionModel model) {
        return model.interactionListener;
    }

    /**
     * This is the public route to the private bindInteractionListener, used by ExpressLoadCallback
     * on a successful load.
     */
    public static void bindInteraction(TtInteractionModel model, TTNativeExpressAd ad) {
        model.bindInteractionListener(ad);
    }

    public static void notifyDownloadActive(TtInteractionModel model, long currentBytes, long totalBytes,
                                            String fileName, String appName) {
        model.sendDownloadActive(currentBytes, totalBytes, fileName, appName);
    }

    public static void notifyDownloadContinue(TtInteractionModel model, long currentBytes, long totalBytes,
                                              String fileName, String appName) {
        model.sendDownloadContinue(currentBytes, totalBytes, fileName, appName);
    }

    public static void notifyDownloadFinished(TtInteractionModel model, long totalBytes,
                                              String filename, String fileAddress) {
        model.sendDownloadFinished(totalBytes, filename, fileAddress);
    }

    public static void notifyInstalled(TtInteractionModel model, String filename, String fileAddress) {
        model.sendInstalled(filename, fileAddress);
    }

    public static boolean setActive(TtInteractionModel model, boolean active) {
        model.active = active;
        return active;
    }

    public static boolean isActive(TtInteractionModel model) {
        return model.active;
    }

    public static boolean setPaused(TtInteractionModel model, boolean mPaused) {
        model.paused = mPaused;
        return mPaused;
    }

    public static boolean isPaused(TtInteractionModel model) {
        return model.paused;
    }

    /**
     * All four listener getters return the same mAppDownloadListener, whatever their names.
     */
    public static AppDownloadListener getPauseCheckListener(TtInteractionModel model) {
        return model.mAppDownloadListener;
    }

    public static AppDownloadListener getPauseListener(TtInteractionModel model) {
        return model.mAppDownloadListener;
    }

    public static AppDownloadListener getFailureCheckListener(TtInteractionModel model) {
        return model.mAppDownloadListener;
    }

    public static AppDownloadListener getFailureListener(TtInteractionModel model) {
        return model.mAppDownloadListener;
    }

    // ---------------------------------------------- app download action

    private void bindDownloadListener(TTNativeExpressAd ad) {
        if (ad == null)
            return;
        try {
            // Ads of any other interaction type show without a download callback; a binding
            // exception is reported as a download failure with zero bytes and "null" for both
            // names.
            if (TTAdConstant.INTERACTION_TYPE_DOWNLOAD == ad.getInteractionType()) {
                ad.setDownloadListener(new DownloadCallback(this));
            }
        }catch (Exception e){
            e.printStackTrace();
            Logger2.error(logTag+"绑定下载事件时出现错误");
            if (mAppDownloadListener!=null){
                mAppDownloadListener.onDownloadFailed(0,0,"null","null");
            }
        }

    }
}
