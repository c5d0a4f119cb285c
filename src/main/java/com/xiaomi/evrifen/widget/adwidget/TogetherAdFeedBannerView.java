/*
 * Shows one native feed banner ad inside a frame layout: it inflates a layout with a rounded cover
 * image, a title, a download label and a close label, requests an ad through the wrapper from
 * ADTool, and fills those views when an ADMetaData arrives. loadData creates a fresh
 * AdNativeListener for each request. That listener stores the result in the optional shared map
 * under adListKey. It passes the data to updateAdUi only if it is still the view's current
 * listener and the view's ad_sign tag still equals its key. justUpdateUi then shows the view or
 * hides it, notifying OnLoadListener either way, and while attached a lifecycle observer forwards
 * ON_RESUME to the ad data.
 */
package com.xiaomi.evrifen.widget.adwidget;

import app.startup.ad.AdHelper;
import app.image.loader.ImageLoader2;
import data.sdk.util.DebugLog;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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
import com.xiaomi.polymer.ad.wrapper.Impl.NativeWrapperImpl;

import java.lang.ref.WeakReference;
import java.util.Map;

public class TogetherAdFeedBannerView extends FrameLayout {

    private final static String tag = "evrifen_together_ad_TogetherAdFeedBannerView";

    /**
     * Null or empty makes loadData and loadDataCache return without requesting anything.
     */
    public String adId;
    /**
     * Shared result map that listener callbacks write into under adListKey; listeners hold it only
     * weakly.
     */
    public Map<String, ADMetaData> adListDatas;
    public String adListKey;
    /**
     * The ad currently bound; loadData, destroy and a failed style match all reset it to null.
     */
    public ADMetaData adMetaData;
    /**
     * Integer.MIN_VALUE means no style matched; choiceLayout sets 1 once a cover image is found.
     */
    public int adType = Integer.MIN_VALUE;

    /**
     * Corner radius in pixels, from the styleable attribute or the programmatic constructor; init
     * clamps negatives to 0.
     */
    public int radius = 0;
    public int adCloseMarginRight = 0;

    public TextView tvTitle;
    public TextView tvAdClose;
    public TextView tvDownload;

    public RoundImageView ivPictureCover;

    /**
     * Default layout, replaced by the styleable attribute or constructor argument before init
     * inflates it.
     */
    public int layout = R.layout.ad_feed_banner_picture_cover;

    public TogetherAdStatistics togetherAdStatistics;

    /**
     * Current request listener; callbacks from any older listener fail the identity check against
     * this field and are not drawn.
     */
    public AdNativeListener listener;

    public OnLoadListener loadListener;

    public MLifecycleObserver mLifecycleObserver;

    /**
     * True once justUpdateUi has finished for the current data; loadData clears it so updateAdUi
     * redraws even an identical object.
     */
    public boolean hasDraw = false;

    public TogetherAdFeedBannerView(@NonNull Context context) {
        this(context, null);
    }

    public TogetherAdFeedBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends in init, which calls loadData, so an ad id given in XML starts a
     * request during construction.
     */
    public TogetherAdFeedBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TogetherAdFeedBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * layout and radius are set before init(null) so inflation and the corner radius use them; the
     * float is truncated, so 12.7f becomes 12, and with no ad id yet the loadData in init returns
     * at once.
     */
    public TogetherAdFeedBannerView(@NonNull Context context, int layout, float radius) {
        super(context, null);
        this.layout = layout;
        this.radius = (int) radius;
        init(null);
    }

    /**
     * Does nothing for a null view or empty ad id. Statistics are built only when a content type
     * or id is given, and are later sent as JSON. setBelongList runs first so the ad_sign tag is
     * set before any listener compares against it. Ready data is drawn directly without a request;
     * otherwise setAdId starts a load.
     */
    @BindingAdapter(requireAll = false, value = {"ad_id", "ad_data", "ad_list_datas", "ad_list_key", "relate_contentType", "relate_contentId"})
    public static void bindAd(TogetherAdFeedBannerView adView, String adId, ADMetaData adMetaData, Map<String, ADMetaData> datas, String adListKey, String contentType, String contentId) {
        if (adView != null && !TextUtils.isEmpty(adId)) {
            TogetherAdStatistics togetherAdStatistics = null;
            if (!TextUtils.isEmpty(contentType) || !TextUtils.isEmpty(contentId)) {
                togetherAdStatistics = new TogetherAdStatistics();
                togetherAdStatistics.setContentType(contentType);
                togetherAdStatistics.setContentId(contentId);
            }
            adView.setBelongList(datas, adListKey);
            if (adMetaData != null) {
                adView.setAdIdWithoutLoad(adId, togetherAdStatistics);
                adView.updateAdUi(adMetaData);
            } else {
                adView.setAdId(adId, togetherAdStatistics);
            }
        }
    }

