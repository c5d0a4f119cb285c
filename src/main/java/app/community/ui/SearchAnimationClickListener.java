/*
 * Retry action for the search result loading view: a click puts the loading view back into its
 * loading state and asks the view model to refresh the search data.
 */
package app.community.ui;

import android.view.View;

import app.databinding2.SearchResultAnimationBinding;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class SearchAnimationClickListener implements View.OnClickListener {
    public final SearchResultAnimationFragment fragment;

    public SearchAnimationClickListener(SearchResultAnimationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        ((SearchResultAnimationBinding) SearchResultAnimationFragment.getBinding(fragment)).loadingView.startLoading();
        SearchResultAnimationFragment.getViewModel(fragment).refreshData();
    }
}
