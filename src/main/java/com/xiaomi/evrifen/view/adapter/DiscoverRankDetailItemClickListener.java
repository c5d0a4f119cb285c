/*
 * Handles a tap on a ranked row's content area by passing the cartoon at the captured position to
 * the adapter's click listener. The tap is ignored when no listener is set.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

class DiscoverRankDetailItemClickListener implements View.OnClickListener{

    final int position;
    final DiscoverRankDetailAdapter adapter;

    DiscoverRankDetailItemClickListener(DiscoverRankDetailAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    // click interval throttling is woven in by ClickIntervalAop
    @Override
    public void onClick(View view) {
        if(adapter.clickListener != null){
            // Looks the item up in the adapter's live list at click time, using the position fixed
            // when the row was bound.
            adapter.clickListener.clickItem(adapter.datas.get(position));
        }
    }

}
