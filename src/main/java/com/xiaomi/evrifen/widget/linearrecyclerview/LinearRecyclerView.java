package com.xiaomi.evrifen.widget.linearrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh list: a SmartRefreshLayout holding a LinearBaseRecyclerView. The adapter must be
 * a BaseAdapter; its head view is the pull-down header, its refresh listener is asked for data
 * when the user pulls (or startToRefreshAuto is called), and its footer row loads more.
 */
public class LinearRecyclerView extends FrameLayout {

    public SmartRefreshLayout smartRefreshLayout;

    public LinearBaseRecyclerView recyclerView;

    public BaseAdapter adapter;

    /**
     * Set when the list is a page of a ViewPager2: vertical drags are then kept from the pager.
     */
    public boolean fromViewPager2;
    private float downX;
    private float downY;

    public LinearRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LinearRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        smartRefreshLayout = new SmartRefreshLayout(context);
        recyclerView = new LinearBaseRecyclerView(context);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        smartRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Until an adapter with a refresh listener is set there is nothing to refresh.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new RefreshCallback(this));
        addView(smartRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the adapter on the inner list and wires its head view and refresh state to the refresh
     * layout.
     */
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        if (adapter == null) {
            smartRefreshLayout.setEnableRefresh(false);
            return;
        }
        adapter.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new AdapterHeader(adapter));
        smartRefreshLayout.setEnableRefresh(adapter.canRefresh());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public LinearBaseRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setMaxHeight(int maxHeight) {
        recyclerView.setMaxHeight(maxHeight);
    }

    /**
     * Turns off the change animation, so rows updated in place do not flash.
     */
    public void dontAnim() {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Jumps back to the first row.
     */
    public void scrollTop() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * Stops a running fling first, so the list does not keep moving after the jump to the top.
     */
    public void scrollTopWithStopScrollFling() {
        recyclerView.stopScroll();
        recyclerView.scrollToPosition(0);
    }

    public void setFromViewPager2(boolean fromViewPager2) {
        this.fromViewPager2 = fromViewPager2;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (fromViewPager2 && getParent() != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A mostly horizontal drag goes back to the pager, so pages can be swiped.
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    getParent().requestDisallowInterceptTouchEvent(dy >= dx);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A pull (or autoRefresh) asks the adapter for new data.
     */
    static class RefreshCallback implements OnRefreshListener {
        final LinearRecyclerView owner;

        RefreshCallback(LinearRecyclerView owner) {
            this.owner = owner;
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            BaseAdapter adapter = owner.adapter;
            if (adapter != null && adapter.canRefresh()) {
                adapter.startToRefresh();
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    /**
     * The adapter's head view as the refresh header. The adapter changes its text while the
     * header is pulled and when refreshing starts; success and failure are shown by the adapter
     * itself in refreshSuccess / refreshError.
     */
    static class AdapterHeader implements RefreshHeader {
        final BaseAdapter adapter;

        AdapterHeader(BaseAdapter adapter) {
            this.adapter = adapter;
        }

        @NonNull
        @Override
        public View getView() {
            View headView = adapter.getHeadView();
            if (headView.getLayoutParams() == null) {
                headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return headView;
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
            if (isDragging) {
                adapter.pullDownRefreshUI(adapter.getHeadView(), offset, height);
            }
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                                   @NonNull RefreshState newState) {
            if (newState == RefreshState.Refreshing) {
                adapter.startRefreshUI(adapter.getHeadView());
            }
        }
    }
}
