/*
 * Draws a circular progress ring with a full background circle, a foreground arc that sweeps
 * progress/allProgress of 360 degrees, and optional text in the middle. init reads the colors,
 * text size and stroke width from styled attributes, and keeps the field defaults when no
 * attributes are given. update stores the new values and invalidates the view, and onDraw paints
 * from the fields alone.
 */
package com.xiaomi.evrifen.widget.adwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.xiaomi.evrifen.R;

public class TogetherTableCountDownView extends View {

    public Paint paint;
    public long allProgress;
    public long progress;
    public String text;

    public int bgColor = Color.GREEN;
    public int fontColor = Color.BLUE;
    public int textColor = Color.BLUE;
    public int textSize = 10;
    public int strokeWidth = 10;

    public TogetherTableCountDownView(Context context) {
        this(context, null);
    }

    public TogetherTableCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TogetherTableCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TogetherTableCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        if (attrs != null) {
            // attrs is null when the view is built from code, so the field defaults are kept.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TogetherTableCountDownView);
            if (typedArray != null) {
                // 按样式属性的下标读取
                bgColor = typedArray.getColor(0, bgColor);
                fontColor = typedArray.getColor(1, fontColor);
                textColor = typedArray.getColor(3, textColor);
                // Both size values are in pixels, so the default 10 means 10 raw pixels, not
                // density-scaled units.
                textSize = typedArray.getDimensionPixelSize(4, textSize);
                strokeWidth = typedArray.getDimensionPixelSize(2, strokeWidth);
                typedArray.recycle();
            }
        }

        // One Paint is reused for every drawing step, so each step sets the style, color and
        // stroke it needs before drawing.
        paint = new Paint();
        paint.setAntiAlias(true);
        // With centered alignment, the x passed to drawText is the text's midpoint, so centerX
        // centers it horizontally.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF rectF;

        // The smaller side sets the diameter so the circle fits. For example, a 200x120 view gives
        // 120.
        int viewSize = Math.min(getMeasuredHeight(), getMeasuredWidth());
        // 将大的尺寸限定为正方形
        if (viewSize <= 0) {
            // 测量还未结束
            return;
        }

        // The radius ends at the middle of the stroke, so half the stroke lies outside r. For
        // example, viewSize 120 and stroke 10 give r 55, with the outer edge at 60.
        float r = (viewSize - strokeWidth) / 2.0f;
        if (r < 0) {
            return;
        }

        // 圆的中心点
        float centerX = getMeasuredWidth() / 2.0f;
        float centerY = getMeasuredHeight() / 2.0f;

        // r is 0 when the stroke equals viewSize, so a filled disc of the full size is drawn
        // instead of a ring with no size.
        if (r == 0) {
            paint.setStrokeWidth(0);
            rectF = new RectF(centerX - viewSize / 2.0f, centerY - viewSize / 2.0f, centerX + viewSize / 2.0f, centerY + viewSize / 2.0f);
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStrokeWidth(strokeWidth);
            rectF = new RectF(centerX - r, centerY - r, centerX + r, centerY + r);
            paint.setStyle(Paint.Style.STROKE);
        }

        // 画最底层的圆环
        paint.setColor(bgColor);
        // A start angle of 360 is the same as 0, the 3 o'clock position, and a sweep of 360 draws
        // the whole circle.
        canvas.drawArc(rectF, 360, 360,false,paint);

        // 画表示进度的前置圆环
        paint.setColor(fontColor);
        float percent;
        // A total of zero or less draws no progress and avoids dividing by zero. Clamping keeps
        // the sweep between 0 and 360. For example, 30 of 120 gives 0.25, a 90 degree sweep
        // clockwise from 3 o'clock.
        if (allProgress > 0) {
            percent = progress * 1.0f / allProgress;
            if (percent < 0) {
                percent = 0;
            } else if (percent > 1) {
                percent = 1;
            }
        } else {
            percent = 0;
        }
        canvas.drawArc(rectF, 360, 360 * percent,false,paint);

        // 画圆内的文字
        if (!TextUtils.isEmpty(text)) {
            paint.setStrokeWidth(2);
            // The stroke style from the ring is replaced so the glyphs are drawn solid.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);

            Rect textBounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // 文字的高度
            int textHeight = textBounds.height();
            // The y passed to drawText is the baseline, so adding half the bounds height roughly
            // centers the text vertically. Integer division makes a height of 15 add 7.
            canvas.drawText(text, centerX, centerY + textHeight/2, paint);
        }
    }

    public void update(long progress, long allProgress, String text) {
        this.progress = progress;
        this.allProgress = allProgress;
        this.text = text;
        // invalidate only schedules a redraw, and onDraw later reads the fields set above.
        invalidate();
    }

}
