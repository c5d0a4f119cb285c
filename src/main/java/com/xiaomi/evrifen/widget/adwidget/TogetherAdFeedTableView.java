/*
 * Shows one native feed ad inside this frame. loadData asks the ad SDK wrapper for an ad through a
 * weakly held AdNativeListener. Its callbacks store the result in an optional shared map under a
 * list key, and pass it to updateAdUi only if this view still waits for that same listener and
 * still carries the same key tag. justUpdateUi picks a video or picture layout from the data,
 * binds click reporting, shows the view and runs a rotation countdown before the close button
 * appears. An OnLoadListener hears the outcome, and a lifecycle observer registered while attached
 * forwards resume events to the ad data.
 */
package com.xiaomi.evrifen.widget.adwidget;

import app.startup.ad.AdHelper;
import app.image.loader.ImageLoader2;
import data.sdk.util.DebugLog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.xiaomi.polymer.ad.ADTool;
import com.xiaomi.polymer.ad.wrapper.Impl.NativeWrapperImpl;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 封装的广告视图
 *
 * 根据广告类型加载视频或图片布局，布局包括“关闭，平台，标题，封面图，文案”
 */
public class TogetherAdFeedTableView extends FrameLayout {

    /**
     * Child view references are filled by choiceVideoLayout or choiceCoverLayout and set to null
     * by cleanBind, so they are null whenever no layout is inflated. ivVideoCover and flContent
     * exist only in the video layout, and ivCover only in the picture layout.
     */
    public ImageView ivCover;
    public ImageView ivVideoCover;
    public FrameLayout flContent;
    public TextView tvTitle;
    public TextView tvPlatform;
    public ImageView ivClose;
    public TextView tvAim;

    /**
     * ivCountDown is the view the countdown animator rotates, and flCountDown wraps it; the
     * countdown listener shows the wrapper only while the animation runs.
     */
    public ImageView ivCountDown;
    public FrameLayout flCountDown;

    /** 广告平台id */
    public String adId;

    /** 需要展示的文案 */
    public String aim;

    /**
     * Serialized to JSON and sent with every load request, and handed back in the close callback;
     * it stays null when bindAd received neither a content type nor a content id.
     */
    public TogetherAdStatistics togetherAdStatistics;

    /** 获取到的广告数据源 */
    public ADMetaData adMetaData;

    /** 关闭按钮出现时间 */
    public long closeShowTime;

    /**
     * Rotates ivCountDown once over closeShowTime milliseconds; it is cancelled and dropped before
     * any new countdown or load, so at most one runs per view.
     */
    public ObjectAnimator ivCloseShowTimeCountAnimator;

    /**
     * Receives success, fail, close and label-click events; every call site checks it for null
     * first.
     */
    public OnLoadListener loadListener;

    /**
     * Read each time a layout is filled, so a change made before the ad arrives still applies to
     * the label.
     */
    public boolean needShowAim = true;

    //是否已经消除
    public boolean isConsume;

    /**
     * Key under which load results are written into adListDatas; it is also stored as the
     * R.id.ad_sign tag, which callbacks compare to drop results meant for an earlier key.
     */
    public String adListKey;

    /**
     * Shared map that keeps results per list key, including null for failures, so a recycled view
     * can be bound again from data already loaded.
     */
    public Map<String, ADMetaData> adListDatas;

    /**
     * Layout marker: Integer.MIN_VALUE means nothing is inflated, 5 means the video layout, and 2
     * means the picture layout.
     */
    public int adType = Integer.MIN_VALUE;

    /**
     * True once justUpdateUi has finished for the current data, including the null-failure path;
     * updateAdUi uses it to tell a first draw from a repeat.
     */
    public boolean hasDraw = false;

    /**
     * Identity of the latest request; loadData replaces it, and any callback whose listener is no
     * longer this field is ignored.
     */
    public AdNativeListener listener;

    /**
     * Created once in init and added to or removed from the context's lifecycle on attach and
     * detach.
     */
    public MLifecycleObserver mLifecycleObserver;

    public TogetherAdFeedTableView(@NonNull Context context) {
        this(context, null);
    }

