package com.xiaomi.evrifen.view.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list that does not scroll by itself; it sits inside a scroll view that scrolls the
 * whole page.
 */
public class DonScrollLinearLayoutManager extends LinearLayoutManager {

    public DonScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
