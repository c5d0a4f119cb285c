/*
 * Runs the search-result fragment's search through its view model each time the observed string
 * changes to a non-empty value. Null or empty values are ignored.
 */
package app.community.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

public class SearchTextObserver implements Observer<String> {

    public final SearchResultAnimationFragment fragment;

    public SearchTextObserver(SearchResultAnimationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String type) {
        if (!TextUtils.isEmpty(type)) {
            SearchResultAnimationFragment.getViewModel(fragment).search();
        }
    }
}