    public TogetherAdFeedTableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path ends in init, so an ad id given as an XML attribute starts a load as
     * soon as the view is built.
     */
    public TogetherAdFeedTableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TogetherAdFeedTableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * With requireAll false, any missing attribute arrives as null. An empty adId does nothing.
     * Statistics are built only if a content type or id is present. Data already in hand is drawn
     * without a request; otherwise a request starts. setBelongList runs first so that the new
     * listener and the tag capture the current key.
     */
    @BindingAdapter(value = {"ad_id", "ad_data", "ad_list_datas", "ad_list_key", "relate_contentType", "relate_contentId"}
            , requireAll = false)
    public static void bindAd(TogetherAdFeedTableView ad, String adId, ADMetaData data, Map<String, ADMetaData> datas, String listKey
            , String contentType, String contentId) {
        if (ad != null && !TextUtils.isEmpty(adId)) {
            TogetherAdStatistics togetherAdStatistics = null;

            if (!TextUtils.isEmpty(contentType) || !TextUtils.isEmpty(contentId)) {
                togetherAdStatistics = new TogetherAdStatistics();
                togetherAdStatistics.setContentType(contentType);
                togetherAdStatistics.setContentId(contentId);
            }
            ad.setBelongList(datas, listKey);
            if (data != null) {
                ad.setAdIdWithoutLoad(adId, togetherAdStatistics);
                ad.updateAdUi(data);
            } else {
                ad.setAdId(adId, togetherAdStatistics);
            }
        }
    }

    /**
     * Styleable values are read by index. The float is in seconds, so 1.5 becomes 1500 ms of
     * countdown. The view starts hidden with no click handler, and loadData at the end requests
     * only when an ad id was read.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.TogetherAdFeedTableView);
            if (a != null) {
                adId = a.getString(2);
                aim = a.getString(0);
                closeShowTime = (long) (a.getFloat(1, 0) * 1000);
                a.recycle();
            }
        }
        mLifecycleObserver = new MLifecycleObserver(this);
        setVisibility(GONE);
        setOnClickListener(null);
        loadData();
    }

    /**
     * 将广告加入集合中
     * @param belongList
     */
    public void setBelongList(Map<String, ADMetaData> belongList, String listKey) {
        // The tag lets later callbacks and the countdown listener check whether this view still
        // belongs to the same list key, for example after a list item is reused.
        adListDatas = belongList;
        adListKey = listKey;
        setTag(R.id.ad_sign, adListKey);
    }

    /**
     * 广告平台id
     * @param adId
     */
    public void setAdId(String adId, TogetherAdStatistics statistics) {
        // Replaces the id and statistics and starts a fresh request at once, throwing away any
        // data shown before.
        this.adId = adId;
        this.togetherAdStatistics = statistics;
        loadData();
    }

    /**
     * Used when the data is already loaded, so updateAdUi can draw it without a second request.
     */
    public void setAdIdWithoutLoad(String adId, TogetherAdStatistics statistics) {
        this.adId = adId;
        this.togetherAdStatistics = statistics;
    }

    /**
     * 需要展示的文案
     * @param aim
     */
    public void setAim(String aim) {
        // Updates the label at once if a layout exists; otherwise the stored text is applied when
        // a layout is next filled.
        this.aim = aim;
        if (tvAim != null) {
            tvAim.setText(aim);
        }
    }

    /**
     * Drops all child views and their references and resets adType, so the next layout choice
     * inflates fresh views. Visibility, click handler and adMetaData are left unchanged.
     */
    private void cleanBind() {
        if (flContent != null) {
            if (flContent.getChildCount() > 0) {
                flContent.removeAllViews();
            }
            flContent = null;
        }

        ivVideoCover = null;
        tvTitle = null;
        tvPlatform = null;
        ivClose = null;
        ivCover = null;
        tvAim = null;

        flCountDown = null;
        ivCountDown = null;

        if (getChildCount() > 0) {
            removeAllViews();
        }

        adType = Integer.MIN_VALUE;
    }

