/*
 * A floating control with three buttons, to top, to current and to bottom, for a chapter list it
 * does not own. Clicks are forwarded to an OnControlListener. Scroll deltas that the list's owner
 * passes to onScrolled decide which of the top and bottom buttons is visible. The owner must both
 * set the listener and forward scroll events for the buttons to act and to swap.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class CartoonSectionNavigationView extends RelativeLayout implements View.OnClickListener {
    public ImageView mTopContainer;
    public ImageView mCurrentContainer;
    public ImageView mBottomContainer;

    public OnControlListener mListener;

    public CartoonSectionNavigationView(Context context) {
        super(context);
        init(context);
    }

    public CartoonSectionNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartoonSectionNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout must be inflated before initView can find its children, and initListener relies
     * on the fields initView fills.
     */
    private void init(Context context) {
        RelativeLayout.inflate(context, R.layout.view_cartoon_section_navigation, this);
        initView();
        initListener();
    }

    private void initListener() {
        mTopContainer.setOnClickListener(this);
        mCurrentContainer.setOnClickListener(this);
        mBottomContainer.setOnClickListener(this);
    }

    private void initView() {
        mTopContainer = findViewById(R.id.to_top_iv);
        mCurrentContainer = findViewById(R.id.current_iv);
        mBottomContainer = findViewById(R.id.to_bottom_iv);
    }

    /**
     * Any view other than the top and current buttons is handled as the bottom button. Only that
     * path changes visibility, swapping straight to the top button without waiting for a scroll.
     * With no listener set, no click does anything.
     */
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        if (v.getId() == R.id.to_top_iv) {
                if (mListener != null) mListener.jumpTopOnclick();
        } else if (v.getId() == R.id.current_iv) {
                if (mListener != null) mListener.jumpCurrentOnclick();
        } else {
                if (mListener != null) {
                    mListener.jumpBottomOnclick();
                    mBottomContainer.setVisibility(GONE);
                    mTopContainer.setVisibility(View.VISIBLE);
                }
        }

    }

    /**
     * Purely horizontal or zero scrolls are ignored, so visibility changes only with vertical
     * movement.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 判断是否滚动 上滚下滚显示不同图标，
        if (Math.abs(dy) > 0) {
            resolveScrollEvent(recyclerView, dy);
        }

    }

    private void resolveScrollEvent(RecyclerView recyclerView, int dy) {
        // Scrolling down shows the bottom button, or the top button once the last item is visible.
        // Scrolling up shows the top button only once the first visible item is past position 0.
        if (dy > 0) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                int lastVisibleItemPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                boolean isEndPage = lastVisibleItemPosition >= adapter.getItemCount() - 1;
                if (!isEndPage) {
                    if (mTopContainer.getVisibility() != GONE) mTopContainer.setVisibility(GONE);
                    if (mBottomContainer.getVisibility() != VISIBLE)
                        mBottomContainer.setVisibility(VISIBLE);
                } else {
                    if (mBottomContainer.getVisibility() != GONE) mBottomContainer.setVisibility(GONE);
                    if (mTopContainer.getVisibility() != VISIBLE)
                        mTopContainer.setVisibility(VISIBLE);
                }
            }

        } else {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                // While scrolling up with row 0 as the first visible row, nothing changes and the
                // buttons keep their current state.
                boolean isFoot = firstVisibleItemPosition > 0;
                if (isFoot) {
                    if (mTopContainer.getVisibility() != View.VISIBLE)
                        mTopContainer.setVisibility(View.VISIBLE);
                    if (mBottomContainer.getVisibility() != GONE)
                        mBottomContainer.setVisibility(GONE);
                }

            }

        }
    }

    /**
     * A null listener is accepted; clicks then do nothing.
     */
    public void setOnControlListener(OnControlListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by CartoonReaderSlideDrawerView, which scrolls its chapter list in response.
     */
    public interface OnControlListener {
        void jumpTopOnclick();

        void jumpCurrentOnclick();

        void jumpBottomOnclick();
    }
}
