/*
 * Row holder that keeps a data binding whose root is the item view, along with the item and view
 * model last passed to bind. The constructor registers an attach listener, so onAttachedRefresh
 * runs each time the row view is attached to a window; both that method and recycle are empty
 * here. Subclasses extend behaviour through bind and recycle.
 */
package app.base.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<M, L extends ViewModel, T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public static final String TAG = "k";

    public T binding;

    public M data;

    public L viewModel;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
        itemView.addOnAttachStateChangeListener(new ViewHolderAttachListener(this));
    }

    public static void notifyAttached(final BindingViewHolder viewHolder) {
        viewHolder.onAttachedRefresh();
    }

    public T getBinding() {
        return binding;
    }

    public void bind(M item, L viewModel) {
        this.data = item;
        this.viewModel = viewModel;
    }

    private void onAttachedRefresh() {
    }

    public void recycle() {

    }
}
