/*
 * ClickableSpan base whose color and underline are both optional; subclasses supply onClick.
 */
package com.xiaomi.evrifen.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public abstract class NoCopyClickableSpan extends ClickableSpan {

    @ColorInt
    public Integer color;
    public Boolean underLine;

    public NoCopyClickableSpan(@ColorInt Integer color, Boolean underLine) {
        this.color = color;
        this.underLine = underLine;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (ds == null) {
            return;
        }
        // Only non-null values overwrite the paint; a null field leaves the value the paint
        // already has, since ClickableSpan's own link styling is not called.
        if (color != null) {
            ds.setColor(color);
        }
        if (underLine != null) {
            ds.setUnderlineText(underLine);
        }
    }
}
