/*
 * Wraps a ViewPager2 in a FrameLayout and drives it from a BannerAdapter whose page positions
 * include the loop copies. setAdapter and setDatas put the pager on page 1, the first real page,
 * and then refresh the indicator. While start() is in effect, a main-thread Handler moves one page
 * forward every BannerConfig.DELAY_TIME. PageCallback turns each selected page into a real
 * position for the indicator and the listener, and swaps a copy for its real page once scrolling
 * stops or a drag begins. Touches pause and resume the timer, and detaching from the window stops
 * it.
 */
package com.xiaomi.evrifen.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.xiaomi.evrifen.widget.banner.adapter.BannerAdapter;
import com.xiaomi.evrifen.widget.banner.listener.OnBannerListener;

import java.util.List;

/**
 * Looping, auto-playing pager of banner pages. The adapter supplies the pages; an optional page
 * indicator follows the real (unlooped) position.
 */
public class Banner<T, BA extends BannerAdapter<T, ?>> extends FrameLayout {

    /**
     * Created and added in the constructor, so it exists before any setter runs.
     */
    private final ViewPager2 mViewPager;
    private BA mAdapter;
    private PageIndicatorView mIndicator;
    /**
     * Kept here so an adapter set later still gets the listener; setAdapter and
     * setOnBannerListener each hand it over, whichever is called first.
     */
    private OnBannerListener<T> mOnBannerListener;
    /**
     * Bound to the main looper, so the loop task's page changes run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself after each step, so it repeats until stop removes it. With
            // one real item getItemCount is 1, so the task neither pages nor reposts.
            if (mAdapter != null && mAdapter.getItemCount() > 1) {
                // Landing on a copy is expected here: with 3 items the pages run 0..4, so from
                // page 3 the next step lands on page 4, and PageCallback then jumps back to page
                // 1.
                int next = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(next);
                mHandler.postDelayed(this, BannerConfig.DELAY_TIME);
            }
        }
    };

    public Banner(@NonNull Context context) {
        this(context, null);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        mViewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new PageCallback());
        addView(mViewPager);
    }

    public Banner setAdapter(BA adapter) {
        // The listener is handed to the adapter before the pager sees it. The pager is then moved
        // to the first real page before the indicator reads the current item.
        mAdapter = adapter;
        if (mOnBannerListener != null) {
            adapter.setOnBannerListener(mOnBannerListener);
        }
        mViewPager.setAdapter(adapter);
        toFirstPage(false);
        updateIndicator();
        return this;
    }

    public BA getAdapter() {
        return mAdapter;
    }

    public Banner setIndicator(PageIndicatorView indicator) {
        mIndicator = indicator;
        updateIndicator();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener<T> listener) {
        mOnBannerListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnBannerListener(listener);
        }
        return this;
    }

    /**
     * Replaces the pages and shows the first one.
     */
    public void setDatas(List<T> datas) {
        // Without an adapter the list is dropped.
        if (mAdapter == null) {
            return;
        }
        mAdapter.setDatas(datas);
        toFirstPage(false);
        updateIndicator();
    }

    public int getCurrentItem() {
        // This is the pager position, which counts the copy at the start; the adapter's
        // getRealPosition gives the item index.
        return mViewPager.getCurrentItem();
    }

    public int getRealCount() {
        return mAdapter == null ? 0 : mAdapter.getRealCount();
    }

    /**
     * Starts auto-play; it only moves when there is more than one page.
     */
    public Banner start() {
        // Removing any pending task first keeps repeated start calls from stacking several loops.
        stop();
        if (BannerConfig.IS_AUTO_LOOP) {
            mHandler.postDelayed(mLoopTask, BannerConfig.DELAY_TIME);
        }
        return this;
    }

    public Banner stop() {
        mHandler.removeCallbacks(mLoopTask);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Auto-play pauses while the user touches the banner.
        int action = ev.getActionMasked();
        // Each DOWN removes the pending task, and each UP, CANCEL or OUTSIDE posts a fresh one, so
        // auto-play resumes a full delay after release.
        if (BannerConfig.IS_AUTO_LOOP) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                start();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stop();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending task, which would otherwise keep reposting itself after the view
        // leaves the window.
        stop();
    }

    private void toFirstPage(boolean smooth) {
        // With one item there are no copies and page 0 is the real page; with none there is
        // nothing to move to.
        if (mAdapter != null && mAdapter.getRealCount() > 1) {
            mViewPager.setCurrentItem(1, smooth);
        }
    }

    private void updateIndicator() {
        if (mIndicator == null || mAdapter == null) {
            return;
        }
        mIndicator.setCount(mAdapter.getRealCount());
        // With no items only the count, zero, is set.
        if (mAdapter.getRealCount() > 0) {
            mIndicator.setSelection(mAdapter.getRealPosition(mViewPager.getCurrentItem()));
        }
    }

    /**
     * Keeps the loop seamless: landing on a copy at either end jumps, without animation, to the
     * real page it copies.
     */
    private class PageCallback extends ViewPager2.OnPageChangeCallback {
        /**
         * Stays -1 until the first selection, so no jump can happen before any page has been
         * selected.
         */
        private int mTempPosition = -1;

        @Override
        public void onPageSelected(int position) {
            // Recorded before the empty check, so the scroll handler always sees the latest page.
            mTempPosition = position;
            if (mAdapter == null || mAdapter.getRealCount() == 0) {
                return;
            }
            int realPosition = mAdapter.getRealPosition(position);
            if (mIndicator != null) {
                mIndicator.setSelection(realPosition);
            }
            if (mOnBannerListener != null) {
                mOnBannerListener.onBannerChanged(realPosition);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Jumping only when idle or when a drag begins keeps the swap out of a running
            // animation; a drag started on a copy moves to the real page first and continues from
            // there.
            if (mAdapter != null && mAdapter.getRealCount() > 1
                    && (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_DRAGGING)) {
                int count = mAdapter.getRealCount();
                if (mTempPosition == 0) {
                    // With 3 items, page 0 shows item 3 and jumps to page 3, and page 4 shows item
                    // 1 and jumps to page 1. The jump is not animated, so the view looks the same.
                    mViewPager.setCurrentItem(count, false);
                } else if (mTempPosition == count + 1) {
                    mViewPager.setCurrentItem(1, false);
                }
            }
        }
    }
}
