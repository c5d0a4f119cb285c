// Stand-in for PageIndicatorView 1.0 (com.rd, not served): draws one dot per page and highlights
// the selected one.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int UNSELECTED_COLOR = 0x66FFFFFF;

    private int mCount;
    private int mSelection;
    private final int mRadius;
    private final int mPadding;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No indicator attributes are read from attrs, unlike the library, which styles the dots from
     * XML; here radius 3dp, padding 8dp and both colours are fixed.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = (int) (3 * density + 0.5f);
        mPadding = (int) (8 * density + 0.5f);
    }

    public void setCount(int count) {
        mCount = Math.max(0, count);
        if (mSelection >= mCount) {
            mSelection = Math.max(0, mCount - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        if (selection < 0 || (mCount > 0 && selection >= mCount)) {
            return;
        }
        mSelection = selection;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = mCount == 0 ? 0 : mCount * 2 * mRadius + (mCount - 1) * mPadding + getPaddingLeft() + getPaddingRight();
        int h = 2 * mRadius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cy = getHeight() / 2;
        int x = getPaddingLeft() + mRadius;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelection ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x, cy, mRadius, mPaint);
            x += 2 * mRadius + mPadding;
        }
    }
}
