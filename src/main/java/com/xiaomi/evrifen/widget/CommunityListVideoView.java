/*
 * Wraps a VideoPlayerView in a CardView and sizes the card to a video's dimensions within an
 * optional maximum width and height read from XML. init inflates the card, configures the player
 * and adds the card to this view. update first releases any running player, then sets the card
 * size and gives the player the media URL and cover path. Detaching from the window also releases
 * the player.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVideoInfo;
import com.xiaomi.evrifen.video.VideoPlayerView;

public class CommunityListVideoView extends FrameLayout {


    public VideoPlayerView videoPlayerView;
    public CardView cardView;
    /**
     * Upper bounds in pixels from the attributes; 0 means no bound in that direction.
     */
    public int maxWidth;
    public int maxHeight;

    public CommunityListVideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayerView getVideoPlayerView() {
        return videoPlayerView;
    }

    public CommunityListVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityListVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityListVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommunityListVideoView);
            // Index 1 is read as the maximum width and index 0 as the maximum height.
            maxWidth = typedArray.getDimensionPixelOffset(1, 0);
            maxHeight = typedArray.getDimensionPixelOffset(0, 0);
            typedArray.recycle();
        }
        // Clears any existing children so only the freshly inflated card remains.
        if (getChildCount() != 0) {
            removeAllViews();
        }
        // Inflated without a parent, so the card gets FrameLayout default layout params from
        // addView, and update later overrides their width and height.
        cardView = (CardView) (LayoutInflater.from(getContext()).inflate(R.layout.view_communitylistvideo, null));
        videoPlayerView = (VideoPlayerView) cardView.findViewById(R.id.vpv);
        videoPlayerView.setTag(VideoPlayerView.class.getName());
        addView(cardView);
        videoPlayerView.setVisibility(VISIBLE);
        videoPlayerView.setBackVisible(false);
        videoPlayerView.setFloating(true);
    }

    /**
     * A null info clears cover and source after the release and leaves the card at its last size.
     */
    public void update(CommunityVideoInfo communityVideoInfo) {
        videoPlayerView.releasePlayer();
        if (communityVideoInfo == null) {
            videoPlayerView.setCoverPath(null);
            videoPlayerView.setMediaSourcePath(null);
            return;
        }
        if (communityVideoInfo.getWidth() > 0 && communityVideoInfo.getHigh() > 0) {
            int width;
            int height;
            float ratioW;
            float ratioH;
            float ratio;
            width = communityVideoInfo.getWidth();
            height = communityVideoInfo.getHigh();
            // With both bounds, dividing by the larger ratio fits the video inside the box with
            // its aspect kept. 1920x1080 in 600x400 gives ratioW 3.2 over ratioH 2.7, so 600x337;
            // 1080x1920 gives ratioH 4.8, so 225x400. Smaller videos are scaled up the same way.
            if (maxHeight > 0 && maxWidth > 0) {
                ratioW = 1.0f * communityVideoInfo.getWidth() / maxWidth;
                ratioH = 1.0f * communityVideoInfo.getHigh() / maxHeight;
                if (ratioW < ratioH) {
                    width = (int) (communityVideoInfo.getWidth() / ratioH);
                    height = maxHeight;
                } else {
                    width = maxWidth;
                    height = (int) (communityVideoInfo.getHigh() / ratioW);
                }
            } else if (maxHeight > 0) {
                ratio = 1.0f * communityVideoInfo.getHigh() / (float) maxHeight;
                width = (int) (communityVideoInfo.getWidth() / ratio);
                height = maxHeight;
            } else if (maxWidth > 0) {
                ratio = 1.0f * communityVideoInfo.getWidth() / (float) maxWidth;
                width = maxWidth;
                height = (int) (communityVideoInfo.getHigh() / ratio);
            }
            FrameLayout.LayoutParams layoutParams = (LayoutParams) cardView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(width, height);
                cardView.setLayoutParams(layoutParams);
            } else if (layoutParams.width != width || layoutParams.height != height) {
                layoutParams.width = width;
                layoutParams.height = height;
                cardView.requestLayout();
            }
        } else {
            // Unknown video size: fill the bounds, or match the parent where a bound is 0.
            int width = maxWidth > 0 ? maxWidth : LayoutParams.MATCH_PARENT;
            int height = maxHeight > 0 ? maxHeight : LayoutParams.MATCH_PARENT;
            FrameLayout.LayoutParams layoutParams = (LayoutParams) cardView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(width, height);
                cardView.setLayoutParams(layoutParams);
            } else {
                layoutParams.width = width;
                layoutParams.height = height;
                cardView.requestLayout();
            }
        }
        // Source and cover are set after sizing, on the player released at the start of this
        // method.
        videoPlayerView.setMediaSourcePath(communityVideoInfo.getUrl());
        videoPlayerView.setCoverPath(communityVideoInfo.getCover());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (videoPlayerView != null) {
            videoPlayerView.releasePlayer();
        }
    }
}