    /**
     * 选择布局
     */
    private void choiceLayout() {
        // With neither an image list entry nor a single image URL nothing is set, and adType keeps
        // Integer.MIN_VALUE, which justUpdateUi treats as a style mismatch.
        if (adMetaData != null
                && ((adMetaData.getImgUrls() != null && adMetaData.getImgUrls().size() >= 1) || !TextUtils.isEmpty(adMetaData.getImgUrl()))) {
            // The first entry of getImgUrls wins over getImgUrl when the list is non-empty.
            String url = adMetaData.getImgUrls() != null && adMetaData.getImgUrls().size() >= 1 ? adMetaData.getImgUrls().get(0) : adMetaData.getImgUrl();
            ImageLoader2.display(ivPictureCover, url, R.drawable.icon_image_placeholder, R.drawable.icon_image_error);

            // The subtitle is preferred; the title is the fallback when the subtitle is empty.
            if (!TextUtils.isEmpty(adMetaData.getSubTitle())) {
                tvTitle.setText(adMetaData.getSubTitle());
            } else {
                tvTitle.setText(adMetaData.getTitle());
            }
            // The action label differs for app ads and other ads.
            if (adMetaData.isApp()) {
                tvDownload.setText("立即下载");
            } else {
                tvDownload.setText("去看看");
            }
            adType = 1;
            return;
        }

    }

