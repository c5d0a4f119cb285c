package com.xiaomi.evrifen.widget.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view drawn with rounded corners (each corner its own radius, indexes as in Corner) or as
 * an oval, with an optional border on top.
 */
public class RoundedImageView extends AppCompatImageView {

    private final float[] cornerRadii = new float[4];
    private boolean oval;
    private float borderWidth;
    private int borderColor;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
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
        return max;
    }

    public float getCornerRadius(@Corner int corner) {
        return cornerRadii[corner];
    }

    public void setCornerRadius(float radius) {
        setCornerRadiusWithOutInvalidate(radius);
        invalidate();
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        setCornerRadiusWithOutInvalidate(topLeft, topRight, bottomLeft, bottomRight);
        invalidate();
    }

    public void setCornerRadius(@Corner int corner, float radius) {
        cornerRadii[corner] = radius;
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

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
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
                clipPath.addRoundRect(bounds, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
            }
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            float inset = borderWidth / 2f;
            RectF border = new RectF(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
            if (oval) {
                canvas.drawOval(border, borderPaint);
            } else {
                float r = getCornerRadius();
                canvas.drawRoundRect(border, r, r, borderPaint);
            }
        }
    }
}
