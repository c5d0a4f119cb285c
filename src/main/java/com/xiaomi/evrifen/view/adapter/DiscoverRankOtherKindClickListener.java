/*
 * Handles a tap on a cell in the kinds grid by passing the kind at the captured position to the
 * grid adapter's click listener. The tap is ignored when no listener is set.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

class DiscoverRankOtherKindClickListener implements View.OnClickListener{

    final int position;
    final DiscoverRankOtherKindAdapter adapter;

    DiscoverRankOtherKindClickListener(DiscoverRankOtherKindAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    // click interval throttling is woven in by ClickIntervalAop
    @Override
    public void onClick(View view) {
        if(adapter.clickListener != null){
            // Looks the kind up in the adapter's current list, using the position captured at bind
            // time.
            adapter.clickListener.click(adapter.kinds.get(position));
        }
    }
}
