/*
 * Resizes a CommunityDetailVideoView by vertical drags across this container: dispatchTouchEvent
 * sees every event before the children and consumes the moves that change the video height. A
 * downward drag grows the video toward maxVideoHeight, and an upward drag shrinks it toward
 * minVideoHeight. On release after a drag, the height snaps with a 150 ms animation to whichever
 * limit is nearer. setVideoView must first supply a view with positive limits where min is below
 * max, and that view must have been measured; until then, every event passes through unchanged.
 * tempX and tempY hold the last raw position and tempDownY the position at touch-down, with
 * Integer.MIN_VALUE meaning that no gesture is being tracked.
 */
package com.xiaomi.evrifen.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class CommunityDetailVideoContentView extends LinearLayout {

    /**
     * Holds the running snap animation; a new snap or a resumed drag cancels it, so that two
     * sources never set the height at once.
     */
    public ValueAnimator valueAnimator;
    public float tempY, tempX, tempDownY;
    public int minVideoHeight, maxVideoHeight;
    public CommunityDetailVideoView videoView;

    public CommunityDetailVideoContentView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // A clickable view consumes ACTION_DOWN in its own onTouchEvent, so the rest of the
        // gesture still reaches dispatchTouchEvent even when no child takes the touch.
        setClickable(true);
    }

    public CommunityDetailVideoContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommunityDetailVideoContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityDetailVideoContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Cancels any snap still running, so the new animation starts from the current height without
     * being overwritten.
     */
    private void startAnim(int start, int end) {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
        valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(150);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Updates arriving after the video view has gone or been detached are dropped.
                if (videoView == null || !videoView.isAttachedToWindow()) {
                    return;
                }
                videoView.updateSize((Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

    /**
     * 竖直拖动时在最小与最大高度之间调整视频高度，松手后动画吸附到较近的一端
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without valid limits and a video view there is nothing to resize, so the event is
        // handled normally.
        if (minVideoHeight <= 0 || maxVideoHeight <= 0 || maxVideoHeight <= minVideoHeight || videoView == null) {
            return super.dispatchTouchEvent(ev);
        }
        int measuredHeight = videoView.getMeasuredHeight();
        // A zero height means the video has not been measured yet, and snap decisions based on it
        // would be meaningless.
        if (measuredHeight <= 0) {
            return super.dispatchTouchEvent(ev);
        }
        // getAction keeps pointer-index bits, so a second finger's pointer events match no case
        // and go straight to the default dispatch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only a gesture whose Y changed since DOWN snaps. Children receive a CANCEL in
                // place of this UP, so their state is reset and no click fires after a drag.
                if (tempDownY != tempY) {
                    if (measuredHeight != minVideoHeight && measuredHeight != maxVideoHeight) {
                        // Ties snap to the minimum. With min 200 and max 600, a height of 450
                        // gives 250 > 150 and snaps to 600, while 400 gives 200 > 200, which is
                        // false, and snaps to 200.
                        if (measuredHeight - minVideoHeight > (maxVideoHeight - measuredHeight)) {
                            startAnim(measuredHeight, maxVideoHeight);
                        } else {
                            startAnim(measuredHeight, minVideoHeight);
                        }
                    }

                    // Resets the sentinel so that the next MOVE without a DOWN reseeds the
                    // positions instead of using stale ones.
                    tempX = tempY = tempDownY = Integer.MIN_VALUE;
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return true;
                }
                tempX = tempY = tempDownY = Integer.MIN_VALUE;
                break;
            // DOWN falls through into the MOVE case; since tempY now equals the raw Y, no
            // direction matches and only the baseline is rewritten.
            case MotionEvent.ACTION_DOWN:
                tempY = ev.getRawY();
                tempX = ev.getRawX();
                tempDownY = tempY;
            case MotionEvent.ACTION_MOVE:
                // Starts tracking a gesture whose DOWN was not recorded, for example after a
                // reset.
                if (tempY == Integer.MIN_VALUE) {
                    tempY = ev.getRawY();
                    tempDownY = tempY;
                    tempX = ev.getRawX();
                } else {
                    // Growth needs a downward move, meaning a larger raw Y, while the video is
                    // still below the maximum.
                    if (measuredHeight < maxVideoHeight && ev.getRawY() > tempY) {
                        // A mostly horizontal step only moves the baseline and is passed on to the
                        // children.
                        if (Math.abs(ev.getRawY() - tempY) < Math.abs(ev.getRawX() - tempX)) {
                            tempY = ev.getRawY();
                            tempX = ev.getRawX();
                        } else {
                            // The new height is the measured height plus this step's delta. For
                            // example, a height of 300 with a 40 px step gives 340, which is
                            // clamped to max if it goes past it.
                            int updateHeight = (int) (measuredHeight + (ev.getRawY() - tempY));
                            if (updateHeight > maxVideoHeight) {
                                updateHeight = maxVideoHeight;
                            }
                            if (valueAnimator != null) {
                                valueAnimator.cancel();
                                valueAnimator = null;
                            }
                            videoView.updateSize(updateHeight);
                            tempY = ev.getRawY();
                            tempX = ev.getRawX();
                            // Consuming the move keeps the children from also reacting to the
                            // vertical drag.
                            return true;
                        }

                    } else if (measuredHeight > minVideoHeight && ev.getRawY() < tempY) {
                        if (Math.abs(ev.getRawY() - tempY) < Math.abs(ev.getRawX() - tempX)) {
                            tempY = ev.getRawY();
                            tempX = ev.getRawX();
                        } else {
                            // Here the delta is negative. For example, a height of 300 with a -50
                            // px step gives 250, which is raised to min if it falls below it.
                            int updateHeight = (int) (measuredHeight + (ev.getRawY() - tempY));
                            if (updateHeight < minVideoHeight) {
                                updateHeight = minVideoHeight;
                            }
                            if (valueAnimator != null) {
                                valueAnimator.cancel();
                                valueAnimator = null;
                            }
                            videoView.updateSize(updateHeight);
                            tempY = ev.getRawY();
                            tempX = ev.getRawX();
                            return true;
                        }
                    } else {
                        // At a limit, or with no vertical change, the move only moves the baseline
                        // and reaches the children.
                        tempY = ev.getRawY();
                        tempX = ev.getRawX();
                    }
                }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Must be called before drags can resize anything, since dispatchTouchEvent passes everything
     * through while these values are unset or invalid.
     */
    public void setVideoView(CommunityDetailVideoView videoView, int minVideoHeight, int maxVideoHeight) {
        this.minVideoHeight = minVideoHeight;
        this.maxVideoHeight = maxVideoHeight;
        this.videoView = videoView;
    }

    public void toMinVideo() {
        if (maxVideoHeight > minVideoHeight && minVideoHeight > 0 && videoView != null) {
            // Jumps straight to the minimum height without animating, under the same limit checks
            // as dragging.
            videoView.updateSize(minVideoHeight);
        }
    }
}
