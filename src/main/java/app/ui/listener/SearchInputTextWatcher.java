package app.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.databinding2.SearchActivityBinding;

import com.xiaomi.evrifen.view.activity.SearchActivity;

/**
 * Typing in the search box while the search panel is open asks for related words; their list is
 * shown when they arrive. An empty box hides the list.
 */
public class SearchInputTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchInputTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchActivityBinding binding = SearchActivity.getBinding(activity);
        String text = s == null ? "" : s.toString().trim();
        if (TextUtils.isEmpty(text)) {
            binding.resultList.setVisibility(View.INVISIBLE);
            return;
        }
        if (binding.scrollContainer.getVisibility() == View.VISIBLE) {
            SearchActivity.getViewModel(activity).loadRelatedWords(text);
        }
    }
}
