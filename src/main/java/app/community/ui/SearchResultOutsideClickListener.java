/*
 * Retry click for the search result page: it shows the empty-state loading indicator and reruns
 * the view model's search, whose result comes back through the fragment's handleEvent.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class SearchResultOutsideClickListener implements View.OnClickListener {

    private final SearchResultOutsideFragment searchFragment;

    public SearchResultOutsideClickListener(SearchResultOutsideFragment fragment) {
        this.searchFragment = fragment;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View view) {
        searchFragment.binding.emptyLoadingView.startLoading();
        searchFragment.viewModel.search();
    }
}
