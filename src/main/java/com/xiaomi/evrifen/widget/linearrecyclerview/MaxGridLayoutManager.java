/*
 * A GridLayoutManager that caps the measured height of its RecyclerView at maxHeight whenever the
 * parent does not demand an exact height. The cap is set by LinearBaseRecyclerView or directly
 * through setMaxHeight.
 */
package com.xiaomi.evrifen.widget.linearrecyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public class MaxGridLayoutManager extends GridLayoutManager {
    /**
     * 0 or less means no cap; setting it alone does not remeasure.
     */
    public int maxHeight;
    public MaxGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MaxGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MaxGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        int heightMode = View.MeasureSpec.getMode(hSpec);
        // An EXACTLY spec passes through untouched. Otherwise the spec becomes AT_MOST maxHeight,
        // so content still wraps below the cap. With a cap of 600, children plus padding of 400
        // measure 400, and 900 measure 600 and scroll.
        if (maxHeight > 0 && (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.UNSPECIFIED)) {
            super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        } else {
            super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
        }

    }
}
