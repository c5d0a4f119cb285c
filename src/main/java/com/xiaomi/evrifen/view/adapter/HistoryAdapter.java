/*
 * Shows a paged list of browsing records below a fixed login header at adapter position 0, and
 * tracks which records are selected in an edit mode. The header slot is added in getItemCount and
 * taken back out in getItem and in the wrapped data observers, so adapter position n shows list
 * item n-1. Outside edit mode, a row tap opens the comic detail screen. In edit mode, it toggles
 * the row's checked flag and its comic id in one shared id set, which setEditMode and selectAll
 * reset or fill and getComicIdList hands to callers.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.BasePagedListAdapter;
import com.xiaomi.evrifen.base.BaseRecyclerHolder;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.databinding.ItemHistoryBinding;
import com.xiaomi.evrifen.databinding.ViewToLoginForHistoryBinding;
import com.xiaomi.evrifen.util.LaunchUtils;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.viewmodel.HistoryViewModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HistoryAdapter
        extends BasePagedListAdapter<BrowsingRecordList, HistoryViewModel> {
    private static final int ITEM_TYPE_HEADER = -99;
    private static final int ITEM_TYPE_CONTENT = -100;
    /**
     * Package-private so the click listeners can launch activities with it.
     */
    Context mContext;
    private boolean mIsEdit;
    private boolean mIsSelectAll;
    /**
     * Ids of the checked records. Because it is a set, adding the same id again on a rebind leaves
     * its size unchanged.
     */
    private Set<Long> mComicIdList = new HashSet<Long>();

    public HistoryAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        if (0 == position) {
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_CONTENT;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // Every type other than the header uses the history row layout.
        if (viewType != ITEM_TYPE_HEADER) {
            return R.layout.item_history;
        } else {
            return R.layout.view_to_login_for_history;
        }
    }

    // One extra slot for the login header at position 0
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    /**
     * Counts only the records, without the header, so it can be compared with the selected id
     * count.
     */
    public int getHistoryItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        // The header skips the base binding, so bindData and getItem are never reached for
        // position 0.
        if (getItemViewType(position) == ITEM_TYPE_HEADER) {
            holder.getDataBinding().setVariable(18, mViewModel);
            ViewToLoginForHistoryBinding headerBinding =
                    (ViewToLoginForHistoryBinding) holder.getDataBinding();
            headerBinding.toLoginBt.setOnClickListener(new LoginClickListener(this));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected <T extends ViewDataBinding> void bindData(T dataBinding, int position) {
        // Binding variable 26 receives the adapter position and variable 19 the edit flag, so rows
        // redraw in edit style after notifyDataSetChanged.
        dataBinding.setVariable(26, position);
        dataBinding.setVariable(19, mIsEdit);
        BrowsingRecordList dataItem = getItem(position);
        // Rows paged in after selectAll(true) are still shown checked, and their ids are selected.
        if (mIsSelectAll) {
            dataItem.checked.set(true);
            mComicIdList.add(dataItem.getComicsId());
        }
        // The listener is set again on every bind and reads mIsEdit when tapped, not when bound.
        setOnItemClickListener(
                new BasePagedListAdapter.OnItemClickListener<BrowsingRecordList>() {
                    @Override
                    public void onItemClick(BrowsingRecordList dataItem, View view, int position) {
                        if (!mIsEdit) {
                            LaunchUtils.launchActivity(
                                    mContext,
                                    CartoonDetailActivty.getInstanceIntent(
                                            mContext, dataItem.getComicsId()));
                        } else {
                            // This toggles both the flag and the set together, so they stay in
                            // step for the tapped row.
                            if (dataItem.checked.get()) {
                                mComicIdList.remove(dataItem.getComicsId());
                                dataItem.checked.set(false);
                            } else {
                                mComicIdList.add(dataItem.getComicsId());
                                dataItem.checked.set(true);
                            }
                            // Select-all follows the selection: with 3 records, after
                            // selectAll(true), unchecking one leaves 2 ids, so 2 ≠ 3 gives false,
                            // and checking it again gives 3 = 3, so true.
                            if (mComicIdList.size() == getHistoryItemCount()) {
                                mIsSelectAll = true;
                            } else {
                                mIsSelectAll = false;
                            }
                        }
                    }
                });
        if (dataBinding instanceof ItemHistoryBinding) {
            ((ItemHistoryBinding) dataBinding).continueTv.setOnClickListener(new ContinueClickListener(this, dataItem));
        }
    }

    // Adapter positions are shifted by one because of the header
    @Override
    @Nullable
    public BrowsingRecordList getItem(int position) {
        // Adapter position 1 maps to list index 0.
        return super.getItem(position - 1);
    }

    public void setEditMode(boolean edit) {
        if (mIsEdit == edit) {
            return;
        }
        mIsEdit = edit;
        // Ids are cleared only when entering edit mode, so the last selection stays readable after
        // leaving it, while the checked flags below are reset either way.
        if (mIsEdit) {
            mComicIdList.clear();
        }
        mIsSelectAll = false;
        List<BrowsingRecordList> currentList = getCurrentList();
        if (currentList != null) {
            for (BrowsingRecordList recordList : currentList) {
                recordList.checked.set(false);
            }
        }
        // Rebinds every row so the new edit flag reaches each binding.
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return mIsEdit;
    }

    public void selectAll(boolean isSelectAll) {
        mIsSelectAll = isSelectAll;
        // The set is rebuilt from scratch. On an empty list it stays empty, but mIsSelectAll keeps
        // the requested value, so rows paged in later are still marked by bindData.
        mComicIdList.clear();
        List<BrowsingRecordList> historyList = getCurrentList();
        if (CommonUtils.isEmpty(historyList)) {
            return;
        }
        for (BrowsingRecordList brow : historyList) {
            brow.checked.set(isSelectAll);
            if (isSelectAll) {
                mComicIdList.add(brow.getComicsId());
            }
        }
    }

    /**
     * Returns the live set, not a copy, so later taps change what a caller already holds.
     */
    public Set<Long> getComicIdList() {
        return mComicIdList;
    }

    public boolean isSelectAll() {
        return mIsSelectAll;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // Each observer is wrapped together with 1, the one header slot, before the base class
        // registers it.
        super.registerAdapterDataObserver(new AdapterDataObserverProxy(observer, 1));
    }
}
