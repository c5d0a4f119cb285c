/*
 * Handles a tap on a ranked row's collect button by forwarding that row's cartoon and the
 * requested collect state to the adapter's click listener. Nothing happens when no listener is
 * set.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

class DiscoverRankDetailCollectClickListener implements View.OnClickListener{

    final int position;
    final DiscoverRankDetailAdapter adapter;

    DiscoverRankDetailCollectClickListener(DiscoverRankDetailAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    // click interval throttling is woven in by ClickIntervalAop
    @Override
    public void onClick(View view) {
        if(adapter.clickListener != null){
            // The second argument is false when the current collect status is 1 and true for any
            // other value, so the request toggles the state.
            adapter.clickListener.clickCollect(adapter.datas.get(position),
                    adapter.datas.get(position).getCollectStatus().get() != 1);
        }
    }

}
