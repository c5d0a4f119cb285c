package app.ui.adapter.click;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes the paged list's change notifications on to the RecyclerView, shifted past the login
 * row that the history adapter puts at the top while the user is logged out.
 */
public class ObserverWrapper extends RecyclerView.AdapterDataObserver {
    public final RecyclerView.AdapterDataObserver observer;
    public final HistoryComicAdapter adapter;

    public ObserverWrapper(RecyclerView.AdapterDataObserver observer, HistoryComicAdapter adapter) {
        this.observer = observer;
        this.adapter = adapter;
    }

    private int offset() {
        return adapter.loggedIn ? 0 : 1;
    }

    @Override
    public void onChanged() {
        observer.onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        observer.onItemRangeChanged(positionStart + offset(), itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        observer.onItemRangeChanged(positionStart + offset(), itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        observer.onItemRangeInserted(positionStart + offset(), itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        observer.onItemRangeRemoved(positionStart + offset(), itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        observer.onItemRangeMoved(fromPosition + offset(), toPosition + offset(), itemCount);
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers of one observer are equal, so the adapter can unregister by a new wrapper.
        if (o instanceof ObserverWrapper) {
            return observer.equals(((ObserverWrapper) o).observer);
        }
        return observer.equals(o);
    }

    @Override
    public int hashCode() {
        return observer.hashCode();
    }
}
