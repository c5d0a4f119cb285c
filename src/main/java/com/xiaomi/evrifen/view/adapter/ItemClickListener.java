package com.xiaomi.evrifen.view.adapter;

import android.view.View;

/**
 * Click handler for a search result row; ClickIntervalAop is woven around onClick.
 */
class ItemClickListener implements View.OnClickListener{
    final SearchResultPersonAdapter adapter;
    final int position;
    ItemClickListener(SearchResultPersonAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Does nothing without a listener; otherwise passes the user at the bound position in the
     * adapter's current list.
     */
    @Override
    public void onClick(View v) {
        if(adapter.clickItemListener != null){
            adapter.clickItemListener.clickItem(adapter.userInfos.get(position));
        }
    }
}
