/*
 * Shows one native feed ad as a picture cover with title, platform label and action text, and
 * stays GONE until an ad with style type 1 and an image URL has been drawn. Data comes in through
 * the bindAd data-binding adapter or through loadData, whose AdNativeListener later calls
 * updateAdUi on the view. updateAdUi hands off to justUpdateUi, which uses choiceLayout to fill
 * the views and set adType, then shows or hides the view and tells the OnLoadListener. A lifecycle
 * observer forwards ON_RESUME to the ad while the view is attached, and the owner must call
 * destroy to release the ad.
 */
package com.xiaomi.evrifen.widget.adwidget;

import data.sdk.util.DebugLog;
import app.startup.ad.AdHelper;
import app.image.loader.ImageLoader2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.ark.adkit.basics.data.ADMetaData;
import com.ark.adkit.basics.models.OnNativeListener;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.datareport.ad.TogetherAdStatistics;
import com.xiaomi.evrifen.widget.RoundImageView;
import com.xiaomi.polymer.ad.ADTool;

import java.lang.ref.WeakReference;
import java.util.Map;

public class TogetherAdFeedSpecial1View extends FrameLayout {
    public RoundImageView ivPictureCover;
    public TextView tvAdClose;
    public TextView tvTitle;
    public TextView tvPlatform;
    public ImageView ivPlatform;
    public TextView tvDownload;

    /**
     * Corner radius in pixels read from round_radius, clamped so it is never negative.
     */
    public int radius = 0;
    public ADMetaData adMetaData;
    /**
     * Integer.MIN_VALUE means no style matched; choiceLayout sets 1 when the picture style fits,
     * and justUpdateUi reads it to decide between showing and hiding.
     */
    public int adType = Integer.MIN_VALUE;

    /**
     * Callback of the newest loadData request; each AdNativeListener compares itself with this
     * field, so replies to a request that has since been replaced or cleared are ignored.
     */
    public AdNativeListener listener;
    public String adId;
    /**
     * Becomes true once justUpdateUi has handled the current data; updateAdUi uses it to tell an
     * undrawn null from one that has already been reported.
     */
    public boolean hasDraw = false;

    public OnLoadListener loadListener;

    public TogetherAdStatistics togetherAdStatistics;
    public String adListKey;
    /**
     * Shared result map: the listener stores each result under adListKey, which is also written to
     * the view's ad_sign tag.
     */
    public Map<String, ADMetaData> adListDatas;

    @BindingAdapter(value = {"ad_id", "ad_data", "ad_list_datas", "ad_list_key", "relate_contentType", "relate_contentId"}, requireAll = false)
    public static void bindAd(TogetherAdFeedSpecial1View view, String adId, ADMetaData adData, Map<String, ADMetaData> adListDatas, String adListKey, String relate_contentType, String relate_contentId) {
        // Nothing happens without a view and a non-empty ad id.
        if (view != null && !TextUtils.isEmpty(adId)) {
            TogetherAdStatistics togetherAdStatistics = null;
            // Statistics are only built when at least one related value is given; otherwise
            // requests pass null extras.
            if (!TextUtils.isEmpty(relate_contentType) || !TextUtils.isEmpty(relate_contentId)) {
                togetherAdStatistics = new TogetherAdStatistics();
                togetherAdStatistics.setContentType(relate_contentType);
                togetherAdStatistics.setContentId(relate_contentId);
            }
            // Must come before a load, because loadData captures adListKey and adListDatas in the
            // new AdNativeListener and the tag set here is what that listener later checks.
            view.setBelongList(adListDatas, adListKey);
            // Ready data is drawn at once with no request; without it a fresh load starts.
            if (adData != null) {
                view.setAdIdWithoutLoad(adId, togetherAdStatistics);
                view.updateAdUi(adData);
            } else {
                view.setAdId(adId, togetherAdStatistics);
            }
        }
    }


    public TogetherAdFeedSpecial1View(@NonNull Context context) {
        this(context, null);
    }

