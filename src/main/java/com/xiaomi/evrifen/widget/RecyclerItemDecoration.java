/*
 * Gives every grid item a fixed bottom gap and shifts items right by a gap derived from screen
 * width, margins, spacing and the column count itemNum.
 */
package com.xiaomi.evrifen.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.gamecenter.common.view.DisplayData;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    public int itemBottom;
    public int itemSpace;//每个item的间距
    public int itemNum;//列数

    public RecyclerItemDecoration(int itemStartEndMargin, int itemBottom, int gridSpacing, int itemNum) {
        super();
        this.itemBottom = itemBottom;
        // Example: screen 1080, margin 30, 3 columns and spacing 300 give (1080 - 60) / 3 - 300 =
        // 40. itemNum must not be 0.
        this.itemSpace = (DisplayData.getInstance().getScreenWidth() - itemStartEndMargin * 2)
                / itemNum - gridSpacing;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = itemBottom;
        // A position with remainder 1 gets half of itemSpace on the left and remainder 2 the full
        // itemSpace; other positions keep the left offset that super set.
        if (parent.getChildLayoutPosition(view) % itemNum == 1)
            outRect.left = itemSpace / 2;
        else if (parent.getChildLayoutPosition(view) % itemNum == 2)
            outRect.left = itemSpace;
    }
}
