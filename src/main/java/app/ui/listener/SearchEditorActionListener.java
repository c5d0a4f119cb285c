/*
 * Runs a search when the keyboard's search action fires, making the same trimmed-text
 * performSearch call as the search button listener, with no click interval check.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.xiaomi.evrifen.view.activity.SearchActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for other actions leaves them to default handling; returning true below
        // marks the search action as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;

        SearchActivity searchActivity = activity;
        String query = SearchActivity.getBinding(searchActivity).searchInput.getText().toString().trim();
        SearchActivity.performSearch(searchActivity, query, true, null);
        return true;
    }
}
