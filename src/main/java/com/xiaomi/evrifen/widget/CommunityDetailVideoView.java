/*
 * Shows one VideoPlayerView in a FrameLayout and sizes it to the video's shape. init reads
 * optional height limits and adds the player; update releases the old playback, picks a player
 * height from the new CommunityVideoInfo, then sets the source and cover paths; updateSize forces
 * a height instead. Both pass the chosen height to updateCoverView, and the player is released
 * when the view is detached.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVideoInfo;
import com.xiaomi.evrifen.video.VideoPlayerView;

/**
 * 社区Item视频播放控件，包含了如何让播放控件根据视频宽高自适应显示区域;
 */
public class CommunityDetailVideoView extends FrameLayout {
    public VideoPlayerView videoPlayerView;
    public CommunityVideoInfo communityVideoInfo;
    /**
     * 自适应的最大高度;
     */
    public int maxHeight;
    /**
     * Last fallback height for the cover calculation in update; stays 0 unless set from XML.
     */
    public int minHeight;


    public CommunityDetailVideoView(@NonNull Context context) {
        this(context, null);
    }

    public CommunityDetailVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityDetailVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityDetailVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }


    private void init(@Nullable AttributeSet attrs) {
        if (null != attrs) {
            // Only XML inflation sets the limits, from indices 0 and 2 of this styleable; views
            // created in code keep both at 0.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommunityListVideoView);
            maxHeight = typedArray.getDimensionPixelOffset(0, 0);
            minHeight = typedArray.getDimensionPixelOffset(2, 0);
            typedArray.recycle();
        }

        videoPlayerView = new VideoPlayerView(getContext());
        videoPlayerView.setVisibility(VISIBLE);
        videoPlayerView.setBackVisible(false);
        FrameLayout.LayoutParams params;
        // Without a positive maxHeight the player fills the parent; otherwise it starts at height
        // 0 until update or updateSize gives it one.
        if (maxHeight <= 0) {
            params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        }
        addView(videoPlayerView, params);
    }

    /**
     * The cover width keeps the video's ratio at the given height: for a 1920x1080 video and
     * height 600, videoXY is 0.5625 and the width is 1066. Nothing happens unless the height and
     * both video sides are positive.
     */
    private void updateCoverView(int weight) {
        if (weight > 0 && null != communityVideoInfo && communityVideoInfo.getWidth() > 0
                && communityVideoInfo.getHigh() > 0 && null != videoPlayerView) {
            //可根据宽高比计算封面div的实际宽和高;
            float videoXY = communityVideoInfo.getHigh() * 1.0f / communityVideoInfo.getWidth();
            if (videoXY > 0) {
                videoPlayerView.setCoverWidth((int) (weight / videoXY));
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != videoPlayerView) {
            videoPlayerView.releasePlayer();
        }
    }

    /**
     * Exceptions from play are swallowed, so callers get no signal when playback fails.
     */
    public void start() {
        if (null != videoPlayerView) {
            try {
                videoPlayerView.play();
            } catch (Exception ignored) {

            }
        }
    }


    public void update(CommunityVideoInfo info) {
        // Releasing first keeps a recycled view from playing the previous item's video.
        videoPlayerView.releasePlayer();
        communityVideoInfo = info;
        // 根据位置和视频尺寸做自适应。
        if (null == info) {
            videoPlayerView.setCoverPath(null);
            videoPlayerView.setMediaSourcePath(null);
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoPlayerView.getLayoutParams();
        // The height is recalculated only when maxHeight is positive; otherwise the MATCH_PARENT
        // params from init stay as they are.
        if (maxHeight > 0) {
            if (info.getWidth() > 0 && info.getHigh() > 0) {
                info.getWidth();
                info.getHigh();
                int screenHeight;
                if (maxHeight > 0) {
                    // 先按宽度为土铺满，如果算出来的高度也不超就以这个来做。
                    float scaleWidth = info.getWidth() * 1.0f / (getMeasuredWidth() == 0 ? getContext().getResources().getDimension(R.dimen.view_dimen_1080) : getMeasuredWidth());
                    // scaleWidth is video width over view width, using the view_dimen_1080
                    // dimension before the first measure, and the width-fitted height is clamped
                    // to maxHeight. With view width 1080 and maxHeight 900, a 720x1280 video gives
                    // 0.667 < 1.42, so the height is 900; a 1920x1080 video gives 1.78 > 1.2, so
                    // the height is 1080 / 1.78 = 607.
                    if (scaleWidth < (info.getHigh() * 1.0f / maxHeight)) {
                        screenHeight = maxHeight;
                    } else {
                        screenHeight = (int) ((info.getHigh()) / scaleWidth);
                    }
                } else {
                    // 按宽度铺满。
                    float scaleWidth = info.getWidth() * 1.0f / (getMeasuredWidth() == 0 ? getContext().getResources().getDimension(R.dimen.view_dimen_1080) : getMeasuredWidth());
                    screenHeight = (int) ((info.getHigh()) / scaleWidth);
                }
                if (null == params) {
                    params = new LayoutParams(LayoutParams.MATCH_PARENT, screenHeight);
                    videoPlayerView.setLayoutParams(params);
                } else {
                    // Layout is requested only when the height actually changes.
                    if (params.height != screenHeight) {
                        params.height = screenHeight;
                        videoPlayerView.requestLayout();
                    }
                }

            } else {
                // When the video size is unknown, the player takes the full maxHeight.
                if (null == params) {
                    params = new LayoutParams(LayoutParams.MATCH_PARENT, maxHeight);
                    videoPlayerView.setLayoutParams(params);
                } else {
                    params.width = LayoutParams.MATCH_PARENT;
                    params.height = maxHeight;
                    videoPlayerView.requestLayout();
                }

            }

        }

        // Prefers the layout height, then the measured height, then minHeight; a MATCH_PARENT
        // height is -1, so in that case the measured height is used.
        if (null != params && (params.height > 0 || getMeasuredHeight() > 0)) {
            updateCoverView(params.height > 0 ? params.height : getMeasuredHeight());
        } else if (minHeight > 0) {
            updateCoverView(minHeight);
        }
        videoPlayerView.setMediaSourcePath(info.getUrl());
        videoPlayerView.setCoverPath(info.getCover());
    }

    /**
     * The value becomes the player's height, not its width, and is also the height given to the
     * cover calculation; non-positive values are ignored.
     */
    public void updateSize(int videoWidth) {
        if (videoWidth <= 0) {
            return;
        }
        updateCoverView(videoWidth);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoPlayerView.getLayoutParams();
        if (null == params) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, videoWidth);
            videoPlayerView.setLayoutParams(params);
        } else {
            if (params.height != videoWidth) {
                params.height = videoWidth;
                videoPlayerView.requestLayout();
            }
        }
    }
}
