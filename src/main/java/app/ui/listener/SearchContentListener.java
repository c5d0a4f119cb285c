package app.ui.listener;

import app.adapter.SearchPagerAdapter;

import com.xiaomi.evrifen.view.activity.SearchActivity;

/**
 * Gives the result pages the keyword of the last search.
 */
public class SearchContentListener implements SearchPagerAdapter.SearchContentListener {
    public final SearchActivity activity;

    public SearchContentListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getContent() {
        return activity.currentKeyword;
    }
}
