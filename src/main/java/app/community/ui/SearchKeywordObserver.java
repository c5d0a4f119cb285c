/*
 * Observes a keyword LiveData and starts a search on the fragment's view model for each non-empty
 * value; null or empty values are ignored.
 */
package app.community.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

/**
 * 数据监听
 */
public class SearchKeywordObserver implements Observer<String> {
    public final SearchResultCommunityFragment fragment;

    public SearchKeywordObserver(SearchResultCommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String s) {
        if (!TextUtils.isEmpty(s)) {
            fragment.getViewModel().search();
        }
    }
}
