// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, not served): a footer shown while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows or hides the "no more data" look; returns whether the footer supports it. */
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
