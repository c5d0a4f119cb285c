/*
 * Shows rows of filter kinds, each row a FindCartoonKindView given that kind's options and the
 * shared kind change listener. When collapsed only the first row is listed; when expanded every
 * kind gets a row. The first row carries the listener that expands the list and the last row
 * carries the one that collapses it, and both get a flag telling them which state is current.
 * Static accessors let those helper listeners read and set the adapter's state.
 */
package app.ui.adapter.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.FindCartoonKind;
import com.xiaomi.evrifen.widget.findcartoonflowlayout.FindCartoonKindView;

import java.util.List;

public class FindCartoonKindAdapter2 extends RecyclerView.Adapter<FindCartoonKindAdapter2.KindViewHolder> {

    public List<FindCartoonKind>  kinds;
    public boolean                showAll            = false;
    public FindCartoonKindAdapter.KindChangeListener kindChangeListener;
    public ShowChangeListener     showChangeListener;

    public static boolean isShowAll(FindCartoonKindAdapter2 adapter) {
        return adapter.showAll;
    }

    public static ShowChangeListener getShowChangeListener(FindCartoonKindAdapter2 adapter) {
        return adapter.showChangeListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows. Collapsed gives at most one row, so with 5 kinds it shows 1,
        // and 5 once expanded.
        return kinds == null ? 0 : (showAll ? kinds.size() : Math.min(1, kinds.size()));
    }

    /**
     * Refreshes because each bind hands this listener to the row's view, so rows already on screen
     * need rebinding to receive it.
     */
    public void setKindChangeListener(FindCartoonKindAdapter.KindChangeListener listener) {
        this.kindChangeListener = listener;
        notifyDataSetChanged();
    }

    public void setShowChangeListener(ShowChangeListener showChangeListener) {
        this.showChangeListener = showChangeListener;
    }

    public FindCartoonKindAdapter.KindChangeListener getKindChangeListener() {
        return kindChangeListener;
    }

    /**
     * Unlike setShowAll, this changes the flag without notifying, so the shown rows stay as they
     * were until some later refresh; it returns the value it was given.
     */
    public static boolean assignShowAll(FindCartoonKindAdapter2 adapter, boolean showAll) {
        adapter.showAll = showAll;
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list without notifying; setKinds is the variant that refreshes.
     */
    public void storeKinds(List<FindCartoonKind>  kinds) {
        this.kinds = kinds;
    }

    public void setKinds(List<FindCartoonKind>  kinds) {
        this.kinds = kinds;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public KindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KindViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_findcartoon_kinds, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KindViewHolder holder, int position) {
        // The first-row check comes first, so with a single kind its only row gets the expand
        // listener and never the collapse one.
        if (position == 0) {
            if (!showAll) {// 未展开
                holder.kindView.setLastItem(1, true);
            } else {
                holder.kindView.setLastItem(1, false);
            }

            holder.kindView.setShowAllListener(new ShowAllListener(FindCartoonKindAdapter2.this));
        } else if (position == kinds.size() - 1) {
            if (!showAll) {// 未展开
                holder.kindView.setLastItem(2, false);
            } else {
                holder.kindView.setLastItem(2, true);
            }

            holder.kindView.setHideOtherListener(new AdapterRefreshCallback(FindCartoonKindAdapter2.this));
        } else {
            holder.kindView.setLastItem(0, false);
        }
        // kinds is non-null here: getItemCount returns zero for a null list, so no row is bound.
        holder.kindView.setData(kinds.get(position).getOptions());
        holder.kindView.setKindChangeListener(kindChangeListener);
    }

    public interface ShowChangeListener {
        void onShowChanged(boolean showAll);
    }

    public static class KindViewHolder extends RecyclerView.ViewHolder {

        public FindCartoonKindView kindView;

        public KindViewHolder(@NonNull View itemView) {
            super(itemView);

            kindView = (FindCartoonKindView) itemView.findViewById(R.id.fckv_kinds);
        }
    }
}
