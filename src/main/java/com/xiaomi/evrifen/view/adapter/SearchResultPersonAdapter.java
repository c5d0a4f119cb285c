/*
 * Shows a list of UserInfo search results, using one row layout filled through data binding. Each
 * bound row gets an ItemClickListener that reads userInfos and clickItemListener back from this
 * adapter when it is tapped, so those two fields are shared state within the package. replaceAll
 * swaps the whole list, while addAll appends and reports only the inserted range.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.databinding.ItemListSearchresultPersonTypeBinding;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultPersonAdapter extends EvriFenBaseAdapter {
    /**
     * Package-visible so ItemClickListener can look up the tapped row's data by position when the
     * click happens.
     */
    List<UserInfo> userInfos = new ArrayList<>();
    /**
     * Stays null until setClickItemListener is called; while it is null, taps on a row do nothing.
     */
    OnClickItemListener clickItemListener;

    public SearchResultPersonAdapter(Context c) {
        super(c);
    }

    public void setClickItemListener(OnClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(UserInfo userInfo);
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Every view type maps to this same layout, which is why the binding cast in
        // onBindViewholder holds.
        int layoutId = R.layout.item_list_searchresult_person_type;

        return layoutId;
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        ItemListSearchresultPersonTypeBinding binding = (ItemListSearchresultPersonTypeBinding) holder.dataBinding;
        binding.setData(userInfos.get(position));
        // Each bind creates a new listener holding that row's position, replacing the one left by
        // an earlier bind.
        binding.llContent.setOnClickListener(new ItemClickListener(this,position));
    }

    @Override
    public int getItemcount() {
        return userInfos.size();
    }

    @Override
    public int getItemViewtype(int position) {
        int discoverItemType = 0;
        return discoverItemType;
    }

    /**
     * A null newData leaves the adapter empty.
     */
    public void replaceAll(@Nullable List<UserInfo> newData) {
        this.userInfos.clear();
        if(newData != null) {
            this.userInfos.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<UserInfo> newData) {
        if(newData != null){
            // The old size is read before appending: with 10 rows and 5 new ones, the inserted
            // range starts at 10 and has a count of 5.
            int startPosition = getItemcount();
            this.userInfos.addAll(newData);
            notifyItemRangeInserted(startPosition, newData.size());
        }
    }

    /**
     * Returns the backing list itself rather than a copy.
     */
    public List<UserInfo> getUserInfos() {
        return userInfos;
    }
}
