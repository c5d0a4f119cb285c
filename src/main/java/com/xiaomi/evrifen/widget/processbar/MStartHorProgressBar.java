/*
 * Draws five stars side by side and fills them in proportion to durProgress over maxProgress,
 * clipping a partly filled star so only its left part takes the fill colour. onMeasure asks for a
 * 20dp square per star. onDraw lays the stars in equal cells across the padded width, and
 * onTouchEvent maps a touch x to a star count through the same cell width, so drawing and picking
 * agree. Touches are handled only while a listener is set and the view is enabled; otherwise the
 * row only displays.
 */
package com.xiaomi.evrifen.widget.processbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Horizontal row of five stars showing a score: durProgress out of maxProgress (10 by default), so
 * a score of 7 fills three and a half stars. With a progress change listener set, the user picks a
 * whole number of stars by touching the row.
 */
public class MStartHorProgressBar extends View {

    /**
     * Told when the user picks stars: progress is the resulting score, index the number of stars.
     */
    public interface OnProgressChangeListener {
        void change(int progress, float index);
    }

    /**
     * Cell count shared by measuring, drawing and touch mapping.
     */
    public static final int STAR_COUNT = 5;

    public int maxProgress = 10;
    public float durProgress = 0;
    private final int fillColor = 0xffffb92e;
    private final int emptyColor = 0xffe5e5e5;
    public OnProgressChangeListener progressChangeListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public MStartHorProgressBar(Context context) {
        this(context, null);
    }

    public MStartHorProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MStartHorProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * Highest score; values below 1 are ignored.
     */
    public void setMaxProgress(int maxProgress) {
        // Keeps the divisor used by onDraw and onTouchEvent at 1 or more when it is set through
        // here.
        if (maxProgress < 1) {
            return;
        }
        this.maxProgress = maxProgress;
        invalidate();
    }

    public float getDurProgress() {
        return durProgress;
    }

    /**
     * The score, clamped to 0..maxProgress.
     */
    public void setDurProgress(float durProgress) {
        // Out-of-range values are pinned: with max 10, 12 becomes 10 and -1 becomes 0.
        this.durProgress = Math.max(0, Math.min(maxProgress, durProgress));
        invalidate();
    }

    public void setProgressChangeListener(OnProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default star edge is 20dp. At density 2 that is 40px, so the view asks for 200px
        // plus padding in width and 40px plus padding in height; resolveSize lets an exact or
        // smaller parent limit win.
        int defaultStar = (int) (20 * getResources().getDisplayMetrics().density);
        int width = resolveSize(defaultStar * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(defaultStar + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        // Width of one star's cell inside the padding. It is zero or negative before layout, which
        // onDraw and onTouchEvent both check.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each star fits the smaller of cell width and height, shrunk to 90% so neighbouring stars
        // keep a gap.
        float size = Math.min(cell, height) * 0.9f;
        if (size <= 0) {
            return;
        }
        float cy = getPaddingTop() + height / 2f;
        // Score converted to stars: 7 of 10 gives 3.5.
        float filledStars = durProgress * STAR_COUNT / maxProgress;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            buildStar(cx, cy, size / 2f);
            paint.setColor(emptyColor);
            canvas.drawPath(starPath, paint);
            // Share of star i to fill. With 3.5 stars, i = 0..2 get 1, i = 3 gets 0.5 and i = 4
            // gets 0.
            float fill = Math.max(0, Math.min(1, filledStars - i));
            if (fill > 0) {
                // The empty star is already drawn. The filled copy goes on top under a clip
                // covering the left fill fraction of the star's square, and restoring drops the
                // clip before the next star.
                int save = canvas.save();
                canvas.clipRect(cx - size / 2f, cy - size / 2f, cx - size / 2f + size * fill, cy + size / 2f);
                paint.setColor(fillColor);
                canvas.drawPath(starPath, paint);
                canvas.restoreToCount(save);
            }
        }
    }

    /**
     * Rebuilds the shared starPath as ten points 36 degrees apart, alternating between the outer
     * radius and an inner radius of 45%, starting straight up. y is subtracted because screen y
     * grows downward.
     */
    private void buildStar(float cx, float cy, float radius) {
        starPath.reset();
        float inner = radius * 0.45f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = (k % 2 == 0) ? radius : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the row is display-only, and touches get View's default handling.
        if (progressChangeListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = cellWidth();
            if (cell <= 0) {
                return true;
            }
            // Touch x becomes a star count by rounding up over the cell width. With 40px cells,
            // 85px into the row gives 2.125, so 3 stars, which is a score of 6 with max 10.
            // Touches left of the row clamp to 1, so a touch never picks zero.
            int stars = (int) Math.ceil((event.getX() - getPaddingLeft()) / cell);
            stars = Math.max(1, Math.min(STAR_COUNT, stars));
            float score = stars * maxProgress / (float) STAR_COUNT;
            // The listener hears only real changes, so a drag within one cell reports once. It
            // gets the score rounded: 3 stars of max 7 give 4.2, reported as 4.
            if (score != durProgress) {
                setDurProgress(score);
                progressChangeListener.change(Math.round(score), stars);
            }
            if (action == MotionEvent.ACTION_DOWN) {
                // Stops a scrolling parent from taking over a drag that started here.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
