/*
 * Runs a search for a tapped related-word suggestion and puts its keyword into the search box.
 */
package app.ui.listener;

import app.ui.adapter.click.SearchRelatedAdapter;

import com.xiaomi.evrifen.bean.RelatedWord;
import com.xiaomi.evrifen.view.activity.SearchActivity;

public class RelatedWordClickListener implements SearchRelatedAdapter.SearchRelatedItemClickListener {
    private final SearchActivity activity;

    public RelatedWordClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RelatedWord word) {
        SearchActivity activity = this.activity;
        // Passes true with no report info, the same as the history listener. Unlike the history
        // and hot-tag listeners, it does not clear searchId first.
        activity.performSearch(word.getKeyword(), true, null);
        activity.binding.searchInput.setText(word.getKeyword());
    }
}
