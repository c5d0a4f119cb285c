package com.xiaomi.evrifen.viewmodel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Search results loaded page by page through one request stream; the subclass maps each request
 * to its call (with switchMap, so only the latest answer is handled). searchRequest is the last
 * request sent, which the result observer reads to tell the first page (a refresh) from a
 * load-more. Without a keyword nothing is sent.
 *
 * @param <R> a request: the keyword with the position and size of one page
 */
public abstract class PagedSearchResultViewModel<R> extends SearchResultViewModel {
    public R searchRequest;
    public PublishSubject<R> requestSubject;

    public static <R> R getSearchRequest(PagedSearchResultViewModel<R> model) {
        return model.searchRequest;
    }

    /**
     * Sets the request stream up again; an error ends the previous one.
     */
    public static void initPipeline(PagedSearchResultViewModel<?> model) {
        model.setupRequestStream();
    }

    private void setupRequestStream() {
        requestSubject = PublishSubject.create();
        subscribeRequests(requestSubject.debounce(0, TimeUnit.MILLISECONDS));
    }

    /**
     * Maps the requests to their calls and subscribes the result observer.
     */
    protected abstract void subscribeRequests(Observable<R> requests);

    /**
     * The request for the first page of keyword.
     */
    protected abstract R firstPage(String keyword);

    /**
     * The request for the page after request.
     */
    protected abstract R nextPage(R request);

    protected abstract boolean isFirstPage(R request);

    @Override
    public void initViewModel() {
        super.initViewModel();
        setupRequestStream();
    }

    protected void send(R request) {
        if (requestSubject == null) {
            setupRequestStream();
        }
        searchRequest = request;
        requestSubject.onNext(request);
    }

    /**
     * A new search for the current keyword from the first page.
     */
    public void refresh() {
        String keyword = keywordToSearch();
        if (keyword == null) {
            return;
        }
        postEvent("action_data_refresh_start");
        send(firstPage(keyword));
    }

    public void loadMore() {
        if (searchRequest == null) {
            refresh();
            return;
        }
        send(nextPage(searchRequest));
    }

    /**
     * Sends the current request again: the failed page, or the first search if none was made.
     */
    public void retry() {
        if (searchRequest == null) {
            refresh();
            return;
        }
        if (isFirstPage(searchRequest)) {
            postEvent("action_data_refresh_start");
        }
        send(searchRequest);
    }
}