    /**
     * Inflates the video layout only if it is not already in place, and replaces a different
     * layout first; when the video layout is reused, only its content is refreshed below.
     */
    private void choiceVideoLayout(View view) {
        if (adType != 5) {
            if (adType != Integer.MIN_VALUE) {
                cleanBind();
            }
            LayoutInflater.from(getContext()).inflate(R.layout.ad_feed_table_video, this);
            tvTitle = this.findViewById(R.id.tv_title);
            ivClose = this.findViewById(R.id.iv_close);
            tvPlatform = this.findViewById(R.id.tv_platform);
            ivVideoCover = this.findViewById(R.id.iv_video_cover);
            flContent = this.findViewById(R.id.fl_content);
            tvAim = this.findViewById(R.id.tv_aim);
            flCountDown = this.findViewById(R.id.fl_count_down);
            ivCountDown = this.findViewById(R.id.iv_count_down);

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickInterval(500L)
                public void onClick(View v) {
                    // Closing only hides this view; the data stays so the listener can decide,
                    // using isConsume, what to do next.
                    setVisibility(GONE);
                    if (loadListener != null) {
                        loadListener.close(togetherAdStatistics, isConsume);
                    }
                }
            });

            tvAim.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickInterval(500L)
                public void onClick(View v) {
                    if (loadListener != null) {
                        loadListener.clickAim(tvAim.getText().toString());
                    }
                }
            });
            adType = 5;
        }

        // The video cover uses the single image URL; the SDK view added below goes on top of it.
        ImageLoader2.display(ivVideoCover, adMetaData.getImgUrl(), R.drawable.icon_image_placeholder,
                R.drawable.icon_image_error);
        if (flContent.getChildCount() > 0) {
            flContent.removeAllViews();
        }
        // The SDK view may still be attached to an earlier parent, and ViewGroup.addView throws
        // IllegalStateException for a child that already has one, so it is detached first.
        if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) (view.getParent())).removeView(view);
        }
        flContent.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The subtitle is shown when present, and the title otherwise.
        if (!TextUtils.isEmpty(adMetaData.getSubTitle())) {
            tvTitle.setText(adMetaData.getSubTitle());
        } else {
            tvTitle.setText(adMetaData.getTitle());
        }
        updateLogo(adMetaData);
        tvAim.setText(aim);
        tvAim.setVisibility(needShowAim ? VISIBLE : GONE);
    }

    private void choiceCoverLayout() {
        // 条件恒为真，图片布局每次都会重新加载
        if (adType != 2 || adType != 1) {
            if (adType != Integer.MIN_VALUE) {
                cleanBind();
            }

            LayoutInflater.from(getContext()).inflate(R.layout.ad_feed_table_picture, this);
            tvTitle = this.findViewById(R.id.tv_title);
            ivClose = this.findViewById(R.id.iv_close);
            tvPlatform = this.findViewById(R.id.tv_platform);
            ivCover = this.findViewById(R.id.iv_cover);
            tvAim = this.findViewById(R.id.tv_aim);
            flCountDown = this.findViewById(R.id.fl_count_down);
            ivCountDown = this.findViewById(R.id.iv_count_down);

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickInterval(500L)
                public void onClick(View v) {
                    setVisibility(GONE);
                    if (loadListener != null) {
                        loadListener.close(togetherAdStatistics, isConsume);
                    }
                }
            });

            tvAim.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickInterval(500L)
                public void onClick(View v) {
                    if (loadListener != null) {
                        loadListener.clickAim(tvAim.getText().toString());
                    }
                }
            });

            // Marks the picture layout so that justUpdateUi sees that a layout was chosen.
            adType = 2;
        }

        // The first entry of the URL list wins over the single URL; for a list of two URLs the
        // first is shown, and an empty or null list falls back to getImgUrl.
        String imgUrl;
        if(adMetaData.getImgUrls() != null&&adMetaData.getImgUrls().size() >= 1){
            imgUrl = adMetaData.getImgUrls().get(0);
        } else {
            imgUrl = adMetaData.getImgUrl();
        }
        ImageLoader2.display(ivCover, imgUrl, R.drawable.icon_image_placeholder,
                R.drawable.icon_image_error);
        if (!TextUtils.isEmpty(adMetaData.getSubTitle())) {
            tvTitle.setText(adMetaData.getSubTitle());
        } else {
            tvTitle.setText(adMetaData.getTitle());
        }
        updateLogo(adMetaData);
        tvAim.setText(aim);
        tvAim.setVisibility(needShowAim ? VISIBLE : GONE);
    }

    /**
     * Style 5 with an SDK view picks the video layout, and any image URL picks the picture layout.
     * Otherwise cleanBind leaves adType at Integer.MIN_VALUE, which justUpdateUi treats as a
     * failure. Style 5 without a view fails even when image URLs exist.
     */
    private void choiceLayout() {
        if (adMetaData == null) {
            cleanBind();
        } else if (adMetaData.getStyleType() == 5) {
            View view = adMetaData.getAdView();
            if (view != null) {
                choiceVideoLayout(view);
            } else {
                cleanBind();
            }
        } else if ((adMetaData.getImgUrls() != null && adMetaData.getImgUrls().size() >= 1)
                || !TextUtils.isEmpty(adMetaData.getImgUrl())) {
            choiceCoverLayout();
        } else {
            cleanBind();
        }
    }

    /**
     * Platform codes "csj" and "ylh" are matched ignoring case, and each gets its own fixed label;
     * any other non-null platform gets a third label. A null platform or null data hides the
     * label.
     */
    private void updateLogo(ADMetaData metaData) {
        if (tvPlatform != null) {
            if (metaData != null && metaData.getPlatform() != null) {
                if (metaData.getPlatform().equalsIgnoreCase("csj")) {
                    if (tvPlatform.getVisibility() != VISIBLE) {
                        tvPlatform.setVisibility(VISIBLE);
                    }
                    tvPlatform.setText("穿山甲");
                } else if (metaData.getPlatform().equalsIgnoreCase("ylh")) {
                    if (tvPlatform.getVisibility() != VISIBLE) {
                        tvPlatform.setVisibility(VISIBLE);
                    }

                    tvPlatform.setText("腾讯");
                } else {
                    if (tvPlatform.getVisibility() != VISIBLE) {
                        tvPlatform.setVisibility(VISIBLE);
                    }

                    tvPlatform.setText("百度");
                }
            } else {
                if (tvPlatform.getVisibility() != GONE) {
                    tvPlatform.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * 只清除广告数据，不去移除控件
     */
    public void destroy() {
        // Leaves the views and visibility as they are, so a later updateAdUi with the same object
        // would count as new data.
        if (adMetaData != null) {
            adMetaData.onDestroy();
            adMetaData = null;
        }
    }

    /**
     * Called from the lifecycle observer on resume, so SDK data that needs resume handling gets it
     * while the view is attached.
     */
    private void onResumeAd() {
        if (adMetaData != null) {
            adMetaData.onResume();
        }
    }

    /**
     * Clearing the data, hasDraw and listener first makes callbacks from an earlier request fail
     * the listener check. With an empty adId, nothing is requested and no callback fires; if the
     * SDK is not ready, fail is reported at once.
     */
    public void loadData() {
        adMetaData = null;
        hasDraw = false;
        listener = null;

        initIvClose();
        if (getVisibility() != GONE) {
            setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(adId)) {
            if (AdHelper.getInstance().isAdSdkReady()) {
                AdHelper.reportAdRequest(adId);
                listener = new AdNativeListener(adId, this, adListKey, adListDatas);
                NativeWrapperImpl nativeWrapper = ADTool.getADTool().getManager().getNativeWrapper();
                nativeWrapper.loadFreeNativeView(getContext(), listener
                        , adId, togetherAdStatistics != null ? JSON.toJSONString(togetherAdStatistics) : null);
            } else {
                if (loadListener != null) {
                    loadListener.fail();
                }
            }
        }
    }

    /**
     * Asks the SDK to cache an ad for this id with no listener; it does not touch this view's
     * state or visibility.
     */
    public void loadDataCache() {
        if (!TextUtils.isEmpty(adId)) {
            if (AdHelper.getInstance().isAdSdkReady()) {
                NativeWrapperImpl nativeWrapper = ADTool.getADTool().getManager().getNativeWrapper();
                nativeWrapper.cacheLoadFreeNative(getContext(), null
                        , adId, togetherAdStatistics == null ? null : JSON.toJSONString(togetherAdStatistics));
            }
        }
    }

    /**
     * Stops any running countdown and hides the close button and countdown, so a new ad never
     * appears with the old close state.
     */
    private void initIvClose() {
        if (ivCloseShowTimeCountAnimator != null) {
            ivCloseShowTimeCountAnimator.cancel();
            ivCloseShowTimeCountAnimator = null;
        }

        if (ivClose != null) {
            ivClose.setVisibility(INVISIBLE);
        }

        if (flCountDown != null) {
            flCountDown.setVisibility(GONE);
        }
    }

    /**
     * Returns early when views are missing or the close button is already visible. A closeShowTime
     * of zero or less shows the close button at once; 3000 turns the countdown once over three
     * seconds, and the listener then reveals the button.
     */
    private void updateIvClose() {
        if (ivCloseShowTimeCountAnimator != null) {
            ivCloseShowTimeCountAnimator.cancel();
            ivCloseShowTimeCountAnimator = null;
        }

        if (ivClose == null || flCountDown == null || ivClose.getVisibility() == VISIBLE) {
            return;
        }
        flCountDown.setVisibility(GONE);
        if (closeShowTime <= 0) {
            ivClose.setVisibility(VISIBLE);
        } else {
            ivClose.setVisibility(INVISIBLE);
            ivCloseShowTimeCountAnimator = ObjectAnimator.ofFloat(ivCountDown, "rotation", 0f, 360f);
            ivCloseShowTimeCountAnimator.setDuration(closeShowTime);
            ivCloseShowTimeCountAnimator.addListener(new MAnimatorListenerAdapter(adListKey, this));
            ivCloseShowTimeCountAnimator.start();
        }
    }

    public void setLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    /**
     * Passed to close as-is; this class does not act on it.
     */
    public void setConsume(boolean b) {
        isConsume = b;
    }

    /**
     * Also applied later whenever a layout is filled, since that reads the stored flag.
     */
    public void needShowAim(boolean need) {
        needShowAim = need;
        if (tvAim != null) {
            tvAim.setVisibility(needShowAim ? VISIBLE : GONE);
        }
    }

    public void updateAdUi(ADMetaData newData) {
        // A new object is redrawn. The same object that is already drawn only gets its click and
        // report binding again. Null for a pending load reports a failure. The same object that is
        // not yet drawn, or null again after that, is ignored.
        if (adMetaData != newData || (newData == null && !hasDraw)) {
            adMetaData = newData;
            justUpdateUi();
        } else if (adMetaData != null && hasDraw) {
            AdHelper.bindClickAndReport(adId, this, adMetaData);
        }
    }

    /**
     * On null, the view is hidden, fail is reported and hasDraw is set, so a second null is
     * ignored by updateAdUi. Otherwise hasDraw stays false while drawing and becomes true at the
     * end, whatever the result.
     */
    private void justUpdateUi() {
        if (adMetaData == null) {
            //先将广告UI从外部移除
            cleanBind();
            setVisibility(GONE);
            setOnClickListener(null);
            if (loadListener != null) {
                loadListener.fail();
            }
            hasDraw = true;
            return;
        }

        hasDraw = false;

        choiceLayout();
        // A layout was chosen. The close state is reset before the view is shown, and the
        // countdown starts last, after the success callback.
        if (adType != Integer.MIN_VALUE) {
            initIvClose();
            setVisibility(VISIBLE);
            AdHelper.bindClickAndReport(adId, this, adMetaData);
            if (loadListener != null) {
                loadListener.success();
            }
            updateIvClose();
        } else {
            // No layout fits this data, so the show failure is reported once with its trace id and
            // the data is dropped; a repeat of the same object is then treated as new.
            if (adMetaData != null) {
                AdHelper.reportAdShowFailOnce(adId, adMetaData.getReqTraceId());
                adMetaData = null;
            }
            cleanBind();
            setVisibility(GONE);
            setOnClickListener(null);
            if (loadListener != null) {
                loadListener.fail();
            }
        }

        hasDraw = true;
    }

    /**
     * Registers only when the context is a LifecycleOwner; detaching removes the observer again,
     * so resume events reach the ad only while the view is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLifecycleObserver != null && getContext() != null && getContext() instanceof LifecycleOwner && ((LifecycleOwner) getContext()).getLifecycle() != null) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(mLifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mLifecycleObserver != null && getContext() != null && getContext() instanceof LifecycleOwner && ((LifecycleOwner) getContext()).getLifecycle() != null) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(mLifecycleObserver);
        }
    }

    /** 广告加载回调 */
    private static class AdNativeListener implements OnNativeListener {

        /**
         * Weak references keep a pending SDK callback from holding the view or the shared map
         * alive after they are gone.
         */
        public String adId;
        public WeakReference<TogetherAdFeedTableView> togetherAdViewWeakReference;
        public String key;
        public WeakReference<Map<String, ADMetaData>> adListDatasWeakReference;

        public AdNativeListener(String id, TogetherAdFeedTableView view, String listKey, Map<String, ADMetaData> datasMap) {
            adId = id;
            togetherAdViewWeakReference = new WeakReference<>(view);
            key = listKey;
            adListDatasWeakReference = new WeakReference<>(datasMap);
        }

        /**
         * The result is reported and written into the map under the key whenever the key is
         * non-empty and the map is still alive, even if the view has moved on. The UI updates only
         * when this listener is still current and the tag still equals the key.
         */
        @Override
        public void onSuccess(@NonNull ADMetaData metaData) {
            if (metaData != null) {
                AdHelper.reportAdSuccess(adId);
            } else {
                AdHelper.reportAdFail(adId);
            }
            if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {
                if (!TextUtils.isEmpty(key) && adListDatasWeakReference != null && adListDatasWeakReference.get() != null) {
                    adListDatasWeakReference.get().put(key, metaData);
                }
                if (togetherAdViewWeakReference.get().listener == this
                        && TextUtils.equals(String.valueOf(togetherAdViewWeakReference.get().getTag(R.id.ad_sign)), String.valueOf(key))) {
                    togetherAdViewWeakReference.get().updateAdUi(metaData);
                }
            }
        }

        /**
         * Stores null under the key so the list records the failure, then draws the failure only
         * for a view still waiting on this listener and key.
         */
        @Override
        public void onFailure(String errCode, String errMsg) {
            AdHelper.reportAdFail(adId);
            if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {
                if (!TextUtils.isEmpty(key) && adListDatasWeakReference != null && adListDatasWeakReference.get() != null) {
                    adListDatasWeakReference.get().put(key, null);
                }
                if (togetherAdViewWeakReference.get().listener == this
                        && TextUtils.equals(String.valueOf(togetherAdViewWeakReference.get().getTag(R.id.ad_sign)), String.valueOf(key))) {
                    DebugLog.logError("evrifen_together_ad_TogetherAdFeedTableView", "广告id:" + togetherAdViewWeakReference.get().adId + " 广告加载失败：" + errCode + "  __  " + errMsg);
                    togetherAdViewWeakReference.get().updateAdUi(null);
                }
            }
        }
    }

    /**
     * Each callback first compares the view's tag with the key captured at start, so a countdown
     * begun for an earlier binding does not toggle views now showing another item. A null key and
     * a null tag both become "null" and so match.
     */
    static class MAnimatorListenerAdapter extends AnimatorListenerAdapter {

        public String key;
        public WeakReference<TogetherAdFeedTableView> weakReference;

        public MAnimatorListenerAdapter(String listKey, TogetherAdFeedTableView view) {
            key = listKey;
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            if (weakReference != null && weakReference.get() != null && TextUtils.equals(String.valueOf(weakReference.get().getTag(R.id.ad_sign)), String.valueOf(key))) {
                if (weakReference.get().flCountDown != null) {
                    weakReference.get().flCountDown.setVisibility(VISIBLE);
                }

                if (weakReference.get().ivClose != null) {
                    weakReference.get().ivClose.setVisibility(INVISIBLE);
                }
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (weakReference != null && weakReference.get() != null && TextUtils.equals(String.valueOf(weakReference.get().getTag(R.id.ad_sign)), String.valueOf(key))) {
                if (weakReference.get().flCountDown != null) {
                    weakReference.get().flCountDown.setVisibility(GONE);
                }

                if (weakReference.get().ivClose != null) {
                    weakReference.get().ivClose.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Acts only on ON_RESUME; all other events are ignored.
     */
    static class MLifecycleObserver implements LifecycleEventObserver {

        public WeakReference<TogetherAdFeedTableView> togetherAdViewWeakReference;

        public MLifecycleObserver(TogetherAdFeedTableView view) {
            togetherAdViewWeakReference = new WeakReference<>(view);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != null && event == Lifecycle.Event.ON_RESUME) {
                if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {
                    togetherAdViewWeakReference.get().onResumeAd();
                }
            }
        }
    }

    /**
     * fail covers an SDK that is not ready, a failed load and data with no usable layout; success
     * fires after the ad becomes visible.
     */
    public interface OnLoadListener {

        /** 广告数据展示出来 */
        void success();

        /** 广告数据展示失败 */
        void fail();

        /** 关闭 */
        void close(TogetherAdStatistics statistics, boolean isConsume);

        /** 点击文案 */
        void clickAim(String aim);
    }

}
