/*
 * Wraps a date-sorting delegate that the provider makes at construction. Each method forwards its
 * index or time to that delegate and returns its answer unchanged.
 */
package com.miui.webkit_api;

import android.content.Context;

import com.miui.webkit_api.delegate.DateSorterDelegate;

public class DateSorter {
    public static final int DAY_COUNT = 5;

    public DateSorterDelegate delegate;

    public DateSorter(Context c) {
        this.delegate = WebViewFactoryRoot.getProvider().createDateSorter(c);
    }

    public long getBoundary(int index) {
        return this.delegate.getBoundary(index);
    }

    public int getIndex(long time) {
        return this.delegate.getIndex(time);
    }

    public String getLabel(int index) {
        return this.delegate.getLabel(index);
    }

}