    /**
     * 清除数据
     */
    private void clean() {
        // Dropping the drawable keeps a stale cover from showing when the view is reused for
        // another ad.
        if (ivPictureCover.getDrawable() != null) {
            ivPictureCover.setImageDrawable(null);
        }
        adType = Integer.MIN_VALUE;
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TogetherAdFeedBannerView);
            if (ta != null) {
                // styleable indices: 0 close margin, 1 ad id, 2 corner radius, 3 layout
                adId = ta.getString(1);
                adCloseMarginRight = ta.getDimensionPixelOffset(0, 0);
                radius = ta.getDimensionPixelOffset(2, 0);
                if (radius < 0) {
                    radius = 0;
                }
                // Keeps the current layout when the attribute is absent.
                layout = ta.getResourceId(3, layout);
                ta.recycle();
            }

        }
        // Created here but registered only in onAttachedToWindow.
        mLifecycleObserver = new MLifecycleObserver(this);
        // The view stays hidden until justUpdateUi renders an ad.
        setVisibility(GONE);
        setOnClickListener(null);
        // The layout's children attach directly to this frame; any layout used must contain the
        // four ids below, since the results are dereferenced without checks.
        LayoutInflater.from(getContext()).inflate(layout, this);
        ivPictureCover = findViewById(R.id.iv_picture_cover);

        // Compared as an int because radius is stored as an int.
        if (Float.valueOf(ivPictureCover.getCornerRadius()).intValue() != radius) {
            ivPictureCover.setCornerRadius(radius);
        }

        tvTitle = findViewById(R.id.tv_title);
        tvAdClose = findViewById(R.id.tv_ad_close);
        tvDownload = findViewById(R.id.tv_download);

        // The margin is applied only when the close label sits in FrameLayout params, and
        // requestLayout runs only when the value changes.
        if (tvAdClose.getLayoutParams() != null && tvAdClose.getLayoutParams() instanceof LayoutParams) {
            if (((LayoutParams) tvAdClose.getLayoutParams()).rightMargin != adCloseMarginRight) {
                ((LayoutParams) tvAdClose.getLayoutParams()).rightMargin = adCloseMarginRight;
                tvAdClose.requestLayout();
            }
        }

        //关闭广告
        tvAdClose.setOnClickListener(new OnClickListener() {
            @ClickInterval(value = 500)
            @Override
            public void onClick(View v) {
                // Closing only hides the view and notifies; the ad data is kept.
                setVisibility(View.GONE);
                if (loadListener != null) {
                    loadListener.close();
                }
            }
        });

        // Loading runs last so every view exists before a callback can draw into it.
        loadData();
    }


    private void justUpdateUi() {
        // Null data counts as a failure; setting hasDraw means a repeated null through updateAdUi
        // is skipped.
        if (adMetaData == null) {
            clean();
            setVisibility(View.GONE);
            setOnClickListener(null);
            if (loadListener != null) {
                loadListener.fail();
            }
            hasDraw = true;
            return;
        }
        hasDraw = false;
        // Reset so that only this pass of choiceLayout decides whether a style matched.
        adType = Integer.MIN_VALUE;
        choiceLayout();
        if (adType != Integer.MIN_VALUE) {
            setVisibility(View.VISIBLE);
            AdHelper.bindClickAndReport(adId, this, adMetaData);
            if (loadListener != null) {
                loadListener.success();
            }
        } else {
            if (adMetaData != null) {
                AdHelper.reportAdShowFailOnce(adId, adMetaData.getReqTraceId());
            }
            // Once the data is dropped, a later updateAdUi with the same object counts as new and
            // is drawn again.
            adMetaData = null;
            clean();
            setVisibility(View.GONE);
            setOnClickListener(null);
            DebugLog.logDebug(tag, "广告id:" + this.adId + " 广告加载失败-样式无法匹配");
            if (loadListener != null) {
                loadListener.fail();
            }
        }
        hasDraw = true;
    }

    private void onResumeAd() {
        if (adMetaData != null) {
            adMetaData.onResume();
        }
    }

    /**
     * Releases the ad data but leaves visibility and views as they are.
     */
    public void destroy() {
        if (adMetaData != null) {
            adMetaData.onDestroy();
            adMetaData = null;
        }
    }

    public void loadData() {
        // Clearing listener first makes callbacks from any earlier request fail the identity
        // check.
        adMetaData = null;
        hasDraw = false;
        listener = null;
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        // An SDK that is not ready reports fail, while an empty ad id above returns without
        // notifying.
        if (!AdHelper.getInstance().isAdSdkReady()) {
            if (loadListener != null) {
                loadListener.fail();
            }
            return;
        }
        AdHelper.reportAdRequest(adId);
        listener = new AdNativeListener(adId, this, adListKey, adListDatas);
        NativeWrapperImpl wrapper = ADTool.getADTool().getManager().getNativeWrapper();
        // Statistics are sent as a JSON string, or null when absent.
        wrapper.loadFreeNativeView(getContext(), listener, adId, togetherAdStatistics == null ? null : JSON.toJSONString(togetherAdStatistics));
    }

    /**
     * Passes no listener, so the result is never drawn here, and adMetaData and hasDraw are left
     * untouched.
     */
    public void loadDataCache() {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        if (!AdHelper.getInstance().isAdSdkReady()) {
            return;
        }
        NativeWrapperImpl wrapper = ADTool.getADTool().getManager().getNativeWrapper();
        wrapper.cacheLoadFreeNative(getContext(), null, adId, togetherAdStatistics == null ? null : JSON.toJSONString(togetherAdStatistics));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer is added only when the context itself is a LifecycleOwner; a context that
        // merely wraps one fails the instanceof test.
        if (mLifecycleObserver != null && getContext() != null
                && getContext() instanceof LifecycleOwner
                && ((LifecycleOwner) getContext()).getLifecycle() != null) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(mLifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing it on detach stops the lifecycle from holding the observer.
        if (mLifecycleObserver != null && getContext() != null
                && getContext() instanceof LifecycleOwner
                && ((LifecycleOwner) getContext()).getLifecycle() != null) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(mLifecycleObserver);
        }
    }

    public void setAdId(String adId, TogetherAdStatistics togetherAdStatistics) {
        this.adId = adId;
        this.togetherAdStatistics = togetherAdStatistics;
        loadData();
    }

    public void setAdIdWithoutLoad(String adId, TogetherAdStatistics togetherAdStatistics) {
        this.adId = adId;
        this.togetherAdStatistics = togetherAdStatistics;
    }


    /**
     * Listeners compare String.valueOf of this tag with their key, so a null key and a missing tag
     * both become "null" and match.
     */
    public void setBelongList(Map<String, ADMetaData> datas, String key) {
        this.adListDatas = datas;
        this.adListKey = key;
        setTag(R.id.ad_sign, this.adListKey);
    }

    public void setLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * New data is redrawn, and so is any data, null included, while nothing is drawn yet (hasDraw
     * false). Passing the same object again once it is drawn, as repeated binding does, skips the
     * redraw and only binds clicks and reporting again; null again then does nothing.
     */
    public void updateAdUi(ADMetaData data) {
        if (adMetaData != data || !hasDraw) {
            adMetaData = data;
            justUpdateUi();
        } else if (adMetaData != null) {
            AdHelper.bindClickAndReport(adId, this, adMetaData);
        }
    }

    /**
     * Holds the view and the map weakly so a pending request does not keep either alive.
     */
    private static class AdNativeListener implements OnNativeListener {
        public String adId;
        public WeakReference<TogetherAdFeedBannerView> togetherAdViewWeakReference;

        public String key;
        public WeakReference<Map<String, ADMetaData>> adListDatasWeakReference;

        public AdNativeListener(String adId, TogetherAdFeedBannerView togetherAdView, String key, Map<String, ADMetaData> datas) {
            this.adId = adId;
            this.togetherAdViewWeakReference = new WeakReference<>(togetherAdView);
            this.key = key;
            this.adListDatasWeakReference = new WeakReference<>(datas);
        }

        @Override
        public void onFailure(String errorCode, String message) {
            AdHelper.reportAdFail(adId);
            if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {
                if (!TextUtils.isEmpty(key)
                        && adListDatasWeakReference != null && adListDatasWeakReference.get() != null) {
                    // Storing null records the failure for this key in the shared map.
                    adListDatasWeakReference.get().put(key, null);
                }
                // If a list view was rebound to key "b" while a request for "a" was pending, the
                // tag "b" differs from "a", so the result is stored under "a" but not drawn.
                String tag = String.valueOf(togetherAdViewWeakReference.get().getTag(R.id.ad_sign));
                if (togetherAdViewWeakReference.get().listener == this && TextUtils.equals(tag, String.valueOf(key))) {
                    DebugLog.logDebug(TogetherAdFeedBannerView.tag, "广告id:" + togetherAdViewWeakReference.get().adId + " 广告加载失败：" + errorCode + "  __  " + message);
                    togetherAdViewWeakReference.get().updateAdUi(null);
                }

            }
        }

        @Override
        public void onSuccess(@NonNull ADMetaData adMetaData) {
            // Reports success only for non-null data.
            if (adMetaData != null) {
                AdHelper.reportAdSuccess(adId);
            } else {
                AdHelper.reportAdFail(adId);
            }
            if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {
                if (!TextUtils.isEmpty(key)
                        && adListDatasWeakReference != null && adListDatasWeakReference.get() != null) {
                    adListDatasWeakReference.get().put(key, adMetaData);
                }
                String tag = String.valueOf(togetherAdViewWeakReference.get().getTag(R.id.ad_sign));
                if (togetherAdViewWeakReference.get().listener == this && TextUtils.equals(tag, String.valueOf(key))) {
                    togetherAdViewWeakReference.get().updateAdUi(adMetaData);
                }
            }
        }
    }

    /**
     * Holds the view weakly so the lifecycle does not keep it alive.
     */
    static class MLifecycleObserver implements LifecycleEventObserver {

        public WeakReference<TogetherAdFeedBannerView> togetherAdViewWeakReference;

        public MLifecycleObserver(TogetherAdFeedBannerView view) {
            togetherAdViewWeakReference = new WeakReference<>(view);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // Only ON_RESUME is forwarded; other events are ignored.
            if (event != null && event == Lifecycle.Event.ON_RESUME) {
                if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {
                    togetherAdViewWeakReference.get().onResumeAd();
                }
            }
        }
    }

    /**
     * success follows a rendered ad; fail follows null data, a style mismatch or an SDK that is
     * not ready; close follows a tap on the close label.
     */
    public interface OnLoadListener {
        public void success();

        public void fail();

        public void close();
    }
}
