/*
 * Wraps ViewPager with a scrollable flag. When the flag is false, touch interception, touch
 * handling and the horizontal-scroll check all return false, so swipes are ignored while
 * setCurrentItem still changes pages.
 */
package com.xiaomi.evrifen.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, so pages change only through setCurrentItem (for
 * example from tabs).
 */
public class ViewPagerEx extends ViewPager {

    private boolean scrollable = true;

    public ViewPagerEx(@NonNull Context context) {
        super(context);
    }

    public ViewPagerEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // While locked, this tells any caller that asks that the pager cannot scroll sideways in
        // either direction.
        return scrollable && super.canScrollHorizontally(direction);
    }
}
