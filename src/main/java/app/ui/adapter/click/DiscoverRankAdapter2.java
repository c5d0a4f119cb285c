/*
 * RecyclerView adapter that shows a list of rank kinds. setItems copies a new list into the
 * adapter's own list and refreshes. Each bound row gets its kind through data binding and a
 * DiscoverRankKindClickListener created with this adapter and the row position. The registered
 * RankItemClickListener and the list can be read from outside through the static accessors.
 */
package app.ui.adapter.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

import app.databinding2.DiscoverRankOtherListBinding;

import java.util.ArrayList;

/**
 * 发现页排行详情中的其他榜单列表
 */
public class DiscoverRankAdapter2 extends RecyclerView.Adapter<DiscoverRankAdapter2.DiscoverRankViewHolder> {
    public interface RankItemClickListener {
        void onItemClick(DiscoverRankDetailKind rankKind);
    }

    /**
     * The adapter owns this list; setItems copies into it rather than keeping the caller's list.
     */
    public ArrayList<DiscoverRankDetailKind> items = new ArrayList<>();

    public RankItemClickListener clickListener;

    /**
     * Lets code that holds only the adapter reach the listener, which may be null if none was set.
     */
    public static RankItemClickListener getClickListener(DiscoverRankAdapter2 adapter) {
        return adapter.clickListener;
    }

    public static ArrayList<DiscoverRankDetailKind> getItems(DiscoverRankAdapter2 adapter) {
        return adapter.items;
    }

    public void setClickListener(RankItemClickListener clickItemListener) {
        this.clickListener = clickItemListener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DiscoverRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DiscoverRankOtherListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_discover_rank_detail_other_rank_list, parent, false);
        // Binding a lifecycle owner is needed for lifecycle-aware bindings to update; when the
        // context is not a LifecycleOwner the binding gets no owner.
        if (parent.getContext() instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
        }
        return new DiscoverRankViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoverRankViewHolder holder, int position) {
        holder.dataBinding.setRankKind(items.get(position));

        // Each bind creates a new click listener holding the position at bind time, so a recycled
        // holder gets a listener for its new row.
        holder.dataBinding.container.setOnClickListener(new DiscoverRankKindClickListener(this, position));
    }


    /**
     * A null list empties the adapter; for example setItems(null) clears the old items and still
     * calls notifyDataSetChanged.
     */
    public void setItems(ArrayList<DiscoverRankDetailKind> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }


    static class DiscoverRankViewHolder extends BaseAdapter.BaseViewHolder<DiscoverRankOtherListBinding> {


        public DiscoverRankViewHolder(@NonNull DiscoverRankOtherListBinding dataBinding) {
            super(dataBinding);
        }
    }
}
