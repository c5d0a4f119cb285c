package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.SearchOutsideObserver;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

/**
 * Results from other sites for the keyword in searchContent. The list comes in one piece, without
 * paging.
 */
public class SearchResultOutsideViewModel extends BaseViewModel {
    public MutableLiveData<String> searchContent = new MutableLiveData<>();

    /**
     * The search page posts each submitted keyword on the bus (the view model is registered while
     * its fragment exists); the fragment observes searchContent and starts the search.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_search_content")})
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
     * Searches the current keyword. Without a keyword nothing is sent.
     */
    public void search() {
        String keyword = searchContent.getValue();
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        postEvent("action_data_refresh_start");
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().searchInternet(keyword.trim()),
                new SearchOutsideObserver(this, disposables));
    }

    public void refresh() {
        search();
    }
}
