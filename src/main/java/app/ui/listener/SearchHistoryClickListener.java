/*
 * Repeats a stored search when a history entry is tapped and copies its value into the search box.
 */
package app.ui.listener;

import app.ui.adapter.click.SearchHistoryAdapter;

import com.xiaomi.evrifen.bean.db.SearchHistory;
import com.xiaomi.evrifen.view.activity.SearchActivity;

public class SearchHistoryClickListener implements SearchHistoryAdapter.HistoryItemClickListener {
    private final SearchActivity activity;

    public SearchHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHistoryClick(SearchHistory history) {
        SearchActivity activity = this.activity;
        // searchId is cleared before the call, so performSearch runs without an id left over from
        // an earlier search.
        activity.searchId = null;
        activity.performSearch(history.getValue(), true, null);
        // The input text is set only after the search has been started.
        activity.binding.searchInput.setText(history.getValue());
    }
}
