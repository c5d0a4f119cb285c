/*
 * Base adapter for an in-memory list that binds each item and a shared view model into a
 * data-binding layout chosen by view type. The adapter owns its items list: setList copies the
 * given values into it and clearItems empties it, and each change is followed by a full
 * notifyDataSetChanged. Binding follows the same order as the paged adapter, and clicks are routed
 * through RecyclerClickListener to this adapter's onItemClickListener. Unlike the paged adapter,
 * onCreateViewHolder sets no lifecycle owner on the binding.
 */
package app.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.BR;
import com.xiaomi.gamecenter.common.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, L extends ViewModel> extends RecyclerView.Adapter<BindingViewHolder> {
    public Context context;
    /**
     * Created empty in the constructor; setList and clearItems change this list in place instead
     * of replacing it.
     */
    public List<T> items;

    public LayoutInflater inflater;
    public L viewModel;

    public RecyclerView recyclerView;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setViewModel(L viewModel) {
        this.viewModel = viewModel;
    }


    protected abstract int getLayoutResId(int viewType);

    @Override
    public int getItemCount() {
        // Reports zero when items has been set to null from outside, rather than throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns null only when items is null; a position outside 0..size-1 still throws
     * IndexOutOfBoundsException from List.get.
     */
    public T getItems(int position) {
        if (items != null) {
            return items.get(position);
        }
        return null;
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

    public void setList(List<T> values) {
        // A null argument is ignored and the current items stay; pass an empty list to clear them.
        if (values == null) {
            return;
        }

        items.clear();
        // The values are copied, so later changes to the caller's list do not reach the adapter
        // until setList is called again.
        items.addAll(values);
        // A full refresh: every row rebinds and no item animations run.
        notifyDataSetChanged();
    }


    public interface OnItemClickListener<T> {
        void onItemClick(T item, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView rv, View view, RecyclerView.ViewHolder holder, int position);
    }

    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No lifecycle owner is set, so LiveData expressions in these layouts are not observed.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutResId(viewType), parent, false);
        return createViewHolder(viewType, binding);
    }

    public BindingViewHolder createViewHolder(int viewType, ViewDataBinding binding) {
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final T item = getItems(position);
        // The item and position are fixed at bind time and passed to the item click listener
        // unchanged.
        holder.itemView.setOnClickListener(new RecyclerClickListener(this, item, position));
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null && v != null && recyclerView != null) {
                // The position is resolved when the long click happens and can be NO_POSITION (-1)
                // if the view is no longer tied to an item.
                int adapterPosition = recyclerView.getChildAdapterPosition(v);
                // Unlike the paged variant, the holder is passed along. Returns whatever the
                // listener returns.
                return onItemLongClickListener.onItemLongClick(recyclerView, v, holder, adapterPosition);
            }
            return false;
        });
        holder.getBinding().setVariable(BR.data, item);
        holder.getBinding().setVariable(BR.viewModel, viewModel);
        // Subclass variables are set before executePendingBindings, so they are applied together
        // with data and viewModel.
        onBindBinding(holder.getBinding(), position);
        holder.getBinding().executePendingBindings();
        holder.bind(item, viewModel);
    }


    public <B extends ViewDataBinding> void onBindBinding(B binding, int position) {

    }

    public void clearItems() {
        // Returns early when the list is already empty, so no needless full refresh is posted.
        if (CommonUtils.isEmpty(items)) {
            return;
        }
        items.clear();
        notifyDataSetChanged();
    }
}
