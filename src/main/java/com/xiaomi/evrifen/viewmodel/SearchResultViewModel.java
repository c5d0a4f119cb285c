package com.xiaomi.evrifen.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

/**
 * The keyword of a search result page. The search page posts each submitted keyword on the bus
 * under "rx_tag_search_content" (the view model is registered while its fragment exists); the
 * fragment observes searchContent and starts the search.
 * <p>
 * RxBus only finds the @Subscribe methods the registered class declares itself, so each subclass
 * overrides onSearchContent with the annotation and calls this one.
 */
public abstract class SearchResultViewModel extends BaseViewModel {
    public MutableLiveData<String> searchContent = new MutableLiveData<>();

    public void onSearchContent(String keyword) {
        if (keyword == null) {
            return;
        }
        searchContent.setValue(keyword);
    }

    public MutableLiveData<String> getSearchContent() {
        return searchContent;
    }

    /**
     * The current keyword without surrounding blanks, or null when there is none to search for.
     */
    protected String keywordToSearch() {
        String keyword = searchContent.getValue();
        if (keyword == null || keyword.trim().isEmpty()) {
            return null;
        }
        return keyword.trim();
    }
}
