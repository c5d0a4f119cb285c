/*
 * Opens the reader when a history row's continue button is tapped, resuming that record at its
 * saved chapter and picture number. HistoryAdapter creates one listener for each bound content
 * row.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;

// Click throttling is woven into onClick by the ClickIntervalAop aspect
class ContinueClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final BrowsingRecordList dataItem;

    ContinueClickListener(HistoryAdapter adapter, BrowsingRecordList dataItem) {
        this.adapter = adapter;
        this.dataItem = dataItem;
    }

    @Override
    public void onClick(View view) {
        // The comic id is passed as a string, and the fourth argument is 1 when the record is
        // collected and 2 otherwise.
        CartoonReaderActivity.openActivity(adapter.mContext,
                String.valueOf(dataItem.getComicsId()), dataItem.getBrowsingRecord().getChapterId(),
                dataItem.isCollected() ? 1 : 2, dataItem.getBrowsingRecord().getPicNum());
    }
}
