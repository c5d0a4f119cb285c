/*
 * Flow layout that puts children left to right and wraps to a new row when the next child doesn't
 * fit the measured width. It leaves spaceHor between items and spaceVer between rows. onMeasure
 * works out each visible child's rectangle and stores it as the child's tag. onLayout only reads
 * those tags, so it depends on a measure pass having run and on no other code reusing the tag.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

import com.xiaomi.evrifen.R;

public class LabelFlowLayout extends ViewGroup {

    public int spaceHor;//外部参数，每个Item水平方向的间距
    public int spaceVer;//外部参数，每个Item垂直方向的间距

    public LabelFlowLayout(Context context) {
        this(context, null);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LabelFlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LabelFlowLayout);
            // Styleable indexes 0 and 1 are read as the horizontal and vertical spacing, both
            // defaulting to 0.
            spaceHor = ta.getDimensionPixelOffset(0, 0);
            spaceVer = ta.getDimensionPixelOffset(1, 0);
            ta.recycle();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getVisibility() == GONE) continue;
            // GONE children are skipped in both passes, so they never need a tag.
            Rect rect = (Rect) getChildAt(i).getTag();
            v.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec on every pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width super resolved from the spec is both the row limit and the final measured
        // width.
        int lineWidth = getMeasuredWidth();

        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int lineHeight = 0;//行高
        int left = 0, top = 0;//childView的位置
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // left is 0 only at the start of a row, so a row's first child is always placed, even
            // when it is wider than lineWidth.
            if (left == 0) {
                //第一个直接往左上角摆，缓存当前loc记录
                Rect rect = new Rect(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                child.setTag(rect);
                left += child.getMeasuredWidth() + spaceHor;
                lineHeight = child.getMeasuredHeight();
            } else if (lineWidth - left >= child.getMeasuredWidth()) {
                //当前行还可以继续摆
                Rect rect = new Rect(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                // left already includes the trailing spaceHor. Example: width 300, spaceHor 10, a
                // 100-wide child leaves left at 110; a 150-wide child fits (190 ≥ 150) and leaves
                // left at 270; a 40-wide child then does not fit (30 < 40) and wraps.
                child.setTag(rect);
                left += child.getMeasuredWidth() + spaceHor;
                //取一个最大值
                if (child.getMeasuredHeight() > lineHeight) lineHeight = child.getMeasuredHeight();
            } else {
                //换行，刷新到最左侧
                left = 0;
                // The next row starts below the tallest child of the finished row.
                top += lineHeight + spaceVer;//加行距
                Rect rect = new Rect(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                child.setTag(rect);
                left += child.getMeasuredWidth() + spaceHor;
                lineHeight = child.getMeasuredHeight();
            }
        }

        // The height is the bottom of the last row; the height spec is not applied to it.
        int height = top + lineHeight;
        setMeasuredDimension(lineWidth, height);
    }
}
