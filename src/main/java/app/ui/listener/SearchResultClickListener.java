/*
 * Searches for a tapped hot tag, passes its report position info along, and shows the tag in the
 * search box.
 */
package app.ui.listener;

import app.ui.adapter.click.SearchHotTagAdapter;

import com.xiaomi.evrifen.view.activity.SearchActivity;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class SearchResultClickListener implements SearchHotTagAdapter.ItemClickListener {
    private final SearchActivity activity;

    public SearchResultClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(String tag, ReportPosInfo eventBean) {
        SearchActivity activity = this.activity;
        activity.searchId = null;
        // Passes false together with the report info. The history and related-word listeners pass
        // true with null instead.
        activity.performSearch(tag, false, eventBean);
        activity.binding.searchInput.setText(tag);
    }
}
