/*
 * Loads one native ad for a slot id through the ADTool SDK and shows it in one of five inflated
 * layouts picked by the ad's style type: video, large cover, or one, two or three images. loadData
 * resets the view and starts a request with an AdNativeListener. That listener's callbacks store
 * the result in a caller's map under a key and, if the request is still current, pass it to
 * updateAdUi. justUpdateUi then uses choiceLayout to show the matching layout and set adType, or
 * hides the view, and tells OnLoadListener the outcome. While the view is attached, a lifecycle
 * observer forwards ON_RESUME to the ad, and the five close listeners hide the view.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.ark.adkit.basics.data.ADMetaData;
import com.ark.adkit.basics.models.OnNativeListener;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.datareport.ad.TogetherAdStatistics;
import com.xiaomi.evrifen.widget.RoundImageView;
import com.xiaomi.polymer.ad.ADTool;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 只支持一种广告的feed流, 标准五种样式
 */
public class TogetherAdFeedStandardView extends FrameLayout {

    /**
     * Slot id sent to the SDK, taken from attribute 0 in init or set by setAdId; while it is
     * empty, loadData only resets state and requests nothing.
     */
    public String adId;

    public ADMetaData adMetaData;
    /**
     * Corner radius in pixels from attribute 1, raised to 0 if negative; only the video card and
     * the single-image picture use it.
     */
    public int radius = 0;

    // 对应五种样式
    public LinearLayout videoType;
    public CardView videoVgContent;
    public ImageView videoIvVideoCover;
    /**
     * Holds the SDK's own video view; choiceVideoLayout and cleanVideo empty it so that at most
     * one ad view sits inside.
     */
    public FrameLayout videoFlContent;
    public TextView videoTvAdClose;
    public TextView videoTvTitle;
    public ImageView videoIvPlatform;
    public TextView videoTvPlatform;
    public LinearLayout videoLlDownload;

    public LinearLayout coverType;
    public RoundImageView coverIvPictureCover;
    public TextView coverTvAdClose;
    public TextView coverTvTitle;
    public ImageView coverIvPlatform;
    public TextView coverTvPlatform;
    public LinearLayout coverLlDownload;

    public LinearLayout p1Type;
    public RoundImageView p1IvPictureOne;
    public TextView p1TvAdClose;
    public TextView p1TvTitle;
    public ImageView p1IvPlatform;
    public TextView p1TvPlatform;
    public LinearLayout p1LlDownload;

    public LinearLayout p2Type;
    /**
     * Two-image layout; its pictures get the first and second URL of the list, in that order.
     */
    public RoundImageView p2IvPictureOne;
    public RoundImageView p2IvPictureTwo;
    public TextView p2TvAdClose;
    public TextView p2TvTitle;
    public ImageView p2IvPlatform;
    public TextView p2TvPlatform;
    public LinearLayout p2LlDownload;

    public LinearLayout p3Type;
    public RoundImageView p3IvPictureOne;
    public RoundImageView p3IvPictureTwo;
    public RoundImageView p3IvPictureThree;
    public TextView p3TvAdClose;
    public TextView p3TvTitle;
    public ImageView p3IvPlatform;
    public TextView p3TvPlatform;
    public LinearLayout p3LlDownload;

    /**
     * AdNativeListener of the newest request. Callbacks touch the UI only while they are still
     * this object, so resetting or replacing it in loadData makes older requests stop affecting
     * the view.
     */
    public AdNativeListener listener;
    public OnLoadListener loadListener;

    /**
     * Style on screen, using the style-type numbers (1 cover, 2 p1, 3 p2, 4 p3, 5 video), or
     * Integer.MIN_VALUE for none. clean() reads it to choose what to tear down, and every clean
     * method sets it back to Integer.MIN_VALUE.
     */
    public int adType = Integer.MIN_VALUE;
    // 统计
    public TogetherAdStatistics togetherAdStatistics;

    /**
     * Map held by the caller; each callback writes its result, or null on failure, under
     * adListKey, so a later bind can hand the ad back through bindAd's ad_data.
     */
    public Map<String, ADMetaData> adListDatas;
    public String adListKey;

    /**
     * Set true when justUpdateUi finishes, whether or not an ad was shown; updateAdUi reads it to
     * choose between a redraw and a rebind.
     */
    public boolean hasDraw = false;

