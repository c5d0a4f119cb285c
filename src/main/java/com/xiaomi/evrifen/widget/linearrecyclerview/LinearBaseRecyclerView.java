/*
 * A RecyclerView that asks its BaseAdapter to load more items as the list scrolls near its end,
 * and passes an optional height cap to its Max layout managers. Each scroll event checks the
 * adapter's canLoadMore and readyToLoadMore flags and the last visible position, then posts
 * message 2 to MHandler. MHandler checks the flags again before calling startLoadMore, and sends
 * messages 1 and 3 to startToRefresh and tryAgain. The height cap reaches the layout manager
 * through either setLayoutManager or setMaxHeight, so the two can be called in either order.
 */
package com.xiaomi.evrifen.widget.linearrecyclerview;

import app.base.ui.WeakReferenceHandler;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearBaseRecyclerView extends RecyclerView {

    public MHandler mHandler;
    /**
     * -1 means no cap: setLayoutManager only pushes values above zero, and the layout managers
     * ignore zero or less when measuring.
     */
    public int maxHeight = -1;

    public LinearBaseRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LinearBaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearBaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        mHandler = new MHandler(this);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (null == getAdapter()) {
                    return;//不存在adapter
                }
                // Scrolling with any other adapter type crashes here, so an adapter set on this
                // view must extend BaseAdapter.
                if (!(getAdapter() instanceof BaseAdapter)) {
                    throw new RuntimeException("不是指定BaseAdapter");
                }
                // Both flags are tested here so that no message is posted while the adapter
                // reports it cannot or is not ready to load. MHandler tests them again because
                // they may change before the message is handled.
                if (!((BaseAdapter) getAdapter()).canLoadMore()
                        || !((BaseAdapter) getAdapter()).readyToLoadMore()) {
                    return;

                }
                if (getLayoutManager() == null) {
                    return;//无法获取当前正在显示的position
                }

                // Fires once the last visible index reaches itemCount - 1 -
                // detonateToLoadMoreLine. With 20 items and a value of 3, any index from 16 up
                // posts message 2. Every further scroll step past that point posts again, so
                // startLoadMore is guarded only by the flags.
                if (getLayoutManager() instanceof LinearLayoutManager) {
                    if (((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >=
                            getAdapter().getItemCount() - 1 - ((BaseAdapter) getAdapter()).detonateToLoadMoreLine()) {
                        mHandler.sendEmptyMessage(2);
                    }
                } else if (getLayoutManager() instanceof GridLayoutManager) {
                    if (((GridLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >=
                            getAdapter().getItemCount() - 1 - ((BaseAdapter) getAdapter()).detonateToLoadMoreLine()) {
                        mHandler.sendEmptyMessage(2);
                    }
                } else {
                    // Any layout manager that is not a LinearLayoutManager throws here on the
                    // first scroll that gets past the adapter checks.
                    throw new RuntimeException("暂时不支持其他LayoutManager");
                }

            }
        });
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public MHandler getmHandler() {
        return mHandler;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);


    }

    /**
     * The cap is pushed in before super attaches the manager, so its first measure already uses
     * it. While maxHeight is -1 or 0, the manager keeps its own value.
     */
    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        if (null != layout && maxHeight > 0) {
            if (layout instanceof  MaxLinearLayoutManager) {
                ((MaxLinearLayoutManager)layout).setMaxHeight(maxHeight);
            }
            if (layout instanceof  MaxGridLayoutManager) {
                ((MaxGridLayoutManager)layout).setMaxHeight(maxHeight);
            }
        }

        super.setLayoutManager(layout);
    }

    /**
     * 设置最大高度
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;

        if (getLayoutManager() == null) {
            return;
        }

        if (getLayoutManager() instanceof MaxLinearLayoutManager) {
            ((MaxLinearLayoutManager)getLayoutManager()).setMaxHeight(maxHeight);
            requestLayout();

        }

        if (getLayoutManager() instanceof MaxGridLayoutManager) {
            ((MaxGridLayoutManager)getLayoutManager()).setMaxHeight(maxHeight);
            requestLayout();
        }



    }

    /**
     * Message 1 refreshes, 2 loads more and 3 retries. The view is read through the weak
     * reference, and a message does nothing if the view is gone or has no BaseAdapter.
     */
    static class MHandler extends WeakReferenceHandler<LinearBaseRecyclerView> {

        public MHandler(@NonNull LinearBaseRecyclerView reference) {
            super(reference);
        }

        @Override
        public void disposeMessage(Message msg) {
            if (weakReference.get() == null) {
                return;
            }
            if (weakReference.get().getAdapter() == null) {
                return;
            }
            if (!(weakReference.get().getAdapter() instanceof BaseAdapter)) {
                return;
            }

            if (msg.what == 1) {
                //刷新
                ((BaseAdapter) weakReference.get().getAdapter()).startToRefresh();
            } else if (msg.what == 2) {
                //加载更多
                if (((BaseAdapter) weakReference.get().getAdapter()).canLoadMore() &&
                        ((BaseAdapter) weakReference.get().getAdapter()).readyToLoadMore()) {
                    ((BaseAdapter) weakReference.get().getAdapter()).startLoadMore();
                }

            } else if (msg.what == 3) {
                //再试一次
                ((BaseAdapter) weakReference.get().getAdapter()).tryAgain();

            }
        }
    }
}
