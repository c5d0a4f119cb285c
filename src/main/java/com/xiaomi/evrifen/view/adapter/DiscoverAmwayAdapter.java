/*
 * RecyclerView adapter that shows a list of BlockDataType8Item rows, each inflated as a data-bound
 * layout. onBindViewHolder binds the item and shows or hides edge spacers based on position. It
 * also builds a "latest chapter" label from the item's last chapter. It gives each row's card a
 * DiscoverAmwayClickListener that reads this adapter's listener and list when clicked. Rows appear
 * only after replaceAll fills the internal list.
 */
package com.xiaomi.evrifen.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.bean.block.BlockDataType8Item;
import com.xiaomi.evrifen.databinding.ItemListDiscoverAmwayTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class DiscoverAmwayAdapter extends RecyclerView.Adapter<DiscoverAmwayAdapter.Viewholder> {

    /**
     * Read by DiscoverAmwayClickListener at click time; while it is null, card clicks do nothing.
     */
    OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener clickListener){
        this.itemClickListener = clickListener;
    }

    /**
     * Owned by the adapter and changed only through replaceAll; package-private so the click
     * listener can read items by position.
     */
    List<BlockDataType8Item> cartoonInfos = new ArrayList<>();

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent here because the RecyclerView attaches it itself.
        ItemListDiscoverAmwayTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_discover_amway_type, parent, false);
        return new Viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        holder.dataBinding.setData(cartoonInfos.get(position));
        // The first row shows both left spacers and the last row shows the right one. With a
        // single item only this first branch runs, so it also shows vRight1.
        if (position == 0) {
            holder.dataBinding.vLeft1.setVisibility(View.VISIBLE);
            holder.dataBinding.vRight1.setVisibility(getItemCount() == 1 ? View.VISIBLE : View.GONE);
            holder.dataBinding.vLeft2.setVisibility(View.VISIBLE);
        } else if (position == getItemCount() - 1) {
            holder.dataBinding.vLeft1.setVisibility(View.GONE);
            holder.dataBinding.vRight1.setVisibility(View.VISIBLE);
            holder.dataBinding.vLeft2.setVisibility(View.GONE);
        } else {
            holder.dataBinding.vLeft1.setVisibility(View.GONE);
            holder.dataBinding.vRight1.setVisibility(View.GONE);
            holder.dataBinding.vLeft2.setVisibility(View.GONE);
        }

        // The listener stores the position from this bind; notifyDataSetChanged in replaceAll
        // makes visible rows rebind and get a fresh listener.
        holder.dataBinding.cvContent.setOnClickListener(new DiscoverAmwayClickListener(this, position));
        // Applies the data binding now rather than on the next frame, so the row shows this item's
        // values straight away.
        holder.dataBinding.executePendingBindings();

        // The label starts with a localized prefix, and chapter text is appended below.
        String chapterStr = holder.dataBinding.getRoot().getContext().getString(R.string.fragment_discover_update_to);
        BlockDataType8Item blockDataType8Item = cartoonInfos.get(position);
        // An empty title uses the name alone, even when the name is also empty.
        if(TextUtils.isEmpty(blockDataType8Item.getLastChapter().getTitle())){
            chapterStr += blockDataType8Item.getLastChapter().getName();
        } else {

            if (TextUtils.isEmpty(blockDataType8Item.getLastChapter().getName())){
                chapterStr += blockDataType8Item.getLastChapter().getTitle();
            }else {
                // 第一话 盘问遗体
                String[] temp = blockDataType8Item.getLastChapter().getTitle().split(" ");
                // Example: title "Ch3 Rain" and name "Ch3" split to ["Ch3","Rain"]; the name
                // contains "Ch3", so the label ends "Ch3·Rain" instead of repeating the number.
                if(temp != null && temp.length >= 2 && blockDataType8Item.getLastChapter().getName().contains(temp[0])){
                    chapterStr += blockDataType8Item.getLastChapter().getName() + "·" + temp[1];
                }else {
                    chapterStr += blockDataType8Item.getLastChapter().getName() + "·" + blockDataType8Item.getLastChapter().getTitle();
                }
            }
        }
        holder.dataBinding.tvProgress.setText(chapterStr);
    }

    @Override
    public int getItemCount() {
        return cartoonInfos.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder {
        public ItemListDiscoverAmwayTypeBinding dataBinding;
        public Viewholder(@NonNull ItemListDiscoverAmwayTypeBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }
    }

    public void replaceAll(List<BlockDataType8Item> cartoonInfos) {
        // Copies the elements into the owned list, so later changes to the caller's list don't
        // show; null just empties the adapter.
        this.cartoonInfos.clear();
        if(cartoonInfos != null){
            this.cartoonInfos.addAll(cartoonInfos);
        }
        // Full refresh, since the whole list may have changed.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        /**
         * Receives the clicked row converted to a CartoonInfo by DiscoverAmwayClickListener.
         */
        void clickItem(CartoonInfo cartoonInfo);
        void clickPerson(UserInfo userInfo);
    }

}
