package com.xiaomi.evrifen.widget.findcartoonflowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.xiaomi.evrifen.widget.flowlayout.TagFlowLayout;

/**
 * Tag flow layout of one row of cartoon kinds. It remembers whether the row carries the
 * expand/collapse cell at its end (lastItem: 0 none, 1 "show all", 2 "collapse") and whether that
 * cell is active, for the adapter to draw it.
 */
public class FindCartoonKindTagFlowLayout extends TagFlowLayout {

    private int lastItem;
    private boolean lastItemState;

    public FindCartoonKindTagFlowLayout(Context context) {
        super(context);
    }

    public FindCartoonKindTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FindCartoonKindTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLastItem(int position, boolean isLastItemState) {
        this.lastItem = position;
        this.lastItemState = isLastItemState;
        requestLayout();
    }

    public int getLastItem() {
        return lastItem;
    }

    public boolean isLastItemState() {
        return lastItemState;
    }
}
