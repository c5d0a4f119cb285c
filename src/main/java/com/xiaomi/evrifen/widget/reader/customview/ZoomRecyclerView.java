/*
 * Zooms the whole list by drawing its children through a translate and scale in dispatchDraw,
 * keeping scale and translation in fields instead of changing the layout. Pinches from the
 * ScaleGestureDetector and the double-tap animation both go through zoomTo, which clamps scale to
 * 1..3 and keeps the focus point fixed. clampTranslation then keeps the zoomed content covering
 * the view. onTouchEvent feeds every event to the detector, pans sideways only while zoomed, and
 * passes events on to RecyclerView scrolling unless a pinch is in progress.
 */
package com.xiaomi.evrifen.widget.reader.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the comic reader that can be zoomed: pinch to scale between 1x and 3x, drag a
 * zoomed page sideways, double tap (autoZoom) to toggle 2x around the tapped point. Scaling can
 * be switched off for the paged reading modes.
 */
public class ZoomRecyclerView extends RecyclerView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private boolean enableScale = true;
    /**
     * Content maps to screen as screen = translate + scale * content. At 1x, clamping forces the
     * translation back to 0.
     */
    private float scale = MIN_SCALE;
    private float translateX;
    private float translateY;
    private float lastX;
    /**
     * Pointer whose x drives the sideways pan; INVALID_POINTER_ID when none is tracked.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private ValueAnimator zoomAnimator;
    private final ScaleGestureDetector scaleDetector;

    public ZoomRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each factor multiplies onto the current scale, so a pinch accumulates across
                // detector callbacks.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * Turning scaling off also resets to 1x.
     */
    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
        if (!enableScale) {
            resetZoom();
        }
    }

    /**
     * Double tap: zooms to 2x around the tapped point, or back to 1x when already zoomed.
     */
    public void autoZoom(MotionEvent event) {
        if (!enableScale || event == null) {
            return;
        }
        final float focusX = event.getX();
        final float focusY = event.getY();
        // The direction is chosen once, at the tap: anything above 1x goes back to 1x, and 1x goes
        // to 2x.
        float target = scale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE;
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
        }
        zoomAnimator = ValueAnimator.ofFloat(scale, target);
        zoomAnimator.setDuration(200);
        zoomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every frame zooms around the same tapped point, captured before the animation
                // starts.
                zoomTo((Float) animation.getAnimatedValue(), focusX, focusY);
            }
        });
        zoomAnimator.start();
    }

    public void resetZoom() {
        if (zoomAnimator != null) {
            // Cancelled first, otherwise a running animation's next frame would set the scale
            // again.
            zoomAnimator.cancel();
        }
        scale = MIN_SCALE;
        translateX = 0;
        translateY = 0;
        invalidate();
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        // Keep the content point under the focus where it is.
        float ratio = newScale / scale;
        // Example: at 1x with no translation, zooming to 2x around x = 100 gives translateX = 100
        // - 100 * 2 = -100, so content x 100 still lands at -100 + 2 * 100 = 100.
        translateX = focusX - (focusX - translateX) * ratio;
        translateY = focusY - (focusY - translateY) * ratio;
        scale = newScale;
        clampTranslation();
        invalidate();
    }

    private void clampTranslation() {
        // The limits keep the scaled content covering the view. With width 1000 at 2x, translateX
        // stays within -1000..0, so no blank edge shows.
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        translateX = Math.max(minX, Math.min(0, translateX));
        translateY = Math.max(minY, Math.min(0, translateY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (enableScale) {
            // The detector sees every event, including those used for panning, so it can pick up a
            // second finger at any time.
            scaleDetector.onTouchEvent(e);
            if (scale > MIN_SCALE) {
                // Sideways drags move the zoomed page; vertical movement still scrolls the list.
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        activePointerId = e.getPointerId(0);
                        lastX = e.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int index = e.findPointerIndex(activePointerId);
                        // Panning pauses while a pinch runs, so the two never move the page at
                        // once.
                        if (index >= 0 && !scaleDetector.isInProgress()) {
                            float x = e.getX(index);
                            translateX += x - lastX;
                            lastX = x;
                            clampTranslation();
                            invalidate();
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        int upIndex = e.getActionIndex();
                        if (activePointerId == MotionEvent.INVALID_POINTER_ID
                                || e.getPointerId(upIndex) == activePointerId) {
                            // When the tracked finger lifts, tracking moves to index 1 if index 0
                            // lifted, else to index 0. lastX restarts from that finger so the page
                            // does not jump.
                            activePointerId = e.getPointerId(upIndex == 0 ? 1 : 0);
                        }
                        lastX = e.getX(e.findPointerIndex(activePointerId));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        break;
                    default:
                        break;
                }
            }
            if (scaleDetector.isInProgress()) {
                // Consumed during a pinch so the list does not scroll under it.
                return true;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // At 1x the translation is 0, so plain drawing gives the same picture without the save and
        // transform.
        if (scale == MIN_SCALE) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.translate(translateX, translateY);
        // Translate is applied before scale, matching the screen = translate + scale * content
        // mapping zoomTo relies on.
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