    public TogetherAdFeedSpecial1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TogetherAdFeedSpecial1View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TogetherAdFeedSpecial1View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // The attributes come from the TogetherAdFeedStandardView styleable.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TogetherAdFeedStandardView);
            if (typedArray != null) {
                adId = typedArray.getString(R.styleable.TogetherAdFeedStandardView_ad_id);
                radius = typedArray.getDimensionPixelOffset(R.styleable.TogetherAdFeedStandardView_round_radius, 0);
                if (radius < 0) {
                    radius = 0;
                }
                typedArray.recycle();
            }
        }

        // Created here so onAttachedToWindow has an observer to register.
        mLifecycleObserver = new MLifecycleObserver(this);
        // Hidden from the start; only a successful draw in justUpdateUi makes it visible.
        setVisibility(GONE);

        View.OnClickListener listener = null;
        setOnClickListener(listener);
        LayoutInflater.from(getContext()).inflate(R.layout.ad_feed_spacial_1_picture_cover, this);
        ivPictureCover = findViewById(R.id.iv_picture_cover);
        // The float radius is truncated before comparing, e.g. 8.7f becomes 8, so with radius 8 no
        // reset happens.
        int curRadius = Float.valueOf(ivPictureCover.getCornerRadius()).intValue();
        if (curRadius != radius) {
            ivPictureCover.setCornerRadiusWithOutInvalidate(radius);
        }

        tvTitle = findViewById(R.id.tv_title);
        ivPlatform = findViewById(R.id.iv_platform);
        tvPlatform = findViewById(R.id.tv_platform);
        tvDownload = findViewById(R.id.tv_download);
        tvAdClose = findViewById(R.id.tv_ad_close);
        // Closing hides the view and notifies loadListener but keeps adMetaData; destroy still has
        // to be called to release it.
        tvAdClose.setOnClickListener(new OnClickListener() {
            @Override
            @ClickInterval(500L)
            public void onClick(View v) {
                setVisibility(GONE);
                if (loadListener != null) {
                    loadListener.close();
                }
            }
        });
        // A view whose ad_id came from XML starts loading during construction; loadListener is
        // still null here, so this first attempt reports nothing to it.
        loadData();
    }

    /**
     * Only style type 1 with a non-empty image URL is handled; in every other case adType keeps
     * the Integer.MIN_VALUE set by justUpdateUi, which then takes the mismatch path.
     */
    private void choiceLayout() {
        // 1-图片样式
        if (null != adMetaData && adMetaData.getStyleType() == 1 && !TextUtils.isEmpty(adMetaData.getImgUrl())) {
            ImageLoader2.display(ivPictureCover, adMetaData.getImgUrl(), R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
            // The subtitle is preferred; an empty subtitle falls back to the title.
            if (!TextUtils.isEmpty(adMetaData.getSubTitle())) {
                tvTitle.setText(adMetaData.getSubTitle());
            } else {
                tvTitle.setText(adMetaData.getTitle());
            }

            updateLogo(adMetaData);
            // The action text depends on whether the ad is an app.
            if (adMetaData.isApp()) {
                tvDownload.setText("去下载");
            } else {
                tvDownload.setText("去看看");
            }
            adType = 1;
        }
    }

    /**
     * Clears only the image and adType; the texts stay until the next choiceLayout overwrites
     * them.
     */
    private void clean() {
        if (ivPictureCover.getDrawable() != null) {
            ivPictureCover.setImageDrawable(null);
        }
        adType = Integer.MIN_VALUE;
    }

    private void justUpdateUi() {
        // No data: hide, drop the click listener and report fail; hasDraw then blocks a repeated
        // null from reporting again.
        if (adMetaData == null) {
            clean();
            setVisibility(GONE);
            setOnClickListener(null);
            if (loadListener != null) {
                loadListener.fail();
            }
            hasDraw = true;
        } else {
            hasDraw = false;
            // Reset before choiceLayout so a style left over from an earlier ad cannot count as a
            // match.
            adType = Integer.MIN_VALUE;

            choiceLayout();
            if (adType != Integer.MIN_VALUE) {
                setVisibility(VISIBLE);
                // Clicks and reporting are bound only after the view is visible with a matched
                // style.
                AdHelper.bindClickAndReport(adId, this, adMetaData);
                if (loadListener != null) {
                    loadListener.success();
                }
            } else {
                if (null != adMetaData) {
                    // The report reads the trace id before the next line drops adMetaData.
                    AdHelper.reportAdShowFailOnce(adId, adMetaData.getReqTraceId());
                }
                adMetaData = null;
                clean();
                setVisibility(GONE);
                setOnClickListener(null);
                DebugLog.logDebug("evrifen_together_ad_TogetherAdFeedSpecial1View", "广告id:" + adId + " " + "广告加载失败-样式无法匹配");
                if (loadListener != null) {
                    loadListener.fail();
                }
            }
            hasDraw = true;
        }
    }

    /**
     * The platform string is compared ignoring case: "csj" shows icon and label, "ylh" only a
     * label, any other non-null value a third label, and a null platform hides both; visibility is
     * only set when it differs.
     */
    private void updateLogo(ADMetaData adMetaData) {
        if (ivPlatform != null && tvPlatform != null) {
            if (adMetaData != null && adMetaData.getPlatform() != null) {
                if (adMetaData.getPlatform().equalsIgnoreCase("csj")) {
                    if (ivPlatform.getVisibility() != VISIBLE) {
                        ivPlatform.setVisibility(VISIBLE);
                    }
                    ivPlatform.setImageResource(R.drawable.icon_ad_logo_csj);
                    if (tvPlatform.getVisibility() != VISIBLE) {
                        tvPlatform.setVisibility(VISIBLE);
                    }
                    tvPlatform.setText("穿山甲");
                }
                else if (adMetaData.getPlatform().equalsIgnoreCase("ylh")) {
                    if (ivPlatform.getVisibility() != GONE) {
                        ivPlatform.setVisibility(GONE);
                    }
                    if (tvPlatform.getVisibility() != VISIBLE) {
                        tvPlatform.setVisibility(VISIBLE);
                    }
                    tvPlatform.setText("腾讯");
                } else {
                    if (ivPlatform.getVisibility() != GONE) {
                        ivPlatform.setVisibility(GONE);
                    }
                    if (tvPlatform.getVisibility() != VISIBLE) {
                        tvPlatform.setVisibility(VISIBLE);
                    }
                    tvPlatform.setText("百度");
                }
            } else {
                if (ivPlatform.getVisibility() != GONE) {
                    ivPlatform.setVisibility(GONE);
                }
                if (tvPlatform.getVisibility() != GONE) {
                    tvPlatform.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * 需要手动调用
     */
    public void destroy() {
        // Releases the ad through onDestroy and drops the reference, so a second call does
        // nothing.
        if (adMetaData != null) {
            adMetaData.onDestroy();
            adMetaData = null;
        }
    }

    public void loadData() {
        // State is reset and the listener cleared first, so any reply to an earlier request fails
        // the listener check and cannot draw over this one.
        adMetaData = null;
        hasDraw = false;
        this.listener = null;
        if (getVisibility() != GONE) {
            setVisibility(GONE);
        }
        // With an empty ad id nothing is requested and no callback fires; with the SDK not ready
        // only fail is reported.
        if (!TextUtils.isEmpty(adId)) {
            if (AdHelper.getInstance().isAdSdkReady()) {
                AdHelper.reportAdRequest(adId);
                listener = new AdNativeListener(adId, this, adListKey, adListDatas);
                // The statistics travel as a JSON string, or as null when none were set.
                ADTool.getADTool().getManager().getNativeWrapper().loadFreeNativeView(getContext(), listener, adId, (togetherAdStatistics == null ? null : JSON.toJSONString(togetherAdStatistics)));
            } else {
                if (loadListener != null) {
                    loadListener.fail();
                }
            }
        }
    }

    /**
     * Only asks the SDK to prepare an ad with no listener, so the view and its state stay
     * untouched, and nothing is reported when the SDK is not ready.
     */
    public void loadDataCache() {
        if (!TextUtils.isEmpty(adId)) {
            if (AdHelper.getInstance().isAdSdkReady()) {
                ADTool.getADTool().getManager().getNativeWrapper().cacheLoadFreeNative(getContext(), null, adId, (togetherAdStatistics == null ? null : JSON.toJSONString(togetherAdStatistics)));
            }
        }
    }

    public void setAdId(String adId, TogetherAdStatistics togetherAdStatistics) {
        this.adId = adId;
        this.togetherAdStatistics = togetherAdStatistics;
        loadData();
    }

    /**
     * Stores the id and statistics without a request, for callers that supply the data themselves.
     */
    public void setAdIdWithoutLoad(String adId, TogetherAdStatistics togetherAdStatistics) {
        this.adId = adId;
        this.togetherAdStatistics = togetherAdStatistics;
    }

    /**
     * Passing the same instance again does not redraw, except null while nothing is drawn yet,
     * which redraws so a failed load reports fail. Otherwise it only rebinds click and reporting
     * if the ad was already drawn.
     */
    public void updateAdUi(ADMetaData data) {
        // A different instance always redraws, e.g. holding A and passing B sets B and runs
        // justUpdateUi; passing A again skips the redraw.
        if (adMetaData != data || (data == null && !hasDraw)) {
            adMetaData = data;
            justUpdateUi();
        } else {
            if (adMetaData != null && hasDraw) {
                AdHelper.bindClickAndReport(adId, this, adMetaData);
            }
        }
    }

    public void setBelongList(Map<String, ADMetaData> adListDatas, String adListKey) {
        this.adListDatas = adListDatas;
        this.adListKey = adListKey;
        // The tag lets a pending listener check that the view still serves its key; a null key
        // becomes "null" on both sides through String.valueOf, so it still matches.
        setTag(R.id.ad_sign, adListKey);
    }

    public void setLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Holds the view and map weakly, so a pending request keeps neither alive.
     */
    private static class AdNativeListener implements OnNativeListener {
        public String adId;
        public String key;
        public WeakReference<TogetherAdFeedSpecial1View> togetherAdViewWeakReference;
        public WeakReference<Map<String, ADMetaData>> adListDatasWeakReference;

        public AdNativeListener(String adId, TogetherAdFeedSpecial1View togetherAdFeedStandardView, String key, Map<String, ADMetaData> adListDatas) {
            this.adId = adId;
            this.togetherAdViewWeakReference = new WeakReference<>(togetherAdFeedStandardView);
            this.key = key;
            this.adListDatasWeakReference = new WeakReference<>(adListDatas);
        }

        @Override
        public void onFailure(String code, String error) {
            // The failure is reported even when the view has already been collected.
            AdHelper.reportAdFail(adId);
            if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {
                if (!TextUtils.isEmpty(key) && adListDatasWeakReference != null && adListDatasWeakReference.get() != null) {
                    // The cache entry is overwritten with null before the view check, so it is
                    // updated even for a request the view no longer follows.
                    adListDatasWeakReference.get().put(key, null);
                }
                // 仅当视图的标记仍与本次请求的key一致时才更新界面
                if (togetherAdViewWeakReference.get().listener == this && TextUtils.equals(String.valueOf(togetherAdViewWeakReference.get().getTag(R.id.ad_sign)), String.valueOf(key))) {
                    DebugLog.logDebug("evrifen_together_ad_TogetherAdFeedSpecial1View", "广告id:" + togetherAdViewWeakReference.get().adId + " " + "广告加载失败：" + code + "  __  " + error);
                    togetherAdViewWeakReference.get().updateAdUi(null);
                }
            }
        }

        @Override
        public void onSuccess(@NonNull ADMetaData adMetaData) {
            // Though marked non-null, a null result is still checked and counted as a failure.
            if (null != adMetaData) {
                AdHelper.reportAdSuccess(adId);
            } else {
                AdHelper.reportAdFail(adId);
            }
            if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {

                if (!TextUtils.isEmpty(key) && adListDatasWeakReference != null && adListDatasWeakReference.get() != null) {
                    // The result is cached before the view check, so the map gains it even when
                    // the view will not draw it.
                    adListDatasWeakReference.get().put(key, adMetaData);
                }
                // 仅当视图的标记仍与本次请求的key一致时才更新界面
                if (togetherAdViewWeakReference.get().listener == this && TextUtils.equals(String.valueOf(togetherAdViewWeakReference.get().getTag(R.id.ad_sign)), String.valueOf(key))) {
                    togetherAdViewWeakReference.get().updateAdUi(adMetaData);
                }
            }
        }
    }

    public MLifecycleObserver mLifecycleObserver;
    /**
     * Holds the view weakly so a registered observer does not keep a detached view alive.
     */
    static class MLifecycleObserver implements LifecycleEventObserver {
        public WeakReference<TogetherAdFeedSpecial1View> togetherAdViewWeakReference;
        public MLifecycleObserver(TogetherAdFeedSpecial1View togetherAdView) {
            this.togetherAdViewWeakReference = new WeakReference<>(togetherAdView);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != null) {
                // Only ON_RESUME is forwarded; other events are ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {
                        togetherAdViewWeakReference.get().onResumeAd();
                    }
                }
            }
        }
    }
    private void onResumeAd() {
        if (adMetaData != null) {
            adMetaData.onResume();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration happens only when the context itself is a LifecycleOwner; any other context
        // gets no resume forwarding.
        if (mLifecycleObserver != null && getContext() != null && getContext() instanceof LifecycleOwner && ((LifecycleOwner) getContext()).getLifecycle() != null) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(mLifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removal mirrors the check in onAttachedToWindow, so the observer is removed from the
        // same lifecycle it was added to.
        if (mLifecycleObserver != null && getContext() != null && getContext() instanceof LifecycleOwner && ((LifecycleOwner) getContext()).getLifecycle() != null) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(mLifecycleObserver);
        }
    }

    /**
     * success follows a matched draw, fail follows missing data, a style mismatch or an SDK that
     * is not ready, and close follows the close button.
     */
    public interface OnLoadListener {
        void success();

        void fail();

        void close();
    }
}
