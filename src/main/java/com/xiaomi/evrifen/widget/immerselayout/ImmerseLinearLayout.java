package com.xiaomi.evrifen.widget.immerselayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * LinearLayout for screens that draw under the status bar: it keeps its content below the status
 * bar by giving the status bar height as top padding, to its first IimmerseView child if it has
 * one, else to itself. A parent immerse layout may set the padding through IimmerseView.
 */
public class ImmerseLinearLayout extends LinearLayout implements IimmerseView {

    /**
     * Padding from XML, which the immerse padding is added to.
     */
    private final int[] basePadding = new int[4];

    public ImmerseLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public ImmerseLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImmerseLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        basePadding[0] = getPaddingLeft();
        basePadding[1] = getPaddingTop();
        basePadding[2] = getPaddingRight();
        basePadding[3] = getPaddingBottom();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ImmerseHelper.apply(this, basePadding);
    }

    @Override
    public void setImmersePadding(int left, int top, int right, int bottom) {
        setPadding(basePadding[0] + left, basePadding[1] + top, basePadding[2] + right, basePadding[3] + bottom);
    }
}
