/*
 * Decides what the search screen's button does based on which layouts are visible. The outcome is
 * one of three actions: hide the result list, leave the search state, or finish the search.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.SearchActivity;

public class SearchButtonClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    public SearchButtonClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        SearchActivity activity = this.activity;
        // Four cases are possible. If the empty layout is hidden, the search finishes. If it is
        // visible but the scroll container is hidden, the search also finishes. If both are
        // visible, a visible result list is hidden; otherwise the search state is set to false.
        if (activity.binding.emptyLayout.getVisibility() == View.VISIBLE) {
            if (activity.binding.scrollContainer.getVisibility() == View.VISIBLE) {
                if (activity.binding.resultList.getVisibility() == View.VISIBLE) {
                    activity.hideSearchResult();
                } else {
                    SearchActivity.setSearchState(activity, false);
                }
            } else {
                activity.finishSearch();
            }
        } else {
            activity.finishSearch();
        }
    }
}
