/*
 * Base adapter that keeps its own in-memory list and shows each element through a data-binding
 * layout chosen per view type. setList replaces the contents and clearData empties them, each
 * followed by a full refresh. Binding puts the element and a shared view model into the layout
 * variables data and viewModel, runs the bindData hook, flushes the bindings and then calls the
 * holder. Row clicks and long clicks go to listeners set on the adapter, and the attached
 * RecyclerView is kept for long-click position lookups.
 */
package com.xiaomi.evrifen.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.BR;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, L extends ViewModel> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    protected LayoutInflater inflater;
    /**
     * Created by the constructor and refilled in place by setList rather than replaced.
     */
    protected List<T> list;
    protected Context context;
    protected L mViewModel;
    protected OnItemClickListener listener;
    protected OnItemLongClickListener longClickListener;
    /**
     * Non-null only between attach and detach; long clicks are left unconsumed while it is null.
     */
    protected RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public T getItems(int position){
        // Throws IndexOutOfBoundsException for a position outside the list; null is returned only
        // when the list itself is null.
        return list != null ? list.get(position) : null;
    }

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    public void setViewModel(L model){
        this.mViewModel = model;
    }

    @LayoutRes
    protected abstract int getLayoutResId(int viewType);

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the paged adapter, no lifecycle owner is set on the binding, so LiveData in these
        // layouts is not updated through it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutResId(viewType), parent, false);
        return getViewHolder(viewType, binding);
    }

    protected BaseRecyclerHolder getViewHolder(int viewType, ViewDataBinding binding){
        return new BaseRecyclerHolder(binding);
    }

    /**
     * Per-row hook that runs after data and viewModel are set and before the pending bindings are
     * flushed.
     */
    protected <B extends ViewDataBinding> void bindData(B dataBinding, int position) {

    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        final T dataItem = getItems(position);
        // 点击间隔由 ClickIntervalAop 切面在编译期织入
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // position is the value at bind time; the long-click path below asks the
                    // RecyclerView for the current one instead.
                    listener.onItemClick(dataItem, view, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            // Unconsumed when there is no listener or the adapter is detached. Otherwise the
            // listener's return value decides.
            if (longClickListener == null || view == null || recyclerView == null) {
                return false;
            }
            // Looked up at event time; it is RecyclerView.NO_POSITION when the view has no current
            // adapter position.
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            return longClickListener.onItemLongClick(recyclerView, view, childAdapterPosition);
        });

        // Layout variables named data and viewModel receive these values; a layout lacking one
        // ignores that setVariable call.
        holder.getDataBinding().setVariable(BR.data, dataItem);
        holder.getDataBinding().setVariable(BR.viewModel, mViewModel);
        bindData(holder.getDataBinding(), position);
        // Applied immediately so the row shows this item before holder.bind runs, instead of on
        // the next frame.
        holder.getDataBinding().executePendingBindings();
        holder.bind(dataItem, mViewModel);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.listener = mListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mListener) {
        this.longClickListener = mListener;
    }

    public void setList(List<T> list){
        // Copies into the adapter's own list, so later changes to the caller's list do not show.
        // Passing null throws from addAll. Passing the adapter's own list leaves it empty, because
        // it is cleared first.
        this.list.clear();
        this.list.addAll(list);
        // Full refresh with no item animations, since no diff is computed.
        notifyDataSetChanged();
    }

    /**
     * 清空列表
     */
    public void clearData(){
        // Skips the refresh when there is nothing to clear.
        if(CommonUtils.isEmpty(list)){
            return;
        }
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 当前条目点击事件
     */
    public interface OnItemClickListener<T> {
        /**
         * item onClick event
         *
         * @param entity   current item entity
         * @param view  current item view
         * @param position current item position
         */
        void onItemClick(T entity, View view, int position);
    }

    /**
     * 当前条目长按事件
     */
    public interface OnItemLongClickListener {
        /**
         * @return returns 'true' if the event was consumed and 'false' otherwise
         */
        boolean onItemLongClick(RecyclerView recyclerView, View view, int position);
    }
}
