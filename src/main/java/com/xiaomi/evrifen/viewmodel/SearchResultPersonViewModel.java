package com.xiaomi.evrifen.viewmodel;

import app.evrifen.viewmodel.callback.SearchPersonMapper;
import app.evrifen.viewmodel.callback.SearchPersonObserver;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * User results for the keyword in searchContent. Pages are 0-based; page 0 is a refresh. The
 * keyword of a search is kept with it, so paging goes on with the same keyword.
 */
public class SearchResultPersonViewModel extends BaseViewModel {
    public static final int PAGE_COUNT = 20;

    public MutableLiveData<String> searchContent = new MutableLiveData<>();
    public String keyword;
    public Integer page;
    public PublishSubject<Integer> pageSubject;

    public static Integer getPage(SearchResultPersonViewModel model) {
        return model.page;
    }

    /**
     * Sets the request stream up again; an error ends the previous one.
     */
    public static void initPipeline(SearchResultPersonViewModel model) {
        model.setupRequestStream();
    }

    private void setupRequestStream() {
        pageSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                pageSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new SearchPersonMapper(this)),
                new SearchPersonObserver(this, disposables));
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        setupRequestStream();
    }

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

    public String getKeyword() {
        return keyword;
    }

    public int getPageCount() {
        return PAGE_COUNT;
    }

    private void requestPage(int p) {
        if (pageSubject == null) {
            setupRequestStream();
        }
        page = p;
        pageSubject.onNext(p);
    }

    /**
     * A new search for the current keyword from page 0. Without a keyword nothing is sent.
     */
    public void loadFirstPage() {
        String value = searchContent.getValue();
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        keyword = value.trim();
        postEvent("action_data_refresh_start");
        requestPage(0);
    }

    /**
     * The empty view's retry: starts over from page 0.
     */
    public void refresh() {
        loadFirstPage();
    }

    public void loadNextPage() {
        if (page == null || keyword == null) {
            loadFirstPage();
            return;
        }
        requestPage(page + 1);
    }

    /**
     * Asks for the failed page again.
     */
    public void reload() {
        if (page == null || keyword == null) {
            loadFirstPage();
            return;
        }
        requestPage(page);
    }
}
