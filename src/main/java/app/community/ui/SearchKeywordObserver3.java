/*
 * Starts the person search when the keyword changes, showing the loading view and then loading the
 * first page.
 */
package app.community.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

public class SearchKeywordObserver3 implements Observer<String> {

    public final SearchResultPersonFragment fragment;

    public SearchKeywordObserver3(SearchResultPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String keyword) {
        // A null or empty keyword does nothing, so clearing the search box leaves the current
        // results on screen.
        if (!TextUtils.isEmpty(keyword)) {
            SearchResultPersonFragment.getBinding(fragment).loadingView.startLoading();
            SearchResultPersonFragment.getViewModel(fragment).loadFirstPage();
        }
    }
}
