/*
 * Base adapter for paged lists whose rows are data-binding layouts. Subclasses give a layout per
 * view type, and onCreateViewHolder inflates it into a binding and wraps it in a holder.
 * onBindViewHolder puts the page item and a shared view model into the layout variables data and
 * viewModel, runs the bindData hook, flushes the bindings and then lets the holder bind. Click and
 * long-click listeners set on the adapter are wired onto each row at bind time. The attached
 * RecyclerView is kept so that long clicks can look up the live adapter position.
 */
package com.xiaomi.evrifen.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.BR;

public abstract class BasePagedListAdapter<T, L extends ViewModel> extends PagedListAdapter<T, BaseRecyclerHolder> {

    protected final String TAG = getClass().getSimpleName();
    protected LayoutInflater mLayoutInflater;
    protected L mViewModel;
    protected OnItemClickListener listener;
    protected OnItemLongClickListener longClickListener;
    /**
     * Set while attached to a RecyclerView and null after detaching; the long-click handler checks
     * it before use.
     */
    protected RecyclerView recyclerView;

    protected BasePagedListAdapter(Context context) {
        // Both identity and contents are decided by equals, so an item whose equals result differs
        // between lists is diffed as a removal plus an insertion rather than an in-place change.
        this(context, new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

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

    protected BasePagedListAdapter(Context context, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @LayoutRes
    protected abstract int getLayoutResId(int viewType);

    public void setViewModel(L model) {
        this.mViewModel = model;
    }

    @Override
    @NonNull
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the item view
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, getLayoutResId(viewType), parent, false);
        // When the hosting context is a LifecycleOwner, LiveData bound in the layout is observed
        // with that lifecycle; otherwise no owner is set.
        if (parent.getContext() instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
        }
        return getViewHolder(viewType, binding);
    }

    /**
     * Hook for subclasses that need a holder subtype per view type; the default wraps the binding
     * in a plain holder.
     */
    protected BaseRecyclerHolder getViewHolder(int viewType, ViewDataBinding binding) {
        return new BaseRecyclerHolder(binding);
    }

    /**
     * Extra per-row binding hook; it runs after data and viewModel are set and before pending
     * bindings are executed, so changes made here are flushed in the same pass.
     */
    protected <B extends ViewDataBinding> void bindData(B dataBinding, int position) {

    }

    @Override
    public abstract int getItemViewType(int position);

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        // getItem returns null for a placeholder when the paged list has placeholders enabled, so
        // dataItem and the click listener argument may be null.
        final T dataItem = getItem(position);
        // 点击间隔由 ClickIntervalAop 切面在编译期织入
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // position is captured at bind time, so after inserts or removals without a
                    // rebind it can differ from the row's current adapter position.
                    listener.onItemClick(dataItem, view, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            // Leaves the event unconsumed when there is no listener or the adapter is detached.
            // Otherwise the listener's return value decides.
            if (longClickListener == null || view == null || recyclerView == null) {
                return false;
            }

            // Unlike the click handler, the position is looked up when the long click happens; it
            // is RecyclerView.NO_POSITION if the view no longer maps to an adapter position.
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            return longClickListener.onItemLongClick(recyclerView, view, childAdapterPosition);
        });

        // Layouts must declare variables named data and viewModel to receive these values;
        // setVariable skips a variable that the layout lacks.
        holder.getDataBinding().setVariable(BR.data, dataItem);
        holder.getDataBinding().setVariable(BR.viewModel, mViewModel);
        bindData(holder.getDataBinding(), position);
        // Flushes bindings now rather than on the next frame, so a recycled row does not show the
        // previous item's values before holder.bind runs.
        holder.getDataBinding().executePendingBindings();
        holder.bind(dataItem, mViewModel);
    }

    @Override
    public void onViewRecycled(@NonNull BaseRecyclerHolder holder) {
        // Lets the holder release per-item state when the row returns to the recycled pool.
        holder.onRecycled();
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.listener = mListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mListener) {
        this.longClickListener = mListener;
    }

    /**
     * 当前条目点击事件
     */
    public interface OnItemClickListener<T> {
        /**
         * item onClick event
         *
         * @param entity   current item entity
         * @param view     current item view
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
