/*
 * Handles a tap on a cartoon row in the list adapter by forwarding the cartoon at the captured
 * position to its item callback. No callback means the tap is ignored.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

class FindCartoonDataClickListener implements View.OnClickListener{

    final int position;
    final FindCartoonDataListAdapter adapter;

    FindCartoonDataClickListener(FindCartoonDataListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    // click interval throttling is woven in by ClickIntervalAop
    @Override
    public void onClick(View view) {
        if(adapter.clickCartoonItem != null){
            // Reads from the adapter's live list at click time, so the cartoon reported is
            // whatever now sits at the bound position.
            adapter.clickCartoonItem.clickCartoonItem(adapter.datas.get(position));
        }
    }
}
