/*
 * Shows a list of rank blocks, one row per block, each row with four comic slots and a title area.
 * The host fills the rows through replaceAll, which swaps the whole list and redraws every row.
 * onBindViewHolder binds a row's block, sets the edge decorations by position, and wires click
 * handlers. Those handlers send the tapped comic or the rank's id, title and icon to the listener
 * set through setItemClickListener.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockDataType9RankList;
import com.xiaomi.evrifen.databinding.ItemListDiscoverRankTypeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现/排行
 */
public class DiscoverRankAdapter extends RecyclerView.Adapter<DiscoverRankAdapter.Viewholder> {


    /**
     * The only data source for the rows; only replaceAll changes it, and getItemCount reads its
     * size.
     */
    List<BlockDataType9RankList> blockDataType9RankLists = new ArrayList<>();

    /**
     * May stay null; every click handler checks it first, so taps do nothing until a listener is
     * set.
     */
    OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemListDiscoverRankTypeBinding rankTypeBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_discover_rank_type, parent, false);
        return new Viewholder(rankTypeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // The handlers below keep this position and read the list again when tapped, so they see
        // the list as it is then.
        holder.dataBinding.setDatas(blockDataType9RankLists.get(position));
        // The first row wins over the last, so a one-row list gets the first-row look. With three
        // rows, row 0 shows vLeft1 and vLeft2, row 2 shows only vRight1, and row 1 hides all
        // three.
        if (position == 0) {
            holder.dataBinding.vLeft1.setVisibility(View.VISIBLE);
            holder.dataBinding.vRight1.setVisibility(View.GONE);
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
        // Repeated clicks on these listeners are throttled by the ClickIntervalAop aspect
        holder.dataBinding.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.clickItem(JSON.parseObject(JSON.toJSONString(blockDataType9RankLists.get(position).getComics().get(0)), CartoonInfo.class));
                }
            }
        });

        holder.dataBinding.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.clickItem(blockDataType9RankLists.get(position).getComics().get(0));
                }
            }
        });

        // Slots two to four take comics 1, 2 and 3. A block needs at least four comics, or tapping
        // a slot past the end throws IndexOutOfBoundsException.
        holder.dataBinding.llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.clickItem(blockDataType9RankLists.get(position).getComics().get(1));
                }
            }
        });

        holder.dataBinding.llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.clickItem(blockDataType9RankLists.get(position).getComics().get(2));
                }
            }
        });

        holder.dataBinding.llFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.clickItem(blockDataType9RankLists.get(position).getComics().get(3));
                }
            }
        });

        // A tap on the content area reports the rank itself, not a comic, so the listener can open
        // the whole rank.
        holder.dataBinding.flContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.clickTitle(blockDataType9RankLists.get(position).getRank_id(),
                            blockDataType9RankLists.get(position).getTitle(),
                            blockDataType9RankLists.get(position).getIcon());
                }
            }
        });

        // Applies the new data right away, so a reused row never shows the old block for a frame.
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return blockDataType9RankLists.size();
    }

    /**
     * Passing null just empties the list. notifyDataSetChanged redraws every row, because the list
     * is replaced rather than diffed.
     */
    public void replaceAll(List<BlockDataType9RankList> data) {
        blockDataType9RankLists.clear();
        if (data != null) {
            blockDataType9RankLists.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the child views and the data
     * variable without calling findViewById.
     */
    static class Viewholder extends RecyclerView.ViewHolder {

        public ItemListDiscoverRankTypeBinding dataBinding;

        public Viewholder(@NonNull ItemListDiscoverRankTypeBinding itemView) {
            super(itemView.getRoot());
            dataBinding = itemView;
        }
    }

    /**
     * One call is for a single comic, the other for the rank header's id, title and icon.
     */
    public interface OnItemClickListener {
        void clickItem(CartoonInfo cartoonInfo);

        void clickTitle(String rank_id, String rank_title, String img);
    }
}
