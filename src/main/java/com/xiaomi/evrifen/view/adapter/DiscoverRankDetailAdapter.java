/*
 * Lays out a ranking list in which each cartoon becomes a numbered row, followed by at most one
 * extra row holding a two-column grid of other ranking kinds. Position decides the row type:
 * indices below the cartoon count are ranked rows, and the index just after them is the kinds row,
 * which exists only when the kinds list is non-empty. Rows are inflated through data binding and
 * tied to the hosting lifecycle when the context is a LifecycleOwner. Taps on a row, its collect
 * button or a grid cell go to the single OnClickListener set by the caller.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;
import com.xiaomi.evrifen.databinding.ItemDiscoverRankdetailType1Binding;
import com.xiaomi.evrifen.databinding.ItemDiscoverRankdetailType2Binding;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverRankDetailAdapter extends RecyclerView.Adapter {
    /**
     * Backing list for the ranked rows; it is cleared and refilled in place, so references
     * obtained from getDatas stay valid.
     */
    List<CartoonInfo> datas = new ArrayList<>();
    private ArrayList<DiscoverRankDetailKind> kinds = new ArrayList<>();

    /**
     * Read at click time by the per-row listeners, so a listener set after binding still receives
     * later taps.
     */
    OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type 1 is a ranked cartoon row; every other value, in practice 2, inflates the
        // kinds grid row.
        if (viewType == 1) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_discover_rankdetail_type1, viewGroup, false);
            if (viewGroup.getContext() instanceof LifecycleOwner) {
                viewDataBinding.setLifecycleOwner((LifecycleOwner) viewGroup.getContext());
            }
            return new Viewholder_1((ItemDiscoverRankdetailType1Binding) viewDataBinding);
        }
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_discover_rankdetail_type2, viewGroup, false);
        if (viewGroup.getContext() instanceof LifecycleOwner) {
            viewDataBinding.setLifecycleOwner((LifecycleOwner) viewGroup.getContext());
        }
        return new Viewholder_2((ItemDiscoverRankdetailType2Binding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int position) {
        int type = getItemViewType(position);
        if (type == 1) {
            Viewholder_1 holder_1 = (Viewholder_1) viewholder;
            // Rank is one-based, so position 0 shows rank 1.
            holder_1.dataBinding.setRank(position + 1);
            // With a single cartoon, position 0 takes this branch first, so only the top view
            // shows and the bottom view stays hidden.
            if (position == 0) {
                holder_1.dataBinding.setTopViewShow(true);
                holder_1.dataBinding.setBottomViewShow(false);
            } else {
                if (position == datas.size() - 1) {
                    holder_1.dataBinding.setTopViewShow(false);
                    holder_1.dataBinding.setBottomViewShow(true);
                } else {
                    holder_1.dataBinding.setTopViewShow(false);
                    holder_1.dataBinding.setBottomViewShow(false);
                }
            }
            // The listeners below capture the position at bind time; notifyDataSetChanged in the
            // update methods rebinds rows, which refreshes that position.
            holder_1.dataBinding.setData(datas.get(position));
            ((ItemDiscoverRankdetailType1Binding)holder_1.dataBinding).llContent.setOnClickListener(new DiscoverRankDetailItemClickListener(this, position));
            ((ItemDiscoverRankdetailType1Binding)holder_1.dataBinding).tvCollect.setOnClickListener(new DiscoverRankDetailCollectClickListener(this, position));
            // Runs the bindings now rather than on the next frame, so the recycled row never shows
            // the previous item's values.
            holder_1.dataBinding.executePendingBindings();
        } else {
            Viewholder_2 holder_2 = (Viewholder_2) viewholder;
            // The nested adapter is created once per holder and reused on every later bind of that
            // holder.
            if (holder_2.discoverRankOtherKindAdapter == null) {
                holder_2.discoverRankOtherKindAdapter = new DiscoverRankOtherKindAdapter();
            }
            // The layout manager is only set when missing, so rebinding a recycled holder does not
            // replace it; the grid has two columns.
            if (((ItemDiscoverRankdetailType2Binding) holder_2.dataBinding).rcvOtherRank.getLayoutManager() == null) {
                ((ItemDiscoverRankdetailType2Binding) holder_2.dataBinding).rcvOtherRank.setLayoutManager(new GridLayoutManager(holder_2.itemView.getContext(), 2));
            }
            // Installs the holder's adapter when the grid has none or one of another type, leaving
            // an existing DiscoverRankOtherKindAdapter in place.
            if (((ItemDiscoverRankdetailType2Binding) holder_2.dataBinding).rcvOtherRank.getAdapter() == null || (!(((ItemDiscoverRankdetailType2Binding) holder_2.dataBinding).rcvOtherRank.getAdapter() instanceof DiscoverRankOtherKindAdapter))) {
                ((ItemDiscoverRankdetailType2Binding) holder_2.dataBinding).rcvOtherRank.setAdapter(holder_2.discoverRankOtherKindAdapter);
            }
            // Copies the current kinds into the nested adapter on every bind, so the grid reflects
            // the latest updateKinds call.
            holder_2.discoverRankOtherKindAdapter.update(kinds);
            holder_2.discoverRankOtherKindAdapter.setClickListener(new DiscoverRankOtherKindAdapter.OnClickListener() {
                @Override
                public void click(DiscoverRankDetailKind discoverRankDetailKind) {
                    if (clickListener != null) {
                        clickListener.clickOtherRank(discoverRankDetailKind);
                    }
                }
            });
            holder_2.dataBinding.executePendingBindings();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 cartoons, positions 0 to 9 return type 1 and position 10 returns type
        // 2.
        if (position < datas.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 cartoons and 3 kinds give 11 rows; with no kinds the count is 10 and no grid
        // row is produced.
        return datas.size() + (kinds.size() == 0 ? 0 : 1);
    }

    /**
     * The parameter named datas shadows the field, so this method reads the argument and never
     * touches the cartoon list; null simply leaves kinds empty.
     */
    public void updateKinds(ArrayList<DiscoverRankDetailKind> datas) {
        kinds.clear();
        if (datas != null) {
            kinds.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Null clears the list, leaving a list with no ranked rows.
     */
    public void updateDatas(List<CartoonInfo> newDatas) {
        datas.clear();
        if (newDatas != null) {
            datas.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    public List<CartoonInfo> getDatas() {
        return datas;
    }

    public ArrayList<DiscoverRankDetailKind> getKinds() {
        return kinds;
    }

    public interface OnClickListener {
        void clickItem(CartoonInfo cartoonInfo);

        void clickOtherRank(DiscoverRankDetailKind data);

        /**
         * The status argument is the requested new collect state, computed from the item's current
         * status by the collect listener.
         */
        void clickCollect(CartoonInfo cartoonInfo, boolean status);
    }

    static class Viewholder_1 extends BaseAdapter.BaseViewHolder<ItemDiscoverRankdetailType1Binding> {

        public Viewholder_1(@NonNull ItemDiscoverRankdetailType1Binding dataBinding) {
            super(dataBinding);
        }
    }

    static class Viewholder_2 extends BaseAdapter.BaseViewHolder<ItemDiscoverRankdetailType2Binding> {

        /**
         * Cached nested adapter for the kinds grid; null until this holder is first bound.
         */
        public DiscoverRankOtherKindAdapter discoverRankOtherKindAdapter;

        public Viewholder_2(@NonNull ItemDiscoverRankdetailType2Binding dataBinding) {
            super(dataBinding);
        }
    }
}
