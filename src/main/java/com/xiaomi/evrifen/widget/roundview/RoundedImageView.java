/*
 * Clips the image drawing to a rounded rectangle or an oval within the padding, then lets
 * AppCompatImageView draw inside the clip. Radii are stored per corner at Corner's indexes. onDraw
 * rebuilds the clip path on every draw from the current bounds, radii and oval flag, and skips
 * clipping when there is nothing to round or no room to draw.
 */
package com.xiaomi.evrifen.widget.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view drawn with rounded corners (each corner its own radius, indexes as in Corner) or as
 * an oval.
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * One radius per corner, as passed in; all zero means square corners.
     */
    private final float[] cornerRadii = new float[4];
    private boolean oval;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isOval() {
        return oval;
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    /**
     * The largest of the four corner radii.
     */
    public float getCornerRadius() {
        float max = 0;
        for (float r : cornerRadii) {
            max = Math.max(max, r);
        }
        // Any positive corner is enough to turn clipping on in onDraw.
        return max;
    }

    public void setCornerRadius(float radius) {
        setCornerRadiusWithOutInvalidate(radius);
        invalidate();
    }

    /**
     * Sets all four radii without redrawing; the next draw uses them.
     */
    public void setCornerRadiusWithOutInvalidate(float radius) {
        setCornerRadiusWithOutInvalidate(radius, radius, radius, radius);
    }

    public void setCornerRadiusWithOutInvalidate(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        cornerRadii[Corner.TOP_LEFT] = topLeft;
        cornerRadii[Corner.TOP_RIGHT] = topRight;
        cornerRadii[Corner.BOTTOM_LEFT] = bottomLeft;
        cornerRadii[Corner.BOTTOM_RIGHT] = bottomRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds exclude padding, so the clip rounds the content area and not the whole view.
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // When oval is set it wins over the radii.
        boolean clip = oval || getCornerRadius() > 0;
        if (clip && bounds.width() > 0 && bounds.height() > 0) {
            clipPath.reset();
            if (oval) {
                clipPath.addOval(bounds, Path.Direction.CW);
            } else {
                float tl = cornerRadii[Corner.TOP_LEFT];
                float tr = cornerRadii[Corner.TOP_RIGHT];
                float br = cornerRadii[Corner.BOTTOM_RIGHT];
                float bl = cornerRadii[Corner.BOTTOM_LEFT];
                // addRoundRect takes x,y radius pairs clockwise from top-left, so bottom-right
                // comes before bottom-left, unlike the storage order. Each corner gets the same x
                // and y radius, giving circular arcs.
                clipPath.addRoundRect(bounds, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
            }
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            // Restoring drops the clip, so drawing done after onDraw is not cut.
            canvas.restoreToCount(save);
        } else {
            // With nothing to round or no room inside the padding, the image draws without a clip.
            super.onDraw(canvas);
        }
    }
}