    // 生命周期监听
    public MLifecycleObserver mLifecycleObserver;

    public TogetherAdFeedStandardView(@NonNull Context context) {
        this(context, null);
    }

    public TogetherAdFeedStandardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path runs init, so the layout is inflated and a request starts if XML
     * supplied an adId.
     */
    public TogetherAdFeedStandardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TogetherAdFeedStandardView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Host callbacks: readLoad before a request, success with the chosen adType, fail when there
     * is no ad, no matching style or no ready SDK, and close from any close label.
     */
    public interface OnLoadListener {
        void readLoad(); //准备加载广告

        void success(ADMetaData ad, int style);

        void fail();

        void close(); //点击关闭
    }

    /**
     * Data-binding entry; with requireAll false any attribute may arrive as null. Nothing happens
     * without a view or a non-empty adId.
     */
    @BindingAdapter(requireAll = false, value = {
            "ad_id", "ad_data", "ad_list_datas", "ad_list_key", "relate_contentType", "relate_contentId"
    })
    public static void bindAd(
            TogetherAdFeedStandardView view,
            String adId,
            ADMetaData adMetaData,
            Map<String, ADMetaData> adList,
            String key,
            String contentType,
            String contentId
    ) {
        if (view != null && !TextUtils.isEmpty(adId)) {
            TogetherAdStatistics statistics = null;
            // Statistics exist only if contentType or contentId is non-empty; otherwise null is
            // stored and the SDK gets no extra JSON.
            if (!TextUtils.isEmpty(contentType) || !TextUtils.isEmpty(contentId)) {
                statistics = new TogetherAdStatistics();
                statistics.setContentType(contentType);
                statistics.setContentId(contentId);
            }
            // Runs first so that the ad_sign tag, and the map and key captured by a new
            // AdNativeListener, belong to this bind.
            view.setBelongList(adList, key);
            // A cached ad from the list is drawn at once without a new request; if there is none,
            // setAdId starts one.
            if (adMetaData != null) {
                view.setAdIdWithoutLoad(adId, statistics);
                view.updateAdUi(adMetaData);
            } else {
                view.setAdId(adId, statistics);
            }
        }
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Values are read by index, so 0 and 1 have to stay adId and radius in the styleable's
            // attribute order.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TogetherAdFeedStandardView);
            if (typedArray != null) {
                adId = typedArray.getString(0);
                // The dimension is truncated to whole pixels, e.g. 7.5px becomes 7.
                radius = typedArray.getDimensionPixelOffset(1, 0);
                if (radius < 0) {
                    radius = 0;
                }
                typedArray.recycle();
            }
        }

        // Created here but registered with a lifecycle only in onAttachedToWindow.
        mLifecycleObserver = new MLifecycleObserver(this);

        // The view starts hidden and stays hidden until justUpdateUi shows a matched style.
        setVisibility(View.GONE);
        setOnClickListener(null);
        // Inflating with this as root adds all five style containers as children at once; bindView
        // then hides each one.
        LayoutInflater.from(getContext()).inflate(R.layout.ad_feed_standard, this);
        bindView();

        clean();

