/*
 * Replaces a run of text with the same text drawn at its own size and color over a
 * rounded-rectangle background with padding on each side. getSize and draw share one text width,
 * measured once at textSizePx and cached, so a span object belongs to a single run of text.
 */
package com.xiaomi.evrifen.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/*
 * 描述：自定义圆角背景前景色Span
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    public int cornerRadius = 8;
    public int backgroundColor = 0;
    public int textColor = 0;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int textSizePx = 0;
    /**
     * Null until first measured; afterwards the same width is returned for every call, even with
     * different text or range.
     */
    public Integer textWidth = null;

    public RoundedBackgroundSpan(int backgroundColor, int cornerRadius, int textColor, int textSizePx) {
        super();
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.textColor = textColor;
        this.textSizePx = textSizePx;
    }

    public RoundedBackgroundSpan setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }

    public RoundedBackgroundSpan setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public RoundedBackgroundSpan setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    public RoundedBackgroundSpan setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        return this;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The shared paint is switched to textSizePx and, below, to the background and then the
        // text color, and is not restored.
        paint.setTextSize(textSizePx);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Top and bottom come from the font's ascent and descent around baseline y, widened by the
        // vertical padding; the width matches getSize. Example: ascent -30, descent 8, padding 4,
        // baseline 100 give 66 to 112.
        RectF rect = new RectF(x, y + metrics.ascent - paddingTop, x + measureText(paint, text, start, end) + paddingLeft + paddingRight, y + metrics.descent + paddingBottom);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + paddingLeft, y, paint);
    }

    private int measureText(Paint paint, CharSequence text, int start, int end) {
        if (this.textWidth == null) {
            paint.setTextSize(this.textSizePx);
            // Rounded up so the background is never narrower than the measured text.
            this.textWidth = (int) Math.ceil(paint.measureText(text, start, end));
            return this.textWidth;
        } else {
            return this.textWidth;
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width includes horizontal padding; fm is left untouched, so line height follows the
        // surrounding text.
        if (this.textWidth == null) {
            paint.setTextSize(this.textSizePx);
            this.textWidth = (int) Math.ceil(paint.measureText(text, start, end));
            return this.textWidth + paddingLeft + paddingRight;
        } else {
            return this.textWidth + paddingLeft + paddingRight;
        }
    }
}
