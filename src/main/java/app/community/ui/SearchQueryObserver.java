/*
 * Refreshes the search results whenever the observed query changes to a non-empty value.
 */
package app.community.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

/**
 * SearchQueryObserver - 搜索结果动画界面查询关键词观察器
 *
 * develop: 监听查询变化并刷新搜索结果
 */
public class SearchQueryObserver implements Observer<String> {

    public final SearchResultCartoonFragment owner;

    public SearchQueryObserver(SearchResultCartoonFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(String s) {
        // TextUtils.isEmpty treats null and "" alike, so a cleared query sends no request and
        // leaves the current results in place.
        if (!TextUtils.isEmpty(s)) {
            SearchResultCartoonFragment.getViewModel(owner).refresh();
        }
    }
}
