/*
 * Builds the paged animation search on top of PagedSearchResultViewModel. Here a request is an
 * item offset: firstPage starts at offset 0 with PAGE_COUNT items, nextPage moves the offset on by
 * the count, and subscribeRequests joins the request stream to the mapper and the result observer.
 * With 20 items per page the offsets go 0, 20, 40.
 */
package com.xiaomi.evrifen.viewmodel;

import app.evrifen.viewmodel.callback.SearchResultAnimationFunction;
import app.evrifen.viewmodel.callback.SearchResultAnimationObserver;
import app.rx.RxUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.bean.net_request.RequestSearchResultAnimation;

import io.reactivex.Observable;

/**
 * Animation results for the keyword in searchContent. Requests carry an item offset; offset 0 is a refresh.
 */
public class SearchResultAnimationViewModel extends PagedSearchResultViewModel<RequestSearchResultAnimation> {
    public static final int PAGE_COUNT = 20;

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_search_content")})
    @Override
    public void onSearchContent(String keyword) {
        super.onSearchContent(keyword);
    }

    @Override
    protected void subscribeRequests(Observable<RequestSearchResultAnimation> requests) {
        // switchMap disposes the call for an earlier request once a newer one arrives, so a
        // refresh sent during a load-more drops the load-more answer.
        RxUtils.subscribeIoToMainObserver(requests.switchMap(new SearchResultAnimationFunction(this)),
                new SearchResultAnimationObserver(this, disposables));
    }

    @Override
    protected RequestSearchResultAnimation firstPage(String keyword) {
        RequestSearchResultAnimation request = new RequestSearchResultAnimation();
        request.setKeyword(keyword);
        request.setOffset(0);
        request.setCount(PAGE_COUNT);
        return request;
    }

    @Override
    protected RequestSearchResultAnimation nextPage(RequestSearchResultAnimation request) {
        // The request is changed in place and returned, so searchRequest holds the new offset even
        // before send stores it, and retry resends this page. Example: offset 20 with count 20
        // becomes offset 40.
        request.setOffset(request.getOffset() + request.getCount());
        return request;
    }

    @Override
    protected boolean isFirstPage(RequestSearchResultAnimation request) {
        return request.getOffset() == 0;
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
