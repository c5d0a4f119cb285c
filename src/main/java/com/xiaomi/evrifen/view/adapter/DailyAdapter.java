/*
 * Recycler adapter for the daily-update ranking list of ComicInfo items. It overrides only
 * getLayoutResId, giving every row the item_list_daily layout and leaving the rest to
 * BaseRecyclerAdapter.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.BaseRecyclerAdapter;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.viewmodel.RankViewModel;

/**
 * 排行榜每日更新
 **/
public class DailyAdapter extends BaseRecyclerAdapter<ComicInfo, RankViewModel> {
    public DailyAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_list_daily;
    }

}
