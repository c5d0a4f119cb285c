/*
 * Shows cartoons in a single-layout list built on EvriFenBaseAdapter, whose hooks this class
 * overrides to supply the layout, row count, view type and binding. Data arrives either as a full
 * replacement or as an append that notifies only the inserted range. A tap on a row's content area
 * reaches the OnClickCartoonItem callback set by the caller.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.databinding.ItemFindcartoonDataItemBinding;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindCartoonDataListAdapter extends EvriFenBaseAdapter {

    OnClickCartoonItem clickCartoonItem;
    /**
     * Backing list, cleared and appended in place by replaceAll and addAll.
     */
    List<CartoonInfo> datas = new ArrayList<>();

    public void setClickCartoonItem(OnClickCartoonItem clickCartoonItem) {
        this.clickCartoonItem = clickCartoonItem;
    }

    public FindCartoonDataListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId(int itemType) {
        return R.layout.item_findcartoon_data_item;
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder baseViewHolder, int position) {
        ((ItemFindcartoonDataItemBinding) baseViewHolder.dataBinding).setData(datas.get(position));
        ((ItemFindcartoonDataItemBinding) baseViewHolder.dataBinding).llContent.setOnClickListener(new FindCartoonDataClickListener(this, position));
    }

    @Override
    public int getItemcount() {
        return datas.size();
    }

    @Override
    public int getItemViewtype(int position) {
        // Every row shares one view type, so one layout serves all positions.
        return 0;
    }

    /**
     * Null empties the list; any other list is copied in, followed by a full refresh.
     */
    public void replaceAll(List<CartoonInfo> cartoonInfos) {
        datas.clear();
        if (cartoonInfos != null) {
            datas.addAll(cartoonInfos);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<CartoonInfo> cartoonInfos) {
        if (cartoonInfos != null) {
            // The insert starts at the old size: with 20 rows and 5 new cartoons, the range
            // reported is positions 20 to 24.
            int startPosition = getItemcount();
            datas.addAll(cartoonInfos);
            // A null list is skipped with no notification, while an empty list reports a
            // zero-length range.
            notifyItemRangeInserted(startPosition, cartoonInfos.size());
        }
    }

    public interface OnClickCartoonItem {
        void clickCartoonItem(CartoonInfo cartoonInfo);
    }

}
