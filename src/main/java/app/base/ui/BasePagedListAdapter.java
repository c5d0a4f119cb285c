/*
 * Base adapter for paged lists that inflates a data-binding layout for each view type and binds
 * each item and one shared view model into it. onCreateViewHolder gets the layout id from the
 * subclass through getLayoutResId. onBindViewHolder sets the binding's data and viewModel
 * variables, lets subclasses add more through onBindBinding, applies the bindings and then hands
 * the item and view model to the holder. Clicks go through a PagedClickListener that reads this
 * adapter's onItemClickListener. Long clicks are resolved against the RecyclerView captured on
 * attach.
 */
package app.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.BR;

public abstract class BasePagedListAdapter<T, L extends ViewModel> extends PagedListAdapter<T, BindingViewHolder> {

    public final String tag = this.getClass().getSimpleName();
    public LayoutInflater inflater;
    /**
     * Read again on every bind, so rows bound before setViewModel is called keep whatever value
     * was present when they were bound.
     */
    public L viewModel;
    /**
     * Set on attach and cleared on detach; the long-click handler checks it for null before using
     * it.
     */
    public RecyclerView recyclerView;

    public void setViewModel(L viewModel) {
        this.viewModel = viewModel;
    }

    public BasePagedListAdapter(Context context) {
        // Defaults to ObjectDiffCallback, which uses equals both to match items and to compare
        // their contents.
        this(context, new ObjectDiffCallback());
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

    public BasePagedListAdapter(Context context, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        // One inflater, built from the constructor's context, is reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public abstract int getItemViewType(int position);

    public abstract int getLayoutResId(int viewType);

    public interface OnItemClickListener<T> {
        void onItemClick(T item, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView rv, View view, int position);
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
    @NonNull
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutResId(viewType), parent, false);
        // A lifecycle owner is set only when the hosting context is a LifecycleOwner; without one,
        // LiveData expressions in the layout are not observed.
        if (parent.getContext() instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
        }
        return createViewHolder(viewType, binding);
    }

    /**
     * Hook for subclasses that need a specialized holder for some view types.
     */
    public BindingViewHolder createViewHolder(int viewType, ViewDataBinding binding) {
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, final int position) {
        // With placeholders enabled in the paged list, this can be null for a position whose page
        // has not loaded yet.
        final T item = getItem(position);
        // A new listener is created on each bind, capturing this item and the position at bind
        // time.
        holder.itemView.setOnClickListener(new PagedClickListener(this, item, position));
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null && v != null && recyclerView != null) {
                // The position is asked from the RecyclerView at click time, so it reflects moves
                // since binding; it can be RecyclerView.NO_POSITION (-1) when the view is no
                // longer tied to an item.
                int adapterPosition = recyclerView.getChildAdapterPosition(v);
                // Returns the listener's own return value.
                return onItemLongClickListener.onItemLongClick(recyclerView, v, adapterPosition);
            }
            return false;
        });
        holder.getBinding().setVariable(BR.data, item);
        holder.getBinding().setVariable(BR.viewModel, viewModel);
        // Runs after the standard variables are set and before executePendingBindings, so subclass
        // variables are applied in the same pass.
        onBindBinding(holder.getBinding(), position);
        // Applies the bindings now rather than on the next frame, so the row is measured with its
        // data already in place.
        holder.getBinding().executePendingBindings();
        holder.bind(item, viewModel);
    }


    /**
     * No-op by default; subclasses set extra binding variables here.
     */
    public <B extends ViewDataBinding> void onBindBinding(B binding, int position) {

    }

    @Override
    public void onViewRecycled(@NonNull BindingViewHolder holder) {
        // Delegates to the holder's recycle, which does nothing unless a holder subclass overrides
        // it.
        holder.recycle();

    }


}
