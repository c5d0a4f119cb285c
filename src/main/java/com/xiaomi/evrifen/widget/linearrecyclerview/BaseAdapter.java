/*
 * Wraps a RecyclerView adapter around rows supplied by a subclass, adds one footer row for
 * load-more, and drives a pull-to-refresh header through a SmartRefreshLayout. The subclass
 * supplies its raw item count, view types, layouts and bindings through the lower-case abstract
 * methods, and this class adds the footer on top when answering RecyclerView. The fields state and
 * hasMore decide whether the footer exists and what it shows. Each state change compares footer
 * visibility before and after and sends the matching insert, remove or change notification.
 * Refresh and load-more work goes to the two listener interfaces, and the caller reports the
 * outcome back through refreshSuccess, refreshError, loadMoreSuccess or loadMoreError.
 */
package com.xiaomi.evrifen.widget.linearrecyclerview;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import app.base.ui.WeakReferenceHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {

    /**
     * View type reserved for the footer row; a subclass row returning this value would be created
     * and bound as the footer.
     */
    public static final int TYPE_MORE = Integer.MAX_VALUE;

    // 0: 空闲, 1: 刷新中, 2: 加载更多中, 3: 加载更多失败
    public int state = 1;

    public Context context;

    public LinearBaseRecyclerView recyclerView;

    public boolean hasMore = false;

    public View headView;

    public MHandler handler = new MHandler(this);

    public OnLoadMoreListener loadMoreListener;
    public OnRefreshListener refreshListener;

    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Number of real data rows, without the footer; getItemCount builds on it, so the two differ
     * by exactly one whenever the footer is shown.
     */
    public abstract int getItemcount();

    /**
     * View type of a data row; it is asked only for positions below getItemcount(), never for the
     * footer slot.
     */
    public abstract int getItemViewtype(int position);

    /**
     * Layout resource that onCreateViewholder inflates with data binding for the given data view
     * type.
     */
    public abstract int getLayoutResId(int type);

    public abstract void onBindViewholder(@NonNull BaseViewHolder holder, int position);

    public abstract void startRefreshUI(View headView);

    public abstract void pullDownRefreshUI(View headView, int scrollY, int pullBackHeight);

    public abstract void refreshFailUI(View headView);

    public abstract void refreshSuccessUI(View headView);

    /**
     * 需要重写此方法,给出一个封装好的ViewHolder
     */
    @NonNull
    public abstract BaseViewHolder loadFootView(ViewGroup parent);

    /**
     * 需要重写此方法,给出一个头部View
     *
     * @return @NonNull View
     */
    @NonNull
    public abstract View loadHeadView();

    /**
     * 重写此方法更新加载更多过程中的UI变化
     */
    public abstract void startLoadMoreUI(RecyclerView.ViewHolder holder);

    /***
     *  重写此方法更新所有数据加载完成的UI变化
     */
    public abstract void haveNoMoreUI(RecyclerView.ViewHolder holder);

    /***
     *  重写此方法更新数据加载失败UI变化
     */
    public abstract void loadMoreFailUI(RecyclerView.ViewHolder holder);

    /**
     * Decides whether the footer stays after hasMore turns false, so a no-more message can be
     * shown; returning false drops the footer at the end of the data.
     */
    public boolean hasNoMoreShowFooter() {
        return true;
    }

    public int detonateToLoadMoreLine() {
        return 0;
    }

    /**
     * Records a finished refresh: the adapter goes back to idle with the new hasMore, and the
     * footer, which is hidden while state is 1, may now appear.
     */
    private void refreshSuccessState(boolean hasMore) {
        // The footer is shown exactly when getItemCount() exceeds getItemcount(), so comparing the
        // two before and after the state change tells updateFooter which notification to send.
        boolean oldFootShow = getItemCount() != getItemcount();
        state = 0;
        this.hasMore = hasMore;
        boolean newFootShow = getItemCount() != getItemcount();
        updateFooter(oldFootShow, newFootShow);
    }

    /**
     * Enters loading-more with hasMore forced true, so the footer is shown whenever a load-more
     * listener is set.
     */
    private void startLoadMoreState() {
        boolean oldFootShow = getItemCount() != getItemcount();
        state = 2;
        hasMore = true;
        boolean newFootShow = getItemCount() != getItemcount();
        updateFooter(oldFootShow, newFootShow);
    }

    /**
     * Turns a footer visibility change into one notification, using the count after the change.
     * With 10 data rows: a footer that appears gives count 11 and is inserted at 10; a footer that
     * goes away gives count 10 and is removed at 10, the old last slot; a footer that stays is
     * rebound at 10 so its text follows the new state; no footer before or after sends nothing.
     */
    private void updateFooter(boolean oldFootShow, boolean newFootShow) {
        if (oldFootShow && newFootShow) {
            notifyItemChanged(getItemCount() - 1);
        } else if (oldFootShow && !newFootShow) {
            notifyItemRemoved(getItemCount());
        } else if (!oldFootShow && newFootShow) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public BaseAdapter(Context context) {
        // This must be set before loadHeadView runs, because a subclass may inflate its header
        // from getContext(); loadHeadView runs before any subclass field initializer or
        // constructor body.
        this.context = context;
        headView = loadHeadView();
    }

    public int getState() {
        return state;
    }

    /**
     * Load-more is turned on only by having a listener; without one the footer never appears.
     */
    public boolean canLoadMore() {
        return loadMoreListener != null;
    }

    public boolean canRefresh() {
        return refreshListener != null;
    }

    /**
     * This is the condition under which binding the footer starts the next page: a listener, idle
     * state and more data.
     */
    public boolean readyToLoadMore() {
        return canLoadMore() && state == 0 && hasMore;
    }

    /**
     * Example: with 10 data rows, a listener, state 0, hasMore false and hasNoMoreShowFooter true,
     * the count is 11; while state is 1 the footer is dropped and the count is 10.
     */
    @Override
    public int getItemCount() {
        int count = getItemcount();
        if (canLoadMore()) {
            if (state == 1) {
                return count;
            } else if (hasMore || hasNoMoreShowFooter()) {
                return count + 1;
            } else {
                return count;
            }
        } else {
            return count;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Equal counts mean there is no footer, so every position is a data row; otherwise only
        // the last position is the footer.
        if (getItemCount() == getItemcount()) {
            return getItemViewtype(position);
        } else {
            if (position == getItemCount() - 1) {
                return TYPE_MORE;
            } else {
                return getItemViewtype(position);
            }
        }
    }

    /**
     * Updates the state and footer first, then the header UI, then scrolls to the top and ends the
     * layout's refresh as successful; view references that are null are skipped.
     */
    public void refreshSuccess(boolean hasMore) {
        refreshSuccessState(hasMore);
        refreshSuccessUI(headView);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(true);
        }
    }

    /**
     * Reports failure only to the header and the refresh layout; state, hasMore and the footer are
     * left as they were.
     */
    public void refreshError() {
        refreshFailUI(headView);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(false);
        }
    }


    /**
     * Ends a page load: the adapter returns to idle and updateFooter shows, keeps or removes the
     * footer according to the new hasMore.
     */
    public void loadMoreSuccess(boolean hasMore) {
        boolean oldFootShow = getItemCount() != getItemcount();
        state = 0;
        this.hasMore = hasMore;
        boolean newFootShow = getItemCount() != getItemcount();
        updateFooter(oldFootShow, newFootShow);
    }

    /**
     * Moves to the failed state without touching hasMore; a footer that stays is rebound, and
     * onBindViewHolder then shows the failure UI with a retry click.
     */
    public void loadMoreError() {
        boolean oldFootShow = getItemCount() != getItemcount();
        state = 3;
        boolean newFootShow = getItemCount() != getItemcount();
        updateFooter(oldFootShow, newFootShow);
    }

    /**
     * Enters the refreshing state, which hides the footer, then asks the refresh listener for data
     * when one is set.
     */
    public void startToRefresh() {
        startToRefreshState();
        if (canRefresh()) {
            refreshListener.refresh();
        }
    }

    /**
     * Setting state 1 makes getItemCount leave out the footer, so an existing footer is removed
     * here.
     */
    public void startToRefreshState() {
        boolean oldFootShow = getItemCount() != getItemcount();
        state = 1;
        boolean newFootShow = getItemCount() != getItemcount();
        updateFooter(oldFootShow, newFootShow);
    }

    /**
     * Acts only in the failed state: it puts the footer back into loading-more and calls the
     * listener's tryAgain instead of loadMore.
     */
    public void tryAgain() {
        if (state == 3) {
            startLoadMoreState();
            loadMoreListener.tryAgain();
        }
    }

    /**
     * Starts a refresh from code. If the layout is not in RefreshState.None, its current refresh
     * is finished and a retry is posted to handler after 500 ms; otherwise autoRefresh runs at
     * once with no delay, a 250 ms duration, drag rate 1 and false as the last argument.
     */
    public void startToRefreshAuto() {
        if (canRefresh()) {
            startToRefreshState();
            if(null != smartRefreshLayout){
                if(smartRefreshLayout.getState() != RefreshState.None){
                    smartRefreshLayout.finishRefresh();
                    handler.sendEmptyMessageDelayed(REFRESH_AUTO,500);
                }else {
                    smartRefreshLayout.autoRefresh(0, 250, 1, false);
                }

            }

        }
    }


    /**
     * Same flow as startToRefreshAuto, but passes true as the last autoRefresh argument, both now
     * and in the delayed retry.
     */
    public void startToRefreshAutoAnim() {
        if (canRefresh()) {
            startToRefreshState();
            if(null != smartRefreshLayout){
                if(smartRefreshLayout.getState() != RefreshState.None){
                    smartRefreshLayout.finishRefresh();
                    handler.sendEmptyMessageDelayed(REFRESH_AUTO_ANIM,500);
                }else {
                    smartRefreshLayout.autoRefresh(0, 250, 1, true);
                }

            }

        }
    }

    /**
     * The delays argument applies only to the immediate autoRefresh; when the layout is busy, the
     * 500 ms retry posts REFRESH_AUTO, which starts with no extra delay.
     */
    public void startToRefreshAuto(int delays) {
        if (canRefresh()) {
            startToRefreshState();
            if(null != smartRefreshLayout){
                if(smartRefreshLayout.getState() != RefreshState.None){
                    smartRefreshLayout.finishRefresh();
                    handler.sendEmptyMessageDelayed(REFRESH_AUTO,500);
                }else {
                    smartRefreshLayout.autoRefresh(delays, 250, 1, false);
                }

            }

        }
    }

    /**
     * Message codes posted to handler by the auto-refresh methods and matched in MHandler.
     */
    private static final int REFRESH_AUTO = 0x001;
    private static final int REFRESH_AUTO_ANIM = 0x002;


    /**
     * Runs the delayed auto-refresh retries. It reaches the adapter through weakReference, and
     * each case checks the adapter and its layout for null. It starts autoRefresh only if the
     * layout has returned to RefreshState.None, so a layout still busy after 500 ms gets no new
     * refresh.
     */
    static class MHandler extends WeakReferenceHandler<BaseAdapter> {
        public MHandler(@NonNull BaseAdapter baseAdapter) {
            super(baseAdapter);
        }

        @Override
        public void disposeMessage(Message msg) {
            switch (msg.what){
                case REFRESH_AUTO:
                    if(null != weakReference.get() && null != weakReference.get().smartRefreshLayout){
                        if(weakReference.get().smartRefreshLayout.getState() == RefreshState.None){
                            weakReference.get().smartRefreshLayout.autoRefresh(0, 250, 1, false);
                        }
                    }
                    break;
                case REFRESH_AUTO_ANIM:
                    if(null != weakReference.get() && null != weakReference.get().smartRefreshLayout){
                        if(weakReference.get().smartRefreshLayout.getState() == RefreshState.None){
                            weakReference.get().smartRefreshLayout.autoRefresh(0, 250, 1, true);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer gets its holder from loadFootView; every other type goes through data
        // binding.
        if (viewType == TYPE_MORE) {
            return loadFootView(parent);
        } else {
            return onCreateViewholder(parent, viewType);
        }
    }

    public BaseViewHolder onCreateViewholder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the type's layout with data binding; when the parent's context is a
        // LifecycleOwner the binding uses it as lifecycle owner, so bound LiveData values update
        // while it is active.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResId(viewType), parent, false);
        if (parent.getContext() instanceof LifecycleOwner) {
            dataBinding.setLifecycleOwner((LifecycleOwner) parent.getContext());
        }
        return getViewHolder(parent,viewType,dataBinding);
    }

    /**
     * A subclass can override this to return its own holder type around the binding; the default
     * holder keeps only the binding.
     */
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType, ViewDataBinding dataBinding){
        return new BaseAdapter.BaseViewHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        // Binding is skipped when there is no context or when the hosting Activity is destroyed or
        // finishing.
        if(null == context){return;}

        if(context instanceof Activity){
            if(((Activity) context).isDestroyed() || ((Activity) context).isFinishing()){
                return;
            }
        }

        if (getItemViewType(position) == TYPE_MORE) {
            // Clears any retry listener left from an earlier bind of this recycled footer.
            holder.itemView.setOnClickListener(null);
            if (canLoadMore()) {
                if (state == 2) {
                    startLoadMoreUI(holder);
                } else if (state == 3) {
                    loadMoreFailUI(holder);
                    // In the failed state a click sends message 3 to the recycler view's handler,
                    // with ClickInterval(500) on the click method.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @ClickInterval(500)
                        public void onClick(View v) {
                            if (recyclerView != null) {
                                recyclerView.getmHandler().sendEmptyMessage(3);
                            }
                        }
                    });
                } else if (state == 0) {
                    // Binding the footer while idle with more data starts the next page right
                    // away. State becomes 2 before loadMore is called, so a rebind during the load
                    // shows the loading UI and does not start a second request.
                    if (readyToLoadMore()) {
                        startLoadMoreUI(holder);
                        state = 2;
                        hasMore = true;
                        loadMoreListener.loadMore();
                    } else {
                        // Reached when idle with hasMore false, since the listener is known to
                        // exist here; it shows the no-more message.
                        haveNoMoreUI(holder);
                    }
                }
            }
        } else {
            onBindViewholder(holder, position);
            // Holders built from a plain View have no binding, so pending bindings are run at once
            // only when one exists.
            if (holder.dataBinding != null) {
                holder.dataBinding.executePendingBindings();
             }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps the reference only for a LinearBaseRecyclerView; it is used to scroll to the top
        // after a refresh and for the footer's retry message.
        if (recyclerView instanceof LinearBaseRecyclerView) {
            this.recyclerView = (LinearBaseRecyclerView) recyclerView;
        } else {
            new RuntimeException("不是指定的LinearRecyclerView");
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Both view references are cleared on detach, so setSmartRefreshLayout must be called
        // again after attaching again.
        this.recyclerView = null;
        this.smartRefreshLayout = null;
    }

    public View getHeadView() {
        return headView;
    }

    public LinearBaseRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        // Whether a listener is present also turns pull-to-refresh on or off, but only on a layout
        // that is already set.
        this.refreshListener = refreshListener;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(null != refreshListener);
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        // getItemCount depends on whether this listener exists, so the whole list is notified to
        // add or drop the footer.
        notifyDataSetChanged();
    }

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Forces the loading-more state and calls the listener, so a load-more listener must already
     * be set.
     */
    public void startLoadMore() {
        startLoadMoreState();
        loadMoreListener.loadMore();
    }

    /**
     * Implemented by whoever owns the data; after loadMore or tryAgain it reports back through
     * loadMoreSuccess or loadMoreError.
     */
    public interface OnLoadMoreListener {
        void loadMore();

        void tryAgain();
    }

    public interface OnRefreshListener {
        void refresh();
    }

    /**
     * Holder used for every row; dataBinding stays null when the holder is built from a plain
     * View.
     */
    public static class BaseViewHolder <T extends ViewDataBinding>  extends RecyclerView.ViewHolder {
        public T dataBinding;
        public BaseViewHolder(@NonNull T dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
