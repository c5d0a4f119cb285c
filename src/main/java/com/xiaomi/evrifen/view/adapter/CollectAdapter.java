/*
 * Paged list adapter for the collection list, with an edit mode for picking entries. Outside edit
 * mode a tap opens the comic's detail screen. In edit mode a tap toggles the entry's checked flag
 * and its comics id in mComicIdList, and mIsSelectAll follows whether the number of selected ids
 * equals getItemCount. setEditMode and selectAll reset flags and selection, and callers read the
 * result through getComicIdList and isSelectAll.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.BasePagedListAdapter;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.viewmodel.CollectViewModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectAdapter extends BasePagedListAdapter<BrowsingRecordList, CollectViewModel> {

    private boolean mIsEdit;
    private Context mContext;
    private boolean mIsSelectAll;

    /**
     * Selected comics ids. Being a set, re-adding an id keeps one entry. getComicIdList hands out
     * this same set.
     */
    private Set<Long> mComicIdList = new HashSet<>();

    public CollectAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_collect;
    }

    @Override
    protected <T extends ViewDataBinding> void bindData(T dataBinding, final int position) {
        // data-binding variable ids of item_collect
        dataBinding.setVariable(26, position);
        dataBinding.setVariable(19, mIsEdit);

        BrowsingRecordList dataItem = getItem(position);
        // While select-all is on, every item bound afterwards is marked checked and its id selected.
        if (mIsSelectAll) {
            dataItem.checked.set(true);
            mComicIdList.add(dataItem.getComicsId());
        }

        // Called again on every bind with a new listener of the same behaviour, which receives the
        // tapped item and position.
        setOnItemClickListener(new OnItemClickListener<BrowsingRecordList>() {
            @Override
            public void onItemClick(BrowsingRecordList dataItem, View view, int position) {
                if (!mIsEdit) {
                    mContext.startActivity(CartoonDetailActivty.getInstanceIntent(mContext, dataItem.getComicsId()));
                    return;
                }

                if (dataItem.checked.get()) {
                    dataItem.checked.set(false);
                    mComicIdList.remove(dataItem.getComicsId());
                } else {
                    dataItem.checked.set(true);
                    mComicIdList.add(dataItem.getComicsId());
                }

                // Select-all is derived from counts. With 5 items, selecting the fifth id gives 5
                // of 5 and turns it on, and unchecking one gives 4 of 5 and turns it off.
                if (mComicIdList.size() == getItemCount()) {
                    mIsSelectAll = true;
                } else {
                    mIsSelectAll = false;
                }
            }
        });
    }

    public boolean isEdit() {
        return mIsEdit;
    }

    public void setEditMode(boolean isEdit) {
        // Asking for the current mode returns early, so the selection is kept.
        if (mIsEdit == isEdit) {
            return;
        }

        mIsEdit = isEdit;

        // Entering edit mode starts from an empty id set. Leaving it keeps the ids, though every
        // checked flag is cleared below.
        if (mIsEdit) {
            mComicIdList.clear();
        }

        mIsSelectAll = false;

        List<BrowsingRecordList> datas = getCurrentList();
        if (datas != null) {
            for (BrowsingRecordList data : datas) {
                data.checked.set(false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Sets every current item's flag to selectAll and rebuilds the id set: all ids when true,
     * empty when false. Unlike setEditMode, it does not call notifyDataSetChanged.
     */
    public void selectAll(boolean selectAll) {
        mIsSelectAll = selectAll;
        mComicIdList.clear();

        List<BrowsingRecordList> datas = getCurrentList();
        for (BrowsingRecordList data : datas) {
            data.checked.set(selectAll);
            if (selectAll) {
                mComicIdList.add(data.getComicsId());
            }
        }
    }

    public Set<Long> getComicIdList() {
        return mComicIdList;
    }

    public boolean isSelectAll() {
        return mIsSelectAll;
    }
}
