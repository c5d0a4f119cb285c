package app.startup.ad;

import app.databinding.AppConfig;
import app.base.ui.BaseApplication;
import app.image.loader.ImageLoader2;
import app.upload.util.PermissionUtils2;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ark.adkit.basics.constant.AppKey;
import com.ark.adkit.basics.data.ADMetaData;
import com.ark.adkit.basics.models.OnNativeListener;
import com.ark.adkit.basics.utils.JsonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.TogetherAdMetaData;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.widget.RoundImageView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.polymer.ad.ADTool;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告SDK初始化、加载、绑定与上报
 */
public class AdHelper {

    /**
     * 已上报展示结果的reqTraceId
     */
    public static final Map<String, Boolean> reportedEvents = Collections.synchronizedMap(new HashMap<>());

    /**
     * 广告初始化成功
     */
    public boolean initialized = false;

    /**
     * 单例
     */
    public static volatile AdHelper instance;

    /**
     * Lazily creates the single AdHelper on first call. The lock is taken only while instance is
     * still null.
     */
    public static AdHelper getInstance() {
        if (instance == null) {
            synchronized (AdHelper.class) {
                if (instance == null) {
                    instance = new AdHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化广告SDK
     */
    public boolean initAdSdk() {
        // Once set, later calls return at once without touching the SDK.
        if (initialized) {
            return true;
        }
        // On API 23+ both permissions must already be granted. Otherwise this returns false
        // without initializing, and a later call can try again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (!PermissionUtils2.hasPermission(BaseApplication.getAppContext(), Manifest.permission.READ_PHONE_STATE) ||
                        !PermissionUtils2.hasPermission(BaseApplication.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            return initialized;
        }

        AppKey appKey = new AppKey();
        appKey.setMiAppKey("YOUR_MI_APP_KEY");
        appKey.setMiToken("YOUR_MI_TOKEN");
        appKey.setBaiDuAppKey("YOUR_BAIDU_APP_KEY");
        appKey.setGdtAppKey("YOUR_GDT_APP_KEY");
        appKey.setTtadAppKey("YOUR_TTAD_APP_KEY");
        // initialized is set only after initialize returns. If it throws, the flag stays false.
        ADTool.initialize(
                new ADTool.Builder()
                        .setDebugMode(AppConfig.DEBUG)
                        .setLocalConfig(JsonUtils.getJson(BaseApplication.getAppContext(), "config.json"))
                        .setAppKey(appKey)
                        .setStatistics("json")
                        .build()
        );
        initialized = true;
        return initialized;
    }

    /**
     * 广告SDK是否已经初始化
     */
    public boolean isAdSdkReady() {
        return initialized;
    }

    public static final String CATEGORY_POST = "帖子";
    public static final String CATEGORY_COMIC = "漫画";
    public static final String CATEGORY_COMIC_CHAPTER = "漫画_章节";

    /**
     * 预加载广告
     */
    public static void preloadNative(@NotNull Context context, @NotNull String posId) {
        // Fills the SDK cache for posId with no listener, so no request, success or fail events
        // are reported.
        ADTool.getADTool().getManager().getNativeWrapper()
                .cacheLoadFreeNative(context, null, posId, null);
    }

    /**
     * 载入广告
     */
    public static void loadNative(@NotNull Context context, @NotNull String posId, @NotNull Map<String, TogetherAdMetaData> adMap,
                                  String key, OnNativeListener listener) {
        // Keeps one TogetherAdMetaData per key. A missing key gets an empty, not-loading entry
        // that callbacks later fill in place.
        TogetherAdMetaData tempAd = adMap.get(key);
        if (tempAd == null) {
            tempAd = new TogetherAdMetaData(null, false);
            adMap.put(key, tempAd);
        }
        // adData要及时更新
        if (listener instanceof AdRecyclerListener) {
            ((AdRecyclerListener) listener).setAdData(tempAd);
        }
        if (listener instanceof ReaderAdListener) {
            ((ReaderAdListener) listener).setAdData(tempAd);
        }
        // A request is sent only when the entry is idle, has no ad yet, and the SDK is ready.
        // Loading is set first so repeat calls during the request do nothing. The listener clears
        // the flag on success or failure.
        if (!tempAd.isLoading() && tempAd.getAdMetaData() == null && AdHelper.getInstance().isAdSdkReady()) {
            tempAd.setLoading(true);
            ADTool.getADTool().getManager().getNativeWrapper()
                    .loadFreeNativeView(context, new LoadCallbackWrapper(posId, listener), posId, null);
            // Reported once per request actually sent, not once per call.
            reportAdRequest(posId);
        } else {
            // 广告已获取，但是未展示
            if (tempAd.getAdMetaData() != null) {
                // An already loaded ad arriving here counts as not shown. Only the first show
                // result per trace ID is reported.
                reportAdShowFailOnce(posId, tempAd.getAdMetaData().getReqTraceId());
            }
        }
    }

    /**
     * 绑定单图广告至卡片，优先使用图片列表中的第一张
     */
    public static void bindFeedItem(String adPosId, @NotNull ViewGroup adContainer, @NotNull ADMetaData adData,
                                    @NotNull RoundImageView ivLogo, int cornerRadius, @NotNull TextView tvTitle,
                                    @NotNull ImageView ivAdLogo, @NotNull TextView tvAdLogo,
                                    @NotNull LinearLayout adLabelContainer, @NotNull TextView tvAdInteract,
                                    View.OnClickListener interactListener) {
        bindClickAndReport(adPosId, adContainer, adData);
        // Compared as int, truncating the float radius. For example, 8.6 against 8 counts as
        // equal, so the view is left unchanged.
        if (Float.valueOf(ivLogo.getCornerRadius()).intValue() != cornerRadius) {
            ivLogo.setCornerRadiusWithOutInvalidate(cornerRadius);
        }
        String logoUrl;
        // The first image in the list wins. The single image URL is used when the list is null or
        // empty.
        if (adData.getImgUrls() != null && adData.getImgUrls().size() >= 1) {
            logoUrl = adData.getImgUrls().get(0);
        } else {
            logoUrl = adData.getImgUrl();
        }
        ImageLoader2.display(ivLogo, logoUrl, R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
        // The subtitle takes priority over the title here and in every bind method below.
        if (!TextUtils.isEmpty(adData.getSubTitle())) {
            tvTitle.setText(adData.getSubTitle());
        } else {
            tvTitle.setText(adData.getTitle());
        }
        bindPlatformLogo(adData, ivAdLogo, tvAdLogo);
        if (adData.isApp()) {
            adLabelContainer.setVisibility(View.VISIBLE);
        } else {
            adLabelContainer.setVisibility(View.GONE);
        }

        // The caller's listener is attached as given; a null one clears any listener left on a
        // recycled view.
        tvAdInteract.setOnClickListener(interactListener);
    }

    /**
     * 绑定带广告视图的广告至卡片
     */
    public static void bindCardItem(String adPosId, @NotNull ViewGroup adContainer, @NotNull ADMetaData adData,
                                    @NotNull FrameLayout flAdView,
                                    @NotNull CardView cardView, int cornerRadius, @NotNull ImageView ivLogo, @NotNull TextView tvTitle,
                                    @NotNull ImageView ivAdLogo, @NotNull TextView tvAdLogo,
                                    @NotNull LinearLayout adLabelContainer, @NotNull TextView tvAdInteract,
                                    View.OnClickListener interactListener) {
        bindClickAndReport(adPosId, adContainer, adData);
        View videoView = adData.getAdView();
        // Only a view without a parent is added, since addView throws for a view that already has
        // one. The frame is emptied first so it holds at most that one view.
        if (videoView == null) {
            if (flAdView.getChildCount() > 0) {
                flAdView.removeAllViews();
            }
        } else if (videoView.getParent() == null) {
            if (flAdView.getChildCount() > 0) {
                flAdView.removeAllViews();
            }
            flAdView.addView(videoView);
        }
        if (Float.valueOf(cardView.getRadius()).intValue() != cornerRadius) {
            cardView.setRadius(cornerRadius);
        }

        ImageLoader2.display(ivLogo, adData.getImgUrl(), R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
        if (!TextUtils.isEmpty(adData.getSubTitle())) {
            tvTitle.setText(adData.getSubTitle());
        } else {
            tvTitle.setText(adData.getTitle());
        }
        bindPlatformLogo(adData, ivAdLogo, tvAdLogo);
        if (adData.isApp()) {
            adLabelContainer.setVisibility(View.VISIBLE);
        } else {
            adLabelContainer.setVisibility(View.GONE);
        }

        tvAdInteract.setOnClickListener(interactListener);
    }

    /**
     * 绑定单图广告至卡片
     */
    public static void bindSingleImageItem(String adPosId, @NotNull ViewGroup adContainer, @NotNull ADMetaData adData,
                                           @NotNull RoundImageView ivLogo, int cornerRadius, @NotNull TextView tvTitle,
                                           @NotNull ImageView ivAdLogo, @NotNull TextView tvAdLogo,
                                           @NotNull LinearLayout adLabelContainer, @NotNull TextView tvAdInteract,
                                           View.OnClickListener interactListener) {
        bindClickAndReport(adPosId, adContainer, adData);
        ImageLoader2.display(ivLogo, adData.getImgUrl(), R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
        if (!TextUtils.isEmpty(adData.getSubTitle())) {
            tvTitle.setText(adData.getSubTitle());
        } else {
            tvTitle.setText(adData.getTitle());
        }
        bindPlatformLogo(adData, ivAdLogo, tvAdLogo);
        if (adData.isApp()) {
            adLabelContainer.setVisibility(View.VISIBLE);
        } else {
            adLabelContainer.setVisibility(View.GONE);
        }

        tvAdInteract.setOnClickListener(interactListener);
    }

    /**
     * 绑定三图广告至卡片
     */
    public static void bindThreeImageItem(String adPosId, @NotNull ViewGroup adContainer, @NotNull ADMetaData adData,
                                          @NotNull RoundImageView ivLogoLeft, @NotNull RoundImageView ivLogoCenter,
                                          @NotNull RoundImageView ivLogoRight, int cornerRadius, @NotNull TextView tvTitle,
                                          @NotNull ImageView ivAdLogo, @NotNull TextView tvAdLogo,
                                          @NotNull LinearLayout adLabelContainer, @NotNull TextView tvAdInteract,
                                          View.OnClickListener interactListener) {
        bindClickAndReport(adPosId, adContainer, adData);
        // All three slots need at least three URLs. With fewer, every slot is cleared rather than
        // partly filled, so a recycled card shows no stale images.
        if (adData.getImgUrls() != null && adData.getImgUrls().size() >= 3) {
            ImageLoader2.display(ivLogoLeft, adData.getImgUrls().get(0), R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
            ImageLoader2.display(ivLogoCenter, adData.getImgUrls().get(1), R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
            ImageLoader2.display(ivLogoRight, adData.getImgUrls().get(2), R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
        } else {
            ivLogoLeft.setImageDrawable(null);
            ivLogoCenter.setImageDrawable(null);
            ivLogoRight.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(adData.getSubTitle())) {
            tvTitle.setText(adData.getSubTitle());
        } else {
            tvTitle.setText(adData.getTitle());
        }
        bindPlatformLogo(adData, ivAdLogo, tvAdLogo);
        if (adData.isApp()) {
            adLabelContainer.setVisibility(View.VISIBLE);
        } else {
            adLabelContainer.setVisibility(View.GONE);
        }

        tvAdInteract.setOnClickListener(interactListener);
    }

    /**
     * 绑定双图广告至卡片
     */
    public static void bindTwoImageItem(String adPosId, @NotNull ViewGroup adContainer, @NotNull ADMetaData adData,
                                        @NotNull RoundImageView ivLogoLeft, @NotNull RoundImageView ivLogoCenter,
                                        int cornerRadius, @NotNull TextView tvTitle,
                                        @NotNull ImageView ivAdLogo, @NotNull TextView tvAdLogo,
                                        @NotNull LinearLayout adLabelContainer, @NotNull TextView tvAdInteract,
                                        View.OnClickListener interactListener) {
        bindClickAndReport(adPosId, adContainer, adData);
        if (adData.getImgUrls() != null && adData.getImgUrls().size() >= 2) {
            ImageLoader2.display(ivLogoLeft, adData.getImgUrls().get(0), R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
            ImageLoader2.display(ivLogoCenter, adData.getImgUrls().get(1), R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
        } else {
            ivLogoLeft.setImageDrawable(null);
            ivLogoCenter.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(adData.getSubTitle())) {
            tvTitle.setText(adData.getSubTitle());
        } else {
            tvTitle.setText(adData.getTitle());
        }
        bindPlatformLogo(adData, ivAdLogo, tvAdLogo);
        if (adData.isApp()) {
            adLabelContainer.setVisibility(View.VISIBLE);
        } else {
            adLabelContainer.setVisibility(View.GONE);
        }

        tvAdInteract.setOnClickListener(interactListener);
    }

    /**
     * 绑定点击处理并上报展示成功
     */
    public static void bindClickAndReport(String adPosId, @NotNull ViewGroup adContainer, @NotNull ADMetaData adData) {
        adContainer.setClickable(true);
        // setClickable(true) applies either way. For "csj", any earlier click listener is removed
        // and only handleView is applied. Other platforms also get an AdClickListener that
        // forwards to handleClick.
        if ("csj".equals(adData.getPlatform())) {
            adContainer.setOnClickListener(null);
            adData.handleView(adContainer);
        } else {
            adContainer.setOnClickListener(new AdClickListener(adData, adContainer));
            adData.handleView(adContainer);
        }
        if (adData != null) {
            // Reported on every bind; the trace ID guard keeps it to one report per ID.
            reportAdShowSuccess(adPosId, adData.getReqTraceId());
        }
    }

    /**
     * 绑定平台标识
     */
    public static void bindPlatformLogo(ADMetaData adData, ImageView ivAdLogo, TextView tvAdLogo) {
        // Both views are required; if either is null nothing changes.
        if (ivAdLogo == null || tvAdLogo == null) {
            return;
        }
        // "csj" shows icon and text; "ylh" shows text only; any other non-null platform shows the
        // last text. A null ad or platform hides both. Visibility is set only when it differs.
        if (adData != null && adData.getPlatform() != null) {
            if (adData.getPlatform().equalsIgnoreCase("csj")) {
                if (ivAdLogo.getVisibility() != View.VISIBLE) {
                    ivAdLogo.setVisibility(View.VISIBLE);
                }
                ivAdLogo.setImageResource(R.drawable.icon_ad_logo_csj);
                if (tvAdLogo.getVisibility() != View.VISIBLE) {
                    tvAdLogo.setVisibility(View.VISIBLE);
                }
                tvAdLogo.setText("穿山甲");
            } else if (adData.getPlatform().equalsIgnoreCase("ylh")) {
                if (ivAdLogo.getVisibility() != View.GONE) {
                    ivAdLogo.setVisibility(View.GONE);
                }
                if (tvAdLogo.getVisibility() != View.VISIBLE) {
                    tvAdLogo.setVisibility(View.VISIBLE);
                }
                tvAdLogo.setText("腾讯");
            } else {
                if (ivAdLogo.getVisibility() != View.GONE) {
                    ivAdLogo.setVisibility(View.GONE);
                }
                if (tvAdLogo.getVisibility() != View.VISIBLE) {
                    tvAdLogo.setVisibility(View.VISIBLE);
                }
                tvAdLogo.setText("百度");
            }
        } else {
            if (ivAdLogo.getVisibility() != View.GONE) {
                ivAdLogo.setVisibility(View.GONE);
            }
            if (tvAdLogo.getVisibility() != View.GONE) {
                tvAdLogo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Request, success and fail events are skipped when posId is empty. Unlike show events, they
     * are not de-duplicated.
     */
    public static void reportAdSuccess(String adPosId) {
        if (TextUtils.isEmpty(adPosId)) {
            return;
        }

        EventBean adSuccess = new EventBean();
        adSuccess.setId(adPosId);
        ReportData.getInstance().createClickData("EVENT_AD_SUCCESS", null, null, null, null, adSuccess);
    }

    public static void reportAdFail(String adPosId) {
        if (TextUtils.isEmpty(adPosId)) {
            return;
        }

        EventBean adFail = new EventBean();
        adFail.setId(adPosId);
        ReportData.getInstance().createClickData("EVENT_AD_FAIL", null, null, null, null, adFail);
    }

    public static void reportAdRequest(String adPosId) {
        if (TextUtils.isEmpty(adPosId)) {
            return;
        }

        EventBean adRequest = new EventBean();
        adRequest.setId(adPosId);
        ReportData.getInstance().createClickData("EVENT_AD_REQUEST", null, null, null, null, adRequest);
    }

    public static void reportAdShowFail(String adPosId, String reqTraceId) {
        // Both IDs must be non-empty. reportedEvents is shared with reportAdShowSuccess, so
        // whichever show result comes first for a trace ID is the only one reported.
        if (TextUtils.isEmpty(reqTraceId)) {
            return;
        }

        if (TextUtils.isEmpty(adPosId)) {
            return;
        }

        if (reportedEvents.containsKey(reqTraceId)) {
            return;
        }

        EventBean adShowFail = new EventBean();
        adShowFail.setId(adPosId);
        ReportData.getInstance().createClickData("EVENT_AD_SHOW_FAIL", null, null, null, null, adShowFail);

        reportedEvents.put(reqTraceId, true);
    }

    /**
     * Same as reportAdShowFail; the once-only rule comes from reportedEvents there.
     */
    public static void reportAdShowFailOnce(String adPosId, String reqTraceId) {
        reportAdShowFail(adPosId, reqTraceId);
    }

    public static void reportAdShowSuccess(String adPosId, String reqTraceId) {
        if (TextUtils.isEmpty(reqTraceId)) {
            return;
        }
        if (TextUtils.isEmpty(adPosId)) {
            return;
        }
        // Nothing here removes entries, so the map grows by one for each trace ID reported.
        if (reportedEvents.containsKey(reqTraceId)) {
            return;
        }

        EventBean adShowSuccess = new EventBean();
        adShowSuccess.setId(adPosId);
        ReportData.getInstance().createClickData("EVENT_AD_SHOW_SUCCESS", null, null, null, null, adShowSuccess);

        reportedEvents.put(reqTraceId, true);
    }

    /**
     * Reports load success or failure for posId before passing the result on, so events are sent
     * even when the delegate is null.
     */
    static class LoadCallbackWrapper implements OnNativeListener {
        public String posId;
        public OnNativeListener delegate;

        public LoadCallbackWrapper(String posId, OnNativeListener delegate) {
            this.posId = posId;
            this.delegate = delegate;
        }

        @Override
        public void onFailure(String code, String errMsg) {
            reportAdFail(posId);
            if (delegate != null) {
                delegate.onFailure(code, errMsg);
            }
        }

        @Override
        public void onSuccess(@NonNull ADMetaData adMetaData) {
            // A null result is counted as a failure, yet it is still passed to the delegate's
            // onSuccess.
            if (adMetaData != null) {
                reportAdSuccess(posId);
            } else {
                reportAdFail(posId);
            }
            if (delegate != null) {
                delegate.onSuccess(adMetaData);
            }
        }
    }
}
