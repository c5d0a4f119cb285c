/*
 * Sends each new page of browsing records to the history fragment's adapter and does nothing more.
 */
package app.community.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.xiaomi.evrifen.bean.BrowsingRecordList;

/**
 * 观察历史记录变化。
 */
public class BrowsingRecordObserver implements Observer<PagedList<BrowsingRecordList>> {

    public final HistoryComicFragment fragment;

    public BrowsingRecordObserver(HistoryComicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PagedList<BrowsingRecordList> browsingRecordLists) {
        // The adapter diffs the new list itself; no forced redraw or reload follows.
        HistoryComicFragment.getAdapter(fragment).submitList(browsingRecordLists);
    }
}
