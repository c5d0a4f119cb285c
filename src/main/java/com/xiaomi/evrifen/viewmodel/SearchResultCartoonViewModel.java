package com.xiaomi.evrifen.viewmodel;

import app.evrifen.viewmodel.callback.SearchCartoonMapper;
import app.evrifen.viewmodel.callback.SearchResultCartoonObserver;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.net_request.RequestSearchResultCartoon;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Comic results for the keyword in searchContent. Pages are 0-based; page 0 is a refresh.
 */
public class SearchResultCartoonViewModel extends BaseViewModel {
    public static final int PAGE_COUNT = 20;

    public MutableLiveData<String> searchContent = new MutableLiveData<>();
    public RequestSearchResultCartoon searchRequest;
    public PublishSubject<RequestSearchResultCartoon> requestSubject;

    public static RequestSearchResultCartoon getSearchRequest(SearchResultCartoonViewModel model) {
        return model.searchRequest;
    }

    /**
     * Sets the request stream up again; an error ends the previous one.
     */
    public static void initPipeline(SearchResultCartoonViewModel model) {
        model.setupRequestStream();
    }

    private void setupRequestStream() {
        requestSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                requestSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new SearchCartoonMapper(this)),
                new SearchResultCartoonObserver(this, disposables));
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

    private void send() {
        if (requestSubject == null) {
            setupRequestStream();
        }
        requestSubject.onNext(searchRequest);
    }

    /**
     * A new search for the current keyword from page 0. Without a keyword nothing is sent.
     */
    public void refresh() {
        String keyword = searchContent.getValue();
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        postEvent("action_data_refresh_start");
        searchRequest = new RequestSearchResultCartoon();
        searchRequest.setKeyword(keyword.trim());
        searchRequest.setPage(0);
        searchRequest.setCount(PAGE_COUNT);
        send();
    }

    public void loadMore() {
        if (searchRequest == null) {
            refresh();
            return;
        }
        searchRequest.setPage(searchRequest.getPage() + 1);
        send();
    }

    /**
     * Sends the current request again: the failed page, or the first search if none was made.
     */
    public void retry() {
        if (searchRequest == null) {
            refresh();
            return;
        }
        if (searchRequest.getPage() == 0) {
            postEvent("action_data_refresh_start");
        }
        send();
    }
}