        // Starts a request right away when XML gave an adId; otherwise loadData only resets
        // fields.
        loadData();
    }

    /**
     * Looks up each style's views, forces every style container to GONE, and gives each close
     * label its own listener ($1 to $5), all of which hide this whole view.
     */
    private void bindView() {
        videoType = findViewById(R.id.video_type);
        if (videoType.getVisibility() != GONE) {
            videoType.setVisibility(GONE);
        }
        videoVgContent = findViewById(R.id.video_vg_content);
        videoIvVideoCover = findViewById(R.id.video_iv_video_cover);
        videoFlContent = findViewById(R.id.video_fl_content);
        videoTvAdClose = findViewById(R.id.video_tv_ad_close);
        videoTvTitle = findViewById(R.id.video_tv_title);
        videoIvPlatform = findViewById(R.id.video_iv_platform);
        videoTvPlatform = findViewById(R.id.video_tv_platform);
        videoLlDownload = findViewById(R.id.video_ll_download);
        videoTvAdClose.setOnClickListener(new TogetherAdFeedStandardView$1(this));


        coverType = findViewById(R.id.cover_type);
        if (coverType.getVisibility() != GONE) {
            coverType.setVisibility(GONE);
        }
        coverIvPictureCover = findViewById(R.id.cover_iv_picture_cover);
        coverTvAdClose = findViewById(R.id.cover_tv_ad_close);
        coverTvTitle = findViewById(R.id.cover_tv_title);
        coverIvPlatform = findViewById(R.id.cover_iv_platform);
        coverTvPlatform = findViewById(R.id.cover_tv_platform);
        coverLlDownload = findViewById(R.id.cover_ll_download);
        coverTvAdClose.setOnClickListener(new TogetherAdFeedStandardView$2(this));


        p1Type = findViewById(R.id.p1_type);
        if (p1Type.getVisibility() != GONE) {
            p1Type.setVisibility(GONE);
        }
        p1IvPictureOne = findViewById(R.id.p1_iv_picture_one);
        p1TvAdClose = findViewById(R.id.p1_tv_ad_close);
        p1TvTitle = findViewById(R.id.p1_tv_title);
        p1IvPlatform = findViewById(R.id.p1_iv_platform);
        p1TvPlatform = findViewById(R.id.p1_tv_platform);
        p1LlDownload = findViewById(R.id.p1_ll_download);
        p1TvAdClose.setOnClickListener(new TogetherAdFeedStandardView$3(this));


        p2Type = findViewById(R.id.p2_type);
        if (p2Type.getVisibility() != GONE) {
            p2Type.setVisibility(GONE);
        }
        p2IvPictureOne = findViewById(R.id.p2_iv_picture_one);
        p2IvPictureTwo = findViewById(R.id.p2_iv_picture_two);
        p2TvAdClose = findViewById(R.id.p2_tv_ad_close);
        p2TvTitle = findViewById(R.id.p2_tv_title);
        p2IvPlatform = findViewById(R.id.p2_iv_platform);
        p2TvPlatform = findViewById(R.id.p2_tv_platform);
        p2LlDownload = findViewById(R.id.p2_ll_download);
        p2TvAdClose.setOnClickListener(new TogetherAdFeedStandardView$4(this));

        p3Type = findViewById(R.id.p3_type);
        if (p3Type.getVisibility() != GONE) {
            p3Type.setVisibility(GONE);
        }
        p3IvPictureOne = findViewById(R.id.p3_iv_picture_one);
        p3IvPictureTwo = findViewById(R.id.p3_iv_picture_two);
        p3IvPictureThree = findViewById(R.id.p3_iv_picture_three);
        p3TvAdClose = findViewById(R.id.p3_tv_ad_close);
        p3TvTitle = findViewById(R.id.p3_tv_title);
        p3IvPlatform = findViewById(R.id.p3_iv_platform);
        p3TvPlatform = findViewById(R.id.p3_tv_platform);
        p3LlDownload = findViewById(R.id.p3_ll_download);
        p3TvAdClose.setOnClickListener(new TogetherAdFeedStandardView$5(this));
    }

    /**
     * Tears down only the layout recorded in adType; for Integer.MIN_VALUE or any other value
     * nothing changes.
     */
    private void clean() {
        // 样式类型: 5 视频, 1 大图, 2 单图, 3 两图, 4 三图
        if (adType == 5) {
            cleanVideo();
        } else if (adType == 1) {
            cleanCover();
        } else if (adType == 2) {
            cleanP1();
        } else if (adType == 3) {
            cleanP2();
        } else if (adType == 4) {
            cleanP3();
        }
    }

    /**
     * Emptying the container and the cover image happens only when the video container was
     * visible; adType is reset either way, as in the other clean methods.
     */
    private void cleanVideo() {
        if (videoType.getVisibility() != GONE) {
            videoType.setVisibility(GONE);

            if (videoFlContent.getChildCount() > 0) {
                videoFlContent.removeAllViews();
            }

            if (videoIvVideoCover.getDrawable() != null) {
                videoIvVideoCover.setImageDrawable(null);
            }
        }
        adType = Integer.MIN_VALUE;
    }

    private void cleanCover() {
        if (coverType.getVisibility() != GONE) {
            coverType.setVisibility(GONE);

            if (coverIvPictureCover.getDrawable() != null) {
                coverIvPictureCover.setImageDrawable(null);
            }
        }
        adType = Integer.MIN_VALUE;
    }

    private void cleanP1() {
        if (p1Type.getVisibility() != GONE) {
            p1Type.setVisibility(GONE);

            if (p1IvPictureOne.getDrawable() != null) {
                p1IvPictureOne.setImageDrawable(null);
            }
        }
        adType = Integer.MIN_VALUE;
    }

    private void cleanP2() {
        if (p2Type.getVisibility() != GONE) {
            p2Type.setVisibility(GONE);

            if (p2IvPictureOne.getDrawable() != null) {
                p2IvPictureOne.setImageDrawable(null);
            }
            if (p2IvPictureTwo.getDrawable() != null) {
                p2IvPictureTwo.setImageDrawable(null);
            }
        }
        adType = Integer.MIN_VALUE;
    }

    private void cleanP3() {
        if (p3Type.getVisibility() != GONE) {
            p3Type.setVisibility(GONE);

            if (p3IvPictureOne.getDrawable() != null) {
                p3IvPictureOne.setImageDrawable(null);
            }
            if (p3IvPictureTwo.getDrawable() != null) {
                p3IvPictureTwo.setImageDrawable(null);
            }
            if (p3IvPictureThree.getDrawable() != null) {
                p3IvPictureThree.setImageDrawable(null);
            }
        }
        adType = Integer.MIN_VALUE;
    }

    /**
     * Shows the layout for the ad's style type when its data is enough. An unknown type or too
     * little data ends in clean(), which leaves adType at Integer.MIN_VALUE, and justUpdateUi
     * treats that as failure; for example, style 3 with one URL is cleaned and reported as fail.
     */
    private void choiceLayout() {
        if (adMetaData == null) {
            // 清除前一个布局
            clean();
        } else {
            // 样式类型: 5 视频, 4 三图, 3 两图, 2 单图, 1 大图
            int type = adMetaData.getStyleType();
            if (type == 5) {
                View videoView = adMetaData.getAdView();
                if (videoView != null) {
                    // If the previous ad had the same style, the container is refilled in place;
                    // otherwise the old layout is torn down first so only one container shows.
                    if (adType != 5) {
                        // 清除前一个布局
                        clean();
                    }
                    choiceVideoLayout(videoView);
                    adType = 5;
                } else {
                    // 清除前一个布局
                    clean();
                }
            } else if (type == 4) {
                if (adMetaData.getImgUrls() != null && adMetaData.getImgUrls().size() >= 3) {
                    if (adType != 4) {
                        // 清除前一个布局
                        clean();
                    }
                    choiceImageOper3Layout();
                    adType = 4;
                } else {
                    // 清除前一个布局
                    clean();
                }
            } else if (type == 3) {
                if (adMetaData.getImgUrls() != null && adMetaData.getImgUrls().size() >= 2) {
                    if (adType != 3) {
                        // 清除前一个布局
                        clean();
                    }
                    choiceImageOper2Layout();
                    adType = 3;
                } else {
                    // 清除前一个布局
                    clean();
                }
            } else if (type == 2) {
                // Either a non-empty URL list or a single imgUrl is enough, matching the fallback
                // in choiceImageOper1Layout.
                if ((adMetaData.getImgUrls() != null && adMetaData.getImgUrls().size() >= 1) ||
                        !TextUtils.isEmpty(adMetaData.getImgUrl())) {
                    if (adType != 2) {
                        // 清除前一个布局
                        clean();
                    }
                    choiceImageOper1Layout();
                    adType = 2;
                } else {
                    // 清除前一个布局
                    clean();
                }
            } else if (type == 1) {
                // The cover style looks only at imgUrl; a URL list alone does not qualify.
                if (!TextUtils.isEmpty(adMetaData.getImgUrl())) {
                    if (adType != 1) {
                        // 清除前一个布局
                        clean();
                    }
                    choiceCoverLayout();
                    adType = 1;
                } else {
                    // 清除前一个布局
                    clean();
                }
            } else {
                // 清除前一个布局
                clean();
            }
        }
    }

    private void choiceVideoLayout(View videoView) {
        if (videoType.getVisibility() != VISIBLE) {
            videoType.setVisibility(VISIBLE);
        }
        // The card's float radius is truncated before the comparison, e.g. 8.6f counts as 8 and is
        // not reset when radius is 8.
        if (Float.valueOf(videoVgContent.getRadius()).intValue() != radius) {
            videoVgContent.setRadius(radius);
        }
        ImageLoader2.loadImage(videoIvVideoCover, adMetaData.getImgUrl(),
                R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
        if (videoFlContent.getChildCount() > 0) {
            videoFlContent.removeAllViews();
        }
        // A View can have only one parent, so the SDK view is detached from any earlier container;
        // addView would throw otherwise.
        if (videoView.getParent() != null && videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        videoFlContent.addView(videoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A non-empty subtitle wins and the title is the fallback; the other four layouts follow
        // the same rule.
        if (!TextUtils.isEmpty(adMetaData.getSubTitle())) {
            videoTvTitle.setText(adMetaData.getSubTitle());
        } else {
            videoTvTitle.setText(adMetaData.getTitle());
        }
        updateLogo(adMetaData, videoIvPlatform, videoTvPlatform);
        // The download row is set both ways on each call, so a reused container never keeps the
        // previous ad's state.
        if (adMetaData.isApp()) {
            videoLlDownload.setVisibility(VISIBLE);
        } else {
            videoLlDownload.setVisibility(GONE);
        }
    }

    private void choiceCoverLayout() {
        if (coverType.getVisibility() != VISIBLE) {
            coverType.setVisibility(VISIBLE);
        }
        ImageLoader2.loadImage(coverIvPictureCover, adMetaData.getImgUrl(),
                R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
        if (!TextUtils.isEmpty(adMetaData.getSubTitle())) {
            coverTvTitle.setText(adMetaData.getSubTitle());
        } else {
            coverTvTitle.setText(adMetaData.getTitle());
        }
        updateLogo(adMetaData, coverIvPlatform, coverTvPlatform);
        if (adMetaData.isApp()) {
            coverLlDownload.setVisibility(VISIBLE);
        } else {
            coverLlDownload.setVisibility(GONE);
        }
    }

    private void choiceImageOper1Layout() {
        if (p1Type.getVisibility() != VISIBLE) {
            p1Type.setVisibility(VISIBLE);
        }

        if (Float.valueOf(p1IvPictureOne.getCornerRadius()).intValue() != radius) {
            p1IvPictureOne.setCornerRadiusWithOutInvalidate(radius);
        }

        String img;
        // The first list URL is preferred; imgUrl is used when the list is null or empty.
        if (adMetaData.getImgUrls() != null && adMetaData.getImgUrls().size() >= 1) {
            img = adMetaData.getImgUrls().get(0);
        } else {
            img = adMetaData.getImgUrl();
        }
        ImageLoader2.loadImage(p1IvPictureOne, img,
                R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
        if (!TextUtils.isEmpty(adMetaData.getSubTitle())) {
            p1TvTitle.setText(adMetaData.getSubTitle());
        } else {
            p1TvTitle.setText(adMetaData.getTitle());
        }
        updateLogo(adMetaData, p1IvPlatform, p1TvPlatform);
        if (adMetaData.isApp()) {
            p1LlDownload.setVisibility(VISIBLE);
        } else {
            p1LlDownload.setVisibility(GONE);
        }
    }

    private void choiceImageOper2Layout() {
        if (p2Type.getVisibility() != VISIBLE) {
            p2Type.setVisibility(VISIBLE);
        }

        // choiceLayout calls this only after seeing at least two URLs, so both indices exist.
        ImageLoader2.loadImage(p2IvPictureOne, adMetaData.getImgUrls().get(0),
                R.drawable.icon_image_placeholder, R.drawable.icon_image_error);

        ImageLoader2.loadImage(p2IvPictureTwo, adMetaData.getImgUrls().get(1),
                R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
        if (!TextUtils.isEmpty(adMetaData.getSubTitle())) {
            p2TvTitle.setText(adMetaData.getSubTitle());
        } else {
            p2TvTitle.setText(adMetaData.getTitle());
        }
        updateLogo(adMetaData, p2IvPlatform, p2TvPlatform);
        if (adMetaData.isApp()) {
            p2LlDownload.setVisibility(VISIBLE);
        } else {
            p2LlDownload.setVisibility(GONE);
        }
    }

    private void choiceImageOper3Layout() {
        if (p3Type.getVisibility() != VISIBLE) {
            p3Type.setVisibility(VISIBLE);
        }

        // Needs three URLs, which choiceLayout checks before calling.
        ImageLoader2.loadImage(p3IvPictureOne, adMetaData.getImgUrls().get(0),
                R.drawable.icon_image_placeholder, R.drawable.icon_image_error);

        ImageLoader2.loadImage(p3IvPictureTwo, adMetaData.getImgUrls().get(1),
                R.drawable.icon_image_placeholder, R.drawable.icon_image_error);

        ImageLoader2.loadImage(p3IvPictureThree, adMetaData.getImgUrls().get(2),
                R.drawable.icon_image_placeholder, R.drawable.icon_image_error);
        if (!TextUtils.isEmpty(adMetaData.getSubTitle())) {
            p3TvTitle.setText(adMetaData.getSubTitle());
        } else {
            p3TvTitle.setText(adMetaData.getTitle());
        }
        updateLogo(adMetaData, p3IvPlatform, p3TvPlatform);
        if (adMetaData.isApp()) {
            p3LlDownload.setVisibility(VISIBLE);
        } else {
            p3LlDownload.setVisibility(GONE);
        }
    }

    /**
     * Platform branding, matched ignoring case: csj shows its icon and label, ylh and any other
     * non-null platform show a label only, and a null platform hides both views.
     */
    private void updateLogo(ADMetaData metaData, ImageView imageView, TextView textView) {
        if (imageView != null && textView != null) {
            if (metaData != null && metaData.getPlatform() != null) {
                if (metaData.getPlatform().equalsIgnoreCase("csj")) {
                    if (imageView.getVisibility() != VISIBLE) {
                        imageView.setVisibility(VISIBLE);
                    }
                    imageView.setImageResource(R.drawable.icon_ad_logo_csj);
                    if (textView.getVisibility() != VISIBLE) {
                        textView.setVisibility(VISIBLE);
                    }
                    textView.setText("穿山甲");
                } else if (metaData.getPlatform().equalsIgnoreCase("ylh")) {
                    if (imageView.getVisibility() != GONE) {
                        imageView.setVisibility(GONE);
                    }
                    if (textView.getVisibility() != VISIBLE) {
                        textView.setVisibility(VISIBLE);
                    }
                    textView.setText("腾讯");
                } else {
                    if (imageView.getVisibility() != GONE) {
                        imageView.setVisibility(GONE);
                    }
                    if (textView.getVisibility() != VISIBLE) {
                        textView.setVisibility(VISIBLE);
                    }
                    textView.setText("百度");
                }
            } else {
                if (imageView.getVisibility() != GONE) {
                    imageView.setVisibility(GONE);
                }
                if (textView.getVisibility() != GONE) {
                    textView.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * The key is also stored as the R.id.ad_sign tag. Callbacks compare that tag with their own
     * key, so a view rebound from key a to key b ignores a late response for a.
     */
    public void setBelongList(Map<String, ADMetaData> listDatas, String key) {
        adListDatas = listDatas;
        adListKey = key;
        setTag(R.id.ad_sign, adListKey);
    }

    public void setLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Replaces the slot and statistics and immediately starts a new request, hiding any ad on
     * screen.
     */
    public void setAdId(String adId, TogetherAdStatistics statistics) {
        this.adId = adId;
        togetherAdStatistics = statistics;
        loadData();
    }

    /**
     * For an ad already in hand; bindAd follows it with updateAdUi to draw that ad.
     */
    public void setAdIdWithoutLoad(String adId, TogetherAdStatistics statistics) {
        this.adId = adId;
        togetherAdStatistics = statistics;
    }

    /**
     * The comparison is by reference. A different instance, including null, triggers a full
     * redraw. The same instance only re-binds click and report, and only after it has been drawn.
     * Null while nothing is drawn yet also redraws, so a failed load reports fail.
     */
    public void updateAdUi(ADMetaData ad) {
        if (adMetaData != ad || (ad == null && !hasDraw)) {
            adMetaData = ad;
            justUpdateUi();
        } else {
            if (adMetaData != null && hasDraw) {
                AdHelper.bindClickAndReport(adId, this, adMetaData);
            }
        }
    }

    private void justUpdateUi() {
        // No ad: hide, report fail, and set hasDraw. A repeated updateAdUi(null) then finds null
        // with hasDraw true and is ignored, so fail is not reported twice.
        if (adMetaData == null) {
            // 清除前一个布局
            clean();

            setVisibility(View.GONE);
            setOnClickListener(null);
            if (loadListener != null) {
                loadListener.fail();
            }
            hasDraw = true;
            return;
        }

        // hasDraw is false while choiceLayout runs and is set true at the end on both outcomes.
        hasDraw = false;
        choiceLayout();
        // A style matched: show the view, let AdHelper bind click and report handling, and pass
        // the style number to success.
        if (adType != Integer.MIN_VALUE) {
            setVisibility(View.VISIBLE);
            AdHelper.bindClickAndReport(adId, this, adMetaData);
            if (loadListener != null) {
                loadListener.success(adMetaData, adType);
            }
        } else {
            if (adMetaData != null) {
                // 广告不展示
                AdHelper.reportAdShowFailOnce(adId, adMetaData.getReqTraceId());
            }
            // Dropping the ad makes getAdMetaData return null and lets a later updateAdUi with the
            // same instance take the redraw path again.
            adMetaData = null;

            // 清除前一个布局
            clean();

            setVisibility(View.GONE);
            setOnClickListener(null);
            // 广告加载失败
            DebugLog.logDebug("evrifen_together_ad_TogetherAdFeedStandardView",
                    "广告id:" + adId + " 广告加载失败-样式无法匹配");
            if (loadListener != null) {
                loadListener.fail();
            }
        }
        hasDraw = true;
    }

    /**
     * Resets the view for a new request. Clearing listener first means callbacks from an earlier
     * request still write to the shared map but no longer touch the UI.
     */
    public void loadData() {
        adMetaData = null;
        hasDraw = false;
        listener = null;
        if (getVisibility() != GONE) {
            setVisibility(GONE);
        }

        // With an empty adId the view stays hidden and no OnLoadListener method is called.
        if (!TextUtils.isEmpty(adId)) {
            if (loadListener != null) {
                // readLoad comes before the SDK check, so a host may see readLoad followed
                // straight by fail.
                loadListener.readLoad();
            }

            // When the SDK is not ready, fail is reported at once, with no request and no request
            // report.
            if (AdHelper.getInstance().isAdSdkReady()) {
                AdHelper.reportAdRequest(adId);
                listener = new AdNativeListener(adId, this, adListKey, adListDatas);
                // Statistics go to the SDK as a JSON string, or null when none were set.
                ADTool.getADTool().getManager().getNativeWrapper().loadFreeNativeView(
                        getContext(),
                        listener,
                        adId,
                        togetherAdStatistics == null ? null : JSON.toJSONString(togetherAdStatistics)
                );
            } else {
                // 广告加载失败
                if (loadListener != null) {
                    loadListener.fail();
                }
            }
        }
    }

    /**
     * Asks the SDK to load and cache an ad for this slot with no listener, so nothing on this view
     * changes.
     */
    public void loadDataCache() {
        if (!TextUtils.isEmpty(adId) && AdHelper.getInstance().isAdSdkReady()) {
            ADTool.getADTool().getManager().getNativeWrapper().cacheLoadFreeNative(
                    getContext(),
                    null,
                    adId,
                    togetherAdStatistics == null ? null : JSON.toJSONString(togetherAdStatistics)
            );
        }
    }

    /**
     * Releases the shown ad through onDestroy and forgets it; visibility and layouts stay as they
     * are.
     */
    public void destroy() {
        if (adMetaData != null) {
            adMetaData.onDestroy();
            adMetaData = null;
        }
    }

    private void onResumeAd() {
        if (adMetaData != null) {
            adMetaData.onResume();
        }
    }

    public ADMetaData getAdMetaData() {
        return adMetaData;
    }

    /**
     * Holds the view and the map weakly so a pending request keeps neither alive; if one is gone,
     * its part of a callback is skipped.
     */
    private static class AdNativeListener implements OnNativeListener {
        public WeakReference<TogetherAdFeedStandardView> togetherAdViewWeakReference;
        public WeakReference<Map<String, ADMetaData>> adListDatasWeakReference;
        public String adId;
        public String key;

        public AdNativeListener(
                String adId,
                TogetherAdFeedStandardView view,
                String key,
                Map<String, ADMetaData> adListDatas
        ) {
            this.adId = adId;
            this.togetherAdViewWeakReference = new WeakReference<>(view);
            this.key = key;
            this.adListDatasWeakReference = new WeakReference<>(adListDatas);
        }

        /**
         * Failure statistics are sent even when the view has already been collected.
         */
        @Override
        public void onFailure(String code, String msg) {
            // 广告加载失败统计
            AdHelper.reportAdFail(adId);

            if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {
                if (!TextUtils.isEmpty(key) &&
                        adListDatasWeakReference != null &&
                        adListDatasWeakReference.get() != null
                ) {
                    // A failure stores null under the key, replacing any ad kept there before.
                    adListDatasWeakReference.get().put(key, null);
                }

                // The UI changes only for the current request of a view still tagged with this
                // key. String.valueOf turns a null tag and a null key into the same text, so a
                // view bound without a key still matches.
                if (togetherAdViewWeakReference.get().listener == this && TextUtils.equals(
                        String.valueOf(togetherAdViewWeakReference.get()
                                .getTag(R.id.ad_sign)),
                        String.valueOf(key)
                )) {
                    DebugLog.logDebug(
                            "evrifen_together_ad_TogetherAdFeedStandardView",
                            "广告id:" + togetherAdViewWeakReference.get().adId + " 广告加载失败：" + code + "  __  " + msg
                    );
                    // 广告加载失败
                    togetherAdViewWeakReference.get().updateAdUi(null);
                }
            }
        }

        @Override
        public void onSuccess(@NonNull ADMetaData adMetaData) {
            // A null result is counted as a failure, but it is still stored in the map and passed
            // on as updateAdUi(null), which ends in fail.
            if (adMetaData != null) {
                // 广告加载成功统计
                AdHelper.reportAdSuccess(adId);
            } else {
                // 广告加载失败统计
                AdHelper.reportAdFail(adId);
            }

            if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {
                if (!TextUtils.isEmpty(key) &&
                        adListDatasWeakReference != null &&
                        adListDatasWeakReference.get() != null
                ) {
                    adListDatasWeakReference.get().put(key, adMetaData);
                }

                if (togetherAdViewWeakReference.get().listener == this && TextUtils.equals(
                        String.valueOf(togetherAdViewWeakReference.get()
                                .getTag(R.id.ad_sign)),
                        String.valueOf(key)
                )) {
                    // 广告数据加载成功
                    togetherAdViewWeakReference.get().updateAdUi(adMetaData);
                }
            }
        }
    }

    /**
     * Holds the view weakly so a registered lifecycle does not keep it alive.
     */
    static class MLifecycleObserver implements LifecycleEventObserver {
        public WeakReference<TogetherAdFeedStandardView> togetherAdViewWeakReference;

        public MLifecycleObserver(TogetherAdFeedStandardView view) {
            this.togetherAdViewWeakReference = new WeakReference<>(view);
        }

        @Override
        public void onStateChanged(
                @NonNull LifecycleOwner source,
                @NonNull Lifecycle.Event event
        ) {
            // Only ON_RESUME is forwarded to the ad; every other event is ignored.
            if (event != null && event == Lifecycle.Event.ON_RESUME) {
                if (togetherAdViewWeakReference != null && togetherAdViewWeakReference.get() != null) {
                    togetherAdViewWeakReference.get().onResumeAd();
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers only when the context itself is a LifecycleOwner; a wrapping context is not
        // unwrapped, and then no resume events reach the ad.
        if (mLifecycleObserver != null && getContext() != null && getContext() instanceof LifecycleOwner) {
            if (((LifecycleOwner) getContext()).getLifecycle() != null) {
                ((LifecycleOwner) getContext()).getLifecycle().addObserver(mLifecycleObserver);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters on detach so a detached view receives no resume calls.
        if (mLifecycleObserver != null && getContext() != null && getContext() instanceof LifecycleOwner) {
            if (((LifecycleOwner) getContext()).getLifecycle() != null) {
                ((LifecycleOwner) getContext()).getLifecycle().removeObserver(mLifecycleObserver);
            }
        }
    }
}
