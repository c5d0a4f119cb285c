/*
 * A view that draws a horizontal progress bar: a rounded background, a rounded fill whose width is
 * curProgress divided by maxProgress, and an optional stroked border on top. Values come from XML
 * attributes in init, from the data-binding adapters, or from the setters. Each setter stores its
 * value and then redraws with invalidate on the main thread or postInvalidate on any other thread,
 * so the setters can be called from background threads. The fill is painted in fontColor.
 */
package com.xiaomi.evrifen.widget.processbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.R;

public class MSiHorProgressBar extends View {

    /**
     * Any float is accepted; draw clamps the drawn fraction to between 0 and 1.
     */
    public float curProgress = 0;
    /**
     * 0 or less hides the fill. A view built in code without attributes keeps 0 here, while the
     * XML path defaults to 100.
     */
    public float maxProgress = 0;
    public int borderWidth = 0;
    public int radius = 0;
    /**
     * Without attributes these colors stay 0, which is fully transparent.
     */
    public int bgColor;
    public int borderColor;
    public int fontColor;
    public Paint paint;

    /**
     * requireAll = true means the binding calls this only when both attributes are bound. The
     * width float is truncated, so 2.7 becomes 2 px.
     */
    @BindingAdapter(requireAll = true, value = {"borderColor", "borderWidth"})
    public static void loadBorder(MSiHorProgressBar bar, Integer borderColor, Float borderWidth) {
        if (bar == null) {
            return;
        }
        if (borderColor != null && borderWidth != null) {
            bar.setBorder(borderColor, borderWidth.intValue());
        }
    }

    /**
     * Either value may be missing. When both are present, setData stores them with one redraw;
     * otherwise each present value is set on its own.
     */
    @BindingAdapter(requireAll = false, value = {"durprogress", "maxprogress"})
    public static void loadData(MSiHorProgressBar bar, Float progress, Float maxprogress) {
        if (bar == null) {
            return;
        }
        if (progress != null && maxprogress != null) {
            bar.setData(progress, maxprogress);
        } else {
            if (progress != null) {
                bar.setCurProgress(progress);
            }
            if (maxprogress != null) {
                bar.setMaxProgress(maxprogress);
            }
        }

    }

    /**
     * A null color is ignored, so the previous fontColor is kept.
     */
    @BindingAdapter("fontColor")
    public static void loadFontColor(MSiHorProgressBar bar, Integer fontColor) {
        if (bar == null) {
            return;
        }
        if (fontColor == null) {
            return;
        }
        bar.setFontColor(fontColor);

    }

    public MSiHorProgressBar(Context context) {
        this(context, null);
    }

    public MSiHorProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSiHorProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MSiHorProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Attributes are read by their position in the MSiHorProgressBar styleable array, so the
     * indices must follow that array's order. The Paint is created even without attributes, so
     * draw never sees a null paint.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MSiHorProgressBar);
            if (typedArray != null) {
                curProgress = typedArray.getFloat(3, 0);
                maxProgress = typedArray.getFloat(5, 100);
                radius = typedArray.getDimensionPixelOffset(6, 0);
                bgColor = typedArray.getColor(0, getContext().getResources().getColor(R.color.color_979797));
                fontColor = typedArray.getColor(4, getContext().getResources().getColor(R.color.black));
                borderColor = typedArray.getColor(1, getContext().getResources().getColor(R.color.color_A579F1));
                borderWidth = typedArray.getDimensionPixelOffset(2, 0);
                typedArray.recycle();
            }
        }
        paint = new Paint();

    }


    /**
     * super.draw runs first, so the bar is painted over the view's own background.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The style is reset to FILL on every pass, because the border step of the previous pass
        // leaves the paint in STROKE.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // When there is no valid maximum, the fill is skipped and the division below is never
        // reached.
        if (maxProgress <= 0) {
            //不显示
            if (borderWidth > 0) {
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                paint.setStyle(Paint.Style.STROKE);
                rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
                canvas.drawRoundRect(rectF, radius, radius, paint);
            }

            return;
        }

        // Converts the progress to a fraction of the width. For example, 30 of 120 gives 0.25, so
        // on a 400 px view the fill is 100 px wide. Negative progress gives 0, and anything at or
        // above the maximum gives 1.
        float progress = curProgress;
        if (progress <= 0) {
            progress = 0;
        } else if (progress >= maxProgress) {
            progress = 1;
        } else {
            progress = progress / maxProgress;
        }

            paint.setColor(fontColor);
            rectF = new RectF(0, 0, getMeasuredWidth() * progress, getMeasuredHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            // The border is drawn after the fill so that it stays visible over the fill's edge.
            if (borderWidth > 0) {
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                paint.setStyle(Paint.Style.STROKE);
                rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
                canvas.drawRoundRect(rectF, radius, radius, paint);
            }

    }

    public float getCurProgress() {
        return curProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    /**
     * The width is in pixels and is not checked; 0 or less leaves the bar without a border.
     */
    public void setBorder(int coolor, int width) {
        borderColor = coolor;
        borderWidth = width;
        // invalidate must run on the UI thread, so other threads go through postInvalidate
        // instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    public void setColor(int bgC, int fontC) {
        bgColor = bgC;
        fontColor = fontC;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * 设置当前进度
     */
    public void setCurProgress(float progress) {
        curProgress = progress;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * Sets both values before a single redraw, so no frame shows the new progress against the old
     * maximum.
     */
    public void setData(float progress, float max) {
        curProgress = progress;
        maxProgress = max;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * 设置最大进度
     */
    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }
}
