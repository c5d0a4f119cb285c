// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, not served): the part headers and footers share. Only getView() must be written;
// the rest have do-nothing defaults.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
