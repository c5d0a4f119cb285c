package com.xiaomi.evrifen.viewmodel;

import app.evrifen.viewmodel.callback.SearchResultAnimationFunction;
import app.evrifen.viewmodel.callback.SearchResultAnimationObserver;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.net_request.RequestSearchResultAnimation;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Animation results for the keyword in searchContent. Requests carry an item offset; offset 0 is a refresh.
 */
public class SearchResultAnimationViewModel extends BaseViewModel {
    public static final int PAGE_COUNT = 20;

    public MutableLiveData<String> searchContent = new MutableLiveData<>();
    public RequestSearchResultAnimation searchRequest;
    public PublishSubject<RequestSearchResultAnimation> requestSubject;

    public static RequestSearchResultAnimation getSearchRequest(SearchResultAnimationViewModel model) {
        return model.searchRequest;
    }

    /**
     * Sets the request stream up again; an error ends the previous one.
     */
    public static void initPipeline(SearchResultAnimationViewModel model) {
        model.setupRequestStream();
    }

    private void setupRequestStream() {
        requestSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                requestSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new SearchResultAnimationFunction(this)),
                new SearchResultAnimationObserver(this, disposables));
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
        searchRequest = new RequestSearchResultAnimation();
        searchRequest.setKeyword(keyword.trim());
        searchRequest.setOffset(0);
        searchRequest.setCount(PAGE_COUNT);
        send();
    }

    public void loadMore() {
        if (searchRequest == null) {
            refresh();
            return;
        }
        searchRequest.setOffset(searchRequest.getOffset() + searchRequest.getCount());
        send();
    }

    /**
     * Sends the current request again: the failed offset, or the first search if none was made.
     */
    public void retry() {
        if (searchRequest == null) {
            refresh();
            return;
        }
        if (searchRequest.getOffset() == 0) {
            postEvent("action_data_refresh_start");
        }
        send();
    }

    /**
     * Called when the keyword changes: a new search from offset 0.
     */
    public void search() {
        refresh();
    }

    /**
     * The empty view's retry: starts over from offset 0.
     */
    public void refreshData() {
        refresh();
    }
}
