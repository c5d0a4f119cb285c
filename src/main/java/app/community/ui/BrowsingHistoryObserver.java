/*
 * Sends each new page of browsing records to the adapter, forces a full redraw, then asks the view
 * model to load records again.
 */
package app.community.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.xiaomi.evrifen.bean.BrowsingRecordList;

/**
 * 观察历史记录变化并刷新列表。
 */
public class BrowsingHistoryObserver implements Observer<PagedList<BrowsingRecordList>> {

    public final HistoryComicFragment fragment;

    public BrowsingHistoryObserver(HistoryComicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PagedList<BrowsingRecordList> browsingRecordLists) {
        HistoryComicFragment.getAdapter(fragment).submitList(browsingRecordLists);
        // Redraws every row, including rows whose records are unchanged.
        HistoryComicFragment.getAdapter(fragment).notifyDataSetChanged();
        // Each list change triggers this reload, with true as the argument.
        HistoryComicFragment.getViewModel(fragment).loadRecords(true);
    }
}
