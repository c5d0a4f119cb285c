/*
 * Gives the base adapter a concrete header and footer. The footer holder shows load-more text from
 * string resources, and the header pairs a status text with an image loaded through loadGif or
 * loadBitmap. It also records, for each position it is asked about, the row's view type and the
 * row's ordinal among earlier rows of that type, so getTypeIndex can report it later. That record
 * is filled as a side effect of getItemViewType and is correct only when positions are asked in
 * order from zero.
 */
package com.xiaomi.evrifen.widget.linearrecyclerview;

import app.image.loader.ImageLoader2;
import app.upload.util.DensityUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.datareport.ReportListExposeIndex;

import java.util.ArrayList;
import java.util.List;

public abstract class EvriFenBaseAdapter extends BaseAdapter {

    public TextView tvLoadMoreState;

    /**
     * Set by loadHeadView while the base constructor runs, before this class's field initializers;
     * these fields must keep no initializers, or those values would be overwritten with null.
     */
    public ImageView ivRefresh;

    public TextView tvRefreshState;

    public EvriFenBaseAdapter(Context context) {
        super(context);
    }

    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder holder) {
        FootViewHolder footViewHolder = (FootViewHolder) holder;
        if (footViewHolder.tvLoadMoreState.getVisibility() != View.VISIBLE) {
            footViewHolder.tvLoadMoreState.setVisibility(View.VISIBLE);
            footViewHolder.llMoreEmpty.setVisibility(View.GONE);
        }
        footViewHolder.tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_2));
    }

    @Override
    public void loadMoreFailUI(RecyclerView.ViewHolder holder) {
        FootViewHolder footViewHolder = (FootViewHolder) holder;
        if (footViewHolder.tvLoadMoreState.getVisibility() != View.VISIBLE) {
            footViewHolder.tvLoadMoreState.setVisibility(View.VISIBLE);
            footViewHolder.llMoreEmpty.setVisibility(View.GONE);
        }
        footViewHolder.tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_3));
    }

    @NonNull
    @Override
    public BaseViewHolder loadFootView(ViewGroup parent) {
        // Built from a plain View, so the holder's dataBinding stays null.
        return new FootViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.item_linear_recyclerview_footer, parent, false));
    }

    @NonNull
    @Override
    public View loadHeadView() {
        // Inflated with no parent because the base constructor calls this before the adapter is
        // attached; getContext() is already set at that point.
        View headView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_linear_recyclerview_header, null);
        ivRefresh = headView.findViewById(R.id.iv_refresh_state);
        ImageLoader2.loadGif(ivRefresh,R.drawable.gif_loading);
        tvRefreshState = headView.findViewById(R.id.tv_refresh_state);
        return headView;
    }

    @Override
    public void startLoadMoreUI(RecyclerView.ViewHolder holder) {
        FootViewHolder footViewHolder = (FootViewHolder) holder;
        if (footViewHolder.tvLoadMoreState.getVisibility() != View.VISIBLE) {
            footViewHolder.tvLoadMoreState.setVisibility(View.VISIBLE);
            footViewHolder.llMoreEmpty.setVisibility(View.GONE);
        }
        footViewHolder.tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_1));
    }

    @Override
    public void startRefreshUI(View headView) {
        // Uses the fields set in loadHeadView, not the headView argument.
        tvRefreshState.setText(getContext().getString(R.string.linear_recyclerview_refresh_state_3));
        ImageLoader2.loadGif(ivRefresh,R.drawable.gif_loading);
    }

    @Override
    public void pullDownRefreshUI(View headView, int scrollY, int startLoadMoreLine) {
        // The text switches when the pull reaches the threshold: with a threshold of 100, scrollY
        // 120 shows refresh_state_2 and scrollY 80 shows refresh_state_1.
        if (scrollY >= startLoadMoreLine) {
            tvRefreshState.setText(getContext().getString(R.string.linear_recyclerview_refresh_state_2));
        } else {
            tvRefreshState.setText(getContext().getString(R.string.linear_recyclerview_refresh_state_1));
        }
    }

    @Override
    public void refreshFailUI(View headView) {
        tvRefreshState.setText(getContext().getString(R.string.linear_recyclerview_refresh_state_5));
        // Loads the same drawable through loadBitmap instead of loadGif.
        ImageLoader2.loadBitmap(ivRefresh,R.drawable.gif_loading);
    }

    @Override
    public void refreshSuccessUI(View headView) {
        tvRefreshState.setText(getContext().getString(R.string.linear_recyclerview_refresh_state_4));
        ImageLoader2.loadBitmap(ivRefresh,R.drawable.gif_loading);
    }

    @Override
    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        super.setSmartRefreshLayout(smartRefreshLayout);
        // The argument must not be null here, because the header height is set on it right away;
        // the view_dimen_240 pixel size goes through DensityUtils.px2dp first.
        smartRefreshLayout.setHeaderHeight(DensityUtils.px2dp(getContext(),
                getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_240)));
    }

    @Override
    public int detonateToLoadMoreLine() {
        // Overrides the base default of zero.
        return 5;
    }

    /**
     * Both constructors look up the footer views by id; the View constructor leaves dataBinding
     * null.
     */
    public static class FootViewHolder extends BaseViewHolder {
        public TextView tvLoadMoreState;
        public TextView tvMoreEmpty;
        public LinearLayout llMoreEmpty;

        public FootViewHolder(@NonNull ViewDataBinding dataBinding) {
            super(dataBinding);
            tvLoadMoreState = itemView.findViewById(R.id.tv_loadmore_state);
            llMoreEmpty = itemView.findViewById(R.id.ll_more_empty);
            tvMoreEmpty = itemView.findViewById(R.id.tv_more_empty);
        }

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLoadMoreState = itemView.findViewById(R.id.tv_loadmore_state);
            llMoreEmpty = itemView.findViewById(R.id.ll_more_empty);
            tvMoreEmpty = itemView.findViewById(R.id.tv_more_empty);
        }
    }

    /**
     * One entry per position, holding the view type and that row's ordinal among rows of its type;
     * entries are only overwritten or appended, never removed, so after the list shrinks, entries
     * past the end keep their old values.
     */
    public List<ReportListExposeIndex> itemTypeIndex = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // Repeats the base class's footer rule instead of calling super, so a change there must be
        // copied here. Each answer is recorded: a position already in the list is overwritten, the
        // next position is appended, and a position past the end is not recorded.
        if (getItemCount() == getItemcount()) {
            int viewType = getItemViewtype(position);
            int index = getLastBeforeIndexByType(position,viewType);
            if(position < itemTypeIndex.size()){
                itemTypeIndex.set(position,new ReportListExposeIndex(viewType,index));
            }else if(position == itemTypeIndex.size()){
                itemTypeIndex.add(new ReportListExposeIndex(viewType,index));
            }
            return viewType;
        } else {
            if (position == getItemCount() - 1) {
                // The footer is recorded too and counted among TYPE_MORE rows.
                int index = getLastBeforeIndexByType(position,TYPE_MORE);
                if(position < itemTypeIndex.size()){
                    itemTypeIndex.set(position,new ReportListExposeIndex(TYPE_MORE,index));
                }else if(position == itemTypeIndex.size()){
                    itemTypeIndex.add(new ReportListExposeIndex(TYPE_MORE,index));
                }
                return TYPE_MORE;
            } else {
                int viewType = getItemViewtype(position);
                int index = getLastBeforeIndexByType(position,viewType);
                if(position < itemTypeIndex.size()){
                    itemTypeIndex.set(position,new ReportListExposeIndex(viewType,index));
                }else if(position == itemTypeIndex.size()){
                    itemTypeIndex.add(new ReportListExposeIndex(viewType,index));
                }
                return viewType;
            }
        }
    }

    /**
     * Scans backward from position - 1 for the nearest recorded row of the same type and returns
     * its ordinal plus one. It returns 0 if there is none or position - 1 was never recorded.
     * Example with types A, B, A at positions 0 to 2, asked in order: 0 gets 0, 1 finds no B and
     * gets 0, 2 skips B and finds A with ordinal 0, so it gets 1.
     */
    private int getLastBeforeIndexByType(int position ,int viewType){
        int index = 0;
        if(position - 1 >= 0 && position - 1 < itemTypeIndex.size()){
            for (int i = position -1; i >= 0; i--) {
                if(itemTypeIndex.get(i).getType() == viewType){
                    index = itemTypeIndex.get(i).getIndex() + 1;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Returns the ordinal recorded by getItemViewType, or 0 for a position not recorded yet; in
     * the example above getTypeIndex(2) is 1.
     */
    public int getTypeIndex(int position){
        int index = 0;
        if(position < itemTypeIndex.size()){
            index =  itemTypeIndex.get(position).getIndex();
        }
        return index;
    }
}
