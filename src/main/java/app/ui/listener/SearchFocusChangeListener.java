/*
 * Acts only when the search field gains focus; losing focus does nothing.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.view.activity.SearchActivity;

public class SearchFocusChangeListener implements View.OnFocusChangeListener {

    private final SearchActivity activity;

    public SearchFocusChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // When results are already on screen, the search list reopens only if the adapter
            // holds items. Otherwise the activity is put into search state.
            if (SearchActivity.getBinding(activity).scrollContainer.getVisibility() == View.VISIBLE) {
                if (SearchActivity.getSearchAdapter(activity).getItemcount() > 0) {
                    SearchActivity.showSearchList(activity);
                }
            } else {
                SearchActivity.setSearchState(activity,true);
            }
        }
    }
}
