/*
 * Fills the grid of other ranking kinds that the detail adapter nests inside its last row, one
 * binding-inflated cell per kind. The list is replaced wholesale through update, and a tap on a
 * cell reports its kind through a single OnClickListener. The outer adapter calls update and
 * setClickListener on every bind of its kinds row. Layout and column count are set by the outer
 * adapter.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;
import com.xiaomi.evrifen.databinding.ItemDiscoverRankDetailOtherRankListBinding;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

import java.util.ArrayList;

public class DiscoverRankOtherKindAdapter extends RecyclerView.Adapter<DiscoverRankOtherKindAdapter.Viewholder> {

    /**
     * Owned copy of the kinds; update refills it, so later changes to the caller's list do not
     * show here until the next update.
     */
    ArrayList<DiscoverRankDetailKind> kinds = new ArrayList<>();

    OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every cell uses the same layout, so viewType is ignored.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_discover_rank_detail_other_rank_list, viewGroup, false);
        if (viewGroup.getContext() instanceof LifecycleOwner) {
            viewDataBinding.setLifecycleOwner((LifecycleOwner) viewGroup.getContext());
        }
        return new Viewholder((ItemDiscoverRankDetailOtherRankListBinding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {
        // Each bind attaches a new click listener that captures this position, replacing the one
        // left by a previous bind of the recycled view.
        viewholder.dataBinding.setData(kinds.get(position));
        ((ItemDiscoverRankDetailOtherRankListBinding)viewholder.dataBinding).flContent.setOnClickListener(new DiscoverRankOtherKindClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return kinds.size();
    }

    /**
     * Null clears the grid; the caller's list is copied element by element, not kept.
     */
    public void update(ArrayList<DiscoverRankDetailKind> datas) {
        kinds.clear();
        if (datas != null) {
            kinds.addAll(datas);
        }
        notifyDataSetChanged();
    }

    static class Viewholder extends BaseAdapter.BaseViewHolder<ItemDiscoverRankDetailOtherRankListBinding> {

        public Viewholder(@NonNull ItemDiscoverRankDetailOtherRankListBinding dataBinding) {
            super(dataBinding);
        }
    }

    public interface OnClickListener {
        /**
         * Receives the kind whose grid cell was tapped.
         */
        void click(DiscoverRankDetailKind data);
    }

}
