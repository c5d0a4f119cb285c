/*
 * Reacts to keyword values from SearchResultOutsideFragment: a non-empty keyword calls
 * startLoading on the empty-loading view, then search() on the view model. A null or empty keyword
 * changes nothing.
 */
package app.community.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

/**
 * Starts loading search results when the keyword changes to a non-empty value.
 */
public class SearchKeywordObserver2 implements Observer<String> {

    public final SearchResultOutsideFragment searchFragment;

    public SearchKeywordObserver2(SearchResultOutsideFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onChanged(String s) {
        if (!TextUtils.isEmpty(s)) {
            SearchResultOutsideFragment.getBinding(searchFragment).emptyLoadingView.startLoading();
            SearchResultOutsideFragment.getViewModel(searchFragment).search();
        }
    }
}
