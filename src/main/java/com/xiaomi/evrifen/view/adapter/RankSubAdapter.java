/*
 * Paged adapter for rank entries. Every position reports view type 0, so all rows use
 * item_list_rank, and bindData only adds the row position to each binding.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.BasePagedListAdapter;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.viewmodel.RankViewModel;

public class RankSubAdapter extends BasePagedListAdapter<ComicInfo, RankViewModel> {

    public RankSubAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type puts every holder into one recycling pool.
        return 0;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_list_rank;
    }

    @Override
    protected <T extends ViewDataBinding> void bindData(T dataBinding, int position) {
        // Binding variable 26 receives the adapter position.
        dataBinding.setVariable(26, position);
    }
}
